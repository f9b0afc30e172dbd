/*
 * Rebuilds the payment options screen's arguments from a Bundle through fromBundle, which reads
 * each key on its own. Optional keys that are absent fall back to fixed defaults (null, 0, 1 or
 * false). selectedPaymentModeName and depositAmount are required, and fromBundle throws
 * IllegalArgumentException when either is missing or holds null.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Holds one value per bundle key; only offer, offerIds and successCallbackLink may be null.
 */
data class PaymentOptionsScreenArgs(
    val offer: Offer?,
    val offerIds: String?,
    val sourceId: Int,
    val selectedPaymentMode: Int,
    val selectedPaymentModeName: String,
    val purchaseIntent: Int,
    val depositAmount: DepositAmount,
    val isForCashFormat: Boolean,
    val successCallbackLink: String?,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOptionsScreenArgs {
            // Setting the class loader before any read lets Offer and DepositAmount, stored as
            // Parcelable or Serializable, be resolved with this app's classes when unpacked.
            bundle.classLoader = PaymentOptionsScreenArgs::class.java.classLoader
            val offer = when {
                bundle.containsKey("offer") -> {
                    when {
                        // The check depends only on Offer's declared supertypes. If Offer
                        // implements neither interface, the presence of the key throws
                        // UnsupportedOperationException; otherwise a stored null simply yields
                        // null.
                        Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(Offer::class.java) -> bundle.get("offer") as Offer?
                        else -> throw UnsupportedOperationException(Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                else -> null
            }
            return PaymentOptionsScreenArgs(
                offer = offer,
                offerIds = when {
                    bundle.containsKey("offerIds") -> bundle.getString("offerIds")
                    else -> null
                },
                sourceId = when {
                    // A missing sourceId becomes 0, as does selectedPaymentMode below.
                    bundle.containsKey("sourceId") -> bundle.getInt("sourceId")
                    else -> 0
                },
                selectedPaymentMode = when {
                    bundle.containsKey("selectedPaymentMode") -> bundle.getInt("selectedPaymentMode")
                    else -> 0
                },
                selectedPaymentModeName = when {
                    bundle.containsKey("selectedPaymentModeName") -> {
                        // An explicit null under this key fails just like a missing key.
                        bundle.getString("selectedPaymentModeName")
                            ?: throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
                },
                purchaseIntent = when {
                    // The default is 1 here, unlike the 0 used for the other ints.
                    bundle.containsKey("purchaseIntent") -> bundle.getInt("purchaseIntent")
                    else -> 1
                },
                depositAmount = when {
                    bundle.containsKey("depositAmount") -> {
                        when {
                            // Same type check as for offer, but a stored null throws because
                            // depositAmount is non-null.
                            Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) || Serializable::class.java.isAssignableFrom(DepositAmount::class.java) -> bundle.get("depositAmount") as DepositAmount? ?: throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                            else -> throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                    else -> throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
                },
                isForCashFormat = when {
                    // Absent means false.
                    bundle.containsKey("isForCashFormat") -> bundle.getBoolean("isForCashFormat")
                    else -> false
                },
                successCallbackLink = when {
                    bundle.containsKey("successCallbackLink") -> bundle.getString("successCallbackLink")
                    else -> null
                },
            )
        }
    }
}
