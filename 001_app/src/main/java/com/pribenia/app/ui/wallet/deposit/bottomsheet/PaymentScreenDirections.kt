/*
 * Builds the navigation action to the payment screen and packs its seventeen arguments into a
 * Bundle. Callers go through toPaymentScreen, which fills defaults for the optional arguments and
 * wraps them in the private ToPaymentScreen; the Navigation component then reads actionId and
 * arguments to navigate. Strings and primitives go in with typed put calls, while Offer,
 * DepositAmount and PaymentMethodParams are stored as Parcelable or Serializable depending on
 * which interface their class implements. equals, hashCode and toString cover all seventeen
 * fields, so two actions built from the same values compare equal.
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
 * The private constructor keeps callers on the companion's factory.
 */
class PaymentScreenDirections private constructor() {
    companion object {
        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams have no default and must
         * be passed. The rest fall back to placeholders such as "no room id", an entry fee of
         * "0.0", zero ids and a purchaseIntent of 1. Values are handed to ToPaymentScreen by
         * position, so reordering the constructor's parameters would silently swap same-typed
         * values such as roomId and tableId.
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

        /**
         * Holds the argument values as given; being private, outside code sees it only as a
         * NavDirections.
         */
        private class ToPaymentScreen(
            public val roomId: String,
            public val tableId: String,
            public val gameId: String,
            public val gameName: String,
            public val roomEntryFeeAmount: String,
            public val roomEntryFeeCurrency: String,
            public val offer: Offer?,
            public val offerIds: String?,
            public val sourceId: Int,
            public val selectedPaymentMode: Int,
            public val selectedPaymentModeName: String,
            public val purchaseIntent: Int,
            public val depositAmount: DepositAmount,
            public val isForCashFormat: Boolean,
            public val successCallbackLink: String?,
            public val paymentParams: PaymentMethodParams,
            public val entrySection: String?
        ) : NavDirections {
            // Names the action in the navigation graph that the Navigation component follows for
            // this direction.
            override val actionId: Int get() = R.id.to_paymentScreen

            // Builds a fresh Bundle on every read, so changes to a returned Bundle do not touch
            // the action. The key strings are the names the receiving side reads back, so renaming
            // one here breaks that lookup.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                // Offer is tried as Parcelable first, then Serializable, and a null offer is still
                // written under its key. If Offer implemented neither interface, the key would be
                // left out instead of throwing, unlike the two required objects below.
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
                // depositAmount is non-null, so the cast never sees null. A class that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException when arguments
                // is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DepositAmount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // Follows the same rule as depositAmount: Parcelable wins when both interfaces
                // apply, then Serializable, otherwise an exception.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable("paymentParams", this.paymentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        PaymentMethodParams::class.java
                    )
                ) {
                    result.putSerializable("paymentParams", this.paymentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("entrySection", this.entrySection)
                return result
            }

            // Compares every field in declaration order and returns false at the first mismatch;
            // nullable fields count as equal when both are null.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PaymentScreenDirections.Companion.ToPaymentScreen) return false
                if (this.roomId != other.roomId) return false
                if (this.tableId != other.tableId) return false
                if (this.gameId != other.gameId) return false
                if (this.gameName != other.gameName) return false
                if (this.roomEntryFeeAmount != other.roomEntryFeeAmount) return false
                if (this.roomEntryFeeCurrency != other.roomEntryFeeCurrency) return false
                if (this.offer != other.offer) return false
                if (this.offerIds != other.offerIds) return false
                if (this.sourceId != other.sourceId) return false
                if (this.selectedPaymentMode != other.selectedPaymentMode) return false
                if (this.selectedPaymentModeName != other.selectedPaymentModeName) return false
                if (this.purchaseIntent != other.purchaseIntent) return false
                if (this.depositAmount != other.depositAmount) return false
                if (this.isForCashFormat != other.isForCashFormat) return false
                if (this.successCallbackLink != other.successCallbackLink) return false
                if (this.paymentParams != other.paymentParams) return false
                if (this.entrySection != other.entrySection) return false
                return true
            }

            // Folds the field hashes together by multiplying by 31, in the same order as equals;
            // null fields and false add 0, and true adds 1. For example, a roomId hash of 5 and a
            // tableId hash of 2 give 31 * 5 + 2 = 157 before gameId is folded in. Int overflow
            // just wraps around.
            override fun hashCode(): Int {
                var result = this.roomId.hashCode()
                result = 31 * result + this.tableId.hashCode()
                result = 31 * result + this.gameId.hashCode()
                result = 31 * result + this.gameName.hashCode()
                result = 31 * result + this.roomEntryFeeAmount.hashCode()
                result = 31 * result + this.roomEntryFeeCurrency.hashCode()
                result = 31 * result + (this.offer?.hashCode() ?: 0)
                result = 31 * result + (this.offerIds?.hashCode() ?: 0)
                result = 31 * result + this.sourceId
                result = 31 * result + this.selectedPaymentMode
                result = 31 * result + this.selectedPaymentModeName.hashCode()
                result = 31 * result + this.purchaseIntent
                result = 31 * result + this.depositAmount.hashCode()
                result = 31 * result + (if (this.isForCashFormat) 1 else 0)
                result = 31 * result + (this.successCallbackLink?.hashCode() ?: 0)
                result = 31 * result + this.paymentParams.hashCode()
                result = 31 * result + (this.entrySection?.hashCode() ?: 0)
                return result
            }

            // Lists every field by name for logging; nested objects print through their own
            // toString.
            override fun toString(): String = "ToPaymentScreen(roomId=" + this.roomId +
                    ", tableId=" + this.tableId +
                    ", gameId=" + this.gameId +
                    ", gameName=" + this.gameName +
                    ", roomEntryFeeAmount=" + this.roomEntryFeeAmount +
                    ", roomEntryFeeCurrency=" + this.roomEntryFeeCurrency +
                    ", offer=" + this.offer +
                    ", offerIds=" + this.offerIds +
                    ", sourceId=" + this.sourceId +
                    ", selectedPaymentMode=" + this.selectedPaymentMode +
                    ", selectedPaymentModeName=" + this.selectedPaymentModeName +
                    ", purchaseIntent=" + this.purchaseIntent +
                    ", depositAmount=" + this.depositAmount +
                    ", isForCashFormat=" + this.isForCashFormat +
                    ", successCallbackLink=" + this.successCallbackLink +
                    ", paymentParams=" + this.paymentParams +
                    ", entrySection=" + this.entrySection +
                    ")"
        }
    }
}
