/*
 * Carries optional mapi and mapiGrpc URL and branch overrides, plus reset flags, for the splash
 * screen, and rebuilds them from a navigation Bundle. Each key is read only if present. A missing
 * string becomes null and a missing flag false, matching the constructor defaults.
 */
package app.telriren

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashScreenArgs(
  val mapiUrl: String? = null,
  val mapiBranch: String? = null,
  val mapiGrpcUrl: String? = null,
  val mapiGrpcBranch: String? = null,
  val resetMapiUrl: Boolean = false,
  val resetMapiGrpcUrl: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SplashScreenArgs {
      bundle.classLoader = SplashScreenArgs::class.java.classLoader
      val __mapiUrl : String?
      if (bundle.containsKey("mapiUrl")) {
        // A key present with a null value stays null here, unlike the abuse-screen message, which
        // throws in that case.
        __mapiUrl = bundle.getString("mapiUrl")
      } else {
        __mapiUrl = null
      }
      val __mapiBranch : String?
      if (bundle.containsKey("mapiBranch")) {
        __mapiBranch = bundle.getString("mapiBranch")
      } else {
        __mapiBranch = null
      }
      val __mapiGrpcUrl : String?
      if (bundle.containsKey("mapiGrpcUrl")) {
        __mapiGrpcUrl = bundle.getString("mapiGrpcUrl")
      } else {
        __mapiGrpcUrl = null
      }
      val __mapiGrpcBranch : String?
      if (bundle.containsKey("mapiGrpcBranch")) {
        __mapiGrpcBranch = bundle.getString("mapiGrpcBranch")
      } else {
        __mapiGrpcBranch = null
      }
      val __resetMapiUrl : Boolean
      if (bundle.containsKey("resetMapiUrl")) {
        // getBoolean already returns false for a missing key, so this containsKey check only
        // mirrors the string reads.
        __resetMapiUrl = bundle.getBoolean("resetMapiUrl")
      } else {
        __resetMapiUrl = false
      }
      val __resetMapiGrpcUrl : Boolean
      if (bundle.containsKey("resetMapiGrpcUrl")) {
        __resetMapiGrpcUrl = bundle.getBoolean("resetMapiGrpcUrl")
      } else {
        __resetMapiGrpcUrl = false
      }
      // Arguments are passed by position, so this order must match the constructor's parameter
      // order.
      return SplashScreenArgs(__mapiUrl, __mapiBranch, __mapiGrpcUrl, __mapiGrpcBranch,
          __resetMapiUrl, __resetMapiGrpcUrl)
    }
  }
}
