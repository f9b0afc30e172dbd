/*
 * Builds the list of payment modes from a DepositViewModel. A summary row for the applied offer
 * comes first, if one is applied, then one row and one divider for each payment method. Tapping a
 * row reports its index and details through onPaymentModeSelected. Only the row whose index
 * matches paymentIndexLive is enabled.
 */
package com.pribenia.app.ui.wallet.deposit

import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.datalayer.model.PaymentMethodDetails

import app.epoxy.models.AddCashPaymentModeModel
import app.epoxy.models.OfferPaymentModeBindingModel
import app.epoxy.models.RowDividerViewModel

class PaymentModesController(
    private val onPaymentModeSelected: (Int, PaymentMethodDetails) -> Unit,
) : TypedEpoxyController<DepositViewModel>() {

    override fun buildModels(viewModel: DepositViewModel) {
        // The offer summary row is added only when appliedOffer is non-null.
        viewModel.appliedOffer.value?.let { offer ->
            add(
                OfferPaymentModeBindingModel().apply {
                    id("offerPaymentMode ${offer.id}")
                    withTitle(offer.uiInfo.title)
                    withSubtitle(offer.uiInfo.subTitle)
                }
            )
        }

        viewModel.paymentMethodsLive.value?.forEachIndexed { index, paymentModeDetails ->
            add(
                AddCashPaymentModeModel().apply {
                    // The id includes the details' string form along with the index.
                    id("add_cash_payment_mode $index $paymentModeDetails")
                    setSubtitle(paymentModeDetails.icon)
                    setTitle(paymentModeDetails.displayName)
                    setClickListener { _ ->
                        onPaymentModeSelected.invoke(index, paymentModeDetails)
                    }
                    // When paymentIndexLive is null or points to no row, every row is disabled.
                    if (viewModel.paymentIndexLive.value != index) {
                        setEnabled(false)
                    } else {
                        setEnabled(true)
                    }
                }
            )
            // A divider follows each mode, including the last one.
            add(
                RowDividerViewModel().apply {
                    id("div_pmode$index")
                }
            )
        }
    }
}
