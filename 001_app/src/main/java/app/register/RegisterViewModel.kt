/*
 * Completes sign-up after OTP entry by calling the remote register endpoint, making sure an auth
 * credential exists, and then applying the response to analytics helpers and UserPrefs.
 * finishRegistration drives the flow, ensureCredentials gates it, and applyRegistrationResult runs
 * the side effects only once credentials are ready. When they are not ready, it waits 500 ms and
 * recurses with one retry fewer. The remaining methods forward directly to RemoteDataSource, and a
 * nested factory passes the five dependencies to the constructor.
 */
package app.register

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.analytics2.AuthEventLogger
import app.auth.AuthService
import app.auth.AuthSession
import app.auth.AuthTokenProvider
import app.clock.ClockSync
import app.epoxy.models.CleverTapHelper
import app.logging.Logger
import app.model.AuthStatus
import app.model.ExchangeRequest
import app.model.ProviderCredential
import app.model.RegisterResult
import app.model.UserProfile
import app.prefs.UserPrefs
import app.remote.ActiveDeviceSource
import app.remote.OnboardingApi
import app.remote.RemoteDataSource
import app.resource.Resource
import app.social.onboarding.SocialOnboardingManager
import app.util.UtmInfo
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ktextensions.getObjectTag
import kotlinx.coroutines.delay

class RegisterViewModel(
    private val auth: AuthService,
    private val identity: AuthSession,
    private val credentials: AuthTokenProvider,
    private val playerRepository: RemoteDataSource,
    private val appOpenRepository: OnboardingApi,
) : ViewModel() {

    /**
     * The unchecked cast returns a RegisterViewModel for whatever modelClass is requested.
     */
    class RegisterViewModelFactory(
        private val auth: AuthService,
        private val identity: AuthSession,
        private val credentials: AuthTokenProvider,
        private val playerRepository: RemoteDataSource,
        private val appOpenRepository: OnboardingApi,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegisterViewModel(
                auth, identity, credentials, playerRepository, appOpenRepository
            ) as T
        }
    }



    /**
     * Both lazy values are read once on first access, so later changes to the UTM map or refererID
     * are not seen by this instance.
     */
    val headers by lazy { UtmInfo.getUtmMap() }
    val referrer by lazy { UserPrefs.refererID ?: "" }

    /**
     * Returns the response on success, or null when tries run out or register fails. Each retry
     * repeats the register call as well as the credential check. With the default of 3,
     * credentials that never become ready lead to calls at 3, 2 and 1, each followed by a 500 ms
     * wait, and then the call at 0 returns null without a fourth request.
     */
    suspend fun finishRegistration(
        context: Context,
        otpEntryType: OtpEntryType,
        remainingRetries: Int = 3,
    ): RegisterResponse? {
        Logger.d(getObjectTag(), "finishRegistration: called")
        if (remainingRetries <= 0) {
            AnalyticsTracker.logError("FinishRegistration tries exhausted")
            return null
        }

        val res = playerRepository.register(referrer, otpEntryType, headers)

        if (!res.isSuccess) {
            AnalyticsTracker.logError("FinishRegistrationBlocking: ${res.error}")
            return null
        }

        // The code assumes that a successful result carries data, so the !! throws if it does not.
        val data = res.data!!

        val credentialsReady =
            ensureCredentials(data.signinToken)

        Logger.d(getObjectTag(), "finishRegistration: credentialsReady: $credentialsReady, signInTokenNull: ${data.signinToken == null}, idTokenPresent: ${credentials.fetchIdToken() != null}")

        return if (credentialsReady) {
            // Runs only after sign-in or token validation, so getCurrentUser can see the signed-in
            // user.
            applyRegistrationResult(context, data)
            data
        } else {
            // Credentials not ready yet: wait briefly and retry with one attempt fewer
            delay(500)
            finishRegistration(
                context,
                otpEntryType,
                remainingRetries - 1
            )
        }
    }


    suspend fun applyRegistrationResult(
        context: Context,
        data: RegisterResponse
    ) {
        identity.getCurrentUser()?.let { user ->
            AnalyticsTracker.setUserId2(user.uid)
            CleverTapHelper.syncProfile(user)

            FreshchatHelper.setUser(context, user, hashMapOf())
        }


        SocialOnboardingManager.saveConfig(data.onboardingConfig)



        val authEventLogger = AuthEventLogger
        val activeDeviceSource = ActiveDeviceSource

        // The login event is always sent, with !alreadyRegistered marking a new user, while the
        // registration event below is sent only for new users.
        authEventLogger.logUserLoggedInSuccess(activeDeviceSource.getCurrentDeviceId(), !data.alreadyRegistered, headers)

        if (!data.alreadyRegistered) {
            authEventLogger.logUserRegistrationSuccess(
                androidDeviceId = activeDeviceSource.getCurrentDeviceId(),
                botGameEnabled =  data.botGameEnabled,
                ftueEnabled = data.ftueEnabled,
                meta = headers
            )
        }

        // This is the first bot-gameplay step that has a payload. When there is none,
        // utmFtueGameId becomes null and isBotGameEnabled becomes false.
        val ftueMap =
            data.onboardingConfig.onboardingSteps.firstOrNull {
                it.onboardingStep == "FTUE_BOT_GAMEPLAY" && it.ftuEeBotGamePlay != null
            }

        UserPrefs.apply {
            // A missing reward or amount is stored as 0f.
            rewardAmount = data.reward?.amount?.toFloat() ?: 0f
            deviceLoginTimestamp = ClockSync.getCorrectedTimeMillis()
            utmFtueGameId = ftueMap?.ftuEeBotGamePlay?.gameId
            utmTerm = data.defaultGameCategory
            refererDisplayName = data.referrerName ?: ""

            // When FTUE is disabled, isFtueContestJoined keeps its previous value.
            if (data.ftueEnabled)
                isFtueContestJoined = false

            isBotGameEnabled = ftueMap != null
            // Clearing this does not change the already-cached referrer property.
            refererID = null
        }
    }

    /**
     * Without a sign-in token, the result depends on whether the current token is valid; otherwise
     * it depends on whether custom-token sign-in succeeds.
     */
    suspend fun ensureCredentials(signInToken: String?): Boolean {
        return if (signInToken == null) {
            credentials.isTokenValid()
        } else {
            auth.signInWithCustomToken(signInToken).isSuccess
        }
    }

    /**
     * Passes the access token to the data source and returns its Resource unchanged.
     */
    suspend fun loadPlayer(accessToken: String): Resource<UserProfile> =
        playerRepository.getAccessToken(accessToken)

    /**
     * Wraps both ids in a ProviderCredential before sending.
     */
    suspend fun linkProvider(
        providerId: String,
        providerUserId: String
    ): Resource<AuthStatus> = playerRepository.sendRequest(ProviderCredential(providerId, providerUserId))

    suspend fun loadUserById(uid: String): Resource<RegisterResult> =
        playerRepository.exchange(ExchangeRequest(uid))
}
