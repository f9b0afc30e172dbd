/*
 * Maps status text to an icon drawable, and any text other than an exact "OPEN" or "DONE" gets the
 * locked icon.
 */
package app.lms.navigation

import androidx.annotation.DrawableRes
import com.pribenia.app.R

@DrawableRes
fun String.iconForStatus(): Int = when (this) {
    "OPEN" -> R.drawable.ic_module_open
    "DONE" -> R.drawable.ic_module_done
    else   -> R.drawable.ic_module_locked
}
