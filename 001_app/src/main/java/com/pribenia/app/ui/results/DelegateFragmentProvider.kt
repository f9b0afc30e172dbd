/*
 * A producer that returns the same fragment it was built with on every call.
 */
package com.pribenia.app.ui.results

import androidx.fragment.app.Fragment

internal class DelegateFragmentProvider(private  val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment = fragment
}
