/*
 * Builds the Epoxy list of payment modes for a bottom sheet from the list of modes and the
 * currently selected one. In landscape, each row is a tap target that reports its mode and index
 * through checkChanged and then immediately calls payButtonClick, so no separate pay button is
 * added. In portrait, rows are checkable items whose checked state mirrors the selected mode,
 * followed by a Pay Now button and bottom spacing.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.content.res.Configuration
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.ktextensions.addBlankSpace
import app.epoxy.models.PaymentModeLandscapeModel
import app.epoxy.models.PaymentModeModel
import app.epoxy.models.RowButtonPrimaryThinModel

class PaymentModesBottomSheetController(
    private val payButtonClick: () -> Unit,
    private val checkChanged: (selectedPaymentMode: PaymentMethodDetails, indexOfSelectedPaymentMode: Int) -> Unit,
    private val orientation: Int,
) : Typed2EpoxyController<List<PaymentMethodDetails>, PaymentMethodDetails?>() {
    override fun buildModels(
        paymentModes: List<PaymentMethodDetails>?,
        selectedPaymentMode: PaymentMethodDetails?,
    ) {
        var modelCount = 0
        // orientation is fixed at construction, so switching layouts needs a new controller.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            paymentModes?.forEachIndexed { index, paymentMethodDetails ->
                PaymentModeLandscapeModel().apply {
                    id("pm $index")
                    setTitle(paymentMethodDetails.displayName)
                    setSubtitle(paymentMethodDetails.icon)
                    setClickListener {
                        checkChanged.invoke(paymentMethodDetails, index)
                        payButtonClick.invoke()
                    }
                }.addTo(this)
            }
        } else {
            paymentModes?.mapIndexed { index, paymentMode ->
                PaymentModeModel().apply {
                    id("pm$index")
                    title(paymentMode.displayName)
                    subtitle(paymentMode.icon)
                    // Uses equals on PaymentMethodDetails to decide which row shows as checked.
                    checked(paymentMode == selectedPaymentMode)
                    checkedChangeListener { compoundButton, isChecked ->
                        if (isChecked) {
                            // Disabling the checked row stops a second tap from firing
                            // checkChanged again; the row is re-enabled once another selection
                            // unchecks it.
                            compoundButton.isEnabled = false
                            checkChanged.invoke(paymentMode, index)
                        } else compoundButton.isEnabled = true
                    }
                }.addTo(this)
            }
            RowButtonPrimaryThinModel().apply {
                id("pay_button")
                setClickListener { payButtonClick.invoke() }
                setEnabled(selectedPaymentMode != null || modelCount != 0)
                text("Pay Now")
                setBackground(R.drawable.button_primary_negative)
            }.addTo(this)
            addBlankSpace("bottomBlankSpace", R.dimen.margin_normal)
        }
    }
}
