/*
 * Sealed OTP screen events; each instance gets a random id from a fresh UUID's high 64 bits.
 */
package app.onboard.otp

import com.pribenia.app.ui.onboard.usecase.LoginState
import java.util.UUID

sealed class OtpEvent {

    val uniqueId: Long = UUID.randomUUID().mostSignificantBits

    class ProviderEvent(val provider: String) : OtpEvent()
    class LoginStatusEvent(val status: LoginState) : OtpEvent()
    object EmptyOtpEvent : OtpEvent()
}
