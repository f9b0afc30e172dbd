package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

/**
 * A view model kept by the back stack entry of [destinationId], so that the screens above that
 * destination share it; when the destination isn't on the back stack (the screen was opened
 * another way), the fragment keeps its own.
 */
inline fun <reified VM : ViewModel> Fragment.navBackStackEntryViewModelV2(
    destinationId: Int,
    noinline factoryProducer: () -> ViewModelProvider.Factory,
): Lazy<VM> {
    val owner: () -> ViewModelStoreOwner = {
        runCatching { findNavController().getBackStackEntry(destinationId) }.getOrNull() ?: this
    }
    return createViewModelLazy(VM::class, { owner().viewModelStore }, factoryProducer = factoryProducer)
}
