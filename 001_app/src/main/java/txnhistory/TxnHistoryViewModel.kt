/*
 * Supplies two paged transaction lists to a UI: one of documents from a fixed path and one of cash
 * history items filtered by a string. Page size and filters come from a remote config JSON that is
 * read once, at construction. The cash data source reports reaching its end through hasReachedEnd,
 * and that drives endReached. setFilter swaps in a new source and a new LiveData, so the UI must
 * observe pagedCashTxns again after calling it.
 */
package txnhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cashtransaction.TransactionRequest2 as TransactionRequest
import com.pribenia.app.ui.wallet.txn.txnhistory.cash.CashTxnHistoryDataSource
import common.EventLiveData
import common.Resource
import app.config.RemoteConfigProvider
import app.docs.DocumentDataSource
import app.game.HistoryItem
import app.game.Transaction
import app.json.GsonProvider
import logging.Logger
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import org.json.JSONObject
import app.remote.WalletRepository
import java.lang.reflect.Type

class TxnHistoryViewModel(
    private val repo: WalletRepository,
    docPath: String
) : ViewModel() {

    val repoSource = DocumentDataSource.DocumentDataSourceFactory(repo, docPath)
    /**
     * Starts with an empty filter; setFilter replaces the whole factory rather than changing this
     * one.
     */
    var pagingSource = CashTxnHistoryDataSource.CashTxnHistoryFactory(repo, "", this::hasReachedEnd)
        private set
    val endReached = EventLiveData<Boolean>()

    init {
        setEndState(false)
    }

    val requestConfig: TransactionRequest

    init {
        // org.json's getInt and getString throw if a key is missing, so construction fails when
        // the config lacks either field.
        val cfgData = JSONObject(
            RemoteConfigProvider.getInstance().getString(
                "transaction_request_config"
            )
        )
        requestConfig = TransactionRequest(
            cfgData.getInt("TransactionRequestPageSize"),
            GsonProvider.gson.fromJson(
                cfgData.getString("CashTransactionFilters"),
                List::class.java as Type
            )
        )
    }

    /**
     * Declared after requestConfig because it reads it; a configured page size below 1, such as 0,
     * falls back to 20.
     */
    private val pagedConfig: PagedList.Config =
        PagedList.Config.Builder().setEnablePlaceholders(false)
            .setPageSize(if (requestConfig.transactionRequestPageSize < 1) 20 else requestConfig.transactionRequestPageSize)
            .build()

    val pagedTxns: LiveData<PagedList<Transaction>> =
        LivePagedListBuilder(repoSource, pagedConfig).build()

    var pagedCashTxns: LiveData<PagedList<HistoryItem>> =
        LivePagedListBuilder(pagingSource, pagedConfig).build()
        private set

    fun setFilter(filter: String) {
        // Clears the end flag before the new source loads its first page, so a stale end from the
        // old filter does not carry over.
        setEndState(false)
        pagingSource = CashTxnHistoryDataSource.CashTxnHistoryFactory(repo, filter, this::hasReachedEnd)
        pagedCashTxns = LivePagedListBuilder(pagingSource, pagedConfig).build()
    }


    private fun hasReachedEnd(value: Boolean) {
        setEndState(value)
    }

    private fun setEndState(value: Boolean) {
        endReached.value = value
    }

    fun getStatus(): LiveData<Resource<app.lobby.DepositLimitInfo>> {
        return repo.observeStatus()
    }

    class Factory(
        private val repo: WalletRepository,
        private val docPath: String
    ) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Logger.d("txnistviewmodelFactory", "create called")
            // Builds a TxnHistoryViewModel whatever modelClass is asked for and casts it to T.
            return TxnHistoryViewModel(repo, docPath) as T
        }
    }
}
