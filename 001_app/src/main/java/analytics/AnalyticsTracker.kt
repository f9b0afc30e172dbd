/*
 * Builds EventLogger instances that send events to a MegaAnalytics backend, which is chosen by
 * whether GameAnalyticsFeature is enabled. One default logger is built at construction, and the
 * others are built on first request and cached by identifier. All loggers share the mutable
 * properties map. Each event refreshes that map with the game id and bundle version before merging
 * in the call's own properties.
 */
package analytics

import com.pribenia.games.support.MegaAnalytics
import com.pribenia.games.support.MegaServices
import app.config2.GameConfig
import features.FeatureFlags
import flags.GameAnalyticsFeature
import app.scene.support.requireAnalytics

class AnalyticsTracker public constructor(private val services: MegaServices) {
    val properties: MutableMap<String, Any> = LinkedHashMap()
    
    /**
     * Holds one logger per identifier, so an identifier's backend is fixed by the flag state at
     * its first request and later flag changes don't reach it.
     */
    private val trackersByIdentifier: MutableMap<String, EventLogger> = LinkedHashMap()
    
    val defaultTracker: EventLogger = createTracker(selectDefaultAnalytics())
    
    private fun selectDefaultAnalytics(): MegaAnalytics {
        return if (FeatureFlags.isEnabled(GameAnalyticsFeature)) {
            services.gameAnalytics()
        } else {
            services.analytics()
        }
    }
    
    private fun selectAnalytics(identifier: String): MegaAnalytics {
        return if (FeatureFlags.isEnabled(GameAnalyticsFeature)) {
            // Only when the flag is on does the identifier pick the backend; otherwise every
            // identifier gets the same plain analytics.
            services.requireAnalytics(identifier)
        } else {
            services.analytics()
        }
    }
    
    public fun getTracker(identifier: String): EventLogger {
        var tracker: EventLogger? = trackersByIdentifier[identifier]
        if (tracker == null) {
            tracker = createTracker(selectAnalytics(identifier))
            trackersByIdentifier[identifier] = tracker
        }
        return tracker
    }
    
    private fun createTracker(analytics: MegaAnalytics): EventLogger {
        return EventLogger { eventName, properties, raiseToAmp ->
            this@AnalyticsTracker.properties["game"] = GameConfig.gameId
            this@AnalyticsTracker.properties["bundle_version"] = GameConfig.getBundleVersion()
            // The call's properties come last, so they override shared keys; a per-call "game"
            // entry would replace the game id.
            val merged: Map<String, Any> = EventLogger.merge(
                this@AnalyticsTracker.properties,
                properties,
            )
            // Falls back to the plain event call if picking the target fails
            val tracker = runCatching {
                if (raiseToAmp) {
                    analytics::logAmpEvent
                } else {
                    analytics::logEvent
                }
            }.getOrDefault(analytics::logEvent)
            tracker(eventName, merged)
        }
    }
    
}
