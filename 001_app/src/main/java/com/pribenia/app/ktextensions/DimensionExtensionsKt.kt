package com.pribenia.app.ktextensions

import android.content.Context
import android.util.TypedValue

/**
 * Kotlin extension on Int to directly convert DP to Pixels
 *
 * @param context: needed to access display metrics
 * */
fun Int.dpToPx(context: Context): Int {
    // Truncates toward zero, so 3 dp at density 2.625 gives 7 px rather than 8.
    return (this * context.resources.displayMetrics.density).toInt()
}

/**
 * Kotlin extension on Int to directly convert SP to Pixels
 *
 * @param context: needed to access display metrics
 * */
fun Int.spToPx(context: Context): Float {
    // SP scaling includes the user's font size setting; the result is left unrounded.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        context.resources.displayMetrics,
    )
}
