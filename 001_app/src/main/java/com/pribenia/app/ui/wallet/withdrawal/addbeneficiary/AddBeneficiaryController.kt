/*
 * Builds the add-beneficiary screen's content from two view models. When the add-beneficiary view
 * model has a selected method with a beneficiary type, one form model for that type is shown.
 * Otherwise one row per payout method is built from the beneficiary view model's loaded config.
 * Each row's detail text combines the method's fee wording with the amount the user gets, and the
 * method that allows the largest withdrawal gets a coloured amount. Tapping a row passes its
 * PayoutMethod to the callback given in the constructor.
 */
package com.pribenia.app.ui.wallet.withdrawal.addbeneficiary

import app.epoxy.models.ItemWithdrawalMethodBindingModel
import app.lobby.PayoutMethod
import app.wallet.forms.BankFormModel2
import app.wallet.forms.PhoneWalletFormModel
import app.wallet.forms.UpiFormModel2
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.datalayer.model.BeneficiaryType
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel

/**
 * optionClick receives the tapped payout method; the controller keeps no selection of its own.
 */
class AddBeneficiaryController(private val optionClick: (PayoutMethod) -> Unit) :
    Typed2EpoxyController<AddBeneficiaryViewModel, BeneficiaryViewModel>() {

    init {
        setDebugLoggingEnabled(false)
    }

    /**
     * abViewModel may be null, and then the method list is built; bViewModel is always read on
     * that path.
     */
    override fun buildModels(
        abViewModel: AddBeneficiaryViewModel?,
        bViewModel: BeneficiaryViewModel
    ) {
        // A selected method with a beneficiary type switches the screen from the method list to a
        // single form.
        if (abViewModel?.selectedMethod?.beneficiaryTypeEnum != null) {
            // The null check above makes the non-null assertion hold; types not listed here add no
            // model, so the screen stays empty.
            when (abViewModel.selectedMethod?.beneficiaryTypeEnum!!) {
                BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> {
                    BankFormModel2()
                        .id("bank_form")
                        .viewModel(abViewModel)
                        .addTo(this)
                }
                BeneficiaryType.BENEFICIARY_UPI -> {
                    UpiFormModel2()
                        .id("upi_form")
                        .viewModel(abViewModel)
                        .addTo(this)
                }
                BeneficiaryType.BENEFICIARY_PAYTM -> {
                    PhoneWalletFormModel()
                        .id("paytm_form")
                        .viewModel(abViewModel)
                        .addTo(this)
                }
                // PhonePe shows the same phone-wallet form model as Paytm.
                BeneficiaryType.BENEFICIARY_PHONE_PE -> {
                    PhoneWalletFormModel()
                        .id("paytm_form")
                        .viewModel(abViewModel)
                        .addTo(this)
                }
                else -> {
                }
            }
        } else {

            // Nothing is built until the beneficiaries LiveData holds a resource; a null resource
            // or null data leaves the list empty.
            val payoutConfigResource = bViewModel.beneficiaries.value

            if (payoutConfigResource != null) {
                val payConfig = payoutConfigResource.data ?: return
                // pendingAmount must already be set once config data exists, or this assertion
                // throws.
                val pendingCoins = bViewModel.pendingAmount!!

                val withdrawalConfig = payConfig

                // Method that allows the largest withdrawal amount
                val maxWithdrawalAmountMethod =
                    PayoutMethod.maxWithdrawalAmountMethod(withdrawalConfig.methods, pendingCoins)

                // Row ids come from list position ("method0", "method1", ...), so each id follows
                // its position, not its method, if the order changes.
                withdrawalConfig.methods.forEachIndexed { index, payoutMethod ->
                    val item = ItemWithdrawalMethodBindingModel().apply {
                        idAsBuilder("method$index")
                        setSubtitleText(payoutMethod.iconUrl)
                        setTitleText(payoutMethod.name)
                        // Description visibility follows the method's active flag.
                        setShowDescription(payoutMethod.isActive)
                        // Methods without fee parameters get empty detail text.
                        if (payoutMethod.feeParams != null) {

                            val withdrawAmount =
                                payoutMethod.getFinalWithdrawAmount(bViewModel.pendingAmount ?: 0.0)

                            // When the final amount equals the pending amount, the detail text is
                            // left empty. For example, pending 500.0 with final 500.0 gives empty
                            // text, while final 480.0 shows the fee sentence.
                            val showDetails =
                                withdrawAmount == bViewModel.pendingAmount
                            if (showDetails) {
                                setDetailsText("")
                            } else {
                                val coins = bViewModel.pendingAmount ?: 0.0
                                // The same pending amount decides whether the minimum-fee wording
                                // or the percentage wording is used.
                                val minFeeApplied = payoutMethod.isMinFeeApplied(coins)

                                val upiDetailText =
                                    StringBuilder().apply {
                                        // Only an explicit true picks the minimum-fee wording;
                                        // false or null falls back to the percentage.
                                        if (minFeeApplied == true) {
                                            append(
                                                "Min. processing fee <b><money>INR ${payoutMethod.effectiveMinFee}</money></b>"
                                            )
                                        } else {
                                            append("Processing fee <b>${payoutMethod.effectiveFeePercentage}%</b>")
                                        }

                                    }.toString()
                                // Only the method equal to maxWithdrawalAmountMethod gets the
                                // coloured amount span. Every other method gets the same sentence
                                // with the amount in plain bold, e.g. "Processing fee 2%. You get
                                // INR 490.0."
                                if (maxWithdrawalAmountMethod == payoutMethod) {
                                    setDetailsText(
                                        "<span>" +
                                                "$upiDetailText" + "." + " " + "You get <b><span style=color:#3CC5A2><money>INR $withdrawAmount</money></span></b>" +
                                                "." +
                                                "</span>"
                                    )
                                } else {
                                    setDetailsText(
                                        "<span>" +
                                                "$upiDetailText" + "." + " " + "You get <b><money>INR $withdrawAmount</money></b>" +
                                                "." +
                                                "</span>"
                                    )
                                }
                            } ?: setDetailsText("")

                        } else {
                            setDetailsText("")
                        }
                        // The listener captures this row's method, so each row reports its own
                        // method.
                        setClickListener { optionClick(payoutMethod) }
                    }

                    // Rows are added in the config's method order.
                    add(item)

                }
            }
        }
    }
}
