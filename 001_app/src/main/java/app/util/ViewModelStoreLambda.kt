/*
 * Supplies the ViewModel store of the lazily resolved back-stack entry, which must be a
 * ViewModelStoreOwner.
 */
package app.util

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val backStackEntry: Lazy<Any>,
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (backStackEntry.value as ViewModelStoreOwner).viewModelStore
    }
}
