/*
 * Builds the Navigation component directions for the deposit flow: screens open a deposit sheet,
 * an add-cash screen, or a success or failure sheet. Each companion factory wraps its arguments in
 * a private data class that implements NavDirections, so callers only ever receive the
 * NavDirections interface. When a NavController navigates, it reads actionId and arguments from
 * that object, and arguments builds a Bundle keyed by the field names. Offer, DepositAmount and
 * PaymentMethodParams values are stored as Parcelable or Serializable, chosen at runtime by which
 * interface their class implements.
 */
package app.payment2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Has no instance state; only the companion factories are meant to be called, and they hide the
 * concrete direction classes.
 */
class DepositNavDirections {
    /**
     * Direction to the deposit sheet; entrySection is its only nullable field, and a null is still
     * written to the Bundle under its key.
     */
    private data class ToDepositBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val entrySection: String?,
        val isForCashFormat: Boolean,
        val defaultAmount: Int,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int
    ) : NavDirections {
        /**
         * The navigation graph must declare an action with this resource id that can be reached
         * from the current destination, or navigating with these directions fails.
         */
        override val actionId: Int get() = R.id.to_depositBottomSheet

        /**
         * Builds a new Bundle on every read, with one key per field; the keys are the
         * destination's argument names, so renaming a key here or in the graph breaks the lookup
         * on the receiving side.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("sourceId", this.sourceId)
            result.putString("entryPoint", this.entryPoint)
            result.putString("entrySection", this.entrySection)
            result.putBoolean("isForCashFormat", this.isForCashFormat)
            result.putInt("defaultAmount", this.defaultAmount)
            result.putString("roomId", this.roomId)
            result.putString("gameName", this.gameName)
            result.putInt("purchaseIntent", this.purchaseIntent)
            return result
        }
    }

    /**
     * Every field has a default, so an empty direction is valid; purchaseIntent defaults to 1
     * while the other Ints default to 0.
     */
    private data class ToAddCashScreen(
        val sourceId: Int = 0,
        val entrySection: String? = null,
        val entryPoint: String? = null,
        val defaultAmount: Int = 0,
        val minDepositAmount: Int = 0,
        val successCallbackLink: String? = null,
        val pillOneValue: Int = 0,
        val pillTwoValue: Int = 0,
        val pillThreeValue: Int = 0,
        val couponCode: String? = null,
        val invalidateViewModel: Boolean = false,
        val purchaseIntent: Int = 1
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_addCashScreen

        /**
         * All twelve keys are always written, defaults included; for example, toAddCashScreen()
         * yields sourceId 0, minDepositAmount 0, purchaseIntent 1 and null for couponCode.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("sourceId", this.sourceId)
            result.putString("entrySection", this.entrySection)
            result.putString("entryPoint", this.entryPoint)
            result.putInt("defaultAmount", this.defaultAmount)
            result.putInt("minDepositAmount", this.minDepositAmount)
            result.putString("successCallbackLink", this.successCallbackLink)
            result.putInt("pillOneValue", this.pillOneValue)
            result.putInt("pillTwoValue", this.pillTwoValue)
            result.putInt("pillThreeValue", this.pillThreeValue)
            result.putString("couponCode", this.couponCode)
            result.putBoolean("invalidateViewModel", this.invalidateViewModel)
            result.putInt("purchaseIntent", this.purchaseIntent)
            return result
        }
    }

    /**
     * Direction to the success sheet; offer may be null, but depositAmount and
     * selectedPaymentModeName are always present.
     */
    private data class ToDepositSuccessBottomSheet(
        val offer: Offer?,
        val newBalance: String?,
        val paymentStatusMessage: String?,
        val isForCashFormat: Boolean,
        val successCallbackLink: String?,
        val paymentGateway: String?,
        val selectedPaymentModeName: String,
        val depositAmount: DepositAmount,
        val newBalanceAmount: String?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_depositSuccessBottomSheet

        /**
         * Silences the compiler's cast warning on the as? casts below, which only run after the
         * runtime isAssignableFrom check has picked the matching interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // When Offer implements Parcelable, it is stored as Parcelable; a null offer makes as?
            // yield null, and that null is stored under the "offer" key. If Offer implements
            // neither interface, no "offer" key is written and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putParcelable("offer", this.offer as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putSerializable("offer", this.offer as? Serializable)
            }
            result.putString("newBalance", this.newBalance)
            result.putString("paymentStatusMessage", this.paymentStatusMessage)
            result.putBoolean("isForCashFormat", this.isForCashFormat)
            result.putString("successCallbackLink", this.successCallbackLink)
            result.putString("paymentGateway", this.paymentGateway)
            result.putString("selectedPaymentModeName", this.selectedPaymentModeName)

            // DepositAmount must implement Parcelable or Serializable; otherwise the throw below
            // fires on every read of arguments, meaning at navigation time rather than when the
            // direction is created.
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putParcelable(
                    "depositAmount",
                    this.depositAmount as? Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putSerializable("depositAmount", this.depositAmount as? Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${DepositAmount::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Written separately from the newBalance key; both are nullable and both end up in the
            // Bundle.
            result.putString("newBalanceAmount", this.newBalanceAmount)
            return result
        }
    }

    /**
     * Direction to the failure sheet; it carries the payment parameters plus room, table and game
     * context, presumably so the sheet can retry or report the payment.
     */
    private data class ToDepositFailureBottomSheet(
        val paymentStatusMessage: String?,
        val paymentParams: PaymentMethodParams,
        val paymentGateway: String?,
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
        val successCallbackLink: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_depositFailureBottomSheet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("paymentStatusMessage", this.paymentStatusMessage)
            // Same rule as depositAmount: PaymentMethodParams must implement one of the two
            // interfaces, or building the Bundle throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                result.putParcelable(
                    "paymentParams",
                    this.paymentParams as? Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                result.putSerializable("paymentParams", this.paymentParams as? Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${PaymentMethodParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putString("paymentGateway", this.paymentGateway)
            result.putString("roomId", this.roomId)
            result.putString("tableId", this.tableId)
            result.putString("gameId", this.gameId)
            result.putString("gameName", this.gameName)
            result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
            result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
            // Offer is handled as in the success sheet: it is optional, and it is silently left
            // out if its class implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putParcelable("offer", this.offer as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putSerializable("offer", this.offer as? Serializable)
            }

            result.putString("offerIds", this.offerIds)
            result.putInt("sourceId", this.sourceId)
            result.putInt("selectedPaymentMode", this.selectedPaymentMode)
            result.putString("selectedPaymentModeName", this.selectedPaymentModeName)
            result.putInt("purchaseIntent", this.purchaseIntent)

            // Placed after purchaseIntent; the order of puts does not matter to Bundle lookups,
            // but the Parcelable-or-Serializable check must succeed or the getter throws.
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putParcelable(
                    "depositAmount",
                    this.depositAmount as? Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                result.putSerializable("depositAmount", this.depositAmount as? Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${DepositAmount::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putBoolean("isForCashFormat", this.isForCashFormat)
            result.putString("successCallbackLink", this.successCallbackLink)
            return result
        }
    }

    /**
     * Factories that supply defaults and return the interface type, so the private data classes
     * can change without touching callers.
     */
    companion object {
        /**
         * sourceId, entryPoint, isForCashFormat and purchaseIntent have no default and must be
         * passed. roomId and gameName fall back to placeholder text instead of null because their
         * fields are non-null Strings.
         */
        fun toDepositBottomSheet(
            sourceId: Int,
            entryPoint: String,
            entrySection: String? = null,
            isForCashFormat: Boolean,
            defaultAmount: Int = 0,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int
        ): NavDirections {
            // Passes arguments by position, so this order must match the constructor exactly;
            // swapping two Strings such as roomId and gameName would compile but write each value
            // under the wrong key.
            return ToDepositBottomSheet(
                sourceId,
                entryPoint,
                entrySection,
                isForCashFormat,
                defaultAmount,
                roomId,
                gameName,
                purchaseIntent
            )
        }

        /**
         * Every parameter is optional, and the defaults repeat those of ToAddCashScreen. Named
         * arguments are advisable because several Ints sit next to each other, such as the three
         * pill values.
         */
        fun toAddCashScreen(
            sourceId: Int = 0,
            entrySection: String? = null,
            entryPoint: String? = null,
            defaultAmount: Int = 0,
            minDepositAmount: Int = 0,
            successCallbackLink: String? = null,
            pillOneValue: Int = 0,
            pillTwoValue: Int = 0,
            pillThreeValue: Int = 0,
            couponCode: String? = null,
            invalidateViewModel: Boolean = false,
            purchaseIntent: Int = 1
        ): NavDirections {
            // Same positional mapping as the constructor; passing pillTwoValue where pillOneValue
            // belongs would silently swap the two values in the Bundle.
            return ToAddCashScreen(
                sourceId,
                entrySection,
                entryPoint,
                defaultAmount,
                minDepositAmount,
                successCallbackLink,
                pillOneValue,
                pillTwoValue,
                pillThreeValue,
                couponCode,
                invalidateViewModel,
                purchaseIntent
            )
        }

        /**
         * Only selectedPaymentModeName and depositAmount are required; isForCashFormat defaults to
         * false here, unlike toDepositBottomSheet, where it must be given.
         */
        fun toDepositSuccessBottomSheet(
            offer: Offer? = null,
            newBalance: String? = null,
            paymentStatusMessage: String? = null,
            isForCashFormat: Boolean = false,
            successCallbackLink: String? = null,
            paymentGateway: String? = null,
            selectedPaymentModeName: String,
            depositAmount: DepositAmount,
            newBalanceAmount: String? = null
        ): NavDirections {
            // Arguments go to the constructor in declaration order; newBalanceAmount comes last,
            // matching the last field.
            return ToDepositSuccessBottomSheet(
                offer,
                newBalance,
                paymentStatusMessage,
                isForCashFormat,
                successCallbackLink,
                paymentGateway,
                selectedPaymentModeName,
                depositAmount,
                newBalanceAmount
            )
        }

        /**
         * paymentParams, selectedPaymentModeName and depositAmount are required. The room fields
         * default to placeholder strings, and roomEntryFeeAmount defaults to the text "0.0", not a
         * number.
         */
        fun toDepositFailureBottomSheet(
            paymentStatusMessage: String? = null,
            paymentParams: PaymentMethodParams,
            paymentGateway: String? = null,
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
            successCallbackLink: String? = null
        ): NavDirections {
            // Eighteen positional arguments in constructor order; reordering parameters of the
            // same type here would move values to the wrong Bundle keys without any compile error.
            return ToDepositFailureBottomSheet(
                paymentStatusMessage,
                paymentParams,
                paymentGateway,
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
                successCallbackLink
            )
        }
    }
}
