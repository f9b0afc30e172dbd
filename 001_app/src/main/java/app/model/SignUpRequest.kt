/*
 * Carries sign-up inputs: phone, OTP, UTM tags and referral details.
 */
package app.model

class SignUpRequest(
    val phoneNo: String,
    val otp: String,
    val utmInfo: Map<String, String>,
    val referralPhone: String,
    val referrerId: String
)
