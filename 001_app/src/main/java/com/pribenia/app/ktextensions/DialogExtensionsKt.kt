/*
 * Dismiss helpers: a showing dialog closes unless its Activity is finishing, and a fragment
 * dismisses only when added.
 */
package com.pribenia.app.ktextensions

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.DialogFragment

fun Dialog.dismissIfNotFinishing() {
    if(isShowing) {
        val acty = context as? Activity
        if(acty == null || !acty.isFinishing) {
            this.dismiss()
        }
    }
}

 fun DialogFragment.dismissSafely(){
    if(this.isAdded == false)
        return
    // dismiss() throws after state is saved.
    if(this.isStateSaved) {
        dismissAllowingStateLoss()
    }
    else {
        dismiss()
    }
}
