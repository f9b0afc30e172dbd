/*
 * Rebuilds this bottom sheet's navigation arguments from a Bundle. taskId is optional and stays
 * null when its key is absent, while subtasks must be present and non-null or an
 * IllegalArgumentException is thrown.
 */
package com.pribenia.app.ui.reward.milestone

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.reward.SubtaskInfo

data class MilestoneDetailsBottomSheetArgs(
    val taskId: String?,
    val subtasks: Array<SubtaskInfo>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MilestoneDetailsBottomSheetArgs {
            var __taskId : String? = null
            // Sets the class loader first so the parcelable SubtaskInfo entries can be read back
            // with the app's classes.
            bundle.setClassLoader(MilestoneDetailsBottomSheetArgs::class.java.classLoader)
            if (bundle.containsKey("taskId")) {
                __taskId = bundle.getString("taskId")
            }
            var __subtasks : Array<SubtaskInfo>? = null
            if (bundle.containsKey("subtasks")) {
                val __array = bundle.getParcelableArray("subtasks")
                if (__array != null) {
                    // Casts each parcelable element, so an element that is not a SubtaskInfo
                    // throws ClassCastException.
                    __subtasks = Array(__array.size) {__index -> __array[__index] as SubtaskInfo}
                } else {
                    __subtasks = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtasks\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null fails here, with a different message from a
            // missing key.
            if (__subtasks == null) {
                throw IllegalArgumentException("Argument \"subtasks\" is marked as non-null but was passed a null value.")
            }
            return MilestoneDetailsBottomSheetArgs(__taskId, __subtasks)
        }
    }
}
