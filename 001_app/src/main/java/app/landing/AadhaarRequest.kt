/*
 * Wraps one Aadhaar number string in an immutable, read-only request object.
 */
package app.landing

class AadhaarRequest(
    val aadhaarNumber: String,
)
