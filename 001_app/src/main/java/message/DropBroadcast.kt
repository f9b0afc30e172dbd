/*
 * Gson model whose only field is the player id under key pid.
 */
package message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DropBroadcast(@Expose @SerializedName("pid") var pid: String = "")
