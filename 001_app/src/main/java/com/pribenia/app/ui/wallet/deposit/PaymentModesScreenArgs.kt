/*
 * Holds the arguments handed to the payment modes screen and rebuilds them from a navigation
 * Bundle. fromBundle reads each key by name, requires only depositAmount, and falls back to 0 or
 * null for the rest, matching the constructor defaults.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

data class PaymentModesScreenArgs(
    val depositAmount: Int,
    val sourceId: Int = 0,
    val offer: Offer? = null,
    val offerIds: String? = null,
    val successCallbackLink: String? = null

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentModesScreenArgs {
            // Set before any read so a Parcelable Offer stored in the bundle can be rebuilt with
            // this app's classes.
            bundle.classLoader = PaymentModesScreenArgs::class.java.classLoader
            val amount: Int
            if (bundle.containsKey("depositAmount")) {
                amount = bundle.getInt("depositAmount")
            } else {
                // depositAmount has no default, so a bundle without it fails here instead of
                // producing a screen with a made-up amount.
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }

            val sourceId: Int
            if (bundle.containsKey("sourceId")) {
                sourceId = bundle.getInt("sourceId")
            } else {
                sourceId=0
            }

            val offer: Offer?
            if (bundle.containsKey("offer")) {
                // Only a Parcelable or Serializable Offer can be stored in a Bundle; the cast
                // below yields null if the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    offer = bundle["offer"] as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                offer = null
            }

            val offerIds: String?
            if (bundle.containsKey("offerIds")) {
                offerIds = bundle.getString("offerIds")
            } else {
                offerIds = null
            }

            val successCallbackLink: String?
            if (bundle.containsKey("successCallbackLink")) {
                successCallbackLink = bundle.getString("successCallbackLink")
            } else {
                successCallbackLink = null
            }

            return PaymentModesScreenArgs(amount, sourceId, offer,offerIds,successCallbackLink)
        }
    }
}
