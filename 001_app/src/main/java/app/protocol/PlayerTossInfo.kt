/*
 * Gson-mapped per-player toss result of card, rank and won flag, defaulting to null, 0 and false
 * when absent.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlayerTossInfo(
    @SerializedName("card")
    @Expose
    var card: Card?=null,

    @SerializedName("rank")
    @Expose
    var rank: Int=0,

    @SerializedName("won")
    @Expose
    var won: Boolean=false
)
