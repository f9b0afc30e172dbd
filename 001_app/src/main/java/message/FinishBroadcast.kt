/*
 * Gson model carrying a player id, a card and a game state; card and state stay null when their
 * keys are absent.
 */
package message

import app.protocol.Card
import app.protocol.GameState
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FinishBroadcast(@Expose @SerializedName("pid") var pid: String = "",
                           @Expose @SerializedName("card") var card: Card? = null,
                           @Expose @SerializedName("game_state") var gameState: GameState? = null)
