/*
 * Shows a bottom sheet listing the payment modes passed in through navigation arguments, lets the
 * user pick one and then opens the payment screen. onCreateView reads the arguments into
 * purchaseIntent and paymentModes, and onViewCreated then builds the Epoxy controller from them,
 * so that order of lifecycle calls must hold. A selection is written to the activity-scoped
 * DepositViewModel through paymentIndexLive. The buy handler takes the mode to pay with from that
 * view model's selectedPaymentMethod. Each user action is reported to AnalyticsTracker, and a
 * failed navigation is logged as a client error.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.databinding.EpoxyListBinding
import app.dialogue.GameBottomSheet
import app.util.Injector
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import kotlinx.coroutines.launch

class PaymentModesBottomSheet : GameBottomSheet() {

    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the host activity, so this sheet shares one DepositViewModel instance with the
     * activity's other fragments.
     */
    private val depositViewModel: DepositViewModel by activityViewModels {
        injector.provideViewModelFactory()
    }
    private val navArgs: PaymentModesBottomSheetArgs by navArgs()
    private val binding by dataBindingLazy<EpoxyListBinding>(R.layout.bottom_sheet_payment_modes)
    private lateinit var controller: PaymentModesBottomSheetController
    private lateinit var purchaseIntent: PurchaseIntent
    private lateinit var paymentModes: List<PaymentMethodDetails>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.setClickListener { view -> onCloseClicked(view) }
        // The argument holds an enum ordinal, which the buy handler passes on again as
        // purchaseIntent.ordinal; an ordinal outside the enum's range throws here.
        purchaseIntent = PurchaseIntent.values()[navArgs.purchaseIntent]
        paymentModes = navArgs.paymentModes.toList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller calls back into this sheet through the two function references and also
        // receives the current screen orientation.
        controller =
            PaymentModesBottomSheetController(
                ::buyButtonClickListener,
                ::checkChangedListener,
                resources.configuration.orientation
            )
        binding.mRecyclerView.apply {
            setController(controller)
            // With an empty list the controller is never given data.
            if (paymentModes.isNotEmpty()) {
                // A default index outside the list, such as -1 or 3 when there are three modes, is
                // passed on as a null selection instead of throwing.
                val selectedPaymentModeIndex = navArgs.defaultPaymentModeIndex
                controller.setData(
                    paymentModes,
                    if (selectedPaymentModeIndex in paymentModes.indices)
                        paymentModes[selectedPaymentModeIndex]
                    else null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // region click listeners

    private fun buyButtonClickListener() {
        // Read once, before the coroutine starts, so both analytics events and the navigation
        // arguments describe the same mode.
        val selectedPaymentMode = depositViewModel.selectedPaymentMethod
        AnalyticsTracker.trackPayNowClicked(
            purchaseIntent = purchaseIntent.name,
            payAmount = navArgs.depositAmount.amount,
            payCurrency = navArgs.depositAmount.currency,
            paymentMode = selectedPaymentMode.displayName
        )
        // Started without waiting for a result, before the coroutine is launched.
        depositViewModel.fetchUserStates()
        // When there is no view lifecycle scope, nothing inside this block runs, and only the
        // pay-now event and fetchUserStates take effect.
        getViewLifecycleScope()?.launch {

            AnalyticsTracker.trackPaymentStarted(
                purchaseIntent = purchaseIntent.name,
                screenName = getCurrentDestinationName(),
                roomId = navArgs.roomId,
                paymentMode = selectedPaymentMode.displayName,
                receiveAmount = navArgs.depositAmount.amount,
                receiveCurrency = navArgs.depositAmount.currency
            )
            // A sourceId of 0 means no popUpTo is applied. Any other id pops the back stack down
            // to that destination but keeps it, since inclusive is false.
            val popUpToId = navArgs.sourceId
            // navigateSafelyWithDirections is given this sheet's destination id and returns false
            // when the navigation does not happen, which is the only case that is logged below.
            if (!navigateSafelyWithDirections(
                    R.id.paymentModesBottomSheet,
                    PaymentScreenDirections.toPaymentScreen(
                        roomId = navArgs.roomId,
                        offer = navArgs.offer,
                        offerIds = navArgs.offerIds,
                        depositAmount = navArgs.depositAmount,
                        isForCashFormat = navArgs.isForCashFormat,
                        paymentParams = PaymentMethodParams(null),
                        sourceId = popUpToId,
                        selectedPaymentMode = selectedPaymentMode.method.value,
                        selectedPaymentModeName = selectedPaymentMode.displayName,
                        purchaseIntent = purchaseIntent.ordinal
                    ),
                    navOptions = navOptions {
                        if (popUpToId != 0) {
                            popUpTo(
                                popUpToId
                            ) {
                                inclusive = false
                            }
                        }
                    }
                )
            ) {
                AnalyticsTracker.trackError(
                    trace = "Pay now Click",
                    errorMessage = getString(
                        R.string.failed_navigation_to,
                        PaymentBottomSheet::class.java.simpleName
                    ),
                    errorType = ErrorType.CLIENT_ERROR
                )
            }
        }
    }

    /**
     * Called by the controller when a row is checked. A null context means the fragment is no
     * longer attached, so the event is ignored.
     */
    private fun checkChangedListener(selectedPaymentMode: PaymentMethodDetails, newIndex: Int) {
        if (context != null) {
            // tracking
            AnalyticsTracker.trackPaymentModeSelected(
                purchaseIntent = purchaseIntent.name,
                paymentMode = selectedPaymentMode.displayName
            )
            // Stores only the index. The selected object reaches the buy handler through the view
            // model's selectedPaymentMethod.
            depositViewModel.paymentIndexLive.value = newIndex
            // Resets the same list with the new selection so the controller can rebuild its rows
            // with the checked mode.
            controller.setData(paymentModes, selectedPaymentMode)
        }
    }

    private fun onCloseClicked(view: View) {
        setHasContent(true)
        AnalyticsTracker.trackPaymentModesClosed(purchaseIntent.name)

        // popBackStackSafely returns false when this sheet could not be popped, and only that case
        // is tracked as an error.
        if (!popBackStackSafely(R.id.paymentModesBottomSheet)) {
            AnalyticsTracker.trackError(
                trace = "Close Click",
                errorMessage = getString(R.string.failed_navigateUp),
                errorType = ErrorType.CLIENT_ERROR
            )
        }
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
