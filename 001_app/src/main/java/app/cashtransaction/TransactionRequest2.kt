/*
 * Carries a page size and a list of filter strings, which Gson serializes under the given JSON
 * keys.
 */
package app.cashtransaction

import com.google.gson.annotations.SerializedName

class TransactionRequest2(
        @SerializedName("TransactionRequestPageSize")
        val transactionRequestPageSize: Int,
        @SerializedName("CashTransactionFilters")
        val cashTransactionsFilters: List<String>
)
