/*
 * Reacts to the system broadcast sent after this app's own package has been replaced. Outside
 * debug builds it logs the event, shows an update notification through the injector's custom
 * notification and records the update in UserPrefs.appUpdated; other actions and debug builds are
 * ignored.
 */
package com.pribenia.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pribenia.app.BuildConfig
import app.util.injector
import logging.Logger as LogMega
import app.prefs.UserPrefs

class PackageUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            if (BuildConfig.BUILD_TYPE != "debug") {
                LogMega.d(
                    TAG,
                    "Package replaced intent received. context=$context intent=$intent " +
                        "applicationContext=${context?.applicationContext}"
                )
                // Both the notification and the flag need a non-null context, so a null context
                // leaves the update unrecorded.
                context?.applicationContext?.let {
                    it.injector.getCustomNotification(it).showNotification(
                        "Yay! Update was installed",
                        "Get Gaming",
                        null,
                        null
                    )
                    UserPrefs.appUpdated = true // save that update was performed
                }
            }
        }
    }
    companion object{
        /**
         * Resolved once, on the first log call.
         */
        private val TAG by lazy {
            PackageUpdateReceiver::class.java.canonicalName
        }
    }

}
