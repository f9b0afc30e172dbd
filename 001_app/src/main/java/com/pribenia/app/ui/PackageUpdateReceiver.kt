/*
 * Shows an "update installed" notification through the injected notification helper when the app's
 * own package is replaced; any other action does nothing.
 */
package com.pribenia.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.Injector
import com.pribenia.app.log.AppLogger

class PackageUpdateReceiver : BroadcastReceiver() {
    companion object {
        private val TAG by lazy { PackageUpdateReceiver::class.java.simpleName }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With the constant on the left, a null intent or action just fails the check.
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            AppLogger.log(TAG, "Package replaced intent received")

            // A null context skips the notification.
            context?.let {
                Injector.getInjector(it)
                    .notificationHelper(it)
                    .showNotification("Yay! Update was installed", null, null, null, null)
            }
        }
    }
}
