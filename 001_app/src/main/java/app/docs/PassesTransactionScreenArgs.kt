/*
 * Reads the required non-null txnsPath string out of a navigation Bundle into typed screen
 * arguments, throwing IllegalArgumentException when the key is absent or holds null.
 */
package app.docs

import android.os.Bundle
import androidx.navigation.NavArgs

data class PassesTransactionScreenArgs(
    val txnsPath:String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle:Bundle):PassesTransactionScreenArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = PassesTransactionScreenArgs::class.java.classLoader
            if (!bundle.containsKey("txnsPath")) {
                throw IllegalArgumentException("Required argument \"txnsPath\" is missing and does not have an android:defaultValue")
            }
            val txnsPath = bundle.getString("txnsPath")
                ?: throw IllegalArgumentException("Argument \"txnsPath\" is marked as non-null but was passed a null value.")

            return PassesTransactionScreenArgs(
                txnsPath
            )
        }
    }
}
