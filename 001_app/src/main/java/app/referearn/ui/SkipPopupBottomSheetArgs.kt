/*
 * Holds the two required string navigation arguments for the skip popup, read from a Bundle.
 * fromBundle delegates to createFromBundle, which checks each key in turn and throws
 * IllegalArgumentException if the key is missing or maps to null.
 */
package app.referearn.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SkipPopupBottomSheetArgs(
    val parentScreen: String,
    val entrySection: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkipPopupBottomSheetArgs = createFromBundle(bundle)

        fun createFromBundle(bundle: Bundle): SkipPopupBottomSheetArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling uses the app's class loader.
            bundle.classLoader = SkipPopupBottomSheetArgs::class.java.classLoader
            val parentScreenValue: String?
            if (bundle.containsKey("parentScreen")) {
                // A key that is present but holds null gets its own error, separate from the
                // missing-key error below.
                parentScreenValue = bundle.getString("parentScreen")
                    ?: throw java.lang.IllegalArgumentException(
                        "Argument \"parentScreen\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw java.lang.IllegalArgumentException(
                    "Required argument \"parentScreen\" is missing and does not have an android:defaultValue"
                )
            }
            val entrySectionValue: String?
            if (bundle.containsKey("entrySection")) {
                entrySectionValue = bundle.getString("entrySection")
                    ?: throw java.lang.IllegalArgumentException(
                        "Argument \"entrySection\" is marked as non-null but was passed a null value."
                    )
            } else {
                throw java.lang.IllegalArgumentException(
                    "Required argument \"entrySection\" is missing and does not have an android:defaultValue"
                )
            }
            // Both values are non-null here because every null or missing path above has already
            // thrown.
            return SkipPopupBottomSheetArgs(parentScreenValue, entrySectionValue)
        }
    }
}
