/*
 * Rebuilds the UPI options screen's arguments from a navigation Bundle, using defaults for
 * optional keys and throwing for required ones. fromBundle reads each key in turn and passes the
 * results by name to the data-class constructor; the class holds no other state.
 * selectedPaymentModeName and depositAmount are required. offer, offerIds and successCallbackLink
 * default to null, sourceId and selectedPaymentMode to 0, purchaseIntent to 1, and isForCashFormat
 * to false.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.upi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

data class UpiOptionsScreenArgs(
    val offer: Offer?,
    val offerIds: String?,
    val sourceId: Int,
    val selectedPaymentMode: Int,
    val selectedPaymentModeName: String,
    val purchaseIntent: Int,
    val depositAmount: DepositAmount,
    val isForCashFormat: Boolean,
    val successCallbackLink: String?
) : NavArgs{
    companion object{
        @JvmStatic
        fun fromBundle(bundle:Bundle): UpiOptionsScreenArgs{
            // The class loader is set before any model object is read, so the Bundle can find the
            // Offer and DepositAmount classes when it unparcels them.
            bundle.classLoader = UpiOptionsScreenArgs::class.java.classLoader
            var offer: Offer? = null
            if(bundle.containsKey("offer")){
                when {
                    Parcelable::class.java.isAssignableFrom(Offer::class.java)
                            || Serializable::class.java.isAssignableFrom(Offer::class.java) ->{
                        // A stored null stays null, while a value of another type makes the cast
                        // throw ClassCastException.
                        offer = bundle.get("offer") as Offer?
                    }
                    else -> throw UnsupportedOperationException(
                        Offer::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            val offerIds:String?
            if(bundle.containsKey("offerIds")){
                // A key that is present but mapped to null still gives null here, the same result
                // as a missing key.
                offerIds = bundle.getString("offerIds")
            }else{
                offerIds = null
            }
            var sourceId:Int
            if(bundle.containsKey("sourceId")){
                sourceId = bundle.getInt("sourceId")
            }else{
                sourceId = 0
            }
            var selectedPaymentMode:Int
            if(bundle.containsKey("selectedPaymentMode")){
                selectedPaymentMode = bundle.getInt("selectedPaymentMode")
            }else{
                selectedPaymentMode = 0
            }
            val selectedPaymentModeName: String
            if(bundle.containsKey("selectedPaymentModeName")){
                // A missing key and a key mapped to null both throw IllegalArgumentException, so
                // every constructed instance has a non-null mode name.
                selectedPaymentModeName= bundle.getString("selectedPaymentModeName")?: throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
            }else{
                throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
            }
            val purchaseIntent: Int
            // The presence test decides the default. A Bundle without "purchaseIntent" gives 1,
            // while one holding 0 gives 0, because getInt's own fallback of 0 is never reached.
            if(bundle.containsKey("purchaseIntent")){
                purchaseIntent = bundle.getInt("purchaseIntent")
            }else{
                purchaseIntent = 1
            }

            var depositAmount: DepositAmount?
            if(bundle.containsKey("depositAmount")){
                // The type check runs only when the key exists; a missing key goes to the else
                // branch and throws IllegalArgumentException instead.
                if(!Parcelable::class.java.isAssignableFrom(DepositAmount::class.java)
                    && !Serializable::class.java.isAssignableFrom(DepositAmount::class.java)
                ){
                    throw UnsupportedOperationException(
                        DepositAmount::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // depositAmount is declared nullable only for this read. The null check below lets
                // the compiler smart-cast it for the non-null constructor parameter.
                depositAmount = bundle.get("depositAmount") as DepositAmount?
                if(depositAmount == null){
                    throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                }
            }else{
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }

            val isForCashFormat: Boolean
            if(bundle.containsKey("isForCashFormat")){
                isForCashFormat = bundle.getBoolean("isForCashFormat")
            }else{
                isForCashFormat = false
            }
            val successCallbackLink:String?
            if(bundle.containsKey("successCallbackLink")){
                successCallbackLink = bundle.getString("successCallbackLink")
            }else {
                successCallbackLink = null
            }
            // Named arguments tie each value to its parameter, so this call does not depend on the
            // constructor's parameter order.
            return UpiOptionsScreenArgs(
                depositAmount = depositAmount,
                offer = offer,
                offerIds = offerIds,
                sourceId = sourceId,
                selectedPaymentMode = selectedPaymentMode,
                selectedPaymentModeName = selectedPaymentModeName,
                purchaseIntent = purchaseIntent,
                isForCashFormat = isForCashFormat,
                successCallbackLink = successCallbackLink
            )
        }

    }

    /**
     * Replaces the generated data-class text with the same fields, in declaration order, under a
     * fixed prefix.
     */
    override fun toString(): String {
        return "UPIOptionsScreenArgs(offer=$offer, offerIds=$offerIds, sourceId=$sourceId, selectedPaymentMode=$selectedPaymentMode, selectedPaymentModeName=$selectedPaymentModeName, purchaseIntent=$purchaseIntent, depositAmount=$depositAmount, isForCashFormat=$isForCashFormat, successCallbackLink=$successCallbackLink)"
    }
}
