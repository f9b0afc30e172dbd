/*
 * Completes a user's registration by checking the stored login state, getting a registration
 * response (reused or fetched from the remote source), signing in with its token, and then writing
 * analytics, onboarding and referral data. completeRegistration is the entry point; it hands off
 * to a recursive retry loop that calls signInAndCheckCredentials and, once credentials are ready,
 * applyRegistrationResult. The request headers and the value sent to register come from lazy
 * suppliers, each read at most once per instance. A response that requires social verification
 * ends the flow with TwoFactorAuthRequiredException, and no data is written.
 */
package com.pribenia.app.ui.onboard.usecase

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import app.analytics2.AuthEventLogger
import app.auth.AuthService
import app.auth.AuthSession
import app.auth.AuthTokenProvider
import app.clock.ClockSync
import app.epoxy.models.CleverTapHelper
import app.logging.Logger
import app.prefs.UserPrefs
import app.remote.ActiveDeviceSource
import app.remote.RemoteDataSource
import app.social.onboarding.SocialOnboardingManager
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.response.RegisterResponse
import kotlinx.coroutines.delay

class FinishRegistrationUseCaseImpl(
    private val context: Context,
    private val auth: AuthService,
    private val identity: AuthSession,
    private val credentials: AuthTokenProvider,
    private val playerRepository: RemoteDataSource,
    private val loginStateUseCase: LoginStateUseCase
) : RegistrationSubmitter {

    companion object {
        private val TAG =
            RegistrationSubmitter::class.java.canonicalName ?: "FinishRegistrationUseCase"
    }

    /**
     * Kotlin lazy calls the supplier on first access and caches the result for this instance, so
     * later changes to the UTM map are not seen here.
     */
    private val headersProvider = lazy(HeadersSupplier)
    /**
     * Cached on first read, so clearing UserPrefs.refererID in applyRegistrationResult does not
     * change the value later retries send to register.
     */
    private val signInTokenProvider = lazy(SignInTokenSupplier)

    private val storedSignInToken
        get() = signInTokenProvider.value

    private val headers
        get() = headersProvider.value

    /**
     * Core registration loop:
     * 1. If [existingResponse] is null, fetches a new registration via the API.
     * 2. Signs in with the [RegisterResponse.signinToken].
     * 3. If no response was received or credentials aren't ready yet, retries.
     * 4. On success, writes analytics, referral, and onboarding data to [UserPrefs].
     *
     * @param existingResponse A previously received registration response, or null to register anew
     * @param entryPoint The OTP entry type, needed for the fresh registration API call
     * @param retriesLeft Remaining retry count before the operation is abandoned
     */
    private suspend fun finishRegistrationWithRetries(
        existingResponse: RegisterResponse?,
        entryPoint: OtpEntryType?,
        retriesLeft: Int = 3
    ): Result<Any?> {
        Logger.d(TAG, "finishRegistration: called, $retriesLeft")
        // With the default of 3, attempts run at 3, 2 and 1, and the call at 0 fails, so there are
        // at most three tries.
        if (retriesLeft <= 0) {
            return Result.failure(Exception("FinishRegistration, tries exhausted"))
        }

        // A supplied response is reused on every retry; only when it is null is register called
        // again on each attempt.
        val registerResponse = existingResponse
            ?: playerRepository.register(
                storedSignInToken,
                entryPoint ?: OtpEntryType.UNKNOWN,
                headers
            ).data

        // A missing response retries at once, with no delay, unlike the credentials case below.
        if (registerResponse == null) {
            return finishRegistrationWithRetries(existingResponse, entryPoint, retriesLeft - 1)
        }

        val credentialsReady =
            signInAndCheckCredentials(registerResponse.signinToken)
        Logger.d(
            TAG,
            "finishRegistration: credentialsReady: $credentialsReady, signInTokenNull: ${registerResponse.signinToken == null}, idTokenNull: ${credentials.fetchIdToken() == null}"
        )

        return if (credentialsReady) {
            // If social verification is required, report it to the caller
            // instead of completing the registration.
            val socialVerification = registerResponse.socialVerificationDetail
            // A null verification detail compares unequal to true, so it counts as not required.
            if (socialVerification?.isVerificationRequired == true) {
                Result.failure(TwoFactorAuthRequiredException())
            } else {
                applyRegistrationResult(registerResponse)
                Result.success(null)
            }
        } else {
            // Waits 500 ms before the next attempt, which passes the original existingResponse
            // rather than the one just fetched.
            delay(500)
            finishRegistrationWithRetries(existingResponse, entryPoint, retriesLeft - 1)
        }
    }

    /**
     * Writes analytics, referral, and onboarding data to [UserPrefs] and CleverTap/Freshchat
     * after a successful sign-in.
     */
    private fun applyRegistrationResult(registerResponse: RegisterResponse) {
        // Analytics and support identities are set only when a signed-in user exists; the other
        // writes below run either way.
        identity.getCurrentUser()?.let {
            AnalyticsTracker.setUserId2(it.uid)
            CleverTapHelper.syncProfile(it)
            FreshchatHelper.setUser(context, it, hashMapOf())
        }
        SocialOnboardingManager.saveConfig(registerResponse.onboardingConfig)
        AuthEventLogger.logUserLoggedInSuccess(
            androidDeviceId = ActiveDeviceSource.getCurrentDeviceId(),
            isNewUser = !registerResponse.alreadyRegistered,
            meta = headers
        )
        // The login event above is logged for every user, but this registration event only for new
        // ones.
        if (!registerResponse.alreadyRegistered) {
            AuthEventLogger.logUserRegistrationSuccess(
                androidDeviceId = ActiveDeviceSource.getCurrentDeviceId(),
                botGameEnabled = registerResponse.botGameEnabled,
                ftueEnabled = registerResponse.ftueEnabled,
                meta = headers
            )
        }
        // Takes the first bot-gameplay step that has a payload; its presence drives both the game
        // id and isBotGameEnabled.
        val ftueBotStep = registerResponse.onboardingConfig.onboardingSteps
            .firstOrNull { it.onboardingStep == "FTUE_BOT_GAMEPLAY" && it.ftuEeBotGamePlay != null }
        UserPrefs.apply {
            // A missing reward or amount is stored as 0.
            rewardAmount = registerResponse.reward?.amount?.toFloat() ?: 0f
            deviceLoginTimestamp = ClockSync.instance.correctedTimeMillis
            utmFtueGameId = ftueBotStep?.ftuEeBotGamePlay?.gameId
            utmTerm = registerResponse.defaultGameCategory
            refererDisplayName = registerResponse.referrerName ?: ""
            // When FTUE is disabled, the existing joined flag is left unchanged.
            if (registerResponse.ftueEnabled) {
                isFtueContestJoined = false
            }
            isBotGameEnabled = ftueBotStep != null
            refererID = null
        }
    }

    private suspend fun signInAndCheckCredentials(signInToken: String?): Boolean {
        // With no token to redeem, success depends on whether an existing token is still valid.
        return if (signInToken == null) {
            credentials.isTokenValid()
        } else {
            auth.signInWithCustomToken(signInToken).isSuccess
        }
    }

    override suspend fun completeRegistration(
        preRegisterResponse: RegisterResponse?,
        entryPoint: OtpEntryType?
    ): Result<Any?> {
        Logger.d(TAG, "invoke: called")
        val loginState = loginStateUseCase.loadLoginState()
        return when (loginState) {
            // These states fail at once with a plain Exception and make no network calls.
            LoginState.Nil,
            LoginState.ForceLoggedOut,
            LoginState.PhoneLinked -> {
                Result.failure(Exception())
            }

            LoginState.Complete -> {
                // In the Complete state a supplied response is applied directly without signing in
                // again; with none, the flow falls back to the full retry loop.
                if (preRegisterResponse != null) {
                    applyRegistrationResult(preRegisterResponse)
                    Result.success(null)
                } else {
                    finishRegistrationWithRetries(
                        preRegisterResponse,
                        entryPoint
                    )
                }
            }

            else -> {
                finishRegistrationWithRetries(
                    preRegisterResponse,
                    entryPoint
                )
            }
        }
    }
}
