/*
 * Rebuilds the bottom sheet's four navigation arguments from a Bundle, reading one key at a time.
 * Each of the three String arguments falls back to an empty string when its key is absent. If the
 * key is present but holds a null value, fromBundle throws IllegalArgumentException instead.
 * playerName has no such check, so it is null both when its key is absent and when it holds null.
 */
package ui.profile.wins

import android.os.Bundle
import androidx.navigation.NavArgs

data class WinsWinningsBottomSheetArgs(
    val playerId: String = "",
    val infoStatId: String = "",
    val infoStatValue: String = "",
    val playerName: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WinsWinningsBottomSheetArgs {
            // Sets the bundle's class loader before any read, so stored values are unparcelled
            // with this class's loader.
            bundle.classLoader = WinsWinningsBottomSheetArgs::class.java.classLoader
            val playerId: String?
            if (bundle.containsKey("playerId")) {
                playerId = bundle.getString("playerId")
                // A key stored with a null value is treated as a caller error, not as a missing
                // argument.
                if (playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This matches the constructor default, so fromBundle on an empty Bundle equals
                // WinsWinningsBottomSheetArgs().
                playerId = ""
            }
            val infoStatId: String?
            if (bundle.containsKey("infoStatId")) {
                infoStatId = bundle.getString("infoStatId")
                if (infoStatId == null) {
                    throw IllegalArgumentException("Argument \"infoStatId\" is marked as non-null but was passed a null value.")
                }
            } else {
                infoStatId = ""
            }
            val infoStatValue: String?
            if (bundle.containsKey("infoStatValue")) {
                infoStatValue = bundle.getString("infoStatValue")
                if (infoStatValue == null) {
                    throw IllegalArgumentException("Argument \"infoStatValue\" is marked as non-null but was passed a null value.")
                }
            } else {
                infoStatValue = ""
            }
            val playerName: String? = if (bundle.containsKey("playerName")) {
                bundle.getString("playerName")
            } else {
                null
            }
            return WinsWinningsBottomSheetArgs(playerId, infoStatId, infoStatValue, playerName)
        }
    }
}
