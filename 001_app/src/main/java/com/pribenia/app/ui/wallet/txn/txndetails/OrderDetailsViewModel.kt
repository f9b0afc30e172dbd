/*
 * Holds one order's component list as a LiveData stream, opened from the wallet repository when
 * the view model is built and handed to observers unchanged. The nested factory passes in the
 * repository and the order reference, because the default factory can only call a no-argument
 * constructor.
 */
package com.pribenia.app.ui.wallet.txn.txndetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.game.ComponentList
import app.remote.WalletRepository

class OrderDetailsViewModel(repo: WalletRepository, orderRef: String) : ViewModel() {

    private var orderDetails: LiveData<Resource<ComponentList>>

    init {
        // For orderRef "A1" this observes "central_orders/A1".
        orderDetails = repo.observeOrder("central_orders/$orderRef")
    }

    fun getOrderDetails(): LiveData<Resource<ComponentList>> = orderDetails

    class OrderDetailsViewModelFactory(
        private val repository: WalletRepository,
        private val orderRef: String
    ): ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: an OrderDetailsViewModel comes back whatever modelClass asks for.
            return OrderDetailsViewModel(repository, orderRef) as T
        }

    }
}
