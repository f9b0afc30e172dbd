/*
 * Builds one Epoxy row per beneficiary account, with the type label, the display label and the
 * selected state. The selection is found by matching each account's refId against the second data
 * argument. The three active flags gate both the withdrawable state and whether a click is
 * forwarded to the callback. UNRECOGNIZED accounts are always clickable and withdrawable.
 */
package com.pribenia.app.ui.wallet.withdrawal

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.BeneficiaryItemModel
import com.pribenia.app.datalayer.model.BeneficiaryAccount
import com.pribenia.app.datalayer.model.BeneficiaryType

class BeneficiariesController(
    var isBankActive: Boolean = true,
    var isUpiActive: Boolean = true,
    var isPaytmActive: Boolean = true,
    val beneficiaryOnCLick: (BeneficiaryAccount) -> Unit
) :
    Typed2EpoxyController<List<BeneficiaryAccount>?, String?>() {

    override fun buildModels(beneficiaries:List<BeneficiaryAccount>?, selectedBeneficaryRefId: String?) {
        // A null list builds no rows. Row ids come from the list position, so the third account
        // gets "beneficiary2" whatever its refId.
        beneficiaries?.forEachIndexed { i, beneficiaryAccount ->
            BeneficiaryItemModel().apply {
                id("beneficiary$i")
                // Any other type gets an empty type label.
                type(when (beneficiaryAccount.type) {
                    BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> "Account No. "
                    BeneficiaryType.BENEFICIARY_UPI -> "UPI ID "
                    BeneficiaryType.BENEFICIARY_PAYTM -> "Paytm Linked to "
                    else -> ""
                })
                title(beneficiaryAccount.displayLabel)
                // The flags are read when the click happens, not when the rows are built, so
                // changing them takes effect on the next click without a rebuild.
                clickListener { view ->
                    // Clicks on inactive beneficiary types are ignored
                    when(beneficiaryAccount.type) {
                        BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> if(isBankActive) beneficiaryOnCLick(beneficiaryAccount)
                        BeneficiaryType.BENEFICIARY_UPI -> if(isUpiActive) beneficiaryOnCLick(beneficiaryAccount)
                        BeneficiaryType.BENEFICIARY_PAYTM -> if(isPaytmActive) beneficiaryOnCLick(beneficiaryAccount)
                        BeneficiaryType.UNRECOGNIZED -> beneficiaryOnCLick(beneficiaryAccount)
                    }
                }
                // Unlike the click check, this value is fixed when setData rebuilds the models.
                isWithdrawable(when(beneficiaryAccount.type){
                    BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> isBankActive
                    BeneficiaryType.BENEFICIARY_UPI -> isUpiActive
                    BeneficiaryType.BENEFICIARY_PAYTM -> isPaytmActive
                    BeneficiaryType.UNRECOGNIZED -> true
                })
                // Only the account whose refId equals the given id is marked as selected.
                isSelected(beneficiaryAccount.refId == selectedBeneficaryRefId)
            }.addTo(this)
        }
    }
}
