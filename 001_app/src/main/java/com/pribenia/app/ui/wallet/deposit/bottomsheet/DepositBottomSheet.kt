/*
 * Runs the deposit bottom sheet, where the user picks an amount and moves on to a payment-options
 * sheet, a direct payment screen or an invalid-offer sheet. When the view is created, the sheet
 * reads the purchase intent from its navigation arguments and asks the activity-scoped
 * DepositViewModel for deposit options. Once the options arrive, it fills in the pill amounts, the
 * default amount and the default payment method. The amount field is then checked against the
 * minimum and maximum on each keystroke and written back to the view model. Because other screens
 * of the same activity share the view model, closing the sheet resets its state.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.databinding.DepositFormBinding
import app.dialogs2.showErrorDialogWithClick
import app.dialogs2.showPaymentGatewayClosedDialog
import app.dialogue.GameBottomSheet
import livedata.observe
import app.lobby.ApiException2 as ApiException
import app.lobby.DepositConfig
import app.util.Injector
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.DepositAmount
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.toPlainString2
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.payment.PaymentBottomSheet
import logging.Logger
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlin.collections.emptyList

class DepositBottomSheet : GameBottomSheet(){

    private val bindingInstance by dataBindingLazy<DepositFormBinding>(R.layout.bottom_sheet_deposit)
    private val injector by lazy { Injector.getInjector(requireActivity()) }
    private val sourceArgs by navArgs<DepositBottomSheetArgs>()
    /**
     * activityViewModels scopes this to the hosting activity, so amount, offer and payment state
     * outlive this sheet and are seen by the offer and payment sheets it navigates to.
     */
    private val viewModelInstance by activityViewModels<DepositViewModel> { injector.viewModelFactory() }

    /**
     * Set in onCreateView from the navigation argument's ordinal; loadPaymentOptions, the
     * analytics calls and the navigation arguments all read it afterwards.
     */
    private lateinit var purchaseIntent : PurchaseIntent
    private val tagInstance by lazy { "DepositBottomSheet" }

    /**
     * Empty until onPaymentOptionsReady copies the server's pills in; the pill handlers and
     * onPaymentOptionsReady index entries 0 to 2 directly, so they need at least three values.
     */
    private var pillValues = emptyList<DepositAmount>()
    /**
     * Returning to this destination, for example after the offers sheet is popped, asks the
     * sheet's root to lay out again.
     */
    private val navListener by lazy {
        NavController.OnDestinationChangedListener { _, nd, _ ->
            if(nd.id == R.id.depositBottomSheet)
                bindingInstance.root.requestLayout()
        }
    }

    private val navController : NavController by lazy { findNavController() }

    /**
     * Each pill adds its amount to the current total rather than replacing it; see addPillAmount.
     */
    private val onPillOneClick: (v: View) -> Unit = {
        addPillAmount(pillValues[0])
    }

    private val onPillTwoClick: (v: View) -> Unit = {
        addPillAmount(pillValues[1])
    }

    private val onPillThreeClick: (v: View) -> Unit = {
        addPillAmount(pillValues[2])
    }

    /**
     * Takes the typed text as a Double, so non-numeric text goes to the payment options as 0.0 in
     * INR, and it does not go through onPayClick's locked-amount check.
     */
    private val onCustomPillClick: (v: View) -> Unit = {
        navigateToPaymentModes(DepositAmount(bindingInstance.amountInput.text.toString().toDoubleOrNull() ?: 0.0, "INR"))
    }

    private val onOffersClick: (v: View) -> Unit = {
        openOfferSelection()
    }

    private val onApplyOfferClick: (v: View) -> Unit = {
        viewModelInstance.clearAppliedOffer()
    }

    /**
     * With an applied offer that isOfferEligible rejects, the user goes to the invalid-offer
     * sheet. With an eligible offer, or with no offer at all, onPayClick decides where to go.
     */
    private val onNextClick: (v: View) -> Unit = {
        if(viewModelInstance.appliedOffer.value != null) {
            if(viewModelInstance.isOfferEligible()) {
                onPayClick()
            } else {
                navigateToPayment()
            }
        } else {
            onPayClick()
        }
    }

    private val onCloseClick: (v: View) -> Unit = {
        AnalyticsTracker.logCloseButtonClicked()
        closeSheet("BottomSheet close button")
    }

    /**
     * Only ACTION_UP is consumed, so one back press closes the sheet once; the down event and
     * every other key return false and are left to the dialog.
     */
    private val onBackKey: (dialog: DialogInterface, keyCode: Int, event: KeyEvent) -> Boolean = { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            closeSheet("Back press")
            true
        } else
            false
    }

    /**
     * Logs the current offer context before moving to the offers sheet; the listener in
     * onCreateView lays this sheet out again when the user comes back.
     */
    private fun openOfferSelection() {
        AnalyticsTracker.logOfferSelectionClicked(viewModelInstance.offerIds,
            viewModelInstance.paymentScreenState.value?.couponCode, viewModelInstance.paymentScreenState.value?.couponTitle,
            viewModelInstance.depositAmountLive.value?.toDouble(), viewModelInstance.appliedOffer.value?.id)
        navigateSafelyWithDirections(R.id.depositBottomSheet, DepositBottomSheetDirections.toDepositOffersBottomSheet())
    }

    private fun navigateToPayment() {
        // popUpTo with inclusive removes this sheet from the back stack, so going back from the
        // invalid-offer sheet skips the deposit form; the source arguments and intent ordinal are
        // passed on so that sheet can carry on the same purchase.
        navigateSafelyWithDirections(
            R.id.depositBottomSheet, DepositBottomSheetDirections.toInvalidOfferBottomSheet(sourceArgs.sourceId, sourceArgs.entryPoint, sourceArgs.isForCashFormat,
            sourceArgs.roomId, sourceArgs.gameName, purchaseIntent.ordinal), navOptions = navOptions {
                popUpTo(R.id.depositBottomSheet) {
                    inclusive = true
                }
            })
    }

    private fun addPillAmount(depositAmount: DepositAmount) {
        // The pill's Double is cut to an Int and added to the Long total, so 100.0 on a total of
        // 500 gives 600, and a null total counts as 0.
        viewModelInstance.depositAmountLive.apply { value = depositAmount.amount.toInt() + (value ?: 0L) }
        AnalyticsTracker.logAddCashAmount(purchaseIntent.name, depositAmount.amount, "INR", viewModelInstance.depositAmountLive.value?.toDouble() ?: 0.0)
    }

    private fun closeSheet(entryPoint: String) {
        // The shared view model is reset even when the sheet is not dismissed below, so a later
        // deposit sheet starts from a clean state.
        viewModelInstance.resetState()
        // A dismiss happens only when this sheet is attached and is also the current destination,
        // so a close that arrives while another sheet is on top just logs an error.
        if (this@DepositBottomSheet.isAdded && navController.currentDestination?.id == R.id.depositBottomSheet) {
            // onDismiss passes hasContent() to the activity's BottomSheetClickHandler, so the flag
            // has to be set before dismiss runs.
            setHasContent(true)
            dismissIfAdded()
            AnalyticsTracker.logDepositDialogClosed(entryPoint)
            AnalyticsTracker.logPurchaseIntentDismissed(purchaseIntent.name)
        } else {
            AnalyticsTracker.logClientError("Close Click", "Fragment is not added", ErrorType.CLIENT_ERROR)
        }
    }

    private fun dismissIfAdded() {
        if (this@DepositBottomSheet.isAdded) {
            this@DepositBottomSheet.dismiss()
        } else {
            AnalyticsTracker.logClientError("Dismiss", "Fragment is not added", ErrorType.CLIENT_ERROR)
        }
    }

    /**
     * offerId and offerCode are not read in the body; the offer travels as the view model's
     * applied offer, and the payment methods go as an array with the live default index, or -1
     * when there is none.
     */
    private fun navigateToPaymentModes(depositAmount: DepositAmount, offerId: String? = null, offerCode: String? = null) {
        Logger.d(getFragmentTag(), "sourceId = ${sourceArgs.sourceId}")
        AnalyticsTracker.logDepositCtaClicked(purchaseIntent.name, sourceArgs.entryPoint, depositAmount.amount, depositAmount.amount,
            sourceArgs.roomId, depositAmount.currency, viewModelInstance.isAmountLocked)
        if (this@DepositBottomSheet.isAdded) {
            val navigated =
                navigateSafelyWithDirections(
                    R.id.depositBottomSheet, DepositBottomSheetDirections.toPaymentOptionsBottomSheet(R.id.depositBottomSheet,sourceArgs.entryPoint,sourceArgs.isForCashFormat,
                        roomId = sourceArgs.roomId, gameName = sourceArgs.gameName, purchaseIntent = purchaseIntent.ordinal,
                        paymentModes = viewModelInstance.paymentMethodsLive.value?.toTypedArray() ?: arrayOf(), defaultPaymentModeIndex = (viewModelInstance.paymentIndexLive.value?:-1),
                        depositAmount = depositAmount, offerIds = viewModelInstance.offerIds?.toString(), offer = viewModelInstance.appliedOffer.value)
                )
            // navigateSafelyWithDirections reports whether it navigated, and a refused navigation
            // is logged rather than shown to the user.
            if(!navigated) {
                val errorMsg = getString(R.string.failed_navigation_to, PaymentModesBottomSheet::class.java.simpleName)
                AnalyticsTracker.logClientError("ShowPaymentModes Click", errorMsg, ErrorType.CLIENT_ERROR)
            }
        } else {
            AnalyticsTracker.logClientError("ShowPaymentModes Click", "Fragment is not added", ErrorType.CLIENT_ERROR)
        }
    }

    private fun navigateToPaymentDetails(paymentMethod: PaymentMethodDetails, depositAmount: DepositAmount) {
        // Deposit data is cleared before the launch, so it is gone even when the view scope is
        // null and nothing below runs.
        viewModelInstance.clearDepositData()
        getViewLifecycleScope(this@DepositBottomSheet)?.launch {
            AnalyticsTracker.logPayNowClicked(
                purchaseIntent.name, sourceArgs.entryPoint,
                roomName = sourceArgs.roomId, payMethod = paymentMethod.displayName, fillAmount = depositAmount.amount,
                currency = depositAmount.currency
            )
            val navigated = navigateSafelyWithDirections(
                R.id.depositBottomSheet, DepositBottomSheetDirections.toPaymentScreen(
                    roomId = sourceArgs.roomId, offer = viewModelInstance.appliedOffer.value, offerIds = viewModelInstance.offerIds?.toString(), sourceId = sourceArgs.sourceId,
                    selectedPaymentMode = paymentMethod.method.value, selectedPaymentModeName = paymentMethod.displayName, purchaseIntent = purchaseIntent.ordinal,
                    depositAmount = depositAmount, isForCashFormat = sourceArgs.isForCashFormat,
                    paymentParams = viewModelInstance.paymentMethodParams ?: PaymentMethodParams(null))
                , navOptions = navOptions {
                    // A sourceId of 0 means there is no source destination, so the back stack is
                    // left as it is; any other value pops back to that source and keeps it, which
                    // drops this sheet and anything stacked above the source.
                    if (sourceArgs.sourceId != 0) {
                        popUpTo(sourceArgs.sourceId) {
                            inclusive = false
                        }
                    }
                }
            )
            if(!navigated) {
                val errorMsg = getString(R.string.failed_navigation_to, PaymentBottomSheet::class.java.simpleName)
                AnalyticsTracker.logClientError("Pay now Click", errorMsg, ErrorType.CLIENT_ERROR)
            }
        }
    }

    /**
     * In portrait with a locked amount, the user goes straight to the payment screen for the
     * selected method, or sees that method's disabled message if its minimum is not met.
     * Landscape, or an unlocked amount, always opens the payment-options sheet.
     */
    private val onPayClick: () -> Unit = {
        val offerId = viewModelInstance.appliedOffer.value?.id
        val offerCode = viewModelInstance.appliedOffer.value?.couponCode
        val depositAmount = DepositAmount(viewModelInstance.depositAmountLive.value?.toDouble() ?: 0.0, "INR")
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && viewModelInstance.isAmountLocked) {
            if (!viewModelInstance.isMinAmountMet(viewModelInstance.selectedPaymentMethod)) {
                showToast(viewModelInstance.getDisabledMessage(viewModelInstance.selectedPaymentMethod).toString())
            } else {
                navigateToPaymentDetails(viewModelInstance.selectedPaymentMethod, depositAmount)
            }
        } else {
            navigateToPaymentModes(depositAmount, offerId, offerCode)
        }
    }

    /**
     * Every call is logged as an API error, with a fixed text when msg is null; pressing the
     * dialog's button closes the sheet through closeSheet.
     */
    private fun showError(msg: String?) {
        AnalyticsTracker.logClientError("PaymentOptions: API error", msg ?: "Error/null response from GetPaymentOptions API", ErrorType.API_ERROR)
        // Without a context no dialog can be built, so the elvis branch only logs.
        context?.run {
            val errorStr =  msg ?: MegaApplication.getAppContext().getString(R.string.error_generic)
            val errorButton = MegaApplication.getAppContext().getString(R.string.btn_okay)
            val dialog = showErrorDialogWithClick(this, errorStr, errorButton, clickListener = {
                closeSheet("Error dialog")
            }, dismissible = true)
            dialog.show()
        } ?: AnalyticsTracker.logClientError("handling error", "Null Context", ErrorType.CLIENT_ERROR)

    }

    /**
     * The first matching case sets the icon. If no offer is applied, or the code is blank, the
     * icon is the plain offer icon. Otherwise it shows applied when the offer is eligible and
     * invalid when it is not. The summary text changes only for a non-blank code, so a cleared
     * code leaves the earlier text showing.
     */
    private val updateOfferState : (String?) -> Unit = {
        viewModelInstance.offerIconRes.value = when {
            viewModelInstance.appliedOffer.value == null -> com.pribenia.app.R.drawable.ic_deposit_offer
            it.isNullOrBlank() -> com.pribenia.app.R.drawable.ic_deposit_offer
            viewModelInstance.isOfferEligible() -> com.pribenia.app.R.drawable.ic_offer_applied
            else -> com.pribenia.app.R.drawable.ic_offer_invalid
        }

        if (!it.isNullOrBlank()) {
            bindingInstance.summaryText = it
        }
    }

    /**
     * Its Int argument is not used; the name and icon are read from the bound view model's
     * selected payment method, which is expected to be changed together with paymentIndexLive.
     */
    private val updatePaymentIcon: (Int?) -> Unit = {
        bindingInstance.apply {
            primaryText = depositRecord?.selectedPaymentMethod?.displayName
            secondaryText = depositRecord?.selectedPaymentMethod?.icon
        }
    }

    /**
     * A cancel, such as a tap outside or a swipe down, also sets the content flag before onDismiss
     * reports it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setHasContent(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the resizable
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_ResizableBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        bindingInstance.apply {

            lifecycleOwner = viewLifecycleOwner
            depositRecord = viewModelInstance
            // The form shows as loading until onPaymentOptionsReady calls setLoading(false).
            setLoading(true)
            // each listener goes to the views whose words are its own: the binding shows pill two's amount on the
            // view of closeClick, pill three's on that of actionClick, and the "Add cash" buttons take primaryClick;
            // tertiaryClick's pictures are the close marks (as in the landscape form), and pill one's amount is on no
            // view of the binding (tertiaryText stands in only for a payment method's name), so it has none
            primaryClick = safeClickListener(onNextClick)
            secondaryClick = safeClickListener(onCustomPillClick)
            tertiaryClick = safeClickListener(onCloseClick)
            actionClick = safeClickListener(onPillThreeClick)
            backClick = safeClickListener(onOffersClick)
            retryClick = safeClickListener(onApplyOfferClick)
            closeClick = safeClickListener(onPillTwoClick)
            submitClick = safeClickListener(onCloseClick)
            maxAmount = R.drawable.ic_offers
            tertiaryEnabled = true

        }
        // Offer state from an earlier flow sets the first value; the appliedOffer observer below
        // keeps it up to date after that.
        bindingInstance.secondaryEnabled = viewModelInstance.hasOffer()
        // The ordinal comes from the navigation arguments, and a value outside PurchaseIntent's
        // range throws here.
        purchaseIntent = PurchaseIntent.values()[sourceArgs.purchaseIntent]
        viewModelInstance.loadPaymentOptions(tagInstance)

        // The loading LiveData's value is used directly as the enabled state of the primary
        // button.
        observe(viewModelInstance.loadingState, getViewLifecycleOwnerOrNull()) {
            bindingInstance.primaryEnabled = it
        }
        observe(viewModelInstance.enteredCouponCode, getViewLifecycleOwnerOrNull()) {
            updateOfferState(it)
        }

        observe(viewModelInstance.paymentIndexLive, getViewLifecycleOwnerOrNull()) {
            updatePaymentIcon(it)
        }
        observe(viewModelInstance.appliedOffer, getViewLifecycleOwnerOrNull()) {
            bindingInstance.secondaryEnabled = it != null
            // the coupon code is set before its offer is validated and applied, and stays when the offer is removed
            updateOfferState(viewModelInstance.enteredCouponCode.value)
        }
        // Removing before adding keeps a second onCreateView on the same sheet from registering
        // the listener twice; onDestroy removes it for good.
        navController.removeOnDestinationChangedListener(navListener)
        navController.addOnDestinationChangedListener(navListener)
        return bindingInstance.root
    }

    override fun onDestroy() {
        super.onDestroy()
        navController.removeOnDestinationChangedListener(navListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The activity hears about every dismissal, whether from a close, a cancel or an error,
        // along with the content flag set before it.
        super.onDismiss(dialog)
        (activity as? BottomSheetClickHandler)?.onBottomSheetDismissed("PAYMENT_DEPOSIT", hasContent())
        AnalyticsTracker.logPurchaseIntentDismissed(purchaseIntent.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key listener goes on the dialog, since back presses in a bottom sheet reach the
        // dialog and not the fragment's view.
        dialog?.setOnKeyListener(onBackKey)
        // This reads purchaseIntent, so it has to run after onCreateView has set that field.
        loadPaymentOptions()
        bindingInstance.amountInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including those the second watcher below rejects, asks the view
                    // model for fresh offer details.
                    viewModelInstance.requestOfferDetails()
                }
            })
        }
        bindingInstance.amountInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        // The text is parsed as a whole number, so "12.5", an empty field or a
                        // value beyond Long range all become 0.
                        val depositAmount = s.toString().toLongOrNull() ?: 0L
                        val currentAmount = depositAmount.toDouble()
                        var errorMsg = ""

                        // errorVisible is true only when the amount lies between the minimum and
                        // the maximum. With a minimum of 100 and a maximum of 10000, "50" gets the
                        // minimum message, "20000" the maximum message, and "500" no message. An
                        // empty or zero amount is below the minimum but gets no message.
                        bindingInstance.errorVisible = when {
                            currentAmount < (viewModelInstance.depositData?.minimumAllowedAmount?.amount ?: 0.0) -> {
                                if(depositAmount > 0 && s.isNullOrBlank().not()) {
                                    errorMsg = "<money>Minimum deposit amount is ${viewModelInstance.depositData?.minimumAllowedAmount?.currency} ${viewModelInstance.depositData?.minimumAllowedAmount?.amount}</money>"
                                }
                                false
                            }
                            // Without deposit data, both limits fall back to 0.0, so any positive
                            // amount takes this branch and shows the maximum message.
                            currentAmount > (viewModelInstance.depositData?.maximumAllowedAmount?.amount ?: 0.0) -> {
                                errorMsg = "<money>Maximum deposit amount is ${viewModelInstance.depositData?.maximumAllowedAmount?.currency} ${viewModelInstance.depositData?.maximumAllowedAmount?.amount?.toPlainString2()}</money>"
                                false
                            }
                            else -> {
                                true
                            }
                        }
                        AnalyticsTracker.logDepositAmountChanged(viewModelInstance.appliedOffer.value?.id, viewModelInstance.offerIds,
                            viewModelInstance.paymentScreenState.value?.couponCode,
                            viewModelInstance.paymentScreenState.value?.couponTitle,
                            viewModelInstance.effectiveAmount?.toDouble(), currentAmount, errorMsg
                        )
                        viewModelInstance.apply {
                            // The outline is neutral for 0, highlighted when errorVisible is true,
                            // and red in every other case.
                            amountIconRes.value = if(depositAmount == 0L) {
                                R.drawable.bg_edit_text_rounded_outline_color_divider
                            } else if(bindingInstance.errorVisible==true) {
                                R.drawable.bg_edit_text_rounded_outline_text_highlight
                            } else {
                                R.drawable.bg_edit_text_rounded_outline_error_red
                            }
                            amountText.value = errorMsg
                            // The parsed amount is written to the view model even when it is out
                            // of range, so navigation reads whatever the user typed.
                            depositAmountLive.value = depositAmount
                            setAmountOverride(depositAmount)
                        }
                    } catch (e: Exception) {
                        // On any exception during the check the field is marked red with "Error!",
                        // and the raw text is logged along with the failure.
                        bindingInstance.errorVisible = false
                        viewModelInstance.apply {
                            amountIconRes.value = R.drawable.bg_edit_text_rounded_outline_error_red
                            amountText.value = "Error!"
                        }
                        AnalyticsTracker.logDepositAmountChanged(viewModelInstance.appliedOffer.value?.id, viewModelInstance.offerIds,
                            viewModelInstance.paymentScreenState.value?.couponCode,
                            viewModelInstance.paymentScreenState.value?.couponTitle,
                            viewModelInstance.depositAmountLive.value?.toDouble(), null, "Amount parsing error ${e.message}" )
                        AnalyticsTracker.logErrorFound(getFragmentTag(), "Amount parsing error", ErrorType.CLIENT_ERROR,
                            HashMap<String, String>().apply { put("amount", s.toString()) })
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }

        AnalyticsTracker.logDepositSheetViewed()
    }

    private fun onPaymentOptionsReady(paymentOptions : DepositConfig) {
        pillValues = paymentOptions.pillValues
        // A stored index that is no longer below the current method count falls back to 0; for
        // example, index 3 with two methods gives 0.
        val defaultPaymentIndex = viewModelInstance.paymentIndexLive.value?.let {
            if(it < viewModelInstance.paymentMethodsLive.value!!.size) {
                it
            } else {
                0
            }
        } ?: 0

        bindingInstance.setLoading(false)
        viewModelInstance.apply {
            // An amount already above zero is kept. Otherwise, a default argument below the server
            // minimum is raised to that minimum, for example 50 becomes 100 with a minimum of 100.
            // A positive default at or above the minimum is used as it is, and only then does the
            // server's prefilled amount apply.
            depositAmountLive.value = when {
                (depositAmountLive.value ?: 0L) > 0L -> depositAmountLive.value
                sourceArgs.defaultAmount < paymentOptions.minimumAllowedAmount.amount -> paymentOptions.minimumAllowedAmount.amount.toLong()
                sourceArgs.defaultAmount > 0 -> sourceArgs.defaultAmount.toLong()
                else -> paymentOptions.defaultFilledAmount.amount.toLong()
            }
        }

        bindingInstance.apply {
            // The labels come from the method at the clamped index, and the three pill texts go to
            // the tertiary, action and helper text fields in order.
            val defaultPayment = viewModelInstance.paymentMethodsLive.value!![defaultPaymentIndex]
            primaryText = defaultPayment.displayName
            secondaryText = defaultPayment.icon
            tertiaryText = pillValues[0].pillAmountText
            actionText = pillValues[1].pillAmountText
            helperText = pillValues[2].pillAmountText
        }
    }

    private fun loadPaymentOptions() {
        getViewLifecycleScope(this@DepositBottomSheet)?.launch {
            // requestPurchase suspends inside the view lifecycle scope, so no result is handled
            // once the view is destroyed.
            val result = viewModelInstance.requestPurchase(purchaseIntent)
            when (result.state) {
                ResultState.SUCCESS -> {
                    result.data?.let { paymentOptions ->
                        if (paymentOptions.isPaymentActive) {
                            val defaultPaymentIndex = paymentOptions.defaultPaymentMethodIndex
                            val availablePayments = paymentOptions.paymentMethods.map { it.method.name }
                            val hasDefaultPayment = paymentOptions.hasDefaultPaymentMethod
                            AnalyticsTracker.logPaymentOptionsLoaded(defaultPaymentIndex, availablePayments, hasDefaultPayment)
                            // setDepositData runs its callback once the data is stored. The
                            // callback selects the default method and its parameters, then fills
                            // in the form through a new view-scope launch.
                            viewModelInstance.setDepositData(paymentOptions) {
                                viewModelInstance.selectPaymentMethod(viewModelInstance.defaultPaymentMethod)
                                viewModelInstance.setPaymentMethodParams(viewModelInstance.defaultPaymentMethod.paymentMethodParams)
                                getViewLifecycleScope(this@DepositBottomSheet)?.launch {
                                    onPaymentOptionsReady(paymentOptions)
                                }
                            }
                        } else {
                            // An inactive gateway closes the sheet once the user dismisses the
                            // dialog that shows the server's message.
                            AnalyticsTracker.logClientError(getObjectTag(this), "PaymentOptions: isPaymentActive ${paymentOptions.isPaymentActive}", ErrorType.API_ERROR)
                            val context = requireContext()
                            showPaymentGatewayClosedDialog(context, paymentOptions.paymentInactiveMessage) {
                                closeSheet("PG Inactive dialog close")
                            }
                        }
                    } ?: run {
                        // Reached without data, or when the inactive dialog could not be shown
                        AnalyticsTracker.logClientError(getObjectTag(this), "PaymentOptions: Null Response", ErrorType.API_ERROR)
                        showError(getStringRes(R.string.label_oops_something_went_wrong))
                    }
                }
                ResultState.ERROR -> {
                    when {
                        // An ApiException whose meta error type is forceUpdate, kycRequired or
                        // fraudBlock just dismisses the sheet without a dialog; any other error
                        // shows its message in the error dialog.
                        result.error is ApiException && ((result.error as ApiException).meta?.errorType in setOf("forceUpdate", "kycRequired", "fraudBlock")) -> {
                            dismissIfAdded()
                        }
                        else -> {
                            showError(result.message)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    companion object Companion
    {
        // Called inside the companion, this::class names the companion object's own class.
        private val TAG = this::class.java.canonicalName
    }
}
