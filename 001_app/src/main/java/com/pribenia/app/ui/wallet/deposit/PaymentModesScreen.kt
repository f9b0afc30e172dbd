/*
 * Shows the list of payment methods for a deposit and lets the user pick one before paying. The
 * view model is scoped to the activity, so the chosen index and the amount are shared with the
 * other deposit screens. On view creation the fragment builds a PaymentModesController and passes
 * the view model to it. A selection callback writes the chosen index back to the view model and
 * rebuilds the list. The back-button state follows that same index through a LiveData observer.
 */
package com.pribenia.app.ui.wallet.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.PaymentMethodDetails
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.safeClickListener
import app.databinding.AppBarBinding
import app.util.Injector
import app.util.ViewModelFactory
import livedata.observe
import logging.Logger
import app.format.formatMoney
import app.analytics.AnalyticsTracker

class PaymentModesScreen : BaseLoadingFragment() {

    private lateinit var controller: PaymentModesController

    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    private val navArgs: PaymentModesScreenArgs by navArgs()
    // Shared with the hosting activity
    private val viewModel: DepositViewModel by activityViewModels(
        factoryProducer = { injector.provideViewModelFactory() })
    /**
     * Inflated lazily from fragment_payment_modes, and onCreateView hands back its root.
     */
    private val binding: AppBarBinding by dataBindingLazy(R.layout.fragment_payment_modes)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is created here, so the lateinit field must not be touched before
        // onViewCreated.
        controller = PaymentModesController(::onPaymentModeSelected)

        binding.recyclerView.setController(controller)

        binding.setNavigationClickListener(safeClickListener {
            // When the back stack cannot be popped, the failure is reported as a client error
            // instead of the screen closing.
            if (!popBackStackSafely(R.id.paymentModesScreen)) {
                AnalyticsTracker.trackError(
                    "${getObjectTag(binding)} Close Click",
                    getString(R.string.failed_navigateUp),
                    ErrorType.CLIENT_ERROR
                )
            }
        })
        // The title uses the depositAmount navigation argument, while the analytics calls below
        // read the view model's live amount.
        binding.setTitle("${getStringRes(R.string.proceed_to_pay)} ${formatMoney(
            "INR",
            navArgs.depositAmount.toDouble()
        )}")

        binding.setActionClickListener(safeClickListener {
            Logger.d(getObjectTag(binding), "Proceed to pay clicked.")

            // A null live amount is reported as 0.0.
            AnalyticsTracker.trackPaymentInitiated(
                PurchaseIntent.DEPOSIT_INTENT.name,
                (viewModel.depositAmountLive.value ?: 0L).toDouble(),
                "INR",
                paymentMode = viewModel.selectedPaymentMethod.displayName
            )

            // hasWalletOffer is true exactly when the navigation arguments carry an offer;
            // otherwise offerProperties is null.
            AnalyticsTracker.trackProceedToPay(
                PurchaseIntent.DEPOSIT_INTENT.name,
                getObjectTag(binding),
                paymentMode = viewModel.selectedPaymentMethod.displayName,
                depositAmount = (viewModel.depositAmountLive.value ?: 0L).toDouble(),
                currency = "INR",
                hasWalletOffer = navArgs.offer != null,
                offerProperties = navArgs.offer?.getAnalyticsPropsMap(navArgs.offerIds),
            )

        })

        // Sets the back visibility at once from the current index, because the observer below only
        // reacts to later changes.
        binding.setShowBack(viewModel.paymentIndexLive.value != null)

        // Bound to the view's lifecycle so that updates stop once the view is destroyed.
        viewModel.paymentIndexLive.observe(getViewLifecycleOwnerOrNull()) {
            binding.setShowBack(it != null)
        }

        controller.setData(viewModel)
    }

    /**
     * Writing the index first means the analytics call reads selectedPaymentMethod after the new
     * index is stored. The write also triggers the observer that shows the back button.
     */
    private fun onPaymentModeSelected(selectedIndex: Int, paymentModeSelected: PaymentMethodDetails) {
        Logger.d(getFragmentTag(), "SelectedIndex = $selectedIndex paymentMode= $paymentModeSelected")
        viewModel.paymentIndexLive.value = selectedIndex

        AnalyticsTracker.trackPaymentModeSelected(
            PurchaseIntent.DEPOSIT_INTENT.name,
            viewModel.selectedPaymentMethod.displayName,
            selectedIndex
        )

        // Passes the same view model again to rebuild the rows so they reflect the new index.
        controller.setData(viewModel)
    }

    companion object {
        private val TAG = PaymentModesScreen::class.java.canonicalName
    }
}
