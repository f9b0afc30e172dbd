/*
 * Runs the social sign-in step of onboarding: the user picks a provider from a remotely configured
 * list, the matching helper runs that provider's flow, and the outcome comes back through one
 * shared callback. A successful provider result is signed in through FirebaseAuthManager and then
 * passed to checkAndFinishRegistration, which opens the main screen, finishes registration on the
 * server, or runs an extra social verification. A user-collision failure instead asks the backend
 * to link the provider, then either shows an already-linked screen or merges a partially created
 * account. A Compose MutableState for the login phase, together with selectedProvider, decides
 * which provider the UI marks as busy. selectedProvider must be set before a result arrives,
 * because it routes activity results.
 */
package com.pribenia.app.ui.onboard.social

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.auth2.FirebaseAuthManager
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.gson.reflect.TypeToken
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.player.GenericErrorScreenData
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.sendTextSuspend
import com.pribenia.app.ktextensions.showToast
import app.compose.composeViewWithMegaSurface
import app.util.getInjector
import app.onboard.errorui.CreateNewAccountUi
import app.analytics2.AuthEventLogger
import app.json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.login.FacebookLoginHelper
import app.login.GoogleLoginHelper
import app.login.LoginResult
import app.login.SocialAccount
import app.login.getProviderName
import app.login.getToken
import onboard.social.AuthViewModel
import onboard.social.LinkSocialAccount
import onboard.social.LinkSocialAccountFragmentArgs
import onboard.social.SocialAuthTracker
import onboard.social.SocialNavDirections
import app.format3.formatForSimCountry
import app.register.RegisterViewModel
import app.config.RemoteConfigProvider
import app.ui4.WebviewUrlBuilder
import app.login.model.SocialLoginOption

internal class LinkSocialAccountFragment : Fragment() {
    /**
     * The phases of one provider attempt. The UI reacts only to InProgress, which shows the
     * selected provider's type as busy.
     */
    enum class SocialMediaLoginState {
        Default,
        InProgress,
        Success,
        Error
    }

    /**
     * When genericErrorScreenData is present, the screen shows the "create new account" variant
     * and the Facebook button behaves differently.
     */
    private val args by navArgs<LinkSocialAccountFragmentArgs>()
    private val authService by lazy { FirebaseAuthManager.getInstance() }
    private val authSession by lazy { MegaIdentity.getInstance() }
    /**
     * Held in Compose state so the composables read in onCreateView recompose each time a login
     * starts or ends.
     */
    private val loginState: MutableState<SocialMediaLoginState> =
        mutableStateOf(SocialMediaLoginState.Default)
    private val authViewModel by viewModels<AuthViewModel>()
    private val registerViewModel by viewModels<RegisterViewModel> {
        requireContext().getInjector().viewModelFactory()
    }
    /**
     * Assigned on every provider click and read by onActivityResult and result logging. It stays
     * null until the first click and then holds the last chosen option.
     */
    private var selectedProvider: SocialLoginOption? = null
    /**
     * The lazy delegate matters here: onSocialResult is declared further down, and an eager
     * initializer would run before that property is assigned.
     */
    private val facebookHelper by lazy {
        FacebookLoginHelper(this, onSocialResult)
    }
    private val googleHelper by lazy {
        GoogleLoginHelper(this, callback = onSocialResult)
    }

    /**
     * Parses the remote config value "social_auth_providers" as a JSON array of SocialLoginOption.
     * The TypeToken keeps the generic list type that erasure would otherwise drop. The value is
     * parsed once, on first access.
     */
    private val authProviders by lazy {
        val socialAuthProviders =
            RemoteConfigProvider.getInstance().getString("social_auth_providers")
        val type = object : TypeToken<List<SocialLoginOption>>() {}.type
        return@lazy GsonProvider.gson.fromJson<List<SocialLoginOption>>(socialAuthProviders, type)
    }

