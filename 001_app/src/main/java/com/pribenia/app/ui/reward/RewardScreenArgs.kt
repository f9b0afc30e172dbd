/*
 * Reads the reward screen's navigation argument from a Bundle into RewardScreenArgs. A missing key
 * falls back to UNKNOWN_SCREEN. A key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.pribenia.app.ui.reward

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pribenia.app.datalayer.model.response.TaskVisibilityScreen
import java.io.Serializable

data class RewardScreenArgs(
    val taskVisibilityScreen: TaskVisibilityScreen = TaskVisibilityScreen.UNKNOWN_SCREEN
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardScreenArgs {
            // Setting the class loader lets parcelled values in the bundle be rebuilt with the
            // app's classes.
            bundle.classLoader = RewardScreenArgs::class.java.classLoader
            val __taskVisibilityScreen : TaskVisibilityScreen
            if (bundle.containsKey("taskVisibilityScreen")) {
                // Values are read only for types that can travel in a Bundle. Any other type
                // throws UnsupportedOperationException instead of casting.
                if (Parcelable::class.java.isAssignableFrom(TaskVisibilityScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaskVisibilityScreen::class.java)) {
                    __taskVisibilityScreen = bundle.get("taskVisibilityScreen") as TaskVisibilityScreen?
                            ?: throw IllegalArgumentException("Argument \"taskVisibilityScreen\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TaskVisibilityScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __taskVisibilityScreen = TaskVisibilityScreen.UNKNOWN_SCREEN
            }
            return RewardScreenArgs(__taskVisibilityScreen)
        }
    }
}
