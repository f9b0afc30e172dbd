/*
 * Holds the one required navigation argument, a section string, and rebuilds it from a Bundle.
 */
package com.pribenia.app.ui.connect.invitation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AllInvitationScreenArgs(val friendRequestEntrySectionStr: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllInvitationScreenArgs {
            // Setting the class loader before any read lets the bundle unparcel with the app's own
            // loader.
            bundle.classLoader = AllInvitationScreenArgs::class.java.classLoader
            // There is no default: a missing key and a key mapped to null both throw
            // IllegalArgumentException.
            return if (bundle.containsKey("friendRequestEntrySectionStr")) {
                val friendRequestEntrySectionStr = bundle.getString("friendRequestEntrySectionStr") ?: throw IllegalArgumentException("Argument \"friendRequestEntrySectionStr\" is marked as non-null but was passed a null value.")
                AllInvitationScreenArgs(friendRequestEntrySectionStr)
            } else throw IllegalArgumentException("Required argument \"friendRequestEntrySectionStr\" is missing and does not have an android:defaultValue")
        }
    }
}
