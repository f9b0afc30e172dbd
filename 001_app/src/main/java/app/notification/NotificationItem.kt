/*
 * One notification entry holding actor, target and UI props; the sender helpers read straight from
 * actorMeta.
 */
package app.notification

class NotificationItem(
    val actor: String,
    val actorMeta: PlayerMeta,
    val eventProps: EventProps?,
    val foreignId: String,
    val id: String,
    val mutualFriendsInfo: Any,
    val `object`: String,
    val `origin`: Any,
    val target: String,
    val targetMeta: PlayerInfo2,
    val time: String,
    val type: String,
    val uiProps: ActivityUiProps,
    val joinProps: JoinProps?,
    val verb: String,
    val flavours: List<String>? = null
) {
    /**
     * Widens PlayerMeta's non-null photoUrl to a nullable return.
     */
    fun getSenderProfileImage(): String? {
        return actorMeta.photoUrl
    }

    /**
     * Same pattern for the actor's player id.
     */
    fun getSenderUserId(): String? {
        return actorMeta.playerId
    }
}
