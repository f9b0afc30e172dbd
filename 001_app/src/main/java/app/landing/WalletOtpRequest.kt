/*
 * Pairs a wallet id with an OTP; both fields accept null.
 */
package app.landing

class WalletOtpRequest(val walletId: String?, val otp: String?)
