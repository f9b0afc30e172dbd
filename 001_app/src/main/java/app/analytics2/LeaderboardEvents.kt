/*
 * Builds and dispatches leaderboard analytics events through a shared tracker. Each log method
 * gets an event from createEvent, puts its arguments under fixed snake_case keys, merges any
 * caller-supplied meta map, and ends with send, passing the sendToFirebase flag through unchanged.
 * The object holds no state, so calls are independent and can come in any order. Two of the
 * methods emit the same event name with different key sets.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import kotlin.jvm.JvmStatic

object LeaderboardEvents {
    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }

    /**
     * Every argument defaults to null except sendToFirebase, which defaults to true, so a caller
     * can name only the fields it knows. put is still called for every key when its argument is
     * null, and put decides how such values are handled.
     */
    fun logLBDetailsClicked(
        entryPoint: String? = null,
        referrerScreen: String? = null,
        game: String? = null,
        lbId: String? = null,
        amount: Double? = null,
        timeLeft: String? = null,
        lbType: String? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("LBDetailsClicked")
            .put("entry_point", entryPoint)
            .put("referrer_screen", referrerScreen)
            .put("game_name", game)
            .put("leader_boards_id", lbId)
            .put("amount", amount)
            .put("time_left", timeLeft)
            .put("leader_boards_type", lbType)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * in favour of unified ia
     *
     * @see [logLBDetailsClicked]
     */
    @Deprecated(
        "in favour of unified ia",
        ReplaceWith("logLBDetailsClicked")
    )
    /**
     * Emits the same LBDetailsClicked name as logLBDetailsClicked but carries category and status
     * instead of amount, time_left and leader_boards_type, so events under that name can have
     * either key set. gameName, gameCategory, leaderBoardId and status have no defaults and must
     * be passed, even as null.
     */
    fun logLBDetailsClickedWithStatus(
        entryPoint: String? = null,
        gameName: String?,
        gameCategory: String?,
        leaderBoardId: String?,
        status: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("LBDetailsClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("category", gameCategory)
            .put("leader_boards_id", leaderBoardId)
            .put("status", status)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logLBDetailsVisible(
        entryPoint: String? = null,
        gameName: String?,
        gameCategory: String?,
        leaderBoardIds: List<String>?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("LBDetailsVisible")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("category", gameCategory)
            .put("leader_boards_ids", leaderBoardIds)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun logLeaderboardDetailsCardClicked(
        entryPoint: String? = null,
        gameName: String?,
        gameCategory: String?,
        leaderBoardIds: List<String>?,
        lbCount: Int? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // lb_count is passed separately rather than derived from leaderBoardIds, so a caller can
        // send three ids with an lb_count of 5; nothing here checks that the two agree.
        createEvent("LeaderboardDetailsCardClicked")
            .put("entry_point", entryPoint)
            .put("game_name", gameName)
            .put("category", gameCategory)
            .put("leader_boards_ids", leaderBoardIds)
            .put("lb_count", lbCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }
}
