/*
 * Supplies the host activity's default ViewModel factory through a no-argument function that is
 * read each time it is called.
 */
package com.pribenia.app.ui.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is not attached to an activity when
        // invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
