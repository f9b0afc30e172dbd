/*
 * Holds one fragment and hands back that same object on each call.
 */
package com.pribenia.app.ui.home

import androidx.fragment.app.Fragment

class FragmentProviderC(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
