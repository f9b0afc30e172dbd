/*
 * Immutable bank payout details: account number, IFSC code, beneficiary name and phone number.
 */
package app.game

class BankAccount(
    val accountNumber: String,
    val ifsc: String,
    val beneficiaryName: String,
    val beneficiaryPhoneNo: String
)