    /**
     * Per-fragment tracker used for result logging and handed to the UI. The try count and event
     * list are read through the class itself, so they outlive this fragment.
     */
    private val socialAuthTracker by lazy {
        SocialAuthTracker()
    }

    /**
     * The shared try count goes up before logging, so the first click logs 1 and the second logs
     * 2. The last recorded event is sent as the previously tried medium.
     */
    private val onProviderClick: (SocialLoginOption) -> Unit = {
        selectedProvider = it
        SocialAuthTracker.tryCount++
        AuthEventLogger.logSocialLoginInitiated(
            entryPoint = "social_login_buttons",
            socialMedium = it.type,
            socialTryCount = SocialAuthTracker.tryCount,
            triedSocialMedium = SocialAuthTracker.events.lastOrNull()
        )
        if (it.isFacebook()) {
            // If this screen came from an error for an account already tied to Facebook, choosing
            // Facebook again opens the try-another-account screen instead of starting a login.
            if (args.genericErrorScreenData?.providerId == "FACEBOOK") {
                val action = SocialNavDirections.toTryWithAnotherAccount()
                navigateSafelyWithDirections(
                    R.id.linkSocialAccountFragment,
                    action
                )
            } else {
                // The state is set before the helper runs so the button shows progress during the
                // external flow.
                loginState.value = SocialMediaLoginState.InProgress
                facebookHelper.login()
            }
        } else if (it.isGoogle()) {
            loginState.value = SocialMediaLoginState.InProgress
            googleHelper.signIn()
        } else {
            // Any provider type in the remote list other than Facebook or Google only produces a
            // toast, with the type inserted into the message.
            showToast(getString(R.string.label_sign_with_provier_not_supported, it.type))
        }
    }

    /**
     * Opens the terms page in an in-app webview, taking the URL from the remote config key
     * "tncUrl".
     */
    private val onTermsClick: () -> Unit = {
        navigateToDeeplink(
            deeplink = WebviewUrlBuilder.buildInternalWebviewUrl(
                title = getString(R.string.termsAndCond),
                RemoteConfigProvider.getInstance().getString("tncUrl")
            ),
        )
    }
    private val onBackClick: () -> Unit = {
        popBackStackSafely(R.id.linkSocialAccountFragment)
    }

    /**
     * One callback serves both helpers. The work runs on the view lifecycle scope on the main
     * dispatcher. If no scope is returned, the safe call skips everything, including logging.
     * Cancelled is handled like Error: its message, or the default text, is shown.
     */
    private val onSocialResult: (LoginResult) -> Unit = {
        getViewLifecycleScope(this)?.launch(Dispatchers.Main) {
            socialAuthTracker.logAuthResult(
                entryPoint = "auth_providers_buttons",
                result = it,
                selectedAuthProvider = selectedProvider
            )
            when (it) {
                is LoginResult.Success -> {
                    onSocialAccessTokenSuccess(it.result)
                }

                is LoginResult.Error -> {
                    showError(it.error?.message)
                }

                is LoginResult.Cancelled -> {
                    showError(it.error?.message)
                }
            }
        }
    }

    /**
     * Starts the Facebook flow directly. Unlike onProviderClick, it does not update
     * selectedProvider or the try count.
     */
    val onTryWithAnotherAccount: () -> Unit = {
        Logger.d(getFragmentTag(), "tryWithAnotherAccountBSOnFacebookButtonClick invoked")
        loginState.value = SocialMediaLoginState.InProgress
        facebookHelper.login()
    }

    /**
     * Signs in on the backend with the provider name, token and nonce. On success it re-enters
     * checkAndFinishRegistration with the account, which can lead back here if the server still
     * asks for verification.
     */
    private suspend fun signInWithSocial(
        account: SocialAccount,
        providers: String,
        credentials: String,
        nonce: String,
    ) {
        val loginResponse = authViewModel.signInWithSocial(providers, credentials, nonce)
        if (loginResponse.isSuccess()) {
            checkAndFinishRegistration(account)
        } else {
            showError(loginResponse.message)
        }
    }

