/*
 * Shows the outcome of a withdrawal, using a view model built from the navigation arguments.
 * onActivityCreated watches two sources: the referral-link result and the view model's order-sync
 * result. Each successful sync sets the view model's complete, failed and referral-available
 * flags, which the bound layout reads, and logs analytics when the state is Complete or Failed.
 * The first successful sync starts a 30-second timer; if the order has not settled by then, the
 * screen stops watching sync results and marks the withdrawal as in progress. onCreateView sets
 * mAnalytics, so it must run before onActivityCreated uses it.
 */
package com.pribenia.app.ui.wallet.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics2
import com.pribenia.app.analytics.logShareEvent
import com.pribenia.app.backend.MegaBackendApi
import livedata.observeSafely
import com.pribenia.app.backend.livedata.stopObserving
import com.pribenia.app.databinding.WithdrawalDoneBinding
import app.util.getInjector
import com.pribenia.app.extensions.lifecycleOwner
import com.pribenia.app.logging.Logger
import com.pribenia.app.share.ShareHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WithdrawalDoneScreen : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAnalytics: Analytics2

    private val navigateUpListener: View.OnClickListener = View.OnClickListener {
        findNavController().navigateUp()
    }

    /**
     * Stays true until a sync result reports Complete or Failed. delayedProcessingMessaging reads
     * it to decide whether to act.
     */
    private var polling = true
    /**
     * Null until the first successful sync. It keeps a second timer from being launched.
     */
    private var processingJob: Job? = null
    /**
     * The factory runs on first access and reads context and args, so the fragment must be
     * attached by then.
     */
    private val viewModel: WithdrawalDoneViewModel by viewModels {
        getInjector(context!!).provideWithdrawalDoneViewModelFactory(
            context!!,
            args.paymentMethod,
            args.amount,
            args.accountNumber,
            args.accountHolderName,
            args.ifsc,
            args.bankName,
            args.orderId,
            args.upiId
        )
    }
    private val args: WithdrawalDoneScreenArgs by navArgs()
    /**
     * Set only by the referral observer. A share click before any referral result arrives would
     * throw on this lateinit.
     */
    private lateinit var link: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAnalytics.logEvent("CashoutProcessing", buildAnalyticsBundle())

        MegaBackendApi.getReferralLinkLiveData().observeSafely(lifecycleOwner(), Observer {
            if (it.isSuccess()) {
                it.data?.let { referral ->
                    link = referral.link
                    // The link counts as available only once the withdrawal is complete. If it is
                    // not complete yet, the sync observer checks again later.
                    viewModel.mReferralLinkAvailable.value = viewModel.mWithdrawComplete.value == true
                }
            } else if (it.isError()) {
                Logger.e(TAG, "getReferralLink API call returned error" + it.error)
                // Falls back to the default link so that sharing still has a target after an API
                // error.
                link = MegaBackendApi.getDefaultReferralLink()
                viewModel.mReferralLinkAvailable.value = viewModel.mWithdrawComplete.value == true

            }
        })


        viewModel.orderSyncResult.observeSafely(lifecycleOwner(), Observer {
            if (it.isSuccess()) {
                // The first successful sync result launches the single 30-second check.
                if (processingJob == null) {
                    processingJob = lifecycleScope.launch {
                        delayedProcessingMessaging()
                    }
                }
                // States are compared as exact strings. Any other state, such as Processing, logs
                // nothing here.
                if(it.data?.state == "Complete"){
                    mAnalytics.logEvent("CashoutSuccess", buildAnalyticsBundle())
                } else if(it.data?.state == "Failed") {
                    mAnalytics.logEvent("CashoutFailure", buildAnalyticsBundle().apply {
                        putString("failure_reason", "Failed from Payment Gateway")
                    })
                }

                if (it.data?.state == "Complete") {
                    polling = false
                } else if(it.data?.state == "Failed") {
                    polling = false
                }

                Logger.d(TAG, "order sync Result : " + it.data!! + " ")
                viewModel.mWithdrawComplete.value = it.data?.state == "Complete"
                // The two results can arrive in either order. If Complete arrives before the
                // referral link, this yields false, and the referral observer sets it to true
                // later.
                viewModel.mReferralLinkAvailable.value = viewModel.mWithdrawComplete.value == true && this::link.isInitialized
                viewModel.mWithdrawFailed.value = it.data?.state == "Failed"
            } else {
                Logger.d(TAG, "order sync Result : " + it.status + " ")
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mAnalytics = Analytics2.getInstance(context!!)
        val binding = DataBindingUtil.inflate<WithdrawalDoneBinding>(
            inflater,
            R.layout.fragment_withdrawal_done_screen,
            container,
            false
        )
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.vm = viewModel
        binding.summary.clickListener = navigateUpListener
        binding.home.setOnClickListener(navigateUpListener)
        binding.notificationPref.setOnClickListener(navigateUpListener)

        // Reads link when clicked, not when bound, so it picks up whichever link was stored last.
        binding.shareOnWhatsappContainer =  View.OnClickListener {
            ShareHandler.shareViaWhatsApp(context!!, link)
            logShareEvent("WhatsApp", "WithdrawalDoneScreen")
        }
        return binding.root
    }

    /**
     * Builds a new bundle on each call, converting amount to a Double.
     */
    private fun buildAnalyticsBundle(): Bundle = Bundle().apply {
        putString("order_id", args.orderId)
        putDouble("amount_cashed_out", args.amount.toDouble())
    }


    // Waits 30 seconds; if the order has not settled by then, stops watching it
    // and reports its current state.
    suspend fun delayedProcessingMessaging() {
        delay(30000)
        // Does nothing once a terminal state has been seen.
        if (!polling || !lifecycleScope.isActive) {
            return
        }
        // Later sync results stop updating the complete, failed and referral flags.
        viewModel.orderSyncResult.stopObserving(lifecycleOwner())
        if (viewModel.orderSyncResult.value?.data?.state == "Processing") {
            mAnalytics.logEvent("CashoutProcessing", buildAnalyticsBundle())
        } else if (viewModel.orderSyncResult.value?.data?.state == "Pending") {
            mAnalytics.logEvent("CashoutInitiated", buildAnalyticsBundle())
        }
        // Set after the 30 seconds whatever the unsettled state is, even when it is neither
        // Processing nor Pending.
        viewModel.withdrawalInProgress.value = true
    }

    companion object {
        private val TAG by lazy { WithdrawalDoneScreen::class.java.canonicalName }
    }
}
