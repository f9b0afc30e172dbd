/*
 * Unpacks a navigation Bundle into a typed, immutable argument object for a bottom-sheet
 * destination. The static fromBundle sets the Bundle's class loader, then reads each key in turn.
 * A missing optional key gets the same default the constructor declares. paymentParams,
 * selectedPaymentModeName and depositAmount are required: they throw IllegalArgumentException when
 * absent or null. The finished locals are passed by name to the constructor, so callers get either
 * a complete object or an exception.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

/**
 * Constructor defaults match the fallbacks used in fromBundle for absent keys. Omitting roomId
 * here and leaving the "roomId" key out of the bundle both give "no room id", so a changed default
 * must be changed in both places.
 */
data class DepositFailureBottomSheetArgs(
    val paymentStatusMessage: String?,
    val paymentParams : PaymentMethodParams,
    val paymentGateway: String?,
    val roomId : String = "no room id",
    val tableId : String = "no table id",
    val gameId : String = "no game id",
    val gameName : String = "no game",
    val roomEntryFeeAmount  : String = "0.0",
    val roomEntryFeeCurrency : String = "no room entry",
    val offer : Offer?,
    val offerIds: String?,
    val sourceId: Int = 0,
    val selectedPaymentMode: Int = 0,
    val selectedPaymentModeName : String,
    val purchaseIntent : Int = 1,
    val depositAmount : DepositAmount,
    val isForCashFormat : Boolean = false,
    val successCallbackLink : String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositFailureBottomSheetArgs {
            // The class loader is set before any read so the Bundle can unparcel app classes such
            // as PaymentMethodParams, Offer and DepositAmount. Without it, those values may fail
            // to load when the Bundle is read back.
            bundle.classLoader = DepositFailureBottomSheetArgs::class.java.classLoader
            // Nullable optional string: a missing key and a key stored with a null value both end
            // up as null, and neither throws.
            val __paymentStatusMessage : String?
            if(bundle.containsKey("paymentStatusMessage")){
                __paymentStatusMessage = bundle.getString("paymentStatusMessage")
            }
            else{
                __paymentStatusMessage = null
            }

            // Required, non-null object: a missing key and a key present with a null value both
            // throw IllegalArgumentException. The sender must always put a real
            // PaymentMethodParams.
            val __paymentParams : PaymentMethodParams?
            if (bundle.containsKey("paymentParams")) {
                    // This check looks at the declared class, not at the stored object, so it
                    // gives the same result on every call. If the stored value is of another type,
                    // the cast below throws ClassCastException.
                    if (Parcelable::class.java.isAssignableFrom(PaymentMethodParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethodParams::class.java)
                    ) {
                        __paymentParams = bundle.get("paymentParams") as PaymentMethodParams?
                        if (__paymentParams == null) {
                            throw IllegalArgumentException("Argument \"paymentParams\" is marked as non-null but was passed a null value.")
                        }
                    }
                    else {
                        throw UnsupportedOperationException(PaymentMethodParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"paymentParams\" is missing and does not have an android:defaultValue")
                }

            val __paymentGateway : String?
            if(bundle.containsKey("paymentGateway")){
                __paymentGateway = bundle.getString("paymentGateway")
            }
            else{
                __paymentGateway = null
            }

            // Strings with a default follow one rule: a missing key takes the default text, but a
            // present key holding null throws instead of falling back. For example,
            // putString("roomId", null) raises an exception, while no "roomId" key gives "no room
            // id".
            val __roomId: String?
            if (bundle.containsKey("roomId")) {
                __roomId = bundle.getString("roomId")
                if (__roomId == null) {
                    throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __roomId = "no room id"
            }

            val __tableId: String?
            if (bundle.containsKey("tableId")) {
                __tableId = bundle.getString("tableId")
                if (__tableId == null) {
                    throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __tableId = "no table id"
            }

            val __gameId: String?
            if (bundle.containsKey("gameId")) {
                __gameId = bundle.getString("gameId")
                if (__gameId == null) {
                    throw IllegalArgumentException("Argument \"gameId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __gameId = "no game id"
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

            // The fee amount stays a String here; the "0.0" default is text and nothing in this
            // method parses it.
            val __roomEntryFeeAmount : String?
            if(bundle.containsKey("roomEntryFeeAmount")){
                __roomEntryFeeAmount = bundle.getString("roomEntryFeeAmount")
                if(__roomEntryFeeAmount == null){
                    throw IllegalArgumentException("Argument \"roomEntryFeeAmount\" is marked as non-null but was passed a null value.")
                }
            }
            else{
                __roomEntryFeeAmount = "0.0"
            }

            val __roomEntryFeeCurrency : String?
            if(bundle.containsKey("roomEntryFeeCurrency")){
                __roomEntryFeeCurrency = bundle.getString("roomEntryFeeCurrency")
                if(__roomEntryFeeCurrency == null){
                    throw IllegalArgumentException("Argument \"roomEntryFeeCurrency\" is marked as non-null but was passed a null value.")
                }
            }
            else{
                __roomEntryFeeCurrency = "no room entry"
            }
            // Unlike paymentParams, offer accepts null: a key stored with null gives a null offer.
            // Only the class check can throw.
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

            // Same optional handling as paymentStatusMessage, so there is no way to tell an absent
            // key from a stored null.
            val __offerIds
            : String?
            if (bundle.containsKey("offerIds")) {
                __offerIds = bundle.getString("offerIds")
            } else {
                __offerIds = null
            }
            // For sourceId the containsKey branch gives the same result as a plain getInt, because
            // getInt returns 0 for a missing key and the default is also 0.
            val __sourceId : Int
            if(bundle.containsKey("sourceId")){
                __sourceId = bundle.getInt("sourceId")
            }
            else{
                __sourceId = 0
            }

            val __selectedPaymentMode : Int
            if(bundle.containsKey("selectedPaymentMode")){
                __selectedPaymentMode = bundle.getInt("selectedPaymentMode")
            }
            else{
                __selectedPaymentMode = 0
            }

            // This string has no constructor default, so a missing key throws here just as a
            // stored null does.
            val __selectedPaymentModeName : String?
            if(bundle.containsKey("selectedPaymentModeName")){
                __selectedPaymentModeName =  bundle.getString("selectedPaymentModeName")
                if(__selectedPaymentModeName == null){
                    throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
                }
            }
            else{
                throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
            }

            // Here containsKey matters. getInt would return 0 for a missing key, but the default
            // is 1, so without the check an absent purchaseIntent would become 0.
            val __purchaseIntent : Int
            if(bundle.containsKey("purchaseIntent")){
                __purchaseIntent = bundle.getInt("purchaseIntent")
            }
            else{
                __purchaseIntent = 1
            }

            // Required like paymentParams: an absent key, a null value or a class that fails the
            // check all throw before the object is built.
            val __depositAmount : DepositAmount?
            if (bundle.containsKey("depositAmount")) {
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) ||
                    Serializable::class.java.isAssignableFrom(DepositAmount::class.java)
                ) {
                    __depositAmount = bundle.get("depositAmount") as DepositAmount?
                    if (__depositAmount == null) {
                        throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                    }
                }
                else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }

            // getBoolean already returns false for a missing key, so the else branch matches the
            // constructor default.
            val __isForCashFormat : Boolean
            if(bundle.containsKey("isForCashFormat")){
                __isForCashFormat = bundle.getBoolean("isForCashFormat")
            }
            else{
                __isForCashFormat = false
            }
            // Optional link; an absent key and a stored null both give null.
            val __successCallbackLink : String?
            if(bundle.containsKey("successCallbackLink")){
                __successCallbackLink = bundle.getString("successCallbackLink")
            }
            else{
                __successCallbackLink = null
            }


           // The nullable locals can be passed to non-null parameters because every null path
           // above threw, which lets Kotlin smart-cast them. Named arguments keep the String
           // fields from being swapped.
           return DepositFailureBottomSheetArgs(
               paymentStatusMessage = __paymentStatusMessage,
                paymentParams = __paymentParams,
               paymentGateway = __paymentGateway,
               roomId = __roomId,
               tableId = __tableId,
               gameId = __gameId,
               gameName =  __gameName,
               roomEntryFeeAmount = __roomEntryFeeAmount,
               roomEntryFeeCurrency = __roomEntryFeeCurrency,
               offer = __offer,
               offerIds = __offerIds,
               sourceId = __sourceId,
               selectedPaymentMode = __selectedPaymentMode,
               selectedPaymentModeName = __selectedPaymentModeName,
               purchaseIntent = __purchaseIntent,
               depositAmount = __depositAmount,
               isForCashFormat = __isForCashFormat,
               successCallbackLink = __successCallbackLink
           )



        }
    }

}
