/*
 * Builds the NavDirections for the R.id.to_gameDetailScreen action from seven values. The
 * direction class is private, so callers get it only through the companion factory, typed as
 * NavDirections. Its argument Bundle uses keys equal to the field names. Null strings are put in
 * as null values rather than left out.
 */
package app.contest.viewall

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class GameDetailNavigation {

    private data class ToGameDetailScreen(
        val isPractice: Boolean,
        val gameId: String,
        val gameDocRef: String,
        val title: String,
        val category: String?,
        val entryPoint: String?,
        val referrerScreen: String?
    ) : NavDirections {
        override val actionId: Int = R.id.to_gameDetailScreen

        /**
         * Builds a new Bundle on every read, so changes a caller makes to one bundle never reach
         * the next.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isPractice", this.isPractice)
            result.putString("gameId", this.gameId)
            result.putString("gameDocRef", this.gameDocRef)
            result.putString("title", this.title)
            result.putString("category", this.category)
            result.putString("entryPoint", this.entryPoint)
            result.putString("referrerScreen", this.referrerScreen)
            return result
        }
    }

    companion object {
        /**
         * Being a data class, two calls with equal arguments produce equal directions.
         */
        fun toGameDetailAction(
            isPractice: Boolean,
            gameId: String,
            gameDocRef: String,
            title: String,
            category: String?,
            entryPoint: String?,
            referrerScreen: String?
        ): NavDirections = ToGameDetailScreen(
            isPractice, gameId, gameDocRef, title, category, entryPoint, referrerScreen
        )
    }
}
