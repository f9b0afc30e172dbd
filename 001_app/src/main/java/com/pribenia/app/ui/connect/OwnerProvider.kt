package com.pribenia.app.ui.connect

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStoreOwner produced by the given function
class OwnerProvider(private val provider: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls the provider on every invocation, so nothing is cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = provider()
}
