/*
 * Immutable UI state for the OTP verification screen: texts, the typed code characters, queued
 * snackbar errors, and button and footer states that each pair a loading flag with an enabled
 * flag. Pending one-shot events default to an empty list.
 */
package app.onboard.otp

import androidx.compose.ui.text.AnnotatedString
import app.errors.SnackbarMessage
import com.pribenia.app.datalayer.model.OtpProvider

data class VerifyOtpViewModelState(
    val title: String,
    val subtitle: AnnotatedString,
    val errors: List<SnackbarMessage>,
    val otpCode: List<Char>,
    val verifyButton: ButtonState,
    val footerText: FooterTextState,
    val isRecovery: Boolean,
    val otpProvider: OtpProvider,
    val events: List<OtpEvent> = emptyList()
) {

    data class ButtonState(
        val text: String,
        val loading: Boolean,
        val enabled: Boolean
    )
    data class FooterTextState(
        val nonClickable: String,
        val clickable: String,
        val loading: Boolean,
        val enabled: Boolean
    )
}
