/*
 * Records screen-level analytics events for continue clicks, group-screen friend fetches, profile
 * viewer lists and a skip bottom sheet. Each is built through createEvent, filled with put calls
 * and sent. Only the friends-fetched event attaches a meta map. The profile viewers event calls
 * send with no argument.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object ScreenEventLogger {

    /**Triggered when the user clicks on the continue button*/
    fun logContinueClicked(
        entryPoint: String,
        parentScreen: String,
        entrySection: String,
        state: String,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ContinueClicked")
            .put("entry_point", entryPoint)
            .put("parent_screen", parentScreen)
            .put("state", state)
            .put("entry_section", entrySection)
            .send(sendToFirebase)
    }

    /**success event for get friends fetched api call*/
    fun logGroupScreenFriendsFetched(
        entrySection: String? = null,
        suggestionCount: Int? = null,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("GroupScreenFriendsFetched")
            .put("entry_section", entrySection)
            .put("suggestions_count", suggestionCount)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * isError defaults to true, so a call that passes only viewersCount still reports an error;
     * pass false for a successful load.
     */
    fun logProfileViewersListViewed(
        viewersCount: Int? = null,
        isError: Boolean? = true,
        errorReason: String? = null,
    ) {
        createEvent("ProfileViewersListViewed")
            .put("viewers_count", viewersCount)
            .put("is_error", isError)
            .put("error_reason", errorReason)
            .send()
    }

    fun logSkipPopUpBottomSheetViewed(
        entryPoint: String,
        parentScreen: String,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("SkipPopUpBottomSheetViewed")
            .put("entry_point", entryPoint)
            .put("parent_screen", parentScreen)
            .send(sendToFirebase)
    }

    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
