package app.epoxy.models

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import wallet.WalletSummary
import com.pribenia.app.ui.wallet.WalletViewModel
import resource.Resource

class WalletCountObserver(private val receiver: WalletViewModel) : (LifecycleOwner?, Observer<Resource<WalletSummary>>) -> Unit {
    override fun invoke(owner: LifecycleOwner?, observer: Observer<Resource<WalletSummary>>) {
        receiver.fetchWalletsCount(owner, observer)
    }
}
