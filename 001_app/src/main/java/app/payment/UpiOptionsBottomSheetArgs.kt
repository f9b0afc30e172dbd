/*
 * Rebuilds UpiOptionsBottomSheetArgs from a Bundle. fromBundle reads each key in turn: it throws
 * IllegalArgumentException when a required key is missing or a non-null key holds null, and uses
 * the declared default when an optional key is absent. A Bundle must carry sourceId, entryPoint,
 * isForCashFormat, purchaseIntent, paymentModes, depositAmount and selectedPaymentModeName; the
 * other seven keys may be left out. The fields sit in a data class whose equals, hashCode and
 * toString are written out, so the paymentModes array is compared, hashed and printed by its
 * contents.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable
import java.util.Arrays

/**
 * OfferIds and offer have no constructor default, so direct callers must pass them, even as null.
 * fromBundle supplies null when those keys are missing, and defaultPaymentModeIndex becomes -1
 * when its key is absent.
 */
data class UpiOptionsBottomSheetArgs(
    val sourceId: Int,
    val entryPoint: String,
    val isForCashFormat: Boolean,
    val roomId: String = "no room id",
    val gameName: String = "no game",
    val purchaseIntent: Int,
    val paymentModes: Array<PaymentMethodDetails>,
    val defaultPaymentModeIndex:Int = -1,
    val depositAmount: DepositAmount,
    val offerIds: String?,
    val offer: Offer?,
    val selectedPaymentMode: Int = 0,
    val selectedPaymentModeName: String,
    val successCallbackLink: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpiOptionsBottomSheetArgs {
            // The class loader is set before any read so the Bundle can unmarshal app-defined
            // values such as DepositAmount, Offer and PaymentMethodDetails; this step must stay
            // ahead of the first get call.
            bundle.classLoader = UpiOptionsBottomSheetArgs::class.java.classLoader
            val __sourceId : Int
            // Primitive keys are checked with containsKey first, because getInt and getBoolean
            // return a default value instead of reporting that a key is missing.
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            // Required String keys fail in two ways: an absent key and a key present with a null
            // value each throw, with different messages.
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __isForCashFormat : Boolean
            if (bundle.containsKey("isForCashFormat")) {
                __isForCashFormat = bundle.getBoolean("isForCashFormat")
            } else {
                throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
            }
            // For an optional non-null key, absence gives the default, so a Bundle without roomId
            // yields "no room id". A roomId key that is present but holds null still throws rather
            // than falling back.
            val __roomId : String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __roomId = "no room id"
            }
            val __gameName : String?
            if (bundle.containsKey("gameName")) {
                __gameName = bundle.getString("gameName")
                if (__gameName == null) {
                    throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __gameName = "no game"
            }
            val __purchaseIntent : Int
            if (bundle.containsKey("purchaseIntent")) {
                __purchaseIntent = bundle.getInt("purchaseIntent")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
            }
            val __paymentModes : Array<PaymentMethodDetails>?
            if (bundle.containsKey("paymentModes")) {
                // Each element is cast to PaymentMethodDetails, so an element of another
                // Parcelable type throws ClassCastException. An empty array passes and yields an
                // empty paymentModes.
                val paymentModeBundle = bundle.getParcelableArray("paymentModes")
                __paymentModes = paymentModeBundle?.map { it as PaymentMethodDetails }?.toTypedArray()

                if (__paymentModes == null) {
                    throw IllegalArgumentException("Argument \"paymentModes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentModes\" is missing and does not have an android:defaultValue")
            }
            val __defaultPaymentModeIndex : Int
            if (bundle.containsKey("defaultPaymentModeIndex")) {
                __defaultPaymentModeIndex = bundle.getInt("defaultPaymentModeIndex")
            } else {
                __defaultPaymentModeIndex = -1
            }
            val __depositAmount : DepositAmount?
            if (bundle.containsKey("depositAmount")) {
                // This check only confirms that DepositAmount is a type a Bundle can hold.
                // bundle.get returns whatever object is under the key, and the cast throws
                // ClassCastException if that object is not a DepositAmount.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
                    Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    __depositAmount = bundle.get("depositAmount") as DepositAmount?
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__depositAmount == null) {
                    throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }
            // For a nullable key with no null check, an absent key and a stored null both end up
            // as null.
            var __offerIds : String? = null
            if (bundle.containsKey("offerIds")) {
                __offerIds = bundle.getString("offerIds")
            }
            var __offer : Offer? = null
            // Offer is read the same way as depositAmount, except that a missing key leaves it
            // null instead of throwing, and a stored null is accepted.
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    __offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // A missing selectedPaymentMode falls back to 0, the same value as the constructor
            // default.
            val __selectedPaymentMode : Int
            if (bundle.containsKey("selectedPaymentMode")) {
                __selectedPaymentMode = bundle.getInt("selectedPaymentMode")
            } else {
                __selectedPaymentMode = 0
            }
            val __selectedPaymentModeName : String?
            if (bundle.containsKey("selectedPaymentModeName")) {
                __selectedPaymentModeName = bundle.getString("selectedPaymentModeName")
                if (__selectedPaymentModeName == null) {
                    throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
            }
            var __successCallbackLink : String? = null
            if (bundle.containsKey("successCallbackLink")) {
                __successCallbackLink = bundle.getString("successCallbackLink")
            }
            // Values are passed in constructor order. Several share the String or Int type, so a
            // swapped position would still compile.
            return UpiOptionsBottomSheetArgs(__sourceId, __entryPoint, __isForCashFormat, __roomId,
                    __gameName, __purchaseIntent, __paymentModes, __defaultPaymentModeIndex,
                    __depositAmount, __offerIds, __offer, __selectedPaymentMode,
                    __selectedPaymentModeName, __successCallbackLink)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of any other class is never equal,
        // even if it holds the same values.
        if (other == null || this::class != other::class) return false

        other as UpiOptionsBottomSheetArgs

        if (sourceId != other.sourceId) return false
        if (entryPoint != other.entryPoint) return false
        if (isForCashFormat != other.isForCashFormat) return false
        if (roomId != other.roomId) return false
        if (gameName != other.gameName) return false
        if (purchaseIntent != other.purchaseIntent) return false
        // Arrays are compared by content here, matching hashCode, which hashes their content
        if (!paymentModes.contentEquals(other.paymentModes)) return false
        if (defaultPaymentModeIndex != other.defaultPaymentModeIndex) return false
        if (depositAmount != other.depositAmount) return false
        if (offerIds != other.offerIds) return false
        if (offer != other.offer) return false
        if (selectedPaymentMode != other.selectedPaymentMode) return false
        if (selectedPaymentModeName != other.selectedPaymentModeName) return false
        if (successCallbackLink != other.successCallbackLink) return false

        return true
    }

    /**
     * The fields are folded with the multiply-by-31 scheme. contentHashCode hashes the array's
     * elements, so two args holding separate arrays with equal elements get the same hash,
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = sourceId
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + (if (isForCashFormat) 1 else 0)
        result = 31 * result + roomId.hashCode()
        result = 31 * result + gameName.hashCode()
        result = 31 * result + purchaseIntent
        result = 31 * result + paymentModes.contentHashCode()
        result = 31 * result + defaultPaymentModeIndex
        result = 31 * result + depositAmount.hashCode()
        result = 31 * result + (offerIds?.hashCode() ?: 0)
        result = 31 * result + (offer?.hashCode() ?: 0)
        result = 31 * result + selectedPaymentMode
        result = 31 * result + selectedPaymentModeName.hashCode()
        result = 31 * result + (successCallbackLink?.hashCode() ?: 0)
        return result
    }

    /**
     * Arrays.toString prints the elements of paymentModes rather than the array's identity.
     */
    override fun toString(): String {
        return "UPIOptionsBottomSheetArgs(sourceId=$sourceId, entryPoint=$entryPoint, isForCashFormat=$isForCashFormat, roomId=$roomId, gameName=$gameName, purchaseIntent=$purchaseIntent, paymentModes=${Arrays.toString(paymentModes)}, defaultPaymentModeIndex=$defaultPaymentModeIndex, depositAmount=$depositAmount, offerIds=$offerIds, offer=$offer, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, successCallbackLink=$successCallbackLink)"
    }
}
