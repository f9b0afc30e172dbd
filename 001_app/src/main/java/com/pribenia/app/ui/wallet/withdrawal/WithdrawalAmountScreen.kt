/*
 * A Fragment where the user types an amount to withdraw from the wallet balance passed in
 * navigation arguments, or converts the whole balance to gems. onCreate reads the balance and, on
 * a fresh start, shows the convert dialog. onCreateView binds the layout. onActivityCreated wires
 * the input, requests payout limits and starts the amount validator. onResume refetches saved
 * payout accounts. The limits are stored in the view model's LiveData and read by the validator
 * and nextScreen. The beneficiary observer fills payoutOptions and payoutMethodCount, and
 * nextScreen uses them to pick between the select-beneficiary and add-beneficiary routes.
 */
package com.pribenia.app.ui.wallet.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.AnalyticsTracker
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.core.ResourceStatus
import com.pribenia.app.core.view.ViewUtils
import com.pribenia.app.core.view.onImeAction
import com.pribenia.app.databinding.WithdrawalAmountScreenBinding
import livedata.observeSafely
import com.pribenia.app.datalayer.model.BeneficiaryType
import com.pribenia.app.datalayer.model.request.ConvertCashRequest
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.model.response.BeneficiariesResponse
import com.pribenia.app.di.withdrawalAmountFactory
import com.pribenia.app.extensions.hideKeyboard
import com.pribenia.app.extensions.lifecycleOwner
import com.pribenia.app.extensions.navigate
import logging.Logger as AppLogger
import com.pribenia.app.ui.DialogUtils
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.ui.wallet.payment.PaymentSuccessArgs
import com.pribenia.app.util.money.AmountInputFilter
import com.pribenia.app.util.money.formatMoneyDetailed
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.fragment_withdrawal_amount_screen.*
import kotlinx.coroutines.launch

class WithdrawalAmountScreen : Fragment() {

    private val args: WithdrawalAmountScreenArgs by navArgs()
    /**
     * Created lazily on first access, so args is read only once the fragment has its arguments;
     * the factory receives the balance as a Double.
     */
    private val viewModel: WithdrawalAmountViewModel by viewModels {
        withdrawalAmountFactory(
            requireContext()
        )
            .create(args.balance.toDouble())
    }
    private val apiErrorViewModel: APIErrorViewModel by activityViewModels()

    /**
     * Counts saved accounts whose payout method is enabled and is rebuilt on each successful
     * beneficiaries update; zero sends the user to the add-beneficiary route.
     */
    private var payoutMethodCount: Int = 0
    /**
     * Set in onCreate, which runs before onCreateView and onActivityCreated read it for binding
     * and validation.
     */
    private var walletBalance: Double = 0.0
    /**
     * Stays null until a successful, payout-active beneficiaries response arrives; while it is
     * null, nextScreen validates and logs but does not navigate.
     */
    private var payoutOptions: BeneficiariesResponse.PayoutMethodFlags? = null
    private lateinit var withdrawalAmountScreenBinding: WithdrawalAmountScreenBinding
    private lateinit var mAnalytics: AnalyticsTracker

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The synthetic view properties resolve here because the view has already been created by
        // onActivityCreated.
        nav_title.text = getString(R.string.title_withdraw_money)

        nav_up.setOnClickListener { Navigation.findNavController(it).navigateUp() }

        amountInputText.filters = arrayOf(AmountInputFilter())
        btnContinue.setOnClickListener {
            // Logs the typed amount, or null when the text does not parse as a number, together
            // with the wallet balance.
            Analytics.logCashout(viewModel.amount.value?.toDoubleOrNull(), walletBalance)
            nextScreen()
        }

        // The keyboard action takes the same route as the button but skips the cashout analytics
        // call.
        amountInputText.onImeAction(::nextScreen)

