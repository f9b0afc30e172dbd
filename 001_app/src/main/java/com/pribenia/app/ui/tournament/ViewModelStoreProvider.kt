/*
 * Resolves the ViewModelStore lazily, calling the owner producer on each invocation instead of
 * caching the owner.
 */
package com.pribenia.app.ui.tournament

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
