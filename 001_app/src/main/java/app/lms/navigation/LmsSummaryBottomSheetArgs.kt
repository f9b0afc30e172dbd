/*
 * Rebuilds the arguments of the LMS summary bottom sheet from a Bundle: a Game, an LMS id, and the
 * bottom sheet UI model nested in the module summary response. fromBundle validates the keys in
 * the order game, lmsId, bottomSheetUI and stops at the first failure. Any error message therefore
 * names the earliest bad argument in that order. Each check separates a missing key from a key
 * that is present but mapped to null, and reports the two cases with different messages.
 */
package app.lms.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GetLmsModuleSummaryForGameResponse
import java.io.Serializable

data class LmsSummaryBottomSheetArgs(
    val game: Game,
    val lmsId: String,
    val bottomSheetUI: GetLmsModuleSummaryForGameResponse.BottomSheetUI
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LmsSummaryBottomSheetArgs {
            // The class loader has to be set before the parcelable values are read. Otherwise the
            // Bundle may not resolve Game or BottomSheetUI when it unparcels.
            bundle.classLoader = LmsSummaryBottomSheetArgs::class.java.classLoader
            val __game : Game?
            if (bundle.containsKey("game")) {
                // Reading the value depends on Game being Parcelable or Serializable. If it is
                // neither, an UnsupportedOperationException is thrown even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(Game::class.java) ||
                        Serializable::class.java.isAssignableFrom(Game::class.java)) {
                    __game = bundle.get("game") as Game?
                } else {
                    throw UnsupportedOperationException(Game::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached when "game" exists but maps to null. A null here is rejected just as a
                // missing key is, only with a different message.
                if (__game == null) {
                    throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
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
            val __bottomSheetUI : GetLmsModuleSummaryForGameResponse.BottomSheetUI?
            if (bundle.containsKey("bottomSheetUI")) {
                // BottomSheetUI gets the same runtime type test as Game. For it the read and cast
                // happen only when it is Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(GetLmsModuleSummaryForGameResponse.BottomSheetUI::class.java)
                        || Serializable::class.java.isAssignableFrom(GetLmsModuleSummaryForGameResponse.BottomSheetUI::class.java)) {
                    __bottomSheetUI = bundle.get("bottomSheetUI") as GetLmsModuleSummaryForGameResponse.BottomSheetUI?
                } else {
                    throw UnsupportedOperationException(GetLmsModuleSummaryForGameResponse.BottomSheetUI::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present but null bottomSheetUI is refused here, so the constructor below never
                // receives null.
                if (__bottomSheetUI == null) {
                    throw IllegalArgumentException("Argument \"bottomSheetUI\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bottomSheetUI\" is missing and does not have an android:defaultValue")
            }
            // The constructor order (game, lmsId, bottomSheetUI) differs from the order of the
            // validation checks only in name, not in sequence.
            return LmsSummaryBottomSheetArgs(__game, __lmsId, __bottomSheetUI)
        }
    }
}
