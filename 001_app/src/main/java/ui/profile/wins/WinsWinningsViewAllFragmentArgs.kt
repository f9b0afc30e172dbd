/*
 * Rebuilds the view-all screen's navigation arguments from a `Bundle` through `fromBundle`. The
 * `winsWinningsResponse` entry is required: a missing key, a null value, or a type that is neither
 * Parcelable nor Serializable throws. `playerId` and `infoStatId` are optional. Either one falls
 * back to an empty string when its key is absent, but throws when the key is present with a null
 * value.
 */
package ui.profile.wins

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse

data class WinsWinningsViewAllFragmentArgs(
    val winsWinningsResponse: WinsWinningsResponse,
    val playerId: String,
    val infoStatId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WinsWinningsViewAllFragmentArgs {
            // The bundle needs this class loader to unmarshal the app's own Parcelable types.
            bundle.classLoader = WinsWinningsViewAllFragmentArgs::class.java.classLoader
            val __winsWinningsResponse : WinsWinningsResponse?
            if (bundle.containsKey("winsWinningsResponse")) {
                // The cast below is only attempted for a Parcelable or Serializable response type;
                // any other type throws `UnsupportedOperationException` instead.
                if (Parcelable::class.java.isAssignableFrom(WinsWinningsResponse::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(WinsWinningsResponse::class.java)) {
                    __winsWinningsResponse =
                        bundle.get("winsWinningsResponse") as WinsWinningsResponse?
                } else {
                    throw UnsupportedOperationException(WinsWinningsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present yet hold null; the response is non-null, so that case is
                // rejected.
                if (__winsWinningsResponse == null) {
                    throw
                    IllegalArgumentException("Argument \"winsWinningsResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"winsWinningsResponse\" is missing and does not have an android:defaultValue")
            }
            val __playerId : String?
            if (bundle.containsKey("playerId")) {
                __playerId = bundle.getString("playerId")
                if (__playerId == null) {
                    throw
                    IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent `playerId` becomes an empty string, not an error.
                __playerId = ""
            }
            val __infoStatId : String?
            if (bundle.containsKey("infoStatId")) {
                __infoStatId = bundle.getString("infoStatId")
                if (__infoStatId == null) {
                    throw
                    IllegalArgumentException("Argument \"infoStatId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // `infoStatId` is handled the same way as `playerId`: absent gives an empty
                // string, explicit null throws.
                __infoStatId = ""
            }
            return WinsWinningsViewAllFragmentArgs(__winsWinningsResponse, __playerId, __infoStatId)
        }
    }
}
