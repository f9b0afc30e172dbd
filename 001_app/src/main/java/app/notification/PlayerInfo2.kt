/*
 * Player id, name and photo URL, read by Gson from PascalCase JSON keys.
 */
package app.notification

import com.google.gson.annotations.SerializedName

class PlayerInfo2(
    @SerializedName("PhotoUrl")
    val photoUrl: String,
    @SerializedName("PlayerId")
    val playerId: String,
    @SerializedName("PlayerName")
    val playerName: String
)
