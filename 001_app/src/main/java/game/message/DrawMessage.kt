/*
 * Draw payload for Gson: the four snake_case ids, a pile string and a nullable card.
 */
package game.message

import app.protocol.Card
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * pile stays empty and card stays null when the JSON omits them.
 */
data class DrawMessage(
  @Expose @SerializedName("round_id")
  val roundId: Int = 0,
  @Expose @SerializedName("turn_id")
  val turnId: Int = 0,
  @Expose @SerializedName("action_id")
  val actionId: Int = 0,
  @Expose @SerializedName(value = "data_id")
  val dataId: Int = 0,
  @Expose @SerializedName("pile")
  var pile: String = "",
  @Expose @SerializedName("card")
  var card: Card? = null,
)
