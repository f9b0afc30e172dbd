/*
 * Plays one YouTube video by id in an embedded player and reports how the viewing went. Callbacks
 * from a YouTubePlayerAdapter copy the player's state, error, position, quality, duration and
 * buffered fraction into fields. onDestroy sends those fields once, together with the number of
 * seconds since the fragment was created. The screen closes itself when the video ends or fails,
 * and with the "LANDSCAPE" argument the player is rotated sideways.
 */
package com.pribenia.app.ui.ytplayer

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics4.AnalyticsEvents
import app.clock.ClockSync
import app.databinding.VideoPlayerBinding
import app.youtube.YoutubePlayerFragmentArgs
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showShortToast
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import youtube.YouTubePlayerAdapter

class YoutubePlayerFragment : Fragment() {

  private val binding by dataBindingLazy<VideoPlayerBinding>(R.layout.fragment_youtube_player)

  private val args by navArgs<YoutubePlayerFragmentArgs>()

  /**
   * Captured when the fragment object is created, not when its view is created.
   */
  private val startTime = ClockSync.instance.getCorrectedTimeMillis()

  /**
   * Each field below stays null until its callback fires, and is logged as null if the callback
   * never fires.
   */
  private var playerState: PlayerConstants.PlayerState? = null
  private var playerError: PlayerConstants.PlayerError? = null
  private var currentSecond: Float? = null
  private var maxSecond: Float? = null
  private var playbackQuality: PlayerConstants.PlaybackQuality? = null
  private var videoDuration: Float? = null
  private var loadedFraction: Float? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    AnalyticsEvents.logVideoPlayerScreenViewed(
      "YoutubePlayerFragment",
      args.referrerScreen,
      args.gameName,
      args.videoIndex,
      args.video?.title,
      args.video?.subtitle,
      args.videoId,
      args.video?.thumbnailImageUrl
    )
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  /**
   * The open time is cut to whole seconds by integer division, so 2999 ms is logged as 2. The
   * logging runs before super.onDestroy.
   */
  override fun onDestroy() {
    AnalyticsEvents.logVideoPlayerClosed(
      "YoutubePlayer",
      args.referrerScreen,
      args.gameName,
      args.videoIndex,
      args.videoId,
      (ClockSync.instance.getCorrectedTimeMillis() - startTime) / 1000,
      playerState?.name,
      playerError?.name,
      currentSecond,
      maxSecond,
      playbackQuality?.name,
      videoDuration,
      loadedFraction
    )
    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val youTubePlayerView = binding.playerView
    // Registered as a lifecycle observer so the player view follows the fragment's lifecycle.
    lifecycle.addObserver(youTubePlayerView)
    youTubePlayerView.matchParent()

    // Only the exact string "LANDSCAPE" rotates the player; any other value keeps portrait.
    if (args.orientation == "LANDSCAPE") {
      activity?.windowManager?.defaultDisplay?.let { display ->
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // Width and height are swapped, then the view is rotated 90 degrees. On a 1080x2340
        // screen, the view becomes 2340 wide and 1080 tall, which after rotation fills the
        // portrait screen sideways.
        val height = outMetrics.widthPixels
        val width = outMetrics.heightPixels
        val layoutParams = youTubePlayerView.layoutParams
        layoutParams.height = height
        layoutParams.width = width
        youTubePlayerView.layoutParams = layoutParams
        youTubePlayerView.rotation = 90f
      }
    }

    youTubePlayerView.addYouTubePlayerListener(
      object : YouTubePlayerAdapter() {
        // Release builds show a generic message, while other builds include the error name. Either
        // way the screen closes.
        override fun onError(youTubePlayer: VideoPlayer, error: PlayerConstants.PlayerError) {
          playerError = error
          if (BuildConfig.BUILD_TYPE == "release") {
            youTubePlayerView.context.showShortToast("There was an error in loading the video")
          } else {
            youTubePlayerView.context.showShortToast(
              "Something went wrong while loading the video. " + "Error:$error"
            )
          }
          popBackStackSafely(this@YoutubePlayerFragment, R.id.youtubePlayerScreen)
        }

        override fun onCurrentSecond(youTubePlayer: VideoPlayer, second: Float) {
          super.onCurrentSecond(youTubePlayer, second)
          currentSecond = second
          // maxSecond keeps the furthest point reached, so after playing to 40 s and seeking back
          // to 10 s, currentSecond is 10 and maxSecond stays 40.
          if (second > (maxSecond ?: 0f)) {
            maxSecond = second
          }
        }

        override fun onStateChange(
          youTubePlayer: VideoPlayer,
          state: PlayerConstants.PlayerState
        ) {
          playerState = state
          // Closing the screen on ENDED leads to onDestroy, which logs the final playback fields.
          if (state == PlayerConstants.PlayerState.ENDED) {
            popBackStackSafely(
              this@YoutubePlayerFragment,
              R.id.youtubePlayerScreen
            )
          }
        }

        override fun onPlaybackQualityChange(
          youTubePlayer: VideoPlayer,
          playbackQuality: PlayerConstants.PlaybackQuality
        ) {
          super.onPlaybackQualityChange(youTubePlayer, playbackQuality)
          // The qualified this is needed because the parameter has the same name as the field.
          this@YoutubePlayerFragment.playbackQuality = playbackQuality
        }

        override fun onVideoDuration(youTubePlayer: VideoPlayer, duration: Float) {
          super.onVideoDuration(youTubePlayer, duration)
          videoDuration = duration
        }

        override fun onLoadedFraction(youTubePlayer: VideoPlayer, loadedFraction: Float) {
          super.onLoadedFraction(youTubePlayer, loadedFraction)
          this@YoutubePlayerFragment.loadedFraction = loadedFraction
        }

        // The video loads here, from 0 seconds, each time the player reports an API change.
        override fun onApiChange(youTubePlayer: VideoPlayer) {
          youTubePlayer.loadVideo(args.videoId, 0f)
        }
      }
    )
  }

}
