/*
 * Calls ownerProducer on every invocation and returns that owner's ViewModelStore, so the owner is
 * looked up only when needed.
 */
package com.pribenia.app.ui.results

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DelegateOwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
