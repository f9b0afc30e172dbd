/*
 * Shows the deposit payment methods in an Epoxy list and turns a user's choice into navigation or
 * a saved payment method, using the activity-scoped DepositViewModel shared with the other deposit
 * sheets. onCreateView reads the purchase intent and payment modes from the nav args, and
 * onViewCreated builds the controller, wiring it to this sheet's callbacks. A plain method tap
 * goes through openPaymentSheet straight to the payment screen. A mode change goes through
 * startPaymentForMethod, which saves the method in the view model and then lets
 * onChangePaymentSuccess hand off to payNow. Both paths first check whether an applied offer is
 * still eligible and may divert to the invalid-offer sheet. lPurchaseIntent and controller are
 * lateinit, so callbacks that read them only work once the view has been created.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.FragmentEpoxyListBinding
import app.dialogue.GameBottomSheet
import livedata.observe
import app.payment.PaymentOptionsBottomSheetArgs
import app.payment.PaymentDirections2 as PaymentOptionsBottomSheetDirections
import app.util.Injector
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethod.DORTARIX_NETBANKING
import com.pribenia.app.datalayer.model.PaymentMethod.DORTARIX_WALLETS
import com.pribenia.app.datalayer.model.PaymentMethod.UPI
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.request.WalletParams
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.hideKeyboard
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.findUpiAppPackages
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod
import com.pribenia.app.ui.wallet.deposit.selectUpiApp
import com.pribenia.app.ui.wallet.deposit.paymentoptions.PaymentOptionsController
import com.pribenia.app.ui.wallet.deposit.paymentoptions.upi.UPICollectUiData
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import logging.Logger

/**
 * Implementation of the logic/support modules for Payment Options Bottom Sheet.
 */
class PaymentOptionsBottomSheet : GameBottomSheet() {

    /**
     * Lazy because requireContext throws until the fragment is attached; it is first used when
     * sheetViewModel is created.
     */
    private val injector: ViewModelFactory by lazy {
        Injector.getInjector(requireContext())
    }
    /**
     * Scoped to the activity, so the selected method, amount and offer set here are the same ones
     * the other deposit sheets read and write.
     */
    private val sheetViewModel: DepositViewModel by activityViewModels(
        factoryProducer = { injector.viewModelFactory() })
    private val navArgs: PaymentOptionsBottomSheetArgs by navArgs()
    private val binding: FragmentEpoxyListBinding by dataBindingLazy(layoutRes = R.layout.bottom_sheet_payment_options)
    /**
     * Created in onViewCreated; onChangePaymentFailure and onUiDataChanged call setData on it, so
     * neither may run before then.
     */
    private lateinit var controller: PaymentOptionsController
    /**
     * Set in onCreateView from the ordinal nav arg; read by onChangePaymentSuccess,
     * navigateToDeposit and onCloseClicked.
     */
    private lateinit var lPurchaseIntent: PurchaseIntent
    private lateinit var lPaymentModes: List<PaymentMethodDetails>

    companion object

    /**
     * Failure callback given to selectUpiApp: shows a toast and rebinds the list from the view
     * model so it reflects the current selection again.
     */
    private fun onChangePaymentFailure() {
        context?.let {
            it.showShortToast("Something went wrong")
        }

        controller.setData(sheetViewModel)
    }

    private fun onChangePaymentSuccess() {

        // Success callback for saveSelectedPaymentMethod and selectUpiApp. It builds the
        // payment-screen direction from the view model's selected method, offer and params, then
        // lets payNow decide the next step with this sheet's destination id.
        val depositAmount = navArgs.depositAmount
        val offer = sheetViewModel.appliedOffer.value
        val offerIds = sheetViewModel.offerIds?.toString()
        val paymentMode = sheetViewModel.selectedPaymentMethod.method.value
        val displayName = sheetViewModel.selectedPaymentMethod.displayName
        // With no params stored in the view model, a params object with a null UPI part is sent
        // instead.
        val paymentMethodParams = sheetViewModel.paymentMethodParams ?: PaymentMethodParams(upi = null)

        val action = PaymentOptionsBottomSheetDirections.toPaymentScreen(
            navArgs.roomId, offer = offer, offerIds = offerIds,
            sourceId = navArgs.sourceId, selectedPaymentMode = paymentMode, selectedPaymentModeName = displayName,
            purchaseIntent = lPurchaseIntent.ordinal,
            depositAmount = depositAmount, isForCashFormat = navArgs.isForCashFormat,
            paymentParams = paymentMethodParams
        )
        payNow(
            depositAmount,
            R.id.paymentOptionsBottomSheet,
            action,
            navArgs.sourceId,
            navArgs.entryPoint,
            navArgs.roomId,
            lPurchaseIntent,
            sheetViewModel
        )
    }

