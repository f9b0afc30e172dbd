/*
 * Gives the host activity's default ViewModel factory when invoked; requireActivity throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package com.pribenia.app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

class RequireActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity: FragmentActivity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
