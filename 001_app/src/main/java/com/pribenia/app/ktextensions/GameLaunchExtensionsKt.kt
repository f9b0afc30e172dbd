package com.pribenia.app.ktextensions

import androidx.fragment.app.Fragment
import com.pribenia.app.R

/**
 * A launch whose match, tournament, table or house id is missing cannot reach a table: the
 * player is told so and stays on the current screen.
 */
fun Fragment.handleInvalidMatch() {
    context?.showShortToast(getString(R.string.label_invalid_match))
}
