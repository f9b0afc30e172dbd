/*
 * Builds the RudderStack client from remote config values and registers it as the singleton that
 * EventDispatcher tracks through. It then marks the app active on AnalyticsTracker.
 */
package app.analytics

import android.content.Context
import app.config.RemoteConfigProvider
import com.pribenia.app.BuildConfig
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger
import com.rudderstack.android.sdk.core.RudderOption
import java.util.concurrent.TimeUnit

object RudderSetup {
fun init(context: Context) {
    // Only the release build type silences SDK logging; every other build type logs verbosely.
    val logLevel = if(BuildConfig.BUILD_TYPE == "release") {
        RudderLogger.RudderLogLevel.NONE
    } else {
        RudderLogger.RudderLogLevel.VERBOSE
    }

    val rudderOption = RudderOption()

    // The flush interval and queue size reuse keys named for Segment, and the queue size is read
    // as a Long and narrowed with toInt.
    val rudderClient = RudderClient.getInstance(
        context,
        RemoteConfigProvider.getInstance().getString("rudder_stack_write_key"),
        RudderConfig.Builder()
            .withLogLevel(logLevel)
            .withDataPlaneUrl(RemoteConfigProvider.getInstance().getString("rudder_stack_data_plane_url"))
            .withTrackLifecycleEvents(true)
            .withRecordScreenViews(false)
            .withAutoCollectAdvertId(true)
            // Setting this configuration to true captures the advertisement ID of an Android device for reporting campaign attributions.
            .withFlushPeriodically(RemoteConfigProvider.getInstance().getLong("segment_flush_interval_in_sec"), TimeUnit.SECONDS)
            .withFlushQueueSize(RemoteConfigProvider.getInstance().getLong("segment_flush_queue_size").toInt())
            .build(),
        rudderOption
    )
    // Registering the singleton lets the argument-free RudderClient.getInstance() used by
    // sendToRudderStack return this client.
    RudderClient.setSingletonInstance(rudderClient)
    AnalyticsTracker.instance.setAppActive(true)
}
}
