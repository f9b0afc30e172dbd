/*
 * Gson model of one group as a nullable list of card strings; toString labels it Group.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Group2(
   @Expose
   @SerializedName("cards")
   var cards: ArrayList<String>? = null
){
   override fun toString(): String {
      return "Group(cards=$cards)"
   }
}
