/*
 * Lists bank account beneficiaries, one row each, and marks the row whose refId equals selectedAct
 * as selected. Clicks go through BankBeneficiaryClick, which is given the item, this controller
 * and the current selection.
 */
package com.pribenia.app.ui.wallet.withdrawal

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.BeneficiaryRowModel_
import com.pribenia.app.datalayer.model.Beneficiary

class BankActBeneficiariesController(val beneficiaryOnCLick:(data: Beneficiary) -> Unit):
    Typed2EpoxyController<List<Beneficiary>, String>() {
    /**
     * A null beneficiary list builds no rows.
     */
    override fun buildModels(data: List<Beneficiary>?, selectedAct: String?) {
    data?.map { item ->
         BeneficiaryRowModel_()
                .id(item.refId)
                .label(item.displayLabel)
                .clickListener(BankBeneficiaryClick(item,this,selectedAct))
                .apply {
                    // Example: with selectedAct "b2", only the row whose refId is "b2" is selected
                    // and every other row is set unselected.
                    if(item.refId ==  selectedAct){
                        selected(true)
                    } else { selected(false) } } .addTo(this)
    } }
}
