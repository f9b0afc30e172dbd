/*
 * Passes the required non-null entryPoint argument to and from a Bundle under the key
 * "entryPoint". toBundle writes the value, and fromBundle rebuilds the args or throws
 * IllegalArgumentException. Both functions must use the same key string for the round trip to
 * work.
 */
package app.fendafen

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeederGamesScreenArgs(
    val entryPoint: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle = Bundle().also {
        it.putString("entryPoint", this.entryPoint)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeederGamesScreenArgs {
            bundle.classLoader = SeederGamesScreenArgs::class.java.classLoader
            val __mr_entryPoint : String
            // Checking the key first lets an absent key and a stored null raise different
            // messages.
            if (bundle.containsKey("entryPoint")) {
                __mr_entryPoint = bundle.getString("entryPoint") ?: throw IllegalArgumentException("""Argument "entryPoint" is marked as non-null but was passed a null value.""")
            } else {
                throw IllegalArgumentException("""Required argument "entryPoint" is missing and does not have an android:defaultValue""")
            }
            return SeederGamesScreenArgs(__mr_entryPoint)
        }
    }
}