        // Fetch the latest data
        getPayoutProfile()
        // The limits arrive later than this, and their arrival does not re-run the validator; only
        // the next change to the amount does.
        validateAmountInput()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The balance argument is converted to Double once and reused for binding, validation,
        // analytics and gem conversion.
        walletBalance = args.balance.toDouble()
        // Runs on a fresh onCreate only, so a restored fragment keeps its restored convert-to-gems
        // dialog.
        if (savedInstanceState == null) {
            // The dialog receives this screen's label and the balance, and is tagged with its
            // class's canonical name in the child fragment manager.
            ConvertToGemsDialog.newInstance(
                "WithdrawalAmountScreen", walletBalance
            ).show(childFragmentManager, ConvertToGemsDialog::class.java.canonicalName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideKeyboard()

        // context!! throws if the fragment is detached; onCreateView runs only while attached.
        mAnalytics = AnalyticsTracker.create(context!!)

        withdrawalAmountScreenBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_withdrawal_amount_screen,
            container,
            false
        )
        // The binding's LiveData expressions follow the view's lifecycle rather than the
        // fragment's.
        withdrawalAmountScreenBinding.lifecycleOwner = viewLifecycleOwner

        // This default colour is replaced in getPayoutProfile once the minimum limit is known.
        withdrawalAmountScreenBinding.textColor = ContextCompat.getColor(context!!, R.color.brownish_grey)

        withdrawalAmountScreenBinding.border = context!!.getDrawable(R.drawable.bg_edit_text_rounded_outline_color_divider)
        withdrawalAmountScreenBinding.walletBalance = walletBalance
        withdrawalAmountScreenBinding.accountName=args.accountName
        withdrawalAmountScreenBinding.viewModel = viewModel
        // The balance is truncated with toInt before it is appended after the markup literal, so
        // 250.75 is shown as 250.
        withdrawalAmountScreenBinding.subtitle = getString(R.string.text_convert_to_gems, "<money>GEM</money>" + walletBalance.toInt())

        withdrawalAmountScreenBinding.onConvertClickListener = View.OnClickListener {
            onConvertToGemRequest()
        }

        return withdrawalAmountScreenBinding.root
    }

