/*
 * Maps each Order in a paged list to an Epoxy row model. A null item gets a wallet row with only
 * an id and the credit colour, "Passes" gets a pass row with a signed title, and any other type
 * gets a wallet row coloured by the sign of the amount. Only wallet rows wire the click to
 * onRowClick.
 */
package com.pribenia.app.ui.wallet.txn

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.R
import com.pribenia.app.RowPassTxnBindingModel_
import com.pribenia.app.RowWalletTxnBindingModel_
import com.pribenia.app.datalayer.model.Order
import com.pribenia.app.datalayer.model.TransactionType

class TransactionScreenController(
    private val onRowClick: (Order, Int) -> Unit,
    private val type: String
) : PagedListEpoxyController<Order>() {

    init {
        // Epoxy debug logging is turned off for this controller.
        isDebugLoggingEnabled = false
    }

    override fun buildItemModel(currentPosition: Int, item: Order?): EpoxyModel<*> {
        if (item == null) {
            // The id is the negated position, so position 3 gives the id -3.
            return RowWalletTxnBindingModel_()
                .id(-currentPosition)
                .amountColor(R.color.credit_color)
        }
        return if (type == "Passes") {
            return RowPassTxnBindingModel_()
                .id(item.id + currentPosition)
                .title(
                    "${if (item.txnType == TransactionType.DEBIT) "- " else "+ "}<pass>${item.category} ${item.passMaxAmount}</pass>"
                )
                .transaction(item)
        } else {
            return RowWalletTxnBindingModel_()
                .id(item.id + currentPosition)
                .transaction(item)
                .amountColor(if (item.amount < 0) R.color.debit_color else R.color.credit_color)
                .setClickListener { _, _, _, pos: Int ->
                    onRowClick(
                        item,
                        pos
                    )
                }
        }
    }
}
