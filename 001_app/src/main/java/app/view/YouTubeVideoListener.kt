/*
 * Records the current video id, the playback second, a playing flag and the last HTML5 player
 * error from the player's callbacks. With these, loadPendingVideo can restart the same video at
 * the recorded second after that error. allowLoad and blockLoad decide whether that restart plays
 * the video or only cues it.
 */
package app.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import youtube.YouTubePlayerAdapter

class YouTubeVideoListener : YouTubePlayerAdapter() {
    private var canLoad = false
    private var playing = false
    private var error: PlayerError? = null
    private var videoId: String? = null
    private var seconds: Float = 0f
    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerError
    ) {
        // Only HTML_5_PLAYER is stored, and any other error leaves the stored value as it was.
        if (PlayerError.HTML_5_PLAYER == error) {
            this.error = error
        }
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerState
    ) {
        // Buffering, cued and other states leave playing unchanged.
        when (state) {
            PlayerState.PLAYING -> {
                playing = true
            }

            PlayerState.PAUSED -> {
                playing = false
            }

            PlayerState.ENDED -> {
                playing = false
            }

            else -> {
            }
        }
    }

    /**
     * Acts only when a video id is known and an HTML5 error was stored. A playing video is loaded
     * or cued according to canLoad, and a stopped one is only cued. The error is cleared in every
     * case, so one error leads to at most one restart.
     */
    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        videoId?.let {
            if (playing && PlayerError.HTML_5_PLAYER == error) {
                youTubePlayer.loadOrCueVideo(canLoad, it, seconds)
            } else if (!playing && PlayerError.HTML_5_PLAYER == error) {
                youTubePlayer.cueVideo(it, seconds)
            }
        }
        error = null
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        this.videoId = videoId
    }

    /**
     * This is the restart position: if the error arrives at 42.5 seconds, the video comes back at
     * 42.5.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        this.seconds = second
    }

    fun allowLoad() {
        canLoad = true
    }

    fun blockLoad() {
        canLoad = false
    }
}
