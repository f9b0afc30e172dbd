/*
 * Implements the services a loaded game calls into: configuration, image downloads, bundle file
 * resolution, exception reporting and two analytics channels. Both channels come from one factory,
 * so every event gets the same base fields (format, subtype, corrected timestamp, app version,
 * user id, rounded RAM) before it is tracked as a game event.
 */
package app.gamehost

import android.content.res.Resources
import app.bundle.FontFileResolver
import app.clock.ClockSync
import app.analytics.AnalyticsTracker
import app.util.ImageLoader
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.backends.android.AndroidFiles
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.games.support.ImageCallback
import com.pribenia.games.support.MegaAnalytics
import com.pribenia.games.support.MegaServices
import fairplay.deviceinfo.DeviceInfo
import utils.bytesToGigabytes
import kotlin.math.roundToInt

class GameServices(
    bundlePath: String, enginePath: String?, resources: Resources,
    private val analyticsData: Map<*, *>?,
    private val gameClientConfig: Map<String, Any>?,
    private val androidFiles: AndroidFiles?
) : MegaServices() {

    companion object {
        private val TAG by lazy { GameServices::class.java.canonicalName }
    }

    /**
     * analyticsInstance and gameAnalyticsInstance are separate objects built by the same factory,
     * so they behave identically.
     */
    private val analyticsInstance = createAnalytics()
    private val gameAnalyticsInstance = createAnalytics()
    /**
     * Built once from the bundle and engine paths, and every fileResolver call returns this same
     * resolver.
     */
    private val bundleFileResolver = FontFileResolver(bundlePath, resources, enginePath,androidFiles)

    override fun analytics(): MegaAnalytics {
        return analyticsInstance
    }

    override fun config(): Map<String, Any> {
        // A null config becomes an empty map.
        return gameClientConfig ?: emptyMap()
    }

    override fun downloadImage(url: String, callback: ImageCallback) {
        ImageLoader.load(url, callback)
    }

    override fun fileResolver(): FileHandleResolver {
        return bundleFileResolver
    }

    override fun gameAnalytics(): MegaAnalytics {
        return gameAnalyticsInstance
    }

    override fun recordException(e: Throwable) {
        e.logToCrashlytics()
    }

    private fun createAnalytics(): MegaAnalytics = object : MegaAnalytics {
        fun send(event:String, data: Map<String, Any?>?, isPrime: Boolean) {
            // Total RAM is converted to gigabytes and rounded, so 3.6 becomes 4.
            val stats = mutableMapOf(
                "game_format" to analyticsData?.get("game_format"),
                "sub_type" to analyticsData?.get("sub_type"),
                "time_stamp" to ClockSync.getCorrectedTimeMillis().toString(),
                "app_version" to "7.7.9",
                "user_id" to MegaIdentity.getInstance().getCurrentUser()?.uid,
                "ram" to DeviceInfo.memoryInfo.totalMem.bytesToGigabytes().roundToInt(),
            )
            // Caller data is added last, so its keys replace base fields with the same name; a
            // null map adds nothing.
            stats.putAll(data ?: mapOf())

            // Event names get a G_LMS_ prefix, so "start" is tracked as "G_LMS_start", with
            // sendImmediately false.
            AnalyticsTracker.trackEvent("G_LMS_$event", stats, isPrime = isPrime, isGameEvent = true, sendImmediately = false)
        }

        // Amp events are sent with isPrime true, and plain events with false.
        override fun logAmpEvent(event: String, data: Map<String, Any?>?) {
            send(event, data,true)

        }

        override fun logEvent(event: String, data: Map<String, Any?>?) {
            send(event, data,false)
        }
    }
}
