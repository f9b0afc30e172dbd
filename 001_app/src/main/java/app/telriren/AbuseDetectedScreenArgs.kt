/*
 * Holds the message shown on the abuse-detected screen and rebuilds it from a navigation Bundle,
 * falling back to the default text when the key is absent.
 */
package app.telriren

import android.os.Bundle
import androidx.navigation.NavArgs

data class AbuseDetectedScreenArgs(
  val message: String = "Rooted devices are not supported. Try another device maybe?"
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AbuseDetectedScreenArgs {
      bundle.classLoader = AbuseDetectedScreenArgs::class.java.classLoader
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
        // A present key holding null is rejected rather than defaulted, so only an absent key
        // yields the default text.
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        __message = "Rooted devices are not supported. Try another device maybe?"
      }
      return AbuseDetectedScreenArgs(__message)
    }
  }
}
