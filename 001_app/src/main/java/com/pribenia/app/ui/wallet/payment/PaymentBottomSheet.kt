/*
 * Runs one wallet deposit attempt inside a bottom sheet, from creating the order to showing its
 * result. When the activity is created, initiateOrder asks WalletRepository2 for a deposit and,
 * for a processing transaction, starts the screen for the returned gateway with request code 666.
 * The result comes back to onActivityResult, which passes it to handlePgResponse; that method asks
 * the backend for the final order state. Each outcome ends in one of three places: onOrderSuccess,
 * onTransactionFailed or a back navigation. Along the way, the mutable fields paymentGateway and
 * txnRef carry the gateway and transaction reference between these steps.
 */
package com.pribenia.app.ui.wallet.payment

import app.analytics.AnalyticsTracker
import app.analytics.MapUtils
import app.analytics.BundleUtils
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.Offer
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ui.wallet.WalletViewModel
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.payment.pg.CashfreeScreen
import com.pribenia.app.ui.wallet.payment.pg.DortarixActivity
import com.pribenia.app.ui.wallet.payment.pg.RazorpayScreen
import com.phonepe.intent.sdk.api.PhonePe
import com.phonepe.intent.sdk.api.PhonePeInitException
import com.phonepe.intent.sdk.api.TransactionRequestBuilder
import app.databinding.ContestHeaderBinding
import app.dialogue.GameBottomSheet
import app.events.EventLogger
import livedata.observe
import livedata.removeObservers
import app.game.host.GameHostCFViewModel
import app.util.Injector
import app.util.getInjector
import java.util.HashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.lobby.ApiException2
import app.lobby.OrderStatus
import app.lobby.PaymentTransaction
import logging.Logger
import app.payment2.DepositNavDirections
import app.payment2.PaymentBottomSheetArgs
import app.remote.PlayerStats
import app.remote.WalletRepository2
import resource.Resource

/**
 * The order flow relies on these callbacks running in sequence: onCreate, then onCreateView, then
 * onActivityCreated, then onActivityResult.
 */
class PaymentBottomSheet : GameBottomSheet() {
    companion object {
        private val CLASS_NAME by lazy { PaymentBottomSheet::class.java.canonicalName }
    }
    /**
     * The binding is inflated from bottom_sheet_payment, and its fields (enabled, count, heroTitle
     * and related values) are what the observers below write to. Views bound to it are updated
     * from those values.
     */
    private val binding by dataBindingLazy<ContestHeaderBinding>(
        layoutRes = R.layout.bottom_sheet_payment
    )
    private val args: PaymentBottomSheetArgs by navArgs()
    /**
     * The injector is resolved through requireContext, so it must not be read before the fragment
     * is attached. The view model factories below touch it only on first access.
     */
    private val injector: Injector by lazy { getInjector(requireContext()) }
    /**
     * These view models are scoped to the activity, so their state is shared with other screens in
     * the same activity. depositViewModel is reset at every success or failure outcome.
     */
    private val walletViewModel: WalletViewModel by activityViewModels { injector.walletViewModelFactory() }

    private val viewModel: GameHostCFViewModel by activityViewModels {
        GameHostCFViewModel.GameHostCFViewModelFactory(
            resources
        )
    }

    private val depositViewModel: DepositViewModel by activityViewModels { injector.depositViewModelFactory }

    /**
     * This stays DEPOSIT_INTENT only until onActivityCreated replaces it with the enum entry at
     * index args.purchaseIntent. Every analytics call uses its name.
     */
    private var purchaseIntent: PurchaseIntent = PurchaseIntent.DEPOSIT_INTENT
    /**
     * This is null until a successful initiation stores the backend's pg value. Events logged
     * before that point report a null gateway.
     */
    private var paymentGateway: String? = null

    /**
     * txnRef is set only in the PROCESSING_TXN branch, just before a gateway screen is launched.
     * onActivityResult checks it for null, and handlePgResponse relies on it being set.
     */
    private var txnRef: String? = null

    /**
     * This is null when there is no offer. It is merged into most analytics payloads, so a null
     * value simply contributes no extra properties.
     */
    private val analyticsProps by lazy {
        args.offer?.getAnalyticsPropsMap(args.offerIds)
    }

