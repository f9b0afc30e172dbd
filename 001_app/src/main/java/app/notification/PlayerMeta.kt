/*
 * Gson-mapped player photo URL, id and name, read by NotificationItem's sender helpers.
 */
package app.notification

import com.google.gson.annotations.SerializedName

class PlayerMeta(
    @SerializedName("PhotoUrl")
    val photoUrl: String,
    @SerializedName("PlayerId")
    val playerId: String,
    @SerializedName("PlayerName")
    val playerName: String
)
