/*
 * Shows a bottom sheet telling the user that the applied offer or coupon does not fit the current
 * deposit amount, and lets them either dismiss it or go on to payment. All amounts, offers, coupon
 * state and payment methods are read from a DepositViewModel shared through the activity.
 * onCreateView must run first: it sets the purchase intent from the navigation arguments, and the
 * message text and every navigation branch read that value. The dismiss button, the continue
 * button and the back key each log an analytics event and then navigate. The route depends on the
 * purchase intent, the screen orientation and whether a default payment method exists.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.navigateSafelyToDestination
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.PaymentModesScreen
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import app.databinding.DepositBindingBase
import app.dialogue.GameBottomSheet
import kotlinx.coroutines.launch
import app.util.Injector

class InvalidOfferBottomSheet : GameBottomSheet() {
    companion object {
        private val TAG = javaClass.canonicalName
    }

    private val binding: DepositBindingBase by dataBindingLazy(R.layout.bottom_sheet_invalid_offer)
    /**
     * Resolved lazily from the hosting activity, so it is only touched when the view model factory
     * is first needed.
     */
    private val injector by lazy { Injector.getInjector(requireActivity()) }
    private val navArgs: InvalidOfferBottomSheetArgs by navArgs()
    private val args: InvalidOfferBottomSheetArgs get() = navArgs
    /**
     * Scoped to the activity's ViewModelStore, so this sheet shares the same DepositViewModel
     * instance as the other deposit screens in that activity.
     */
    private val viewModel: DepositViewModel by createViewModelLazy(
        DepositViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { injector.viewModelFactory() }
    )
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, and the
     * message builder and all navigation helpers read it.
     */
    private lateinit var lPurchaseIntent: PurchaseIntent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The argument is an enum ordinal; an int outside the PurchaseIntent range throws
        // ArrayIndexOutOfBoundsException. It has to be assigned before the title is built on the
        // next line.
        lPurchaseIntent = PurchaseIntent.values()[args.purchaseIntent]
        // Computed once when the view is created, so later view model changes do not refresh the
        // title.
        binding.titleText = getInvalidOfferMessage(viewModel)
        binding.setCashEnabled(false)
        // The dismiss path logs the offer id, coupon error, amount (0.0 when absent), offer ids
        // and coupon code, then leaves the sheet.
        binding.setPrimaryClickListener(
            safeClickListener {
                AnalyticsTracker.instance.run {
                    logOfferDismissed(
                        viewModel.appliedOffer.value?.id,
                        viewModel.paymentScreenState.value?.couponErrorMsg,
                        viewModel.depositAmountLive.value?.toDouble() ?: 0.0, viewModel.offerIds,
                        viewModel.paymentScreenState.value?.couponCode
                    )
                }
                navigateAfterDismiss()
            }
        )
        // The proceed log takes the coupon code second and the error message last, the reverse of
        // the dismiss log's order.
        binding.setSecondaryClickListener(
            safeClickListener {
                AnalyticsTracker.instance.run {
                    logOfferProceeded(
                        viewModel.appliedOffer.value?.id,
                        viewModel.paymentScreenState.value?.couponCode,
                        viewModel.depositAmountLive.value?.toDouble() ?: 0.0, viewModel.offerIds,
                        viewModel.paymentScreenState.value?.couponErrorMsg
                    )
                }
                proceedToPayment()
            }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, so a recreated view logs the shown event again.
        AnalyticsTracker.instance.run {
            logOfferShown(
                viewModel.paymentScreenState.value?.couponCode,
                viewModel.depositAmountLive.value?.toDouble() ?: 0.0,
                viewModel.offerIds, viewModel.appliedOffer.value?.id,
                viewModel.paymentScreenState.value?.couponErrorMsg
            )
        }
        // Only ACTION_UP of the back key is handled, so one press navigates once; returning true
        // consumes it so the dialog's own cancel does not also run, and the down event falls
        // through with false.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                navigateAfterDismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Top-up checks the view model's applied offer, while any other intent checks the coupon offer
     * in the payment screen state. The maximum is tested first: a null maximum becomes
     * Double.MAX_VALUE and can never be exceeded, and a null minimum becomes 0.0. Example: an
     * amount of 600 with a maximum of 500 gives the atmost text and 500, and 50 with a minimum of
     * 100 gives the atleast text and 100. An amount inside the range leaves an empty text and 0.
     */
    private fun getInvalidOfferMessage(viewModel: DepositViewModel): String {
        var minMaxMsg = ""
        var newMaxAmount = 0.0
        when (lPurchaseIntent == PurchaseIntent.TOPUP_INTENT) {
            true -> {
                when {
                    ((viewModel.depositAmountLive.value?.toDouble() ?: 0.0) >
                            (viewModel.appliedOffer.value?.trigger?.maxAmount ?: Double.MAX_VALUE)) == true -> {
                        minMaxMsg = resources.getString(R.string.atmost)
                        viewModel.appliedOffer.value?.trigger?.maxAmount?.let { newMaxAmount = it }
                    }

                    ((viewModel.depositAmountLive.value?.toDouble() ?: 0.0) <
                            (viewModel.appliedOffer.value?.trigger?.minAmount ?: 0.0)) == true -> {
                        minMaxMsg = resources.getString(R.string.atleast)
                        // In this branch newMaxAmount holds the minimum amount, not a maximum.
                        viewModel.appliedOffer.value?.trigger?.minAmount?.let { newMaxAmount = it }
                    }
                }
            }

            false -> {
                when {
                    ((viewModel.depositAmountLive.value?.toDouble() ?: 0.0) >
                            (viewModel.paymentScreenState.value?.couponOffer?.trigger?.maxAmount ?: Double.MAX_VALUE)) == true -> {
                        minMaxMsg = resources.getString(R.string.atmost)
                        viewModel.paymentScreenState.value?.couponOffer?.trigger?.maxAmount?.let { newMaxAmount = it }
                    }

                    ((viewModel.depositAmountLive.value?.toDouble() ?: 0.0) <
                            (viewModel.paymentScreenState.value?.couponOffer?.trigger?.minAmount ?: 0.0)) == true -> {
                        minMaxMsg = resources.getString(R.string.atleast)
                        viewModel.paymentScreenState.value?.couponOffer?.trigger?.minAmount?.let { newMaxAmount = it }
                    }
                }
            }
        }
        val string = resources.getString(R.string.template_offer_invalid)
        // toInt truncates, so a limit of 499.99 is shown as 499; String.format uses the device's
        // default locale.
        return String.format(string, minMaxMsg, newMaxAmount.toInt())
    }

    /**
     * Top-up reopens the deposit bottom sheet with the original arguments and removes this sheet
     * from the back stack. Every other intent returns to addCashScreen and pops down to it without
     * removing it.
     */
    private fun navigateAfterDismiss() {
        when (lPurchaseIntent) {
            PurchaseIntent.TOPUP_INTENT -> {
                navigateSafely(
                    R.id.invalidOfferBottomSheet, DepositBottomSheetDirections2.toDepositBottomSheet(
                        args.sourceId, args.entryPoint,
                        null, args.isForCashFormat, 0, gameName = args.gameName, purchaseIntent = lPurchaseIntent.ordinal
                    ),
                    navOptions = navOptions { popUpTo(R.id.invalidOfferBottomSheet) { inclusive = true } }
                )
            }

            else -> {
                navigateSafelyToDestination(
                    currentDestinationId = R.id.invalidOfferBottomSheet,
                    targetDestinationId = R.id.addCashScreen,
                    args = null,
                    navOptions = navOptions { popUpTo(R.id.addCashScreen) { inclusive = false } }
                )
            }
        }
    }

    /**
     * Only reached for top-up. It passes the payment method list as an array (empty when absent),
     * index -1 when none is selected, the amount in INR, and no offer.
     */
    private fun navigateToPaymentModes() {
        val tag = "Yes Continue GoTo PaymentModes"
        if (isAdded) {
            val isSuccess = navigateSafely(
                R.id.invalidOfferBottomSheet,
                DepositBottomSheetDirections2.toPaymentOptionsBottomSheet(
                    R.id.depositBottomSheet, args.entryPoint, args.isForCashFormat,
                    false, args.roomId, args.gameName, lPurchaseIntent.ordinal,
                    viewModel.paymentMethodsLive.value?.toTypedArray() ?: emptyArray(),
                    viewModel.paymentIndexLive.value ?: -1,
                    DepositAmount(viewModel.depositAmountLive.value?.toDouble() ?: 0.0, "INR"),
                    offer = null
                )
            )
            // navigateSafely reports failure through its return value, which is logged here under
            // the local tag.
            if (isSuccess.not()) {
                AnalyticsTracker.instance.logNavigationFailed(
                    tag,
                    getString(R.string.failed_navigation_to, PaymentModesBottomSheet::class.java.simpleName),
                    ErrorType.CLIENT_ERROR
                )
            }
        } else AnalyticsTracker.instance.logNavigationFailed(tag, "Fragment is not added", ErrorType.CLIENT_ERROR)
    }

    /**
     * Landscape, or no default payment method, means the user must pick a mode: top-up gets the
     * options bottom sheet and other intents get the full options screen. Otherwise it goes
     * straight to the payment sheet with the selected method.
     */
    private fun proceedToPayment() {
        when (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || viewModel.hasDefaultPaymentMethod().not()) {
            true -> {
                if (lPurchaseIntent == PurchaseIntent.TOPUP_INTENT) navigateToPaymentModes()
                else showPaymentModesScreen()
            }

            false -> {
                showPaymentBottomSheet()
            }
        }
    }

    private fun showPaymentModesScreen() {
        // viewLifecycleScope is nullable; when it is null nothing navigates and no failure is
        // logged.
        viewLifecycleScope?.launch {
            // apply changes the offer object held by the view model, clearing its staggered task
            // details before it is passed on. The purchase intent is always sent as DEPOSIT_INTENT
            // here, whatever lPurchaseIntent is.
            val isSuccess = navigateSafely(
                R.id.invalidOfferBottomSheet,
                DepositBottomSheetDirections2.toPaymentOptionsScreen(
                    viewModel.appliedOffer.value.apply { this?.uiInfo?.staggeredTaskDetails = null },
                    viewModel.offerIds?.toString(), R.id.addCashScreen,
                    viewModel.selectedPaymentMethod.method.value, viewModel.selectedPaymentMethod.displayName,
                    PurchaseIntent.DEPOSIT_INTENT.ordinal, DepositAmount(viewModel.depositAmountLive.value?.toDouble()
                        ?: 0.0, "INR")
                ),
                navOptions = navOptions { popUpTo(R.id.invalidOfferBottomSheet) { inclusive = true } }
            )
            // The failure message is built with formatString, while the other helpers use
            // getString with the same resource.
            if (isSuccess.not()) {
                AnalyticsTracker.instance.logNavigationFailed(
                    "Payment Modes Click",
                    formatString(R.string.failed_navigation_to, PaymentModesScreen::class.java.simpleName),
                    ErrorType.CLIENT_ERROR
                )
            }
        }
    }

    private fun showPaymentBottomSheet() {
        val tag = "Yes Continue GoTo PaymentScreen"
        viewLifecycleScope?.launch {
            // A missing paymentMethodParams is replaced by a default-constructed
            // PaymentMethodParams, so the destination always receives a value.
            val isSuccess = navigateSafelyWithDirections(
                R.id.invalidOfferBottomSheet,
                DepositBottomSheetDirections.toPaymentScreen(
                    roomId = args.roomId, offerIds = viewModel.offerIds?.toString(), sourceId = args.sourceId,
                    selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                    selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                    purchaseIntent = lPurchaseIntent.ordinal,
                    depositAmount = DepositAmount(viewModel.depositAmountLive.value?.toDouble()
                        ?: 0.0, "INR"),
                    paymentParams = viewModel.paymentMethodParams ?: PaymentMethodParams()
                ),
                null,
                navOptions = navOptions {
                    // Top-up pops only this sheet. Other intents pop through addCashScreen
                    // inclusively, so back from payment skips the add-cash screen.
                    if (lPurchaseIntent == PurchaseIntent.TOPUP_INTENT)
                        popUpTo(R.id.invalidOfferBottomSheet) { inclusive = true }
                    else
                        popUpTo(R.id.addCashScreen) { inclusive = true }
                }
            )
            // A failed navigation is logged against PaymentBottomSheet as the target, using this
            // method's tag.
            if (isSuccess.not()) {
                AnalyticsTracker.instance.logNavigationFailed(
                    tag,
                    getString(R.string.failed_navigation_to, PaymentBottomSheet::class.java.simpleName),
                    ErrorType.CLIENT_ERROR
                )
            }
        }
    }
}
