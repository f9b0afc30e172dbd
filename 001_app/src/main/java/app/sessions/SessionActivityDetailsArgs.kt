/*
 * Reads the session activity details screen arguments from a Bundle. fromBundle checks that both
 * keys are present and that sessionActivityRef is not null, and throws IllegalArgumentException
 * otherwise.
 */
package app.sessions

import android.os.Bundle
import androidx.navigation.NavArgs

data class SessionActivityDetailsArgs(
    val sessionActivityRef: String,
    val analytics: String?
) : NavArgs {

    override fun toString(): String =
        "SessionActivityDetailsFragmentArgs(sessionActivityRef=" + sessionActivityRef +
                ", analytics=" + analytics + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionActivityDetailsArgs {
            // Sets the class loader before any get call, so the Bundle can unparcel its contents
            // with this app's classes.
            bundle.classLoader = SessionActivityDetailsArgs::class.java.classLoader
            val sessionActivityRef: String?
            if (bundle.containsKey("sessionActivityRef")) {
                sessionActivityRef = bundle.getString("sessionActivityRef")
                if (sessionActivityRef == null) {
                    throw IllegalArgumentException("Argument \"sessionActivityRef\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionActivityRef\" is missing and does not have an android:defaultValue")
            }
            val analytics: String?
            if (bundle.containsKey("analytics")) {
                analytics = bundle.getString("analytics")
            } else {
                throw IllegalArgumentException("Required argument \"analytics\" is missing and does not have an android:defaultValue")
            }
            return SessionActivityDetailsArgs(sessionActivityRef, analytics)
        }
    }
}
