/*
 * Tells the user a deposit failed and offers two ways on: retrying or leaving. All state arrives
 * through the navigation arguments. Retry rebuilds directions to the payment screen from those
 * same values. The other button either follows the success callback deeplink, clearing the payment
 * screen from the back stack, or closes the sheet. Closing re-enables table selection in the
 * activity-scoped game host view model when the flow is for cash format.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.databinding.ActionButtonsBinding
import app.dialogue.GameBottomSheet
import app.game.host.GameHostCFViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely

class DepositFailureBottomSheet : GameBottomSheet() {

    private val binding by dataBindingLazy<ActionButtonsBinding>(R.layout.bottom_sheet_deposit_failure)
    private val viewModel by activityViewModels<GameHostCFViewModel>(factoryProducer = {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    })
    private val args by navArgs<DepositFailureBottomSheetArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_PaymentStatusBottomSheetStyle)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the failure is logged again each time the sheet becomes
        // visible after being in the background.
        AnalyticsTracker.instance.logDepositFailed(
            args.paymentGateway,
            args.selectedPaymentModeName,
            args.depositAmount.amount,
            "OS_FAILED"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
    }

    private fun bindActions() {
        // The secondary button retries and the primary button redirects or closes.
        binding.setSecondaryClickListener(View.OnClickListener { onRetryClick(it) })
        binding.setPrimaryClickListener(View.OnClickListener { onPrimaryClick(it) })
        binding.setLabelText(args.paymentStatusMessage)
    }

    private fun onRetryClick(view: View) {
        AnalyticsTracker.instance.logPaymentStatusShown(
            args.paymentStatusMessage ?: "Deposit failed"
        )

        // Every argument is passed through unchanged, so the retried payment starts with the same
        // amount, mode, offer and callback as the failed one.
        val payload = DepositBottomSheetDirections.toPaymentScreen(
            args.roomId,
            args.tableId,
            args.gameId,
            args.gameName,
            args.roomEntryFeeAmount,
            args.roomEntryFeeCurrency,
            args.offer,
            args.offerIds,
            args.sourceId,
            args.selectedPaymentMode,
            args.selectedPaymentModeName,
            args.purchaseIntent,
            args.depositAmount,
            args.isForCashFormat,
            args.successCallbackLink,
            args.paymentParams
        )
        navigateSafelyWithDirections(R.id.depositFailureBottomSheet, payload)
    }

    private fun onPrimaryClick(v: View) {
        AnalyticsTracker.instance.logBottomSheetClosed()
        openRedirectOrClose()
    }

    private fun openRedirectOrClose() {
        // popUpTo with inclusive removes paymentScreen itself from the back stack, so Back after
        // the deeplink does not return to the failed payment.
        args.successCallbackLink?.let {
            navigateToDeeplink(
                deeplink = it,
                navOptions = navOptions {
                    popUpTo(R.id.paymentScreen) {
                        inclusive = true
                    }
                })
        } ?: closeSheet()
    }

    private fun closeSheet() {
        // Table selection is only turned back on for cash-format flows.
        if (args.isForCashFormat) {
            viewModel.tableSelectEnabled.value = true
        }
        // This runs only when there is no success callback link to follow.
        popBackStackSafely(R.id.depositFailureBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
}
