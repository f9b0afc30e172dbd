package com.pribenia.app.ktextensions

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pribenia.app.MegaApplication

/** The colour resource as "#AARRGGBB", read from the application's resources. */
fun colorToHex(@ColorRes colorRes: Int): String =
    String.format("#%08X", ContextCompat.getColor(MegaApplication.getAppContext(), colorRes))
