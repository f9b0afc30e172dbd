/*
 * Parses the stored UTM JSON into a mutable string map, using an empty object when nothing is
 * stored. Any parse or cast failure is tracked as a client error and yields an empty map.
 */
package app.util

import app.analytics.AnalyticsTracker
import app.json.GsonProvider
import app.prefs.UserPrefs
import com.pribenia.app.analytics.ErrorType

object UtmInfo {
fun getUtmMap(): MutableMap<String, String> {
    return try {
        val utmInfo = GsonProvider.gson.fromJson(
            UserPrefs.utmInfo ?: "{}"
            , Map::class.java
        )
        utmInfo as MutableMap<String, String>
    } catch (e: Throwable) {
        AnalyticsTracker.trackError(
            "Get Utm Info", e.message ?: e.toString(), ErrorType.CLIENT_ERROR
        )
        mutableMapOf()
    }
}
}
