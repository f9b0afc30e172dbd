/*
 * Builds the navigation requests that the deposit bottom sheet uses to open the payment screen,
 * the invalid-offer sheet, the deposit-offers sheet and the payment-options sheet. Companion
 * factory functions fill in default values and wrap the arguments in private data classes that
 * implement NavDirections. Each data class returns a fixed action id and builds a new Bundle every
 * time its arguments are read. Model objects go into the Bundle as Parcelable or Serializable,
 * depending on what their class implements. The Bundle keys are the parameter names, so the
 * receiving destination must read exactly these strings.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Has no state of its own; only its companion functions are meant to be called, and the direction
 * classes below are private to it.
 */
class DepositBottomSheetDirections {

    companion object {

        /**
         * Only selectedPaymentModeName, depositAmount and paymentParams must be given. Every other
         * argument falls back to a placeholder such as "no room id", a string entry fee of "0.0",
         * sourceId 0 or purchaseIntent 1, so the receiver can only tell a missing value by
         * comparing against these placeholders.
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
        ): NavDirections {
            return ToPaymentScreen(
                roomId = roomId,
                tableId = tableId,
                gameId = gameId,
                gameName = gameName,
                roomEntryFeeAmount = roomEntryFeeAmount,
                roomEntryFeeCurrency = roomEntryFeeCurrency,
                offer = offer,
                offerIds = offerIds,
                sourceId = sourceId,
                selectedPaymentMode = selectedPaymentMode,
                selectedPaymentModeName = selectedPaymentModeName,
                purchaseIntent = purchaseIntent,
                depositAmount = depositAmount,
                isForCashFormat = isForCashFormat,
                successCallbackLink = successCallbackLink,
                paymentParams = paymentParams,
                entrySection = entrySection
            )
        }

        /**
         * Has no defaults, so every argument must be given; all of them are primitives or strings.
         */
        fun toInvalidOfferBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            roomId: String,
            gameName: String,
            purchaseIntent: Int,
        ): NavDirections {
            return ToInvalidOfferBottomSheet(
                sourceId = sourceId,
                entryPoint = entryPoint,
                isForCashFormat = isForCashFormat,
                roomId = roomId,
                gameName = gameName,
                purchaseIntent = purchaseIntent
            )
        }

        /**
         * Carries no arguments, so the destination receives only the action id and an empty
         * Bundle.
         */
        fun toDepositOffersBottomSheet(): NavDirections {
            return ActionOnlyNavDirections(R.id.to_depositOffersBottomSheet)
        }

