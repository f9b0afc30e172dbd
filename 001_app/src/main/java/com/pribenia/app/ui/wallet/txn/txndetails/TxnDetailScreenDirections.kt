/*
 * Builds the navigation action from the transaction detail screen to the cash transaction screen,
 * putting the chosen filter into the argument bundle under the key selectedFilter.
 */
package com.pribenia.app.ui.wallet.txn.txndetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pribenia.app.R

class TxnDetailScreenDirections private constructor() {
  private data class ActionTxnDetailScreenToCashTransactionScreen(
    private val selectedFilter: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_txnDetailScreen_to_cashTransactionScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedFilter", this.selectedFilter)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to get the action, because the outer constructor and the action class
     * are private, so callers see it only as a plain NavDirections.
     */
    fun actionToCashTransactionScreen(selectedFilter: String): NavDirections =
        ActionTxnDetailScreenToCashTransactionScreen(selectedFilter)
  }
}
