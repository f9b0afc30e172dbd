/*
 * Gson model pairing a player id, key pid, with a discard payload under key payload.
 */
package message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import game.message.DiscardMessage

data class DiscardBroadcast(@Expose @SerializedName("pid") var pid: String = "",
                            @Expose @SerializedName("payload") var discardMessage: DiscardMessage? = null)