    /**
     * Used when the provider is linked elsewhere but the user is not registered. The current
     * user's id is read before signing out, because it is needed afterwards to load that user's
     * record. Every failure shows the default error message.
     */
    private suspend fun mergePartiallyCreatedAccounts(result: SocialAccount) {
        val uid = authService.getProviderId()
        Logger.d(getFragmentTag(), "mergePartiallyCreatedAccounts: UID: $uid")
        if (uid == null) {
            showError(null)
            return
        }
        // Signing out first lets the social credential become the current user when
        // signInWithFacebook or signInWithGoogle runs below.
        authService.signOut(requireContext())
        val signInSuccess = when (result) {
            is SocialAccount.FacebookAccount -> {
                authService.signInWithFacebook(result.result.accessToken).isSuccess()
            }

            is SocialAccount.GoogleAccount -> {
                authService.signInWithGoogle(result.account).isSuccess()
            }
        }
        if (!signInSuccess) {
            showError(null)
            return
        }
        Logger.d(getFragmentTag(), "mergePartiallyCreatedAccounts: login with social success")
        val userResponse = registerViewModel.loadUserById(uid)
        if (!userResponse.isSuccess()) {
            showError(null)
            return
        }
        // The loaded record's sign-in token and registration result are stored before finishing
        // registration.
        registerViewModel.ensureCredentials(userResponse.data!!.registerResponse.signinToken)
        registerViewModel.applyRegistrationResult(requireContext(), userResponse.data!!.registerResponse)
        // Called without an account, so the social verification branch in
        // checkAndFinishRegistration is skipped.
        checkAndFinishRegistration()
    }

    /**
     * Navigates onward and then finishes the host activity, which removes the onboarding activity
     * from the back stack.
     */
    private fun navigateToMainActivity() {
        Logger.d(getFragmentTag(), "navigateToMainActivity")
        navigateSafelyWithDirections(
            R.id.linkSocialAccountFragment,
            SocialNavDirections.toSocialLoginDirection()
        )
        activity?.finish()
    }

    private fun navigateToReferrerPhone(payload: RegisterResponse) {
        navigateSafelyWithDirections(
            R.id.linkSocialAccountFragment,
            SocialNavDirections.toReferrerPhoneScreen(payload)
        )
    }

    /**
     * The Error state is set first so the busy indicator clears. A null message falls back to the
     * generic string.
     */
    private suspend fun showError(
        errorMessage: String? = null
    ) {
        loginState.value = SocialMediaLoginState.Error

        sendTextSuspend(
            errorMessage
                ?: getString(R.string.label_something_unexpected_happened_nat_our_end_please_try_again)
        )
    }

    /**
     * Tries to sign the provider credential in through the auth manager. A
     * FirebaseAuthUserCollisionException means the credential already belongs to another account.
     * Other failures show the failure's message.
     */
    private suspend fun onSocialAccessTokenSuccess(result: SocialAccount) {
        Logger.d(getFragmentTag(), "onSocialAccessTokenSuccess: called")
        val linkSuccess = when (result) {
            is SocialAccount.FacebookAccount -> {
                authService.signInWithFacebook(result.result.accessToken)
            }

            is SocialAccount.GoogleAccount -> {
                authService.signInWithGoogle(result.account)
            }
        }
        if (linkSuccess.isSuccess()) {
            Logger.d(getFragmentTag(), "onSocialAccessTokenSuccess: link success")
            // The user id is read after the successful sign-in, so it reflects the account that
            // now holds the credential.
            AuthEventLogger.logUserSocialAccountLinked(
                socialId = result.getToken(),
                socialMedium = result.getProviderName(),
                userId = authService.getProviderId()
            )
            checkAndFinishRegistration(result)
        } else {
            Logger.e(getFragmentTag(), "onSocialAccessTokenSuccess: link error", linkSuccess.exception)
            if (linkSuccess.exception is FirebaseAuthUserCollisionException) {
                onSocialAlreadyLinkedError(result)
            } else {
                showError(linkSuccess.message)
            }
        }
        // Runs after whichever branch finishes, so the button is no longer shown as busy once this
        // flow returns.
        loginState.value = SocialMediaLoginState.Success
    }

