/*
 * Ends the user's session. showLogoutDialog runs the forced path: it records a force-logout event,
 * calls logout, sets the force-logout flag, shows a loading dialog for one second and restarts the
 * app at RootActivity in a fresh task. logout runs the shared teardown and hands sign-out, cache,
 * analytics, chat and PhonePe cleanup to logoutPhonePe. UserPrefs.isForceLogout is shared state:
 * logout clears it, so a forced logout has to set it again afterwards.
 */
package app.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.auth2.FirebaseAuthManager
import app.dialogs2.showLoadingDialog
import app.epoxy.models.ChatManager
import app.firestore.FirestoreSetup
import app.logging.Logger
import app.network.NetworkModule
import app.prefs.UserPrefs
import app.remote.ActiveDeviceSource
import com.pribenia.app.R
import com.pribenia.app.ui.root.RootActivity
import com.phonepe.intent.sdk.api.PhonePe
import com.phonepe.intent.sdk.api.PhonePeInitException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LogoutHelper {

    fun showLogoutDialog(activity: Activity, source: String, screenName: String?, timeStamp: Long?) {
        // The cast throws ClassCastException unless the activity is a LifecycleOwner, and the
        // coroutine is cancelled if the activity is destroyed before it finishes.
        val loadingIndicatorScope = (activity as LifecycleOwner).lifecycleScope
        loadingIndicatorScope.launch {
            // This event is sent before logout runs, and logout later calls reset on the tracker
            // through logoutPhonePe.
            AnalyticsTracker.instance.trackForceLogout(
                screenName,
                ActiveDeviceSource.getCurrentDeviceId(),
                source,
                timeStamp,
                UserPrefs.deviceLoginTimestamp
            )
            logout(activity, resetParentScreen = false, isForceLogout = true)
            // This must come after logout, which sets the flag back to false.
            UserPrefs.isForceLogout = true
            val loadingIndicator = showLoadingDialog(activity)
            // The delay suspends rather than blocks, so the dialog stays visible for one second.
            delay(1000L)
            loadingIndicator.dismiss()
            val intent = Intent(activity, RootActivity::class.java)
            // CLEAR_TASK together with NEW_TASK finishes every activity in the current task and
            // makes RootActivity the new root, so Back cannot return to signed-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val options = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.fade_in,
                R.anim.fade_out
            )
            ContextCompat.startActivity(activity, intent, options.toBundle())
            // The screen is cleared here rather than in logout because this path passes
            // resetParentScreen = false.
            AnalyticsTracker.instance.clearCurrentScreen(activity)
        }
    }

    suspend fun logout(
        activity: Activity,
        resetParentScreen: Boolean = true,
        isForceLogout: Boolean = false
    ) {
        // Dispatchers.Main.immediate runs the shutdown on the main thread and skips a redispatch
        // when the caller is already there.
        withContext(Dispatchers.Main.immediate) {
            FirestoreSetup.shutdown()
        }
        AnalyticsTracker.trackLogout(isForceLogout)
        UserPrefs.isForceLogout = false
        logoutPhonePe(activity)
        if (resetParentScreen) AnalyticsTracker.instance.clearCurrentScreen(activity)
    }

    suspend fun logoutPhonePe(context: Context) {
        // All of this cleanup runs on Dispatchers.Default. A PhonePeInitException is logged and
        // swallowed, but any other exception reaches the caller.
        withContext(Dispatchers.Default) {
            val authManager = FirebaseAuthManager.getInstance()
            authManager.signOut(context)
            NetworkModule.clearCache()
            AnalyticsTracker.instance.reset()
            ChatManager.instance.disconnect()
            try {
                PhonePe.logout()
            } catch (e: PhonePeInitException) {
                Logger.e("PhonePe Logout", e.toString())
            }
        }
    }
}
