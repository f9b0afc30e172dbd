/*
 * Builds navigation requests from the play screen. Each private data class pairs a navigation
 * action resource id with the arguments that action's destination expects, and the companion
 * factories are the only way to create them. A caller gets a NavDirections from a factory and
 * hands it to the navigation controller, which reads actionId and arguments. Each arguments getter
 * builds a new Bundle on every read, so reads and instances share no state. The outer class has a
 * private constructor and is never instantiated, so everything is reached through the companion.
 */
package play

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.response.RegisterResponse
import java.io.Serializable
import app.epoxy.models.NavGraphDirections

class PlayFragmentDirections private constructor() {
  /**
   * Carries a single entryPoint string. The default value is never used through the companion,
   * because actionToArenaSeeAll always passes one.
   */
  private data class ActionPlayFragmentToArenaSeeAllFragment(
    public val entryPoint: String = ""
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_playFragment_to_arenaSeeAllFragment

    /**
     * The destination looks the value up by this key string, so renaming the key here alone breaks
     * the hand-off.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("entryPoint", this.entryPoint)
      return result
    }
  }

  /**
   * Either reward may be null. A null reward is still written under its key, because casting null
   * to a nullable Parcelable or Serializable succeeds and the Bundle stores null.
   */
  private data class ActionPlayFragmentToWalkthroughScreen(
    public val referralReward: RegisterResponse.Reward?,
    public val signUpReward: RegisterResponse.Reward?,
    public val gameId: String?
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_play_fragment_to_walkthroughScreen

    /**
     * One of the casts below can never succeed for the real Reward type, and this annotation lets
     * both stand without a warning.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The Bundle method is picked at run time by which interface Reward implements, and
      // Parcelable is checked first. A type implementing both is therefore stored as Parcelable.
      // If it implements neither, reading arguments throws UnsupportedOperationException, while
      // constructing the object does not.
      if (Parcelable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java)) {
        result.putParcelable("referralReward", this.referralReward as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java)) {
        result.putSerializable("referralReward", this.referralReward as Serializable?)
      } else {
        throw UnsupportedOperationException(RegisterResponse.Reward::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same dispatch is repeated for the sign-up reward. Both checks test the same class, so
      // they always take the same branch as the referral reward.
      if (Parcelable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java)) {
        result.putParcelable("signUpReward", this.signUpReward as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RegisterResponse.Reward::class.java)) {
        result.putSerializable("signUpReward", this.signUpReward as Serializable?)
      } else {
        throw UnsupportedOperationException(RegisterResponse.Reward::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("gameId", this.gameId)
      return result
    }
  }

  private data class ActionPlayFragmentToGameDetailScreen(
    public val isPractice: Boolean,
    public val gameId: String,
    public val gameDocRef: String,
    public val title: String,
    public val category: String?,
    public val entryPoint: String?,
    public val referrerScreen: String?
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_playFragment_to_gameDetailScreen

    /**
     * Every field is written even when null, so the Bundle always holds all seven keys.
     */
    public override val arguments: Bundle get() {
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
  }

  private data class ToReferAndEarnFragment(
    public val entryPoint: String = ""
  ) : NavDirections {
    public override val actionId: Int get() = R.id.to_referAndEarnFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("entryPoint", this.entryPoint)
      return result
    }
  }

  private data class ToReferrerdPlayersBS(
    public val entrySection: String,
    public val playerId: String
  ) : NavDirections {
    public override val actionId: Int get() = R.id.to_referrerdPlayersBS

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("entrySection", this.entrySection)
      result.putString("playerId", this.playerId)
      return result
    }
  }

  /**
   * This action uses the same keys as the game detail action, except that title is nullable here.
   * The two therefore cannot share one factory signature.
   */
  private data class ToViewAllContestsScreen(
    public val isPractice: Boolean,
    public val gameId: String,
    public val gameDocRef: String,
    public val title: String?,
    public val category: String?,
    public val entryPoint: String?,
    public val referrerScreen: String?
  ) : NavDirections {
    public override val actionId: Int get() = R.id.to_viewAllContestsScreen

    public override val arguments: Bundle get() {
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
  }

  public companion object {
    /**
     * Each factory passes its parameters positionally into the matching private class, so the
     * parameter order here must stay aligned with the constructor order.
     */
    public fun actionToArenaSeeAll(entryPoint: String): NavDirections =
        ActionPlayFragmentToArenaSeeAllFragment(entryPoint)

    public fun actionToGameDetail(
      isPractice: Boolean,
      gameId: String,
      gameDocRef: String,
      title: String,
      category: String?,
      entryPoint: String?,
      referrerScreen: String?,
    ): NavDirections = ActionPlayFragmentToGameDetailScreen(isPractice, gameId, gameDocRef, title,
        category, entryPoint, referrerScreen)

    public fun actionToWalkthrough(
      referralReward: RegisterResponse.Reward?,
      signUpReward: RegisterResponse.Reward?,
      gameId: String?,
    ): NavDirections = ActionPlayFragmentToWalkthroughScreen(referralReward, signUpReward, gameId)

    // Delegates to the global action shared by the navigation graph.
    public fun forEntry(
      playerId: String,
      entryId: String = "",
      entryPoint: String = "",
    ): NavDirections = NavGraphDirections.actionGlobalToMiniProfileBS(playerId, entryId, entryPoint)

    /**
     * Each call returns a new instance, but as a data class, two results built with the same
     * entryPoint compare equal.
     */
    public fun toReferAndEarn(entryPoint: String): NavDirections = ToReferAndEarnFragment(entryPoint)

    public fun toReferrerdPlayers(entrySection: String, playerId: String): NavDirections =
        ToReferrerdPlayersBS(entrySection, playerId)

    /**
     * Several adjacent parameters are nullable strings, so swapping two of them at a call site
     * still compiles and sends the values under the wrong keys.
     */
    public fun toViewAllContests(
      isPractice: Boolean,
      gameId: String,
      gameDocRef: String,
      title: String?,
      category: String?,
      entryPoint: String?,
      referrerScreen: String?,
    ): NavDirections = ToViewAllContestsScreen(isPractice, gameId, gameDocRef, title, category,
        entryPoint, referrerScreen)
  }
}
