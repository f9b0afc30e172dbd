/*
 * Returns the activity's ViewModelStore, not the fragment's, so the view models it backs are
 * scoped to the activity.
 */
package com.pribenia.app.ui.ugc.refer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class FragmentViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
