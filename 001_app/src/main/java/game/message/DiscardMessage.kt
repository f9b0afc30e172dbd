/*
 * Discard payload for Gson: four integer ids under snake_case keys, plus a nullable card.
 */
package game.message

import app.protocol.Card
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON stay 0 or null.
 */
data class DiscardMessage(
  @Expose @SerializedName("round_id")
  val roundId: Int = 0,
  @Expose @SerializedName("turn_id")
  val turnId: Int = 0,
  @Expose @SerializedName("action_id")
  val actionId: Int = 0,
  @Expose @SerializedName(value = "data_id")
  val dataId: Int = 0,
  @Expose @SerializedName("card")
  var card: Card? = null,
)
