/*
 * Rebuilds the screen's navigation arguments from a Bundle. gameId and gameDocRef are required. A
 * missing key or a present-but-null value throws IllegalArgumentException, each with its own
 * message. isPractice defaults to false when absent. title, category, entryPoint and
 * referrerScreen default to null, and here title may be null.
 */
package app.contest.viewall

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewAllContestsScreenArgs(
    val isPractice: Boolean,
    val gameId: String,
    val gameDocRef: String,
    val title: String?,
    val category: String?,
    val entryPoint: String?,
    val referrerScreen: String?
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        fun fromBundle(bundle: Bundle): ViewAllContestsScreenArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ViewAllContestsScreenArgs::class.java.classLoader
            // Checked with containsKey, so an absent key takes the default of false.
            val isPractice = if (bundle.containsKey("isPractice")) {
                bundle.getBoolean("isPractice")
            } else {
                false
            }
            val gameId: String
            if (bundle.containsKey("gameId")) {
                // The key is present but holds null, which is rejected separately from a missing
                // key.
                gameId = bundle.getString("gameId") ?: throw IllegalArgumentException(
                    "Argument \"gameId\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            }
            val gameDocRef: String
            if (bundle.containsKey("gameDocRef")) {
                gameDocRef = bundle.getString("gameDocRef") ?: throw IllegalArgumentException(
                    "Argument \"gameDocRef\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"gameDocRef\" is missing and does not have an android:defaultValue")
            }
            // For each optional string, an absent key and a key holding null both give null.
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            val category = if (bundle.containsKey("category")) {
                bundle.getString("category")
            } else {
                null
            }
            val entryPoint = if (bundle.containsKey("entryPoint")) {
                bundle.getString("entryPoint")
            } else {
                null
            }
            val referrerScreen = if (bundle.containsKey("referrerScreen")) {
                bundle.getString("referrerScreen")
            } else {
                null
            }
            // Values go into the constructor in its declared order, so a change to the field order
            // must be matched here.
            return ViewAllContestsScreenArgs(
                isPractice, gameId, gameDocRef, title, category, entryPoint, referrerScreen
            )
        }
    }
}
