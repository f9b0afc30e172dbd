/*
 * Holds the one string argument for the pass category screen and rebuilds it from a navigation
 * Bundle. A missing key falls back to a single-space default, while a key stored with null throws.
 */
package com.pribenia.app.ui.wallet.passes.category

import android.os.Bundle
import androidx.navigation.NavArgs

data class PassCategoryScreenArgs(
        val gameCategory: String = " "
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassCategoryScreenArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(PassCategoryScreenArgs::class.java.classLoader)
            val __gameCategory : String
            if (bundle.containsKey("gameCategory")) {
                __gameCategory = bundle.getString("gameCategory") ?:
                        throw IllegalArgumentException("Argument \"gameCategory\" is marked as non-null but was passed a null value.")
            } else {
                __gameCategory = " "
            }
            return PassCategoryScreenArgs(__gameCategory)
        }
    }
}
