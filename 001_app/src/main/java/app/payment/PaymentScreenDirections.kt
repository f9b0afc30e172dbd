/*
 * Packages everything the payment screen needs into one navigation action built by the companion's
 * createAction. The caller passes room, game, fee, offer, payment-mode, deposit and callback
 * values, and they are stored unchanged in a private ToPaymentScreen. The navigation library reads
 * actionId to pick the destination and arguments to get a Bundle keyed by each parameter's name.
 * Object values go into that Bundle as Parcelable or Serializable, depending on which interface
 * their class implements. Value-based equals and hashCode make two actions built from the same
 * inputs interchangeable.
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

/**
 * The constructor is private, so this class is never instantiated and serves only as a namespace
 * for createAction.
 */
class PaymentScreenDirections private constructor() {
    /**
     * This class is private, so callers only ever see it through the NavDirections returned by
     * createAction; all 17 values are fixed at construction.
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
         * This is the resource id of the navigation action that leads to the payment destination.
         */
        override val actionId: Int get() = R.id.to_paymentScreen

        /**
         * A new Bundle is built on every read. Each key is the parameter's own name, so the
         * receiving side must read the same strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("roomId", this.roomId)
            result.putString("tableId", this.tableId)
            result.putString("gameId", this.gameId)
            result.putString("gameName", this.gameName)
            result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
            result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
            // The check runs on the declared class, so it takes the same branch on every call. A
            // null offer is still stored, as null, under "offer". Unlike the later objects, there
            // is no else branch here: if Offer implemented neither interface, the key would simply
            // be left out.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putParcelable("offer", this.offer as Parcelable?)
            } else if(Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putSerializable("offer", this.offer as Serializable?)
            }
            result.putString("offerIds", this.offerIds)
            result.putInt("sourceId", this.sourceId)
            result.putInt("selectedPaymentMode", this.selectedPaymentMode)
            result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
            result.putInt("purchaseIntent", this.purchaseIntent)
            // depositAmount is non-null, so the casts never see null. If DepositAmount implemented
            // neither interface, the throw would happen when arguments is read, not when
            // createAction builds the action.
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putParcelable("depositAmount", this.depositAmount as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putSerializable("depositAmount", this.depositAmount as Serializable)
            } else {
                throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isForCashFormat", this.isForCashFormat)
            result.putString("successCallbackLink", this.successCallbackLink)
            // This follows the same rule as depositAmount, including the throw on first read of
            // arguments.
            if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                result.putParcelable("paymentParams", this.paymentParams as Parcelable)
            } else if(Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                result.putSerializable("paymentParams", this.paymentParams as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("entrySection", this.entrySection)
            return result
        }

        /**
         * Equality covers all 17 fields, so actions that differ in any one value, even a nullable
         * one that is null on only one side, are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToPaymentScreen) return false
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

        /**
         * Each step multiplies the running total by 31 and adds the next field's hash, and Int
         * overflow simply wraps. For example, starting from 0, after roomId and tableId the total
         * is 31*hash(roomId) + hash(tableId). Null fields add 0 and the Boolean adds 1 or 0, which
         * keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + roomId.hashCode()
            result = 31 * result + tableId.hashCode()
            result = 31 * result + gameId.hashCode()
            result = 31 * result + gameName.hashCode()
            result = 31 * result + roomEntryFeeAmount.hashCode()
            result = 31 * result + roomEntryFeeCurrency.hashCode()
            result = 31 * result + (offer?.hashCode() ?: 0)
            result = 31 * result + (offerIds?.hashCode() ?: 0)
            // Int fields are added as their own values rather than through hashCode().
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

        /**
         * Every field is printed in declaration order, including nullable ones, which appear as
         * "null".
         */
        override fun toString(): String {
            return "ToPaymentScreen(" +
                "roomId=$roomId, " +
                "tableId=$tableId, " +
                "gameId=$gameId, " +
                "gameName=$gameName, " +
                "roomEntryFeeAmount=$roomEntryFeeAmount, " +
                "roomEntryFeeCurrency=$roomEntryFeeCurrency, " +
                "offer=$offer, " +
                "offerIds=$offerIds, " +
                "sourceId=$sourceId, " +
                "selectedPaymentMode=$selectedPaymentMode, " +
                "selectedPaymentModeName=$selectedPaymentModeName, " +
                "purchaseIntent=$purchaseIntent, " +
                "depositAmount=$depositAmount, " +
                "isForCashFormat=$isForCashFormat, " +
                "successCallbackLink=$successCallbackLink, " +
                "paymentParams=$paymentParams, " +
                "entrySection=$entrySection" +
            ")"
        }
    }

    companion object {
        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams have no default; every
         * other value falls back to the placeholder shown. purchaseIntent defaults to 1, and the
         * fee amount is kept as the string "0.0", not a number.
         */
        fun createAction(roomId: String = "no room id", tableId: String = "no table id", gameId: String = "no game id", gameName: String = "no game", roomEntryFeeAmount: String = "0.0", roomEntryFeeCurrency: String = "no room entry", offer: Offer? = null, offerIds: String? = null, sourceId: Int = 0, selectedPaymentMode: Int = 0, selectedPaymentModeName: String, purchaseIntent: Int = 1, depositAmount: DepositAmount, isForCashFormat: Boolean = false, successCallbackLink: String? = null, paymentParams: PaymentMethodParams, entrySection: String? = null): NavDirections {
                return ToPaymentScreen(roomId, tableId, gameId, gameName, roomEntryFeeAmount, roomEntryFeeCurrency, offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink, paymentParams, entrySection)
            }
    }
}
