/*
 * Gson model holding round, turn and action ids, a float data_id, an end reason and per-key
 * winning info.
 */
package message

import app.protocol.PlayerWinningInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing JSON keys leave zeros, null or an empty string.
 */
data class GameEndMessage (@Expose @SerializedName("round_id") var roundId: Int = 0,
                           @Expose @SerializedName("turn_id") var turnId: Int = 0,
                           @Expose @SerializedName("action_id") var actionId: Int = 0,
                           @Expose @SerializedName("data_id") var dataId: Float = 0.0f,
                           @Expose @SerializedName("winning_info") var winningInfo: HashMap<String, PlayerWinningInfo>? = null,
                           @Expose @SerializedName("end_reason") var endReason: String = "")
