/*
 * Sends user profile data to the app's default CleverTap instance: syncProfile builds and logs
 * properties from an AuthUser, then logs the user in and pushes them. pushProfile only pushes
 * given properties. Both do nothing without an instance.
 */
package app.epoxy.models

import app.auth.AuthUser
import app.logging.Logger
import com.clevertap.android.sdk.CleverTapAPI
import com.pribenia.app.MegaApplication
import com.pribenia.app.ktextensions.buildUserProperties

object CleverTapHelper {

    private val TAG by lazy {
        CleverTapHelper::class.java.canonicalName
    }

    fun syncProfile(player: AuthUser) {

        val profile = player.buildUserProperties()
        Logger.d(TAG, "Clevertap profile: $profile")

        val cleverTapDefaultInstance = MegaApplication.getCleverTapInstance()
        // The profile is sent to CleverTap's default instance, logging the user in first.
        cleverTapDefaultInstance?.run {
            this.onUserLogin(profile)
            this.pushProfile(profile)
        }
    }

    fun pushProfile(profile: HashMap<String, Any>) {
        val cleverTapDefaultInstance = MegaApplication.getCleverTapInstance()
        cleverTapDefaultInstance?.run {
            // Inside run, this call resolves to CleverTapAPI's own pushProfile, not this helper's
            // method.
            pushProfile(profile)
        }
    }

}
