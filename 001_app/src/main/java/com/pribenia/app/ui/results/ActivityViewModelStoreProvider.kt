/*
 * Supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity.
 */
package com.pribenia.app.ui.results

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Requires the fragment to be attached when called.
        return fragment.requireActivity().viewModelStore
    }
}
