/*
 * Gson model of one game state: four counters for round, turn, action and data, plus nested turn,
 * table, player and private info that stay null when absent. toSnapshot copies the four counters
 * into a TurnMessage, and toString prints every field.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameState(
   @Expose @SerializedName("round_id") var roundId: Int = 0,
   @Expose @SerializedName("turn_id") var turnId: Int = 0,
   @Expose @SerializedName("action_id") var actionId: Int = 0,
   @Expose @SerializedName("data_id") var dataId: Int = 0,

   @Expose @SerializedName("turn_info") var turnInfo: TurnInfo? = null,
   @Expose @SerializedName("table_info") var tableInfo: TableInfo? = null,
   @Expose @SerializedName("players_info") var playersInfo: HashMap<String, PlayerGameInfo>? = null,
   @Expose @SerializedName("private_info") var privateInfo: PlayerPrivateInfo? = null,

   @Expose @SerializedName("end_reason") val endReason: String = "",
   ) {

   fun toSnapshot(): TurnMessage {
      // The arguments are positional, so their order has to match the TurnMessage constructor.
      return TurnMessage(roundId, turnId, actionId, dataId)
   }

   override fun toString(): String {
      return "GameState(roundId=$roundId, turnId=$turnId, actionId=$actionId, dataId=$dataId, " +
              "turnInfo=$turnInfo, tableInfo=$tableInfo, playersInfo=$playersInfo, " +
              "privateInfo=$privateInfo, endReason=$endReason)"
   }
}
