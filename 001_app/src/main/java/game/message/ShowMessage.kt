/*
 * Show payload for Gson with the same fields and keys as GroupMessage: four ids and a Group2 list.
 */
package game.message

import app.protocol.Group2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Missing groups leave the list null, so readers must null-check it.
 */
data class ShowMessage(
    @Expose @SerializedName("round_id")
    val roundId: Int = 0,
    @Expose @SerializedName("turn_id")
    val turnId: Int = 0,
    @Expose @SerializedName("action_id")
    val actionId: Int = 0,
    @Expose @SerializedName(value = "data_id")
    val dataId: Int = 0,
    @Expose @SerializedName(value = "groups")
    val groups: ArrayList<Group2>? = null,
)
