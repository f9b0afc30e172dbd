/*
 * Records this throwable as a non-fatal exception in Firebase Crashlytics.
 */
package com.pribenia.app.ktextensions

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Throwable.logToCrashlytics() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
