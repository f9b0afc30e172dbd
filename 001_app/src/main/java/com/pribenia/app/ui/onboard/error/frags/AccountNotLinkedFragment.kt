/*
 * Shows a Compose error screen for a social login whose provider account has no linked user,
 * filled from the screenData in the navigation arguments. The create-account action logs an event
 * with the recovery process and opens phone number entry. The try-another-account action logs its
 * own event and then pops back through the same handler as the back button.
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
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithMegaSurface
import app.navigation.otp.AccountNotLinkedViewModel
import app.onboard.errorui.AccountNotLinkedUi
import app.onboard.recovery.RecoveryNavDirections

class AccountNotLinkedFragment : Fragment() {
    private val viewModel: AccountNotLinkedViewModel by navArgs()

    private val onBackClick: () -> Unit = { popBackStackSafely(R.id.accountNotLinkedFragment) }
    private val onRecoverAccountClick: () -> Unit = {
        AuthEventLogger.logCreateNewAccountClicked(
            entryPoint = "create_new_account_button",
            process = "recovery",
            socialTryCount = -1)
        navigateSafelyWithDirections(
            R.id.accountNotLinkedFragment,
            RecoveryNavDirections.toEnterPhoneNumber(isRecovery = false))
    }
    private val onTryAnotherAccountClick: () -> Unit = {
        AuthEventLogger.logTryAlternateAccountClicked(
            entryPoint = "try_alternate_account_button")
        onBackClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthEventLogger.logNonRegisteredSocialScreenViewed(viewModel.screenData.providerName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inside this block, firstName, providerName, avatarUrl and fullName come from screenData.
        // Unlike the linked-account screen, no masked phone or warning is passed.
        with(viewModel.screenData) {
            return composeViewWithMegaSurface {
                AccountNotLinkedUi(
                    greetingText = stringResource(R.string.label_hi_name, firstName),
                    cardHeader = stringResource(R.string.label_account_not_linked_error, providerName),
                    avatarUrl = avatarUrl,
                    fullName = fullName,
                    onBackClick = onBackClick,
                    onCreateAccountClick = onRecoverAccountClick,
                    onTryAnotherAccountClick = onTryAnotherAccountClick)
            }
        }
    }
}