    private suspend fun onSocialAlreadyLinkedError(
        result: SocialAccount,
    ) {
        Logger.d(getFragmentTag(), "onSocialAlreadyLinkedError: called")
        // Asks the backend to link the provider using its name and token. The reply tells whether
        // a registered user already owns it.
        val userResponse = registerViewModel.linkProvider(result.getProviderName(), result.getToken())
        if (userResponse.isSuccess && userResponse.data != null) {
            Logger.d(getFragmentTag(), "onSocialAlreadyLinkedError: userResponseSuccess")
            val payload = userResponse.data!!
            if (payload.isUserRegistered) {
                Logger.d(getFragmentTag(), "onSocialAlreadyLinkedError: userResponseSuccess userAlreadyRegistered")
                // split(" ") always returns at least one element, so firstOrNull is never null
                // here. For example, "Ana Maria Lopez" gives "Ana", and an empty name gives "".
                val firstName = payload.userInfo.displayName.split(" ").firstOrNull()
                val fullName = firstName ?: payload.userInfo.displayName
                val displayName = payload.userInfo.displayName
                val avatarUrl = payload.userInfo.photoUrl
                // The stored phone number is formatted for the SIM's country before it is shown.
                val phoneNumber = this@LinkSocialAccountFragment.requireContext().formatForSimCountry(
                    payload.userInfo.phone
                )

                // Besides the user details, the screen data carries a lowercase provider key, the
                // provider name, the token and the owner's uid. The referrer, the OTP entry type
                // and the current try count are forwarded as well.
                val action = SocialNavDirections.toAccountAlreadyLinked(
                    genericErrorScreenData = GenericErrorScreenData(
                        fullName,
                        displayName,
                        avatarUrl,
                        phoneNumber,
                        when (result) {
                            is SocialAccount.FacebookAccount -> "facebook"
                            is SocialAccount.GoogleAccount -> "google"
                        },
                        result.getProviderName(),
                        result.getToken(),
                        payload.userInfo.uid
                    ),
                    referrerId = args.referrerId,
                    otpEntryType = args.otpEntryType,
                    socialTryCount = SocialAuthTracker.tryCount
                )
                navigateSafelyWithDirections(
                    R.id.linkSocialAccountFragment,
                    action
                )
            } else {
                Logger.d(getFragmentTag(), "onSocialAlreadyLinkedError: userResponseSuccess userNotRegistered")
                // log in with the social account and finish registration
                mergePartiallyCreatedAccounts(result)
            }
        } else {
            Logger.d(
                getFragmentTag(),
                "onSocialAlreadyLinkedError: userResponseError, ${userResponse.message}"
            )
            showError(userResponse.message)
        }
    }

