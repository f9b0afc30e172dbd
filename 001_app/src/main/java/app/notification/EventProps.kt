/*
 * Optional game and friend-request details carried by a NotificationItem; every field is nullable.
 */
package app.notification

data class EventProps(
    val bigBlind: String?,
    val gameName: String?,
    val minBuyIn: String?,
    val pointRate: String?,
    val friendRequestId: String?
)
