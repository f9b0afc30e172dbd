/*
 * Shows an account recovery screen whose content and provider list come from remote-config JSON,
 * and lets the user sign in with a social provider. A provider tap records `selectedProvider` and
 * starts that provider's helper. Activity results go back to the same helper, which reports to
 * `onLoginResult`. `handleSocialResult` then links the account through the view model, signs in to
 * Firebase again and moves on to phone-number entry or an account-not-linked screen. `loginState`
 * is Compose state shared by the tap handler, the result callback and the UI.
 */
package com.pribenia.app.ui.onboard.recovery

import app.analytics2.AuthEventLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import app.login.model.ScreenInfo
import app.login.model.SocialLoginOption
import app.auth2.FirebaseAuthManager
import com.google.gson.reflect.TypeToken
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.sendTextFallbackSuspend
import com.pribenia.app.ktextensions.sendTextSuspend
import com.pribenia.app.ktextensions.showToast
import app.compose.composeViewWithMegaSurface
import app.config.RemoteConfigProvider
import app.util.Injector
import app.json.GsonProvider
import kotlinx.coroutines.launch
import app.ui.loading.BaseLoadingFragment
import logging.Logger
import app.login.FacebookLoginHelper
import app.login.GoogleLoginHelper
import app.login.LoginResult
import app.login.SocialAccount
import app.login.getProviderName
import app.login.getToken
import app.prefs.UserPrefs
import app.onboard.recovery.RecoverAccountFragmentUI
import app.onboard.recovery.RecoveryNavDirections
import app.register.RegisterViewModel
import onboard.social.SocialAuthTracker
import app.ui4.WebviewUrlBuilder
import java.util.Locale

class RecoverAccountFragment : BaseLoadingFragment() {

    /**
     * The UI only reads InProgress, to show progress on the chosen provider. Error, set by
     * `showLoginError`, stops a later switch to Success.
     */
    enum class SocialMediaLoginState {
        Default, InProgress, Success, Error,
    }

