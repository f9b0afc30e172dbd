/*
 * Shows a bottom sheet of net banking banks taken from the shared DepositViewModel, filters the
 * "more banks" list by typed text, and on a bank choice saves it as the selected method before
 * moving to payment. onCreateView reads the navigation args into lPurchaseIntent and
 * lPaymentModes. onViewCreated then builds the controller with the search watcher and selection
 * callback, so both must run before updateBankList. Each keystroke stores the query and resends
 * popular banks unfiltered plus the filtered more banks. A DORTARIX_NETBANKING choice goes through
 * saveSelectedPaymentMethod, which gets onChangePaymentSuccess as its callback, and that builds
 * the payment directions from args and view model state.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet.paymentoptions

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.RecyclerTitleBinding
import app.dialogue.GameBottomSheet
import app.payment.NetBankingOptionsBottomSheetArgs
import app.payment.ToPaymentScreenDirections
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.NetBanking
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.paymentoptions.netbanking.NetBankingOptionsController
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod
import logging.Logger

class NetBankingOptionsBottomSheet : GameBottomSheet() {

    private val injector by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the activity, so depositData, offers and the selected method are the same instance
     * that other deposit screens in that activity see.
     */
    private val viewModel by activityViewModels<DepositViewModel> { injector.viewModelFactory() }
    private val args by navArgs<NetBankingOptionsBottomSheetArgs>()
    private val binding by dataBindingLazy<RecyclerTitleBinding>(R.layout.bottom_sheet_upi_options)
    /**
     * Assigned only in onViewCreated; calling updateBankList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: NetBankingOptionsController


    /**
     * Both are set in onCreateView and read later by onChangePaymentSuccess and onViewCreated.
     */
    private lateinit var lPurchaseIntent: PurchaseIntent
    private lateinit var lPaymentModes: List<PaymentMethodDetails>


    private val searchWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence leaves the previous query and list untouched.
            s?.let {
                searchQuery = s.toString()
                updateBankList()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    /**
     * Starts empty, and contains("") is true for every name, so all more banks show until the user
     * types.
     */
    private var searchQuery: String = ""

    /**
     * Popular banks are never filtered; only the second list reacts to the query.
     */
    private fun updateBankList() {
        controller.setData(
            viewModel.depositData?.netbankingPaymentMethod?.paymentMethodUiOptions?.netBanking?.popularBanks,
            filterMoreBanks()
        )
    }

    // Banks from the "more banks" list whose name contains the search text, ignoring case
    private fun filterMoreBanks(): List<NetBanking.Bank>? =
        viewModel.depositData?.netbankingPaymentMethod?.paymentMethodUiOptions?.netBanking?.moreBanks?.let { banks ->
            mutableListOf<NetBanking.Bank>().apply {
                for (bank in banks) {
                    // Ignores case, so the query "sbi" matches a bank named "SBI Bank"; the result
                    // is empty when nothing matches and null when moreBanks or any link before it
                    // is null.
                    if (bank.name.contains(searchQuery, true)) {
                        add(bank)
                    }
                }
            }
        }

    private fun onChangePaymentSuccess() {
        // Runs as the save callback and reads viewModel.selectedPaymentMethod at that moment for
        // the mode and its name; missing paymentMethodParams fall back to
        // PaymentMethodParams(null).
        payNow(
            depositAmount = args.depositAmount,
            destinationId = R.id.netBankingOptionsBottomSheet,
            navDirections = ToPaymentScreenDirections.toPaymentScreen(
                roomId = args.roomId,
                offer = viewModel.appliedOffer.value,
                offerIds = viewModel.offerIds?.toString(),
                sourceId = args.sourceId,
                selectedPaymentMode = viewModel.selectedPaymentMethod.method.value,
                selectedPaymentModeName = viewModel.selectedPaymentMethod.displayName,
                purchaseIntent = lPurchaseIntent.ordinal,
                depositAmount = args.depositAmount,
                isForCashFormat = args.isForCashFormat,
                paymentParams = viewModel.paymentMethodParams ?: PaymentMethodParams(null)
            ),
            popUpToId = args.sourceId,
            entryPoint = args.entryPoint,
            roomId = args.roomId,
            lPurchaseIntent = lPurchaseIntent,
            viewModel = viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBsStyle(true)


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetBehaviour(4, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.setTitleText(getString(R.string.net_banking_options))
        binding.setClickListener(View.OnClickListener {
            setHasContent(true)
            // When popping this destination fails, the sheet stays open and only an analytics
            // error is logged.
            if (popBackStackSafely(this, R.id.netBankingOptionsBottomSheet).not()) {
                AnalyticsTracker.instance.logEventWithError(
                    "Close Click",
                    getString(R.string.failed_navigateUp),
                    ErrorType.CLIENT_ERROR
                )
            }
        })
        // The argument is an ordinal index into PurchaseIntent.values(), so 0 maps to the first
        // constant and an out-of-range value throws ArrayIndexOutOfBoundsException.
        lPurchaseIntent = PurchaseIntent.values()[args.purchaseIntent]
        lPaymentModes = args.paymentModes.toList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = NetBankingOptionsController(
            onPaymentModeChanged = ::onPaymentModeChanged,
            bankNameTextWatcher = searchWatcher
        )
        binding.recyclerView.setController(controller)
        // With no payment modes in the args, no bank data is sent to the controller here.
        if (lPaymentModes.isEmpty().not()) {
            updateBankList()
        }
    }

    private fun onPaymentModeChanged(
        paymentMethodParams: PaymentMethodParams,
        paymentMethod: PaymentMethod
    ) {
        Logger.d("Dortarix paymentModeChanged", paymentMethodParams.toString())
        // Only DORTARIX_NETBANKING selections are saved and paid. Every other method is ignored.
        when (paymentMethod) {
            PaymentMethod.DORTARIX_NETBANKING -> {
                // displayName uses the chosen bank's name or "Net Banking" when it is null; the
                // icon comes from the first live method with the same enum value and is null if
                // the list is absent or has none.
                viewModel.saveSelectedPaymentMethod(
                    ::onChangePaymentSuccess,
                    PaymentMethodDetails(
                        method = PaymentMethod.DORTARIX_NETBANKING,
                        displayName = paymentMethodParams.netBankingParams?.bankName
                            ?: "Net Banking",
                        icon = viewModel.paymentMethodsLive.value?.firstOrNull { it.method == PaymentMethod.DORTARIX_NETBANKING }?.icon
                    ),
                    paymentMethodParams
                )
            }
            else -> {}
        }
    }

    companion object
}
