/*
 * Rebuilds the navigation arguments of the staggered offer details sheet from a Bundle. fromBundle
 * requires a subtasks array of SubTaskInfoOffer and takes an optional header note. A missing or
 * null array throws IllegalArgumentException before construction.
 */
package com.pribenia.app.ui.reward.milestone.staggered

import android.os.Bundle
import androidx.navigation.NavArgs

data class StaggeredRewardsOfferDetailsBottomSheetArgs(
    val subtasks: Array<com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer>,
    val headerNote: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaggeredRewardsOfferDetailsBottomSheetArgs {
            // The class loader must be set so the SubTaskInfoOffer parcelables inside the array
            // can be unmarshalled.
            bundle.setClassLoader(StaggeredRewardsOfferDetailsBottomSheetArgs::class.java.classLoader)
            val __subtasks : Array<com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer>?
            if (bundle.containsKey("subtasks")) {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val array = bundle.getParcelableArray("subtasks")?.map { it as com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer }
                if (array != null) {
                    __subtasks = array.toTypedArray()
                } else {
                    __subtasks = null
                }
            } else {
                 throw IllegalArgumentException("Required argument \"subtasks\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected here, separately from a missing
            // key.
            if (__subtasks == null) {
                throw IllegalArgumentException("Argument \"subtasks\" is marked as non-null but was passed a null value.")
            }
            val __headerNote : String?
            if (bundle.containsKey("headerNote")) {
                __headerNote = bundle.getString("headerNote")
            } else {
                // An absent headerNote falls back to null, matching the constructor default.
                __headerNote = null
            }
            return StaggeredRewardsOfferDetailsBottomSheetArgs(
                subtasks = __subtasks,
                headerNote = __headerNote
            )
        }
    }
}
