/*
 * Builds the navigation action that opens the view-all-contests screen. toViewAllContests wraps
 * its parameters in a private NavDirections, which supplies the action id and an arguments Bundle
 * that can be passed to NavController.navigate.
 */
package app.briredor

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

/**
 * The private constructor means this class is never instantiated, and callers reach it only
 * through the companion.
 */
class ViewAllContestsDirections private constructor() {
    private data class ToViewAllContestsScreen(
        private val isPractice: Boolean,
        private val gameId: String,
        private val gameDocRef: String,
        private val title: String?,
        private val category: String?,
        private val entryPoint: String?,
        private val referrerScreen: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_ViewAllContestsScreen

        /**
         * A new Bundle is built on each access. Null strings are stored under their keys, so every
         * key is always present, which a reader that requires a key to exist will accept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPractice", isPractice)
                result.putString("gameId", gameId)
                result.putString("gameDocRef", gameDocRef)
                result.putString("title", title)
                result.putString("category", category)
                result.putString("entryPoint", entryPoint)
                result.putString("referrerScreen", referrerScreen)
                return result
            }

    }

    companion object {
        /**
         * Only gameId and gameDocRef must be supplied. isPractice defaults to false and the other
         * strings default to null.
         */
        fun toViewAllContests(
            isPractice: Boolean = false,
            gameId: String,
            gameDocRef: String,
            title: String? = null,
            category: String? = null,
            entryPoint: String? = null,
            referrerScreen: String? = null,
        ): NavDirections {
            return ToViewAllContestsScreen(isPractice, gameId, gameDocRef, title, category, entryPoint, referrerScreen)
        }
    }
}
