/*
 * Holds the four navigation arguments of the apply-offer screen and rebuilds them from a Bundle.
 * Each value is read only when its key is present; otherwise it falls back to the constructor's
 * default.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApplyOfferScreenArgs(
    val sourceId: Int = 0,
    val entryPoint: String? = null,
    val defaultAmount: Int = 0,
    val couponCode: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyOfferScreenArgs {
            // Sets the class loader before any value is read, so the Bundle unparcels with this
            // app's classes.
            bundle.classLoader = ApplyOfferScreenArgs::class.java.classLoader
            val __sourceId : Int
            // A missing key gives 0, the same default as the constructor, rather than depending on
            // what the Bundle would return.
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getInt("sourceId")
            } else {
                __sourceId = 0
            }
            val __entryPoint : String?
            if (bundle.containsKey("entryPoint")) {
                // A key that is present but holds null still yields null.
                __entryPoint = bundle.getString("entryPoint")
            } else {
                __entryPoint = null
            }
            val __defaultAmount : Int
            if (bundle.containsKey("defaultAmount")) {
                __defaultAmount = bundle.getInt("defaultAmount")
            } else {
                __defaultAmount = 0
            }
            val __couponCode : String?
            if (bundle.containsKey("couponCode")) {
                __couponCode = bundle.getString("couponCode")
            } else {
                __couponCode = null
            }
            // Arguments are passed by position, so their order must match the constructor.
            return ApplyOfferScreenArgs(__sourceId, __entryPoint, __defaultAmount, __couponCode)
        }
    }
}
