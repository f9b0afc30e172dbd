/*
 * Builds navigation directions for game-related screens. Each companion factory wraps its
 * arguments in a private data class that implements NavDirections, so callers only see the
 * interface. A NavController reads actionId to pick the destination and reads arguments to get a
 * Bundle, whose keys the destination must read by the same names. The destination ids come from
 * generated R.id values, and toPlayerPage hands off to the shared NavGraphDirections instead of a
 * local class. Because the action classes are data classes, two directions built from equal
 * arguments compare equal.
 */
package app.games.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import app.epoxy.models.NavGraphDirections
import com.pribenia.app.R

class GameNavDirections {

    /**
     * Carries entrySection and playerId for the referred players action. Both are non-null, so the
     * destination always finds string values under those keys.
     */
    private data class ToReferrerdPlayersAction(
        val entrySection: String,
        val playerId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.to_referrerdPlayersBS

        /**
         * Builds a new Bundle on each read, so changes made to one returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("entrySection", this.entrySection)
                result.putString("playerId", this.playerId)
                return result
            }

        /**
         * The label reads ToReferrerdPlayersBS rather than the data class default form, so logs
         * show this text.
         */
        override fun toString(): String =
            "ToReferrerdPlayersBS(entrySection=" + entrySection + ", " +
                    "playerId=" + playerId + ")"
    }

    /**
     * The default empty entryPoint is only used when this class is built directly; toReferAndEarn
     * always passes its own argument.
     */
    private data class ToReferAndEarnAction(
        val entryPoint: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.to_referAndEarnFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("entryPoint", this.entryPoint)
                return result
            }

        override fun toString(): String = "ToReferAndEarnFragment(entryPoint=$entryPoint)"
    }

    /**
     * Of the strings, only title is non-null here. category, entryPoint and referrerScreen may be
     * null, and a null is then stored under its key.
     */
    private data class ToGameDetailAction(
        val isPractice: Boolean,
        val gameId: String,
        val gameDocRef: String,
        val title: String,
        val category: String?,
        val entryPoint: String?,
        val referrerScreen: String?,

        ) : NavDirections {
        override val actionId: Int = R.id.to_gameDetailScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // isPractice is stored with putBoolean, so the destination must read it as a
                // boolean, not as a string.
                result.putBoolean("isPractice", this.isPractice)
                result.putString("gameId", this.gameId)
                result.putString("gameDocRef", this.gameDocRef)
                result.putString("title", this.title)
                result.putString("category", this.category)
                result.putString("entryPoint", this.entryPoint)
                result.putString("referrerScreen", this.referrerScreen)

                return result
            }

        override fun toString(): String =
            "ToGameDetailScreen(isPractice=" + isPractice + ", " +
                    "gameId=" + gameId + ", gameDocRef=" + gameDocRef + ", " +
                    "title=" + title + ", category=" + category +
                    ", entryPoint=" + entryPoint + ", referrerScreen=" + referrerScreen + ")"

    }

    /**
     * Uses the same keys as ToGameDetailAction, but title may be null here, so a caller without a
     * title can still open the list.
     */
    private data class ToViewAllContestsAction(
        val isPractice: Boolean,
        val gameId: String,
        val gameDocRef: String,
        val title: String?,
        val category: String?,
        val entryPoint: String?,
        val referrerScreen: String?,

        ) : NavDirections {
        override val actionId: Int = R.id.to_viewAllContestsScreen

        override val arguments: Bundle
            get() {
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

        override fun toString(): String =
            "ToViewAllContestsScreen(isPractice=" + isPractice + ", " +
                    "gameId=" + gameId + ", gameDocRef=" + gameDocRef + ", " +
                    "title=" + title + ", category=" + category +
                    ", entryPoint=" + entryPoint + ", referrerScreen=" + referrerScreen + ")"

    }

    companion object {
        /**
         * Arguments are passed to the constructor by position, so swapping two string arguments
         * still compiles but sends the values under the wrong keys.
         */
        public fun toGameDetail(
            isPractice: Boolean,
            gameId: String,
            gameDocRef: String,
            title: String,
            category: String?,
            entryPoint: String?,
            referrerScreen: String?,
        ): NavDirections = ToGameDetailAction(
            isPractice, gameId, gameDocRef,
            title, category, entryPoint, referrerScreen,
        )

        /**
         * Passes straight through to the shared mini profile action. When entryId and entryPoint
         * are left out, they are sent as empty strings.
         */
        public fun toPlayerPage(
            playerId: String,
            entryId: String = "",
            entryPoint: String = ""
        ): NavDirections = NavGraphDirections.actionGlobalToMiniProfileBS(playerId, entryId, entryPoint)

        public fun toReferAndEarn(entryPoint: String): NavDirections =
            ToReferAndEarnAction(entryPoint)

        public fun toReferrerdPlayers(
            entrySection: String,
            playerId: String
        ): NavDirections = ToReferrerdPlayersAction(entrySection, playerId)

        public fun toViewAllContests(
            isPractice: Boolean,
            gameId: String,
            gameDocRef: String,
            title: String?,
            category: String?,
            entryPoint: String?,
            referrerScreen: String?,
        ): NavDirections = ToViewAllContestsAction(
            isPractice, gameId, gameDocRef,
            title, category, entryPoint, referrerScreen,
        )

    }
}