    /**
     * Handles the common failure path: clears deposit state, logs a failed result and a response
     * with code 0, then opens the failure sheet. The logged reason is failureReasonForLogging when
     * it is given, otherwise the user-facing message. For example, (null, "Payment failed") logs
     * "Payment failed".
     */
    private fun onTransactionFailed(
        response: Map<String, String?>?,
        message: String,
        failureReasonForLogging: String?
    ) {
        depositViewModel.resetState()
        AnalyticsTracker.logTransactionResult(
            purchaseIntent.name,
            paymentGateway,
            args.selectedPaymentModeName,
            args.depositAmount.amount,
            txnRef,
            false,
            failureReasonForLogging ?: message,
            args.entrySection,
            args.offer != null,
            args.offer?.id,
            args.offerIds,
            MapUtils.mergeMaps(response, analyticsProps)
        )
        AnalyticsTracker.logTransactionResponse(
            purchaseIntent.name,
            paymentGateway,
            args.selectedPaymentModeName,
            txnRef,
            0,
            failureReasonForLogging ?: message,
            (args.offer != null),
            MapUtils.mergeMaps(response, analyticsProps)
        )
        // Navigation comes last, so both analytics events are recorded before the screen changes.
        showOrderStatus(message)
    }


    /**
     * Reports the gateway's returned values to the backend and reacts to the final order state.
     * isCanceled is true only when the gateway screen returned RESULT_CANCELED.
     */
    private fun handlePgResponse(response: Map<String, String?>, isCanceled: Boolean) {
        // The analytics call below takes its transaction id from the response's own mega_txn_id
        // entry, not from txnRef.
        Logger.info(getFragmentTag(), "paymentGW response= $response, isCanceled=$isCanceled")
        AnalyticsTracker.logTransactionResponse(
            purchaseIntent.name,
            paymentGateway,
            args.selectedPaymentModeName,
            response["mega_txn_id"],
            isOfferApplied = args.offer != null,
            properties = MapUtils.mergeMaps(response, analyticsProps)
        )
        // Process the transaction with backend
        val processTxnData =
            WalletRepository2
                .observePaymentResponse(txnRef!!, response.mapValues { it.value.orEmpty() }, isCanceled, purchaseIntent)

        processTxnData
            .observe(getViewLifecycleOwnerOrNull()) { event: Resource<OrderStatus> ->
                if (!event.isLoading) {
                    processTxnData.removeObservers(getViewLifecycleOwnerOrNull())
                }
                when (event.status) {
                    ResultState.SUCCESS -> {
                        // An orderState other than the three handled here does nothing, and the
                        // sheet stays as it is.
                        when (event.data!!.orderState) {
                            "OS_COMPLETE" -> {
                                // A null newBalance becomes 0.0, which showDepositSuccess renders
                                // as an empty balance string.
                                onOrderSuccess(response, event.data!!.message, event.data!!.newBalance ?: 0.0)
                            }
                            "OS_PROCESSING" -> {
                                // The order is neither confirmed nor failed, so no navigation
                                // happens. The sheet itself switches to a pending display built
                                // from the backend's message, creation time and processing text.
                                depositViewModel.resetState()
                                // enabled is set to true by IN_PROGRESS events and cleared here
                                // once the pending state is shown.
                                binding.enabled = false
                                binding.count = R.drawable.ic_payment_progress_header
                                binding.heroFooter = "Taking longer than usual"
                                binding.setBadgeCount(R.drawable.edge_yellow)
                                binding.heroCaption = event.data!!.message
                                binding.heroSubtitle = event.data!!.orderCreatedAt
                                binding.heroBody = event.data!!.processingMessage
                                binding.heroTitle = "OS_PROCESSING"
                                AnalyticsTracker.logOrderStatus(
                                    paymentGateway,
                                    args.selectedPaymentModeName,
                                    args.depositAmount.amount,
                                    "OS_PROCESSING"
                                )
                            }
                            "OS_FAILED" -> {
                                // If the backend sends no message, the generic payment error
                                // string is shown instead.
                                val message =
                                    event.data?.message ?: formatString(R.string.error_generic_payment)
                                onTransactionFailed(
                                    response,
                                    message,
                                    "ProcessTxn ORDER_STATE_FAILED"
                                )
                            }
                        }
                    }
                    ResultState.ERROR     -> {
                        // A failed status request is treated as a failed payment, using the
                        // generic message.
                        onTransactionFailed(
                            response,
                            formatString(R.string.error_generic_payment),
                            "ProcessTxn API Failure"
                        )
                    }
                    ResultState.IN_PROGRESS -> {
                        binding.enabled = true
                    }
                    else                    -> {}
                }
            }
    }

