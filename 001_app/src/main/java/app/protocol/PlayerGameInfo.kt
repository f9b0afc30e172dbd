package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names (connected → isConnected, seat_number → seatNumber); seatNumber
 * stays -1 when its key is absent.
 */
data class PlayerGameInfo(

    @SerializedName("pid")
    @Expose
    var pid: String = "",

    @SerializedName("status")
    @Expose
    var status: String = "",

    @SerializedName("connected")
    @Expose
    var isConnected: Boolean = false,

    @SerializedName("points")
    @Expose
    var points: Int=0,

    @SerializedName("seat_number")
    @Expose
    var seatNumber: Int =-1,

    @SerializedName("declared")
    @Expose
    var isDeclared: Boolean = false,

    @SerializedName("dropped")
    @Expose
    var isDropped: Boolean = false,

    @SerializedName("drop_reason")
    @Expose
    var dropReason:String=""
)
