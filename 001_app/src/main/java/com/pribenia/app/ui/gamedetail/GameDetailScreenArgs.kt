/*
 * Turns a navigation Bundle into the game detail screen's argument object, checking every key
 * before building it. isPractice is the only key that may be absent, and it falls back to false.
 * gameId, gameDocRef and title must be present and non-null, while category, entryPoint and
 * referrerScreen must be present as keys but may map to null. Breaking any of these rules throws
 * an IllegalArgumentException that names the argument.
 */
package com.pribenia.app.ui.gamedetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GameDetailScreenArgs(
    val isPractice: Boolean,
    val gameId: String,
    val gameDocRef: String,
    val title: String,
    val category: String?,
    val entryPoint: String?,
    val referrerScreen: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameDetailScreenArgs {
            return bundle.run {
                // Set before any read, so that values the bundle unparcels are resolved with this
                // app's class loader.
                classLoader = GameDetailScreenArgs::class.java.classLoader
                val isPractice = if (containsKey("isPractice")) getBoolean("isPractice") else false

                // Key presence and a null value are checked separately: a missing gameId throws
                // the missing-argument message, while a key put with a null value passes here and
                // throws the non-null message below.
                if (!containsKey("gameId")) {
                    throw IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
                }
                val gameId = bundle.getString("gameId")
                    ?: throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")

                if (!containsKey("gameDocRef")) {
                    throw IllegalArgumentException("Required argument \"gameDocRef\" is missing and does not have an android:defaultValue")
                }
                val gameDocRef = bundle.getString("gameDocRef")
                    ?: throw IllegalArgumentException("Argument \"gameDocRef\" is marked as non-null but was passed a null value.")

                if (!containsKey("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }
                val title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")

                // category must still be put explicitly, even as null; only a null value is
                // accepted here, not an absent key.
                if (!containsKey("category")) {
                    throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
                }
                val category = bundle.getString("category")
                if (!containsKey("entryPoint")) {
                    throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
                }
                val entryPoint = bundle.getString("entryPoint")
                if (!containsKey("referrerScreen")) {
                    throw IllegalArgumentException("Required argument \"referrerScreen\" is missing and does not have an android:defaultValue")
                }

                val referrerScreen = bundle.getString("referrerScreen")
                GameDetailScreenArgs(isPractice, gameId, gameDocRef, title, category, entryPoint, referrerScreen)
            }
        }
    }
}
