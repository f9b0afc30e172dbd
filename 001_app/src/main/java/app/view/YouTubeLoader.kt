/*
 * Extension that starts playback at startSeconds with loadVideo when loading is allowed, and
 * otherwise only cues the video at that same position.
 */
package app.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(canLoad: Boolean, videoId: String, startSeconds: Float) {
    when (canLoad) {
        true -> loadVideo(videoId, startSeconds)
        else -> cueVideo(videoId, startSeconds)
    }
}
