/*
 * Builds the navigation action from the transaction screen to the details screen, packing the
 * order reference, selected filter and source id into its arguments.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.cash

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class TransactionScreenDirections  {
  /**
   * Private, so callers reach it only as NavDirections through the companion factory.
   */
  private data class ActionTransactionScreenToTxnDetailsScreen(
    val orderRef: String,
    val selectedFilter: String,
    val sourceId: Int
  ) : NavDirections {
    /**
     * A fresh Bundle is built on each read. These key names are what the destination reads the
     * arguments by.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderRef", this.orderRef)
      result.putString("selectedFilter", this.selectedFilter)
      result.putInt("sourceId", this.sourceId)
      return result
    }

    override val actionId: Int get() = R.id.action_transactionScreen_to_txnDetailsScreen
  }

  companion object {
    fun actionTransactionScreenToTxnDetailsScreen(
      orderRef: String,
      selectedFilter: String,
      sourceId: Int
    ): NavDirections = ActionTransactionScreenToTxnDetailsScreen(orderRef, selectedFilter, sourceId)
  }
}
