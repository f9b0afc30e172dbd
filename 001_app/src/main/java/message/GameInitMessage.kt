/*
 * Gson model bundling a Config with a GameState; either is null when its key is missing from the
 * JSON.
 */
package message

import app.protocol.Config
import app.protocol.GameState
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameInitMessage (@Expose @SerializedName("config") var config: Config? = null,
                            @Expose @SerializedName("game_state") var gameState: GameState? = null)
