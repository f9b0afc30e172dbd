package player

import android.net.Uri
import event.EventListener
import com.devbrackets.android.exomedia.core.renderer.RendererType
import playback.window.WindowInfo
import media.MediaSource
import media.RendererState
import listener.ListenerMux

/**
 * Playback state and repeat mode are plain Ints here, so their meaning is set by each
 * implementation.
 */
interface MediaPlayerControl {
    fun setListenerMux(listenerMux: ListenerMux)
    fun setEventListener(listener: EventListener)

    /**
     * Both arguments default to null, so a caller can pass whichever one it has by name. The
     * signature alone does not require either one to be given.
     */
    fun setMedia(uri: Uri? = null, mediaSource: MediaSource? = null)

    fun start()
    fun pause()
    fun release()

    fun seekTo(milliseconds: Long)

    fun getCurrentPosition(): Long
    fun getDuration(): Long

    fun getPlaybackState(): Int

    fun isPlaying(): Boolean

    fun getVolume(): Float
    fun setVolume(volume: Float)

    fun getPlaybackSpeed(): Float

    /**
     * Retrieves the current [WindowInfo] of the playing media.
     *
     * @return The current media window information
     */
    fun getWindowInfo(): WindowInfo

    /**
     * Specifies the repeat mode for playback.
     *
     * @param repeatMode The repeat mode for playback
     */
    fun setRepeatMode(repeatMode: Int)

    /**
     * Retrieves the current [RendererState] for each [RendererType].
     *
     * @return The current renderer states keyed by renderer type
     */
    fun getRendererState(): Map<RendererType, RendererState>?
}
