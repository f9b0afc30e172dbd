/*
 * Gson-mapped turn state; curr_player maps to currentPid, turn_state and time_left to camel case,
 * with timeLeft a Float.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TurnInfo(

    @SerializedName("curr_player")
    @Expose
    var currentPid: String = "",

    @SerializedName("turn_state")
    @Expose
    var turnState: String = "",

    @SerializedName("time_left")
    @Expose
    var timeLeft: Float=0.0F
)
