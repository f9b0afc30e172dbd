/*
 * Builds one row per wallet transaction from a paged list, coloured by the transaction's state.
 * Items not yet loaded get placeholder rows with the credit colour.
 */
package com.pribenia.app.ui.wallet.txn.txnlist

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.R
import com.pribenia.app.RowWalletTxnBindingModel_
import com.pribenia.app.datalayer.model.WalletTxn

class TxnListEpoxyController: PagedListEpoxyController<WalletTxn>(){

    init {
        setDebugLoggingEnabled(false)
    }

    override fun buildItemModel(
        currentPosition: Int,
        item: WalletTxn?
    ): EpoxyModel<*> {
        // A null item is a placeholder for a row that is not loaded yet

        if (item == null) {
            // The negated position keeps placeholder ids apart from one another; the row at
            // position 3 gets id -3.
            return RowWalletTxnBindingModel_()
                .id(-currentPosition)
                .colorResource(R.color.credit_color)
        }

        // Matching is exact and case-sensitive, so any other state, such as "complete", gets the
        // pending colour.
        val colorRes = when (item.state) {
            "Complete" -> R.color.tnx_success_color
            "Failed" -> R.color.tnx_failed_color
            else -> R.color.tnx_pending_color
        }

        return RowWalletTxnBindingModel_()
            .id(item.id)
            .txn(item)
            .colorResource(colorRes)

    }
}
