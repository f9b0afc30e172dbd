/*
 * Dialog fragment helpers: one forwards a touch-block flag to PromptBlockManager, and one hides
 * the bars on the dialog's window.
 */
package com.pribenia.app.ktextensions

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialogs.PromptBlockManager

fun DialogFragment.setTouchBlocked(block: Boolean){
    PromptBlockManager.setOtherDialogShowing(block)
}

@Suppress("DEPRECATION")
fun DialogFragment.hideSystemUi(){
    this.dialog ?: return
    val window = this.dialog!!.window ?: return
    val decorView = window.decorView
    // Sticky immersive mode shows swiped-in bars only briefly; the LAYOUT flags lay content out as
    // if the bars were gone.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
            View.SYSTEM_UI_FLAG_FULLSCREEN or // hide status bar
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}
