/*
 * Submits a withdrawal of the amount in the navigation arguments to the given beneficiary as soon
 * as the activity is created, and submits again whenever the withdraw button is tapped.
 * submitWithdrawal calls the repository and observes the returned LiveData through a lifecycle
 * scope. Error types forceUpdate and kycRequired are forwarded to the activity-scoped
 * APIErrorViewModel, and other failures are shown inline by showError. A successful response opens
 * the result screen with the account identifier that matches the beneficiary type, and attempts,
 * failures and successes are logged as analytics events.
 */
package com.pribenia.app.ui.wallet.withdrawal

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.ViewIds
import com.pribenia.app.analytics.Analytics2
import com.pribenia.app.databinding.FragmentWithdrawScreenBinding
import com.pribenia.app.datalayer.WithdrawRepository
import com.pribenia.app.datalayer.livedata.observeWithScope
import com.pribenia.app.datalayer.livedata.removeObserversWithScope
import com.pribenia.app.datalayer.model.BeneficiaryType
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.injection.InjectorUtils
import com.pribenia.app.lifecycle.LifecycleScopes
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.main.APIErrorViewModel
import com.pribenia.app.util.ResourceStatus
import com.pribenia.app.util.view.ViewUtils
import com.userexperior.UserExperior
import io.intercom.android.sdk.Intercom

class WithdrawScreen : Fragment() {

    /**
     * Resolved lazily on first use, which is inside submitWithdrawal, so the fragment must be
     * attached to a context by then.
     */
    private val repo:WithdrawRepository by lazy {
        InjectorUtils.getInjector(context!!).withdrawRepository
    }
    private val args: WithdrawScreenArgs by navArgs()
    private val apiErrorViewModel: APIErrorViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; onActivityCreated and the observer read it, so both depend on
     * onCreateView having run first.
     */
    private lateinit var mAnalytics: Analytics2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mAnalytics = Analytics2.getInstance(context!!)
        val binding = DataBindingUtil.inflate<FragmentWithdrawScreenBinding>(inflater, R.layout.fragment_withdraw_screen, container, false)
        binding.messengerClickListener = View.OnClickListener {
            Intercom.client().displayMessenger()
        }

