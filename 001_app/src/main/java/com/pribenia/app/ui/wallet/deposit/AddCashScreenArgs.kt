/*
 * Carries the add-cash screen's navigation arguments and converts them to and from an Android
 * Bundle, using one string key per property named after that property. toBundle writes every
 * field. fromBundle reads each key only when it is present and otherwise falls back to the same
 * default the constructor declares. A round trip therefore gives back equal values, and a partly
 * filled bundle still produces a complete object.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so callers can set only the fields they need.
 */
data class AddCashScreenArgs(
    val sourceId: Int = 0,
    val entrySection: String? = null,
    val entryPoint: String? = null,
    val defaultAmount: Int = 0,
    val minDepositAmount: Int = 0,
    val successCallbackLink: String? = null,
    val pillOneValue: Int = 0,
    val pillTwoValue: Int = 0,
    val pillThreeValue: Int = 0,
    val couponCode: String? = null,
    val invalidateViewModel: Boolean = false,
    val purchaseIntent: Int = 1
) : NavArgs {
    /**
     * All twelve keys are always written, null strings included. This makes containsKey true for
     * each of them when the bundle is read back.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("sourceId", this.sourceId)
        __outBundle.putString("entrySection", this.entrySection)
        __outBundle.putString("entryPoint", this.entryPoint)
        __outBundle.putInt("defaultAmount", this.defaultAmount)
        __outBundle.putInt("minDepositAmount", this.minDepositAmount)
        __outBundle.putString("successCallbackLink", this.successCallbackLink)
        __outBundle.putInt("pillOneValue", this.pillOneValue)
        __outBundle.putInt("pillTwoValue", this.pillTwoValue)
        __outBundle.putInt("pillThreeValue", this.pillThreeValue)
        __outBundle.putString("couponCode", this.couponCode)
        __outBundle.putBoolean("invalidateViewModel", this.invalidateViewModel)
        __outBundle.putInt("purchaseIntent", this.purchaseIntent)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCashScreenArgs {
            // Assigns the class loader on the caller's bundle before any value is read, so this
            // call changes the bundle that was passed in.
            bundle.classLoader = AddCashScreenArgs::class.java.classLoader
            // getInt already returns 0 for a missing key, so for zero-default fields the
            // containsKey check only keeps the pattern uniform.
            val sourceId = if (bundle.containsKey("sourceId")) bundle.getInt("sourceId") else 0
            val entrySection = if (bundle.containsKey("entrySection")) bundle.getString("entrySection") else null
            val entryPoint = if (bundle.containsKey("entryPoint")) bundle.getString("entryPoint") else null
            val defaultAmount = if (bundle.containsKey("defaultAmount")) bundle.getInt("defaultAmount") else 0
            val minDepositAmount = if (bundle.containsKey("minDepositAmount")) bundle.getInt("minDepositAmount") else 0
            val successCallbackLink = if (bundle.containsKey("successCallbackLink"))
            bundle.getString("successCallbackLink") else null
            val pillOneValue = if (bundle.containsKey("pillOneValue")) bundle.getInt("pillOneValue") else 0
            val pillTwoValue = if (bundle.containsKey("pillTwoValue")) bundle.getInt("pillTwoValue") else 0
            val pillThreeValue = if (bundle.containsKey("pillThreeValue")) bundle.getInt("pillThreeValue") else 0
            val couponCode = if (bundle.containsKey("couponCode")) bundle.getString("couponCode") else null
            val invalidateViewModel = if (bundle.containsKey("invalidateViewModel")) bundle.getBoolean("invalidateViewModel") else
            false
            // Here the check matters. For a missing key, getInt would give 0, but this path gives
            // 1 to match the constructor default.
            val purchaseIntent = if (bundle.containsKey("purchaseIntent")) bundle.getInt("purchaseIntent") else 1

            // Arguments are positional, so this order must stay in step with the constructor's
            // parameter order.
            return AddCashScreenArgs(
                sourceId, entrySection, entryPoint, defaultAmount, minDepositAmount, successCallbackLink,
                pillOneValue, pillTwoValue, pillThreeValue, couponCode, invalidateViewModel, purchaseIntent
            )
        }
    }
}
