/*
 * Summarises incoming friend requests: last request time, pending count, sender icons and optional
 * display settings, under an id.
 */
package app.players

import app.game.Identifiable
import com.google.firebase.Timestamp
import com.google.gson.annotations.SerializedName

/**
 * Meets Identifiable through the mutable id; Gson fills uIInfo from the JSON key UIInfo.
 */
class FriendRequestInfo(
    override var id: String,
    val playerId: String?,
    val lastFriendRequestTime: Timestamp,
    val pendingRequestsCount: Int,
    val sendersIconUrl: List<String>?,
    @SerializedName("UIInfo") val uIInfo: UiInfo2?,

    ) : Identifiable {
    class UiInfo2(
        val isVisible: Boolean,
        val badgeCount: Int,
        val title: String,
        val subtitle: String,
        val iconUrl: String,
    )
}
