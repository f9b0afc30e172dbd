/*
 * Copies floater timeouts and audio meter bounds from remote config into MediaDrawer and
 * LevelMeter. Each timeout is applied only when its key is present. The two audio bounds are
 * checked together, and a missing or inverted pair is reported to analytics instead of being
 * applied.
 */
package videochat

import analytics.EventLogger
import app.call.overlay.LevelMeter
import app.call.overlay.MediaDrawer
import remoteconfig.RemoteConfigParser

object FloaterConfigurator {
    fun configure(remoteConfig: RemoteConfigParser, analytics: EventLogger) {
        // The init key sets MediaDrawer's default timeout, while the default key below sets its
        // shown timeout.
        remoteConfig.read("e_av_floater_init_cd", Float::class.java)
            .ifPresent(FloaterInitAction::applyInitLevel)
        remoteConfig.read("e_av_floater_default_cd", Float::class.java)
            .ifPresent(FloaterDefaultAction::applyDefaultLevel)

        val minValue = remoteConfig.read("e_av_audio_min_value", Float::class.java)
        val maxValue = remoteConfig.read("e_av_audio_max_value", Float::class.java)
        // The audio range is applied only when both bounds are present and min is below max
        if (!minValue.isPresent() || !maxValue.isPresent() || minValue.value!! >= maxValue.value!!) {
            // An absent bound is sent as the text null. A present pair such as min 0.8 and max 0.2
            // is still rejected, and so are equal bounds.
            analytics.raiseEventWithProps(
                "invalid_audio_config", mapOf(
                    "minAudioLevel" to (minValue.value?.toString() ?: "null"),
                    "maxAudioLevel" to (maxValue.value?.toString() ?: "null")
                )
            )
            return
        }

        LevelMeter.setMinLevel(minValue.value!!)
        LevelMeter.setMaxLevel(maxValue.value!!)
    }

    private object FloaterInitAction {
        fun applyInitLevel(level: Float) {
            MediaDrawer.setDefaultTimeout(level)
        }
    }

    private object FloaterDefaultAction {
        fun applyDefaultLevel(level: Float) {
            MediaDrawer.setShownTimeout(level)
        }
    }
}
