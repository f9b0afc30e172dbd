/*
 * Resolves the host activity's ViewModelStore at call time; invoking it before attachment or after
 * detachment makes requireActivity throw.
 */
package com.pribenia.app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLookup(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
