/*
 * Small View helpers: keyboard control through the InputMethodManager system service, and one-call
 * visibility setters.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * showInputFlags is passed straight to showSoftInput; 0 means no flags.
 */
internal fun View.showKeyboard(showInputFlags: Int = 0) {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, showInputFlags)
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
internal fun View.gone() {
    this.visibility = View.GONE
}

internal fun View.invisible() {
    this.visibility = View.INVISIBLE
}

internal fun View.visible() {
    this.visibility = View.VISIBLE
}
