/*
 * Gson model pairing a player id with a draw payload under keys pid and payload.
 */
package message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import game.message.DrawMessage

class DrawBroadcast (@Expose @SerializedName("pid") var pid: String = "",
                     @Expose @SerializedName("payload") var drawMessage: DrawMessage? = null)
