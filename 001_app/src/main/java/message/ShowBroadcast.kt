/*
 * Gson model pairing a player id with a show payload under keys pid and payload.
 */
package message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import game.message.ShowMessage

data class ShowBroadcast (@Expose @SerializedName("pid") var pid: String = "",
                          @Expose @SerializedName("payload") var showMessage: ShowMessage? = null)
