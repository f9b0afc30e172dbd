/*
 * Holds the arguments a navigation destination receives and rebuilds them from a Bundle through
 * the static fromBundle factory. fromBundle reads the keys in declaration order. It throws
 * IllegalArgumentException for the first required key that is missing, or for a non-null reference
 * value stored as null, and it fills in fixed defaults for optional keys. Each primitive key is
 * checked with containsKey first, because getInt and getBoolean return 0 or false for absent keys,
 * which would hide a missing argument. Every call returns a new instance and keeps no state.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Because paymentModes is an array, the data class equals and hashCode compare it by reference, so
 * two instances with arrays of equal content are not equal.
 */
data class PaymentOptionsBottomSheetArgs(
    val sourceId:Int,
    val entryPoint:String,
    val isForCashFormat: Boolean,
    val showInvalidOfferBS: Boolean,
    val roomId: String,
    val gameName: String,
    val purchaseIntent: Int,
    val paymentModes: Array<PaymentMethodDetails>,
    val defaultPaymentModeIndex: Int,
    val depositAmount: DepositAmount,
    val offerIds: String?,
    val offer: Offer?,
) : NavArgs {
    companion object {
        /**
         * Exposes fromBundle to Java callers as a static method on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentOptionsBottomSheetArgs {
            // Setting the class loader lets the Parcelable array and objects of the app's own
            // model classes be unmarshalled.
            bundle.classLoader = PaymentOptionsBottomSheetArgs::class.java.classLoader

            val sourceId:Int
            // With an empty Bundle this is the first check to fail, so the exception always names
            // the earliest missing required key in this order: sourceId, entryPoint,
            // isForCashFormat, purchaseIntent, paymentModes, depositAmount.
            if (bundle.containsKey("sourceId")) {
                sourceId = bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val entryPoint:String
            if(bundle.containsKey("entryPoint")){
                // A key that is present but holds null is rejected here, whereas an absent key is
                // reported by the else branch.
                entryPoint = bundle.getString("entryPoint")?:
                throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val isForCashFormat:Boolean
            if (bundle.containsKey("isForCashFormat")){
                isForCashFormat = bundle.getBoolean("isForCashFormat")
            }else{
                throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
            }

            // An absent key defaults to true, not to the false that getBoolean would return.
            val showInvalidOfferBS = if (bundle.containsKey("showInvalidOfferBS")) {
                bundle.getBoolean("showInvalidOfferBS")
            } else {
                true
            }
            
            // The placeholder string applies only when the key is absent; an explicitly stored
            // null still throws.
            val roomId: String = if (bundle.containsKey("roomId")) {
                bundle.getString("roomId") ?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                "no room id"
            }
            val gameName: String = if (bundle.containsKey("gameName")) {
                bundle.getString("gameName") ?: throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
            } else {
                "no game"
            }
            val purchaseIntent:Int
            if(bundle.containsKey("purchaseIntent")){
                purchaseIntent = bundle.getInt("purchaseIntent")
            } else{
                throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
            }
            val paymentModes: Array<PaymentMethodDetails> = if (bundle.containsKey("paymentModes")) {
                (bundle.getParcelableArray("paymentModes") ?: throw IllegalArgumentException("Argument \"paymentModes\" is marked as non-null but was passed a null value.")).map {
                    it as PaymentMethodDetails
                }.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"paymentModes\" is missing and does not have an android:defaultValue")
            }
            // -1 marks an absent key, so code that uses this value as an array index must check it
            // first.
            val defaultPaymentModeIndex = if(bundle.containsKey("defaultPaymentModeIndex")) {
                bundle.getInt("defaultPaymentModeIndex")
            } else -1

            val depositAmount: DepositAmount
            if(bundle.containsKey("depositAmount")){
                // The check is made on the class, not on the stored value, so it gives the same
                // result on every call.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
                        Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    // The cast is nullable so that a stored null reaches the explicit
                    // IllegalArgumentException instead of failing inside the cast.
                    depositAmount =
                            bundle.get("depositAmount") as DepositAmount?
                    ?: throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                } else throw UnsupportedOperationException(DepositAmount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }
            // Both an absent key and a stored null give null here.
            val offerIds: String? = if (bundle.containsKey("offerIds")) {
                bundle.getString("offerIds")
            } else {
                null
            }
            val offer: Offer?
            if (bundle.containsKey("offer")) {
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                        Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // Unlike depositAmount, a stored null is accepted and yields a null offer.
                    offer = bundle.get("offer") as Offer?
                } else throw UnsupportedOperationException(Offer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                offer = null
            }
            return PaymentOptionsBottomSheetArgs(sourceId, entryPoint, isForCashFormat, showInvalidOfferBS, roomId, gameName, purchaseIntent, paymentModes,defaultPaymentModeIndex, depositAmount, offerIds, offer)
        }
    }
}
