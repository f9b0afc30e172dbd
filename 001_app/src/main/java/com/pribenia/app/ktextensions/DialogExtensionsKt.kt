package com.pribenia.app.ktextensions

import android.app.Activity
import android.app.Dialog

/**
 * Dismisses only while the dialog is showing and its context is not a finishing activity. A
 * non-activity context always dismisses.
 */
fun Dialog.dismissIfNotFinishing() {
    if(isShowing) {
        val acty = context as? Activity
        if(acty == null || !acty.isFinishing) {
            this.dismiss()
        }
    }
}