    /*
    Handles click on Payment Methods navigation
     */
    private fun onMoreOptionsClick(paymentMethod: PaymentMethod) {
        // Only UPI and net banking open a sub-sheet; any other method is ignored here.
        when (paymentMethod) {
            UPI -> {
                // A missing amount becomes 0.0, so a null live value yields DepositAmount(0.0,
                // "INR").
                val depositAmount = DepositAmount(sheetViewModel.depositAmountLive.value?.toDouble() ?: 0.0, "INR")
                val offer = sheetViewModel.appliedOffer.value
                // Clears staggeredTaskDetails on the offer read from appliedOffer before it is
                // passed as a nav arg.
                offer?.uiInfo?.staggeredTaskDetails = null
                val offerIds = sheetViewModel.offerIds?.toString()
                // Forwards this sheet's own nav args plus the current selection, so the sub-sheet
                // receives the same deposit context.
                val action = PaymentOptionsBottomSheetDirections.toUpiOptionsBottomSheet(
                    navArgs.sourceId, fragmentTag,
                    navArgs.isForCashFormat, navArgs.roomId, navArgs.gameName,
                    navArgs.purchaseIntent, navArgs.paymentModes,
                    navArgs.defaultPaymentModeIndex, depositAmount, offerIds,
                    offer, sheetViewModel.selectedPaymentMethod.method.value,
                    sheetViewModel.selectedPaymentMethod.displayName
                )
                navigateSafelyWithDirections(R.id.paymentOptionsBottomSheet, action)
            }

            // Same flow as the UPI branch, but it goes to the net banking sheet.
            DORTARIX_NETBANKING -> {
                val depositAmount = DepositAmount(sheetViewModel.depositAmountLive.value?.toDouble() ?: 0.0, "INR")
                val offer = sheetViewModel.appliedOffer.value
                offer?.uiInfo?.staggeredTaskDetails = null
                val offerIds = sheetViewModel.offerIds?.toString()
                val action = PaymentOptionsBottomSheetDirections.toNetBankingOptionsBottomSheet(
                    navArgs.sourceId, fragmentTag,
                    navArgs.isForCashFormat, navArgs.roomId, navArgs.gameName,
                    navArgs.purchaseIntent, navArgs.paymentModes,
                    navArgs.defaultPaymentModeIndex, depositAmount, offerIds,
                    offer, sheetViewModel.selectedPaymentMethod.method.value,
                    sheetViewModel.selectedPaymentMethod.displayName
                )
                navigateSafelyWithDirections(R.id.paymentOptionsBottomSheet, action)
            }

            else -> {}
        }

    }

    /**
     * The index is selected first so that isOfferEligible judges the newly tapped method. For
     * example, with an ineligible offer and showInvalidOfferBS false, the payment sheet still
     * opens.
     */
    private fun onPaymentMethodClicked(pmDetails: PaymentMethodDetails) {
        sheetViewModel.selectPaymentMethodIndex(pmDetails.method)

        if (sheetViewModel.appliedOffer.value != null && !sheetViewModel.isOfferEligible()) {
            if (navArgs.showInvalidOfferBS) {
                navigateToDeposit()
            } else {
                openPaymentSheet(pmDetails)
            }
        } else {
            openPaymentSheet(pmDetails)
        }
    }

    /**
     * Same offer check as onPaymentMethodClicked, but it starts the payment through
     * startPaymentForMethod; it is wired to the controller and to the VPA flow in onVpaAction.
     */
    private fun onPaymentModeChanged(paymentMethodParams: PaymentMethodParams, paymentMethod: PaymentMethod) {
        Logger.d("Dortarix paymentModeChanged", paymentMethodParams.toString())
        sheetViewModel.selectPaymentMethodIndex(paymentMethod)
        if (sheetViewModel.appliedOffer.value != null && !sheetViewModel.isOfferEligible()) {
            if (navArgs.showInvalidOfferBS) {
                navigateToDeposit()
            } else {
                startPaymentForMethod(paymentMethodParams, paymentMethod)
            }
        } else {
            startPaymentForMethod(paymentMethodParams, paymentMethod)
        }
    }

