/*
 * Builds navigation actions for two payment destinations. Each companion factory wraps its
 * arguments in a private NavDirections class. That class's actionId names the navigation action,
 * and its arguments getter packs every field into a fresh Bundle under fixed string keys. Callers
 * only ever see the NavDirections interface, so the navigation library is what reads the arguments
 * when the action is taken. The receiving side must look up the same key strings with the same
 * types, so renaming a key or changing a put call breaks that side. Two actions built from the
 * same values compare equal, because equals and hashCode cover every field.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

class PaymentDirections3 {

    companion object {
        /**
         * Required parameters come after defaulted ones. A caller that wants the default roomId or
         * gameName must therefore pass purchaseIntent by name, for example
         * toInvalidOfferBottomSheet(sourceId = 3, entryPoint = "lobby", isForCashFormat = true,
         * purchaseIntent = 1), which stores roomId "no room id" and gameName "no game".
         */
        fun toInvalidOfferBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int
        ): NavDirections {
            return ToInvalidOfferBottomSheetAction(sourceId, entryPoint, isForCashFormat, roomId, gameName, purchaseIntent)
        }

        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams lack defaults. A call that
         * names just those three yields roomId "no room id", roomEntryFeeAmount "0.0", sourceId 0,
         * selectedPaymentMode 0 and purchaseIntent 1, with offer, offerIds, successCallbackLink
         * and entrySection all null.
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
            // Arguments are forwarded by position, so this list must stay in the same order as the
            // ToPaymentScreenAction constructor. Swapping two String parameters would still
            // compile and would store each value under the other's key.
            return ToPaymentScreenAction(roomId, tableId, gameId, gameName, roomEntryFeeAmount, roomEntryFeeCurrency, offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink, paymentParams, entrySection)
        }
    }

    /**
     * The factory passes all six values, so these constructor defaults only come into play if the
     * class is built some other way.
     */
    private class ToInvalidOfferBottomSheetAction(
        private val sourceId: Int,
        private val entryPoint: String,
        private val isForCashFormat: Boolean,
        private val roomId: String = "no room id",
        private val gameName: String = "no game",
        private val purchaseIntent: Int
    ) : NavDirections {
        /**
         * A new Bundle is built on each read, so changes a caller makes to a returned Bundle do
         * not show up in later reads.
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

        /**
         * The navigation controller uses this resource id to find which destination the action
         * leads to.
         */
        override val actionId: Int get() = R.id.to_invalidOfferBottomSheet

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact runtime classes rejects an object of any other type before the cast
            // below, so the cast cannot fail.
            if (other == null || this::class != other::class) return false

            other as ToInvalidOfferBottomSheetAction

            if (sourceId != other.sourceId) return false
            if (entryPoint != other.entryPoint) return false
            if (isForCashFormat != other.isForCashFormat) return false
            if (roomId != other.roomId) return false
            if (gameName != other.gameName) return false
            if (purchaseIntent != other.purchaseIntent) return false

            return true
        }

        override fun hashCode(): Int {
            // Fields are folded with the multiply-by-31 scheme in Int arithmetic, where overflow
            // wraps. For example, sourceId 2 starts the result at 2, the next step gives 2 * 31 +
            // entryPoint.hashCode(), and the Boolean adds 1 for true or 0 for false. The fields
            // are the same ones equals compares, so equal actions hash alike.
            var result = sourceId
            result = 31 * result + entryPoint.hashCode()
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            result = 31 * result + roomId.hashCode()
            result = 31 * result + gameName.hashCode()
            result = 31 * result + purchaseIntent
            return result
        }

        override fun toString(): String {
            return "ToInvalidOfferBottomSheet(sourceId=$sourceId, entryPoint=$entryPoint, isForCashFormat=$isForCashFormat, roomId=$roomId, gameName=$gameName, purchaseIntent=$purchaseIntent)"
        }
    }

    /**
     * Carries the seventeen payment-screen values. Offer, offerIds, successCallbackLink and
     * entrySection may be null; the rest are non-null.
     */
    private class ToPaymentScreenAction(
        private val roomId: String = "no room id",
        private val tableId: String = "no table id",
        private val gameId: String = "no game id",
        private val gameName: String = "no game",
        private val roomEntryFeeAmount: String = "0.0",
        private val roomEntryFeeCurrency: String = "no room entry",
        private val offer: Offer? = null,
        private val offerIds: String? = null,
        private val sourceId: Int = 0,
        private val selectedPaymentMode: Int = 0,
        private val selectedPaymentModeName: String,
        private val purchaseIntent: Int = 1,
        private val depositAmount: DepositAmount,
        private val isForCashFormat: Boolean = false,
        private val successCallbackLink: String? = null,
        private val paymentParams: PaymentMethodParams,
        private val entrySection: String? = null
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                // The type test runs on class objects at runtime, so the put call chosen depends
                // only on which interface Offer implements. Parcelable wins when it implements
                // both. A null offer is still written under the key, since the cast is to a
                // nullable type and both put calls accept null.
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
                // DepositAmount is non-null, so the cast is to a non-null type. If DepositAmount
                // implements neither interface, reading arguments throws
                // UnsupportedOperationException instead of returning a Bundle.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable(
                        "depositAmount",
                        this.depositAmount as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // Follows the same rule as depositAmount: Parcelable is checked first, then
                // Serializable, and otherwise every read of arguments throws.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable(
                        "paymentParams",
                        this.paymentParams as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putSerializable(
                        "paymentParams",
                        this.paymentParams as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putString("entrySection", this.entrySection)
                return result
            }

        override val actionId: Int get() = R.id.to_paymentScreen

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // All seventeen fields must match. Nullable fields count as equal only when both are
            // null or both hold equal values.
            if (other == null || this::class != other::class) return false

            other as ToPaymentScreenAction

            if (roomId != other.roomId) return false
            if (tableId != other.tableId) return false
            if (gameId != other.gameId) return false
            if (gameName != other.gameName) return false
            if (roomEntryFeeAmount != other.roomEntryFeeAmount) return false
            if (roomEntryFeeCurrency != other.roomEntryFeeCurrency) return false
            if (offer != other.offer) return false
            if (offerIds != other.offerIds) return false
            if (sourceId != other.sourceId) return false
            if (selectedPaymentMode != other.selectedPaymentMode) return false
            if (selectedPaymentModeName != other.selectedPaymentModeName) return false
            if (purchaseIntent != other.purchaseIntent) return false
            if (depositAmount != other.depositAmount) return false
            if (isForCashFormat != other.isForCashFormat) return false
            if (successCallbackLink != other.successCallbackLink) return false
            if (paymentParams != other.paymentParams) return false
            if (entrySection != other.entrySection) return false

            return true
        }

        override fun hashCode(): Int {
            // Nullable fields add 0 when null. An action with a null offer and one whose offer
            // hashes to 0 therefore get the same hash, but equals still tells them apart.
            var result = roomId.hashCode()
            result = 31 * result + tableId.hashCode()
            result = 31 * result + gameId.hashCode()
            result = 31 * result + gameName.hashCode()
            result = 31 * result + roomEntryFeeAmount.hashCode()
            result = 31 * result + roomEntryFeeCurrency.hashCode()
            result = 31 * result + (offer?.hashCode() ?: 0)
            result = 31 * result + (offerIds?.hashCode() ?: 0)
            result = 31 * result + sourceId
            result = 31 * result + selectedPaymentMode
            result = 31 * result + selectedPaymentModeName.hashCode()
            result = 31 * result + purchaseIntent
            result = 31 * result + depositAmount.hashCode()
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
            result = 31 * result + paymentParams.hashCode()
            result = 31 * result + (entrySection?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToPaymentScreen(roomId=$roomId, tableId=$tableId, gameId=$gameId, gameName=$gameName, roomEntryFeeAmount=$roomEntryFeeAmount, roomEntryFeeCurrency=$roomEntryFeeCurrency, offer=$offer, offerIds=$offerIds, sourceId=$sourceId, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, purchaseIntent=$purchaseIntent, depositAmount=$depositAmount, isForCashFormat=$isForCashFormat, successCallbackLink=$successCallbackLink, paymentParams=$paymentParams, entrySection=$entrySection)"
        }
    }
}
