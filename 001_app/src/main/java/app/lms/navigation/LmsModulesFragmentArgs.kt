/*
 * Reads the three required arguments of the modules screen out of a Bundle and returns them as one
 * immutable value. fromBundle checks the keys in a fixed order (lmsEntrySection, then lmsId, then
 * game) and throws on the first one that is absent or null. A caller therefore gets either a fully
 * populated object or an exception, never a partial result. The keys must match the ones
 * LmsSummaryBottomSheetDirections writes.
 */
package app.lms.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Game
import java.io.Serializable

data class LmsModulesFragmentArgs(
        val lmsEntrySection: String,
        val lmsId: String,
        val game: Game
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LmsModulesFragmentArgs {
            // The class loader is set before any read so that the Bundle can find classes such as
            // Game when it unparcels its contents.
            bundle.classLoader = LmsModulesFragmentArgs::class.java.classLoader
            val __lmsEntrySection : String?
            if (bundle.containsKey("lmsEntrySection")) {
                __lmsEntrySection = bundle.getString("lmsEntrySection")
                // A key can be present yet hold null, for example after
                // putString("lmsEntrySection", null); containsKey is then true, so only this check
                // rejects it.
                if (__lmsEntrySection == null) {
                    throw IllegalArgumentException("Argument \"lmsEntrySection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lmsEntrySection\" is missing and does not have an android:defaultValue")
            }
            val __lmsId : String?
            if (bundle.containsKey("lmsId")) {
                __lmsId = bundle.getString("lmsId")
                if (__lmsId == null) {
                    throw IllegalArgumentException("Argument \"lmsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lmsId\" is missing and does not have an android:defaultValue")
            }
            val __game : Game?
            if (bundle.containsKey("game")) {
                // Game's type is tested at runtime. If Game is neither Parcelable nor
                // Serializable, the read fails with UnsupportedOperationException instead of the
                // IllegalArgumentException used for missing or null values.
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __game = bundle.get("game") as Game?
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__game == null) {
                    throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null here, because every branch that leaves one null has
            // already thrown.
            return LmsModulesFragmentArgs(__lmsEntrySection, __lmsId, __game)
        }
    }
}
