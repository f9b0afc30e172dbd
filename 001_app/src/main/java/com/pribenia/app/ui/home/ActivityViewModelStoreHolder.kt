/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels obtained through it are
 * shared with the activity.
 */
package com.pribenia.app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreHolder(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
