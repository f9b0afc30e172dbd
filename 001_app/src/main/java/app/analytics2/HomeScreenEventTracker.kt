/*
 * Builds and sends named analytics events for home-screen interactions. Each public method gets an
 * event from createEvent, chains put calls that attach its arguments under fixed snake_case keys,
 * then calls send with no arguments. No state is kept between calls, so the methods are
 * independent and can be called in any order.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object HomeScreenEventTracker {

    fun trackForYouPlayActionClick(
        title: String,
        subTitle: String,
        actionType: String,
    ) {
        createEvent("ForYouPlayActionClick")
            .put("title", title)
            .put("subtitle", subTitle)
            .put("action_type", actionType)
            .send()
    }

    fun trackLeaderboardDetailsBSViewed(
        title: String,
        subtitle: String,
        state: String,
    ) {
        createEvent("LeaderboardDetailsBSViewed")
            .put("title", title)
            .put("subtitle", subtitle)
            .put("state", state)
            .send()
    }

    fun trackLeaderboardItemActionClicked(
        title: String,
        subtitle: String,
        state: String,
        actionText: String,
    ) {
        createEvent("LeaderboardItemActionClicked")
            .put("title", title)
            .put("subtitle", subtitle)
            .put("state", state)
            .put("action_text", actionText)
            .send()
    }

    fun trackLeaderboardItemClicked(
        title: String,
        subtitle: String,
        state: String,
    ) {
        createEvent("LeaderboardItemClicked")
            .put("title", title)
            .put("subtitle", subtitle)
            .put("state", state)
            .send()
    }

    /**
     * Unlike the other methods here, subtitle is nullable, and it is passed to put with no null
     * check.
     */
    fun trackNotificationTabActionCardClicked(
        title: String,
        subtitle: String?,
    ) {
        createEvent("NotificationTabActionCardClicked")
            .put("title", title)
            .put("subtitle", subtitle)
            .send()
    }

    /**
     * Only the event name is sent; no properties are attached.
     */
    fun trackPlayOfTheDayScreenViewed() {
        createEvent("PlayOfTheDayScreenViewed")
            .send()
    }

    /**
     * This helper is public, unlike the private one in LobbyEventTracker, so callers can also
     * build and send their own events through AnalyticsTracker.createEvent.
     */
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
