/*
 * Rebuilds a typed argument object for a payment-mode bottom sheet from a navigation Bundle.
 * fromBundle sets the Bundle's class loader, then reads each key, throwing
 * IllegalArgumentException for any required one that is missing or null. Five keys are optional:
 * roomId, gameName and defaultPaymentModeIndex get fixed defaults, and offerIds and offer become
 * null. The parcelable array of payment modes is converted element by element into a typed array
 * before the constructor is called positionally.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * paymentModes is an Array, and the generated equals and hashCode compare arrays by reference. Two
 * args built from separate arrays with equal contents are therefore not equal.
 */
data class PaymentModesBottomSheetArgs(
    val sourceId: Int,
    val entryPoint: String,
    val isForCashFormat: Boolean,
    val roomId: String = "no room id",
    val gameName: String = "no game",
    val purchaseIntent: Int,
    val paymentModes: Array<PaymentMethodDetails>,
    val defaultPaymentModeIndex: Int = -1,
    val depositAmount: DepositAmount,
    val offerIds: String?,
    val offer: Offer?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentModesBottomSheetArgs {
            bundle.classLoader = PaymentModesBottomSheetArgs::class.java.classLoader
            val __sourceId: Int
            // containsKey is what makes sourceId required. getInt alone would return 0 for a
            // missing key and hide the omission.
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __isForCashFormat: Boolean
            if (bundle.containsKey("isForCashFormat")) {
                __isForCashFormat = bundle.getBoolean("isForCashFormat")
            } else {
                throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
            }
            // A missing key gives "no room id", but a present key holding null throws rather than
            // taking the default.
            val __roomId: String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __roomId = "no room id"
            }
            val __gameName : String?
            if(bundle.containsKey("gameName")){
                __gameName = bundle.getString("gameName")
                if(__gameName == null){
                    throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
                }
            }
            else{
                __gameName = "no game"
            }

            // purchaseIntent is required here, though its local lacks the double-underscore prefix
            // the others use.
            val purchaseIntent: Int
            if (bundle.containsKey("purchaseIntent")) {
                purchaseIntent = bundle.getInt("purchaseIntent")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
            }

            val __paymentModes
            : Array<PaymentMethodDetails>?
            if (bundle.containsKey("paymentModes")) {
                // getParcelableArray yields an Array of Parcelable. Each element is cast to
                // PaymentMethodDetails, which throws ClassCastException on any other type.
                // toTypedArray turns the List from map back into an array. An empty stored array
                // passes and gives an empty paymentModes.
                __paymentModes = bundle.getParcelableArray("paymentModes")?.map { it as PaymentMethodDetails }?.toTypedArray()
                if (__paymentModes == null) {
                    throw IllegalArgumentException("Argument \"paymentModes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentModes\" is missing and does not have an android:defaultValue")
            }
            val __defaultMode : Int
            // An absent key gives -1, which is not a valid index into paymentModes; with three
            // modes the valid indices are 0 to 2.
            if(bundle.containsKey("defaultPaymentModeIndex")){
                __defaultMode = bundle.getInt("defaultPaymentModeIndex")
            } else{
                __defaultMode = -1
            }
            // Required object: an absent key, a null value or a class that fails the check all
            // throw.
            val __depositAmount: DepositAmount?
            if (bundle.containsKey("depositAmount")) {
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
                    Serializable::class.java.isAssignableFrom(DepositAmount::class.java)
                ) {
                    __depositAmount = bundle.get("depositAmount") as DepositAmount?
                    if (__depositAmount == null) {
                        throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }

            // Optional string: an absent key and a stored null both give null.
            val __offerIds
            : String?
            if (bundle.containsKey("offerIds")) {
                __offerIds = bundle.getString("offerIds")
            } else {
                __offerIds = null
            }
            // Offer is nullable, so a stored null passes through; only a class that fails the
            // check throws.
            val __offer : Offer?
            if(bundle.containsKey("offer")){
                if(Parcelable::class.java.isAssignableFrom(Offer::class.java) || Serializable::class.java.isAssignableFrom(
                        Offer::class.java)){
                    __offer = bundle.get("offer") as Offer?
                }
                else{
                    throw UnsupportedOperationException(Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                } else{
                __offer = null
            }

            // Arguments are positional and must follow the constructor's parameter order. Swapping
            // two Strings such as roomId and gameName, or two Ints, would still compile and
            // silently misassign them.
            return PaymentModesBottomSheetArgs(__sourceId, __entryPoint, __isForCashFormat,
                __roomId, __gameName,purchaseIntent, __paymentModes, __defaultMode, __depositAmount, __offerIds, __offer)
        }
    }

}