    override fun onResume() {
        super.onResume()
        // UserExperior.startScreen is called with this screen's name on every resume.
        UserExperior.startScreen("WithdrawalAmountScreen")
        // Fetch the latest data
        fetchBeneficiaries()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun closeBtnClickListener() {
        findNavController().navigateUp()
    }

    /**
     * Converts the whole balance, truncated to an Int, through a suspend call on the fragment's
     * lifecycleScope, which is tied to the fragment rather than to its view.
     */
    private fun onConvertToGemRequest() {
        lifecycleScope.launch {
            Analytics.logConversionRequest("WithdrawalAmountScreen", walletAmount = walletBalance)
            setLoading(true)
            val response = viewModel.convertCashToGems(
                ConvertCashRequest(walletBalance.toInt())
            )
            // The response status decides the outcome: IN_PROGRESS keeps the spinner, SUCCESS
            // navigates, ERROR restores the button and logs a failure event, and null does
            // nothing.
            when (response.status) {

                ResourceStatus.IN_PROGRESS -> {

                    setLoading(true)

                }
                ResourceStatus.SUCCESS -> {
                    val data = response.data
                    // On success the loading state is not reset because the screen navigates away;
                    // if data is null, only an error is logged.
                    data?.let { gemconversionResponse ->

                        Analytics.logValue(
                            "WithdrawalAmountScreen",
                            gemconversionResponse.updatedGemBalance.toDouble(),
                            walletBalance
                        )

                        val params = Bundle().apply {
                            putString("purchase_intent", "Withdrawal")
                            putLong("gems", gemconversionResponse.amountConverted)
                            putString("payment_mode", "winnings")
                            putString("transaction_id", "")
                        }

                        mAnalytics.logEvent("BuyGemsSuccess", params)

                        // The generated directions and the PaymentSuccessArgs bundle both carry
                        // the converted amount and the updated gem balance to the navigate
                        // extension.
                        val paramss = WithdrawalAmountScreenDirections.actionToGemPurchaseSuccess(gemconversionResponse.amountConverted, gemconversionResponse.updatedGemBalance)
                        navigate(
                            R.id.withdrawalAmountScreen,
                            paramss,
                            PaymentSuccessArgs(
                                gemconversionResponse.amountConverted,
                                gemconversionResponse.updatedGemBalance
                            ).toBundle()
                        )

                    }
                        ?: run {
                            AppLogger.error(TAG, "convertCashToGems() succeeded with null response")
                        }

                }

                ResourceStatus.ERROR -> {
                    setLoading(false)

                    val params = Bundle().apply {
                        putString("purchase_intent", "Withdrawal")
                        // The logged gem count is the balance truncated by toLong, so 250.75
                        // becomes 250.
                        putLong("gems", walletBalance.toLong())
                        putString("payment_mode", "winnings")
                        putString("transaction_id", "")
                        // If the message is null, toString() records it as the text "null".
                        putString("failure_reason", response.message.toString())
                    }
                    mAnalytics.logEvent("BuyGemsFalied", params)


                }

                null -> {
                }
            }

        }
    }

    /**
     * Shows the modal progress, asks the view model to refresh and observes beneficiaries. Each
     * call to fetchBeneficiaries, one per resume, registers this observer.
     */
    private fun fetchBeneficiaries() {

        modal_progress?.apply {
            ViewUtils.show(this)
        }

        viewModel.refresh()

        // The loading, success and error flags are checked independently, so one update can both
        // hide the progress view and run the success or error branch.
        viewModel.beneficiaries.observeSafely(lifecycleOwner(), Observer { vstate ->


            if (!vstate.isLoading) {
                ViewUtils.hide(modal_progress)

            }

            if (vstate.isSuccess) {
                // The !! assumes a successful state always carries data.
                val payoutResponse = vstate.data!!
                if (payoutResponse.payoutActive) {
                    // get count of available payout mehods
                    payoutOptions = payoutResponse.methodPayoutStatus
                    // The count is reset before counting so that a refetch replaces the previous
                    // total instead of adding to it.
                    payoutMethodCount = 0
                    payoutResponse.accounts.orEmpty().forEach {

                        // Example: accounts [bank, UPI] with bankAccount=true and upi=false give a
                        // count of 1. An UNRECOGNIZED account is counted whatever the flags say.
                        if (it.type == BeneficiaryType.BENEFICIARY_BANK_ACCOUNT && payoutOptions!!.bankAccount) payoutMethodCount++
                        if (it.type == BeneficiaryType.BENEFICIARY_UPI && payoutOptions!!.upi) payoutMethodCount++
                        if (it.type == BeneficiaryType.BENEFICIARY_PAYTM && payoutOptions!!.paytm) payoutMethodCount++
                        if (it.type == BeneficiaryType.UNRECOGNIZED) payoutMethodCount++
                    }

                } else {
                    // When payouts are inactive, Continue is hidden and the info dialog's close
                    // action navigates up through closeBtnClickListener.
                    btnContinue.visibility = View.GONE
                    DialogUtils.showInfoDialog(
                        context!!,
                        payoutResponse.payoutInactiveMessage,
                        ::closeBtnClickListener
                    )
                }
            }

            if (vstate.isError) {

                btnContinue.visibility = View.GONE

                // Errors of type forceUpdate or kycRequired go to the activity-scoped
                // APIErrorViewModel instead of a local dialog.
                if (vstate.error is ApiError &&
                    setOf("forceUpdate", "kycRequired").contains((vstate.error as ApiError).meta?.errorType)
                ) {
                    // forced updates and KYC requirements are reported through the shared API error view model
                    apiErrorViewModel.apiError.value = vstate.error as ApiError
                } else {
                    var msg = getString(R.string.error_generic)
                    if (vstate.error is ApiError) {
                        val apiError = vstate.error as ApiError
                        // Only client errors show the server's message; every other error keeps
                        // the generic text.
                        if (apiError.isClientError()) {
                            msg = apiError.msg
                        }
                    }

                    DialogUtils.showMessageDialog(
                        context!!,
                        msg,
                        btnText = getString(R.string.btn_okay)
                    )
                }
            }

            AppLogger.debug(TAG, "Beneficiaries Fetched: $vstate")
        })
    }

    private fun getPayoutProfile() {

        modal_progress?.apply {
            ViewUtils.show(this)
        }

        lifecycleScope.launch {
            // The !! requires a signed-in user; the user ID keys the payout-limits request.
            val userId = MegaIdentity.getInstance().getCurrentUser()!!.getUserId()
            val payoutApiResponse = viewModel.getPayoutLimits(userId)
            if (payoutApiResponse.isSuccess) {
                AppLogger.debug(
                    TAG, payoutApiResponse.data!!.toString()
                )
                val payoutLimitsResponse = payoutApiResponse.data!!
                val maxLimit = payoutLimitsResponse.maxCashoutAllowed
                val minLimit = payoutLimitsResponse.minCashoutAllowed
                // These two values let the validator start running and supply the cap that
                // nextScreen passes on.
                viewModel.maxAllowedAmount.value = maxLimit
                viewModel.minimumAmount.value = minLimit

                // Example: with a minimum of 50, a balance of 100 selects light gray, while a
                // balance of exactly 50 selects brownish grey because the comparison is strict.
                val textColorCode = if(walletBalance>minLimit){
                    R.color.color_roboto_light_gray
                }else{
                    R.color.brownish_grey
                }
                withdrawalAmountScreenBinding.textColor = ContextCompat.getColor(context!!, textColorCode)
            }
        }
    }

    private fun nextScreen() {
        if(viewModel.isAmountValid()) {

            // The !! relies on isAmountValid having passed for a non-null amount.
            val amountToWithdraw = viewModel.amount.value!!

            ViewUtils.closeKeyboard(amountInputText)
            mAnalytics.logEvent(
                "CashoutInitiated", Bundle().apply {
                    putDouble("amount_cashed_out", amountToWithdraw.toDouble())
                    putDouble("amount_in_wallet", walletBalance)
                }
            )

            // Both routes receive identical arguments; only the destination depends on whether any
            // usable payout account exists.
            payoutOptions?.let { payoutFlags ->
                if (payoutMethodCount > 0) {
                    navigate(
                        R.id.withdrawalAmountScreen,
                        WithdrawalAmountScreenDirections.actionToSelectBeneficiary(
                            amountToWithdraw,
                            args.accountName,
                            args.accountNumber,
                            payoutFlags.bankAccount,
                            payoutFlags.upi,
                            payoutFlags.paytm,
                            viewModel.maxAllowedAmount.value!!.toFloat()
                        )
                    )
                } else {
                    navigate(
                        R.id.withdrawalAmountScreen,
                        WithdrawalAmountScreenDirections.actionToAddBeneficiary(
                            amountToWithdraw,
                            args.accountName,
                            args.accountNumber,
                            payoutFlags.bankAccount,
                            payoutFlags.upi,
                            payoutFlags.paytm,
                            viewModel.maxAllowedAmount.value!!.toFloat()
                        )
                    )
                }

            }
        }
    }

    private fun validateAmountInput() {
        viewModel.amount.observeSafely(lifecycleOwner(), Observer {
            if (it == null ||
                it.isBlank() ||
                it == "." ||
                viewModel.maxAllowedAmount.value == null ||
                viewModel.minimumAmount.value == null
            ) {
                return@Observer
            }

            // Both limits are set asynchronously by getPayoutProfile(). Until both are set, the
            // amount is not validated.
            val inputValue = it.toDouble()
            // The effective cap is the lower of balance and server maximum: a balance of 300 with
            // a maximum of 1000 gives 300, and a balance of 5000 gives 1000.
            val maxLimit = if (walletBalance < viewModel.maxAllowedAmount.value!!) {
                walletBalance
            } else {
                viewModel.maxAllowedAmount.value
            }!!
            AppLogger.debug(
                TAG,
                "input amount : ${inputValue} , minimumLimit ${viewModel.minimumAmount.value!!} , Max Limit : ${viewModel.maxAllowedAmount.value!!} , selectedMaxLimit :  $maxLimit totalBalance $walletBalance "
            )
            // The minimum is checked first, so with minimum 100, balance 50 and input 80, the
            // minimum-withdrawal message is shown rather than the not-enough-balance one.
            when {
                (inputValue < viewModel.minimumAmount.value!!) -> {
                    val minLimitString =
                        formatMoneyDetailed(context!!, "INR", viewModel.minimumAmount.value!!)
                    // The minimum is formatted as INR through formatMoneyDetailed before it is
                    // placed into the message.
                    withdrawalAmountScreenBinding.errorMessage = getString(R.string.text_min_withdrawal, minLimitString)

                    withdrawalAmountScreenBinding.border = context!!.getDrawable(R.drawable.bg_edit_text_rounded_outline_error_red)
                }

                (inputValue > maxLimit) -> {
                    withdrawalAmountScreenBinding.errorMessage = getString(R.string.label_not_enough_balance)
                    withdrawalAmountScreenBinding.border = context!!.getDrawable(R.drawable.bg_edit_text_rounded_outline_error_red)
                }
                else -> {
                    // An empty message together with the highlight border marks the amount as
                    // accepted.
                    withdrawalAmountScreenBinding.errorMessage = ""
                    withdrawalAmountScreenBinding.border = context!!.getDrawable(R.drawable.bg_edit_text_rounded_outline_text_highlight)
                }
            }
        })
    }

    /**
     * Swaps the convert button for the progress bar and back; ERROR calls it with false to allow a
     * retry.
     */
    fun setLoading(isLoading : Boolean){
        if(isLoading){
            ViewUtils.hide(withdrawalAmountScreenBinding.btnConvert)
            ViewUtils.show(withdrawalAmountScreenBinding.progressBar)
        }else{
            ViewUtils.show(withdrawalAmountScreenBinding.btnConvert)
            ViewUtils.hide(withdrawalAmountScreenBinding.progressBar)
        }
    }
    companion object {
        /**
         * The lazy delegate computes the canonical class name once, on first log call.
         */
        private val TAG: String by lazy { WithdrawalAmountScreen::class.java.canonicalName }
    }

}
