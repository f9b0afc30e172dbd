/*
 * Gives the wallet screen repository data as LiveData of Resource. walletSummary and
 * cashAndWalletBalance are both switchMapped off one trigger, so each refresh gets new LiveData
 * for both from WalletRepository. The observe helpers call refresh before attaching an observer.
 * isWalletEnabled reads the latest walletSummary value at the moment it is called, so it returns
 * false until that data has arrived.
 */
package com.pribenia.app.ui.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribenia.app.datalayer.model.WalletUI
import livedata.observe
import app.lobby.WalletSummary2 as CashAndWalletBalance
import app.lobby.DepositLimitInfo
import app.lobby.WalletSummary
import app.remote.PaymentRepository
import app.remote.WalletRepository2 as ProductRepository
import app.remote.WalletRepository
import resource.Resource

class WalletViewModel(
    private val repo: WalletRepository,
    private val withdrawRepo: PaymentRepository,
    private val productRepository: ProductRepository
) : ViewModel() {

    companion object {
        private val TAG by lazy { WalletViewModel::class.java.canonicalName }
    }

    var selectedWallet: WalletUI? = null
    var selectedBalance: DepositLimitInfo? = null

    /**
     * Starts at true so that both switchMaps have a source as soon as they are first observed. The
     * value only serves as a signal.
     */
    private val updateWallet = MutableLiveData(true)
    val walletSummary: LiveData<Resource<WalletSummary>> =
        updateWallet.switchMap { fetchAllWallets(it) }
    val cashAndWalletBalance: LiveData<Resource<CashAndWalletBalance>> =
        updateWallet.switchMap { fetchCashAndWalletBalance(it) }

    fun observeWalletSummary(lifecycleOwner: LifecycleOwner?, observer: Observer<Resource<WalletSummary>>) {
        refresh()
        walletSummary.observe(lifecycleOwner, observer)
    }

    fun observeCashAndWalletBalance(lifecycleOwner: LifecycleOwner?, observer: Observer<Resource<CashAndWalletBalance>>) {
        refresh()
        cashAndWalletBalance.observe(lifecycleOwner, observer)
    }

    // A custom CTA is always enabled; winnings also need payouts to be active.
    fun isWalletEnabled(index: Int, payoutActive: Boolean): Boolean {
        // Any null along the chain gives false. Trace: a "Winnings" wallet with enabled true and
        // payoutActive false fails the first test, then the else branch rejects it as Winnings, so
        // the result is false.
        return walletSummary.value?.data?.cashWallets?.wallets?.get(
            index
        )?.let { wallet ->
            return if (
                wallet.buttonConfig?.hasCustomCta == true
                || (
                    wallet.type ==
                      "Winnings" &&
                      (wallet.buttonConfig?.enabled
                        ?: false) && payoutActive
                  )
            ) {
                true
            } else {
                // A non-Winnings wallet depends only on enabled: true gives true, while false or a
                // missing buttonConfig gives false.
                wallet.type != "Winnings" && wallet.buttonConfig?.enabled ?: false
            }
        } ?: false
    }

    private fun fetchAllWallets(res: Boolean): LiveData<Resource<WalletSummary>> =
        repo.observeWallet()

    private fun fetchCashAndWalletBalance(res: Boolean): LiveData<Resource<CashAndWalletBalance>> =
        repo.observeWalletInfo()

    /**
     * Each read calls observeProducts again instead of keeping one LiveData.
     */
    val balance: LiveData<Resource<DepositLimitInfo>>
        get() = repo.observeProducts()

    /**
     * setValue dispatches even when the value is unchanged, so both switchMaps ask the repository
     * again. It must be called on the main thread.
     */
    fun refresh() {
        updateWallet.value = true
    }

    class Factory(
        private val repo: WalletRepository,
        private val withdrawRepo: PaymentRepository,
        private val productRepository: ProductRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and builds a WalletViewModel from the factory's three repositories.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WalletViewModel(repo, withdrawRepo, productRepository) as T
    }
}
