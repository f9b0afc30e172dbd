/*
 * Builds the Epoxy list for the beneficiary screen from a BeneficiaryViewModel snapshot. For each
 * payout method with at least one saved account, it adds a method header with a fee caption and
 * then one row per account. It always ends with an add-beneficiary row. Row clicks are passed to
 * the three callbacks supplied by the owning screen. That screen calls setData again after each
 * change, because this class only reads the view model and never observes it.
 */
package com.pribenia.app.ui.wallet.withdrawal.beneficiary

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.BeneficiaryType
import app.epoxy.models.AddBeneficiaryModel
import app.epoxy.models.BeneficiaryItemModel
import app.epoxy.models.WithdrawalMethodBindingModel
import app.game.PayoutRequest as BeneficiaryAccount
import app.lobby.PayoutMethod as WithdrawalMethod

class BeneficiariesController(
    val selectBeneficiary: (BeneficiaryAccount, WithdrawalMethod) -> Unit,
    val confirmWithdrawal: (WithdrawalMethod) -> Unit,
    val addNewBeneficiary: () -> Unit
) :
    TypedEpoxyController<BeneficiaryViewModel>() {

    /**
     * Maps the method's beneficiaryType string to the current value of the matching account
     * LiveData. A null or unrecognised type returns null, so buildModels skips that method
     * entirely.
     */
    private fun getAccounts(type: String?, viewModel: BeneficiaryViewModel): List<BeneficiaryAccount>? = when (type) {
        BeneficiaryType.BENEFICIARY_BANK_ACCOUNT.name -> viewModel.bankAccounts.value
        BeneficiaryType.BENEFICIARY_PAYTM.name -> viewModel.paytmAccounts.value
        BeneficiaryType.BENEFICIARY_UPI.name -> viewModel.upiAccounts.value
        BeneficiaryType.BENEFICIARY_PHONE_PE.name -> viewModel.phonePeAccounts.value
        else -> null
    }

    private fun renderAccounts(
        method: WithdrawalMethod,
        value: List<BeneficiaryAccount>,
        viewModel: BeneficiaryViewModel
    ) {
        // Row ids are the method name plus the row's position, so for a method named M with three
        // accounts the ids are M0, M1 and M2.
        value.forEachIndexed { index, item ->
            add(BeneficiaryItemModel().apply {
                id("${method.name}$index")
                // The close icon appears only on active methods, and tapping it confirms a
                // withdrawal through that method without selecting the account.
                showCloseIcon(method.isActive)
                // Shows the progress indicator on the row whose refId matches the currently
                // selected beneficiary.
                showProgress(item.refId == viewModel.selectedBeneficiary.value?.refId)
                avatarUrl(item.displayLabel)
                // Taps on accounts of inactive methods are ignored.
                onAvatarClick { _ -> if (method.isActive) selectBeneficiary(item, method) }
                onCloseClick { _ -> confirmWithdrawal(method) }
            })
        }
    }

    override fun buildModels(viewModel: BeneficiaryViewModel) {
        viewModel.beneficiaries.value?.data?.let { payoutConfig ->
            val payoutMethods = payoutConfig.methods
            // pendingAmount is force-unwrapped here, so when payout data exists and no pending
            // amount is set, this throws.
            val bestMethod = WithdrawalMethod.maxWithdrawalAmountMethod(
                payoutMethods,
                viewModel.pendingAmount!!
            )
            // A method whose account list is null or empty adds neither a header nor rows, and
            // header ids stay tied to the method's index in the full list.
            payoutMethods.forEachIndexed { index: Int, payoutMethod: WithdrawalMethod ->
                getAccounts(payoutMethod.beneficiaryType, viewModel)?.let { value ->
                    if (value.isNotEmpty()) {
                        add(WithdrawalMethodBindingModel().apply {
                            id("beneficiary$index")
                            setNote(payoutMethod.name)
                            setDetail(payoutMethod.iconUrl)
                            setVisible(payoutMethod.isActive)
                            // Caption shows the amount left after fees; the method allowing the largest withdrawal is highlighted
                            payoutMethod.takeIf { p -> p.feeParams != null }?.let {
                                val finalAmount = it.getFinalWithdrawAmount(viewModel.pendingAmount ?: 0.0)
                                // When the fee leaves the amount unchanged (for example,
                                // pendingAmount 500.0 gives 500.0), no caption is shown.
                                if (finalAmount == viewModel.pendingAmount) {
                                    setCaption("")
                                } else {
                                    // Fee text shows the fixed minimum fee when isMinFeeApplied
                                    // reports true; otherwise it shows the percentage rate.
                                    val isMinFees = if (payoutMethod.isMinFeeApplied(viewModel.pendingAmount ?: 0.0) == true) {
                                        "Min. processing fee <b><money>INR ${payoutMethod.effectiveMinFee}</money></b>"
                                    } else {
                                        "Processing fee <b>${payoutMethod.effectiveFeePercentage}%</b>"
                                    }
                                    // Highlighting is matched against the best method itself, so
                                    // only that method is coloured.
                                    if (bestMethod == payoutMethod) {
                                        setCaption(
                                            "<span>You will receive <b><span style=color:#3CC5A2><money>INR $finalAmount</money></span></b>. $isMinFees</span>"
                                        )
                                    } else {
                                        setCaption(
                                            "<span>You will receive <b><money>INR $finalAmount</money></b>. $isMinFees</span>"
                                        )
                                    }
                                }
                            } ?: setCaption("")
                        })
                        renderAccounts(payoutMethod, value, viewModel)
                    }
                }
            }
        }
        // Added after all methods, so the add-beneficiary row is always last and appears even
        // while beneficiary data is still null.
        add(AddBeneficiaryModel().apply {
            setModelId("addBeneficiary")
            setOnClickListener { _ ->
                addNewBeneficiary()
            }
        })
    }
}
