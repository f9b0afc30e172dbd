/*
 * Builds and sends navigation analytics events. Each track method asks createEvent for a named
 * event from AnalyticsTracker, chains put calls that attach the caller's values under fixed
 * snake_case keys, and finishes with send, passing the caller's sendToFirebase flag. The object
 * keeps no state of its own, so its methods can be called in any order. The event name string, not
 * the method name, is what gets recorded.
 */
package app.analytics2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

object NavigationEvents {

    /**
     * Shares its parameter list and property keys with the three GoTo...Clicked methods below, and
     * only the event name differs. A key renamed here should be renamed in all four so the events
     * stay comparable.
     */
    fun trackAddCashClicked(
        entryPoint: String,
        tabName: String?,
        subTitle: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        // Only this method and the three GoTo methods take a meta map. It is handed to withMeta
        // after the fixed keys and is null when the caller omits it.
        createEvent("AddCashClicked")
            .put("entry_point", entryPoint)
            .put("tab", tabName)
            .put("subtitle", subTitle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun trackGoToLeaderboardsClicked(
        entryPoint: String,
        tabName: String?,
        subTitle: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("GoToLeaderboardsClicked")
            .put("entry_point", entryPoint)
            .put("tab", tabName)
            .put("subtitle", subTitle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun trackGoToRewardsClicked(
        entryPoint: String,
        tabName: String?,
        subTitle: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("GoToRewardsClicked")
            .put("entry_point", entryPoint)
            .put("tab", tabName)
            .put("subtitle", subTitle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    fun trackGoToWalletClicked(
        entryPoint: String,
        tabName: String?,
        subTitle: String?,
        meta: Map<*, *>? = null,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("GoToWalletClicked")
            .put("entry_point", entryPoint)
            .put("tab", tabName)
            .put("subtitle", subTitle)
            .withMeta(meta)
            .send(sendToFirebase)
    }

    /**
     * Takes no subtitle and no meta map, so the event carries only entry_point and tab.
     */
    fun trackHamburgerMenuOptionClicked(
        entryPoint: String,
        tabName: String?,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("HamburgerMenuOptionClicked")
            .put("entry_point", entryPoint)
            .put("tab", tabName)
            .send(sendToFirebase)
    }

    /**
     * Sends subtitle but has no meta parameter, so nothing passes through withMeta here.
     */
    fun trackReferralButtonClicked(
        entryPoint: String,
        tabName: String?,
        subTitle: String?,
        sendToFirebase: Boolean? = true
    ) {
        createEvent("ReferralButtonClicked")
            .put("entry_point", entryPoint)
            .put("tab", tabName)
            .put("subtitle", subTitle)
            .send(sendToFirebase)
    }

    /**
     * Here sendToFirebase is a non-null Boolean, while the other methods with this flag accept
     * Boolean? and pass it to send as is. index, tabName, isBadge and isBottomAppBar may all be
     * null; they go under index, tab, is_badge and is_bottom_app_bar.
     */
    fun trackTabClicked(
        entryPoint: String,
        index: Int?,
        tabName: String?,
        isBadge: Boolean?,
        isBottomAppBar: Boolean?,
        sendToFirebase: Boolean = true
    ) {
        createEvent("TabClicked")
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("tab", tabName)
            .put("is_badge", isBadge)
            .put("is_bottom_app_bar", isBottomAppBar)
            .send(sendToFirebase)
    }

    /**
     * There is no sendToFirebase parameter, so this event is always sent with Firebase on.
     * It is recorded as TabScreenViewedNew, not under the method's
     * name.
     */
    fun trackTabScreenViewed(
        referrerScreen: String?, entryPoint: String, index: Int?, tabName: String?
    ) {
        createEvent("TabScreenViewedNew")
            .put("referrer_screen", referrerScreen)
            .put("entry_point", entryPoint)
            .put("index", index)
            .put("tab", tabName)
            .send(sendToFirebase = true)
    }

    @JvmStatic
    fun createEvent(eventName: String): AnalyticsEvent {
        return AnalyticsTracker.createEvent(eventName)
    }
}
