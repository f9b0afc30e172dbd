package com.pribenia.app.ktextensions

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Does nothing while the fragment has no view, for example after onDestroyView.
 */
fun Fragment.showSnackbar(errorMsg : String) {
    view?.also { view -> Snackbar.make(view, errorMsg, Snackbar.LENGTH_LONG).show() }
}
