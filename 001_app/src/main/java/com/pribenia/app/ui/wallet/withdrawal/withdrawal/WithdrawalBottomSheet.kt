/*
 * A bottom sheet where the user enters a withdrawal amount, checks it against the wallet balance
 * and the cashout limits that arrive with the beneficiary list, and then sends the user to pick or
 * add a beneficiary. onCreateView seeds the balance from the arguments and restores any pending
 * amount. onViewCreated then starts the beneficiary fetch, whose observer copies the minimum and
 * maximum limits into BalanceViewModel. checkAmount reads those limits with non-null assertions,
 * so they must be set before it runs. When limits are exhausted, a per-second countdown to the
 * reset time is shown and the sheet dismisses itself once it passes.
 */
package com.pribenia.app.ui.wallet.withdrawal.withdrawal

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import balance.BalanceViewModel
import app.clock.ClockSync
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ui.wallet.WalletScreenDirections
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel
import app.databinding.AbstractFormBinding
import app.util2.DateFormatter
import app.dialogue.PlainBottomSheet
import livedata.observe
import livedata.removeObservers
import app.format3.CurrencyFormatter
import app.util.Injector
import logging.Logger

class WithdrawalBottomSheet : PlainBottomSheet() {

    private val binding: AbstractFormBinding by dataBindingLazy(R.layout.bottom_sheet_withdrawal)

    // Activity-scoped view models; the factories come from the app injector.
    private val viewModel: BalanceViewModel by activityViewModels {
        Injector.getInjector(requireContext()).balanceViewModelFactory()
    }

