package com.pribenia.app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The sign-in, wallet and game screens' event log: events go through the [Analytics] facade (and so
 * the app's tracker), user properties to Firebase Analytics.
 */
class Analytics2 private constructor(private val context: Context) {

    fun logEvent(name: String, bundle: Bundle) = Analytics.getInstance(context).logEvent(name, bundle)

    fun setUserProperty(name: String, value: String?) =
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)

    companion object {
        @Volatile
        private var instance: Analytics2? = null

        fun getInstance(context: Context): Analytics2 =
            instance ?: synchronized(this) {
                instance ?: Analytics2(context.applicationContext ?: context).also { instance = it }
            }
    }
}