        // Tapping retries with the same arguments, and each tap creates a new LiveData and a new
        // observer.
        binding.withdrawClickListener = View.OnClickListener { submitWithdrawal(args.amount.toDouble(), args.beneficiaryId) }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(args.amount.toDouble()<=0.toDouble()){
            Toast.makeText(context!!, "Invalid amount", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }
        else{
            submitWithdrawal(args.amount.toDouble(), args.beneficiaryId)
        }
        // This runs after both branches, so an attempt is logged even for a rejected amount.
        val analyticsbundle = Bundle()
        analyticsbundle.putDouble("price", args.amount.toDouble())
        mAnalytics.logEvent("withdrawal_attempt",analyticsbundle)

    }


    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("WithdrawScreen")
    }

    private fun submitWithdrawal(c:Double,s:String){
        // Hiding the error group clears the message from an earlier failure before the new attempt
        // starts.
        val errorGroup = requireView().findViewById<Group>(ViewIds.error_group)
        ViewUtils.hide(errorGroup)
        Logger.d(TAG, "amount $c and beneficiaryId $s ")

            val result = repo.withdraw(s, c)

            // LifecycleScopes.get(this) is the scope for adding the observer, and the same scope
            // is passed again when the observer is removed.
            result.observeWithScope(LifecycleScopes.get(this), Observer { resource->

            if(resource.isLoaded) { result.removeObserversWithScope(LifecycleScopes.get(this)) }
            when (resource.status) {
                ResourceStatus.ERROR -> {
                    when (val error = resource.error) {
                        is ApiError -> {
                            // A null meta yields a null errorType, which is not in the set, so
                            // that error falls through to the inline message.
                            if(error.meta?.errorType in setOf("forceUpdate","kycRequired"))
                                apiErrorViewModel.apiError.setEvent(error)
                            else {
                                showError(resource.messageOr(getString(R.string.error_generic_payment)))
                            }
                        }
                        else -> { showError(resource.messageOr(getString(R.string.error_generic_payment))) }
                    }

                    val analyticsbundle = Bundle()
                    analyticsbundle.putDouble("amount_cashed_out",c)
                    // The failure reason is the response's withdrawalStatus when data is present,
                    // and otherwise resource.message.
                    analyticsbundle.putString("failure_reason",resource.data?.withdrawalStatus ?: resource.message)
                    mAnalytics.logEvent("CashoutFailure",analyticsbundle)
                }
                // A SUCCESS status alone is not enough. withdrawalSuccess must be true, and null
                // data or false goes to the else branch below.
                ResourceStatus.SUCCESS -> when {
                    resource.data?.withdrawalSuccess == true -> {
                        Logger.d(TAG, "Withdrawal Success : ${resource.data} ")
                        val withdrawalResponse = resource.data!!
                        var upiIdOrAccountNo : String? = null
                        // If the type matches none of the three cases, or the matching account
                        // field is null, upiIdOrAccountNo stays null and the !! on referenceId
                        // throws NullPointerException.
                        when(withdrawalResponse.account.type){
                            BeneficiaryType.BENEFICIARY_BANK_ACCOUNT -> upiIdOrAccountNo = withdrawalResponse.account.bankAccount?.accountNumber
                            BeneficiaryType.BENEFICIARY_UPI -> upiIdOrAccountNo = withdrawalResponse.account.vpa?.vpaId
                            BeneficiaryType.BENEFICIARY_PAYTM -> upiIdOrAccountNo = withdrawalResponse.account.paytmAccount?.paytmUserName

                        }
                        // Amount, balance and transaction time are passed as strings, the currency
                        // is fixed to "INR", and subMessage repeats the status.
                        findNavController().navigate(
                                WithdrawDirections.toWithdrawResult(
                                        referenceId = upiIdOrAccountNo!!,
                                        status = withdrawalResponse.withdrawalStatus,
                                        amount = withdrawalResponse.withdrawalAmount.toString(),
                                        balance = withdrawalResponse.walletBalance.toString(),
                                        currency = "INR",
                                        submittedAt = withdrawalResponse.transactionTime.toString(),
                                        subMessage = withdrawalResponse.withdrawalStatus,
                                        contextId = withdrawalResponse.transactionId,
                                        source = args.source
                                )
                        )
                        val analyticsbundle = Bundle()
                        // "price" is added only when withdrawalAmount is non-null, so the success
                        // event can be logged with an empty bundle.
                        resource.data?.withdrawalAmount?.let { analyticsbundle.putDouble("price", it) }
                        mAnalytics.logEvent("withdrawal_success",analyticsbundle)
                    }
                    else -> {
                        // The failure message uses the response's status text when data is
                        // present, and the generic payment error string otherwise.
                        val noData = resource.data?.withdrawalStatus ?: getString(R.string.error_generic_payment)
                        showError(noData)

                        val analyticsbundle = Bundle()
                        analyticsbundle.putDouble("amount_cashed_out",c)
                        analyticsbundle.putString("failure_reason",resource.data?.withdrawalStatus )
                        mAnalytics.logEvent("CashoutFailure",analyticsbundle)
                    }
                }
                // The loading group shown here is hidden again by showError. On success the screen
                // navigates away without hiding it.
                ResourceStatus.IN_PROGRESS -> {
                    val loadingGroup = requireView().findViewById<Group>(ViewIds.loading_group)
                    ViewUtils.show(loadingGroup)
                }
                else -> { /* Do nothing */ }
            }
        })
    }

    /**
     * Sets the error text, then begins a delayed transition on the root ConstraintLayout so that
     * hiding the loading group and showing the error group are animated together.
     */
    private fun showError(message:String){
        val errorMessageTextView = requireView().findViewById<TextView>(ViewIds.error_msg)
        errorMessageTextView.text = message
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(ViewIds.layout))
        val loadingGroup = requireView().findViewById<Group>(ViewIds.loading_group)
        ViewUtils.gone(loadingGroup)
        val errorGroup = requireView().findViewById<Group>(ViewIds.error_group)
        ViewUtils.show(errorGroup)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * The log tag is the class's canonical name, computed on first use.
         */
        private val TAG: String by lazy { WithdrawScreen::class.java.canonicalName }
    }
}
