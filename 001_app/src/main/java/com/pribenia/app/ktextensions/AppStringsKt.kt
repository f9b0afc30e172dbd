package com.pribenia.app.ktextensions

import androidx.annotation.StringRes
import com.pribenia.app.MegaApplication

/**
 * The application's string [id] with [formatArgs] put in, for code that has no context of its
 * own, such as Epoxy controllers.
 */
@JvmName("appStringRes")
fun getStringRes(@StringRes id: Int, vararg formatArgs: Any): String =
    // With no arguments the string comes as written, so a caller may format it itself.
    if (formatArgs.isEmpty()) MegaApplication.getAppContext().getString(id)
    else MegaApplication.getAppContext().getString(id, *formatArgs)

/** The application's string whose resource id this is. */
fun @receiver:StringRes Int.getStringRes(): String = MegaApplication.getAppContext().getString(this)
