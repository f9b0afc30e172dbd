/*
 * Gives every player callback an empty default, so subclasses override only the ones they need.
 * One implementation satisfies both this package's listener and the player library's listener. The
 * library's loaded-fraction callback is forwarded to onLoadedFraction.
 */
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

abstract class YouTubePlayerAdapter: YouTubePlayerListener, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {

    /** The player library's name for [onLoadedFraction]. */
    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) = onLoadedFraction(youTubePlayer, loadedFraction)

    override fun onReady(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {

    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {

    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {

    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    /**
     * Empty by default, so the forwarded loaded fraction is dropped unless a subclass overrides
     * this.
     */
    override fun onLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

    }
}
