/*
 * Builds the Epoxy rows of a gem-buying dialog from three typed items: wallet balance, pass list
 * and selected pass. Each build takes one branch: FTUE pass details when given, a cash-convert
 * checkbox when there are no passes, the full pass list when expanded, or a single choose or
 * change row when collapsed. isExpanded and autoConvert persist between builds. Changes to them
 * call refresh() so the host can rebuild, and pass choices go out through onPassSelection.
 */
package com.pribenia.app.ui.wallet.recharge

import com.airbnb.epoxy.Typed3EpoxyController
import com.pribenia.app.datalayer.model.response.FtuePassDetails
import g.l.a.ChangePassModel_
import g.l.a.ChoosePassModel_
import g.l.a.PassDetailsModel_
import g.l.a.PassRowModel_
import g.l.a.e5.y.Pass
import g.l.a.f5.CashConvertCheckboxModel_

class BuyGemsDialogController(
    val onPassSelection: (Pass?) -> Unit,
    val refresh: () -> Unit,
    val ftuePassDetails: FtuePassDetails? = null,
    val getCashToConvert: () -> Int?
) : Typed3EpoxyController<@JvmSuppressWildcards Int, List<Pass>?, Pass?>() {

    /**
     * True shows every pass row; false shows only one choose or change row.
     */
    var isExpanded = false
    /**
     * Starts checked and flips on every checkbox change.
     */
    var autoConvert = true

    init {
        isDebugLoggingEnabled = false
    }

    /**
     * Stores the state first, then calls refresh so the rebuild reads the new value.
     */
    internal fun toggleExpansion(shouldExpand: Boolean) {
        isExpanded = shouldExpand
        refresh()
    }

    override fun buildModels(walletBalance: Int, passes: List<Pass>?, selectedPass: Pass?) {

        // FTUE details take priority: passes and selection are ignored while they are set.
        if (ftuePassDetails != null) {
            PassDetailsModel_()
                .id("pass_details")
                .titleText(ftuePassDetails.titleText)
                .passAmount(ftuePassDetails.passAmount)
                .passText(ftuePassDetails.passText)
                .feesText(ftuePassDetails.feesText)
                .addTo(this)

        } else if (passes.isNullOrEmpty()) {
            // With no passes and no cash amount, no rows are built at all.
            if (getCashToConvert() == null) return
            val amount = getCashToConvert()
            // For an amount of 500 the label shows INR 500 and GEM 500, the same number on both
            // sides.
            CashConvertCheckboxModel_()
                .id("row_checkbox")
                .label("Convert cash balance of <money>INR $amount</money> into <money>GEM $amount</money>")
                .isChecked(autoConvert)
                .onCheckChangedListener { _, _ ->
                    autoConvert = !autoConvert
                    // Refreshing rebuilds the checkbox so isChecked shows the flipped flag.
                    refresh()
                }
                .addTo(this)
        } else if (isExpanded) {
            ChangePassModel_()
                .id("change_pass_expanded")
                .expanded(true)
                .onClick {
                    toggleExpansion(false)
                }
                .addTo(this)
            // Position-based ids (pass0, pass1, ...) keep rows stable across rebuilds. A row is
            // selected when its id matches the selected pass's id.
            passes.forEachIndexed { position, pass ->
                PassRowModel_()
                    .id("pass$position")
                    .apply {
                        if (pass.id == selectedPass?.id) {
                            selected(true)
                        } else {
                            selected(false)
                        }
                    }
                    .pass(pass)
                    .onClick(PassClickListener(position, pass, this, selectedPass))
                    .addTo(this)
            }
        } else {
            if (selectedPass == null) {
                ChoosePassModel_()
                    .id("choose_pass")
                    .passCount(passes.size)
                    .onClick {
                        toggleExpansion(true)
                    }
                    .addTo(this)
            } else {
                ChangePassModel_()
                    .id("change_pass_collapsed")
                    .position(passes.size - 1)
                    .onClick {
                        // Clearing the selection first means the list opens with no row marked
                        // selected.
                        onPassSelection(null)
                        toggleExpansion(true)
                    }
                    .expanded(false)
                    .pass(selectedPass)
                    .addTo(this)
            }
        }
    }
}
