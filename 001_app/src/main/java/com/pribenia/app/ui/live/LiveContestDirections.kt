/*
 * Builds navigation directions for the live contest screen. Each private data class pairs a fixed
 * action id from R.id with an arguments Bundle that is assembled whenever `arguments` is read.
 * Callers never construct those classes directly: they go through the ActionFactory companion,
 * which returns them typed as NavDirections. Two of the factory functions hand off to
 * NavGraphDirections instead. Bundle keys are string literals and must match the argument names
 * that each destination reads.
 */
package com.pribenia.app.ui.live

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Statute
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.Video
import app.epoxy.models.NavGraphDirections
import java.io.Serializable

/**
 * Declares no properties of its own, so directions are obtained only through the companion's
 * functions.
 */
public class LiveContestDirections {
  private data class ActionLiveContestScreenToPsaWidgetWebview(
    public val index: Int,
    public val entryPoint: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_live_contest_screen_to_psaWidgetWebview

    /**
     * Builds a new Bundle on every access, so edits made to one returned Bundle do not show up in
     * later reads of arguments.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("index", this.index)
        result.putString("entryPoint", this.entryPoint)
        return result
      }
  }

  private data class ActionLiveContestScreenToFindTableScreen(
    public val tournament: Tournament,
    public val matchMakingTicketId: String,
    public val matchMakingTimeoutInSec: Int,
    public val requestId: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_live_contest_screen_to_findTableScreen

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check looks at the Tournament class, not the instance, so the same branch is taken
        // every time. Parcelable wins when both interfaces apply because it is tested first. If
        // neither applies, the exception is thrown when arguments is read during navigation, not
        // when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
          result.putParcelable("tournament", this.tournament as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
          result.putSerializable("tournament", this.tournament as Serializable)
        } else {
          throw UnsupportedOperationException(Tournament::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("matchMakingTicketId", this.matchMakingTicketId)
        result.putInt("matchMakingTimeoutInSec", this.matchMakingTimeoutInSec)
        result.putString("requestId", this.requestId)
        return result
      }
  }

  private data class ActionAllRulesScreen(
    public val title: String,
    public val statutes: Array<Statute>,
    public val section: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_all_rules_screen

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putParcelableArray("statutes", this.statutes as Array<Parcelable>)
        result.putString("section", this.section)
        return result
      }

    /**
     * Compares title and section by value, and the statutes array with the array's own `!=`
     * operator.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionAllRulesScreen) return false

      if (this.title != other.title) return false
      if (this.statutes != other.statutes) return false
      if (this.section != other.section) return false

      return true
    }

    /**
     * Combines the fields with the usual multiplier of 31. Statutes adds its content hash, so two
     * arrays holding equal elements contribute the same value.
     */
    public override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + statutes.contentHashCode()
      result = 31 * result + section.hashCode()
      return result
    }

