/*
 * Packages the arguments for the navigation action that opens the payment screen, and fills in
 * defaults for most of them. Callers go through the toPaymentScreen factory, which wraps its
 * parameters in a private immutable ToPaymentScreen. The Navigation component reads actionId to
 * pick the action and arguments to get a Bundle for the destination. Only selectedPaymentModeName,
 * depositAmount and paymentParams have to be supplied. The Bundle key strings are the contract
 * with whatever reads these arguments on the other side.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.netbanking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

class NetBankingDirections {

    /**
     * Holds one immutable set of the seventeen arguments. Callers only ever see it as
     * NavDirections, because the factory's return type hides the class.
     */
    private class ToPaymentScreen(
        private val roomId: String,
        private val tableId: String,
        private val gameId: String,
        private val gameName: String,
        private val roomEntryFeeAmount: String,
        private val roomEntryFeeCurrency: String,
        private val offer: Offer?,
        private val offerIds: String?,
        private val sourceId: Int,
        private val selectedPaymentMode: Int,
        private val selectedPaymentModeName: String,
        private val purchaseIntent: Int,
        private val depositAmount: DepositAmount,
        private val isForCashFormat: Boolean,
        private val successCallbackLink: String?,
        private val paymentParams: PaymentMethodParams,
        private val entrySection: String?
    ) : NavDirections {

        /**
         * A fresh Bundle is built on every read, so changing the returned Bundle does not affect
         * later reads. Each key is the field's own name, and renaming a key here without changing
         * the reader makes that value arrive missing.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("tableId", tableId)
            bundle.putString("gameId", gameId)
            bundle.putString("gameName", gameName)
            bundle.putString("roomEntryFeeAmount", roomEntryFeeAmount)
            bundle.putString("roomEntryFeeCurrency", roomEntryFeeCurrency)
            // Offer goes in with putParcelable when its class implements Parcelable, and with
            // putSerializable when it implements Serializable. If it implements neither, no
            // "offer" key is written at all, whereas depositAmount and paymentParams throw in that
            // case.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                bundle.putParcelable("offer", offer as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                bundle.putSerializable("offer", offer as Serializable?)
            }
            bundle.putString("offerIds", offerIds)
            bundle.putInt("sourceId", sourceId)
            bundle.putInt("selectedPaymentMode", selectedPaymentMode)
            bundle.putString("selectedPaymentModeName", selectedPaymentModeName)
            bundle.putInt("purchaseIntent", purchaseIntent)
            // The type check runs on every read of arguments, not at construction. If
            // DepositAmount implements neither interface, the UnsupportedOperationException is
            // thrown when navigation asks for the Bundle.
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                bundle.putParcelable("depositAmount", depositAmount as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                bundle.putSerializable("depositAmount", depositAmount as Serializable)
            } else {
                throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putBoolean("isForCashFormat", isForCashFormat)
            bundle.putString("successCallbackLink", successCallbackLink)
            // Parcelable wins over Serializable when a class implements both, the same precedence
            // used for offer and depositAmount.
            if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                bundle.putParcelable("paymentParams", paymentParams as Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    bundle.putSerializable("paymentParams", paymentParams as Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            bundle.putString("entrySection", entrySection)
            return bundle
        }

        /**
         * Resource id of the navigation action that the NavController resolves to the payment
         * destination.
         */
        override val actionId: Int get() {
            return R.id.to_paymentScreen
        }

        /**
         * Two actions are equal only when their runtime classes match exactly and all seventeen
         * fields match under ==, so two null nullable fields count as equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || ToPaymentScreen::class.java != other::class.java) {
                return false
            }
            val toPaymentScreen = other as ToPaymentScreen
            return roomId == toPaymentScreen.roomId && tableId == toPaymentScreen.tableId && gameId == toPaymentScreen.gameId && gameName == toPaymentScreen.gameName && roomEntryFeeAmount == toPaymentScreen.roomEntryFeeAmount && roomEntryFeeCurrency == toPaymentScreen.roomEntryFeeCurrency && offer == toPaymentScreen.offer && offerIds == toPaymentScreen.offerIds && sourceId == toPaymentScreen.sourceId && selectedPaymentMode == toPaymentScreen.selectedPaymentMode && selectedPaymentModeName == toPaymentScreen.selectedPaymentModeName && purchaseIntent == toPaymentScreen.purchaseIntent && depositAmount == toPaymentScreen.depositAmount && isForCashFormat == toPaymentScreen.isForCashFormat && successCallbackLink == toPaymentScreen.successCallbackLink && paymentParams == toPaymentScreen.paymentParams && entrySection == toPaymentScreen.entrySection
        }

        /**
         * Folds the fields in the same order as equals. Each step is result*31 plus the next
         * field's hash, where null adds 0, a Boolean adds 1 or 0 and an Int adds itself. For
         * example, hashes 2 then 3 give 2*31+3 = 65. Int overflow wraps silently, and equal
         * objects still get equal hashes.
         */
        public override fun hashCode(): Int {
            var result = roomId.hashCode()
            result = result * 31 + tableId.hashCode()
            result = result * 31 + gameId.hashCode()
            result = result * 31 + gameName.hashCode()
            result = result * 31 + roomEntryFeeAmount.hashCode()
            result = result * 31 + roomEntryFeeCurrency.hashCode()
            result = result * 31 + (offer?.hashCode() ?: 0)
            result = result * 31 + (offerIds?.hashCode() ?: 0)
            result = result * 31 + sourceId
            result = result * 31 + selectedPaymentMode
            result = result * 31 + selectedPaymentModeName.hashCode()
            result = result * 31 + purchaseIntent
            result = result * 31 + depositAmount.hashCode()
            result = result * 31 + (if (isForCashFormat) 1 else 0)
            result = result * 31 + (successCallbackLink?.hashCode() ?: 0)
            result = result * 31 + paymentParams.hashCode()
            result = result * 31 + (entrySection?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every field. offer, depositAmount and paymentParams are printed through their own
         * toString, and null values print as "null".
         */
        public override fun toString(): String {
            val str =
                "ToPaymentScreen(roomId=" + roomId + ", tableId=" + tableId + ", gameId=" + gameId + ", gameName=" + gameName + ", roomEntryFeeAmount=" + roomEntryFeeAmount + ", roomEntryFeeCurrency=" + roomEntryFeeCurrency + ", offer=" + offer + ", offerIds=" + offerIds + ", sourceId=" + sourceId + ", selectedPaymentMode=" + selectedPaymentMode + ", selectedPaymentModeName=" + selectedPaymentModeName + ", purchaseIntent=" + purchaseIntent + ", depositAmount=" + depositAmount + ", isForCashFormat=" + isForCashFormat + ", successCallbackLink="
            return str + successCallbackLink + ", paymentParams=" + paymentParams + ", entrySection=" + entrySection + ')'
        }
    }

    /**
     * The only way to create the action, since ToPaymentScreen is private.
     */
    companion object ActionFactory {
        /**
         * Defaults such as "no room id" and "0.0" go into the Bundle as ordinary strings.
         * purchaseIntent defaults to 1, and sourceId and selectedPaymentMode default to 0.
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
            // Arguments are passed by position, so they must follow the constructor's parameter
            // order. Swapping two String arguments would still compile and would silently mislabel
            // Bundle entries.
            return ToPaymentScreen(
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
}
