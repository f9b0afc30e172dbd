/*
 * Group payload for Gson: four snake_case ids plus a nullable ArrayList of Group2 under the groups
 * key.
 */
package game.message

import app.protocol.Group2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * groups is null, not an empty list, when the JSON omits it.
 */
data class GroupMessage(
  @Expose @SerializedName("round_id")
  val roundId: Int = 0,
  @Expose @SerializedName("turn_id")
  val turnId: Int = 0,
  @Expose @SerializedName("action_id")
  val actionId: Int = 0,
  @Expose @SerializedName(value = "data_id")
  val dataId: Int = 0,
  @Expose @SerializedName(value = "groups")
  val groups: ArrayList<Group2>? = null,
)
