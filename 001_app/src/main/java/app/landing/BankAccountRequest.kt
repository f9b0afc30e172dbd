/*
 * Pairs an account number with an IFSC code; both are required non-null strings.
 */
package app.landing

class BankAccountRequest(val accountNumber: String, val ifscCode: String)
