/*
 * Gson model of a card as rank, suit and hash strings, each keeping its default when the JSON
 * omits it.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Card(
   @Expose
   @SerializedName("rank")
   var rank: String = "",
   @Expose
   @SerializedName("suit")
   var suit: String = "",
   @Expose
   @SerializedName("hash")
   var hash: String = ""
)
