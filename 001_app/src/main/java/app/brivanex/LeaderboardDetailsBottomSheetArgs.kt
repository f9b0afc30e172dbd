/*
 * Rebuilds the leaderboard details bottom sheet's navigation arguments from a Bundle. fromBundle
 * sets the bundle's class loader, requires the "leaderboardItem" key, checks that the item type
 * can be stored in a Bundle, then reads the value and rejects null. Each failed check throws an
 * exception instead of falling back to a default.
 */
package app.brivanex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.potd.GetPlayOfTheDayResponse
import java.io.Serializable

data class LeaderboardDetailsBottomSheetArgs(
    val leaderboardItem: GetPlayOfTheDayResponse.LeaderboardItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaderboardDetailsBottomSheetArgs {
            // The class loader must be set before reading, so that the stored Parcelable or
            // Serializable item can be unpacked into this app's class.
            bundle.classLoader = LeaderboardDetailsBottomSheetArgs::class.java.classLoader
            if (bundle.containsKey("leaderboardItem")) {
                if (Parcelable::class.java.isAssignableFrom(GetPlayOfTheDayResponse.LeaderboardItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(GetPlayOfTheDayResponse.LeaderboardItem::class.java)) {
                    val leaderboardItem = bundle.get("leaderboardItem") as GetPlayOfTheDayResponse.LeaderboardItem?
                    if (leaderboardItem == null) {
                        throw IllegalArgumentException("Argument \"leaderboardItem\" is marked as non-null but was passed a null value.")
                    }
                    return LeaderboardDetailsBottomSheetArgs(leaderboardItem)
                } else {
                    throw UnsupportedOperationException(GetPlayOfTheDayResponse.LeaderboardItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaderboardItem\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
