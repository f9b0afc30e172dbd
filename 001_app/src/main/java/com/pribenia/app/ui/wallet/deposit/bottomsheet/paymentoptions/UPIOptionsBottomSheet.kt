/*
 * Lets the user pick a UPI route for a deposit, then either starts payment or redirects to an
 * invalid-offer sheet. Navigation args supply the purchase intent ordinal and the payment modes in
 * onCreateView. onViewCreated builds the controller from the installed UPI app packages and the
 * activity-scoped DepositViewModel, then observes upiCollectState to re-render. Controller
 * selections flow through onPaymentModeChanged, which records the method and checks coupon
 * eligibility before handlePaymentMethod launches app selection or saves a collect VPA. Success in
 * either case ends in onChangePaymentSuccess, which builds the payment-screen directions and hands
 * them to payNow.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.findUpiAppPackages
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPIOptionsController
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod
import com.pribenia.app.ui.wallet.deposit.selectUpiApp
import app.databinding.RecyclerTitleBinding as BottomSheetUpiOptionsBinding
import app.dialogue.GameBottomSheet
import livedata.observe
import logging.Logger
import app.payment.PaymentDirections3 as PaymentDirections
import app.payment.UpiOptionsBottomSheetArgs
import app.util.Injector

class UPIOptionsBottomSheet : GameBottomSheet() {

    companion object

    /**
     * Lazy because requireContext throws until the fragment is attached; the view model factory
     * below reads it on first access.
     */
    private val injector by lazy { Injector.getInjector(requireContext()) }
    /**
     * Activity-scoped, so its payment state is shared with other fragments in the same activity
     * rather than reset with this sheet.
     */
    private val viewModel by activityViewModels<DepositViewModel> { injector.viewModelFactory() }
    private val args by navArgs<UpiOptionsBottomSheetArgs>()
    private val binding by dataBindingLazy<BottomSheetUpiOptionsBinding>(R.layout.bottom_sheet_upi_options)

    /**
     * Both lateinit fields are set during view creation; any callback reaching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: UPIOptionsController
    private lateinit var lPurchaseIntent: PurchaseIntent

    private lateinit var lPaymentModes: List<PaymentMethodDetails>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setBottomSheetBehaviour(3, false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.apply {
            setTitleText(getString(R.string.pay_through_upi))
            setClickListener(View.OnClickListener { onCloseClick(it) })
        }
        lPurchaseIntent =
            PurchaseIntent.values()[args.purchaseIntent]
        lPaymentModes = args.paymentModes.toList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packages = findUpiAppPackages(requireActivity()).filterNotNull()
        controller = UPIOptionsController(
            packages,
            ::onPaymentModeChanged,
            ::onVpaAction,
            viewModel.vpaTextWatcher
        )
        binding.recyclerView.setController(controller)
        // With no payment modes in the args, the controller gets no data at this point.
        if (lPaymentModes.isNotEmpty()) {
            controller.setData(viewModel)
        }
        observeUiData()
    }

    private fun onVpaAction(vpa: String?, action: UPICollectUiData.Action?) {
        // Passes onPaymentModeChanged as the callback, so a VPA verified through the view model
        // rejoins the same path as a direct selection.
        viewModel.onUpiPaymentModeChanged(::onPaymentModeChanged, vpa, action)
    }

    private fun onPaymentModeChanged(
        paymentMethodParams: PaymentMethodParams,
        paymentMethod: PaymentMethod
    ) {
        Logger.d("Dortarix paymentModeChanged", "$paymentMethodParams")
        viewModel.selectPaymentMethodIndex(paymentMethod)
        val couponCode = viewModel.paymentScreenState.value?.couponCode
        // With a coupon applied but the offer ineligible, the user goes to the invalid-offer sheet
        // only when no default payment method exists. Without a coupon, or with an eligible offer,
        // the selection is handled directly.
        if (couponCode != null && !viewModel.isOfferEligible()) {
            if (!viewModel.hasDefaultPaymentMethod()) {
                navigateToUpiDetails()
            } else {
                handlePaymentMethod(paymentMethodParams, paymentMethod)
            }
        } else {
            handlePaymentMethod(paymentMethodParams, paymentMethod)
        }
    }

    private fun observeUiData() {
        observe(viewModel.upiCollectState, viewLifecycleOwner) { data ->
            handleUiData(data)
        }
        // Resets the shared collect state after observing, since the activity-scoped view model
        // would otherwise keep a previous sheet's verification result.
        viewModel.upiCollectState.value = UPICollectUiData(false, false, false)
    }

    private fun handleUiData(data: UPICollectUiData?) {
        data?.let {
            // The keyboard hides after a verify click, or on a failure without one; a null
            // isVerifyClicked never hides it. Every non-null state re-renders the list.
            if (data.isVerifyClicked == true ||
                (data.isVerifyClicked == false && data.status == UPICollectUiData.Status.FAILURE)
            ) {
                hideKeyboard()
            }
            controller.setData(viewModel)
        }
    }

    private fun navigateToUpiDetails() {
        navigateSafelyWithDirections(
            R.id.upiOptionsBottomSheet,
            PaymentDirections.toInvalidOfferBottomSheet(
                args.sourceId,
                args.entryPoint,
                args.isForCashFormat,
                args.roomId,
                args.gameName,
                lPurchaseIntent.ordinal
            ),
            navOptions = navOptions {
                // Inclusive pop removes the deposit sheet and everything above it, this sheet
                // included, so back does not return to them.
                popUpTo(R.id.depositBottomSheet) { inclusive = true }
            }
        )
    }

    private fun onCloseClick(view: View) {
        setHasContent(true)
        // A failed pop is only reported to analytics; the sheet stays open.
        if (!popBackStackSafely(R.id.upiOptionsBottomSheet)) {
            AnalyticsTracker.trackError(
                "Close Click",
                getString(R.string.failed_navigateUp),
                ErrorType.CLIENT_ERROR
            )
        }
    }

    private fun handlePaymentMethod(
        paymentMethodParams: PaymentMethodParams,
        paymentMethod: PaymentMethod
    ) {
        when (paymentMethod) {
            PaymentMethod.UPI -> {
                // A null upi block does nothing. When both intent and collect params are present,
                // intent params win.
                paymentMethodParams.upi?.let { upi ->
                    if (upi.upiIntentParams != null) {
                        selectUpiApp(
                            ::onChangePaymentFailure,
                            ::onChangePaymentSuccess,
                            findUpiAppPackages(requireActivity()), viewModel, paymentMethodParams,
                            paymentMethod
                        )
                    } else if (upi.upiCollectParams != null) {
                        viewModel.saveSelectedPaymentMethod(
                            ::onChangePaymentSuccess,
                            PaymentMethodDetails(
                                PaymentMethod.UPI,
                                upi.upiCollectParams?.vpa ?: "UPI Collect",
                                viewModel.paymentMethodsLive.value?.firstOrNull { it.method == PaymentMethod.UPI }?.icon,
                            ), paymentMethodParams
                        )
                    }
                }
            }
            else -> {
                // Only UPI is handled here; any other method is ignored.
                return
            }
        }
    }


    private fun onChangePaymentFailure() {
        context?.showShortToast("Something went wrong")
        // Re-renders so the list reflects the view model's state after the failed change.
        controller.setData(viewModel)
    }

    private fun onChangePaymentSuccess() {
        // offerIds becomes its string form or stays null. paymentParams falls back to
        // PaymentMethodParams(null) when the view model holds none.
        val action = PaymentDirections.toPaymentScreen(
            offerIds = viewModel.offerIds?.toString(),
            sourceId = args.sourceId,
            selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
            selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
            purchaseIntent = lPurchaseIntent.ordinal,
            isForCashFormat = args.isForCashFormat,
            roomId = args.roomId,
            paymentParams = viewModel.paymentMethodParams ?: PaymentMethodParams(null),
            depositAmount = args.depositAmount,
            offer = viewModel.selectedOfferLive.value,
        )
        // This sheet's destination id is passed as the navigation origin, along with the args and
        // the purchase intent enum itself rather than its ordinal.
        payNow(
            args.depositAmount, R.id.upiOptionsBottomSheet, action,
            args.sourceId, args.entryPoint, args.roomId, lPurchaseIntent, viewModel
        )
    }
}
