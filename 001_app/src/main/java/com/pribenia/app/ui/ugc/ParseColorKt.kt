package com.pribenia.app.ui.ugc

import android.graphics.Color
import androidx.annotation.ColorInt

/** A "#RRGGBB" or "#AARRGGBB" string (or a color name Android knows) as a color int. */
@ColorInt
fun parseColor(color: String): Int = Color.parseColor(color)

@ColorInt
@JvmName("parseColorOf")
fun String.parseColor(): Int = parseColor(this)
