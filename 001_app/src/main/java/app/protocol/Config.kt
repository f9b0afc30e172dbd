/*
 * Gson model of game settings; omitted fields keep defaults such as a hand size of 13 and a max
 * turn time of 30, while the wild card and toss info stay null.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Config(
   @Expose
   @SerializedName("show_toss")
   var showToss: Boolean = false,
   @Expose
   @SerializedName("hand_size")
   var handSize: Int = 13,
   @Expose
   @SerializedName("wild_card")
   var wildCard: Card? = null,
   @Expose
   @SerializedName("conversion_rate")
   var conversionRate: Float = 0f,
   @Expose
   @SerializedName("toss_info")
   var tossingInfo: HashMap<String,PlayerTossInfo>? = null,
   @Expose
   @SerializedName("max_turn_time")
   var maxTurnTime: Float = 30f
)
