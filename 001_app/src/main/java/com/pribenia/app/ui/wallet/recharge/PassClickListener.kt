/*
 * Handles a tap on one pass row: collapses the list through the controller, then reports that pass
 * as selected.
 */
package com.pribenia.app.ui.wallet.recharge

import android.view.View
import g.l.a.e5.y.Pass

class PassClickListener(position: Int, private val pass: Pass, private val controller: BuyGemsDialogController, selectedPass: Pass?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        controller.toggleExpansion(false)
        controller.onPassSelection(pass)
    }
}
