/*
 * Gson-mapped private player state: points default to 0, and hand stays null when absent.
 */
package app.protocol

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlayerPrivateInfo(
    @SerializedName("points")
    @Expose
    var points:Int = 0,

    @SerializedName("hand")
    @Expose
    var hand: Hand? = null
)
