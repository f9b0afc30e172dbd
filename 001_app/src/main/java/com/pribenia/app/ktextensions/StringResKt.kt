package com.pribenia.app.ktextensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The fragment's string [id], with [formatArgs] put in its placeholders; with none, the string as
 * it stands, placeholders and all, for a caller that formats it itself.
 */
fun Fragment.getStringRes(@StringRes id: Int, vararg formatArgs: Any): String =
    if (formatArgs.isEmpty()) getString(id) else getString(id, *formatArgs)
