package com.pribenia.app.ui.wallet.deposit.bottomsheet

import app.analytics.AnalyticsTracker
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import app.databinding.ItemActionBinding
import app.dialogue.GameBottomSheet
import app.game.host.GameHostCFViewModel

class DepositSuccessBottomSheet : GameBottomSheet() {
    private val viewModel: GameHostCFViewModel by activityViewModels { GameHostCFViewModel.GameHostCFViewModelFactory(resources) }
    private val binding by dataBindingLazy<ItemActionBinding>(R.layout.bottom_sheet_deposit_success)

    /**
     * onStart runs on every start, not once per creation, so the completion event is sent again
     * each time the sheet returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        val gateway = args.paymentGateway
        val modeName = args.selectedPaymentModeName
        val amount = args.depositAmount.amount
        val callSource = "OS_COMPLETE"
        // The new balance arrives as text; a missing or non-numeric value is logged as a null
        // balance.
        val balance = args.newBalanceAmount
        AnalyticsTracker.trackDepositCompleted(
            gateway = gateway,
            modeName = modeName,
            amount = amount,
            callSource = callSource,
            balance = balance?.toDoubleOrNull()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
    }

    private fun populateViews() {
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.iconOne, View.ROTATION, 0f, 360f).apply {
                // One full turn every 12 seconds, repeating until the animator is cancelled.
                duration = 12_000
                repeatCount = ObjectAnimator.INFINITE
            }
        animator.start()
        binding.apply {
            // True only when the offer carries a non-empty rewards list.
            selected = args.offer?.uiInfo?.rewardsInfo.isNullOrEmpty().not()
            // A null or blank balance shows "-" instead of the "New Balance" label.
            title = "New Balance: ${args.newBalance}".takeIf { args.newBalance.isNullOrBlank().not() } ?: "-"
            onClick = View.OnClickListener { onAddCashClicked() }
            footer = args.paymentStatusMessage

            if (args.isForCashFormat) {
                subtitle = "Continue Playing"
                onClickTwo = View.OnClickListener { onContinuePlayingClicked() }
            } else {
                subtitle = "Play Now"
                onClickTwo = View.OnClickListener { onPlayNowClicked() }
            }
        }

        if (binding.selected == false) {
            // Adjust the payment status icon's constraints when no bundled rewards are shown
            val constraintLayout: ConstraintLayout = binding.root as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.setHorizontalBias(R.id.iv_payment_status, 0.5f)
            constraintSet.applyTo(constraintLayout)
        }

        val controller = BundledRewardDetailListController()
        binding.list.setController(controller)
        controller.setData(args.offer?.uiInfo?.rewardsInfo)
    }

    private fun onAddCashClicked() {
        AnalyticsTracker.addCashButtonClicked()
        navigateToNextScreen()
    }

    private fun onContinuePlayingClicked() {
        navigateToNextScreen()
    }

    private fun onPlayNowClicked() {
        AnalyticsTracker.trackButtonClicked("PlayNowButton")
        navigateSafelyWithDirections(
            currentDestinationId = R.id.depositSuccessBottomSheet,
            navDirections = GameRouteDirections.buildGameRoute()
        )
    }

    private fun navigateToNextScreen() {
        // With a callback link the app follows it and pops back to the payment screen; without one
        // the sheet just closes.
        args.successCallbackLink?.let {
            navigateToDeeplink(it, navOptions {
                popUpTo(R.id.paymentScreen) {
                    inclusive = true
                }
            })
        } ?: dismissSheet()
    }

    private val args by navArgs<DepositSuccessBottomSheetArgs>()

    private fun dismissSheet() {
        if (args.isForCashFormat) {
            // The flag goes on the activity-scoped view model, so the host still sees it after
            // this sheet is gone.
            viewModel.navigateBackEvent.value = true
        }
        popBackStackSafely(R.id.depositSuccessBottomSheet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_PaymentStatusBottomSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
