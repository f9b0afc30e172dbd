/*
 * Groups name, date of birth and card number, all kept as plain strings.
 */
package app.landing

class CardDetails(
    val nameOnCard: String,
    val dateOfBirth: String,
    val cardNumber: String,
)
