/*
 * A bottom sheet that shows one withdrawal's state and, when opened as IN_PROGRESS, starts the
 * withdrawal itself. The state lives in statusLiveData: onCreateView seeds it from the arguments,
 * and its observer copies each new value back into the arguments and redraws the binding through
 * updateAlertUi. Rendering IN_PROGRESS calls observeWithdrawal, whose result handler moves the
 * state to SUCCESSFUL or FAILED. An ERROR result goes through alertViewModel and
 * handleWithdrawalError, which pick FAILED or PENDING. The fields errorMessage, withdrawalStatus
 * and transactionId are written by those handlers and read later by the UI, analytics and the
 * details link.
 */
package com.pribenia.app.ui.wallet.withdrawal.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.databinding.ActionButtonBinding2
import app.dialogue.GameBottomSheet
import livedata.observe
import livedata.removeObservers
import app.lobby.ApiException2
import app.lobby.WithdrawalResult
import app.logging.Logger
import app.main.LiveEventBinder
import network.NetworkUtils
import app.resource.Resource
import app.util.Injector
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ui.wallet.WalletViewModel
import com.pribenia.app.ui.wallet.withdrawal.WithdrawalBottomSheetType
import com.pribenia.app.ui.wallet.withdrawal.beneficiary.BeneficiaryViewModel

class WithdrawalStatusBottomSheet : GameBottomSheet() {

    companion object {
        private val LOG_TAG by lazy { WithdrawalStatusBottomSheet::class.java.canonicalName }

        /**
         * Stores the enum's name under ALERT_TYPE, and onCreateView turns it back with valueOf, so
         * the key and the enum names must stay in step.
         */
        fun newInstance(type: WithdrawalStatusType): WithdrawalStatusBottomSheet {
            val fragment = WithdrawalStatusBottomSheet()
            val args = Bundle()
            args.putString(IArgs.ALERT_TYPE, type.name)
            fragment.arguments = args
            return fragment
        }

        /**
         * PENDING is never passed in by this class. It only arises when a recreated IN_PROGRESS
         * sheet is restored or when an error arrives while offline.
         */
        enum class WithdrawalStatusType {
            SUCCESSFUL,
            FAILED,
            IN_PROGRESS,
            PENDING
        }

    }

    private val binding by dataBindingLazy<ActionButtonBinding2>(R.layout.bottom_sheet_withdrawal_status)

    /**
     * Set from the result on the SUCCESS path and read by trackWithdrawalStatus.
     */
    private var withdrawalStatus: String? = null
    /**
     * Only filled by a successful result, and it is the sole input to the details link in
     * openTransactionDetails.
     */
    private var transactionId: String? = null

    /**
     * Must be written before statusLiveData is set to FAILED, because the FAILED branch copies it
     * into label at render time.
     */
    private var errorMessage:String? = null

    object IArgs {
        const val ALERT_TYPE = "alertType"
    }

