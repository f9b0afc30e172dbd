/*
 * Builds NavDirections for the to_paymentScreen action. The companion factory fills any omitted
 * values with defaults and wraps them in a private data class, whose arguments getter packs every
 * field into a fresh Bundle. Model objects are stored as Parcelable when their class implements
 * it, and as Serializable otherwise; the choice is made on the class, not the value. Nullable
 * strings are written even when null, so their keys are still present in the Bundle.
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
 * The private constructor leaves the companion object as the only entry point.
 */
class ToPaymentScreenDirections private constructor() {
    companion object {
        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams have no default. For
         * example, toPaymentScreen(selectedPaymentModeName = "X", depositAmount = d, paymentParams
         * = p) yields roomId "no room id", roomEntryFeeAmount "0.0", sourceId 0, purchaseIntent 1,
         * isForCashFormat false and a null offer.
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
        ): NavDirections = ToPaymentScreen(roomId, tableId, gameId, gameName, roomEntryFeeAmount, roomEntryFeeCurrency, offer, offerIds, sourceId, selectedPaymentMode,selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink, paymentParams,entrySection)
    }

    /**
     * Being private, this class reaches callers only as NavDirections, and its data-class equality
     * makes two directions with equal field values compare equal.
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
        val isForCashFormat:Boolean,
        val successCallbackLink: String?,
        val paymentParams: PaymentMethodParams,
        val entrySection:String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_paymentScreen

        /**
         * A new Bundle is built on every access, so changes to a returned Bundle do not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle().apply {
                    putString("roomId", this@ToPaymentScreen.roomId)
                    putString("tableId", this@ToPaymentScreen.tableId)
                    putString("gameId", this@ToPaymentScreen.gameId)
                    putString("gameName", this@ToPaymentScreen.gameName)
                    putString("roomEntryFeeAmount", this@ToPaymentScreen.roomEntryFeeAmount)
                    putString("roomEntryFeeCurrency", this@ToPaymentScreen.roomEntryFeeCurrency)
                    if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                        // The nullable cast lets a null offer be stored under its key instead of
                        // throwing.
                        putParcelable("offer", this@ToPaymentScreen.offer as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                        putSerializable("offer", this@ToPaymentScreen.offer as Serializable?)
                    }
                    putString("offerIds", this@ToPaymentScreen.offerIds)
                    putInt("sourceId", this@ToPaymentScreen.sourceId)
                    putInt("selectedPaymentMode", this@ToPaymentScreen.selectedPaymentMode)
                    putString("selectedPaymentModeName", this@ToPaymentScreen.selectedPaymentModeName)
                    putInt("purchaseIntent", this@ToPaymentScreen.purchaseIntent)
                    // depositAmount is non-null, so the cast has no null case, and an unsupported
                    // type throws UnsupportedOperationException when arguments is read, not when
                    // the directions are created.
                    if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                        putParcelable("depositAmount", this@ToPaymentScreen.depositAmount as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                        putSerializable("depositAmount", this@ToPaymentScreen.depositAmount as Serializable)
                    } else {
                        throw UnsupportedOperationException(DepositAmount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putBoolean("isForCashFormat", this@ToPaymentScreen.isForCashFormat)
                    // A null callback link is stored as a null value, so the key still exists in
                    // the Bundle.
                    putString("successCallbackLink", this@ToPaymentScreen.successCallbackLink)
                    // The same Parcelable-then-Serializable order as depositAmount applies here,
                    // and the failure also happens only when arguments is read.
                    if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                        putParcelable("paymentParams", this@ToPaymentScreen.paymentParams as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                        putSerializable("paymentParams", this@ToPaymentScreen.paymentParams as Serializable)
                    } else {
                        throw UnsupportedOperationException(PaymentMethodParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putString("entrySection", this@ToPaymentScreen.entrySection)
                }
                return result
            }
    }
}
