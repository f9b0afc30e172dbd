/*
 * Rebuilds the navigation arguments of the staggered rewards details sheet from a Bundle.
 * fromBundle reads each key in turn and falls back to the constructor defaults for taskId,
 * rewardOpted and headerNote. The subtasks array is required: if it is absent or null, fromBundle
 * throws IllegalArgumentException before any object is built.
 */
package com.pribenia.app.ui.reward.milestone.staggered

import android.os.Bundle
import androidx.navigation.NavArgs

data class StaggeredRewardsDetailsBottomSheetArgs(
    val taskId: String?,
    val subtasks: Array<com.pribenia.app.datalayer.model.reward.SubtaskInfo>,
    val rewardOpted: Boolean = true,
    val headerNote: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaggeredRewardsDetailsBottomSheetArgs {
            // The Bundle needs this class loader to unmarshal the parcelable SubtaskInfo items;
            // without it, reading the array can fail to find their class.
            bundle.setClassLoader(StaggeredRewardsDetailsBottomSheetArgs::class.java.classLoader)
            val __taskId : String?
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getString("taskId")
            } else {
                __taskId = null
            }
            val __subtasks : Array<com.pribenia.app.datalayer.model.reward.SubtaskInfo>?
            if (bundle.containsKey("subtasks")) {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val array = bundle.getParcelableArray("subtasks")?.map { it as com.pribenia.app.datalayer.model.reward.SubtaskInfo }
                if (array != null) {
                    __subtasks = array.toTypedArray()
                } else {
                    __subtasks = null
                }
            } else {
                 // An absent key and a key present with a null value are rejected separately, so
                 // the two error messages tell the cases apart.
                 throw IllegalArgumentException("Required argument \"subtasks\" is missing and does not have an android:defaultValue")
            }
            if (__subtasks == null) {
                throw IllegalArgumentException("Argument \"subtasks\" is marked as non-null but was passed a null value.")
            }
            val __rewardOpted : Boolean
            if (bundle.containsKey("rewardOpted")) {
                __rewardOpted = bundle.getBoolean("rewardOpted")
            } else {
                // When the key is absent, rewardOpted stays true, matching the constructor
                // default, so a caller that omits it gets the opted-in rendering.
                __rewardOpted = true
            }
            val __headerNote : String?
            if (bundle.containsKey("headerNote")) {
                __headerNote = bundle.getString("headerNote")
            } else {
                __headerNote = null
            }
            return StaggeredRewardsDetailsBottomSheetArgs(
                taskId = __taskId,
                subtasks = __subtasks,
                rewardOpted = __rewardOpted,
                headerNote = __headerNote
            )
        }
    }
}
