/*
 * Holds the isFirst navigation argument for the add-beneficiary screen and rebuilds it from a
 * Bundle.
 */
package com.pribenia.app.ui.wallet.withdrawal.addbeneficiary

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddBeneficiaryFragmentArgs(
    val isFirst: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBeneficiaryFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = AddBeneficiaryFragmentArgs::class.java.classLoader
            val __isFirst : Boolean
            // An absent key yields false, which matches the constructor default, so an empty
            // bundle gives isFirst = false.
            if (bundle.containsKey("isFirst")) {
                __isFirst = bundle.getBoolean("isFirst")
            } else {
                __isFirst = false
            }
            return AddBeneficiaryFragmentArgs(__isFirst)
        }
    }
}
