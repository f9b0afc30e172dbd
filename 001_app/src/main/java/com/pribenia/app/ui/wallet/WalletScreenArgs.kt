/*
 * Rebuilds the wallet screen's navigation arguments from a Bundle by reading the single flag
 * stored under the key initiateDeposit.
 */
package com.pribenia.app.ui.wallet

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WalletScreenArgs(
    val initiateDeposit: Boolean = false
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletScreenArgs {
            bundle.setClassLoader(WalletScreenArgs::class.java.classLoader)
            val __initiateDeposit: Boolean
            // A missing key falls back to false, the same as the constructor default, so an empty
            // bundle gives WalletScreenArgs(false).
            if (bundle.containsKey("initiateDeposit")) {
                __initiateDeposit = bundle.getBoolean("initiateDeposit")
            } else {
                __initiateDeposit = false
            }
            return WalletScreenArgs(__initiateDeposit)
        }
    }
}
