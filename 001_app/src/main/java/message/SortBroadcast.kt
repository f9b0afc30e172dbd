/*
 * Gson model holding a list of Group2 entries under key groups, null if absent.
 */
package message

import app.protocol.Group2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortBroadcast (@Expose @SerializedName("groups") var groups: ArrayList<Group2>? = null)