    /**
     * Set on every provider tap. While it is null, before any tap, `onActivityResult` forwards
     * nothing.
     */
    private var selectedProvider: SocialLoginOption? = null
    /**
     * Compose state, so each write recomposes the block built in `onCreateView`.
     */
    private val loginState = mutableStateOf(SocialMediaLoginState.Default)
    private val authService by lazy { FirebaseAuthManager.getInstance() }
    private val viewModel by viewModels<RegisterViewModel> {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    /**
     * Built on first use, in `login()` or `onActivityResult`. By then `onLoginResult` has been
     * initialised.
     */
    private val facebookHelper by lazy {
        FacebookLoginHelper(this, onLoginResult)
    }
    private val googleHelper by lazy {
        GoogleLoginHelper(this, callback = onLoginResult)
    }
    /**
     * Parsed once, on first access, from the JSON list stored under the "social_auth_providers"
     * remote-config key.
     */
    private val authProviders: List<SocialLoginOption> by lazy {
        GsonProvider.gson.fromJson(
            RemoteConfigProvider.getInstance().getString("social_auth_providers"),
            object : TypeToken<List<SocialLoginOption?>?>() {}.type
        )
    }

    private val analyticsHelper by lazy { SocialAuthTracker() }

    /**
     * Screen text model parsed once from the "recover_account_model" remote-config JSON.
     */
    private val recoveryModel: ScreenInfo by lazy {
        GsonProvider.gson.fromJson(
            RemoteConfigProvider.getInstance().getString(
                "recover_account_model"
            ),
            ScreenInfo::class.java
        )
    }

    /**
     * Only the helper of the last-tapped provider gets the result, so each helper sees just its
     * own flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(getFragmentTag(), "onActivityResult: $requestCode, $resultCode")
        selectedProvider?.let {
            if (it.isFacebook()) {
                facebookHelper.onActivityResult(requestCode, resultCode, data)
            } else if (it.isGoogle()) {
                googleHelper.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewWithMegaSurface {
            // A provider type goes to the UI only while a login is in progress. After Success or
            // Error it becomes null and the progress marker clears.
            val type = if (loginState.value == SocialMediaLoginState.InProgress) {
                selectedProvider?.type
            } else null
            RecoverAccountFragmentUI(recoveryModel, authProviders, type, navigateAction, onTermsClick, onProviderSelected)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view together with which of the two providers the remote list offers.
        AuthEventLogger.logAccountRecoveryScreenViewed(
            isFbAvailable = analyticsHelper.hasFacebookProvider(authProviders),
            isGoogleAvailable = analyticsHelper.hasGoogleProvider(authProviders)
        )
    }

    private val navigateAction: () -> Unit = {
        popBackStackSafely(R.id.recoverAccountFragment)
    }

    /**
     * The shared `tryCount` is incremented before it is logged, so the first tap in the process
     * logs 1. The previous medium is the last tracked event, or null if there is none.
     */
    private val onProviderSelected: (SocialLoginOption) -> Unit = { provider ->

        selectedProvider = provider
        loginState.value = SocialMediaLoginState.InProgress
        AuthEventLogger.logSocialLoginInitiated(
            entryPoint = "social_login_buttons",
            socialMedium = provider.type,
            socialTryCount = ++SocialAuthTracker.tryCount,
            triedSocialMedium = SocialAuthTracker.events.lastOrNull()
        )
        when {
            provider.isFacebook() -> {
                facebookHelper.login()
            }

            provider.isGoogle() -> {
                googleHelper.signIn()
            }

            else -> {
                // A provider that is neither Facebook nor Google only shows a toast.
                showToast(getString(R.string.label_oops_something_went_wrong))
            }
        }
    }
    /**
     * Opens the terms page as an internal webview deeplink, titled with the terms string and
     * pointed at the remote "tncUrl".
     */
    private val onTermsClick: () -> Unit = {
        AuthEventLogger.logTermsAndConditionsClicked(entryPoint = "recovery_account_screen_tnc_footer_clickable_text")
        val url = WebviewUrlBuilder.buildInternalWebviewUrl(
            getString(R.string.termsAndCond),
            RemoteConfigProvider.getInstance().getString("tncUrl")
        )
        navigateToDeeplink(url)
    }

    /**
     * When no view lifecycle scope is available, the safe call skips everything, including
     * analytics. Otherwise the result is logged before it is handled.
     */
    private val onLoginResult: (LoginResult) -> Unit = { result ->
        getViewLifecycleScope()?.launch {
            analyticsHelper.logAuthResult(
                entryPoint = "auth_providers_buttons",
                result = result,
                selectedAuthProvider = selectedProvider
            )
            when (result) {
                is LoginResult.Success -> {
                    handleSocialResult(result.result)
                    // `handleSocialResult` may already have set Error through `showLoginError`.
                    // Success is set only when no error occurred there.
                    if (loginState.value != SocialMediaLoginState.Error) {
                        loginState.value = SocialMediaLoginState.Success
                    }
                }

                is LoginResult.Error, is LoginResult.Cancelled -> {
                    // Cancellation and failure get the same generic message and the same Error
                    // state.
                    showLoginError(null)
                }
            }
        }
    }

    private suspend fun showLoginError(errorMessage: String?) {
        // Error is set before the message suspends, so the progress marker stops first.
        loginState.value = SocialMediaLoginState.Error
        sendTextSuspend(
            errorMessage ?: getString(R.string.label_something_unexpected_happened_nat_our_end_please_try_again)
        )
    }

    private suspend fun showErrorMessage(message: String?) {
        sendTextFallbackSuspend(
            message ?: getString(R.string.label_something_unexpected_happened_nat_our_end_please_try_again)
        )
    }


    // Links the social account to the player; on success signs in again with it,
    // otherwise shows the error screen or an error message.
    private suspend fun handleSocialResult(result: SocialAccount) {
        // Any account that is not a Facebook account is labelled "Google". The label appears in
        // the success message and, lowercased, in the error-screen data.
        val type = if (result is SocialAccount.FacebookAccount) {
            "Facebook"
        } else {
            "Google"
        }
        // The account's token names it, as the social link step sends it (GetUserByProviderUID).
        val linkPlayer = viewModel.linkProvider(result.getProviderName(), result.getToken())
        if (linkPlayer.isSuccess()) {
            // A successful link is expected to carry data. The value itself is not used further.
            val authStatus = linkPlayer.data!!
            // Ends the current Firebase session before signing in with the linked social
            // credential.
            authService.signOut(requireContext())
            val signIn = if (result is SocialAccount.FacebookAccount) {
                authService.signInWithFacebook(result.result.accessToken)
            } else {
                // The non-Facebook branch casts to GoogleAccount, to match the labelling above.
                val account = (result as SocialAccount.GoogleAccount).account
                authService.signInWithGoogle(account)
            }
            if (signIn.isSuccess()) {
                // The flag is stored before navigating, so the following screens can see the
                // session came from recovery.
                UserPrefs.isUserLoggedInViaRecoveryFlow = true
                sendTextFallbackSuspend("$type link successful, please add new mobile number to your account")
                // Pops this fragment's destination context and opens phone-number entry with the
                // argument true.
                navigateSafelyWithDirections(
                    R.id.recoverAccountFragment, RecoveryNavDirections.toEnterPhoneNumber(true)
                )
            } else {
                showLoginError(null)
            }
        } else if (linkPlayer.errorCode == "not_found") {
            // Show the error screen filled with the social account's profile
            if (result is SocialAccount.FacebookAccount) {
                // A "not_found" link result for Facebook loads the profile with the access token.
                // If that load fails, `errorScreenData` is null and the generic error is shown
                // instead.
                val playerResponse = viewModel.loadPlayer(result.result.accessToken.token)
                val errorScreenData = if (playerResponse.isSuccess()){

                    val profile = playerResponse.data!!

                    val name = profile.name
                    // Uses the first word as the short name, for example "Ana Maria Lopez" gives
                    // "Ana". A name without spaces is used whole.
                    val displayName = name.split(" ").firstOrNull() ?: name
                    // Arguments in order are short name, full name, picture URL, an empty fourth
                    // field, the lowercase provider label, the provider name, the token and null.
                    GenericErrorScreenData(
                        displayName,
                        name,
                        profile.picture.data.url,
                        "",
                        type.lowercase(Locale.ROOT),
                        result.getProviderName(),
                        result.getToken(),
                        null
                    )

                }else null

                errorScreenData?.let {
                    navigateSafelyWithDirections(
                        R.id.recoverAccountFragment, RecoveryNavDirections.toAccountNotLinked(it)
                    )
                } ?: showLoginError(null)
            } else {
                val account = (result as SocialAccount.GoogleAccount).account

                // The same error-screen data is built from the Google account, with "" in place of
                // any missing given name, display name or photo.
                val errorScreenData = GenericErrorScreenData(
                    account.givenName ?: "",
                    account.displayName ?: "",
                    account.photoUrl?.toString() ?: "",
                    "",
                    type.lowercase(Locale.ROOT),
                    result.getProviderName(),
                    result.getToken(),
                    null
                )
                navigateSafelyWithDirections(
                    R.id.recoverAccountFragment, RecoveryNavDirections.toAccountNotLinked(errorScreenData)
                )
            }
        } else {
            // Any other link failure shows the server message, or the default text when that
            // message is null.
            showLoginError(linkPlayer.message)
        }


    }
}
