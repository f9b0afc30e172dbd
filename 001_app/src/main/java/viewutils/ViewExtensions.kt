/*
 * Gives any View shortcuts to set its visibility and to show or hide the soft keyboard through the
 * InputMethodManager from its context.
 */
package viewutils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard(flags: Int = 0) {
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(this, flags)
}

fun View.gone() {
  visibility = View.GONE
}

fun View.invisible() {
  visibility = View.INVISIBLE
}

fun View.visible() {
  visibility = View.VISIBLE
}

fun View.showKeyboardDelayed(delay: Long, flags: Int) =
    postDelayed({ showKeyboard(flags) }, delay)
