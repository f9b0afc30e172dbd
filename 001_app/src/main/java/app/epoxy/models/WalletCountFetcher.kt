/*
 * Wraps the wallet view model's observeWalletSummary as a two-argument function, so callers can
 * register an observer of wallet-summary resources under a possibly null owner.
 */
package app.epoxy.models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lobby.WalletSummary
import com.pribenia.app.ui.wallet.WalletViewModel
import resource.Resource

internal class WalletCountFetcher(private val viewModel: WalletViewModel) : (LifecycleOwner?, Observer<Resource<WalletSummary>>) -> Unit {
    override fun invoke(owner: LifecycleOwner?, observer: Observer<Resource<WalletSummary>>) {
        this.viewModel.observeWalletSummary(owner, observer)
    }
}
