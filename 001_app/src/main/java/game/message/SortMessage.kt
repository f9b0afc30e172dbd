/*
 * Sort payload for Gson carrying only the four snake_case ids, each 0 when absent from the JSON.
 */
package game.message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortMessage(
  @Expose @SerializedName("round_id")
  val roundId: Int = 0,
  @Expose @SerializedName("turn_id")
  val turnId: Int = 0,
  @Expose @SerializedName("action_id")
  val actionId: Int = 0,
  @Expose @SerializedName(value = "data_id")
  val dataId: Int = 0
)
