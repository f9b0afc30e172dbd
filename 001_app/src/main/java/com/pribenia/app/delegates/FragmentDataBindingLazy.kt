package com.pribenia.app.delegates

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * The binding of [fragment]'s view: inflated from [layoutRes] on first read, and dropped when the
 * view is destroyed, so the next view that the fragment creates gets a binding of its own.
 */
class FragmentDataBindingLazy<T : ViewDataBinding>(
    private val fragment: Fragment,
    @LayoutRes private val layoutRes: Int,
) : Lazy<T> {

    private var binding: T? = null

    override val value: T
        get() = binding ?: DataBindingUtil.inflate<T>(fragment.layoutInflater, layoutRes, null, false).also {
            binding = it
            // Observed forever: a fragment on the back stack is stopped, and an observer of its own would miss its view's end.
            fragment.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                // The null that an earlier view left is not this view's end.
                var viewSeen = false
                override fun onChanged(value: LifecycleOwner?) {
                    if (value != null) viewSeen = true
                    else if (viewSeen) {
                        binding = null
                        fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                    }
                }
            })
        }

    override fun isInitialized() = binding != null
}
