/*
 * Converts a Bundle into the arguments of the deposit success bottom sheet. Most fields are
 * optional and become null when their key is absent. isForCashFormat falls back to false, while
 * selectedPaymentModeName and depositAmount must be present and non-null, or an
 * IllegalArgumentException is thrown. Offer and DepositAmount are object values, so before casting
 * them the code checks at runtime that each type is Parcelable or Serializable, and throws
 * UnsupportedOperationException otherwise. Keys are read in declaration order, and the first
 * failing check ends the parse.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.datalayer.model.response.Offer
import java.io.Serializable

data class DepositSuccessBottomSheetArgs(
    val offer: Offer?,
    val newBalance: String?,
    val paymentStatusMessage: String?,
    val isForCashFormat: Boolean,
    val successCallbackLink: String?,
    val paymentGateway: String?,
    val selectedPaymentModeName: String,
    val depositAmount: DepositAmount,
    val newBalanceAmount: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                DepositSuccessBottomSheetArgs {
            // The class loader must be set before offer or depositAmount are fetched; otherwise
            // the bundle may fail to resolve those custom classes while unparcelling.
            bundle.setClassLoader(DepositSuccessBottomSheetArgs::class.java.classLoader)
            val __offer: Offer?
            if (bundle.containsKey("offer")) {
                // The reflective type check on Offer runs only when the key is present. An absent
                // key skips it and leaves offer null.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
                    Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    // Casting to a nullable Offer lets a stored null pass through. A value of
                    // another type would throw ClassCastException here.
                    __offer = bundle.get("offer") as Offer?
                } else {
                    throw UnsupportedOperationException(Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __offer = null
            }
            val __newBalance : String?
            if (bundle.containsKey("newBalance")) {
                __newBalance = bundle.getString("newBalance")
            } else {
                __newBalance = null
            }
            val __paymentStatusMessage : String?
            if (bundle.containsKey("paymentStatusMessage")) {
                __paymentStatusMessage = bundle.getString("paymentStatusMessage")
            } else {
                __paymentStatusMessage = null
            }
            // Unlike the other deposit bottom sheets, this one treats isForCashFormat as optional
            // with a default of false.
            val __isForCashFormat : Boolean = if(bundle.containsKey("isForCashFormat")) {
                bundle.getBoolean("isForCashFormat")
            } else {
                false
            }
            val __successCallbackLink : String?
            if (bundle.containsKey("successCallbackLink")) {
                __successCallbackLink = bundle.getString("successCallbackLink")
            } else {
                __successCallbackLink = null
            }
            val __paymentGateway : String?
            if (bundle.containsKey("paymentGateway")) {
                __paymentGateway = bundle.getString("paymentGateway")
            } else {
                __paymentGateway = null
            }
            val __selectedPaymentModeName : String?
            if (bundle.containsKey("selectedPaymentModeName")) {
                __selectedPaymentModeName = bundle.getString("selectedPaymentModeName")
                // Separates a key that holds null from a missing key. Both throw, but with
                // different messages.
                if (__selectedPaymentModeName == null) {
                    throw IllegalArgumentException("Argument \"selectedPaymentModeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedPaymentModeName\" is missing and does not have an android:defaultValue")
            }
            val __depositAmount : DepositAmount?
            if (bundle.containsKey("depositAmount")) {
                // Same type guard as for offer. depositAmount also gets a null check afterwards
                // because the constructor needs a non-null value.
                if (Parcelable::class.java.isAssignableFrom(DepositAmount::class.java) || Serializable::class.java.isAssignableFrom(DepositAmount::class.java)) {
                    __depositAmount = bundle.get("depositAmount") as DepositAmount?
                } else {
                    throw UnsupportedOperationException(DepositAmount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached only when the key exists, so it catches a present key holding null. A
                // missing key goes to the else branch instead.
                if (__depositAmount == null) {
                    throw IllegalArgumentException("Argument \"depositAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositAmount\" is missing and does not have an android:defaultValue")
            }
            val __newBalanceAmount : String?
            if (bundle.containsKey("newBalanceAmount")) {
                __newBalanceAmount = bundle.getString("newBalanceAmount")
            } else {
                __newBalanceAmount = null
            }
            // The nullable locals for selectedPaymentModeName and depositAmount can fill non-null
            // parameters because the earlier null checks smart-cast them.
            return DepositSuccessBottomSheetArgs(__offer, __newBalance,
                    __paymentStatusMessage, __isForCashFormat, __successCallbackLink,
                    __paymentGateway, __selectedPaymentModeName, __depositAmount,
                    __newBalanceAmount)
            }
            }
            }
