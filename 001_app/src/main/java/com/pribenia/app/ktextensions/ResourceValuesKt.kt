package com.pribenia.app.ktextensions

import androidx.annotation.AnyRes
import androidx.core.content.ContextCompat
import com.pribenia.app.MegaApplication

/**
 * A resource's value as text, for models that take strings: a color resource gives its
 * "#AARRGGBB" form, any other resource its string.
 */
fun resolveString(@AnyRes id: Int): String {
    val context = MegaApplication.getAppContext()
    return if (context.resources.getResourceTypeName(id) == "color") {
        String.format("#%08X", ContextCompat.getColor(context, id))
    } else {
        context.getString(id)
    }
}
