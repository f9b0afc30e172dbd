/*
 * Builds and sends analytics events for notification cards, friend requests, game invites and
 * profile viewers. Each track method gets a named event through createEvent, which delegates to
 * AnalyticsTracker. It then attaches its arguments under snake_case keys with chained put calls
 * and ends with send, using the caller's sendToFirebase flag, which defaults to true. No state is
 * kept between calls, so the methods are independent and can be called in any order.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object NotificationEvents {

    /**
     * The accept and reject friend request events share most keys, but only this one records
     * friend_request_id. entrySection and friendRequestId may be null, while the notification
     * identifiers and playerUserId are required strings.
     */
    fun trackAcceptFriendRequestClicked(
        entryPoint: String,
        entrySection: String?,
        friendRequestId: String?,
        index: Int,
        notificationId: String,
        activityId: String,
        notificationCategory: String,
        playerUserId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("AcceptFriendRequestClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("friend_request_id", friendRequestId)
            .put("index", index)
            .put("notification_id", notificationId)
            .put("activity_id", activityId)
            .put("notification_category", notificationCategory)
            .put("player_user_id", playerUserId)
            .send(sendToFirebase)
    }

    /**
     * Uses the same keys as trackInAppNotifCardSeen plus option_selected, which may be null. The
     * parameter keeps its snake_case name, so Kotlin callers passing named arguments must write
     * option_selected.
     */
    fun trackInAppNotifCardClicked(
        entryPoint: String,
        index: Int,
        notificationId: String,
        activityId: String,
        notificationCategory: String,
        initiatorUserId: String,
        option_selected: String?,
        sendToFirebase: Boolean = true
    ) {
        createEvent("InAppNotifCardClicked")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("notification_id", notificationId)
            .put("activity_id", activityId)
            .put("notification_category", notificationCategory)
            .put("initiator_user_id", initiatorUserId)
            .put("option_selected", option_selected)
            .send(sendToFirebase)
    }

    fun trackInAppNotifCardSeen(
        entryPoint: String,
        index: Int,
        notificationId: String,
        activityId: String,
        notificationCategory: String,
        initiatorUserId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("InAppNotifCardSeen")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("notification_id", notificationId)
            .put("activity_id", activityId)
            .put("notification_category", notificationCategory)
            .put("initiator_user_id", initiatorUserId)
            .send(sendToFirebase)
    }

    fun trackPlayerIdentifierClicked(
        entryPoint: String,
        playerUserId: String,
        type: String,
        notificationId: String,
        activityId: String,
        notificationCategory: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("PlayerIdentifierClicked")
            .put("entry_point", entryPoint)
            .put("player_user_id", playerUserId)
            .put("type", type)
            .put("notification_id", notificationId)
            .put("activity_id", activityId)
            .put("notification_category", notificationCategory)
            .send(sendToFirebase)
    }

    /**
     * The two profile viewers events carry no properties, only the event name, sent with the given
     * flag.
     */
    fun trackProfileViewersCardClicked(
        sendToFirebase: Boolean = true
    ){
        createEvent("ProfileViewersCardClicked")
            .send(sendToFirebase)
    }

    fun trackProfileViewersCardSeen(
        sendToFirebase: Boolean = true
    ){
        createEvent("ProfileViewersCardSeen")
            .send(sendToFirebase)
    }

    /**
     * Mirrors trackAcceptFriendRequestClicked with the same keys except friend_request_id, so the
     * reject event records no friend request identifier.
     */
    fun trackRejectFriendRequestClicked(
        entryPoint: String,
        entrySection: String?,
        index: Int,
        notificationId: String,
        activityId: String,
        notificationCategory: String,
        playerUserId: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("RejectFriendRequestClicked")
            .put("entry_point", entryPoint)
            .put("entry_section", entrySection)
            .put("index", index)
            .put("notification_id", notificationId)
            .put("activity_id", activityId)
            .put("notification_category", notificationCategory)
            .put("player_user_id", playerUserId)
            .send(sendToFirebase)
    }

    /**
     * Has no index, and every value except entryPoint and activityId may be null. That includes
     * notificationId, which the other notification methods here require. minBuyIn, bigBlind and
     * pointRate arrive as strings and are put as strings, not numbers.
     */
    fun trackRejectGameInviteClicked(
        entryPoint: String,
        minBuyIn: String?,
        bigBlind: String?,
        pointRate: String?,
        creatorUserId: String?,
        tournamentId: String?,
        tableId: String?,
        gameName: String?,
        notificationId: String?,
        activityId: String,
        notificationCategory: String?,
        sendToFirebase: Boolean = true
    ) {
        createEvent("RejectGameInviteClicked")
            .put("entry_point", entryPoint)
            .put("min_buy_in", minBuyIn)
            .put("big_blind", bigBlind)
            .put("point_rate", pointRate)
            .put("creator_user_id", creatorUserId)
            .put("tournament_id", tournamentId)
            .put("table_id", tableId)
            .put("game_name", gameName)
            .put("notification_id", notificationId)
            .put("activity_id", activityId)
            .put("notification_category", notificationCategory)
            .send(sendToFirebase)
    }

    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
