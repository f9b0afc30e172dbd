/*
 * Returns the host activity's default ViewModel factory each time it is invoked, so the activity
 * is looked up only at that moment.
 */
package com.pribenia.app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLookup(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached when this runs.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