    /**
     * Lazy, and it calls requireContext, so it can only be read after the fragment is attached,
     * which is when the activityViewModels factories run.
     */
    private val component: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }

    private val alertViewModel: LiveEventBinder by viewModels()

    /**
     * Scoped to the activity, so pendingAmount, selectedBeneficiary and selectedAccount set by
     * other screens are visible here, and writes such as bottomSheetType outlive this sheet.
     */
    private val withdrawalViewModel: BeneficiaryViewModel by activityViewModels {
        component.beneficiaryViewModelFactory()
    }

    private val walletViewModel: WalletViewModel by activityViewModels {
        component.walletViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The click listener is only set when the argument exists. valueOf throws on a name that
        // is not one of the four constants.
        arguments?.getString(IArgs.ALERT_TYPE)?.let {
            val type = WithdrawalStatusType.valueOf(it)
            // On recreation, a stored IN_PROGRESS is shown as PENDING. Rendering IN_PROGRESS calls
            // observeWithdrawal, so without this swap a rotation would start a second withdrawal.
            statusLiveData.setValue(
                if (savedInstanceState != null && type == WithdrawalStatusType.IN_PROGRESS)
                    WithdrawalStatusType.PENDING else type
            )
            // click listener for closing the bottom sheet.
            binding.setOnClickListener(View.OnClickListener { view ->
                onDismissClick(view)
            })
        }

        // setup observers
        statusLiveData.observe(this.getViewLifecycleOwnerOrNull()) { type ->
            type?.let {
                // Keeps the arguments equal to the last shown state, so a recreated sheet
                // restores, for example, SUCCESSFUL rather than the type it was first opened with.
                arguments?.putString(IArgs.ALERT_TYPE, it.name)
                updateAlertUi(it)
            }
        }

        return binding.root
    }

    /**
     * Both pendingAmount and selectedBeneficiary.value must be non-null. If either is missing, the
     * outer let yields null and the run block shows a snackbar and dismisses. Every when branch
     * yields a non-null value (a binding, or Unit), so a rendered state never reaches that
     * fallback.
     */
    private fun updateAlertUi(
        alertType: WithdrawalStatusType
    ) {
        withdrawalViewModel.pendingAmount?.let { amount ->
            withdrawalViewModel.selectedBeneficiary.value?.let { transaction ->
                when (alertType) {
                    WithdrawalStatusType.SUCCESSFUL -> {
                        binding.apply {
                            setEnabled(false)
                            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_withdrawal_success)
                            // With amount 500.0, the second format argument is "INR 500.0", since
                            // it uses Double's default toString.
                            detail = String.format(
                                getString(R.string.withdrawal_success),
                                "INR " + amount
                            )
                            count = ContextCompat.getColor(requireContext(), R.color.credit_color)
                            title = getString(R.string.withdrawal_success_view_details)
                            setOnSecondaryClickListener(View.OnClickListener { view ->
                                onViewDetailsClick(view)
                            })
                        }
                    }
                    WithdrawalStatusType.FAILED -> {

                        binding.apply {
                            setEnabled(false)
                            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_hollow)
                            detail = getString(R.string.withdrawal_failed)
                            count = ContextCompat.getColor(requireContext(), R.color.error_text_color)
                            // errorMessage may still be null here, for example when
                            // withdrawalSuccess was false and the result had no description.
                            label = errorMessage
                            title = getString(R.string.error_try_again)
                            setOnSecondaryClickListener(View.OnClickListener { view ->
                                onRetryClick(view)
                            })
                        }
                    }
                    WithdrawalStatusType.IN_PROGRESS -> {
                        binding.apply {
                            setEnabled(true)
                            detail = getString(R.string.label_processing)
                            count = ContextCompat.getColor(requireContext(), R.color.blue_text_color)
                        }
                        // The beneficiary's refId is passed on as the beneficiaryId argument. Each
                        // render of IN_PROGRESS starts a new withdrawal request.
                        observeWithdrawal(amount, transaction.refId)
                    }

                    else -> {
                        binding.apply {
                            icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_warning_hollow)
                            detail = getString(R.string.withdrawal_pending)
                            count = ContextCompat.getColor(requireContext(), R.color.txt_yellow)
                            label = getString(R.string.withdrawal_pending_msg)
                        }
                    }
                }
            }
        } ?: run {
            showSnackbar(
                getStringRes(R.string.label_oops_something_went_wrong)
            )
            dismissSafely()
        }
    }

    /**
     * Declared below its first use in onCreateView, but property initializers run at construction,
     * so it exists before any lifecycle callback.
     */
    private val statusLiveData: MutableLiveData<WithdrawalStatusType> = MutableLiveData()

    private fun observeWithdrawal(amount: Double, beneficiaryId: String) {
        Logger.d(
            this.getFragmentTag(),
            "amount " + amount + " and beneficiaryId " + beneficiaryId + " "
        )
        // The initiated event is sent before the request is made, whatever the outcome.
        AnalyticsTracker.trackWithdrawalInitiated(
            amount.toString(),
            withdrawalViewModel.selectedBeneficiary.value?.type,
            withdrawalViewModel.selectedAccount?.getAnalyticsMap(amount)
        )
        val withdrawAttempt = withdrawalViewModel.initiateWithdrawal(beneficiaryId, amount)

        // Bound to the view lifecycle owner, so updates stop when the view is destroyed.
        withdrawAttempt.observe(this.getViewLifecycleOwnerOrNull()) {
            handleWithdrawalAttempt(withdrawAttempt, amount, it)
        }
    }

    private fun handleWithdrawalAttempt(
        withdrawAttempt: LiveData<Resource<WithdrawalResult>>,
        amount: Double,
        resource: Resource<WithdrawalResult>
    ) {
        // Remove observer if resource is no longer LOADING
        if (!resource.isLoading) {
            // Once a non-loading value arrives, every observer for this owner is removed, so the
            // terminal result is handled only once.
            withdrawAttempt.removeObservers(this.getViewLifecycleOwnerOrNull())
        }

        when (resource.status) {
            ResultState.SUCCESS -> {
                // handle success and failed scenarios.
                if (resource.data?.withdrawalSuccess == true) {
                    Logger.d(
                        this.getFragmentTag(),
                        "Withdrawal Success : " + resource.data + " "
                    )
                    resource.data?.let { result ->
                        withdrawalStatus = result.withdrawalStatus
                        transactionId = result.transactionId
                    }
                    // setValue notifies active observers synchronously, so the fields above are
                    // already filled when the UI redraws.
                    statusLiveData.setValue(
                        WithdrawalStatusType.SUCCESSFUL
                    )
                    AnalyticsTracker.trackWithdrawalResult(
                        true,
                        amount
                    )
                    // Balance and beneficiaries are refreshed only after a confirmed success.
                    walletViewModel.refresh()
                    withdrawalViewModel.fetchBeneficiaries()
                } else {
                    // Unlike the success path, transactionId is left as it was.
                    errorMessage = resource.data?.description
                    // handle failed scenarios
                    withdrawalStatus = resource.data?.withdrawalStatus
                    statusLiveData.setValue(
                        WithdrawalStatusType.FAILED
                    )
                    AnalyticsTracker.trackWithdrawalResult(
                        false, amount, resource.data?.withdrawalStatus
                    )
                }
                // Reports "SUCCESSFUL" only when withdrawalSuccess is true. pendingAmount is sent
                // twice: once as is, and once to build the account map when it converts to Double.
                AnalyticsTracker.trackWithdrawalStatus(
                    if (resource.data?.withdrawalSuccess == true)
                        "SUCCESSFUL" else "FAILED",
                    this@WithdrawalStatusBottomSheet.errorMessage,
                    withdrawalViewModel.selectedBeneficiary.value?.type,
                    withdrawalStatus,
                    withdrawalViewModel.pendingAmount,
                    withdrawalViewModel.pendingAmount?.toDouble()
                        ?.let {
                            withdrawalViewModel.selectedAccount?.getAnalyticsMap(
                                it
                            )
                        },
                )
                return
            }
            ResultState.ERROR -> {
                // Error details come from alertViewModel rather than from the resource. This
                // observer uses the fragment itself as owner, not the view lifecycle owner.
                alertViewModel.observe(this@WithdrawalStatusBottomSheet) {
                    handleWithdrawalError(it)
                }
                AnalyticsTracker.trackWithdrawalResult(
                    false,
                    amount,
                    resource.data?.withdrawalStatus ?: resource.errorCode
                )
                AnalyticsTracker.trackWithdrawalStatus(
                    "FAILED",
                    this@WithdrawalStatusBottomSheet.errorMessage,
                    withdrawalViewModel.selectedBeneficiary.value?.type,
                    withdrawalStatus,
                    withdrawalViewModel.pendingAmount,
                    withdrawalViewModel.pendingAmount?.toDouble()
                        ?.let { withdrawalViewModel.selectedAccount?.getAnalyticsMap(it) },
                )
                return
            }
            else -> {
                // Any other state, such as loading, leaves the UI on IN_PROGRESS and keeps the
                // observer attached.
                return
            }
        }
    }

    /**
     * The message is stored before the state changes, so the FAILED render shows it. Without a
     * network the outcome is shown as PENDING instead of FAILED.
     */
    private fun handleWithdrawalError(errorResponse: ApiException2) {
        errorMessage  = errorResponse.msg
        if (NetworkUtils.isNetworkAvailable(requireContext()))
            statusLiveData.setValue(WithdrawalStatusType.FAILED)
        else
            statusLiveData.setValue(WithdrawalStatusType.PENDING)
    }

    private fun openTransactionDetails() {
        // The link is built from transactionId, which is only set on the success path, the only
        // state whose button leads here.
        navigateToDeeplink(transactionId?.let { "exampleapp://app.example/txn/$it" })
        AnalyticsTracker.trackViewTransactionDetailsClicked()
        dismiss()
    }

    private fun onDismissClick(view: View) {
        AnalyticsTracker.trackWithdrawalStatusDismissed()
        dismiss()
    }

    private fun onViewDetailsClick(view: View) {
        openTransactionDetails()
    }

    private fun retryWithdrawal() {
        // The activity-scoped sheet type is written before dismiss, so the value survives this
        // sheet's removal.
        withdrawalViewModel.bottomSheetType.setValue(
            WithdrawalBottomSheetType.WITHDRAWAL_BOTTOM_SHEET
        )
        AnalyticsTracker.trackWithdrawalRetryClicked()
        dismiss()
    }

    private fun onRetryClick(view: View) {
        retryWithdrawal()
    }

}
