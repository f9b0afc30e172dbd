/*
 * Supplies a ViewModel factory. It uses the provider's result when that is non-null, otherwise the
 * default factory of the lazily resolved back-stack entry, which must implement
 * HasDefaultViewModelProviderFactory.
 */
package app.util

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val provider: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<Any>,
) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return provider?.invoke() ?: (backStackEntry.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    }
}
