/*
 * Immutable UI state for the phone-number entry screen, holding loading flags, consent, header
 * content, and queued snackbar errors and onboarding events.
 */
package app.onboard.otp2

import app.errors.SnackbarMessage

data class EnterPhoneNumberViewModelState(
    val isLoading: Boolean = true,
    val title: String = "",
    val imageUrl: String = "",
    val isRecovery: Boolean = false,
    val isBtnLoading: Boolean = false,
    val isConsentGiven: Boolean = false,
    val errorMessages: List<SnackbarMessage> = emptyList(),
    val events: List<OnboardViewModel.OnboardEvent> = emptyList()
)
