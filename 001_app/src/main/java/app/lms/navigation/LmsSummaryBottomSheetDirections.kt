/*
 * Describes the one navigation action from the LMS summary bottom sheet to the modules screen.
 * actionToLmsModules wraps the three values in a private NavDirections. Its arguments getter
 * writes them under the keys that LmsModulesFragmentArgs.fromBundle reads, so key names must
 * change in both places together.
 */
package app.lms.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class LmsSummaryBottomSheetDirections private constructor() {
    private data class ActionLmsSummaryBottomSheetToLmsModules(
            val lmsEntrySection: String,
            val lmsId: String,
            val game: Game
    ) : NavDirections {
        override val actionId: Int = R.id.action_lmsSummaryBottomSheet_to_lmsModules

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each access of arguments, so callers never share one
                // mutable instance.
                val result = Bundle()
                result.putString("lmsEntrySection", this.lmsEntrySection)
                result.putString("lmsId", this.lmsId)
                // Parcelable is tested first, so a Game implementing both interfaces is stored
                // with putParcelable. fromBundle accepts either form because it reads with a plain
                // get.
                if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putParcelable("game", this.game as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    result.putSerializable("game", this.game as Serializable)
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToLmsModules(
            lmsEntrySection: String,
            lmsId: String,
            game: Game
        ): NavDirections = ActionLmsSummaryBottomSheetToLmsModules(lmsEntrySection, lmsId, game)
    }
}
