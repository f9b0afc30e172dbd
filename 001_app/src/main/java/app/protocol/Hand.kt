/*
 * Gson model of a hand as a nullable list of this package's HandGroup entries.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Hand(
   @Expose
   @SerializedName("groups")
   var groups: ArrayList<HandGroup>? = null
)
