/*
 * Builds the navigation requests that leave the game detail screen, each pairing a fixed action id
 * with a Bundle of arguments for the destination. Callers get them only through the companion
 * factory functions, because the concrete action classes are private and every factory returns the
 * plain NavDirections type. Each action class builds a new Bundle every time its arguments are
 * read, using string keys that the destination must read back under the same names. Equality and
 * hashing use every constructor property, so two requests with equal arguments compare equal. Two
 * factories hand off to NavGraphDirections instead of a local class.
 */
package com.pribenia.app.ui.gamedetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GetLmsModuleSummaryForGameResponse
import com.pribenia.app.datalayer.model.Statute
import com.pribenia.app.datalayer.model.Statutes
import com.pribenia.app.datalayer.model.Video
import java.io.Serializable
import app.epoxy.models.NavGraphDirections

class GameDetailScreenDirections {
  /**
   * Opens a web view with a position and an entry point; both values are non-null, so the Bundle
   * never holds a null for them.
   */
  private class ActionToPsaWidgetWebview(
    public val index: Int,
    public val entryPoint: String,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_gameDetailScreen_to_psaWidgetWebview

    /**
     * A getter, not a stored Bundle, so each read returns a new Bundle, and changing one copy does
     * not affect this object or later reads.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("index", this.index)
        result.putString("entryPoint", this.entryPoint)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // Compares exact runtime classes rather than using an is-check, so only two instances of
      // this same class can be equal.
      if (other == null || other::class.java != this::class.java) {
        return false
      }
      other as ActionToPsaWidgetWebview
      if (index != other.index) {
        return false
      }
      if (entryPoint != other.entryPoint) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      // Hash starts from the index and folds in the string hash, for example index 2 and
      // entryPoint "a" (hash 97) give 31 * 2 + 97 = 159.
      var result = index
      result = 31 * result + entryPoint.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionGameDetailScreenToPsaWidgetWebview(index=$index, entryPoint=$entryPoint)"
  }

  /**
   * Only isPractice, gameId and gameDocRef are required; the other four strings may be null and
   * are then stored in the Bundle as null values under their keys.
   */
  private class ActionToViewAllScreen(
    public val isPractice: Boolean,
    public val gameId: String,
    public val gameDocRef: String,
    public val title: String?,
    public val category: String?,
    public val entryPoint: String?,
    public val referrerScreen: String?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_gameDetailScreen_to_viewAllScreen

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPractice", this.isPractice)
        result.putString("gameId", this.gameId)
        result.putString("gameDocRef", this.gameDocRef)
        result.putString("title", this.title)
        result.putString("category", this.category)
        result.putString("entryPoint", this.entryPoint)
        result.putString("referrerScreen", this.referrerScreen)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }
      other as ActionToViewAllScreen
      if (isPractice != other.isPractice) {
        return false
      }
      if (gameId != other.gameId) {
        return false
      }
      if (gameDocRef != other.gameDocRef) {
        return false
      }
      if (title != other.title) {
        return false
      }
      if (category != other.category) {
        return false
      }
      if (entryPoint != other.entryPoint) {
        return false
      }
      if (referrerScreen != other.referrerScreen) {
        return false
      }
      return true
    }

    /**
     * Each step multiplies the running total by 31 and adds the next field's hash, with a null
     * field adding 0. The two variables just take turns holding that total, and _result holds the
     * final step.
     */
    override public fun hashCode(): Int {
      var result = if (isPractice) 1 else 0
      result = 31 * result + gameId.hashCode()
      result = 31 * result + gameDocRef.hashCode()
      var _result = result
      result = 31 * _result + (title?.hashCode() ?: 0)
      _result = 31 * result + (category?.hashCode() ?: 0)
      result = 31 * _result + (entryPoint?.hashCode() ?: 0)
      _result = 31 * result + (referrerScreen?.hashCode() ?: 0)
      return _result
    }

