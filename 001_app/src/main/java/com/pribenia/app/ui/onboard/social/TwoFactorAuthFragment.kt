/*
 * Shows a social sign-in screen that offers Facebook or Google, turns the chosen provider's login
 * result into a sign-in with the identity service, and then either finishes registration and
 * leaves for the game or sends the user to the link-account screen. A tap on a provider stores it
 * in selectedProvider, marks loginState as in progress and starts that provider's helper. The
 * helper reports back through onTokenResult, which depends on onActivityResult forwarding results
 * to the matching helper. Facebook results need an extra token exchange before the sign-in, while
 * Google results go straight to it.
 */
package com.pribenia.app.ui.onboard.social

import app.analytics2.AuthEventLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.gson.reflect.TypeToken
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.navigateSafelyPopUpToInclusive
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.sendTextSuspend
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.viewLifecycleScope
import app.compose.composeViewWithMegaSurface
import app.util.Injector
import app.json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.register.RegisterViewModel
import app.config.RemoteConfigProvider
import app.login.model.SocialLoginOption as AuthProvider
import app.login.FacebookLoginHelper
import app.login.GoogleLoginHelper
import app.login.LoginResult
import app.login.SocialAccount
import app.login.getProviderName
import app.login.getToken
import onboard.social.AuthViewModel
import onboard.social.SocialAuthTracker
import onboard.social.TwoFactorAuthFragmentArgs
import onboard.social.TwoFactorAuthFragmentDirections
import onboard.social.TwoFactorAuthUi
import app.ui4.WebviewUrlBuilder

class TwoFactorAuthFragment : Fragment() {
    /**
     * Navigation arguments, not a view model: providerId filters the offered providers, and
     * otpEntryType is passed on both when finishing registration and when sending the user to link
     * an account.
     */
    private val linkSocialViewModel by navArgs<TwoFactorAuthFragmentArgs>()
    private val authService by lazy { MegaIdentity.getInstance() }
    // Only the provider named in the arguments is offered, or every provider when none is named
    private val providers: List<AuthProvider> by lazy {
        // Parsed once, on first access from onCreateView, from a JSON list in remote config; the
        // TypeToken keeps the element type so Gson builds AuthProvider objects.
        val options = GsonProvider.gson.fromJson<List<AuthProvider>>(RemoteConfigProvider.getInstance().getString("social_auth_providers"), object : TypeToken<List<AuthProvider>>() {}.type)
        // The match ignores case, so a providerId of "google" keeps a provider whose type is
        // "Google".
        options.filter { it.type.equals(linkSocialViewModel.providerId, ignoreCase = true) || linkSocialViewModel.providerId.isBlank() }
    }
    /**
     * Compose state read inside onCreateView's content, so each change recomposes the screen;
     * onProviderSelected sets it to InProgress and onTokenResult sets it back to Default.
     */
    private val loginState = mutableStateOf(LinkSocialAccountFragment.SocialMediaLoginState.Default)

    private val injector by lazy { Injector.getInjector(requireContext()) }
    private val authViewModel: AuthViewModel by viewModels()
    private val registerViewModel: RegisterViewModel by viewModels { injector.getViewModelFactory() }
    /**
     * Kept so onActivityResult can route the result to the right helper and the UI can mark the
     * last pick; it is never cleared.
     */
    private var selectedProvider: AuthProvider? = null
    private val onProviderSelected: (AuthProvider) -> Unit = { provider ->
        viewLifecycleScope?.launch {
            selectedProvider = provider
            loginState.value = LinkSocialAccountFragment.SocialMediaLoginState.InProgress
            when {
                provider.isFacebook() -> {
                    facebookHelper.login()
                }

                provider.isGoogle() -> {
                    googleHelper.signIn()
                }

                else -> {
                    // Any other provider type only gets a toast and no login is started.
                    showToast(getString(R.string.label_sign_with_provier_not_supported, provider.type))
                }
            }
        }
    }
    /**
     * Lazy, so the helpers are built on first tap, by which time onTokenResult, declared further
     * down, is already initialized and is not captured as null.
     */
    private val facebookHelper by lazy { FacebookLoginHelper(this, onTokenResult) }
    private val googleHelper by lazy { GoogleLoginHelper(fragment = this, callback = onTokenResult) }

    private val onTokenResult: (LoginResult) -> Unit = { result ->
        viewLifecycleScope?.launch(Dispatchers.Main) {
            when (result) {
                is LoginResult.Success -> onSocialAccessTokenSuccess(result.result)
                is LoginResult.Error -> {
                    showError(result.error?.message)
                }
                is LoginResult.Cancelled -> {
                    // A cancellation is reported like an error; with no message, showError falls
                    // back to the generic text.
                    showError(result.error?.message)
                }
            }
            // Reached only after the success path has finished its suspending sign-in and
            // registration, so the in-progress state lasts through all of it.
            loginState.value = LinkSocialAccountFragment.SocialMediaLoginState.Default

        }
    }
    private val onNavigateNext: () -> Unit = {
        // The sheet opens over this screen, which stays for the player's pick once it closes.
        navigateSafelyWithDirections(
            R.id.twoFactorAuthFragment,
            TwoFactorAuthFragmentDirections.toTwoFactorAuthInfo()
        )
    }
    /**
     * Logs the click with a fixed source label, then opens the remote-config terms URL as an
     * in-app webview titled with the terms string.
     */
    private val onTermsClick: () -> Unit = {
        AuthEventLogger.logTermsAndConditionsClicked("re_auth_account_screen_tnc_footer_clickable_text")
        val url = WebviewUrlBuilder.buildInternalWebviewUrl(
            getString(R.string.termsAndCond),
            RemoteConfigProvider.getInstance().getString("tncUrl")
        )
        navigateToDeeplink(url)
    }

