package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

/**
 * Unlike ReferralEvents, sendToFirebase is a non-null Boolean here, so null cannot be passed to
 * send.
 */
object StickerEvents {

    /**
     * This is static for Java callers, but the track methods are not, and Java sees no default for
     * sendToFirebase.
     */
    @JvmStatic
    fun newEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }

    /**
     * Sticker Clicked
     *
     * @param entryPoint Entry point where the StickerClicked is triggered.
     * @param type type of the sticker
     * @param nudgeId Nudge ID of the sticker
     * @param action Action performed on the sticker
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackStickerClicked(
        entryPoint: String,
        type: String,
        nudgeId: String,
        action: String,
        sendToFirebase: Boolean = true
    ) {
        // nudgeId is required in both sticker events, so a click and a view of the same sticker
        // share the nudge_id key.
        newEvent("StickerClicked")
            .put("entry_point", entryPoint)
            .put("type", type)
            .put("nudge_id", nudgeId)
            .put("action", action)
            .send(sendToFirebase)
    }

    /**
     * Sticker Viewed
     *
     * @param entryPoint Entry point where the StickerViewed is triggered.
     * @param type type of the sticker
     * @param nudgeId Nudge ID of the sticker
     * @param sendToFirebase whether the event is also sent to Firebase
     */
    fun trackStickerViewed(
        entryPoint: String,
        type: String,
        nudgeId: String,
        sendToFirebase: Boolean = true
    ) {
        newEvent("StickerViewed")
            .put("entry_point", entryPoint)
            .put("type", type)
            .put("nudge_id", nudgeId)
            .send(sendToFirebase)
    }
}
