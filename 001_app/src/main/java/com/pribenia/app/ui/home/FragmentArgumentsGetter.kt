/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException with the fragment in the
 * message when none were set.
 */
package com.pribenia.app.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
