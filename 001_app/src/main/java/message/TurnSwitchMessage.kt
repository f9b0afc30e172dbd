/*
 * Gson model with a game state and drop points; drop_points falls back to 20 when missing.
 */
package message

import app.protocol.GameState
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TurnSwitchMessage(@Expose @SerializedName("game_state") var gameState: GameState? = null,
                             @Expose @SerializedName("drop_points") var dropPoints: Int = 20)
