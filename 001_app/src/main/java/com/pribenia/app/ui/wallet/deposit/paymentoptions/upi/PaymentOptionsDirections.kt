/*
 * Builds navigation actions out of the UPI payment-options flow: each companion factory fills in
 * defaults and returns a private data class that implements NavDirections. The caller hands that
 * object to a NavController, which reads actionId to pick the destination and reads arguments to
 * get the Bundle. That getter builds a fresh Bundle from the stored fields on every read. The
 * Bundle keys are the property names, so any screen reading these arguments must use exactly the
 * same strings. Custom model types are written with putParcelable when they implement Parcelable,
 * and otherwise with putSerializable.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.upi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point, so the outer
 * class itself is never instantiated.
 */
class PaymentOptionsDirections private constructor() {
    /**
     * Holds the six values for the invalid-offer bottom sheet; as a data class, two instances with
     * equal fields compare equal.
     */
    private data class ToInvalidOfferBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_invalidOfferBottomSheet

        /**
         * Every field is written, including the placeholder strings that come from the factory
         * defaults, so the receiver always finds all six keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("sourceId", this.sourceId)
                result.putString("entryPoint", this.entryPoint)
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("roomId", this.roomId)
                result.putString("gameName", this.gameName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                return result
            }
    }

    private data class ToPaymentScreen(
        val roomId: String,
        val tableId: String,
        val gameId: String,
        val gameName: String,
        val roomEntryFeeAmount: String,
        val roomEntryFeeCurrency: String,
        val offer: Offer?,
        val offerIds: String?,
        val sourceId: Int,
        val selectedPaymentMode: Int,
        val selectedPaymentModeName: String,
        val purchaseIntent: Int,
        val depositAmount: DepositAmount,
        val isForCashFormat: Boolean,
        val successCallbackLink: String?,
        val paymentParams: PaymentMethodParams,
        val entrySection: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_paymentScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                // Offer is nullable, so the nullable cast lets null through and the key is stored
                // with a null value. Parcelable is checked before Serializable, so a class
                // implementing both is written with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }

                // offerIds may be null; putString then stores the key mapped to null rather than
                // leaving it out.
                result.putString("offerIds", this.offerIds)
                result.putInt("sourceId", this.sourceId)
                result.putInt("selectedPaymentMode", this.selectedPaymentMode)
                result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                // depositAmount is required and non-null; if its class is neither Parcelable nor
                // Serializable, reading arguments throws UnsupportedOperationException instead of
                // returning a partial Bundle.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                        throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                }

                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // The same rule as for depositAmount applies to paymentParams, which is also
                // required and non-null.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable("paymentParams", this.paymentParams as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                        throw UnsupportedOperationException(PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("paymentParams", this.paymentParams as Serializable)
                }

                // entrySection and successCallbackLink are nullable, and a null is stored under
                // its key just like a real value.
                result.putString("entrySection", this.entrySection)
                return result
            }
    }

    companion object {
        fun toInvalidOfferBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int
        ): NavDirections {
            // sourceId, entryPoint, isForCashFormat and purchaseIntent have no defaults and must
            // be passed; only roomId and gameName fall back to placeholder text.
            return ToInvalidOfferBottomSheet(sourceId, entryPoint, isForCashFormat, roomId, gameName, purchaseIntent)
        }

        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams must be passed. For
         * example, a call that gives just those three yields sourceId 0, selectedPaymentMode 0,
         * purchaseIntent 1, roomEntryFeeAmount "0.0" and a null offer.
         */
        fun toPaymentScreen(
            roomId: String = "no room id",
            tableId: String = "no table id",
            gameId: String = "no game id",
            gameName: String = "no game",
            roomEntryFeeAmount: String = "0.0",
            roomEntryFeeCurrency: String = "no room entry",
            offer: Offer? = null,
            offerIds: String? = null,
            sourceId: Int = 0,
            selectedPaymentMode: Int = 0,
            selectedPaymentModeName: String,
            purchaseIntent: Int = 1,
            depositAmount: DepositAmount,
            isForCashFormat: Boolean = false,
            successCallbackLink: String? = null,
            paymentParams: PaymentMethodParams,
            entrySection: String? = null
        ): NavDirections {
            // The arguments are positional, so their order must match the ToPaymentScreen
            // constructor. Swapping two values of the same type, such as roomId and tableId, would
            // still compile but would file the data under the wrong keys.
            return ToPaymentScreen(roomId, tableId, gameId, gameName, roomEntryFeeAmount, roomEntryFeeCurrency, offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink, paymentParams, entrySection)
        }
    }
}
