/*
 * Lists the installed UPI apps next to a UPI collect (VPA) entry and passes the user's choice to
 * the shared DepositViewModel. onViewCreated builds a UPIOptionsController from the installed
 * package list, this screen's callbacks and the view model's VPA text watcher. It then re-renders
 * that controller from the view model whenever upiCollectState changes. A chosen mode goes through
 * onPaymentModeChanged: if an offer is applied but not eligible, the invalid-offer sheet opens.
 * Otherwise handlePaymentMethod picks an app or saves the VPA, and on success
 * onChangePaymentSuccess calls payNow toward the payment screen. The controller must exist before
 * observation starts, because onUiDataChanged calls it.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.upi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.databinding.AppBarListBaseBinding
import livedata.observe
import app.ui.loading.BaseLoadingFragment
import app.util.getInjector
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.findUpiAppPackages
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod
import com.pribenia.app.ui.wallet.deposit.selectUpiApp
import logging.Logger

class UPIOptionsScreen : BaseLoadingFragment() {

    private val injector by lazy { getInjector(requireContext()) }
    private val navArgs: UpiOptionsScreenArgs by navArgs()
    /**
     * The view model is scoped to the activity, so the method, offer and params chosen here are
     * the same instance that other screens using DepositViewModel read.
     */
    private val viewModel: DepositViewModel by activityViewModels { injector.viewModelFactory() }
    private val binding: AppBarListBaseBinding by dataBindingLazy(R.layout.fragment_upi_options)
    /**
     * Assigned in onViewCreated before observeViewModel registers its observer; touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: UPIOptionsController

    private fun onUiDataChanged(data: UPICollectUiData?) = data?.run {
        // The keyboard hides when verify was pressed, or when it was not pressed and the status is
        // FAILURE. A null isVerifyClicked matches neither branch, and null data skips the whole
        // block.
        if (isVerifyClicked == true || (isVerifyClicked == false && status == UPICollectUiData.Status.FAILURE))
            hideKeyboard()
        controller.setData(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null package entries are dropped for display, while handlePaymentMethod passes the
        // unfiltered list to selectUpiApp.
        controller = UPIOptionsController(
            installedUpiApps = findUpiAppPackages(requireActivity()).filterNotNull(),
            onPaymentModeChanged = ::onPaymentModeChanged,
            onVpaAction = ::onVpaAction,
            viewModel.vpaTextWatcher,
        )
        binding.recyclerView.setController(controller)
        binding.clickListener = safeClickListener {
            // If the back stack cannot be popped, the failure is logged as a client error and the
            // screen stays open.
            if (!popBackStackSafely(R.id.upiOptionsScreen))
                AnalyticsTracker.logError(
                    binding.getObjectTag() + " Close Click",
                    getString(R.string.failed_navigateUp),
                    ErrorType.CLIENT_ERROR
                )
        }
        observeViewModel()
        // Renders once straight away from the current view model state, in addition to the renders
        // driven by upiCollectState.
        controller.setData(viewModel)
    }

    private fun onVpaAction(vpa: String?, action: UPICollectUiData.Action): Unit =
        viewModel.onUpiPaymentModeChanged(::onPaymentModeChanged, vpa, action)

    private fun observeViewModel() = viewModel.run {
        upiCollectState.observe(viewLifecycleOwner, ::onUiDataChanged)
        // Resets the collect state to all-false each time the view is created, so verify or status
        // flags from an earlier visit do not carry over.
        upiCollectState.value = UPICollectUiData(false, false, false)
    }

    private fun handlePaymentMethod(paymentMethodParams: PaymentMethodParams, paymentMethod: PaymentMethod): Unit =
        when (paymentMethod) {
            PaymentMethod.UPI -> with(paymentMethodParams) {
                when {
                    // Intent params win over collect params; when both are null, nothing is
                    // selected and no navigation happens.
                    upi?.upiIntentParams != null -> selectUpiApp(
                        ::onChangePaymentFailure, ::onChangePaymentSuccess,
                        findUpiAppPackages(requireActivity()),
                        viewModel, paymentMethodParams, paymentMethod,
                    )

                    // The display name falls back to "UPI Collect" when there is no VPA. The icon
                    // comes from the first UPI entry of the loaded methods and is null if that
                    // list is not loaded.
                    upi?.upiCollectParams != null -> viewModel.saveSelectedPaymentMethod(
                        ::onChangePaymentSuccess,
                        PaymentMethodDetails(
                            paymentMethod,
                            upi?.upiCollectParams?.vpa ?: "UPI Collect",
                            viewModel.paymentMethodsLive.value?.firstOrNull { it.method == PaymentMethod.UPI }?.icon
                        ),
                        paymentMethodParams,
                    )
                }
            }
            else -> {}
        }

    private fun onChangePaymentFailure() {
        context?.showShortToast("Something went wrong")
        // Re-rendering returns the list to the view model's current state after the failed change.
        controller.setData(viewModel)
    }

    /**
     * The payment screen directions are built here and passed to payNow together with sourceId as
     * the pop-up target. A missing paymentMethodParams is replaced with PaymentMethodParams(null).
     */
    private fun onChangePaymentSuccess() = payNow(
        depositAmount = navArgs.depositAmount,
        destinationId = R.id.upiOptionsScreen,
        navDirections = PaymentOptionsDirections.toPaymentScreen(
            offerIds = viewModel.offerIds?.toString(),
            offer = viewModel.appliedOffer.value,
            sourceId = navArgs.sourceId,
            selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
            selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
            purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
            depositAmount = navArgs.depositAmount,
            isForCashFormat = navArgs.isForCashFormat,
            paymentParams = viewModel.paymentMethodParams ?: PaymentMethodParams(null),
        ),
        popUpToId = navArgs.sourceId,
        entryPoint = getFragmentTag(),
        roomId = null,
        lPurchaseIntent = PurchaseIntent.DEPOSIT_INTENT,
        viewModel = viewModel,
    )

    private fun onPaymentModeChanged(paymentMethodParams: PaymentMethodParams, paymentMethod: PaymentMethod) {
        Logger.d("Dortarix paymentModeChanged", "$paymentMethodParams")
        // The choice is recorded in the view model before the offer check runs, whichever branch
        // follows.
        viewModel.selectPaymentMethodIndex(paymentMethod)
        if (viewModel.appliedOffer.value == null || viewModel.isOfferEligible())
            handlePaymentMethod(paymentMethodParams, paymentMethod)
        else
            navigateToDepositSheet()
    }

    // The applied offer does not fit the chosen method, so the invalid-offer sheet is shown instead
    private fun navigateToDepositSheet() = navigateSafelyWithDirections(
        R.id.upiOptionsScreen,
        PaymentOptionsDirections.toInvalidOfferBottomSheet(
            navArgs.sourceId, getFragmentTag(), navArgs.isForCashFormat,
            purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal
        ),
        navOptions = navOptions {
            // Pops the back stack up to and including depositBottomSheet, so back from the
            // invalid-offer sheet does not land on this list.
            popUpTo(R.id.depositBottomSheet) { inclusive = true }
        }
    )

    companion object {
        private val TAG = UPIOptionsScreen::class.java.canonicalName
    }
}
