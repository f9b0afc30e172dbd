/*
 * Converts dp to pixels by screen density, truncating: 10 dp at 1.5 gives 15.
 */
package app.display

import android.content.Context

fun Int.dpToPx(context: Context) = (this * context.resources.displayMetrics.density).toInt()
