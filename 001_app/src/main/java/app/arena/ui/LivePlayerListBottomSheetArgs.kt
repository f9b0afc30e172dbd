/*
 * Rebuilds the live player list sheet's navigation arguments from a Bundle. The "context" key must
 * be present, but its value may be null.
 */
package app.arena.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import java.io.Serializable

/**
 * Navigation arguments for the live player list bottom sheet.
 */
data class LivePlayerListBottomSheetArgs(
    val context: LivePlayersContext?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LivePlayerListBottomSheetArgs {
            // The bundle needs the app's class loader to restore a LivePlayersContext written into
            // it.
            bundle.classLoader = LivePlayerListBottomSheetArgs::class.java.classLoader
            val contextValue = if (bundle.containsKey("context")) {
                // Reflectively checks that LivePlayersContext can be stored in a Bundle, and
                // throws if it is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(LivePlayersContext::class.java) &&
                    !Serializable::class.java.isAssignableFrom(LivePlayersContext::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LivePlayersContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A nullable cast, so a stored null is accepted.
                bundle.get("context") as LivePlayersContext?
            } else {
                // An absent key is an error because there is no default.
                throw IllegalArgumentException("Required argument \"context\" is missing and does not have an android:defaultValue")
            }
            return LivePlayerListBottomSheetArgs(contextValue)
        }
    }
}
