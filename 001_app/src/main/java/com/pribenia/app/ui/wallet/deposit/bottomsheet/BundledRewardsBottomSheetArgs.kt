/*
 * Rebuilds the bottom sheet's optional offer argument from a navigation Bundle. fromBundle sets
 * the class loader so the stored offer can be unpacked, and throws UnsupportedOperationException
 * when Offer is neither Parcelable nor Serializable.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

data class BundledRewardsBottomSheetArgs(
  public val offer: Offer? = null
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BundledRewardsBottomSheetArgs {
      bundle.setClassLoader(BundledRewardsBottomSheetArgs::class.java.getClassLoader())
      val __offer : Offer?
      if (bundle.containsKey("offer")) {
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
            Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          __offer = bundle.get("offer") as Offer?
        } else {
          throw UnsupportedOperationException(Offer::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing "offer" key is not an error; the args simply carry no offer.
        __offer = null
      }
      return BundledRewardsBottomSheetArgs(__offer)
    }
  }
}
