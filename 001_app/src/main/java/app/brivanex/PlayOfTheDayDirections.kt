/*
 * Builds the navigation action that opens the leaderboard details destination with one leaderboard
 * item as its argument. The companion factory is the only way to create the private action class,
 * and Navigation reads its action id and argument Bundle when the action is passed to navigate.
 */
package app.brivanex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import java.io.Serializable

internal class PlayOfTheDayDirections {
    companion object {
        fun toLeaderboardDetailsBS(leaderboardItem: GetPlayOfTheDayResponse.LeaderboardItem): NavDirections =
            ToLeaderboardDetailsBS(leaderboardItem)
    }

    private data class ToLeaderboardDetailsBS(val leaderboardItem: GetPlayOfTheDayResponse.LeaderboardItem) : NavDirections {
        override val actionId: Int
            get() = R.id.to_leaderboardDetailsBS

        override val arguments: Bundle
            get() {
                val result = Bundle().apply {
                    // Parcelable is checked before Serializable, so a type that implements both is
                    // parcelled. The check runs each time arguments is read, so a type that
                    // implements neither fails here, not when the action is built.
                    if (Parcelable::class.java.isAssignableFrom(GetPlayOfTheDayResponse.LeaderboardItem::class.java)) {
                        // The receiving destination reads the item back under this key.
                        putParcelable("leaderboardItem", this@ToLeaderboardDetailsBS.leaderboardItem as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(GetPlayOfTheDayResponse.LeaderboardItem::class.java)) {
                        putSerializable("leaderboardItem", this@ToLeaderboardDetailsBS.leaderboardItem as Serializable)
                    } else {
                        throw UnsupportedOperationException(GetPlayOfTheDayResponse.LeaderboardItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
    }
}
