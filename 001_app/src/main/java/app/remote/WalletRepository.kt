/*
 * Exposes wallet, order and pass endpoints from ServiceLocator either as ApiCall.liveData streams
 * for observers or as suspending ApiCall.execute calls, and pages through a Firestore collection
 * of orders. Each observe function builds a new LiveData on every call. fetchOrders queries one
 * page sorted by OrderingKey in descending order, converts each document through a Gson JSON tree
 * into a Transaction, and falls back to an empty list when the query itself fails.
 */
package app.remote

import app.analytics.AnalyticsTracker
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.game.Transaction
import app.json.GsonProvider
import app.landing.CategoryPassesRequest
import app.landing.FilterRequest
import app.landing.OrderRefRequest
import app.logging.Logger
import performance.PerformanceTracer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.auth.firebase.MegaIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

object WalletRepository {
    /**
     * The canonical class name is computed on first use and then reused for every log call.
     */
    private val TAG get() = tagLazy.value
    private val tagLazy = lazy { WalletRepository::class.java.canonicalName }


    /**
     * This is evaluated on first access. The !! throws if no user is signed in at that moment, and
     * the uid captured then stays fixed for the object's lifetime.
     */
    private val walletPathLazy = lazy {
        val currentUser = MegaIdentity.getInstance().getCurrentUser()!!
        "players/${currentUser.uid}/wallets/"
    }

    fun observeWallet() = ApiCall.liveData {
        ServiceLocator.instance.walletApi.getWallet()
    }

    fun observeOrder(orderRef: String) = ApiCall.liveData {
        ServiceLocator.instance.orderApi.getOrderDetails(OrderRefRequest(orderRef))
    }

    fun observeCategoryPasses(type: String) = ApiCall.liveData {
        ServiceLocator.instance.walletApi.getCategoryPasses(CategoryPassesRequest(type))
    }

    fun observeWalletInfo() = ApiCall.liveData {
        ServiceLocator.instance.walletApi.getPassesAndWallets()
    }

    fun observeProducts() = ApiCall.liveData {
        ServiceLocator.instance.walletApi.getTransactionLimit()
    }

    /**
     * This is the suspending counterpart of observeWalletInfo and hits the same
     * getPassesAndWallets endpoint.
     */
    suspend fun fetchWalletSummary() = ApiCall.execute {
            ServiceLocator.instance.walletApi.getPassesAndWallets()
    }

    /**
     * This uses the same getTransactionLimit endpoint as observeProducts.
     */
    fun observeStatus() = ApiCall.liveData {
        ServiceLocator.instance.walletApi.getTransactionLimit()
    }

    /**
     * Yields the transaction list only when the call reports success and null otherwise. The
     * data!! assumes that every successful result carries a body.
     */
    suspend fun fetchTransactions(lastItemId: String?, filter: String?, count: Long) =
        ApiCall.execute { ServiceLocator.instance.walletApi.getCashTransactionList(FilterRequest(lastItemId,filter,count)) }.takeIf { it.isSuccess }?.let { it.data!!.transactions }


    suspend fun fetchOrders(docPath: String, limit: Int = 10, afterOrderingKey: String? = null): List<Transaction> {
        return try {
            Logger.d(TAG, "finding orders. limit=$limit startAfter=$afterOrderingKey")
            var firestoreQuery =
                FirebaseFirestore.getInstance().collection(docPath)
                    .orderBy("OrderingKey", Query.Direction.DESCENDING)
                    .limit(limit.toLong())
            // startAfter takes a value for the orderBy field. With limit=10, passing the last
            // OrderingKey from the previous page returns up to ten items with lower keys.
            if (afterOrderingKey != null) {
                firestoreQuery = firestoreQuery.startAfter(afterOrderingKey)
                Logger.d(TAG, "added startAfter $afterOrderingKey")
            }
            val querySnapshot = firestoreQuery.get().await()
            val trace = PerformanceTracer.startTrace("QuerySnapshot.toObjectsGson")
            // Each document is parsed off the main thread; documents that fail to parse are reported and skipped.
            querySnapshot.documents.mapNotNull { snapshot ->
                withContext(Dispatchers.Default) {
                    try {
                        val gsonTree = GsonProvider.gson.toJsonTree(snapshot.data)
                        val asJava = GsonProvider.gson.fromJson(gsonTree, Transaction::class.java)
                            ?.apply { id = snapshot.id }
                        asJava
                    } catch (e: Throwable) {
                        AnalyticsTracker.instance.errorFound(
                            "${Transaction::class.java.simpleName} DocListen",
                            "Parsing Error: ${e.message}",
                            ErrorType.FIRESTORE_ERROR,
                            hashMapOf("document_path" to "${snapshot.reference.path}"),
                        )
                        Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", e)
                        null
                    }
                }
            }.apply {
                // The trace starts after the network query, so it covers only the parsing.
                trace.putAttribute("docs_size", querySnapshot.documents.size.toString())
                trace.putAttribute("changes_size", querySnapshot.documentChanges.size.toString())
                trace.stop()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.e(TAG, "getOrders: ${e.message}", e)
            emptyList()
        }
    }
}
