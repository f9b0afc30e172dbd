/*
 * Pages Transaction orders for one document path from WalletRepository into the Paging library,
 * forward only. loadInitial fetches the first page without a key. Each later loadAfter passes the
 * ordering key that getKey returns for the last loaded item, so the repository resumes after it.
 * The nested factory makes a fresh source on each create call and keeps the latest one, so its
 * invalidate can make the Paging library request a new source.
 */
package app.docs

import androidx.paging.DataSource
import app.game.Transaction
import app.remote.WalletRepository
import fn.Logger
import kotlinx.coroutines.runBlocking
import androidx.paging.ItemKeyedDataSource

/**
 * An item keyed data source that loads orders for a document path. Only forward paging is supported,
 * so [loadBefore] is ignored.
 */
class DocumentDataSource(
    private val repository: WalletRepository,
    private val docPath: String
) :
    ItemKeyedDataSource<String, Transaction>() {

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<Transaction>
    ) {

        Logger.d(TAG, "loadAfter called. docPath=$docPath key=${params.key} size=${params.requestedLoadSize}")

        // runBlocking holds the calling paging thread until the suspend fetch returns, since the
        // callback must get its result from this call; a thrown error is only logged and no result
        // is delivered.
        runBlocking {
            try {

                val list = repository.fetchOrders(
                    docPath = docPath,
                    limit = params.requestedLoadSize,
                    afterOrderingKey = params.key
                )

                Logger.d(TAG, "loadAfter afterKey=${params.key} list=${list.toTypedArray().contentToString()}")

                callback.onResult(list)

                Logger.d(TAG, "loadAfter callback called")
            } catch (exception: Throwable) {
                Logger.e(TAG, "loadAfter error. params=$params", exception)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<Transaction>
    ) {

        Logger.d(TAG, "loadInitial called. docPath=$docPath requestedLoadSize=${params.requestedLoadSize}")

        runBlocking {

            try {
                // No key is passed here, so this page starts from the beginning of the document
                // path.
                val list = repository.fetchOrders(docPath = docPath, limit = params.requestedLoadSize)

                Logger.d(TAG, "loadInitial list=${list.toTypedArray().contentToString()}")

                callback.onResult(list)

                Logger.d(TAG, "loadInitial callback called")

            } catch (exception: Throwable) {
                Logger.e(TAG, "loadInitial error. params=$params", exception)
            }
        }
    }

    /**
     * The Paging library hands this key back as params.key in the next loadAfter.
     */
    override fun getKey(item: Transaction): String {
        Logger.d(TAG, "getKey called. returning ${item.orderingKey}")

        return item.orderingKey
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<Transaction>
    ) {

        Logger.d(TAG, "Ignoring loadBefore")
    }

    class DocumentDataSourceFactory(
        private val repository: WalletRepository,
        private val docPath: String
    ) :
        DataSource.Factory<String, Transaction>() {

        /**
         * Only the most recently created source is kept; earlier ones are not tracked.
         */
        private lateinit var dataSource: DocumentDataSource

        override fun create(): DataSource<String, Transaction> {
            Logger.d(TAG, "factory creating new dataSource")
            dataSource = DocumentDataSource(repository, docPath)

            return dataSource
        }

        fun invalidate() {
            // Skips the call when create has not run yet, because reading an uninitialized
            // lateinit property would throw.
            if (::dataSource.isInitialized) {
                Logger.d(TAG, "invalidating factory wallet:$docPath")
                dataSource.invalidate()
            }
        }

    }

    companion object {

        const val PAGE_SIZE = 8
        private val TAG = DocumentDataSource::class.java.canonicalName
    }
}
