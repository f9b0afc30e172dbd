/*
 * Rebuilds the fragment's navigation arguments from a Bundle. A missing entryPoint key falls back
 * to an empty string, while a key present with a null value throws.
 */
package app.arena.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class ArenaSeeAllFragmentArgs(
  val entryPoint: String = "",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArenaSeeAllFragmentArgs {
      // Sets the class loader before any read, so values are unpacked with this class's loader.
      bundle.classLoader = ArenaSeeAllFragmentArgs::class.java.classLoader
      val __entryPoint : String?
      if (bundle.containsKey("entryPoint")) {
        __entryPoint = bundle.getString("entryPoint")
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        __entryPoint = ""
      }
      return ArenaSeeAllFragmentArgs(
          entryPoint = __entryPoint
      )
    }
  }
}
