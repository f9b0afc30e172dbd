/*
 * Declares the player callbacks this package listens for, using the library's player and constant
 * types. YouTubePlayerAdapter implements it with empty defaults, alongside the library's own
 * listener.
 */
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface YouTubePlayerListener {

    fun onReady(youTubePlayer: YouTubePlayer)

    fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)

    fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality)

    fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate)

    fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError)

    fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)

    fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)

    fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)

    fun onApiChange(youTubePlayer: YouTubePlayer)

    /**
     * The library reports this as onVideoLoadedFraction, and YouTubePlayerAdapter forwards that
     * call here.
     */
    fun onLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)
}
