/*
 * Shows the deposit payment-options list and turns the user's choice into a saved payment method
 * and a trip to the payment screen. PaymentOptionsController renders the list from the
 * activity-scoped DepositViewModel and calls back into this fragment on a tap, a mode change, a
 * "more options" tap or a VPA action. Each selection first records the method on the view model.
 * If a coupon offer is present that is not eligible, the invalid-offer sheet opens instead.
 * Otherwise the choice is saved and onChangePaymentSuccess navigates on, or showPaymentSheet opens
 * the payment screen directly. UPI collect state is observed so the list redraws whenever it
 * changes.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions

import app.analytics.AnalyticsTracker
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
import com.pribenia.app.datalayer.model.request.WalletParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.findUpiAppPackages
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod
import com.pribenia.app.ui.wallet.deposit.selectUpiApp
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import app.databinding.AppBarListBinding
import com.pribenia.app.ui.wallet.deposit.paymentoptions.ViewManager as PaymentOptionsDirections
import app.util.injector
import livedata.observe
import app.ui.loading.BaseLoadingFragment
import logging.Logger

class PaymentOptionsScreen : BaseLoadingFragment() {

    /**
     * Lazy because requireContext throws before the fragment is attached, so the first read must
     * come after attach (here, when viewModel is first built).
     */
    private val injector by lazy { requireContext().injector }

    /**
     * Assigned only in onViewCreated, so every callback that calls setData (failure, UPI state
     * updates) must run after the view exists.
     */
    private lateinit var controller: PaymentOptionsController

    private val optionsModel by navArgs<PaymentOptionsScreenArgs>()

    /**
     * Scoped to the activity, so the selected method, offer and amount are shared with the other
     * deposit screens rather than reset per fragment.
     */
    private val viewModel by activityViewModels<DepositViewModel> { injector.viewModelFactory() }

    private val binding by dataBindingLazy<AppBarListBinding>(R.layout.fragment_payment_options)

    /**
     * Failure callback for selectUpiApp: shows a toast and redraws the list from the unchanged
     * view model state so the UI matches what is actually selected.
     */
    private fun onChangePaymentFailure() {
        context?.showShortToast("Something went wrong")
        controller.setData(viewModel)
    }

    /**
     * Success callback after saveSelectedPaymentMethod or selectUpiApp; it reads the method,
     * display name and params the view model now holds, so it must run only after the save. The
     * amount comes from the nav argument, and missing params fall back to
     * PaymentMethodParams(null).
     */
    private fun onChangePaymentSuccess() {
        payNow(
            depositAmount = optionsModel.depositAmount,
            destinationId = R.id.paymentOptionsScreen,
            navDirections = PaymentOptionsDirections.toPaymentScreen(
                offerIds = viewModel.offerIds?.toString(),
                offer = viewModel.appliedOffer.value,
                selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                sourceId = optionsModel.sourceId,
                purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                depositAmount = optionsModel.depositAmount,
                isForCashFormat = optionsModel.isForCashFormat,
                paymentParams = viewModel.paymentMethodParams ?: PaymentMethodParams(null)
            ),
            popUpToId = optionsModel.sourceId,
            entryPoint = getFragmentTag(),
            roomId = null,
            lPurchaseIntent = PurchaseIntent.DEPOSIT_INTENT,
            viewModel = viewModel
        )
    }

    /**
     * Opens the full net-banking or UPI list for a "more options" row; any other method is
     * ignored. The amount is rebuilt from depositAmountLive, so a null live value sends 0.0 INR.
     */
    private fun onMoreOptionsClick(paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            PaymentMethod.DORTARIX_NETBANKING -> {
                navigateSafely(
                    R.id.paymentOptionsScreen,
                    PaymentOptionsDirections.toNetBankingOptionsScreen(
                        offer = viewModel.appliedOffer.value.apply {
                            // apply returns the same offer object, so clearing
                            // staggeredTaskDetails here changes the instance the view model holds,
                            // not a copy; a null offer is passed through as null.
                            this?.uiInfo?.staggeredTaskDetails = null
                        },
                        offerIds = viewModel.offerIds?.toString(),
                        sourceId = optionsModel.sourceId,
                        selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                        selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                        purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                        depositAmount = DepositAmount(
                            viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
                            "INR"
                        ),
                        successCallbackLink = optionsModel.successCallbackLink
                    )
                )
            }
            PaymentMethod.UPI -> {
                navigateSafely(
                    R.id.paymentOptionsScreen,
                    PaymentOptionsDirections.toUpiOptionsScreen(
                        offer = viewModel.appliedOffer.value.apply {
                            // Same in-place clearing of staggeredTaskDetails as the net-banking
                            // branch, on the view model's own offer object.
                            this?.uiInfo?.staggeredTaskDetails = null
                        },
                        offerIds = viewModel.offerIds?.toString(),
                        sourceId = optionsModel.sourceId,
                        selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                        selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                        purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                        depositAmount = DepositAmount(
                            viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
                            "INR"
                        ),
                        successCallbackLink = optionsModel.successCallbackLink
                    )

                )
            }
            else -> {}
        }
    }

    /**
     * Entry point for a concrete option (wallet, UPI app/collect, bank), called by the controller
     * or via onVpaAction. The method is recorded before the offer check; with no coupon offer the
     * elvis branch starts payment directly, and with an ineligible one the payment is not started.
     */
    private fun onPaymentModeChanged(
        paymentMethodParams: PaymentMethodParams,
        paymentMethod: PaymentMethod
    ) {
        Logger.d("Dortarix paymentModeChanged", paymentMethodParams.toString())

        viewModel.selectPaymentMethodIndex(paymentMethod)
        val couponUiData = viewModel.paymentScreenState.value
        couponUiData?.couponOffer?.let {
            if (viewModel.isOfferEligible()) {
                startPayment(paymentMethodParams, paymentMethod)
            } else {
                navigateToPaymentOptions()
            }
        } ?: startPayment(paymentMethodParams, paymentMethod)
    }

    /**
     * Despite the name, this opens the invalid-offer bottom sheet; popping paymentOptionsScreen
     * inclusively removes this screen so Back from the sheet does not return here.
     */
    private fun navigateToPaymentOptions() {
        navigateSafely(
            currentDestinationId = R.id.paymentOptionsScreen,
            directions = PaymentOptionsDirections.toInvalidOfferBottomSheet(
                sourceId = optionsModel.sourceId,
                entryPoint = this@PaymentOptionsScreen.getFragmentTag(),
                isForCashFormat = optionsModel.isForCashFormat,
                purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal
            ),
            navOptions = navOptions {
                this.popUpTo(R.id.paymentOptionsScreen) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * Builds PaymentMethodDetails and params per method and saves them; onChangePaymentSuccess
     * runs only through the save's onSuccess. Methods other than wallets, UPI and net banking do
     * nothing.
     */
    private fun startPayment(
        paymentMethodParams: PaymentMethodParams,
        paymentMethod: PaymentMethod
    ) {
        when (paymentMethod) {
            PaymentMethod.DORTARIX_WALLETS -> {
                val wallet = paymentMethodParams.walletParams?.walletType
                // Looks up the tapped wallet type in the loaded deposit data; if no wallet matches
                // (or the data is null) nothing is saved and a client error is logged instead.
                viewModel.depositData?.walletsPaymentMethod?.paymentMethodUiOptions?.dortarixWallet?.wallets?.firstOrNull { it.walletType == wallet }
                    ?.let {
                        viewModel.saveSelectedPaymentMethod(
                            onSuccess = ::onChangePaymentSuccess,
                            paymentMethodDetails = PaymentMethodDetails(
                                PaymentMethod.DORTARIX_WALLETS,
                                it.displayName ?: "Wallet",
                                it.imageUrl
                            ),
                            paymentMethodParams = PaymentMethodParams(
                                walletParams = WalletParams(
                                    "walletTxn",
                                    it.walletType,
                                    it.token
                                )
                            )
                        )
                    }
                    ?: AnalyticsTracker.logClientError(
                        "Wallet click " + paymentMethodParams.walletParams?.walletType,
                        "No wallet for given typ in paymentOptionsResponse",
                        ErrorType.CLIENT_ERROR
                    )
            }
            PaymentMethod.UPI -> {
                // Intent params take precedence over collect params; when both are null the branch
                // returns without saving or navigating.
                if (paymentMethodParams.upi?.upiIntentParams != null) {
                    // Passes the unfiltered package list, unlike onViewCreated, which drops nulls
                    // before giving packages to the controller.
                    selectUpiApp(
                        ::onChangePaymentFailure,
                        ::onChangePaymentSuccess,
                        findUpiAppPackages(requireActivity()),
                        viewModel,
                        paymentMethodParams,
                        paymentMethod,
                    )
                } else if (paymentMethodParams.upi?.upiCollectParams != null) {
                    // Shows the VPA itself as the display name, e.g. a collect request for
                    // "name@bank" is listed under that VPA, falling back to "UPI Collect".
                    val displayName = paymentMethodParams.upi?.upiCollectParams?.vpa ?: "UPI Collect"
                    // The icon comes from the first UPI entry in the loaded methods; if the list
                    // is not loaded yet the icon is null.
                    val iconUrl = viewModel.paymentMethodsLive.value?.firstOrNull {
                        it.method == PaymentMethod.UPI
                    }?.icon
                    viewModel.saveSelectedPaymentMethod(
                        onSuccess = ::onChangePaymentSuccess,
                        paymentMethodDetails = PaymentMethodDetails(
                            PaymentMethod.UPI,
                            displayName,
                            iconUrl
                        ),
                        paymentMethodParams = paymentMethodParams
                    )
                    return
                } else return
            }
            PaymentMethod.DORTARIX_NETBANKING -> {
                // A missing bank name falls back to the generic "Net Banking" label, and the icon
                // is taken from the net-banking method entry.
                val bankName = paymentMethodParams.netBankingParams?.bankName ?: "Net Banking"
                val iconUrl = viewModel.paymentMethodsLive.value?.firstOrNull {
                    it.method == PaymentMethod.DORTARIX_NETBANKING
                }?.icon
                viewModel.saveSelectedPaymentMethod(
                    onSuccess = ::onChangePaymentSuccess,
                    paymentMethodDetails = PaymentMethodDetails(
                        PaymentMethod.DORTARIX_NETBANKING,
                        bankName,
                        iconUrl
                    ),
                    paymentMethodParams = paymentMethodParams
                )
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Wires the controller to this fragment's callbacks before any data is set, then starts
     * observing UPI state and draws the list once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val packages = findUpiAppPackages(requireActivity()).filterNotNull()
        controller = PaymentOptionsController(
            packages,
            ::onPaymentModeChanged,
            ::onMoreOptionsClick,
            ::onVpaAction,
            viewModel.vpaTextWatcher,
            ::onPaymentMethodClicked
        )
        binding.recycler.setController(controller)
        binding.setClickListener(safeClickListener {
            // The close button pops back to before this screen; a false result means nothing was
            // popped, which is only logged.
            val popBackStack = popBackStackSafely(R.id.paymentOptionsScreen)
            if (!popBackStack) {
                AnalyticsTracker.logClientError(
                    binding.getObjectTag() + " Close Click",
                    getString(R.string.failed_navigateUp),
                    ErrorType.CLIENT_ERROR
                )
            }
        })
        observeUpiState()
        controller.setData(viewModel)
    }

    /**
     * Tap on a whole payment method row; follows the same record-then-check-offer order as
     * onPaymentModeChanged, but opens the payment screen without saving method params.
     */
    private fun onPaymentMethodClicked(pmDetails: PaymentMethodDetails) {
        viewModel.selectPaymentMethodIndex(pmDetails.method)

        val couponUiData = viewModel.paymentScreenState.value
        couponUiData?.couponOffer?.let {
            if (viewModel.isOfferEligible()) {
                showPaymentSheet(pmDetails)
            } else {
                navigateToPaymentOptions()
            }
        } ?: showPaymentSheet(pmDetails)
    }

    /**
     * Logs deposit-initiated and sheet-viewed events, then navigates. Offer and offerIds come from
     * the nav arguments, not from the view model's applied offer, and paymentParams is empty.
     */
    fun showPaymentSheet(pmDetails: PaymentMethodDetails) {
        AnalyticsTracker.logDepositInitiated(
            paymentMethod = PurchaseIntent.DEPOSIT_INTENT.name,
            depositAmount = viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
            paymentApp = viewModel.selectedPaymentMethod.displayName,
            currency = "INR"
        )
        AnalyticsTracker.logDepositBottomSheetViewed(
            intent = PurchaseIntent.DEPOSIT_INTENT.name,
            origin = getFragmentTag(),
            paymentApp = viewModel.selectedPaymentMethod.displayName,
            amount = viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
            currency = "INR",
            offerApplied = optionsModel.offer != null,
            offerProps = optionsModel.offer?.getAnalyticsPropsMap(optionsModel.offerIds)
        )
        if (!navigateSafely(
                currentDestinationId = R.id.paymentOptionsScreen,
                directions = PaymentOptionsDirections.toPaymentScreen(
                    offer = optionsModel.offer,
                    offerIds = optionsModel.offerIds,
                    sourceId = optionsModel.sourceId,
                    selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                    selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                    purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                    depositAmount = DepositAmount(
                        viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
                        "INR"
                    ),
                    successCallbackLink = optionsModel.successCallbackLink,
                    paymentParams = PaymentMethodParams()
                ),
                navOptions = navOptions {
                    // A sourceId of 0 is treated as "no source", so nothing is popped; e.g.
                    // sourceId 0 keeps the back stack, while any other id pops up to and including
                    // that destination.
                    if (optionsModel.sourceId != 0) {
                        popUpTo(optionsModel.sourceId) {
                            inclusive = true
                        }
                    }
                }
            )
        ) {
            // navigateSafely returns false when navigation did not happen; the failure is only
            // logged, and the user stays on this screen.
            AnalyticsTracker.logClientError(
                "Pay Options Click",
                getString(R.string.failed_navigation_to, PaymentBottomSheet::class.java.simpleName),
                ErrorType.CLIENT_ERROR
            )
        }
    }

    /**
     * Forwards VPA input actions to the view model together with onPaymentModeChanged, so any
     * selection the view model reports re-enters the same offer check and startPayment path.
     */
    private fun onVpaAction(vpa: String?, action: UPICollectUiData.Action?) {
        viewModel.onUpiPaymentModeChanged(::onPaymentModeChanged, vpa, action)
    }

    private fun observeUpiState() {
        observe(viewModel.upiCollectState, viewLifecycleOwner) { upiData ->
            upiData ?: return@observe
            // The keyboard is hidden on any verify click, or after a failed verification with no
            // new click. For example, isVerifyClicked=false with status FAILURE hides it, while
            // isVerifyClicked=null never does.
            if (upiData.isVerifyClicked == true || upiData.isVerifyClicked == false && upiData.status == UPICollectUiData.Status.FAILURE) {
                hideKeyboard()
            }
            // Every non-null state change redraws the whole list from the view model.
            controller.setData(viewModel)
        }
        // Resets the shared, activity-scoped state each time the view is created, so a loading or
        // verify state left by an earlier visit is not shown; with isVerifyClicked false, the
        // observer hides the keyboard only if status is FAILURE.
        viewModel.upiCollectState.value =
            UPICollectUiData(
                isLoading = false,
                showVerifyBtn = false,
                isVerifyClicked = false
            )
    }

    companion object {
        const val SPAN_COUNT = 8
        private val TAG = PaymentOptionsScreen::class.java.canonicalName
    }
}
