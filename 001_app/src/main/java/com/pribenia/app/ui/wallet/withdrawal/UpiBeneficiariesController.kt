/*
 * Lists UPI beneficiaries, one row each, marking the row whose refId equals selectedAct as
 * selected. Clicks go through UpiBeneficiaryClick, which is given the item, this controller and
 * the current selection.
 */
package com.pribenia.app.ui.wallet.withdrawal

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.BeneficiaryRowModel_
import com.pribenia.app.datalayer.model.Beneficiary

class UpiBeneficiariesController(val beneficiaryOnCLick:(data: Beneficiary) -> Unit): Typed2EpoxyController<List<Beneficiary>, String>() {
    /**
     * A null beneficiary list builds no rows.
     */
    override fun buildModels(data: List<Beneficiary>?, selectedAct: String?) {
    data?.map { item ->
        BeneficiaryRowModel_()
                .id(item.refId)
                .label(item.displayLabel)
                .clickListener(UpiBeneficiaryClick(item,this,selectedAct))
                .apply {
                    // Each row's selected flag is set either way, so only refIds equal to
                    // selectedAct show as chosen.
                    if(item.refId ==  selectedAct){
                        selected(true)
                    }else{
                        selected(false)
                    }
                }
                .addTo(this)
    } }
}
