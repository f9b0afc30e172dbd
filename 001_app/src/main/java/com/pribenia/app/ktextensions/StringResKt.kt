package com.pribenia.app.ktextensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The fragment's string [id], with [formatArgs] put in its placeholders.
 */
fun Fragment.getStringRes(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)
