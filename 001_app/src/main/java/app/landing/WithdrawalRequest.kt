/*
 * Holds a reference id and a withdrawal amount stored as a Double.
 */
package app.landing

class WithdrawalRequest(
    val refId: String,
    val withdrawalAmount: Double
)
