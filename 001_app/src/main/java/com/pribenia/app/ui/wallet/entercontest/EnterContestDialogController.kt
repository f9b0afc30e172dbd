/*
 * Builds the rows of the contest-entry pass picker from a list of valid passes and the currently
 * selected pass. When free-pass details are given at construction, a single card replaces the
 * whole picker. Otherwise the mutable isExpanded flag chooses between a collapsed row (choose or
 * change) and an expanded list of every pass. Click handlers flip that flag through
 * toggleExpansion and report selections through onPassSelection.
 */
package com.pribenia.app.ui.wallet.entercontest

import app.epoxy.models.ChangePassBindingModel
import app.epoxy.models.ChoosePassBindingModel
import app.epoxy.models.ItemFtueFreePassBindingModel
import app.epoxy.models.PassOptionsModel
import com.airbnb.epoxy.Typed3EpoxyController
import com.pribenia.app.datalayer.model.Pass
import com.pribenia.app.datalayer.model.response.FtuePassDetails

class EnterContestDialogController(
    private val onPassSelection: (Pass?) -> Unit,
    private val refresh: () -> Unit,
    private val ftuePassDetails: FtuePassDetails? = null
) :
    Typed3EpoxyController<Int, List<Pass>, Pass>() {

    init {
        setDebugLoggingEnabled(false)
    }

    var isExpanded = false
    /**
     * The flag is only read inside buildModels, so the new layout appears only once the models are
     * built again after refresh runs.
     */
    private fun toggleExpansion(expand: Boolean) {
        isExpanded = expand
        refresh.invoke()
    }

    override fun buildModels(
        progressStatus: Int,
        validPasses: List<Pass>?,
        selectedPass: Pass?
    ) {
        // With free-pass details present, the pass list and selection are ignored entirely.
        if (ftuePassDetails != null) {
            ItemFtueFreePassBindingModel()
                .id("pass_details")
                .value(ftuePassDetails.titleText)
                .left(ftuePassDetails.passAmount)
                .note(ftuePassDetails.passText)
                .right(ftuePassDetails.feesText)
                .addTo(this)
        } else {
            // A null or empty pass list produces no rows at all.
            if(!validPasses.isNullOrEmpty()) {
                if (isExpanded) {
                    ChangePassBindingModel()
                        .id("change_pass_expanded")
                        .passEnabled(true)
                        .passClickListener {
                            toggleExpansion(false)
                        }
                        .addTo(this)
                    // Ids follow list position ("pass0", "pass1", …), and only the pass whose id
                    // equals the selected pass's id is enabled.
                    validPasses.forEachIndexed { index, pass ->
                        PassOptionsModel()
                            .id("pass$index")
                            .apply {
                                if (pass.id == selectedPass?.id)
                                    enabled(true)
                                else enabled(false)
                            }
                            .pass(pass)
                            .clickListener {
                                // Collapses the list first, then reports the chosen pass.
                                toggleExpansion(false)
                                onPassSelection.invoke(pass)
                            }
                            .addTo(this)
                    }
                } else {
                    // With nothing selected, the prompt row gets the number of passes, for example
                    // 3 for three passes.
                    if (selectedPass == null) {
                        ChoosePassBindingModel()
                            .id("choose_pass")
                            .iconRes(validPasses.size)
                            .onClickListener {
                                toggleExpansion(true)
                            }
                            .addTo(this)
                    } else {
                        // Position is the last index, so a list of three passes gives 2.
                        ChangePassBindingModel()
                            .id("change_pass_collapsed")
                            .position(validPasses.lastIndex)
                            .passClickListener {
                                // Clears the selection before reopening the list, so the owner
                                // sees null while the user picks again.
                                onPassSelection.invoke(null)
                                toggleExpansion(true)
                            }
                            .passEnabled(false)
                            .pass(selectedPass)
                            .addTo(this)
                    }
                }
            }
        }
    }
}
