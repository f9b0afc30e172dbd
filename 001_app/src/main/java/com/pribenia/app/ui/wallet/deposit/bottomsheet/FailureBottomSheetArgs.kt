/*
 * Builds the failure bottom sheet's arguments from a Bundle. The title and subtitle keys must
 * exist, though either may hold null, and showSubtitle defaults to true when absent.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import androidx.navigation.NavArgs

data class FailureBottomSheetArgs(
    val title: String?,
    val subtitle: String?,
    val showSubtitle: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailureBottomSheetArgs {
            bundle.setClassLoader(FailureBottomSheetArgs::class.java.classLoader)

            val __title : String?
            __title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val __subtitle : String?
            __subtitle = if (bundle.containsKey("subtitle")) {
                bundle.getString("subtitle")
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }

            val __showSubtitle : Boolean
            // An absent showSubtitle means true, so callers must pass false explicitly to hide the
            // subtitle.
            __showSubtitle = if(bundle.containsKey("showSubtitle")) {
                bundle.getBoolean("showSubtitle")
            } else {
                true
            }

            return FailureBottomSheetArgs(__title, __subtitle, __showSubtitle)
            }
            }
            }
