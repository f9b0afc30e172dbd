/*
 * Rebuilds the group-name screen's navigation arguments from a Bundle. Each key is checked in
 * turn, and a missing or null value throws IllegalArgumentException unless a default applies.
 */
package app.chatgroup

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterGroupNameScreenArgs(
  val entryPoint: String,
  val groupDummyId: String
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterGroupNameScreenArgs {
      bundle.classLoader = EnterGroupNameScreenArgs::class.java.classLoader
      val __entryPoint: String
      if (bundle.containsKey("entryPoint")) {
        __entryPoint = bundle.getString("entryPoint") ?: throw
            kotlin.IllegalArgumentException(
                "Argument \"entryPoint\" is marked as non-null but was passed a null value.")
      } else {
        // Only entryPoint has a default: an absent key gives a single space.
        __entryPoint = " "
      }
      val __groupDummyId: String
      if (bundle.containsKey("groupDummyId")) {
        __groupDummyId = bundle.getString("groupDummyId") ?: throw
            kotlin.IllegalArgumentException(
                "Argument \"groupDummyId\" is marked as non-null but was passed a null value.")
      } else {
        // groupDummyId has no default, so a Bundle without it can never become args.
        throw kotlin.IllegalArgumentException(
            "Required argument \"groupDummyId\" is missing and does not have an android:defaultValue")
      }
      return EnterGroupNameScreenArgs(__entryPoint, __groupDummyId)
    }
  }
}
