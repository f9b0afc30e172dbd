/*
 * Pairs an OTP code with a phone number.
 */
package app.model

class OtpVerification(
    val otp: String,
    val phoneNo: String
)
