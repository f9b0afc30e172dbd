package message

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key stays "pid" even though the Kotlin property is spelled pId.
 */
data class DropBroadcast(@Expose @SerializedName("pid") var pId: String = "")
