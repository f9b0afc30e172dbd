/*
 * Rebuilds the deposit bottom sheet's navigation arguments from a Bundle, reading each key in turn
 * and either throwing IllegalArgumentException or filling a fallback. sourceId, entryPoint,
 * isForCashFormat and purchaseIntent must be present. entrySection may be absent or null.
 * defaultAmount, roomId and gameName fall back to 0, "no room id" and "no game". Keys are checked
 * in declaration order, so the first missing required key decides which exception message is seen.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class DepositBottomSheetArgs(
    val sourceId: Int,
    val entryPoint: String,
    val entrySection: String?,
    val isForCashFormat: Boolean,
    val defaultAmount: Int,
    val roomId: String,
    val gameName: String,
    val purchaseIntent: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositBottomSheetArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // later reads resolve against the app's classes.
            bundle.setClassLoader(DepositBottomSheetArgs::class.java.classLoader)

            val __sourceId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // hide an absent argument.
            __sourceId = if (bundle.containsKey("sourceId")) {
                bundle.getInt("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }

            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                __entryPoint = bundle.getString("entryPoint")
                // The key can exist with a null value. That case is rejected separately from a
                // missing key, so entryPoint stays non-null.
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }

            val __entrySection : String?
            __entrySection = if (bundle.containsKey("entrySection")) {
                bundle.getString("entrySection")
            } else {
                null
            }

            val __isForCashFormat : Boolean = if (bundle.containsKey("isForCashFormat")) {
                bundle.getBoolean("isForCashFormat")
            } else {
                throw IllegalArgumentException("Required argument \"isForCashFormat\" is missing and does not have an android:defaultValue")
            }

            // A missing amount becomes 0, so a bundle with only the required keys gives
            // defaultAmount 0.
            val __defaultAmount : Int = if(bundle.containsKey("defaultAmount")) {
                bundle.getInt("defaultAmount")
            } else {
                0
            }
            // A roomId that is present but null throws, while an absent key quietly becomes the
            // placeholder text. gameName below follows the same rule.
            val __roomId : String = if(bundle.containsKey("roomId")) {
                bundle.getString("roomId")?: throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                "no room id"
            }
            val __gameName : String = if(bundle.containsKey("gameName")) {
                bundle.getString("gameName")?: throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
            } else {
                "no game"
            }
            val __purchaseIntent : Int = if(bundle.containsKey("purchaseIntent")) {
                bundle.getInt("purchaseIntent")
            } else {
                throw IllegalArgumentException("Required argument \"purchaseIntent\" is missing and does not have an android:defaultValue")
            }

            // Values are passed by position in constructor order. entryPoint is accepted as
            // non-null because the earlier check smart-casts it.
            return DepositBottomSheetArgs(__sourceId, __entryPoint, __entrySection, __isForCashFormat, __defaultAmount,
                    __roomId, __gameName, __purchaseIntent)
        }
    }
}