    /**
     * Uses contentToString so the statute elements are printed, rather than the array's identity.
     */
    public override fun toString(): String =
        "ActionAllRulesScreen(title=${this.title}, statutes=${this.statutes.contentToString()}, section=${this.section})"
  }

  private data class ActionToHowToPlayBottomSheet(
    public val gameName: String,
    public val videosCount: Int,
    public val videos: Array<Video>,
    public val orientation: String,
    public val entryPoint: String?,
    public val tournament: Tournament?
  ) : NavDirections {
    override public val actionId: Int = R.id.toHowToPlayBottomSheet

    override public val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("gameName", this.gameName)
        result.putInt("videosCount", this.videosCount)
        result.putParcelableArray("videos", this.videos as Array<Parcelable>)
        result.putString("orientation", this.orientation)
        result.putString("entryPoint", this.entryPoint)
        // Unlike the find-table action, this has no else branch. If Tournament is neither
        // Parcelable nor Serializable, the tournament key is left out silently and nothing is
        // thrown. A null tournament is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Tournament::class.java)) {
          result.putParcelable("tournament", this.tournament as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tournament::class.java)) {
          result.putSerializable("tournament", this.tournament as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToHowToPlayBottomSheet) return false

      if (this.gameName != other.gameName) return false
      if (this.videosCount != other.videosCount) return false
      if (this.videos != other.videos) return false
      if (this.orientation != other.orientation) return false
      if (this.entryPoint != other.entryPoint) return false
      if (this.tournament != other.tournament) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = gameName.hashCode()
      result = 31 * result + videosCount
      result = 31 * result + videos.contentHashCode()
      result = 31 * result + orientation.hashCode()
      // A null entryPoint or tournament contributes 0, so with both null the last two steps reduce
      // to multiplying the running result by 31 twice, that is by 961.
      result = 31 * result + (entryPoint?.hashCode() ?: 0)
      result = 31 * result + (tournament?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "ToHowToPlayBottomSheet(gameName=${this.gameName}, videosCount=${this.videosCount}, videos=${this.videos.contentToString()}, orientation=${this.orientation}, entryPoint=${this.entryPoint}, tournament=${this.tournament})"
  }

  public companion object ActionFactory {
    /**
     * Forwards all five arguments to NavGraphDirections in the same order. Because every argument
     * is always passed, the defaults that apply are the ones declared here.
     */
    public fun deepLinkAction(
      source: String = "DEEPLINK",
      onFirstTransactionReferrer: Int = 6,
      onAttributionReferrer: Int = 3,
      instantRedirect: Boolean = false,
      backpressUrl: String = "",
    ): NavDirections {
      return NavGraphDirections.actionGlobalWhatsAppReferralScreen(
        source, onFirstTransactionReferrer,
        onAttributionReferrer, instantRedirect, backpressUrl
      )
    }

    /**
     * Passes its six arguments straight through to NavGraphDirections. A caller supplying only
     * videoId gets orientation "PORTRAIT", index 0, and null referrer, game name and video.
     */
    public fun videoPlayerAction(
      videoId: String,
      orientation: String = "PORTRAIT",
      referrerScreen: String? = null,
      gameName: String? = null,
      videoIndex: Int = 0,
      video: Video? = null,
    ): NavDirections {
      return NavGraphDirections.actionGlobalYoutubePlayer(
        videoId, orientation, referrerScreen,
        gameName, videoIndex, video
      )
    }

    /**
     * Returns the private class typed as NavDirections, so callers work only through actionId and
     * arguments.
     */
    public fun actionLiveContestScreenToFindTableScreen(
      tournament: Tournament,
      matchMakingTicketId: String,
      matchMakingTimeoutInSec: Int,
      requestId: String,
    ): NavDirections = ActionLiveContestScreenToFindTableScreen(tournament, matchMakingTicketId,
        matchMakingTimeoutInSec, requestId)

    public fun actionLiveContestScreenToPsaWidgetWebview(index: Int, entryPoint: String):
        NavDirections = ActionLiveContestScreenToPsaWidgetWebview(index, entryPoint)

    /**
     * When entryPoint and tournament keep their null defaults, the Bundle still holds an
     * entryPoint key with a null value. It holds a tournament key with a null value only when
     * Tournament is Parcelable or Serializable.
     */
    public fun toHowToPlayBottomSheet(
      gameName: String,
      videosCount: Int,
      videos: Array<Video>,
      orientation: String,
      entryPoint: String? = null,
      tournament: Tournament? = null,
    ): NavDirections = ActionToHowToPlayBottomSheet(gameName, videosCount, videos, orientation,
        entryPoint, tournament)

    /**
     * Unlike the other factory functions, all three parameters are required. The statutes array
     * goes into the Bundle only when arguments is read.
     */
    public fun actionAllRulesScreen(
      title: String,
      statutes: Array<Statute>,
      section: String,
    ): NavDirections = ActionAllRulesScreen(title, statutes, section)
  }
}
