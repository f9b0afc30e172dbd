/*
 * Returns the host activity's ViewModelStore at call time, so ViewModels created through it are
 * scoped to the activity rather than to this fragment.
 */
package com.pribenia.app.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class RequireActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity: FragmentActivity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
