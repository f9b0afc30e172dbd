/*
 * Gson payload with one flag under is_game_initialised, false when absent.
 */
package game.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StateReqMessage(
    @Expose @SerializedName("is_game_initialised")
    val isGameInitialised: Boolean = false,
)
