/*
 * Carries one navigation argument, isForceUpdate, into a Bundle under the same key and reads it
 * back, giving false when the key is absent.
 */
package app.migration

import android.os.Bundle
import androidx.navigation.NavArgs

data class MigrationFragmentArgs(
    val isForceUpdate: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("isForceUpdate", this@MigrationFragmentArgs.isForceUpdate);
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MigrationFragmentArgs {
            bundle.classLoader = MigrationFragmentArgs::class.java.classLoader
            // A missing key yields false, the same as the constructor default.
            return MigrationFragmentArgs(
                if (bundle.containsKey("isForceUpdate")) bundle.getBoolean("isForceUpdate") else false
            )
        }
    }
}