    override public fun toString(): String =
        "ActionGameDetailScreenToViewAllScreen(isPractice=$isPractice, gameId=$gameId, gameDocRef=$gameDocRef, title=$title, category=$category, entryPoint=$entryPoint, referrerScreen=$referrerScreen)"
  }

  /**
   * Carries two flags and a game id; the companion factory defaults both flags to false, so a
   * caller can pass only gameId.
   */
  private class ActionToFinancialWidgetScreen(
    public val isPractice: Boolean,
    public val gameId: String,
    public val isPreferred: Boolean,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_gameDetailScreen_to_financialWidgetScreen

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPractice", this.isPractice)
        result.putString("gameId", this.gameId)
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }
      other as ActionToFinancialWidgetScreen
      if (isPractice != other.isPractice) {
        return false
      }
      if (gameId != other.gameId) {
        return false
      }
      if (isPreferred != other.isPreferred) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = if (isPractice) 1 else 0
      result = 31 * result + gameId.hashCode()
      // Booleans count as 1 or 0, so isPractice true, gameId "a" and isPreferred false give 31 *
      // (31 * 1 + 97) + 0 = 3968.
      result = 31 * result + (if (isPreferred) 1 else 0)
      return result
    }

    override public fun toString(): String =
        "ActionGameDetailScreenToFinancialWidgetScreen(isPractice=$isPractice, gameId=$gameId, isPreferred=$isPreferred)"
  }

  /**
   * Carries a single nullable Statutes value, which is null-safe through the Bundle, equality and
   * hashing.
   */
  private class ActionToGameAndTableRulesScreen(
    public val statutes: Statutes?,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_gameDetailScreen_to_gameAndTableRulesScreen

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks the declared Statutes type, not the value, so the same branch runs for a null
        // value. Parcelable is tried before Serializable, and a null value passes either cast and
        // is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Statutes::class.java)) {
          result.putParcelable("statutes", this.statutes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Statutes::class.java)) {
          result.putSerializable("statutes", this.statutes as Serializable?)
        } else {
          // The failure is raised when arguments is read, not when the action is created, so a bad
          // type shows up only when navigation asks for the Bundle.
          throw UnsupportedOperationException(Statutes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }
      other as ActionToGameAndTableRulesScreen
      if (statutes != other.statutes) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      // A null statutes hashes to 0, so it never throws here.
      val result = statutes?.hashCode() ?: 0
      return result
    }

    override public fun toString(): String =
        "ActionGameDetailScreenToGameAndTableRulesScreen(statutes=$statutes)"
  }

  /**
   * All three properties are non-null. Game and the bottom sheet type each go through the same
   * Parcelable-then-Serializable check, and either one can make the arguments getter throw.
   */
  private class ActionToLmsSummaryBS(
    public val game: Game,
    public val lmsId: String,
    public val bottomSheetUI: GetLmsModuleSummaryForGameResponse.BottomSheetUI,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_gameDetailScreen_to_lmsSummaryBS

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
          result.putParcelable("game", this.game as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
          result.putSerializable("game", this.game as Serializable?)
        } else {
          throw UnsupportedOperationException(Game::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The id is written between the two object checks, so a failure on the bottom sheet type
        // discards a Bundle that already holds game and lmsId.
        result.putString("lmsId", this.lmsId)
        if (Parcelable::class.java.isAssignableFrom(GetLmsModuleSummaryForGameResponse.BottomSheetUI::class.java)) {
          result.putParcelable("bottomSheetUI", this.bottomSheetUI as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GetLmsModuleSummaryForGameResponse.BottomSheetUI::class.java)) {
          result.putSerializable("bottomSheetUI", this.bottomSheetUI as Serializable?)
        } else {
          throw UnsupportedOperationException(GetLmsModuleSummaryForGameResponse.BottomSheetUI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }
      other as ActionToLmsSummaryBS
      if (game != other.game) {
        return false
      }
      if (lmsId != other.lmsId) {
        return false
      }
      if (bottomSheetUI != other.bottomSheetUI) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = game.hashCode()
      result = 31 * result + lmsId.hashCode()
      result = 31 * result + bottomSheetUI.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionGameDetailScreenToLmsSummaryBS(game=$game, lmsId=$lmsId, bottomSheetUI=$bottomSheetUI)"
  }

  /**
   * Takes the two strings first and the game last; only the game needs the runtime Parcelable or
   * Serializable check.
   */
  private class ActionToLmsModules(
    public val lmsEntrySection: String,
    public val lmsId: String,
    public val game: Game,
  ) : NavDirections {
    override public val actionId: Int = R.id.action_gameDetailScreen_to_lmsModules

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lmsEntrySection", this.lmsEntrySection)
        result.putString("lmsId", this.lmsId)
        // Same type check as the other Game arguments, so Game must be Parcelable or Serializable
        // for this Bundle to be built.
        if (Parcelable::class.java.isAssignableFrom(Game::class.java)) {
          result.putParcelable("game", this.game as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Game::class.java)) {
          result.putSerializable("game", this.game as Serializable?)
        } else {
          throw UnsupportedOperationException(Game::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other::class.java != this::class.java) {
        return false
      }
      other as ActionToLmsModules
      if (lmsEntrySection != other.lmsEntrySection) {
        return false
      }
      if (lmsId != other.lmsId) {
        return false
      }
      if (game != other.game) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = lmsEntrySection.hashCode()
      result = 31 * result + lmsId.hashCode()
      result = 31 * result + game.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionGameDetailScreenToLmsModules(lmsEntrySection=$lmsEntrySection, lmsId=$lmsId, game=$game)"
  }

  /**
   * These factories are the only way to create the private action classes, so callers depend only
   * on NavDirections and never on a concrete class.
   */
  public companion object {
    public fun actionToPsaWidgetWebview(index: Int, entryPoint: String): NavDirections =
        ActionToPsaWidgetWebview(index, entryPoint)

    public fun actionToViewAllScreen(
      isPractice: Boolean,
      gameId: String,
      gameDocRef: String,
      title: String?,
      category: String?,
      entryPoint: String?,
      referrerScreen: String?,
    ): NavDirections = ActionToViewAllScreen(isPractice, gameId, gameDocRef, title, category,
        entryPoint, referrerScreen)

    /**
     * The defaults let a caller write actionToFinancialWidgetScreen(gameId = id), which sends both
     * flags as false.
     */
    public fun actionToFinancialWidgetScreen(
      isPractice: Boolean = false,
      gameId: String,
      isPreferred: Boolean = false,
    ): NavDirections = ActionToFinancialWidgetScreen(isPractice, gameId, isPreferred)

    /**
     * Accepts a null statutes, which goes through to the Bundle as a null entry.
     */
    public fun actionToGameAndTableRulesScreen(statutes: Statutes?): NavDirections =
        ActionToGameAndTableRulesScreen(statutes)

    public fun actionToLmsSummaryBS(
      game: Game,
      lmsId: String,
      bottomSheetUI: GetLmsModuleSummaryForGameResponse.BottomSheetUI,
    ): NavDirections = ActionToLmsSummaryBS(game, lmsId, bottomSheetUI)

    public fun actionToLmsModules(
      lmsEntrySection: String,
      lmsId: String,
      game: Game,
    ): NavDirections = ActionToLmsModules(lmsEntrySection, lmsId, game)

    /**
     * Has no local action class. It passes title, statutes and section unchanged, in the same
     * order, to the global all-rules action from NavGraphDirections.
     */
    public fun actionToStatuteDetails(
      title: String,
      statutes: Array<Statute>,
      section: String,
    ): NavDirections =
        NavGraphDirections.actionGlobalAllRulesScreen(title, statutes, section)

    /**
     * Also hands off to a NavGraphDirections global action. The six arguments keep their order,
     * and referrerScreen, gameName and video may be null.
     */
    public fun actionToVideoPlayer(
      videoId: String,
      orientation: String,
      referrerScreen: String?,
      gameName: String?,
      videoIndex: Int,
      video: Video?,
    ): NavDirections =
        NavGraphDirections.actionGlobalYoutubePlayer(videoId, orientation,
            referrerScreen, gameName, videoIndex, video)
  }
}
