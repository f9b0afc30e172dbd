package com.pribenia.app.ui.connect

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner
class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The store is read on each call rather than captured at construction.
     */
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