    /**
     * Handles the success path: resets deposit state, refreshes the wallet, opens the success
     * screen and logs the result. From COMPLETE_TXN it is called with null text and a 0.0 balance,
     * so the default message appears with no balance.
     */
    private fun onOrderSuccess(response: Map<String, String?>, orderSuccessUiText: String?, newBalanceAmount:Double) {
        depositViewModel.resetState()
        walletViewModel.refresh()
        showDepositSuccess(orderSuccessUiText, newBalanceAmount, args.offer)
        AnalyticsTracker.logTransactionResult(
            purchaseIntent.name,
            paymentGateway,
            args.selectedPaymentModeName,
            args.depositAmount.amount,
            txnRef,
            true,
            entrySection = args.entrySection,
            isOfferApplied = args.offer != null,
            offerId = args.offer?.id,
            offerIds = args.offerIds,
            properties = MapUtils.mergeMaps(response, analyticsProps)
        )
        // The three player stats are fetched concurrently and awaited before the purchase event is
        // sent. Because the coroutine runs in the fragment's lifecycleScope, it is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            val ageInSystem = async { PlayerStats.getAgeInSystem() }
            val lifetimeDeposit = async { PlayerStats.getLifetimeDeposit() }
            val ftueGamePlayed = async { PlayerStats.getFtueGamePlayed() }

            EventLogger.logPurchase(
                purchaseIntent.name,
                args.depositAmount.amount,
                paymentGateway,
                args.selectedPaymentModeName,
                txnRef,
                true,
                args.offer != null,
                MapUtils.mergeMaps(response, analyticsProps),
                ageInSystem.await(),
                lifetimeDeposit.await(),
                ftueGamePlayed.await()
            )
        }
    }

    /**
     * Returns the user to amount entry after a rejected offer. The cash format opens the deposit
     * sheet with its room and game arguments; otherwise the add-cash screen opens with the coupon
     * and an amount cut to an Int, so 99.9 becomes 99.
     */
    private fun navigateToPaymentScreen() {
        navigateSafely(
            R.id.paymentScreen,
            if (args.isForCashFormat)
                DepositNavDirections.toDepositBottomSheet(
                    sourceId = R.id.emptyScreen,
                    entryPoint = getFragmentTag(),
                    isForCashFormat = true,
                    roomId = args.roomId,
                    gameName = args.gameName,
                    purchaseIntent = args.purchaseIntent
                )
            else
                DepositNavDirections.toAddCashScreen(
                    sourceId = R.id.walletScreen,
                    entryPoint = getFragmentTag(),
                    couponCode = args.offer?.couponCode,
                    defaultAmount = args.depositAmount.amount.toInt()
                )
        )
    }

    /**
     * Creates the deposit order and routes the response by status and, on success, by txnState.
     */
    private fun initiateOrder() {
        Logger.debug(getFragmentTag(), "Order Initiated")
        // Any Dortarix call from an earlier order is cleared first; it is set again only in the
        // PGJUSPAY branch.
        depositViewModel.setHyperSdkCall(null)
        val depositData = WalletRepository2
            .observeDeposit(
                (args.offer)?.id,
                null,
                args.depositAmount,
                args.selectedPaymentMode,
                args.paymentParams
            )
        // Like handlePgResponse, this observer detaches after the first event that is not loading.
        depositData
            .observe(getViewLifecycleOwnerOrNull()) { event: Resource<PaymentTransaction> ->
                if (!event.isLoading) {
                    depositData.removeObservers(
                        getViewLifecycleOwnerOrNull()
                    )
                }

                when (event.status) {
                    ResultState.SUCCESS -> {
                        // The gateway is stored before the state switch, so every later event and
                        // the result path carry it.
                        paymentGateway = event.data?.pg
                        when (event.data?.txnState) {
                            "COMPLETE_TXN" -> {
                                // The backend reports the transaction as already complete, so no
                                // gateway screen is opened.
                                onOrderSuccess(event.data!!.pgParams, null, 0.0)
                            }
                            "PROCESSING_TXN" -> {
                                Logger.info(getFragmentTag(), "Processing transaction status received")
                                val transaction = event.data!!
                                // txnRef has to be set before any gateway screen starts, because
                                // onActivityResult rejects a result when it is null.
                                txnRef = transaction.txnRef
                                // Process the PG params
                                when (transaction.pg) {

                                    "RAZORPAY" -> {
                                        val orderIntent =
                                            Intent(requireContext().applicationContext, RazorpayScreen::class.java)
                                        // For this gateway, pgParams is flattened into top-level
                                        // intent extras, and the transaction reference is added as
                                        // mega_txn_id.
                                        orderIntent.putExtras(BundleUtils.mapToBundle(transaction.pgParams))
                                        orderIntent.putExtra(
                                            "mega_txn_id",
                                            transaction.txnRef
                                        )
                                        startActivityForResult(orderIntent, 666)
                                    }

                                    "CASHFREE" -> {
                                        val orderIntent =
                                            Intent(requireContext().applicationContext, CashfreeScreen::class.java)
                                        // This gateway instead receives pgParams as one nested
                                        // bundle, together with the payment method int and the
                                        // token taken from pgOrderInfo.
                                        orderIntent.putExtra(
                                            "payment_params",
                                            BundleUtils.mapToBundle(transaction.pgParams)
                                        )
                                        orderIntent.putExtra(
                                            "payment_method",
                                            args.selectedPaymentMode
                                        )
                                        orderIntent.putExtra("mega_txn_id", transaction.txnRef)
                                        orderIntent.putExtra(
                                            "cashfree_signature",
                                            transaction.pgOrderInfo.cashfree.cfToken
                                        )
                                        Logger.debug(
                                            getFragmentTag(),
                                            "intentData sent to CashfreeScreen " +
                                                    "payment_params: ${BundleUtils.mapToBundle(transaction.pgParams)}" +
                                                    " payment_method: ${args.selectedPaymentMode}" +
                                                    " EXTRA_TXN_REF/mega_txn_id: ${transaction.txnRef} "
                                        )
                                        startActivityForResult(orderIntent, 666)
                                    }
                                    "PGPHONEPE" -> {
                                        // getValue throws NoSuchElementException when a key is
                                        // missing. That exception is a RuntimeException, so the
                                        // outer catch reports it as a failure instead of crashing.
                                        try {
                                            val pgParams = transaction.pgParams
                                            // Both request headers are copied directly from
                                            // pgParams.
                                            val headers = HashMap<String, String>().apply {
                                                put("x-callback-url",
                                                    pgParams.getValue("x-callback-url")
                                                )
                                                put("x-call-mode",
                                                    pgParams.getValue("x-call-mode")
                                                )
                                            }
                                            val request = TransactionRequestBuilder()
                                                .setData(pgParams.getValue("Base64Payload"))
                                                .setChecksum(transaction.pgOrderInfo.phonepe.checksum)
                                                .setUrl(pgParams.getValue("api-endpoint"))
                                                .setHeaders(headers)
                                                .build()
                                            try {
                                                val intent: Intent = PhonePe.getTransactionIntent(request)
                                                startActivityForResult(intent, 666)
                                            } catch (e: PhonePeInitException) {
                                                // Both catches use the same reason prefix, so the
                                                // logs do not show which catch handled the error.
                                                onTransactionFailed(
                                                    transaction.pgParams,
                                                    formatString(R.string.error_generic_payment),
                                                    "PhonePeInitException error=${e.message}"
                                                )
                                            }
                                        } catch (e: RuntimeException) {
                                            onTransactionFailed(
                                                transaction.pgParams,
                                                formatString(R.string.error_generic_payment),
                                                "PhonePeInitException error=${e.message}"
                                            )
                                        }
                                    }
                                    "PGJUSPAY" -> {
                                        // The Dortarix call is kept in the view model and also sent
                                        // to DortarixActivity with a payload built for the selected
                                        // payment method.
                                        depositViewModel.setHyperSdkCall(transaction.pgOrderInfo.dortarix)
                                        val orderIntent =
                                            Intent(requireContext().applicationContext, DortarixActivity::class.java)
                                        // The activity receives a copy of the call with its
                                        // payload replaced by one built for the selected method.
                                        // If pgOrderInfo.dortarix is null, the extra is null.
                                        orderIntent.putExtra(
                                            "hypersdkcall",
                                            transaction.pgOrderInfo.dortarix?.copy(
                                                payload = depositViewModel.buildPayload(
                                                    method = PaymentMethodDetails.fromInt(args.selectedPaymentMode)
                                                )
                                            )
                                        )
                                        startActivityForResult(orderIntent, 666)
                                    }
                                }
                                // orderAmount takes precedence over amount, and either value is
                                // divided by 100. For example, "25000" becomes 250.0. When neither
                                // key is present the value is null, and the deposit event below
                                // logs 0.0.
                                val orderAmount =
                                    if (transaction.pgParams.containsKey("orderAmount")) transaction.pgParams.getValue(
                                        "orderAmount"
                                    ).toDouble() / 100.0
                                    else if (transaction.pgParams.containsKey("amount")) transaction.pgParams.getValue(
                                        "amount"
                                    ).toDouble() / 100.0
                                    else null
                                AnalyticsTracker.logPaymentInitiated(
                                    purchaseIntent.name,
                                    transaction.pg,
                                    args.selectedPaymentModeName,
                                    transaction.txnRef,
                                    args.depositAmount.currency,
                                    orderAmount,
                                    args.offer != null,
                                    analyticsProps
                                )
                                // This works the same way as in onOrderSuccess: the stats are
                                // gathered concurrently inside the fragment's lifecycleScope.
                                lifecycleScope.launch {
                                    val ageInSystem = async { PlayerStats.getAgeInSystem() }
                                    val lifetimeDeposit =
                                        async { PlayerStats.getLifetimeDeposit() }
                                    val ftueGamePlayed =
                                        async { PlayerStats.getFtueGamePlayed() }
                                    EventLogger.logWalletDepositInitiated(
                                        purchaseIntent.name,
                                        paymentMode = args.selectedPaymentModeName,
                                        amount = orderAmount ?: 0.0,
                                        currency = args.depositAmount.currency,
                                        offerApplied = args.offer != null,
                                        meta = analyticsProps,
                                        ageInSystem = ageInSystem.await(),
                                        ltd = lifetimeDeposit.await(),
                                        paymentGateway = transaction.pg,
                                        transactionId = transaction.txnRef,
                                        ftuex = ftueGamePlayed.await()
                                    )
                                }
                            }
                            "PENDING_TXN" -> {
                                // This state is not handled as a flow of its own and follows the
                                // normal failure path.
                                Logger.warn(
                                    "Deposit",
                                    "Unexpected transaction state 'PENDING_TXN' received from backend"
                                )
                                onTransactionFailed(
                                    event.data!!.pgParams,
                                    getString(R.string.error_generic_payment),
                                    "Unexpected transaction state 'PENDING_TXN' received from backend"
                                )
                            }
                            else -> {
                                // Any other state, including a missing one, is also treated as a
                                // failure, and the state is included in the reason.
                                Logger.warn(
                                    getFragmentTag(),
                                    "Unexpected transaction state '${event.data?.txnState}' received from backend"
                                )
                                onTransactionFailed(
                                    event.data!!.pgParams,
                                    getString(R.string.error_generic_payment),
                                    "Unexpected transaction state '${event.data?.txnState}' received from backend"
                                )
                            }
                        }
                    }

                    // Errors are sorted into three groups. Blocking error types only navigate
                    // back. OfferNotValid shows a toast and returns to amount entry. Everything
                    // else opens the failure sheet.
                    ResultState.ERROR -> {
                        var message: String
                        var failedWithInvalidCoupon = false
                        var failedWithHandledError = false
                        // Errors that are not ApiException2 have no meta, so they get the generic
                        // message and follow the last path.
                        val e = (event.error as? ApiException2)
                        if (e != null) {
                            val meta = e.meta
                            message = meta?.message ?: getString(R.string.error_generic_payment)
                            // A null errorType matches neither check and falls through to the
                            // failure sheet.
                            if (setOf("forceUpdate", "kycRequired", "fraudBlock").contains(meta?.errorType)) {
                                // If the sheet cannot be popped, the problem is only logged, and
                                // the sheet stays open.
                                if (!popBackStackSafely(R.id.paymentScreen)) {
                                    AnalyticsTracker.logError(
                                        getFragmentTag(),
                                        getString(R.string.failed_navigateUp),
                                        ErrorType.CLIENT_ERROR
                                    )
                                }
                                failedWithHandledError = true
                            } else if (meta?.errorType == "OfferNotValid") {
                                failedWithInvalidCoupon = true
                            }
                        } else {
                            message = getString(R.string.error_generic_payment)
                        }

                        if (!failedWithHandledError) {
                            val offer = args.offer
                            // The offer failure is logged for both invalid coupons and other
                            // failures, but not for the blocking error types.
                            if (offer != null) {
                                AnalyticsTracker.logOfferFailed(
                                    offer.id,
                                    message,
                                    analyticsProps
                                )
                            }
                            if (failedWithInvalidCoupon) {
                                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                                navigateToPaymentScreen()
                            } else {
                                onTransactionFailed(
                                    event.data?.pgParams,
                                    message,
                                    "InitiateOrder failed with valid offer"
                                )
                            }
                        }
                        // This line runs for every error, including the handled ones.
                        Logger.error(getFragmentTag(), "Network Error : " + event.message)
                    }
                    ResultState.IN_PROGRESS -> {
                        // enabled is true while the deposit request is in flight.
                        binding.enabled = true
                    }
                    else -> {}
                }
            }
    }

    /**
     * For the cash format, table selection is turned back on in the shared host view model before
     * this sheet is popped.
     */
    private fun finishPayment() {
        if (args.isForCashFormat) viewModel.tableSelectEnabled.value = true
        popBackStackSafely(R.id.paymentScreen)
    }

    /**
     * With a callback link, navigation to the link pops paymentScreen inclusively. Without one,
     * the sheet closes through finishPayment.
     */
    private fun onDoneClicked() {
        if (args.successCallbackLink != null) {
            navigateToDeeplink(
                deeplink = args.successCallbackLink,
                navOptions = navOptions {
                    popUpTo(R.id.paymentScreen) {
                        inclusive = true
                    }
                }
            )
        } else {
            finishPayment()
        }
    }

    /**
     * Every original argument is forwarded to the failure sheet, so it has the same amount,
     * method, offer and room details for a retry.
     */
    private fun showOrderStatus(message: String?) {
        navigateSafely(
            R.id.paymentScreen,
            DepositNavDirections.toDepositFailureBottomSheet(
                paymentStatusMessage = message,
                paymentParams = args.paymentParams,
                roomId = args.roomId,
                tableId = args.tableId,
                gameId = args.gameId,
                gameName = args.gameName,
                roomEntryFeeAmount = args.roomEntryFeeAmount,
                roomEntryFeeCurrency = args.roomEntryFeeCurrency,
                offer = args.offer,
                offerIds = args.offerIds,
                sourceId = args.sourceId,
                selectedPaymentMode = args.selectedPaymentMode,
                selectedPaymentModeName = args.selectedPaymentModeName,
                successCallbackLink = args.successCallbackLink,
                purchaseIntent = args.purchaseIntent,
                depositAmount = args.depositAmount,
                isForCashFormat = args.isForCashFormat
            )
        )
    }

    /**
     * Logs deposit success, then calls navigateToDeeplink with the callback link, which may be
     * null, and a block that opens the success sheet.
     */
    private fun showDepositSuccess(message: String?, newBalance: Double, offer: Offer?) {
        AnalyticsTracker.logDepositSuccess(
            args.offer?.id,
            args.depositAmount.amount,
            args.depositAmount.currency,
            args.offer != null,
            analyticsProps
        )
        navigateToDeeplink(
            deeplink = args.successCallbackLink,
            navOptions = navOptions {
                popUpTo(R.id.paymentScreen) {
                    inclusive = true
                }
            }
        ) {
            navigateSafely(
                R.id.paymentScreen,
                DepositNavDirections.toDepositSuccessBottomSheet(
                    offer = offer,
                    newBalance = when (newBalance) {
                        0.0 -> ""
                        else -> "<money>${args.depositAmount.currency} ${newBalance.formatNumber()}</money>"
                    },
                    paymentStatusMessage = message ?: (
                            "You have successfully added " +
                                    "<money>${args.depositAmount.currency} ${args.depositAmount.amount.formatNumber()}" +
                                    "</money> to your deposit wallet."
                            ),
                    isForCashFormat = args.isForCashFormat,
                    paymentGateway = paymentGateway,
                    selectedPaymentModeName = args.selectedPaymentModeName,
                    depositAmount = args.depositAmount,
                    newBalanceAmount = newBalance.toString()
                )
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.debug(getFragmentTag(), "Args Received: $args")
        // values()[index] throws ArrayIndexOutOfBoundsException when args.purchaseIntent is
        // outside the enum's range.
        purchaseIntent = PurchaseIntent.values()[args.purchaseIntent]
        AnalyticsTracker.logPaymentScreenOpened(
            purchaseIntent.name,
            args.selectedPaymentModeName
        )
        // The order starts as soon as the activity is created, before the key listener below is
        // attached.
        initiateOrder()
        val dialog: Dialog? = dialog
        // Swallow the back key release so the sheet is not dismissed
        dialog?.setOnKeyListener { _, keyCode: Int, keyEvent: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            // Key events other than the back release return false and keep their default handling.
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Extras returned by the gateway are turned into a map, which is used both for logging and
        // for the backend report.
        val returnParams: Map<String, String?> = BundleUtils.bundleToMap(data?.extras)
        Logger.debug(
            getFragmentTag(),
            "onActivityResult() requestCode: $requestCode resultCode: $resultCode data: $returnParams"
        )
        // Every result is logged here before the request code is checked, including unknown ones.
        AnalyticsTracker.logActivityResult(
            requestCode,
            resultCode,
            paymentGateway,
            args.selectedPaymentModeName,
            MapUtils.mergeMaps(returnParams, analyticsProps)
        )
        // Every gateway screen (Razorpay, Cashfree, PhonePe, Dortarix) is started with request code
        // 666, so one result path serves them all and the gateway is known only from
        // paymentGateway.
        if (requestCode == 666) {
            Logger.debug(getFragmentTag(), "txnRef EXTRA_TXN_REF/mega_txn_id:" + txnRef)
            // Only RESULT_OK, RESULT_CANCELED and 2 are forwarded. Any other result code is just
            // logged, and the sheet stays open.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED || resultCode == 2) {
                if (resultCode == Activity.RESULT_OK){
                    AnalyticsTracker.logResultOk(
                        txnRef,
                        paymentGateway,
                        args.selectedPaymentModeName,
                        MapUtils.mergeMaps(returnParams, analyticsProps)
                    )
                }

                if (txnRef != null) {
                    // Result code 2 is forwarded with isCanceled set to false, exactly like
                    // RESULT_OK.
                    handlePgResponse(returnParams, resultCode == Activity.RESULT_CANCELED)
                } else {
                    AnalyticsTracker.logTxnRefMissing(
                        paymentGateway,
                        args.selectedPaymentModeName,
                        MapUtils.mergeMaps(returnParams, analyticsProps)
                    )
                    // Without a transaction reference the backend cannot be asked for the order,
                    // so this is treated as a failure, and a toast is shown as well.
                    onTransactionFailed(
                        returnParams,
                        formatString(R.string.error_generic_payment),
                        "TxnRef is null from PG"
                    )
                    Toast.makeText(
                        activity,
                        "Something went wrong. Please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                AnalyticsTracker.logError(
                    "${getFragmentTag()} on Payment Result",
                    "Unknown Result Code Received code=$resultCode",
                    ErrorType.CLIENT_ERROR
                )
            }
        } else {
            AnalyticsTracker.logError(
                "${getFragmentTag()} on Payment Result",
                "Unknown Request Code Received code=$requestCode",
                ErrorType.CLIENT_ERROR
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is already in place when the dialog is created.
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            R.style.AppTheme_PaymentStatusBottomSheetStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding uses the view's lifecycle owner, which scopes its updates to the view rather
        // than to the fragment.
        binding.lifecycleOwner = viewLifecycleOwner


        // Both buttons log a different analytics event but then call onDoneClicked, so they close
        // or redirect in the same way.
        binding.heroClickHandler = safeClickListener(View.OnClickListener {
            AnalyticsTracker.logPayClicked(
                args.offer?.id,
                args.depositAmount.amount,
                args.depositAmount.currency,
                args.offer != null,
                analyticsProps
            )
            onDoneClicked()
        })
        binding.setSecondaryClickHandler(safeClickListener(View.OnClickListener {
            AnalyticsTracker.logCancelClicked(
                args.depositAmount.currency,
                args.offer != null,
                args.offer?.id,
                args.depositAmount.amount,
                analyticsProps
            )
            onDoneClicked()
        }))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

}
