/*
 * Rebuilds the player profile screen's two navigation arguments from a Bundle. A missing key falls
 * back to an empty string, but a key that is present with a null value throws
 * IllegalArgumentException.
 */
package app.profile2

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlayerProfileFragmentArgs(
    val playerId: String = "", val source: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerProfileFragmentArgs {
            // Sets the class loader before any key is read, so the bundle unpacks with this
            // class's loader.
            bundle.classLoader = PlayerProfileFragmentArgs::class.java.classLoader
            val __playerId: String
            if (bundle.containsKey("playerId")) {
                __playerId = bundle.getString("playerId") ?: throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
            } else {
                __playerId = ""
            }
            val __source: String
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = ""
            }
            return PlayerProfileFragmentArgs(__playerId, __source)
        }
    }
}
