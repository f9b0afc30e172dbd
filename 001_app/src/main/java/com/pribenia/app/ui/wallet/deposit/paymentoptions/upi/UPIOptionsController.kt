/*
 * Builds the Epoxy models for the UPI deposit options from a DepositViewModel. buildModels adds a
 * leading space, then renders installed-app rows when the UPI intent flag is true and the
 * last-used VPA plus collect section when the UPI collect flag is true. Tapping an app row reports
 * a UPI intent request through onPaymentModeChanged. VPA actions go to onVpaAction, and the text
 * watcher is handed to the collect section.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.upi

import android.text.TextWatcher
import com.airbnb.epoxy.TypedEpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.Upi
import com.pribenia.app.datalayer.model.request.UpiIntentParams
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.addLastUsedVpaSection
import com.pribenia.app.ui.wallet.deposit.addUpiCollectSection
import app.epoxy.models.Header14Model
import app.epoxy.models.OrDividerModel
import app.epoxy.models.UpiAppRowModel

class UPIOptionsController(
    private val installedUpiApps: List<String>?,
    private val onPaymentModeChanged: (PaymentMethodParams, PaymentMethod) -> Unit,
    private val onVpaAction: (String?, UPICollectUiData.Action) -> Unit,
    private val vpaTextWatcher: TextWatcher
) :
    TypedEpoxyController<DepositViewModel>() {

    /**
     * This will render the last used VPA section when a last used VPA is available.
     */
    private fun DepositViewModel.renderLastUsedUpiSection() {
        // Any null link in this chain yields null, which skips the whole section.
        val upiLastUsedVpaData =
            depositData?.upiPaymentMethod?.paymentMethodUiOptions?.upi?.upiCollect?.lastUsedVpa

        if (upiLastUsedVpaData != null) {

            addBlankSpace(
                "spaceAboveLastUsedUpi",
                R.dimen.margin_medium
            )

            addLastUsedVpaSection(
                viewModel = this,
                onVpaAction = onVpaAction
            )

            // Separates the last-used VPA from the collect section that buildModels adds right
            // after this method.
            add(OrDividerModel().apply { id("orDividerBelowLastUsedVpa") })
        }
    }

    /**
     * This will render the installed Upi app section on the screen.
     */
    private fun DepositViewModel.renderUpiApps() {
        // This result only decides whether the header and rows appear; the row loop calls
        // getInstalledUpiApps again.
        val upis = getInstalledUpiApps(installedUpiApps)
        if (!upis.isNullOrEmpty()) {

            add(Header14Model().apply {
                id("headerUpiIntentSection")
                text("Choose an app")
                setCount(R.color.black)
                setMaxCount(R.dimen.margin_normal)
            })

            addBlankSpace(
                "spaceAboveUpiIntentSectionCarousel",
                R.dimen.margin_normal
            )
            getInstalledUpiApps(installedUpiApps)?.forEachIndexed { index, app ->
                add(UpiAppRowModel().apply {
                    // Adding the index keeps ids distinct when two apps share a title, e.g. "Pay"
                    // at index 0 and 2 gives "Pay 0" and "Pay 2".
                    id("${app.title} $index")
                    setSubtitle(app.title)
                    setDescription(app.imageUrl)
                    setOnClickListener {
                        // Reports an intent request with action "upiTxn", the app's package, title
                        // and the app itself, tagged as PaymentMethod.UPI.
                        onPaymentModeChanged(
                            PaymentMethodParams(
                                upi = Upi(
                                    upiIntentParams = UpiIntentParams(
                                        action = "upiTxn",
                                        appPkg = app.appPkg,
                                        appName = app.title,
                                        upiApp = app
                                    )
                                )
                            ),
                            PaymentMethod.UPI
                        )
                    }
                })
            }

            // A null depositData or paymentMethods makes the comparison with true false, so no
            // divider is added.
            val upiAvailabilityInAvailableMethods =
                depositData?.paymentMethods?.map { it.method }?.contains(PaymentMethod.UPI) == true

            if (upiAvailabilityInAvailableMethods) {
                add(OrDividerModel().apply { id("orDividerBelowUpiIntent") })
            }


        }
    }

    /**
     * Epoxy calls this with the view model passed as data, rebuilding every model each time.
     */
    override fun buildModels(viewModel: DepositViewModel) {

        addBlankSpace(
            "spaceAboveUpiSection",
            R.dimen.margin_medium
        )

        // The let block runs whenever paymentMethods is non-null, because filter returns a list
        // even when no entry matches. Rendering inside it depends only on the two flags.
        viewModel.depositData?.paymentMethods?.filter { it.method == PaymentMethod.UPI }
            ?.let { availableUPIPaymentMethods ->
                if (viewModel.depositData?.upiPaymentMethod?.paymentMethodUiOptions?.isUpiIntent == true) {
                    viewModel.renderUpiApps()
                }

                if (viewModel.depositData?.upiPaymentMethod?.paymentMethodUiOptions?.isUpiCollect == true) {
                    // Rendered before addUpiCollectSection so the last-used VPA and its divider
                    // sit above the collect input.
                    viewModel.renderLastUsedUpiSection()
                    addUpiCollectSection(
                        onVpaAction,
                        vpaTextWatcher,
                        viewModel
                    )
                }
            }
    }

}
