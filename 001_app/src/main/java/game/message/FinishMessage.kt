/*
 * Finish payload for Gson: four snake_case ids and a card that, unlike DiscardMessage, is a
 * read-only val.
 */
package game.message

import app.protocol.Card
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * card defaults to null when absent.
 */
data class FinishMessage(
  @Expose @SerializedName("round_id")
  val roundId: Int = 0,
  @Expose @SerializedName("turn_id")
  val turnId: Int = 0,
  @Expose @SerializedName("action_id")
  val actionId: Int = 0,
  @Expose @SerializedName(value = "data_id")
  val dataId: Int = 0,
  @Expose @SerializedName("card")
  val card: Card? = null,
)
