/*
 * Reads a web view screen's navigation arguments from a Bundle. index falls back to 0 when absent,
 * and entryPoint is required.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class PsaInfoWebviewArgs(
    val index: Int,
    val entryPoint: String
) : NavArgs {
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PsaInfoWebviewArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(PsaInfoWebviewArgs::class.java.classLoader)

            val index: Int
            if (bundle.containsKey("index")) {
                index = bundle.getInt("index")
            } else {
                index = 0
            }
            // An absent entryPoint key and a key holding null both throw IllegalArgumentException,
            // each with its own message.
            if (bundle.containsKey("entryPoint")) {
                val entryPoint = bundle.getString("entryPoint")
                    ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                return PsaInfoWebviewArgs(index, entryPoint)
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
