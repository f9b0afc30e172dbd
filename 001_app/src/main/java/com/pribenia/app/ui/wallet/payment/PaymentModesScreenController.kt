/*
 * Builds the Epoxy list for choosing a payment mode from the list of modes and the currently
 * selected mode. It adds one checkable row per mode, then a pay button. A row starts checked when
 * its mode equals the selected one. Checking a row disables that row's button and reports the mode
 * through checkChanged. The pay button passes on the selected mode captured when the models were
 * built.
 */
package com.pribenia.app.ui.wallet.payment

import android.widget.CompoundButton
import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.data.model.PaymentMethodDetails
import com.pribenia.app.paymentButtonView
import com.pribenia.app.paymentModeView

class PaymentModesScreenController(
    private val payButtonClick: (PaymentMethodDetails) -> Unit,
        private val checkChanged: (PaymentMethodDetails) -> Unit
) :
        Typed2EpoxyController<List<PaymentMethodDetails>, PaymentMethodDetails>() {
    init {
        isDebugLoggingEnabled = false
    }

    public override fun buildModels(
            paymentModes: List<PaymentMethodDetails>?,
            selectedPaymentMode: PaymentMethodDetails
    ) {
        // A null list skips the rows, so only the pay button is built. Row ids follow list
        // position: "pm0", "pm1" and so on.
        paymentModes?.mapIndexed { i, mode ->
            paymentModeView {
                this.id("pm$i")
                displayName(mode.displayName)
                icon(mode.icon)
                // Uses PaymentMethodDetails equality, so only a row equal to the selected mode
                // starts checked.
                isChecked(mode == selectedPaymentMode)
                onCheckChangedListener(
                        CheckChangedListener(
                                i,
                                mode,
                                this@PaymentModesScreenController,
                                selectedPaymentMode
                        )
                )
            }
        }
        paymentButtonView {
            id("pay_button")
            // Captures this build's selected mode, so a tap uses whatever the most recent build
            // was given.
            clickListener { payButtonClick(selectedPaymentMode) }
            text("Pay Now")
            enabled(false)
            iconRes(R.drawable.button_like)
        }
    }

    class CheckChangedListener(
            position: Int,
            private val mode: PaymentMethodDetails,
        private val controller: PaymentModesScreenController,
            selected: PaymentMethodDetails
    ) : CompoundButton.OnCheckedChangeListener {
        @Override
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            // A checked row disables its own button, so the user cannot tap it again; unchecking
            // enables it again. The button must be non-null here.
            if (isChecked) {
                button!!.isEnabled = false
                controller.checkChanged(mode)
            } else {
                button!!.isEnabled = true
            }
        }
    }
}
