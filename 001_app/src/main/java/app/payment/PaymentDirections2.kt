/*
 * Builds AndroidX Navigation directions for four payment destinations: an invalid-offer sheet, a
 * net-banking options sheet, a UPI options sheet and the payment screen. Callers use the
 * companion's factory functions, which fill in defaults and wrap the values in private data
 * classes implementing NavDirections. Each class reports a destination action id from R and packs
 * its fields into a Bundle under fixed string keys whenever arguments is read. The receiving
 * destination must read the same keys with matching types, so a key or type changed here must also
 * change there.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Holds no state of its own, and its constructor is never needed: every direction is reached
 * through the companion.
 */
class PaymentDirections2 {
    /**
     * Naming the companion PaymentActions still lets callers write
     * PaymentDirections2.toPaymentScreen(...) without naming it.
     */
    companion object PaymentActions {
        /**
         * Has no default values, so every argument must be supplied; it forwards them in the same
         * order the data class declares them.
         */
        fun toInvalidOfferBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String,
            gameName: String,
            purchaseIntent: Int
        ): NavDirections =
            ToInvalidOfferBottomSheet(sourceId, entryPoint, isForCashFormat, roomId, gameName, purchaseIntent)

        /**
         * Defaults fill in roomId "no room id", gameName "no game", defaultPaymentModeIndex -1 and
         * selectedPaymentMode 0. Required parameters follow the defaulted ones, so callers that
         * skip a default must pass the later values by name.
         */
        fun toNetBankingOptionsBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int,
            paymentModes: Array<PaymentMethodDetails>,
            defaultPaymentModeIndex: Int = -1,
            depositAmount: DepositAmount,
            offerIds: String? = null,
            offer: Offer? = null,
            selectedPaymentMode: Int = 0,
            selectedPaymentModeName: String,
            successCallbackLink: String? = null
        ): NavDirections = ToNetBankingOptionsBottomSheet(
            sourceId,
            entryPoint,
            isForCashFormat,
            roomId,
            gameName,
            purchaseIntent,
            paymentModes,
            defaultPaymentModeIndex,
            depositAmount,
            offerIds,
            offer,
            selectedPaymentMode,
            selectedPaymentModeName,
            successCallbackLink
        )

        /**
         * Unlike the sheets, only selectedPaymentModeName, depositAmount and paymentParams lack
         * defaults here, and purchaseIntent defaults to 1. roomEntryFeeAmount is carried as the
         * string "0.0" rather than a number.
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
         * Takes the same parameters and defaults as toNetBankingOptionsBottomSheet; the two differ
         * only in the action id of the object they return.
         */
        fun toUpiOptionsBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int,
            paymentModes: Array<PaymentMethodDetails>,
            defaultPaymentModeIndex: Int = -1,
            depositAmount: DepositAmount,
            offerIds: String? = null,
            offer: Offer? = null,
            selectedPaymentMode: Int = 0,
            selectedPaymentModeName: String,
            successCallbackLink: String? = null
        ): NavDirections = ToUpiOptionsBottomSheet(
            sourceId,
            entryPoint,
            isForCashFormat,
            roomId,
            gameName,
            purchaseIntent,
            paymentModes,
            defaultPaymentModeIndex,
            depositAmount,
            offerIds,
            offer,
            selectedPaymentMode,
            selectedPaymentModeName,
            successCallbackLink
        )
    }

    /**
     * Being a data class, two directions built from equal arguments compare equal and share a
     * hashCode.
     */
    private data class ToInvalidOfferBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int
    ) : NavDirections {
        /**
         * Resolved from the generated R class, so the id must exist in the navigation resources
         * for this to compile.
         */
        override val actionId: Int
            get() = R.id.to_invalidOfferBottomSheet

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes a caller makes to
                // a returned Bundle never reach later reads.
                val result = Bundle()
                // These key strings are the contract with the destination; the receiver reads them
                // back by the same names.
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
     * Its fields mirror toNetBankingOptionsBottomSheet parameter for parameter, so adding an
     * argument means changing the factory, this constructor and the Bundle below together.
     */
    private data class ToNetBankingOptionsBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int,
        val paymentModes: Array<PaymentMethodDetails>,
        val defaultPaymentModeIndex: Int,
        val depositAmount: DepositAmount,
        val offerIds: String?,
        val offer: Offer?,
        val selectedPaymentMode: Int,
        val selectedPaymentModeName: String,
        val successCallbackLink: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_netBankingOptionsBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("sourceId", this.sourceId)
                result.putString("entryPoint", this.entryPoint)
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("roomId", this.roomId)
                result.putString("gameName", this.gameName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                // putParcelableArray only accepts this array if PaymentMethodDetails is a
                // Parcelable type. The array itself is put into the Bundle as passed.
                result.putParcelableArray("paymentModes", this.paymentModes)
                result.putInt("defaultPaymentModeIndex", this.defaultPaymentModeIndex)
                // The type check runs by reflection on each read. Parcelable is tried before
                // Serializable, so a type implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    // Reached only when DepositAmount is Serializable but not Parcelable; the cast
                    // is non-null because depositAmount is never null.
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    // Thrown from the arguments getter itself, so navigating with this direction
                    // fails every time if DepositAmount is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(DepositAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null offerIds is stored as an explicit null mapping under the key, not left
                // out.
                result.putString("offerIds", this.offerIds)
                // The nullable cast lets a null offer be stored as a null value. With no else
                // branch, an Offer type that is neither Parcelable nor Serializable leaves the key
                // absent instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }

                result.putInt("selectedPaymentMode", this.selectedPaymentMode)
                result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
                // Like offerIds, a null successCallbackLink is stored as a null mapping.
                result.putString("successCallbackLink", this.successCallbackLink)
                return result
            }
    }

    /**
     * Fields are declared in a different order from the sheet classes: room and game identifiers
     * come first. This order must match the positional call in toPaymentScreen.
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
        val entrySection: String?
    ) : NavDirections {
        /**
         * Points at the payment screen action rather than a bottom sheet.
         */
        override val actionId: Int
            get() = R.id.to_paymentScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                // The fee amount and currency travel as plain strings; nothing here parses or
                // checks them.
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                // Same nullable handling as in the sheets. If Offer is neither interface, "offer"
                // is simply missing from this Bundle.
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
                // Uses the same three-way choice as the sheets: Parcelable first, then
                // Serializable, else an exception from the getter.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // paymentParams is non-null, so unlike offer it gets the throwing else branch. A
                // PaymentMethodParams type that is neither interface makes every read of arguments
                // fail.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable("paymentParams", this.paymentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putSerializable("paymentParams", this.paymentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // entrySection is optional and is written as a null mapping when absent.
                result.putString("entrySection", this.entrySection)
                return result
            }
    }

    /**
     * Identical in fields and Bundle layout to ToNetBankingOptionsBottomSheet; only actionId
     * differs, so the two must be kept in step by hand.
     */
    private data class ToUpiOptionsBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int,
        val paymentModes: Array<PaymentMethodDetails>,
        val defaultPaymentModeIndex: Int,
        val depositAmount: DepositAmount,
        val offerIds: String?,
        val offer: Offer?,
        val selectedPaymentMode: Int,
        val selectedPaymentModeName: String,
        val successCallbackLink: String?
    ) : NavDirections {
        /**
         * This action id is the only thing that sends this direction to the UPI sheet rather than
         * the net-banking one.
         */
        override val actionId: Int
            get() = R.id.to_upiOptionsBottomSheet

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("sourceId", this.sourceId)
                result.putString("entryPoint", this.entryPoint)
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("roomId", this.roomId)
                result.putString("gameName", this.gameName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                // This has the same requirement as the net-banking sheet: PaymentMethodDetails
                // must be Parcelable for this call to compile.
                result.putParcelableArray("paymentModes", this.paymentModes)
                result.putInt("defaultPaymentModeIndex", this.defaultPaymentModeIndex)
                // Here too, DepositAmount is tried as Parcelable first, then Serializable, and
                // otherwise the getter throws.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("offerIds", this.offerIds)
                // A null offer is stored as a null value, and an Offer type that is neither
                // interface leaves the key out.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putSerializable("offer", this.offer as Serializable?)
                }

                // selectedPaymentMode is an Int, while selectedPaymentModeName on the next line
                // carries the matching name as a separate required string.
                result.putInt("selectedPaymentMode", this.selectedPaymentMode)
                result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
                result.putString("successCallbackLink", this.successCallbackLink)
                return result
            }
    }
}
