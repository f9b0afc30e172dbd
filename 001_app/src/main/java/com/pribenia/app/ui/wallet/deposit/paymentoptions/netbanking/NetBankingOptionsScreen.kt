/*
 * Shows the net banking bank picker during a deposit and turns the chosen bank into a saved
 * payment method, followed by the payment screen. On view creation it builds the controller with
 * this screen's click handler and text watcher. It then passes the controller the popular banks
 * and the name-filtered remaining banks, both read from the activity-scoped deposit view model.
 * Each text change in the search field stores the query and pushes both lists again, so only the
 * remaining banks shrink. A bank click saves the selection through the view model, and the success
 * callback calls payNow with directions built from the screen arguments and view model state.
 */
package com.pribenia.app.ui.wallet.deposit.paymentoptions.netbanking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.AppBarListBinding2
import app.logging.Logger
import app.ui.loading.BaseLoadingFragment
import app.util.Injector
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethod
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.model.response.NetBanking
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ui.wallet.deposit.DepositViewModel
import com.pribenia.app.ui.wallet.deposit.payNow
import com.pribenia.app.ui.wallet.deposit.saveSelectedPaymentMethod

class NetBankingOptionsScreen : BaseLoadingFragment() {
    /**
     * Resolved lazily because requireContext needs an attached fragment. Its first use comes when
     * the deposit view model is created.
     */
    private val injector: ViewModelFactory by lazy {
        Injector.getInjector(requireContext())
    }

    private val binding by dataBindingLazy<AppBarListBinding2>(R.layout.fragment_net_banking_options)

    private val args: NetBankingOptionsScreenArgs by navArgs()

    /**
     * Scoped to the activity, so deposit data, offers and the saved selection are shared with any
     * fragment of the same activity that requests this view model.
     */
    private val depositViewModel: DepositViewModel by activityViewModels {
        injector.viewModelFactory()
    }

    /**
     * Holds the latest search text that filterMoreBanks reads. Only the text watcher updates it.
     */
    private var searchQuery = ""

    /**
     * Filters case-insensitively by substring, so the query "sam" keeps "Sample Bank". The result
     * is null when any link in the deposit data chain is null, and the controller then omits the
     * searchable section.
     */
    private fun filterMoreBanks(): List<NetBanking.Bank>? {
        return depositViewModel.depositData?.netbankingPaymentMethod?.paymentMethodUiOptions?.netBanking?.moreBanks?.filter {
            it.name.contains(searchQuery, true)
        }
    }

    private val bankNameTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Only this callback reacts to input, and a null sequence is ignored. Popular banks are
        // passed unfiltered, so a search narrows only the second section.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            p0?.let {
                searchQuery = it.toString()

                val popularBanks = depositViewModel.depositData?.netbankingPaymentMethod?.paymentMethodUiOptions?.netBanking?.popularBanks
                val moreBanks = filterMoreBanks()

                // The controller is lateinit, but it is assigned in onViewCreated before setData
                // builds the search field that carries this watcher.
                controller.setData(popularBanks, moreBanks)
            }
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    private lateinit var controller: NetBankingOptionsController

    /**
     * Passed to saveSelectedPaymentMethod as its success callback. It reads the selected method,
     * offers and params from the view model when building the directions. If no params are stored,
     * it falls back to params built with null.
     */
    private fun onChangePaymentSuccess() {
        payNow(
            depositAmount = args.getDepositAmount(),
            destinationId = R.id.netBankingOptionsScreen,
            navDirections = NetBankingDirections.toPaymentScreen(
                depositAmount = args.getDepositAmount(),
                sourceId = args.getSourceId(),
                offerIds = depositViewModel.offerIds?.toString(),
                offer = depositViewModel.appliedOffer.value,
                selectedPaymentMode = depositViewModel.selectedPaymentMethod.method.value,
                selectedPaymentModeName = depositViewModel.selectedPaymentMethod.displayName,
                purchaseIntent = PurchaseIntent.DEPOSIT_INTENT.ordinal,
                isForCashFormat = args.isForCashFormat(),
                paymentParams = depositViewModel.paymentMethodParams ?: PaymentMethodParams(null)
            ),
            popUpToId = args.getSourceId(),
            entryPoint = getFragmentTag(),
            roomId = null,
            lPurchaseIntent = PurchaseIntent.DEPOSIT_INTENT,
            viewModel = depositViewModel
        )
    }

    /**
     * Only the net banking method is acted on, and any other method returns without saving. The
     * display name falls back to "Net Banking" when there is no bank name. The icon comes from the
     * first matching entry in the live payment methods, or is null when that list is unset or has
     * no match.
     */
    private fun onPaymentModeChanged(paymentMethodParams: PaymentMethodParams, paymentMethod: PaymentMethod) {
        Logger.d("Dortarix paymentModeChanged", "$paymentMethodParams")
        when(paymentMethod) {
            PaymentMethod.DORTARIX_NETBANKING -> {
                depositViewModel.saveSelectedPaymentMethod(
                    ::onChangePaymentSuccess,
                    PaymentMethodDetails(
                        method = PaymentMethod.DORTARIX_NETBANKING,
                        displayName = paymentMethodParams.netBankingParams?.bankName ?: "Net Banking",
                        icon = depositViewModel.paymentMethodsLive.value?.find( {
                            it.method == PaymentMethod.DORTARIX_NETBANKING
                        })?.icon
                    ),
                    paymentMethodParams = paymentMethodParams
                )
            }
            else -> return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The method references bind the controller's click callback and search watcher to this
        // fragment's handlers.
        controller = NetBankingOptionsController(::onPaymentModeChanged, bankNameTextWatcher)

        binding.recyclerView.setController(controller)

        binding.setOnClickListener(safeClickListener {
            // The close action pops back to upiOptionsScreen. If popBackStackSafely returns false,
            // the failure is logged as a client error and no other navigation is attempted.
            if (!popBackStackSafely(R.id.upiOptionsScreen)) {
                AnalyticsTracker.logError(
                    binding.getObjectTag() + " Close Click",
                    getString(R.string.failed_navigateUp), ErrorType.CLIENT_ERROR
                )
            }
        })

        val popularBanks = depositViewModel.depositData?.netbankingPaymentMethod?.paymentMethodUiOptions?.netBanking?.popularBanks
        val moreBanks = filterMoreBanks()

        // This is the initial render. Later renders come only from the text watcher.
        controller.setData(popularBanks, moreBanks)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the binding's root. The inflater and container parameters are not used.
        return binding.root
    }

    companion object {
        private val TAG = NetBankingOptionsScreen::class.java.canonicalName
    }
}
