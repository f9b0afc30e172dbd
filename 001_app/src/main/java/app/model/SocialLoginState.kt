/*
 * Captures social-login flags, a custom token and the social options, plus a register response
 * that may be null.
 */
package app.model

import com.pribenia.app.datalayer.model.response.RegisterResponse

class SocialLoginState(
    val otpVerified: Boolean,
    val isSocialAccountLinked: Boolean,
    val customToken: String,
    val socialOptions: List<String>,
    val registerResponse : RegisterResponse?
)