    private fun observeUiData() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed.
        observe(sheetViewModel.upiCollectState, viewLifecycleOwner) {
            onUiDataChanged(it)
        }
        // Reset after registering, so the observer gets an all-false state; through
        // onUiDataChanged this also binds the list when no payment modes came in the nav args.
        sheetViewModel.upiCollectState.value = UPICollectUiData(false, false, false)
    }

    /**
     * Null state is ignored. The keyboard is hidden when verify was clicked, or when it was not
     * and the status is FAILURE; the list is rebound for any non-null state.
     */
    private fun onUiDataChanged(data: UPICollectUiData?) {
        data?.let {
            if (data.isVerifyClicked == true
                || (data.isVerifyClicked == false && data.status == UPICollectUiData.Status.FAILURE)
            ) {
                hideKeyboard()
            }
            controller.setData(sheetViewModel)
        }
    }

    private fun navigateToDeposit() {
        // The purchase intent goes as its ordinal, which onCreateView turns back into the enum
        // with values().
        val action = PaymentOptionsBottomSheetDirections.toInvalidOfferBottomSheet(
            navArgs.sourceId,
            navArgs.entryPoint,
            navArgs.isForCashFormat,
            navArgs.roomId,
            navArgs.gameName,
            lPurchaseIntent.ordinal
        )
        navigateSafelyWithDirections(
            R.id.paymentOptionsBottomSheet, action,
            navOptions = navOptions {
                // Inclusive pop removes depositBottomSheet and everything above it, this sheet
                // included, from the back stack.
                popUpTo(R.id.depositBottomSheet) {
                    inclusive = true
                }
            }
        )
    }

    /**
     * For each supported method it builds the PaymentMethodDetails to display, then saves them
     * with onChangePaymentSuccess as the callback; other methods do nothing.
     */
    private fun startPaymentForMethod(paymentMethodParams: PaymentMethodParams, paymentMethod: PaymentMethod) {
        when (paymentMethod) {
            UPI -> {
                // Intent params win over collect params; when the UPI part has neither, nothing
                // happens.
                if (paymentMethodParams.upi?.upiIntentParams != null) {
                    selectUpiApp(::onChangePaymentFailure, ::onChangePaymentSuccess,
                        findUpiAppPackages(requireActivity()), sheetViewModel,
                        paymentMethodParams, paymentMethod)
                } else if (paymentMethodParams.upi?.upiCollectParams != null) {
                    // Falls back to "UPI Collect" when there is no VPA; the icon comes from the
                    // first UPI entry in the loaded method list.
                    val displayName = paymentMethodParams.upi?.upiCollectParams?.vpa ?: "UPI Collect"
                    val icon = sheetViewModel.paymentMethodsLive.value?.firstOrNull {
                        it.method == UPI
                    }?.icon
                    sheetViewModel.saveSelectedPaymentMethod(::onChangePaymentSuccess,
                        PaymentMethodDetails(UPI, displayName, icon), paymentMethodParams)
                }
            }
            DORTARIX_NETBANKING -> {
                // Falls back to "Net Banking" when no bank name is given; the icon comes from the
                // first matching method entry.
                val displayName = paymentMethodParams.netBankingParams?.bankName ?: "Net Banking"
                val icon = sheetViewModel.paymentMethodsLive.value?.firstOrNull {
                    it.method == DORTARIX_NETBANKING
                }?.icon
                sheetViewModel.saveSelectedPaymentMethod(::onChangePaymentSuccess, PaymentMethodDetails(DORTARIX_NETBANKING, displayName, icon), paymentMethodParams)
            }
            DORTARIX_WALLETS -> {
                // The wallet is matched by walletType against the wallets in depositData, and the
                // first match wins.
                val walletsList = sheetViewModel.depositData?.walletsPaymentMethod?.paymentMethodUiOptions?.dortarixWallet?.wallets
                val wallet = walletsList?.firstOrNull { it.walletType == paymentMethodParams.walletParams?.walletType }
                wallet?.let {
                    // New params are built from the matched wallet's own type and token, not from
                    // the params passed in.
                    val methodFullData = PaymentMethodParams(
                        walletParams = WalletParams(
                            "walletTxn",
                            it.walletType,
                            it.token,
                        )
                    )
                    val icon = wallet.imageUrl
                    val name = wallet.displayName ?: "Wallet"
                    sheetViewModel.saveSelectedPaymentMethod(::onChangePaymentSuccess, PaymentMethodDetails(method = DORTARIX_WALLETS, displayName = name, icon = icon), methodFullData)
                } ?: run {
                    // With no matching wallet, only an error is logged; nothing is saved and no
                    // navigation follows.
                    AnalyticsTracker.instance.logError("Wallet click ${paymentMethodParams.walletParams?.walletType}", "No wallet for given typ in paymentOptionsResponse", ErrorType.CLIENT_ERROR)
                }
            }

            else -> {}
        }
    }


    /**
     * Opens Apps Payment options
     */
    fun openPaymentSheet(pmDetails: PaymentMethodDetails) {
        // Logs deposit-started and deposit-initiated events, then navigates to the payment screen
        // with empty params, the TOPUP purchase intent, and the offer from the nav args rather
        // than the view model.
        val analytics = AnalyticsTracker.instance
        val intentDetails = PurchaseIntent.DEPOSIT_INTENT.name
        val displayName = sheetViewModel.selectedPaymentMethod.displayName
        // A missing amount is logged and sent as 0.0.
        val amount = sheetViewModel.depositAmountLive.value?.toDouble() ?: 0.0
        analytics.logDepositStarted(
            intentDetails, amount, "INR",
            displayName = displayName
        )
        val offer = navArgs.offer
        analytics.logDepositInitiated(
            intentDetails, fragmentTag,
            displayName = displayName, amount = amount,
            currency = "INR", hasOffer = offer != null,
            analyticsProps = offer?.getAnalyticsPropsMap(navArgs.offerIds)
        )

        val purchaseIntent = PurchaseIntent.TOPUP_INTENT
        val paymentMode = sheetViewModel.selectedPaymentMethod.method.value
        val depositAmount = DepositAmount(amount, "INR")
        val paymentMethodParams = PaymentMethodParams()

        val action = PaymentOptionsBottomSheetDirections.toPaymentScreen(
            navArgs.roomId, offer = offer, offerIds = navArgs.offerIds,
            sourceId = navArgs.sourceId, selectedPaymentMode = paymentMode, selectedPaymentModeName = displayName,
            purchaseIntent = purchaseIntent.ordinal,
            depositAmount = depositAmount, isForCashFormat = navArgs.isForCashFormat,
            paymentParams = paymentMethodParams
        )
        // navigateSafelyWithDirections returns false when navigation did not happen, and that case
        // is logged as a client error.
        if (!navigateSafelyWithDirections(R.id.paymentOptionsBottomSheet, action,
                navOptions = navOptions {
                    // If showInvalidOfferBS is false, the stack is popped up to and including
                    // invalidOfferBottomSheet. Otherwise it is popped up to the nonzero sourceId.
                    // For example, showInvalidOfferBS true with sourceId 0 pops nothing.
                    if (!navArgs.showInvalidOfferBS) {
                        popUpTo(R.id.invalidOfferBottomSheet) {
                            inclusive = true
                        }
                    } else if (navArgs.sourceId != 0) {
                        popUpTo(navArgs.sourceId) {
                            inclusive = true
                        }
                    }
                })
        ) {
            analytics.logError(
                "Pay Options Click",
                getString(R.string.failed_navigation_to, PaymentBottomSheet::class.java.simpleName),
                ErrorType.CLIENT_ERROR
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // The sheet opens fully expanded.
            setBottomSheetBehaviour(BottomSheetBehavior.STATE_EXPANDED, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.setClickListener(View.OnClickListener {
            onCloseClicked(it)
        })
        // purchaseIntent is an enum ordinal; a value outside the enum's range throws here.
        lPurchaseIntent = PurchaseIntent.values()[navArgs.purchaseIntent]
        // An empty list stops onViewCreated from binding the controller directly.
        lPaymentModes = navArgs.paymentModes.toList()
        return binding.root
    }

    /**
     * Marks the sheet as having content before popping it; a failed pop is only logged.
     */
    private fun onCloseClicked(view: View) {
        setHasContent(true)
        AnalyticsTracker.logCloseClicked(lPurchaseIntent.name)
        if (!popBackStackSafely(R.id.paymentOptionsBottomSheet)) {
            AnalyticsTracker.instance.logError(
                "Close Click",
                getString(R.string.failed_navigateUp),
                ErrorType.CLIENT_ERROR
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null package names from the lookup are dropped before they reach the controller.
        val upiAppPackageNames = findUpiAppPackages(requireActivity()).filterNotNull()
        // The controller gets the view model's VPA text watcher and this sheet's callbacks for
        // mode changes, more-options taps, VPA actions and method taps.
        controller = PaymentOptionsController(
            upiAppPackageNames,
            ::onPaymentModeChanged,
            ::onMoreOptionsClick,
            ::onVpaAction,
            sheetViewModel.vpaTextWatcher,
            ::onPaymentMethodClicked
        )
        // The controller must be attached before setData is called on it, either here or through
        // observeUiData.
        binding.recyclerView.setController(controller)
        if (lPaymentModes.isNotEmpty()) {
            controller.setData(sheetViewModel)
        }
        observeUiData()
    }

    /**
     * VPA actions go to the view model with onPaymentModeChanged as the callback, so a resolved
     * VPA passes the same offer check and then startPaymentForMethod.
     */
    private fun onVpaAction(vpa: String?, action: UPICollectUiData.Action?) {
        sheetViewModel.onUpiPaymentModeChanged(::onPaymentModeChanged, vpa, action)
    }
}
