/*
 * Supplies the host activity's ViewModelStore; calling it before the fragment is attached throws
 * from requireActivity.
 */
package com.pribenia.app.ui.ugc.refer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