    /**
     * result is null when called from the merge path, and then verification is never attempted.
     */
    private suspend fun checkAndFinishRegistration(result: SocialAccount? = null) {
        val isRegistrationComplete = authSession.isRegistrationComplete()
        Logger.d(getFragmentTag(), "checkAndFinishRegistration: isRegistrationComplete: $isRegistrationComplete")
        if (isRegistrationComplete) {
            navigateToMainActivity()
        } else {
            // With no initialized session, registration cannot finish. The logged values are
            // isSocialLinked(), false for isInitialized(), and false for isRegistrationComplete().
            if (!authSession.isInitialized()) {
                AnalyticsTracker.logEvent(
                    "Unknown error",
                    mapOf(
                        "PhoneNumberLinked" to authService.isSocialLinked(),
                        "SocialProviderLinked" to authSession.isInitialized(),
                        "IsRegistrationComplete" to authSession.isRegistrationComplete()
                    )
                )
                showError()
                return
            }
            // A null payload from the server-side finish step ends the flow with the default
            // error.
            val payload = registerViewModel.finishRegistration(
                requireContext(),
                args.otpEntryType
            )
            Logger.d(getFragmentTag(), "checkAndFinishRegistration: registerResponseNull: ${payload == null}")
            if (payload == null) {
                showError()
                return
            }
            // Verification runs only when the server asks for it and a provider account is
            // available.
            if (payload.socialVerificationDetail?.isVerificationRequired == true
                && result != null
            ) {
                when (result) {
                    is SocialAccount.FacebookAccount -> {
                        // fetch access token
                        val token = result.result.accessToken.token
                        // The Facebook token and app id are exchanged for an access token, which
                        // is then passed as the nonce. A missing token becomes "".
                        val appId = result.result.accessToken.applicationId
                        val tokenResponse = authViewModel.fetchAccessToken(token, appId)
                        if (tokenResponse.isSuccess()) {
                            signInWithSocial(
                                result,
                                result.getProviderName(),
                                result.getToken(),
                                tokenResponse.data?.accessToken.orEmpty()
                            )
                        } else {
                            showError(tokenResponse.message)
                        }
                    }

                    is SocialAccount.GoogleAccount -> {
                        // For Google, the ID token itself serves as the nonce, or "" when it is
                        // null.
                        signInWithSocial(
                            result,
                            result.getProviderName(),
                            result.getToken(),
                            result.account.idToken.orEmpty()
                        )
                    }
                }
            } else if (args.referrerId.isBlank() &&
                !payload.alreadyRegistered &&
                "website" != "website" && (payload.skipReferral != true)
            ) {
                navigateToReferrerPhone(payload)
            } else {
                navigateToMainActivity()
            }
        }
    }

    /**
     * Forwards the activity result to the helper for selectedProvider. While selectedProvider is
     * null, the result is ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(getFragmentTag(), "onActivityResult: $requestCode, $resultCode")
        if (selectedProvider?.isFacebook() == true) {
            facebookHelper.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        } else if (selectedProvider?.isGoogle() == true) {
            googleHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The presence of error-screen data picks the variant: the create-new-account card shows
        // that user's avatar, name and masked phone, and otherwise the generic link screen is
        // shown.
        val data = args.genericErrorScreenData
        return composeViewWithMegaSurface {
            if (data != null) {
                CreateNewAccountUi(
                    greetingText = "Create new account",
                    cardHeader = stringResource(R.string.link_social_create_new_account_card_header)
                        .format(data.providerName),
                    authProviders = authProviders,
                    authMessage = if (loginState.value == SocialMediaLoginState.InProgress) {
                        // The type is shown as busy only while InProgress. Any other state passes
                        // null, so no provider shows progress.
                        selectedProvider?.type
                    } else {
                        null
                    },
                    providerId = data.providerId,
                    onBackClick = this@LinkSocialAccountFragment.onBackClick,
                    onAuthProviderClick = onProviderClick,
                    avatarUrl = data.avatarUrl,
                    title = data.fullName,
                    subtitle = data.phoneMasked
                )
            } else {
                LinkSocialAccount(
                    title = stringResource(R.string.link_social_account_title),
                    subtitle = stringResource(
                        R.string.link_social_account_subtitle
                    ),
                    iconRes = R.drawable.img_link_social_account,
                    authProviders = authProviders,
                    referrerId = args.referrerId,
                    inProgressOption = if (loginState.value == SocialMediaLoginState.InProgress) {
                        // Uses the same rule as the other variant, so both screens show progress
                        // the same way.
                        selectedProvider?.type
                    } else {
                        null
                    },
                    tracker = this@LinkSocialAccountFragment.socialAuthTracker,
                    onAuthProviderClick = onProviderClick,
                    onTermsAndConditionsClick = onTermsClick
                )
            }
        }
    }
}
