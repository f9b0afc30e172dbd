/*
 * Tracks an audio state string and a video state string for one identifier. It calls onChange only
 * when an assigned value differs from the current one. update traces both values, then assigns
 * audio before video, so changing both fires onChange twice. Both states start empty, so assigning
 * an empty string first fires nothing.
 */
package ui.common

import app.logging.GameLogger
import app.logging.write
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AvStateTracker(private val identifier: String, private val log: GameLogger) {

    /**
     * This callback must be set before the first differing assignment, or the observer throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onChange: () -> Unit

    private val audioStateDelegate: ReadWriteProperty<Any?, String> =
        Delegates.observable("") { _: KProperty<*>, oldState: String, newState: String ->
            if (oldState != newState) {
                onChange()
            }
        }
    private val videoStateDelegate: ReadWriteProperty<Any?, String> =
        Delegates.observable("") { _: KProperty<*>, oldState: String, newState: String ->
            if (oldState != newState) {
                onChange()
            }
        }

    var audioState2 by audioStateDelegate
    var videoState2 by videoStateDelegate

    fun setOnAVStateChange(callback: () -> Unit) {
        onChange = callback
    }

    fun setAudioState(state: String) {
        audioState2 = state
    }

    fun setVideoState(state: String) {
        videoState2 = state
    }

    fun setState(audioState: String, videoState: String) = update(audioState, videoState)

    fun update(audioState: String, videoState: String) {
        log.traceLogger.write(identifier, "audioState = [$audioState], videoState = [$videoState]")
        this.audioState2 = audioState
        this.videoState2 = videoState
    }
}
