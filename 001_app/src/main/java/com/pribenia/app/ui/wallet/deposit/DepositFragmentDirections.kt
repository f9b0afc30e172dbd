/*
 * Builds the navigation requests that lead away from the deposit screen to payment options,
 * payment, reward-offer sheets and the invalid-offer sheet. Callers use the companion factories,
 * which fill in defaults and wrap the values in one of the private data classes. Each class pairs
 * a fixed action id with an `arguments` getter that packs its fields into a Bundle under string
 * keys. The receiving destinations must read those same keys with the same types, so renaming a
 * key or changing a field's type has to be done on both sides.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer
import java.io.Serializable

/**
 * Callers reach these types only through the companion factories, which return the plain
 * NavDirections interface, so the concrete classes can change without touching callers.
 */
class DepositFragmentDirections {
    /**
     * Holds the arguments for the payment-options destination; as a data class, two requests with
     * equal fields compare equal.
     */
    private data class ToPaymentOptionsScreen(
        val offer: Offer?,
        val offerIds: String?,
        val sourceId: Int,
        val selectedPaymentMode: Int,
        val selectedPaymentModeName: String,
        val purchaseIntent: Int,
        val depositAmount: DepositAmount,
        val isForCashFormat: Boolean,
        val successCallbackLink: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.to_paymentOptionsScreen

        /**
         * Builds a new Bundle on every read, so changing a returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is made on the class, not on the value, so the same branch runs on
                // every call. The first branch passes `offer` without a cast, so it relies on
                // Offer being a Parcelable type. A null offer is stored as a null value under
                // "offer". If Offer were neither Parcelable nor Serializable, nothing would be
                // stored under that key.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }
                result.putString("offerIds", this.offerIds)
                result.putInt("sourceId", this.sourceId)
                result.putInt("selectedPaymentMode", this.selectedPaymentMode)
                result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                // `depositAmount` is required, unlike `offer`. If its type is neither Parcelable
                // nor Serializable, the exception is raised when `arguments` is read during
                // navigation, not when the request is created.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                // A null link is stored as a null string, so the key is still present in the
                // Bundle.
                result.putString("successCallbackLink", this.successCallbackLink)
                return result
            }
    }

    /**
     * Carries every field of the payment-options request, plus room and game strings, payment
     * parameters and an entry section.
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
        override val actionId: Int = R.id.to_paymentScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When a caller omits these strings, they arrive as placeholder text from the
                // factory defaults rather than as null.
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }
                result.putString("offerIds", this.offerIds)
                result.putInt("sourceId", this.sourceId)
                result.putInt("selectedPaymentMode", this.selectedPaymentMode)
                result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // `paymentParams` follows the same required-value rule as `depositAmount`. An
                // unsupported type throws here, after the earlier keys have already been put into
                // the Bundle.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable("paymentParams", this.paymentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putSerializable("paymentParams", this.paymentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("entrySection", this.entrySection)
                return result
            }
    }

    /**
     * The `subtasks` field is an array, so the equality generated for this data class compares
     * array references. Two requests with equal contents held in different arrays are not equal.
     */
    private data class ToStaggeredRewardOfferDetailsBottomSheet(
        val subtasks: Array<SubTaskInfoOffer>,
        val headerNote: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.to_staggeredRewardOfferDetailsBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array is passed without a cast, so it relies on SubTaskInfoOffer being
                // Parcelable.
                result.putParcelableArray("subtasks", this.subtasks)
                result.putString("headerNote", this.headerNote)
                return result
            }
    }

    /**
     * The default null is never used by the factory, because the factory always passes `offer`
     * explicitly.
     */
    private data class ToBundledRewardsBottomSheet(
        val offer: Offer? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.to_bundledRewardsBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    // A null offer produces a Bundle that holds the "offer" key with a null value,
                    // not an empty Bundle.
                    result.putParcelable("offer", this.offer)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }
                return result
            }
    }

    /**
     * Holds only ints, strings and a boolean, so building its Bundle involves no type checks and
     * cannot throw.
     */
    private data class ToInvalidOfferBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.to_invalidOfferBottomSheet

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

    /**
     * These factories are the only way to create the private request types.
     */
    companion object {
        /**
         * Only `selectedPaymentModeName` and `depositAmount` are required. For example, calling
         * with just those two gives a Bundle with a null offer, sourceId 0, selectedPaymentMode 0,
         * purchaseIntent 1 and isForCashFormat false.
         */
        fun actionToPaymentOptionsScreen(
            offer: Offer? = null,
            offerIds: String? = null,
            sourceId: Int = 0,
            selectedPaymentMode: Int = 0,
            selectedPaymentModeName: String,
            purchaseIntent: Int = 1,
            depositAmount: DepositAmount,
            isForCashFormat: Boolean = false,
            successCallbackLink: String? = null,
        ): NavDirections = ToPaymentOptionsScreen(
                offer,
                offerIds,
                sourceId,
                selectedPaymentMode,
                selectedPaymentModeName,
                purchaseIntent,
                depositAmount,
                isForCashFormat,
                successCallbackLink,
                )

        /**
         * Requires `selectedPaymentModeName`, `depositAmount` and `paymentParams`. The fee amount
         * defaults to the string "0.0" and is kept as text, not as a number.
         */
        fun actionToPaymentScreen(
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
                entrySection,
                )

        /**
         * Both parameters must be supplied. `headerNote` may be null, and null is then stored
         * under "headerNote".
         */
        fun actionToStaggeredRewardOfferDetailsBottomSheet(subtasks: Array<SubTaskInfoOffer>,
                headerNote: String?): NavDirections =
                ToStaggeredRewardOfferDetailsBottomSheet(subtasks, headerNote)

        /**
         * Unlike the data class constructor, this factory has no default, so callers must pass an
         * offer or an explicit null.
         */
        fun actionToBundledRewardsBottomSheet(offer: Offer?): NavDirections =
                ToBundledRewardsBottomSheet(offer)

        /**
         * The defaulted `roomId` and `gameName` sit between required parameters. A caller who
         * skips them must name `purchaseIntent`, for example `actionToInvalidOfferBottomSheet(2,
         * "entry", true, purchaseIntent = 1)`, which stores "no room id" and "no game".
         */
        fun actionToInvalidOfferBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int,
        ): NavDirections = ToInvalidOfferBottomSheet(
                sourceId,
                entryPoint,
                isForCashFormat,
                roomId,
                gameName,
                purchaseIntent,
                )
    }
}
