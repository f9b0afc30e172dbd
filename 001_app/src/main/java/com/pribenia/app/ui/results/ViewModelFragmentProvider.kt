/*
 * A producer that returns the same fragment it was built with on every call.
 */
package com.pribenia.app.ui.results

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
