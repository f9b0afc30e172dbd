/*
 * Gates app startup: a Compose splash animation is shown, polled until nearly done or a time limit
 * passes, and then the user's auth state decides whether to stay or restart into RootActivity.
 * runStartupFlow drives this. The animation callback writes the progress field and the poll reads
 * it. A process-wide flag makes the splash play once, so later calls only recheck login until
 * resetSessionChecked clears it.
 */
package app.main

import android.app.ActivityOptions
import android.content.Intent
import androidx.compose.ui.platform.ComposeView
import app.analytics.AnalyticsTracker
import app.auth.AuthService
import app.auth.AuthSession
import app.auth.AuthTokenProvider
import app.auth2.FirebaseTokenManager
import app.compose.setComposeContent
import app.interop.lottie.SplashScreenAnimation
import app.logging.Logger
import app.prefs.UserPrefs
import com.appsflyer.AppsFlyerLib
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.RootActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import viewutils.invisible
import viewutils.visible

class SplashController(
    private val activity: MainActivity,
    private val fullscreenView: ComposeView,
    private val identity: AuthSession,
    private val auth: AuthService,
) {

    /**
     * Last progress reported by SplashScreenAnimation; waitForProgress treats anything above 0.99
     * as finished.
     */
    private var progress: Float = 0f
    /**
     * The token manager instance is obtained only on first use, inside isUserFullyLoggedIn.
     */
    private val providerLazy = lazy {
        FirebaseTokenManager.getInstance()
    }
    private val providerInstance: AuthTokenProvider
        get() = providerLazy.value

    companion object {
        /**
         * Kept in the companion object, so it is shared by every controller in the process and
         * outlives activity recreation.
         */
        private var sessionChecked = false
    }

    private fun navigateToRoot() {
        val intent = Intent(activity, RootActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task so RootActivity starts alone; finish
        // then ends this activity too.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in, R.anim.fade_out)
                .toBundle()
        )
        activity.finish()
    }

    fun show() {
        fullscreenView.visible()
        fullscreenView.setComposeContent {
            SplashScreenAnimation { prog -> progress = prog }
        }
    }

    fun dismiss() = fullscreenView.invisible()

    // Polls the splash animation progress every 200 ms, at most 21 times.
    suspend fun waitForProgress(): Boolean {
        repeat(21) {
            delay(200)
            if (progress > 0.99f) {
                dismiss()
                return true
            }
        }
        dismiss()
        return true
    }

    fun logUserAndCheckApi() {
        val currentUser = identity.getCurrentUser()
        if (currentUser != null) {
            Logger.d("SplashScreen", "player=$currentUser")
            AnalyticsTracker.setUserId(currentUser.uid)
            AppsFlyerLib.getInstance().setCustomerUserId(currentUser.uid)
            MegaIdentity.getInstance().setAppsFlyerCustomerId(currentUser.uid)
        }

        checkApiReleaseVersion()
    }

    private fun checkApiReleaseVersion() {
        // Only in staging builds, one long toast per non-empty branch, showing it with its URL.
        if (BuildConfig.BUILD_TYPE == "staging") {
            val prefs = UserPrefs
            if (!prefs.mapiBranch.isNullOrEmpty()) {
                activity.showLongToast(
                    "mapi branch: ${prefs.mapiBranch} \n" +
                                " mapi url: ${prefs.mapiUrl}"
                )
            }
            if (!prefs.mapiGrpcBranch.isNullOrEmpty()) {
                activity.showLongToast(
                    "mapi grpc branch: ${prefs.mapiGrpcBranch} \n" +
                                " mapi grpc url: ${prefs.mapiGrpcUrl}"
                )
            }
        }
    }

    suspend fun runStartupFlow() {
        // After the first run the splash is skipped: a logged-in user stays, anyone else goes to
        // RootActivity.
        if (sessionChecked) {
            if (isUserFullyLoggedIn()) {
                return
            } else {
                navigateToRoot()
                return
            }
        }

        show()
        waitForProgress()

        // Set before the login check, so later calls skip the splash even if this one navigates
        // away.
        sessionChecked = true

        val isLoggedIn = isUserFullyLoggedIn()
        if (!isLoggedIn) {
            navigateToRoot()
        }
    }

    suspend fun isUserFullyLoggedIn(): Boolean {
        return withContext(Dispatchers.IO) {
            Logger.d("SplashScreen", "isUserFullyLoggedIn: checking user auth status")
            // An unverified recovery-flow login is dropped: sign out, clear the flag, report
            // false.
            if (UserPrefs.isUserLoggedInViaRecoveryFlow) {
                Logger.d(
                    "SplashScreen",
                    "isUserFullyLoggedIn: user was previously logged in using recovery flow and haven't verified OTP, logging out"
                )
                auth.signOut(activity)
                UserPrefs.isUserLoggedInViaRecoveryFlow = false
                return@withContext false
            }

            // The token result is not used; the fetch just runs before the session checks.
            providerInstance.fetchIdToken()
            val isLoggedIn: Boolean
            // True only when social is linked, identity is initialized and registration is
            // complete; the first failing check gives false.
            isLoggedIn = when {
                !auth.isSocialLinked() -> false
                !identity.isInitialized() -> false
                else -> identity.isRegistrationComplete()
            }
            // Calls the three checks again just for logging.
            Logger.d(
                "SplashScreen", """isUserFullyLoggedIn: 
                ${auth.isSocialLinked()}
                ${identity.isInitialized()}
                ${identity.isRegistrationComplete()}
            """.trimIndent()
            )
            Logger.d("SplashScreen", "isUserFullyLoggedIn: isLoggedIn: $isLoggedIn")
            return@withContext isLoggedIn
        }
    }

    fun resetSessionChecked() {
        sessionChecked = false
    }
}
