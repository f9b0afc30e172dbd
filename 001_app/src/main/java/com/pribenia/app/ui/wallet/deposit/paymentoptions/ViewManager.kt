/*
 * Builds navigation actions for the deposit payment-options flow. Each action pairs a navigation
 * action resource id with an argument Bundle. Callers use the four companion factory functions,
 * which fill in defaults and return a private class typed only as NavDirections, so the concrete
 * classes stay hidden. When a NavController receives one of these, it reads actionId to pick the
 * action and reads arguments, which builds a fresh Bundle from the constructor values on each
 * read. Each class also defines value equality, a matching hash and a readable toString over all
 * its fields, so two actions with identical arguments compare equal.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Holds no state of its own; every member lives in the companion object or in the nested private
 * action classes.
 */
class ViewManager {

    /**
     * Factory entry points; each one forwards its parameters, in the same order, to the matching
     * private constructor, so defaults are decided here and not in the action classes.
     */
    companion object {
        /**
         * purchaseIntent has no default and comes after the defaulted roomId and gameName, so a
         * caller that wants those defaults must pass purchaseIntent by name. For example,
         * toInvalidOfferBottomSheet(3, "wallet", false, purchaseIntent = 1) leaves roomId as "no
         * room id" and gameName as "no game".
         */
        fun toInvalidOfferBottomSheet(sourceId: Int, entryPoint: String, isForCashFormat: Boolean, roomId: String= "no room id", gameName: String="no game", purchaseIntent: Int): NavDirections = ToInvalidOfferBottomSheet(sourceId, entryPoint, isForCashFormat, roomId, gameName, purchaseIntent)
        /**
         * Only selectedPaymentModeName and depositAmount must be given. offer and offerIds default
         * to null, sourceId and selectedPaymentMode to 0, purchaseIntent to 1 and isForCashFormat
         * to false.
         */
        fun toNetBankingOptionsScreen(offer: Offer? = null, offerIds: String? = null, sourceId: Int = 0, selectedPaymentMode: Int = 0, selectedPaymentModeName: String, purchaseIntent: Int = 1, depositAmount: DepositAmount, isForCashFormat: Boolean = false, successCallbackLink: String? = null): NavDirections = ToNetBankingOptionsScreen(offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink)
        /**
         * Room, table, game and fee fields default to placeholder text rather than null, so the
         * Bundle always carries a non-null string for them. roomEntryFeeAmount is passed as text
         * ("0.0" by default), not as a number. selectedPaymentModeName, depositAmount and
         * paymentParams have no default and must be supplied.
         */
        fun toPaymentScreen(roomId: String= "no room id", tableId: String= "no table id", gameId: String= "no game id", gameName: String= "no game", roomEntryFeeAmount: String= "0.0", roomEntryFeeCurrency: String= "no room entry", offer: Offer? = null, offerIds: String? = null, sourceId: Int = 0, selectedPaymentMode: Int = 0, selectedPaymentModeName: String, purchaseIntent: Int = 1, depositAmount: DepositAmount, isForCashFormat: Boolean = false, successCallbackLink: String? = null, paymentParams: PaymentMethodParams, entrySection: String? = null): NavDirections = ToPaymentScreen(roomId, tableId, gameId, gameName, roomEntryFeeAmount, roomEntryFeeCurrency, offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink, paymentParams, entrySection)
        /**
         * Takes the same parameters and defaults as toNetBankingOptionsScreen; the two results
         * differ only in the action id and class they carry.
         */
        fun toUpiOptionsScreen(offer: Offer? = null, offerIds: String? = null, sourceId: Int = 0, selectedPaymentMode: Int = 0, selectedPaymentModeName: String, purchaseIntent: Int = 1, depositAmount: DepositAmount, isForCashFormat: Boolean = false, successCallbackLink: String? = null): NavDirections = ToUpiOptionsScreen(offer, offerIds, sourceId, selectedPaymentMode, selectedPaymentModeName, purchaseIntent, depositAmount, isForCashFormat, successCallbackLink)
    }