    private val beneficiaryViewModel: BeneficiaryViewModel by activityViewModels {
        Injector.getInjector(requireContext()).beneficiaryViewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BetterDialogStyle)
    }

    companion object {
        /**
         * Used only as the log tag in checkAmount.
         */
        private val TAG by lazy {
            WithdrawalBottomSheet::class.java.canonicalName
        }

        /**
         * onCreateView and the click listeners read balance and parentScreen back from these
         * bundle keys.
         */
        fun newInstance(
            balance: Double,
            walletId: String,
            currency: String = "INR",
            parentScreen: String
        ): WithdrawalBottomSheet {
            val bundle = Bundle()
            bundle.putDouble("balance", balance)
            bundle.putString("walletId", walletId)
            bundle.putString("currency", currency)
            bundle.putString("parentScreen", parentScreen)
            return WithdrawalBottomSheet().apply {
                arguments = bundle
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // With no arguments the balance is 0.0, so in checkAmount any amount at or above the
        // minimum and up to the maximum lands in the not-enough-balance branch.
        viewModel.balance = arguments?.getDouble("balance", 0.0) ?: 0.0

        binding.apply {

            amount = viewModel.balance

            // The close listener toggles the limit details panel; the sheet itself is dismissed by
            // the primary listener.
            closeListener = View.OnClickListener {
                toggleDetails()
            }

            // Logs the raw typed text before dismissing, so even partial or invalid input is
            // reported.
            primaryListener = View.OnClickListener {
                AnalyticsTracker.trackWithdrawalSheetClosed(arguments?.getString("parentScreen"), inputText.text.toString())
                dismiss()
            }

            secondaryListener = View.OnClickListener {
                AnalyticsTracker.trackWithdrawClicked(beneficiaryViewModel.pendingAmount)
                // A beneficiary list that is null, not yet loaded or has no accounts counts as
                // zero, which routes to the add-beneficiary screen instead.
                if ((beneficiaryViewModel.beneficiaries.value?.data?.accounts?.size ?: 0) > 0) {
                    navigateSafely(R.id.walletScreen, WalletScreenDirections.beneficiaryScreen())
                } else {
                    navigateSafely(R.id.walletScreen, WalletScreenDirections.addBeneficiary(true))
                }
                dismiss()
            }
        }

        // pendingAmount lives in the activity-scoped view model, so it carries an amount over from
        // an earlier sheet. The TextWatcher is only attached in onViewCreated, so this setText
        // does not trigger validation. That is why checkAmount is called directly here.
        val pendingAmount = beneficiaryViewModel.pendingAmount
        if (pendingAmount != null) {
            binding.inputText.setText(pendingAmount.toString())
            checkAmount(pendingAmount.toDouble())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.trackWithdrawalSheetViewed(arguments?.getString("parentScreen"))
        setupViews()
    }

    private fun setupViews() {

        // The result arrives through the beneficiaries LiveData observed below, not as a return
        // value.
        beneficiaryViewModel.fetchBeneficiaries()

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit revalidates, so the button state and error text follow each
                // keystroke.
                validateAmount(text)
            }
        })

        beneficiaryViewModel.beneficiaries.observe(viewLifecycleOwnerOrNull) { resource ->
            if (resource.isSuccess()) {
                resource.data?.let {
                    if (beneficiaryViewModel.selectedBeneficiary.value == null && it.accounts != null) {
                        // The default account is applied only when nothing is selected yet and the
                        // index is in range; for example, index 2 with two accounts is ignored.
                        if (it.defaultAccountIndex >= 0 && it.defaultAccountIndex < it.accounts.size) {
                            beneficiaryViewModel.selectedBeneficiary.value = it.accounts[it.defaultAccountIndex]
                        }
                    }

                    // These are the two values checkAmount dereferences, so the limits must be set
                    // here before validateAmount runs below.
                    viewModel.minLimitBalance.value = it.minCashoutLimit
                    viewModel.dailyWinLimit.value = it.maxCashoutLimit

                    binding.hint = formatString(R.string.withdrawal_amount_limit, "INR ${it.maxCashoutLimit}", "INR ${it.dailyWithdrawLimit}")
                    // The bound enabled flag is true only when dailyWithdrawCountLimit is
                    // negative.
                    binding.enabled = it.dailyWithdrawCountLimit < 0
                    binding.labelText = formatString(R.string.withdrawal_count_limit, it.maxCashoutAttempts.toString(), it.dailyWithdrawCountLimit.toString())
                    binding.helperText = formatString(R.string.withdrawal_limit, "INR ${it.maxCashoutLimit}", "INR ${it.minCashoutLimit}")

                    binding.actionLabel = it.baselineText
                    binding.subtitleText = it.payoutInactiveMessage

                    val isInactiveError: Boolean
                    // This reads the LiveData's current value rather than the lambda's resource.
                    // When payoutActive is false, the input gets the red outline.
                    beneficiaryViewModel.beneficiaries.value.let { resource ->
                        isInactiveError = if (resource == null || resource.data == null) {
                            false
                        } else {
                            !resource.data!!.payoutActive
                        }
                    }

                    binding.icon = ContextCompat.getDrawable(requireContext(), if (!isInactiveError) R.drawable.bg_edit_text_rounded_outline_color_divider else R.drawable.bg_edit_text_rounded_outline_error_red)
                    // Rechecks any text already typed against the limits that just arrived.
                    validateAmount(binding.inputText.text)
                    // Example: maxCashoutLimit 5000, dailyWithdrawLimit 5000 and
                    // dailyWithdrawCountLimit -1 give true, so no countdown starts. A
                    // dailyWithdrawLimit of 3000 would give false and start the countdown.
                    val visible = (it.maxCashoutLimit == it.dailyWithdrawLimit && (it.maxCashoutAttempts == it.dailyWithdrawCountLimit || it.dailyWithdrawCountLimit < 0))
                    binding.visible = visible

                    if (!visible) {
                        startCountDown(DateFormatter.millisUntilReset())
                    }

                    AnalyticsTracker.trackWithdrawalLimits(
                        it.dailyWithdrawCountLimit,
                        it.maxCashoutAttempts,
                        it.dailyWithdrawLimit,
                        it.maxCashoutLimit,
                        it.minCashoutLimit,
                        it.maxCashoutLimit
                    )
                }
            }
        }
    }

    /**
     * The end icon is rotated 180 degrees while the panel is open, as an open or closed indicator.
     */
    private fun toggleDetails() {
        if (binding.counterView.visibility == View.GONE) {
            binding.counterView.visibility = View.VISIBLE
            binding.iconEnd.rotation = 180f
        } else {
            binding.counterView.visibility = View.GONE
            binding.iconEnd.rotation = 0f
        }
    }

    private fun validateAmount(s: CharSequence?) {
        // A null resource, null data or null payoutActive all count as active.
        val isInactiveError = beneficiaryViewModel.beneficiaries.value?.data?.payoutActive?.not() ?: false

        // Returning early keeps the inactive-payout message in subtitleText and blocks submission.
        if (isInactiveError) {
            binding.checked = false
            return
        }

        binding.titleText = null

        if (s.isNullOrBlank() || s.toString() == ".") {
            binding.checked = false
            return
        }

        val amount = s.toString().toDouble()
        checkAmount(amount)
        // The amount is stored even when checkAmount rejected it, so a reopened sheet shows the
        // last typed value.
        beneficiaryViewModel.pendingAmount = amount
    }

    /**
     * The branch order matters. With min 100, max 5000 and balance 300: 50 gives the minimum
     * error, 400 gives not-enough-balance, and 6000 gives limit-reached. The balance branch only
     * covers amounts up to the maximum. 200 is accepted, setting titleText to "200.0" and checked
     * to true.
     */
    private fun checkAmount(amount: Double) {
        val minWinLimit = viewModel.minLimitBalance.value!!.toDouble()
        val maxWinLimit = viewModel.dailyWinLimit.value!!.toDouble()

        Logger.d(TAG, "input amount : $amount , minimumLimit $minWinLimit , Max Limit : $maxWinLimit , totalBalance ${viewModel.balance} ")

        when {
            amount < minWinLimit -> {
                binding.subtitleText = formatString(R.string.withdrawal_min_error, CurrencyFormatter.formatCurrency(requireContext(), "INR", minWinLimit).toString())
                binding.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_rounded_outline_error_red)
                binding.checked = false
            }

            amount > viewModel.balance && amount <= maxWinLimit -> {
                binding.subtitleText = getStringRes(R.string.label_not_enough_balance)
                binding.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_rounded_outline_error_red)
                binding.checked = false
            }

            // draw user's attention towards the maximum limit
            amount > maxWinLimit -> {
                binding.subtitleText = formatString(R.string.withdrawal_limit_reached, "INR ${viewModel.dailyWinLimit.value}")
                binding.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_rounded_outline_error_red)
                binding.checked = false
            }

            else -> {
                binding.helperText = formatString(R.string.withdrawal_limit, "INR ${viewModel.dailyWinLimit.value}", "INR ${viewModel.minLimitBalance.value}")
                binding.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_rounded_outline_text_highlight)
                binding.titleText = amount.toString()
                binding.checked = true
                binding.subtitleText = null
            }
        }
    }

    private fun stopCountDown() {
        // Removes every observer this view lifecycle owner has on secondPeriod, which ends any
        // running countdown.
        ClockSync.secondPeriod.removeObservers(viewLifecycleOwnerOrNull)
    }

    /**
     * The previous countdown is cleared first so that two observers never tick at once. A
     * non-positive duration starts nothing.
     */
    private fun startCountDown(countDownTimeInMillis: Long) {
        stopCountDown()

        if (countDownTimeInMillis > 0) {
            var count = 0
            var pauseClock = false

            ClockSync.secondPeriod.observe(viewLifecycleOwnerOrNull) {

                // The remaining time is derived from ticks counted, not wall time. For example,
                // 3500 ms shows 3, 2, 1 and 0 seconds, and the fifth tick computes -1, which stops
                // the countdown and dismisses the sheet.
                val remainingTime = (countDownTimeInMillis / 1000) - count

                if (remainingTime >= 0) {
                    binding.setDescription(formatString(R.string.withdrawal_limit_countdown_text, DateFormatter.formatSeconds(remainingTime)))
                } else {
                    pauseClock = true
                    stopCountDown()
                    dismiss()
                }

                // After the stop, the counter is no longer incremented.
                if (!pauseClock) {
                    count++
                }
            }
        }
    }
}
