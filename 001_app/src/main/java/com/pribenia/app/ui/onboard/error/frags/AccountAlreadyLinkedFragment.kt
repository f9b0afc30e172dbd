/*
 * Shows a Compose error screen for a social login whose provider account is already tied to an
 * existing user, filled from the screenData in the navigation arguments. Each of the three click
 * lambdas either pops this destination or logs an AuthEventLogger event and then navigates away
 * from the accountAlreadyLinkedFragment destination. A companion field written in onStop lets a
 * later instance tell whether the same provider user id has reached this screen again, which turns
 * on a warning line.
 */
package com.pribenia.app.ui.onboard.error.frags

import app.analytics2.AuthEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithMegaSurface
import app.navigation.otp.AccountAlreadyLinkedViewModel
import app.navigation.otp.AccountErrorDirections
import app.onboard.errorui.AccountAlreadyLinkedContent
import kotlinx.coroutines.launch

class AccountAlreadyLinkedFragment : Fragment() {
    private val viewModel: AccountAlreadyLinkedViewModel by navArgs()
    /**
     * Computed once per instance, on first read during composition. It is true only when an
     * earlier stop of this screen, by any instance, saved the same provider user id. For example,
     * a saved "abc" and an incoming "abc" give true, while a saved null or "xyz" gives false.
     */
    private val isSameAccount: Boolean by lazy { viewModel.screenData.providerUserId == savedProviderUserId }

    private val onBackClick: () -> Unit = { popBackStackSafely(R.id.accountAlreadyLinkedFragment) }

    private val onLoginClick: () -> Unit = {
        getViewLifecycleScope()?.launch {
            AuthEventLogger.logRegisteredSocialLoginClicked(
                entryPoint = "login_to_this_account_button",
                socialMedium = viewModel.screenData.providerName,
                mappedUserId = viewModel.screenData.playerId)
            navigateSafelyWithDirections(
                R.id.accountAlreadyLinkedFragment,
                AccountErrorDirections.loginToThisAccount(viewModel.screenData))
        }
    }

    /**
     * Unlike the login handler, this runs directly on the click without a coroutine scope, so it
     * logs and navigates even when no view lifecycle scope is available.
     */
    private val onCreateNewAccountClick: () -> Unit = {
        AuthEventLogger.logCreateNewAccountClicked(
            entryPoint = "create_new_account_button",
            process = "signup",
            socialTryCount = viewModel.accountType)
        navigateSafelyWithDirections(
            R.id.accountAlreadyLinkedFragment,
            AccountErrorDirections.createNewAccount(viewModel.screenData, viewModel.phoneNumber, viewModel.email))
    }

    override fun onStop() {
        super.onStop()
        // Recorded on every stop, so reopening this screen for the same provider user id shows the
        // same-account warning.
        savedProviderUserId = viewModel.screenData.providerUserId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthEventLogger.logRegisteredSocialScreenViewed(viewModel.screenData.providerName, viewModel.screenData.playerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inside this block, firstName, providerName, avatarUrl, fullName and phoneMasked are read
        // from screenData.
        with(viewModel.screenData) {
            return composeViewWithMegaSurface {
                AccountAlreadyLinkedContent(
                    warningText = if (isSameAccount) stringResource(R.string.error_same_facebook_account) else null,
                    greetingText = stringResource(R.string.label_hi_name, firstName),
                    cardHeader = stringResource(R.string.label_account_already_linked_error, providerName),
                    avatarUrl = avatarUrl,
                    title = fullName,
                    subtitle = phoneMasked,
                    onBackClick = onBackClick,
                    onLoginToThisAccountClick = onLoginClick,
                    onCreateNewAccountClick = onCreateNewAccountClick)
            }
        }
    }

    companion object {
        // Provider user id seen when the screen was last stopped, shared across instances
        private var savedProviderUserId: String? = null
    }
}