    /**
     * Carries only Ints, Strings and a Boolean, so its Bundle needs no runtime type checks and its
     * getter cannot throw.
     */
    private class ToInvalidOfferBottomSheet(
        private val sourceId: Int,
        private val entryPoint: String,
        private val isForCashFormat: Boolean,
        private val roomId: String,
        private val gameName: String,
        private val purchaseIntent: Int
    ) : NavDirections {

        /**
         * Navigation action resource id that NavController resolves against the current
         * destination's actions.
         */
        override val actionId = R.id.to_invalidOfferBottomSheet

        /**
         * Rebuilt on each read, so a change made to one returned Bundle does not carry over to the
         * next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Keys are plain strings. Whatever reads this Bundle must look them up with
                // exactly these spellings, and renaming one here leaves the old key unset without
                // any error.
                result.putInt("sourceId", this.sourceId)
                result.putString("entryPoint", this.entryPoint)
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("roomId", this.roomId)
                result.putString("gameName", this.gameName)
                result.putInt("purchaseIntent", this.purchaseIntent)
                return result
            }

        /**
         * Compares every constructor field in declaration order and returns false at the first
         * mismatch; an identical reference short-circuits to true.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToInvalidOfferBottomSheet) return false

            if (sourceId != other.sourceId) return false
            if (entryPoint != other.entryPoint) return false
            if (isForCashFormat != other.isForCashFormat) return false
            if (roomId != other.roomId) return false
            if (gameName != other.gameName) return false
            if (purchaseIntent != other.purchaseIntent) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals, using the multiply-by-31 scheme, so equal
         * instances give equal hashes; Int arithmetic wraps on overflow. With sourceId 1 and
         * entryPoint "a" (hash 97), the value is 31*1+97 = 128, and isForCashFormat true then
         * gives 31*128+1 = 3969.
         */
        override fun hashCode(): Int {
            var result = sourceId
            result = 31 * result + entryPoint.hashCode()
            // The Boolean is folded in as 1 for true and 0 for false.
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            result = 31 * result + roomId.hashCode()
            result = 31 * result + gameName.hashCode()
            result = 31 * result + purchaseIntent
            return result
        }

        /**
         * Lists every field by name, which is what appears when the object is logged or printed.
         */
        override fun toString(): String {
            return "ToInvalidOfferBottomSheet(sourceId=$sourceId, entryPoint=$entryPoint, isForCashFormat=$isForCashFormat, roomId=$roomId, gameName=$gameName, purchaseIntent=$purchaseIntent)"
        }
    }

