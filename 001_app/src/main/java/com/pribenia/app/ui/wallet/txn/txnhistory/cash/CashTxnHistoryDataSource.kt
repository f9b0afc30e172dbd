/*
 * Loads the wallet's cash transaction history page by page for the Paging library, keyed by each
 * item's id, and only appends pages after the first. Each load blocks on a repository call with
 * the fixed filter. A null page is reported through hasReachedEnd and passed on as an empty list.
 * The nested factory builds a fresh source per create and keeps the latest one so invalidate can
 * trigger a reload.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.cash

import androidx.paging.DataSource
import androidx.paging.ItemKeyedDataSource
import app.game.HistoryItem
import app.remote.WalletRepository
import logging.Logger
import kotlinx.coroutines.runBlocking

class CashTxnHistoryDataSource(
    private val repo: WalletRepository,
    private val filter: String, private val hasReachedEnd: (Boolean) -> Unit
) : ItemKeyedDataSource<String, HistoryItem>() {

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<HistoryItem>
    ) {
        // runBlocking bridges the suspending repository call into this synchronous callback API,
        // so the calling thread waits until the page arrives.
        runBlocking {
            try {
                // params.key is the itemId of the last loaded item, taken from getKey, so the next
                // page starts after it.
                var list = repo.fetchTransactions(
                    params.key,
                    filter,
                    params.requestedLoadSize.toLong()
                )
                Logger.d(TAG, "loadAfter listsize=${list?.size} filter=${filter} requestedLoadSize=${params.requestedLoadSize} key=${params.key}")
                // A null page means there is nothing more to load
                if (list == null) {
                    hasReachedEnd.invoke(true)
                    list = emptyList()
                }
                callback.onResult(
                    list
                )
            } catch (t: Throwable) {
                Logger.e(TAG, "loadAfter error. params=$params", t)
                callback.onResult(emptyList())
            }
        }
    }

    /**
     * The callback is never invoked here, so nothing is loaded before the initial page.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<HistoryItem>
    ) = Logger.e(TAG, "loadBefore called. params=$params")

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<HistoryItem>
    ) {
        runBlocking {
            try {
                // An empty key asks for the first page.
                var list = repo.fetchTransactions("", filter, params.requestedLoadSize.toLong())
                Logger.d(TAG, "loadinitial listsize=${list?.size} filter=${filter} requestedLoadSize=${params.requestedLoadSize}")
                if (list == null) {
                    hasReachedEnd.invoke(true)
                    list = emptyList()
                }
                callback.onResult(
                    list
                )
            } catch (t: Throwable) {
                Logger.e(TAG, "loadInitial error. params=$params", t)
                callback.onResult(emptyList())
            }
        }
    }

    override fun getKey(item: HistoryItem): String = item.itemId

    companion object {
        const val PAGE_SIZE = 8
        private val TAG = CashTxnHistoryDataSource::class.java.canonicalName
    }

    class CashTxnHistoryFactory(
        private val repo: WalletRepository,
        private val filter: String,
        private val hasReachedEnd: (Boolean) -> Unit
    ) :
        DataSource.Factory<String, HistoryItem>() {
        /**
         * Holds only the most recently created source, because earlier ones have already been
         * invalidated.
         */
        private lateinit var dataSource: CashTxnHistoryDataSource
        override fun create(): DataSource<String, HistoryItem> {
            Logger.d(TAG, "factory creating new dataSource")
            dataSource = CashTxnHistoryDataSource(repo, filter, hasReachedEnd)
            return dataSource
        }

        fun invalidate() {
            // The guard avoids a lateinit exception when invalidate runs before the first create.
            if (this::dataSource.isInitialized) {
                Logger.d(TAG, "invalidating factory filter:${filter}")
                dataSource.invalidate()
            }
        }
    }
}
