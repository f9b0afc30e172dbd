/*
 * Builds and sends named analytics events, one method per user action. Each method starts an event
 * through the object's own createEvent, which hands off to AnalyticsTracker. It then adds each
 * argument with put under a snake_case key, attaches a tournament map with withMeta for the two
 * UGC events, and ends with send. The find-friends and game-details methods take a send flag that
 * defaults to true. The video and UGC methods always pass true.
 */
package app.analytics4

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics2.createEvent

object AnalyticsEvents {
  /**
   * The count parameter is stored under the key friend_suggestion_count, singular. The nullable
   * game name and count are handed to put unchanged.
   */
  fun logFindFriendsInfoFetched(
      entryPoint: String,
      gameName: String?,
      friendsSuggestionCount: Int?,
      sendToFirebase: Boolean = true
  ) {
    createEvent("FindFriendsInfoFetched")
        .put("entry_point", entryPoint)
        .put("game_name", gameName)
        .put("friend_suggestion_count", friendsSuggestionCount)
        .send(sendToFirebase)
  }

  fun logFindFriendsScreenViewed(
      entryPoint: String,
      gameName: String?,
      sendToFirebase: Boolean = true
  ) {
    createEvent("FindFriendsScreenViewed")
        .put("entry_point", entryPoint)
        .put("game_name", gameName)
        .send(sendToFirebase)
  }

  /**
   * Both counts are required and recorded exactly as given, zero included, under lb_count and
   * video_count.
   */
  fun logGameDetailsInfoShown(
      gameName: String?,
      lbCount: Int,
      videoCount: Int,
      sendToFirebase: Boolean = true
  ) {
    createEvent("GameDetailsInfoShown")
        .put("game_name", gameName)
        .put("lb_count", lbCount)
        .put("video_count", videoCount)
        .send(sendToFirebase)
  }

  /**
   * referrerScreen defaults to null but comes before gameName, so a caller that omits it must pass
   * gameName by name, as in logGameDetailsScreenViewed(entryPoint = e, gameName = g).
   */
  fun logGameDetailsScreenViewed(
      entryPoint: String?,
      referrerScreen: String? = null,
      gameName: String?,
      sendToFirebase: Boolean = true
  ) {
    createEvent("GameDetailsScreenViewed")
        .put("entry_point", entryPoint)
        .put("referrer_screen", referrerScreen)
        .put("game_name", gameName)
        .send(sendToFirebase)
  }

  /**
   * There is no send flag, so this event is always sent with true.
   */
  fun logVideoPlayerScreenViewed(
      screen: String,
      referrerScreen: String?,
      gameName: String?,
      videoIndex: Int,
      title: String?,
      subtitle: String?,
      videoId: String,
      thumbnailUrl: String?,
  ) {
    createEvent("VideoPlayerScreenViewed")
        .put("screen", screen)
        .put("referrer_screen", referrerScreen)
        .put("game_name", gameName)
        .put("video_index", videoIndex)
        .put("title", title)
        .put("subtitle", subtitle)
        .put("video_id", videoId)
        .put("thumbnail_url", thumbnailUrl)
        .send(true)
  }

  /** Sent when the player screen closes, with the last state, position and quality the player reported. */
  fun logVideoPlayerClosed(
      screen: String,
      referrerScreen: String?,
      gameName: String?,
      videoIndex: Int,
      videoId: String,
      watchedSeconds: Long,
      playerState: String?,
      playerError: String?,
      currentSecond: Float?,
      maxSecond: Float?,
      playbackQuality: String?,
      videoDuration: Float?,
      loadedFraction: Float?,
  ) {
    // Every value is put as the caller gave it, with no rounding or null filtering here, so
    // nullable player fields may arrive empty.
    createEvent("VideoPlayerClosed")
        .put("screen", screen)
        .put("referrer_screen", referrerScreen)
        .put("game_name", gameName)
        .put("video_index", videoIndex)
        .put("video_id", videoId)
        .put("watched_seconds", watchedSeconds)
        .put("player_state", playerState)
        .put("player_error", playerError)
        .put("current_second", currentSecond)
        .put("max_second", maxSecond)
        .put("playback_quality", playbackQuality)
        .put("video_duration", videoDuration)
        .put("loaded_fraction", loadedFraction)
        .send(true)
  }

  /** Sent when the UGC first-time-completed sheet shows, with its call to action's auto-click setting. */
  fun ugcFtueCompletedBsViewed(
      isViewed: Boolean,
      isAutoClick: Boolean?,
      autoClickAnimDurationInSec: Int?,
      tournamentPropertiesMap: Map<*, *>?,
  ) {
    // isViewed is recorded as passed, so the event goes out even when it is false. The tournament
    // map goes through withMeta rather than put, and a null map is passed along as is.
    createEvent("UgcFtueCompletedBsViewed")
        .put("is_viewed", isViewed)
        .put("is_auto_click", isAutoClick)
        .put("auto_click_anim_duration_in_sec", autoClickAnimDurationInSec)
        .withMeta(tournamentPropertiesMap)
        .send(true)
  }

  /** Sent when that sheet's call to action is taken, by the player or by its countdown. */
  fun ugcFtueCtaClicked(
      isCta: Boolean,
      isAutoClick: Boolean?,
      autoClickAnimDurationInSec: Int?,
      timeToClickInSec: Int,
      source: String,
      tournamentPropertiesMap: Map<*, *>?,
  ) {
    // timeToClickInSec and source are required, unlike the nullable auto-click fields that this
    // event shares with the sheet-viewed event.
    createEvent("UgcFtueCtaClicked")
        .put("is_cta", isCta)
        .put("is_auto_click", isAutoClick)
        .put("auto_click_anim_duration_in_sec", autoClickAnimDurationInSec)
        .put("time_to_click_in_sec", timeToClickInSec)
        .put("source", source)
        .withMeta(tournamentPropertiesMap)
        .send(true)
  }

  @JvmStatic
  fun createEvent(eventName: String): AnalyticsEvent {
    return AnalyticsTracker.createEvent(eventName)
  }
}
