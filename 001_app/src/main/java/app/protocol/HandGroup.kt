/*
 * Gson-mapped group of cards with set, pure and sequence flags and an integer value; every field
 * takes its default when its key is absent.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HandGroup(
    @SerializedName("cards")
    @Expose
    var cards: ArrayList<Card>? = null,

    @SerializedName("set")
    @Expose
    var set: Boolean = false,

    @SerializedName("pure")
    @Expose
    var pure: Boolean = false,

    @SerializedName("sequence")
    @Expose
    var sequence: Boolean = false,

    @SerializedName("value")
    @Expose
    var value: Int=0
)
