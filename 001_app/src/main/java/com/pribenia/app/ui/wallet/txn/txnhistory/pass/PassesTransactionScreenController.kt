/*
 * Turns each paged Transaction into an Epoxy row model and uses a placeholder model for positions
 * not yet loaded.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.pass

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.pribenia.app.R
import app.game.Transaction
import app.epoxy.models.RowPassTxnModel
import app.epoxy.models.WalletTxnModel

class PassesTransactionScreenController : PagedListEpoxyController<Transaction>(){

    override fun buildItemModel(currentPosition : Int, item : Transaction?): EpoxyModel<*> {
        return when(item){
            // Placeholders take the negated position as their id. Real rows take a sign from
            // txnType: for example, DEBIT with category Gold and amount 500 gives "- <pass>Gold
            // 500</pass>".
            null -> WalletTxnModel().id(-currentPosition).setColorResource(R.color.credit_color)
            else -> RowPassTxnModel()
                    .id(item.id+currentPosition)
                    .setPass("${if (item.txnType == "DEBIT") "- " else "+ " }<pass>"+item.category+" ${item.passMaxAmount}</pass>")
                    .setTransaction(item)
        }
    }
}
