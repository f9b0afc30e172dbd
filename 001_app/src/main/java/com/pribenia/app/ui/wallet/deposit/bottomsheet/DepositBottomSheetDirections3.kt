/*
 * Packages the arguments for moving from the deposit bottom sheet to the payment screen. A caller
 * gets a NavDirections from the companion factory, which fills in defaults for every argument
 * except the payment mode name, deposit amount and payment params. The navigation controller then
 * reads actionId and arguments. Reading arguments copies each field into a Bundle under a key
 * equal to its name: strings, ints and the boolean go in directly, while the three model objects
 * are stored as Parcelable or Serializable, depending on which interface their class implements.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion factory is used.
 */
class DepositBottomSheetDirections3 private constructor() {
    /**
     * Being a data class, two directions built with equal arguments compare equal. It is private,
     * so callers only ever see it as NavDirections.
     */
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
        val entrySection: String?,
    ) : NavDirections {
        /**
         * Navigation looks up this resource id to find the action that leads to the payment
         * screen.
         */
        override val actionId: Int
            get() = R.id.to_paymentScreen

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so callers never share one.
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored as Parcelable. A null offer is written as a null value under the key. If
                // Offer implements neither interface, no offer key is written at all.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }
                result.putString("offerIds", this.offerIds)
                result.putInt("sourceId", this.sourceId)
                result.putInt("selectedPaymentMode", this.selectedPaymentMode)
                result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                // Unlike offer, a depositAmount type that implements neither interface throws. The
                // error appears when arguments is read, not when the directions object is created.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // This follows the same order and failure rule as depositAmount.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable("paymentParams", this.paymentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodParams::class.java
                    )
                ) {
                    result.putSerializable("paymentParams", this.paymentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null entrySection still writes the key, holding a null value.
                result.putString("entrySection", this.entrySection)
                return result
            }
    }

    companion object {
        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams must be given. For
         * example, passing just those three yields roomId "no room id", roomEntryFeeAmount "0.0",
         * sourceId 0, purchaseIntent 1 and isForCashFormat false.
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
            entrySection: String? = null,
        ): NavDirections = ToPaymentScreen(
            roomId,
            tableId,
            gameId,
            gameName,
            roomEntryFeeAmount,
            roomEntryFeeCurrency,
            offer,
            offerIds,
            sourceId,
            selectedPaymentMode,
            selectedPaymentModeName,
            purchaseIntent,
            depositAmount,
            isForCashFormat,
            successCallbackLink,
            paymentParams,
            entrySection
        )
    }
}
