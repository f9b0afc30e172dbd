/*
 * Builds the navigation actions that leave the play screen, each as a private NavDirections data
 * class pairing a fixed action id with the arguments it carries. Callers reach these classes only
 * through the companion functions, which return the NavDirections interface so a navigation
 * controller can read actionId and then arguments. Each arguments getter builds a fresh Bundle on
 * every read, and the destination must read values back under the same string keys. Object
 * arguments are stored as Parcelable or Serializable depending on their class, and reading
 * arguments throws if the class is neither.
 */
package app.arena.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import com.pribenia.app.ui.ugc.dialogs.permission.SocialPermissionsScreen
import java.io.Serializable

class PlayFragmentDirections private constructor() {
  private data class ActionPlayFragmentToAllFreeTablesScreen(
    private val gameId: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_play_fragment_to_allFreeTablesScreen

    override val arguments: Bundle
      get()  {
        val result = Bundle()
        // putString also accepts a null gameId, so the "gameId" key is present even when no id is
        // given.
        result.putString("gameId", this.gameId)
        return result
      }
  }

  private data class ActionPlayFragmentToLivePlayerListBS(
    private val context: LivePlayersContext?
  ) : NavDirections {
    override val actionId: Int = R.id.action_play_fragment_to_livePlayerListBS

    override val arguments: Bundle
      get()  {
        val result = Bundle()
        // The class check runs on every read of arguments, and Parcelable wins when a type
        // implements both; the casts are to nullable types, so a null context is written as a null
        // entry.
        if (Parcelable::class.java.isAssignableFrom(LivePlayersContext::class.java)) {
          result.putParcelable("context", this.context as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LivePlayersContext::class.java)) {
          result.putSerializable("context", this.context as
              Serializable?)
        } else {
          // This is thrown from the getter, not at construction, so toLivePlayerList succeeds and
          // the failure appears only when navigation reads the arguments.
          throw UnsupportedOperationException(LivePlayersContext::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPlayFragmentToGameDetailScreen(
    private val isPractice: Boolean,
    private val gameId: String,
    private val gameDocRef: String,
    private val title: String,
    private val category: String?,
    private val entryPoint: String?,
    private val referrerScreen: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_playFragment_to_gameDetailScreen

    override val arguments: Bundle
      get()  {
        val result = Bundle()
        // All seven values are written even when the nullable ones are null, so the destination
        // always finds every key.
        result.putBoolean("isPractice", this.isPractice)
        result.putString("gameId", this.gameId)
        result.putString("gameDocRef", this.gameDocRef)
        result.putString("title", this.title)
        result.putString("category", this.category)
        result.putString("entryPoint", this.entryPoint)
        result.putString("referrerScreen", this.referrerScreen)
        return result
      }
  }

  private data class ActionPlayFragmentToPermissionScreen(
    private val customisationInfo: SocialPermissionsScreen.CustomisationInfo,
    private val navInfo: SocialPermissionsScreen.NavigationInfo
  ) : NavDirections {
    override val actionId: Int = R.id.action_playFragment_to_permissionScreen

    override val arguments: Bundle
      get()  {
        val result = Bundle()
        // Both values here are non-null, so the casts are to non-null types; each value is checked
        // on its own, so the two may be stored in different ways.
        if (Parcelable::class.java.isAssignableFrom(SocialPermissionsScreen.CustomisationInfo::class.java)) {
          result.putParcelable("customisationInfo",
              this.customisationInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPermissionsScreen.CustomisationInfo::class.java))
            {
          result.putSerializable("customisationInfo",
              this.customisationInfo as Serializable)
        } else {
          throw UnsupportedOperationException(SocialPermissionsScreen.CustomisationInfo::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(SocialPermissionsScreen.NavigationInfo::class.java)) {
          result.putParcelable("navInfo", this.navInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SocialPermissionsScreen.NavigationInfo::class.java))
            {
          result.putSerializable("navInfo", this.navInfo as Serializable)
        } else {
          throw UnsupportedOperationException(SocialPermissionsScreen.NavigationInfo::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }
  }

  private data class ToReferAndEarnFragment(
    private val entryPoint: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.to_referAndEarnFragment

    override val arguments: Bundle
      get()  {
        val result = Bundle()
        result.putString("entryPoint", this.entryPoint)
        return result
      }
  }

  private data class ToReferrerdPlayersBS(
    private val entrySection: String,
    private val playerId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_referrerdPlayersBS

    override val arguments: Bundle
      get()  {
        val result = Bundle()
        result.putString("entrySection", this.entrySection)
        result.putString("playerId", this.playerId)
        return result
      }
  }

  companion object {
    /**
     * Delegates to the global mini-profile action rather than to a class in this file; entryId and
     * entryPoint default to empty strings.
     */
    fun toPlayerProfile(
      playerId: String,
      entryId: String = "",
      entryPoint: String = ""
    ): NavDirections = app.epoxy.models.NavGraphDirections.actionGlobalToMiniProfileBS(playerId, entryId, entryPoint)

    fun toAllFreeTables(gameId: String?): NavDirections =
        ActionPlayFragmentToAllFreeTablesScreen(gameId)

    /**
     * isPractice comes first and has a default, so a caller who skips it must pass the later
     * parameters by name.
     */
    fun toGameDetail(
      isPractice: Boolean = false,
      gameId: String,
      gameDocRef: String,
      title: String,
      category: String?,
      entryPoint: String?,
      referrerScreen: String?
    ): NavDirections = ActionPlayFragmentToGameDetailScreen(isPractice, gameId, gameDocRef,
        title, category, entryPoint, referrerScreen)

    fun toLivePlayerList(context: LivePlayersContext?): NavDirections =
        ActionPlayFragmentToLivePlayerListBS(context)

    fun toPermissionScreen(customisationInfo: SocialPermissionsScreen.CustomisationInfo,
        navInfo: SocialPermissionsScreen.NavigationInfo): NavDirections =
        ActionPlayFragmentToPermissionScreen(customisationInfo, navInfo)

    fun toReferAndEarn(entryPoint: String): NavDirections = ToReferAndEarnFragment(entryPoint)

    /**
     * Leads to the referred-players destination through the to_referrerdPlayersBS action.
     */
    fun toObtaLio(entrySection: String, playerId: String): NavDirections =
        ToReferrerdPlayersBS(entrySection, playerId)
  }
}