    /**
     * Arguments for the net banking options destination. The object-typed fields are written after
     * a runtime check of which serialization interface their class implements.
     */
    private class ToNetBankingOptionsScreen(
        private val offer: Offer?,
        private val offerIds: String?,
        private val sourceId: Int,
        private val selectedPaymentMode: Int,
        private val selectedPaymentModeName: String,
        private val purchaseIntent: Int,
        private val depositAmount: DepositAmount,
        private val isForCashFormat: Boolean,
        private val successCallbackLink: String?
    ) : NavDirections {

        /**
         * Action id for the net banking options destination.
         */
        override val actionId = R.id.to_netBankingOptionsScreen

        /**
         * Nullable strings are stored as null entries when null. Object values are stored by a
         * method chosen from their class.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses putParcelable when Offer implements Parcelable, otherwise putSerializable.
                // A null offer is stored as a null value under "offer" either way.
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
                // depositAmount is non-null, so it is cast to whichever interface the class check
                // finds, with Parcelable tried first.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    // Reached only when DepositAmount implements neither interface. The exception
                    // then fires each time arguments is read, which includes navigating with this
                    // action.
                    throw UnsupportedOperationException(DepositAmount::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                return result
            }

        /**
         * Covers all nine fields, so two actions that differ only in successCallbackLink are not
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToNetBankingOptionsScreen) return false

            if (offer != other.offer) return false
            if (offerIds != other.offerIds) return false
            if (sourceId != other.sourceId) return false
            if (selectedPaymentMode != other.selectedPaymentMode) return false
            if (selectedPaymentModeName != other.selectedPaymentModeName) return false
            if (purchaseIntent != other.purchaseIntent) return false
            if (depositAmount != other.depositAmount) return false
            if (isForCashFormat != other.isForCashFormat) return false
            if (successCallbackLink != other.successCallbackLink) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a nullable receiver returns 0 for null, so a null offer or
            // offerIds contributes 0 here, just as the explicit elvis form does for
            // successCallbackLink.
            var result = offer.hashCode()
            result = 31 * result + (offerIds.hashCode())
            result = 31 * result + sourceId
            result = 31 * result + selectedPaymentMode
            result = 31 * result + selectedPaymentModeName.hashCode()
            result = 31 * result + purchaseIntent
            result = 31 * result + depositAmount.hashCode()
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            // A null successCallbackLink adds 0 after the multiplication.
            result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToNetBankingOptionsScreen(offer=${offer}, offerIds=${offerIds}, sourceId=$sourceId, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, purchaseIntent=$purchaseIntent, depositAmount=${depositAmount}, isForCashFormat=$isForCashFormat, successCallbackLink=${successCallbackLink})"
        }
    }

    /**
     * The largest action: room and game context, the offer and deposit data, and payment method
     * parameters, seventeen values in all.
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
         * Action id for the payment screen destination.
         */
        override val actionId = R.id.to_paymentScreen

        /**
         * Writes the six room and game strings first, then the same offer and deposit entries as
         * the options screens, then paymentParams and entrySection.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("roomId", this.roomId)
                result.putString("tableId", this.tableId)
                result.putString("gameId", this.gameId)
                result.putString("gameName", this.gameName)
                result.putString("roomEntryFeeAmount", this.roomEntryFeeAmount)
                result.putString("roomEntryFeeCurrency", this.roomEntryFeeCurrency)
                // Same runtime check as in the other actions: Parcelable is tried first, then
                // Serializable.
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
                // depositAmount follows the same cast-or-throw rule as in the net banking action.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                // paymentParams follows the same rule as depositAmount. It is cast to Parcelable
                // or Serializable depending on its class, or UnsupportedOperationException is
                // thrown on every read when it implements neither.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putParcelable("paymentParams", this.paymentParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    result.putSerializable("paymentParams", this.paymentParams as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentMethodParams::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                // entrySection is nullable and is stored as a null entry when absent. The room
                // fields, by contrast, get placeholder strings as defaults.
                result.putString("entrySection", this.entrySection)
                return result
            }

        /**
         * Checks all seventeen fields in declaration order, the same order in which hashCode folds
         * them.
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
         * Same 31-based fold over all seventeen fields; nullable fields add 0 when null.
         */
        override fun hashCode(): Int {
            var result = roomId.hashCode()
            result = 31 * result + (tableId.hashCode())
            result = 31 * result + (gameId.hashCode())
            result = 31 * result + gameName.hashCode()
            result = 31 * result + roomEntryFeeAmount.hashCode()
            result = 31 * result + roomEntryFeeCurrency.hashCode()
            result = 31 * result + (offer?.hashCode() ?: 0)
            result = 31 * result + (offerIds.hashCode())
            result = 31 * result + sourceId
            result = 31 * result + selectedPaymentMode
            result = 31 * result + selectedPaymentModeName.hashCode()
            result = 31 * result + purchaseIntent
            result = 31 * result + depositAmount.hashCode()
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
            // paymentParams is non-null, so its own hashCode is used directly.
            result = 31 * result + (paymentParams.hashCode())
            result = 31 * result + (entrySection?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field, including whatever the toString of offer, depositAmount and
         * paymentParams returns.
         */
        override fun toString(): String {
            return "ToPaymentScreen(roomId=$roomId, tableId=$tableId, gameId=$gameId, gameName=$gameName, roomEntryFeeAmount=$roomEntryFeeAmount, roomEntryFeeCurrency=$roomEntryFeeCurrency, offer=${offer}, offerIds=${offerIds}, sourceId=$sourceId, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, purchaseIntent=$purchaseIntent, depositAmount=${depositAmount}, isForCashFormat=$isForCashFormat, successCallbackLink=${successCallbackLink}, paymentParams=${paymentParams}, entrySection=${entrySection})"
        }
    }

    /**
     * Holds the same fields as the net banking action. Only actionId and the class checked in
     * equals and named in toString differ.
     */
    private class ToUpiOptionsScreen(
        private val offer: Offer?,
        private val offerIds: String?,
        private val sourceId: Int,
        private val selectedPaymentMode: Int,
        private val selectedPaymentModeName: String,
        private val purchaseIntent: Int,
        private val depositAmount: DepositAmount,
        private val isForCashFormat: Boolean,
        private val successCallbackLink: String?
    ) : NavDirections {

        /**
         * Action id for the UPI options destination.
         */
        override val actionId = R.id.to_upiOptionsScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Offer is stored using the same Parcelable-then-Serializable check as in the
                // other actions.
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
                // Throws UnsupportedOperationException from the getter if DepositAmount implements
                // neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putParcelable("depositAmount", this.depositAmount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    result.putSerializable("depositAmount", this.depositAmount as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isForCashFormat", this.isForCashFormat)
                result.putString("successCallbackLink", this.successCallbackLink)
                return result
            }

        /**
         * Because of the type check, a ToNetBankingOptionsScreen holding identical values is never
         * equal to this one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToUpiOptionsScreen) return false

            if (offer != other.offer) return false
            if (offerIds != other.offerIds) return false
            if (sourceId != other.sourceId) return false
            if (selectedPaymentMode != other.selectedPaymentMode) return false
            if (selectedPaymentModeName != other.selectedPaymentModeName) return false
            if (purchaseIntent != other.purchaseIntent) return false
            if (depositAmount != other.depositAmount) return false
            if (isForCashFormat != other.isForCashFormat) return false
            if (successCallbackLink != other.successCallbackLink) return false

            return true
        }

        /**
         * Folds the nine fields in equals order. With offer and offerIds null and sourceId and
         * selectedPaymentMode 0, the value stays 0 until the hash of selectedPaymentModeName is
         * added.
         */
        override fun hashCode(): Int {
            var result = (offer?.hashCode() ?: 0)
            result = 31 * result + (offerIds.hashCode())
            result = 31 * result + sourceId
            result = 31 * result + selectedPaymentMode
            result = 31 * result + selectedPaymentModeName.hashCode()
            result = 31 * result + purchaseIntent
            result = 31 * result + depositAmount.hashCode()
            result = 31 * result + (if (isForCashFormat) 1 else 0)
            result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
            return result
        }

        /**
         * Names the class and all nine fields, which tells it apart from the net banking action
         * when logged.
         */
        override fun toString(): String {
            return "ToUpiOptionsScreen(offer=${offer}, offerIds=${offerIds}, sourceId=$sourceId, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, purchaseIntent=$purchaseIntent, depositAmount=${depositAmount}, isForCashFormat=$isForCashFormat, successCallbackLink=${successCallbackLink})"
        }
    }
}
