/*
 * Rebuilds the screen's navigation arguments from a Bundle by reading each of the five keys on its
 * own. A missing key falls back to the constructor default, which is an empty string, or null for
 * templateId. A key that is present with a null value throws for every argument except templateId.
 */
package app.briredor

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BrireDorScreenArgs(
  public val entryPoint: String = "",
  public val tournamentId: String = "",
  public val templateId: String? = null,
  public val tableId: String = "",
  public val houseId: String = "",
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BrireDorScreenArgs {
      // The class loader is set before any read, so values unparcelled from the bundle resolve
      // with this class's loader.
      bundle.setClassLoader(BrireDorScreenArgs::class.java.classLoader)
      val __entryPoint : String
      if (bundle.containsKey("entryPoint")) {
        // containsKey separates an absent key, which takes the default, from a key stored with
        // null, which is rejected here.
        __entryPoint = bundle.getString("entryPoint") ?:
            throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
      } else {
        __entryPoint = ""
      }
      val __tournamentId : String
      if (bundle.containsKey("tournamentId")) {
        __tournamentId = bundle.getString("tournamentId") ?:
            throw IllegalArgumentException("Argument \"tournamentId\" is marked as non-null but was passed a null value.")
      } else {
        __tournamentId = ""
      }
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        // templateId alone is nullable, so a stored null passes through, and an absent key also
        // yields null.
        __templateId = bundle.getString("templateId")
      } else {
        __templateId = null
      }
      val __tableId : String
      if (bundle.containsKey("tableId")) {
        __tableId = bundle.getString("tableId") ?:
            throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
      } else {
        __tableId = ""
      }
      val __houseId : String
      if (bundle.containsKey("houseId")) {
        __houseId = bundle.getString("houseId") ?:
            throw IllegalArgumentException("Argument \"houseId\" is marked as non-null but was passed a null value.")
      } else {
        __houseId = ""
      }
      // The arguments are positional, so their order must match the constructor's parameter order.
      return BrireDorScreenArgs(__entryPoint, __tournamentId, __templateId, __tableId,
          __houseId)
    }
  }
}
