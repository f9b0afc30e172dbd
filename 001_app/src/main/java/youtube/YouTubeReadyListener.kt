/*
 * A narrower callback for only the player's ready notification.
 */
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

interface YouTubeReadyListener{
    fun onReady(youTubePlayer: YouTubePlayer)
}
