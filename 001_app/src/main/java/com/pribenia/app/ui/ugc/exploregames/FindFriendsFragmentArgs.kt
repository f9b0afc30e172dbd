/*
 * Carries the single game template argument of the find-friends fragment and rebuilds it from a
 * Bundle. fromBundle sets the class loader, requires the "game" key, and accepts it only if
 * GameTemplate is declared Parcelable or Serializable. It throws IllegalArgumentException when the
 * key is missing or null.
 */
package com.pribenia.app.ui.ugc.exploregames

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.ugc.GameTemplate
import java.io.Serializable

data class FindFriendsFragmentArgs(
  val game: GameTemplate
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindFriendsFragmentArgs {
      bundle.classLoader = FindFriendsFragmentArgs::class.java.classLoader
      val __game : GameTemplate?
      if (bundle.containsKey("game")) {
        if (Parcelable::class.java.isAssignableFrom(GameTemplate::class.java) ||
            Serializable::class.java.isAssignableFrom(GameTemplate::class.java)) {
          // A stored value of another type fails at this cast with ClassCastException.
          __game = bundle.get("game") as GameTemplate?
        } else {
          throw UnsupportedOperationException(GameTemplate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__game == null) {
          throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"game\" is missing and does not have an android:defaultValue")
      }
      return FindFriendsFragmentArgs(__game)
    }
  }
}
