/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment has no
 * attached activity.
 */
package com.pribenia.app.ui.ugc.refer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
