package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * won_amount maps to winningAmount; both amounts are Floats, and shortHand stays
 * null when absent.
 */
data class PlayerWinningInfo(
    @SerializedName("rank")
    @Expose
    var rank: Int=0,

    @SerializedName("points")
    @Expose
    var points: Float =0.0F,

    @SerializedName("won")
    @Expose
    var won: Boolean=false,

    @SerializedName("hide_hand")
    @Expose
    var hideHand: Boolean=false,

    @SerializedName("short_hand")
    @Expose
    var shortHand: ArrayList<Group2>? = null,

    @SerializedName("won_amount")
    @Expose
    var winningAmount: Float=0F,

    @SerializedName("drop_reason")
    @Expose
    var dropReason: String=""
)
