/*
 * Records info-carousel and important-info screen interactions as analytics events. Each public
 * method gets a new event from AnalyticsTracker through createEvent. It then chains put calls that
 * attach the entry point, the type and, for card events, the card index, and ends with send, which
 * receives the caller's sendToFirebase flag. No state is kept between calls, so the methods can be
 * called in any order.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object InfoCarouselEventLogger {

    fun logBackButtonClicked(
        entryPoint: String?,
        type: String?,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("BackButtonClicked")
            .put("entry_point", entryPoint)
            .put("type", type)
            .send(sendToFirebase)
    }

    fun logCarouselCardClicked(
        entryPoint: String?,
        index: Int?,
        type: String?,
        sendToFirebase: Boolean? = true,
    ) {
        // Card clicks and card views (the next method) carry the same three properties and differ
        // only in event name, so a card's position reaches both events under the key index.
        createEvent("CaraouselCardClicked")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("type", type)
            .send(sendToFirebase)
    }

    fun logCarouselCardViewed(
        entryPoint: String?,
        index: Int?,
        type: String?,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("CaraouselCardViewed")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("type", type)
            .send(sendToFirebase)
    }

    fun logImportantInfoButtonClicked(
        entryPoint: String?,
        type: String?,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("ImportantInfoButtonClicked")
            .put("entry_point", entryPoint)
            .put("type", type)
            .send(sendToFirebase)
    }

    fun logImportantInfoScreenViewed(
        entryPoint: String?,
        type: String?,
        sendToFirebase: Boolean? = true,
    ) {
        createEvent("ImportantInfoScreenViewed")
            .put("entry_point", entryPoint)
            .put("type", type)
            .send(sendToFirebase)
    }

    /**
     * Every public method starts its chain here, so each call builds a new event instead of
     * reusing one.
     */
    @JvmStatic
    private fun createEvent(eventName: String): AnalyticsEvent =
        AnalyticsTracker.createEvent(eventName)
}
