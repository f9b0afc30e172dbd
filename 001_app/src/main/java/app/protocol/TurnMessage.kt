/*
 * Gson-mapped integer ids; the snake-case keys round_id, turn_id, action_id and data_id map to
 * camel case, each defaulting to 0.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TurnMessage(
    @SerializedName("round_id")
    @Expose
    var roundId: Int=0,

    @SerializedName("turn_id")
    @Expose
    var turnId: Int=0,

    @SerializedName("action_id")
    @Expose
    var actionId: Int=0,

    @SerializedName("data_id")
    @Expose
    var dataId: Int=0
)