    private fun navigateToLinkSocialAccount(otpEntryType: OtpEntryType) {
        Logger.d(getFragmentTag(),  "navigateToLinkSocialAccountFragment")
        // Resets the shared SocialAuthTracker.tryCount to zero before the link-account screen
        // opens.
        SocialAuthTracker.tryCount = 0
        navigateSafelyWithDirections(R.id.twoFactorAuthFragment, TwoFactorAuthFragmentDirections.toLinkSocialAccount(referrerId = registerViewModel.referrer, otpEntryType = otpEntryType))
    }
    private fun navigateToMainActivity() {
        Logger.d(getFragmentTag(),  "navigateToMainActivity")
        // Pops this screen inclusively so Back cannot return to it, then finishes the hosting
        // activity.
        navigateSafelyPopUpToInclusive(R.id.twoFactorAuthFragment, TwoFactorAuthFragmentDirections.toGameEntryAction())
        activity?.finish()
    }
    private suspend fun showError(errorMessage: String?) {
        // Example: null or "  " shows the generic message, while "Token expired" is shown as it
        // is.
        val message = if (errorMessage.isNullOrBlank()) {
            getString(R.string.label_something_unexpected_happened_nat_our_end_please_try_again)
        } else {
            errorMessage
        }
        sendTextSuspend(message)
    }
    private suspend fun onSocialAccessTokenSuccess(result: SocialAccount) {
        Logger.d(getFragmentTag(),  "onSocialAccessTokenSuccess: called")
        // Facebook first exchanges the account's access token and app id for a registration
        // token. Google passes its own id token straight through.
        if (result is SocialAccount.FacebookAccount) {
            val token = result.result.accessToken.token
            val appId = result.result.accessToken.applicationId
            val resource = authViewModel.fetchAccessToken(token, appId)
            if (resource.isSuccess()) {
                // A successful resource with no data still goes on to sign in, with an empty
                // registration token.
                val registrationToken = resource.data?.accessToken ?: ""
                linkSocialAccount(result.getProviderName(), result.getToken(), registrationToken )
            } else {
                showError(resource.message)
            }
        } else if (result is SocialAccount.GoogleAccount) {
            // A missing id token becomes an empty string, not null.
            val idToken = result.account.idToken ?: ""
            linkSocialAccount(result.getProviderName(), result.getToken(), idToken)
        }
    }
    private suspend fun linkSocialAccount(providerId: String, providerUid: String, registrationToken: String) {
        // Only a successful sign-in goes on to registration; a failure shows its message and the
        // user stays here.
        val linkSocialProviderResult = authViewModel.signInWithSocial(providerId, providerUid, registrationToken)
        if (linkSocialProviderResult.isSuccess()) {
            checkAndFinishRegistration()
        } else {
            showError(linkSocialProviderResult.message)
        }
    }
    private suspend fun checkAndFinishRegistration() {
        // Used only in the log line below; the branching depends on isInitialized and the
        // registration response.
        val isRegistrationComplete = authService.isRegistrationComplete()
        val otpEntryType = linkSocialViewModel.otpEntryType
        Logger.d(getFragmentTag(),  "checkAndFinishRegistration: isRegistrationComplete: $isRegistrationComplete, otpEntryType: ${otpEntryType.name}")

        // When the identity service is not initialized, registration is not attempted and the user
        // goes to link an account.
        if (!authService.isInitialized()) {
            navigateToLinkSocialAccount(otpEntryType)
            return
        }
        // A null response means registration did not finish, so the user is sent to link an
        // account; any other response opens the game.
        val registerResponse = registerViewModel.finishRegistration(requireContext(), otpEntryType)
        Logger.d(getFragmentTag(),  "checkAndFinishRegistration: registerResponseNull: ${registerResponse == null}")

        if (registerResponse != null) {
            navigateToMainActivity()
        } else {
            navigateToLinkSocialAccount(otpEntryType)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(getFragmentTag(),  "onActivityResult: $requestCode, $resultCode")
        // Only the helper of the last selected provider receives the result; with no selection,
        // results are ignored.
        selectedProvider?.run {
            if (isFacebook()) {
                facebookHelper.onActivityResult(requestCode, resultCode, data)
            } else if (isGoogle()) {
                googleHelper.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The content reads loginState.value each time it composes, so switching between InProgress
     * and Default redraws the provider buttons.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeViewWithMegaSurface {
        TwoFactorAuthUi(
            identity = authService,
            authProviders = providers,
            authLoginState = loginState.value,
            lastSelectedProvider = selectedProvider,
            onInfoIconClick = onNavigateNext,
            onTermsAndConditionsClick = onTermsClick,
            onAuthProviderClick = onProviderSelected,
        )
    }
}
