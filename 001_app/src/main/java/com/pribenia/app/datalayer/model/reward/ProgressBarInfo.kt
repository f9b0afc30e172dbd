/*
 * Parcelable progress bar state: visibility, label, a percentage and an optional colour string
 * with two fallback defaults.
 */
package com.pribenia.app.datalayer.model.reward

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProgressBarInfo(
    val isVisible: Boolean,
    val text: String,
    val progressPercent: Double,
    val progressColor: String?
) : Parcelable {
    fun getProgressColorDefault(): Int {
        return Color.parseColor(progressColor ?: "#FF3CC5A2")
    }

    fun getProgressColorDefaultYellow(): Int {
        return Color.parseColor(progressColor ?: "#FFBA01")
    }

    // Any positive progress below 1 is shown as 1
    fun getProgressInt(): Int {
        // toInt truncates toward zero, so 0.4 gives 1, zero or negatives give 0, 57.9 gives 57,
        // and values over 100 are not clamped.
        return when (progressPercent.toInt() <= 0) {
            true -> {
                return if (progressPercent > 0) 1 else 0
            }
            false -> {
                return progressPercent.toInt()
            }
        }
    }
}
