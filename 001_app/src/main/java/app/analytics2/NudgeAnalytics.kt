/*
 * Records the onboarding nudge screen events. Each log method gets a named event from the shared
 * tracker and attaches its arguments under fixed snake_case keys through chained put calls. It
 * then hands the event to send with the sendToFirebase flag, which defaults to true. The object
 * holds no state of its own, so the methods can be called in any order.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import kotlin.jvm.JvmStatic

object NudgeAnalytics {

    fun logFirstNudgeClicked(
        entryPoint: String,
        selectedGame: String?,
        gamesShown: List<String>?,
        isSkippable: Boolean,
        sendToFirebase: Boolean = true
    ) {
        // selected_game and games_shown are nullable and go to put unchanged, so put's handling of
        // null decides what is recorded for them.
        createEvent("FirstNudgeClicked")
            .put("entry_point", entryPoint)
            .put("selected_game", selectedGame)
            .put("games_shown", gamesShown)
            .put("is_skipable", isSkippable)
            .send(sendToFirebase)
    }

    fun logFirstNudgeScreenViewed(
        entryPoint: String,
        gamesShown: List<String>?,
        isSkippable: Boolean,
        sendToFirebase: Boolean = true
    ) {
        createEvent("FirstNudgeScreenViewed")
            .put("entry_point", entryPoint)
            .put("games_shown", gamesShown)
            .put("is_skipable", isSkippable)
            .send(sendToFirebase)
    }

    /**
     * Carries only the entry point, unlike the two screen events above.
     */
    fun logSkipButtonClicked(
        entryPoint: String,
        sendToFirebase: Boolean = true
    ) {
        createEvent("SkipButtonClicked")
            .put("entry_point", entryPoint)
            .send(sendToFirebase)
    }

    // Delegates to the shared tracker
    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent =
        AnalyticsTracker.createEvent(eventName)
}