        /**
         * Unless the caller overrides them, showInvalidOfferBS is true, defaultPaymentModeIndex is
         * -1, and the room and game fall back to the same placeholders that toPaymentScreen uses.
         */
        fun toPaymentOptionsBottomSheet(
            sourceId: Int,
            entryPoint: String,
            isForCashFormat: Boolean,
            showInvalidOfferBS: Boolean = true,
            roomId: String = "no room id",
            gameName: String = "no game",
            purchaseIntent: Int,
            paymentModes: Array<PaymentMethodDetails>,
            defaultPaymentModeIndex: Int = -1,
            depositAmount: DepositAmount,
            offerIds: String? = null,
            offer: Offer? = null,
        ): NavDirections {
            return ToPaymentOptionsBottomSheet(
                sourceId = sourceId,
                entryPoint = entryPoint,
                isForCashFormat = isForCashFormat,
                showInvalidOfferBS = showInvalidOfferBS,
                roomId = roomId,
                gameName = gameName,
                purchaseIntent = purchaseIntent,
                paymentModes = paymentModes,
                defaultPaymentModeIndex = defaultPaymentModeIndex,
                depositAmount = depositAmount,
                offerIds = offerIds,
                offer = offer
            )
        }
    }

    /**
     * Being a data class, two requests with equal field values compare equal, which NavDirections
     * callers may rely on when they deduplicate navigation.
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
         * The id must name an action that the navigation graph declares on the current
         * destination, or navigating with it fails at runtime.
         */
        override val actionId: Int get() = R.id.to_paymentScreen
        /**
         * A getter rather than a stored value, so each read builds a new Bundle from the fields,
         * and changes made to a returned Bundle are not kept.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("roomId", roomId)
            putString("tableId", tableId)
            putString("gameId", gameId)
            putString("gameName", gameName)
            putString("roomEntryFeeAmount", roomEntryFeeAmount)
            putString("roomEntryFeeCurrency", roomEntryFeeCurrency)
            // offer is handed to putParcelable without a cast, which compiles only if Offer is a
            // Parcelable type, so this first branch is the one taken. A null offer is stored as a
            // null value under the key.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                putParcelable("offer", offer)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                putSerializable("offer", offer as Serializable?)
            }
            putString("offerIds", offerIds)
            putInt("sourceId", sourceId)
            putInt("selectedPaymentMode", selectedPaymentMode)
            putString("selectedPaymentModeName", selectedPaymentModeName)
            putInt("purchaseIntent", purchaseIntent)
            // The check is made on the class and not on the instance, so it gives the same result
            // on every call for the same model type.
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                putParcelable("depositAmount", depositAmount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                putSerializable("depositAmount", depositAmount as Serializable)
            } else {
                // Thrown only when arguments is read, that is when navigation happens, not when
                // the factory creates the direction.
                throw UnsupportedOperationException(DepositAmount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("isForCashFormat", isForCashFormat)
            // A null link is still written, so the key exists even when its value is null.
            putString("successCallbackLink", successCallbackLink)
            // paymentParams is not nullable here, so the destination always receives a value under
            // this key.
            if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                putParcelable("paymentParams", paymentParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                putSerializable("paymentParams", paymentParams as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentMethodParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("entrySection", entrySection)
        }
    }

    /**
     * Holds only primitives and strings, so building its Bundle needs no type checks and cannot
     * throw.
     */
    private data class ToInvalidOfferBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int,
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_invalidOfferBottomSheet
        override val arguments: Bundle get() = Bundle().apply {
            putInt("sourceId", sourceId)
            putString("entryPoint", entryPoint)
            putBoolean("isForCashFormat", isForCashFormat)
            putString("roomId", roomId)
            putString("gameName", gameName)
            putInt("purchaseIntent", purchaseIntent)
        }
    }

    /**
     * Carries the deposit amount and the list of payment methods so that the options sheet can
     * show them.
     */
    private data class ToPaymentOptionsBottomSheet(
        val sourceId: Int,
        val entryPoint: String,
        val isForCashFormat: Boolean,
        val showInvalidOfferBS: Boolean,
        val roomId: String,
        val gameName: String,
        val purchaseIntent: Int,
        val paymentModes: Array<PaymentMethodDetails>,
        val defaultPaymentModeIndex: Int,
        val depositAmount: DepositAmount,
        val offerIds: String?,
        val offer: Offer?
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_paymentOptionsBottomSheet
        override val arguments: Bundle get() = Bundle().apply {
            putInt("sourceId", sourceId)
            putString("entryPoint", entryPoint)
            putBoolean("isForCashFormat", isForCashFormat)
            putBoolean("showInvalidOfferBS", showInvalidOfferBS)
            putString("roomId", roomId)
            putString("gameName", gameName)
            putInt("purchaseIntent", purchaseIntent)
            // putParcelableArray accepts the array only because PaymentMethodDetails is a
            // Parcelable type; if the array is empty, an empty array is stored.
            putParcelableArray("paymentModes", paymentModes)
            // The default of -1 is not a valid array index, so the receiver must check this value
            // before using it to index paymentModes.
            putInt("defaultPaymentModeIndex", defaultPaymentModeIndex)
            if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                putParcelable("depositAmount", depositAmount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                // Same selection as in ToPaymentScreen; an exception is thrown here too if
                // DepositAmount implements neither interface.
                putSerializable("depositAmount", depositAmount as Serializable)
            } else {
                throw UnsupportedOperationException(DepositAmount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("offerIds", offerIds)
            // Same reasoning as in ToPaymentScreen: Offer is passed without a cast, so it is
            // Parcelable, and a null offer is written as null.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                putParcelable("offer", offer)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                putSerializable("offer", offer as Serializable?)
            }
        }
    }
}
