/*
 * Asks the onboarding view model to load contact names, passing true.
 */
package app.referearn.ui

import app.onboarding.OnboardingViewModel

private suspend fun skipPopupCoroutine(
    viewModel: OnboardingViewModel
) {
    viewModel.loadContactNames(true)
}
