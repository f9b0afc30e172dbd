/*
 * Rebuilds the mini-profile sheet's arguments from a navigation Bundle. Only playerId is required.
 * entryId and entryPoint become empty strings when their keys are absent. Any of the three that is
 * present but holds null throws IllegalArgumentException.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MiniProfileBottomSheetArgs(
  val playerId: String,
  val entryId: String,
  val entryPoint: String) : NavArgs {

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MiniProfileBottomSheetArgs {
      bundle.classLoader = MiniProfileBottomSheetArgs::class.java.classLoader
      val __playerId : String?
      if (bundle.containsKey("playerId")) {
        __playerId = bundle.getString("playerId")
        if (__playerId == null) {
          throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
      }
      val __entryId : String
      if (bundle.containsKey("entryId")) {
        __entryId = bundle.getString("entryId")
            ?: throw IllegalArgumentException("Argument \"entryId\" is marked as non-null but was passed a null value.")
      } else {
        // An absent entryId is not an error, so consumers must handle an empty entryId.
        __entryId = ""
      }
      val __entryPoint : String
      if (bundle.containsKey("entryPoint")) {
        __entryPoint = bundle.getString("entryPoint")
            ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
      } else {
        __entryPoint = ""
      }
      return MiniProfileBottomSheetArgs(__playerId, __entryId, __entryPoint)
    }
  }
}
