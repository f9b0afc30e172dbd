/*
 * Rebuilds the invalid offer bottom sheet's arguments from a Bundle, with the same key rules as
 * the deposit bottom sheet minus entrySection and defaultAmount. sourceId, entryPoint,
 * isForCashFormat and purchaseIntent are mandatory. roomId and gameName fall back to "no room id"
 * and "no game" when absent, but throw if present with a null value.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvalidOfferBottomSheetArgs(
    val sourceId: Int,
    val entryPoint: String,
    val isForCashFormat: Boolean,
    val roomId: String,
    val gameName: String,
    val purchaseIntent: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvalidOfferBottomSheetArgs {
            // The class loader is set before any read, as in the other argument parsers.
            bundle.setClassLoader(InvalidOfferBottomSheetArgs::class.java.classLoader)
            val __sourceId : Int
            // The key check matters because getInt gives 0 when the key is absent, which cannot be
            // told apart from a real source id of 0.
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                // The key may exist with a null value. Rejecting it keeps entryPoint non-null for
                // the constructor.
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __isForCashFormat : Boolean
            // Mandatory here, so a bundle without isForCashFormat throws instead of defaulting to
            // false.
            if (bundle.containsKey("isForCashFormat")) {
                __isForCashFormat = bundle.getBoolean("isForCashFormat")
            } else {
                throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
            }
            val __roomId : String = if(bundle.containsKey("roomId")) {
                // For example, a bundle with no roomId key gives "no room id", but roomId mapped
                // to null throws.
                bundle.getString("roomId")?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                "no room id"
            }
            val __gameName : String = if(bundle.containsKey("gameName")) {
                bundle.getString("gameName")?: throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
            } else {
                "no game"
            }
            val __purchaseIntent : Int
            // This is the last required check, reached only if every earlier key passed.
            if (bundle.containsKey("purchaseIntent")) {
                __purchaseIntent = bundle.getInt("purchaseIntent")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
            }
            // Constructor arguments follow the declared property order. entryPoint was smart-cast
            // to non-null by the earlier check.
            return InvalidOfferBottomSheetArgs(__sourceId, __entryPoint, __isForCashFormat, __roomId, __gameName,
                    __purchaseIntent)
        }
            }
            }
