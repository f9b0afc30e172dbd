/*
 * Resolves the creation extras for building a view model, preferring explicitly supplied extras
 * over the owner's defaults.
 */
package com.pribenia.app.ui.connect

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, else the owner's default extras, else empty extras
class CreationExtrasProvider(
    private val function: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A function that returns null falls through to the owner's defaults.
        function?.invoke()?.let { return it }
        // The lazy owner is resolved only when no explicit extras were supplied.
        val viewModelStore = owner.value
        return if (viewModelStore is HasDefaultViewModelProviderFactory) {
            viewModelStore.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
