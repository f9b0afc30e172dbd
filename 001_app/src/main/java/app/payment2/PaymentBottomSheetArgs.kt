/*
 * Rebuilds the payment bottom sheet's navigation arguments from an Android Bundle and gives them
 * value semantics. `fromBundle` reads seventeen keys one after another. It fills absent optional
 * keys with fixed defaults and throws `IllegalArgumentException` when one of the three required
 * keys is absent or when a non-null key holds null. The resulting read-only instance is compared,
 * hashed and printed over all seventeen properties, so two instances are equal when every
 * property's own `equals` agrees.
 */
package app.payment2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Implements `NavArgs`. All properties are read-only vals, and only `offer`, `offerIds`,
 * `successCallbackLink` and `entrySection` may be null.
 */
class PaymentBottomSheetArgs(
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
) : NavArgs {


    companion object {
        /**
         * Each key is handled on its own, in declaration order, so an exception for a later key is
         * thrown only after the earlier keys have been read. Example: a bundle holding only
         * `selectedPaymentModeName`, `depositAmount` and `paymentParams` yields roomId "no room
         * id", roomEntryFeeAmount "0.0", sourceId 0, selectedPaymentMode 0, purchaseIntent 1,
         * isForCashFormat false, and null for the four nullable properties.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentBottomSheetArgs {
            // Sets the bundle's class loader to this class's loader before any get call, so the
            // Parcelable or Serializable values read below can be unmarshalled into app classes.
            bundle.classLoader = PaymentBottomSheetArgs::class.java.classLoader
            val roomId : String
            if (bundle.containsKey("roomId")) {
                // A present key with a null value is rejected rather than replaced by the default.
                // The default applies only when the key is absent.
                roomId = bundle.getString("roomId") ?: throw  IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                roomId = "no room id"
            }
            val tableId : String
            if (bundle.containsKey("tableId")) {
                tableId = bundle.getString("tableId") ?: throw  IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
            } else {
                tableId = "no table id"
            }
            val gameId : String
            if (bundle.containsKey("gameId")) {
                gameId = bundle.getString("gameId") ?: throw  IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
            } else {
                gameId = "no game id"
            }
            val gameName : String
            if (bundle.containsKey("gameName")) {
                gameName = bundle.getString("gameName") ?: throw  IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
            } else {
                gameName = "no game"
            }
            val roomEntryFeeAmount : String
            if (bundle.containsKey("roomEntryFeeAmount")) {
                roomEntryFeeAmount = bundle.getString("roomEntryFeeAmount") ?: throw  IllegalArgumentException("Argument \"roomEntryFeeAmount\" is marked as non-null but was passed a null value.")
            } else {
                // The fee default is kept as the string "0.0", not as a number, to match the
                // String type of `roomEntryFeeAmount`.
                roomEntryFeeAmount = "0.0"
            }
            val roomEntryFeeCurrency : String
            if (bundle.containsKey("roomEntryFeeCurrency")) {
                roomEntryFeeCurrency = bundle.getString("roomEntryFeeCurrency") ?: throw  IllegalArgumentException("Argument \"roomEntryFeeCurrency\" is marked as non-null but was passed a null value.")
            } else {
                roomEntryFeeCurrency = "no room entry"
            }
            val offer : Offer?
            if (bundle.containsKey("offer")) {
                // The check is made on the declared class, not on the stored value, so its outcome
                // is the same on every call. The throw branch runs only if `Offer` implements
                // neither interface.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // Unlike the required objects, a stored null is accepted here and gives `offer
                    // = null`, the same as a missing key.
                    offer = bundle.get("offer") as Offer?
                } else {
                    throw  UnsupportedOperationException("${Offer::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                offer = null
            }
            val offerIds : String?
            if (bundle.containsKey("offerIds")) {
                offerIds = bundle.getString("offerIds")
            } else {
                offerIds = null
            }
            val sourceId : Int
            if (bundle.containsKey("sourceId")) {
                // `getInt` returns 0 when the key maps to a value that is not an Int, so such a
                // value cannot be told apart from the absent-key default of 0.
                sourceId = bundle.getInt("sourceId")
            } else {
                sourceId = 0
            }
            val selectedPaymentMode : Int
            if (bundle.containsKey("selectedPaymentMode")) {
                selectedPaymentMode = bundle.getInt("selectedPaymentMode")
            } else {
                selectedPaymentMode = 0
            }
            val selectedPaymentModeName : String
            if (bundle.containsKey("selectedPaymentModeName")) {
                selectedPaymentModeName = bundle.getString("selectedPaymentModeName") ?: throw  IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
            } else {
                // `selectedPaymentModeName` is one of three required keys with no fallback, and a
                // missing key stops construction with `IllegalArgumentException`.
                throw  IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
            }
            val purchaseIntent : Int
            if (bundle.containsKey("purchaseIntent")) {
                purchaseIntent = bundle.getInt("purchaseIntent")
            } else {
                // `purchaseIntent` is the only Int whose default is 1 rather than 0.
                purchaseIntent = 1
            }
            val depositAmount : DepositAmount
            if (bundle.containsKey("depositAmount")) {
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) || Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    // The `as DepositAmount?` cast lets a stored null through to the elvis check,
                    // which turns it into an `IllegalArgumentException`. A stored value of another
                    // type throws `ClassCastException` instead.
                    depositAmount = bundle.get("depositAmount") as DepositAmount? ?: throw  IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                } else {
                    throw  UnsupportedOperationException("${DepositAmount::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw  IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }
            val isForCashFormat : Boolean
            if (bundle.containsKey("isForCashFormat")) {
                isForCashFormat = bundle.getBoolean("isForCashFormat")
            } else {
                isForCashFormat = false
            }
            val successCallbackLink : String?
            if (bundle.containsKey("successCallbackLink")) {
                successCallbackLink = bundle.getString("successCallbackLink")
            } else {
                successCallbackLink = null
            }
            val paymentParams : PaymentMethodParams
            if (bundle.containsKey("paymentParams")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java) || Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)) {
                    // Follows the same required-object pattern as `depositAmount`: a missing key,
                    // a stored null and a wrong stored type each end in an exception.
                    paymentParams = bundle.get("paymentParams") as PaymentMethodParams? ?: throw  IllegalArgumentException("Argument \"paymentParams\" is marked as non-null but was passed a null value.")
                } else {
                    throw  UnsupportedOperationException("${PaymentMethodParams::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw  IllegalArgumentException("Required argument \"paymentParams\" is missing and does not have an android:defaultValue")
            }
            val entrySection : String?
            if (bundle.containsKey("entrySection")) {
                entrySection = bundle.getString("entrySection")
            } else {
                entrySection = null
            }
            // Named arguments tie each local to its property, so reordering the constructor
            // parameters cannot silently swap two same-typed values such as `roomId` and
            // `tableId`.
            return PaymentBottomSheetArgs(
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
    }


    /**
     * Compares all seventeen properties with `==`. For the object-typed ones this uses the
     * `equals` of `Offer`, `DepositAmount` and `PaymentMethodParams`, and for nullable ones two
     * nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentBottomSheetArgs) return false
        return this.roomId == other.roomId && this.tableId == other.tableId && this.gameId == other.gameId && this.gameName == other.gameName && this.roomEntryFeeAmount == other.roomEntryFeeAmount && this.roomEntryFeeCurrency == other.roomEntryFeeCurrency && this.offer == other.offer && this.offerIds == other.offerIds && this.sourceId == other.sourceId && this.selectedPaymentMode == other.selectedPaymentMode && this.selectedPaymentModeName == other.selectedPaymentModeName && this.purchaseIntent == other.purchaseIntent && this.depositAmount == other.depositAmount && this.isForCashFormat == other.isForCashFormat && this.successCallbackLink == other.successCallbackLink && this.paymentParams == other.paymentParams && this.entrySection == other.entrySection
    }

    /**
     * Folds every property that `equals` uses into one Int with the 31-multiplier scheme, which
     * keeps `hashCode` consistent with `equals`; Int overflow wraps silently. Example: two args
     * that differ only in sourceId, 5 versus 6, differ by 1 after that step, and the eight later
     * multiplications by 31 make the final difference 31^8 modulo 2^32.
     */
    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + tableId.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + roomEntryFeeAmount.hashCode()
        result = 31 * result + roomEntryFeeCurrency.hashCode()
        // A null nullable property contributes 0, which matches `equals`, where two nulls compare
        // equal.
        result = 31 * result + (offer?.hashCode() ?: 0)
        result = 31 * result + (offerIds?.hashCode() ?: 0)
        // Int properties are added directly, without calling `hashCode`.
        result = 31 * result + sourceId
        result = 31 * result + selectedPaymentMode
        result = 31 * result + selectedPaymentModeName.hashCode()
        result = 31 * result + purchaseIntent
        result = 31 * result + depositAmount.hashCode()
        // The Boolean contributes 1 for true and 0 for false.
        result = 31 * result + (if (isForCashFormat) 1 else 0)
        result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
        result = 31 * result + paymentParams.hashCode()
        result = 31 * result + (entrySection?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order, with nested objects shown through their own
     * `toString`.
     */
    override fun toString(): String {
        return "PaymentBottomSheetArgs(roomId=$roomId, tableId=$tableId, gameId=$gameId, gameName=$gameName, roomEntryFeeAmount=$roomEntryFeeAmount, roomEntryFeeCurrency=$roomEntryFeeCurrency, offer=$offer, offerIds=$offerIds, sourceId=$sourceId, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, purchaseIntent=$purchaseIntent, depositAmount=$depositAmount, isForCashFormat=$isForCashFormat, successCallbackLink=$successCallbackLink, paymentParams=$paymentParams, entrySection=$entrySection)"
    }

}
