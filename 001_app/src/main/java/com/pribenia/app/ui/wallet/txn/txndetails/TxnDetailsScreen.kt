/*
 * Shows one order's details as an Epoxy list fed by a view model keyed by the orderRef argument.
 * onViewCreated shows the loading animation and calls setupController, whose observer hands each
 * Resource to handleViewState. A success stores the list in txnData and redraws it through
 * updateController, which also passes the showProgress flag that the chevron callback flips. The
 * app bar back button and the device back button both go through navigateBack, which picks the
 * return route from sourceId.
 */
package com.pribenia.app.ui.wallet.txn.txndetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.databinding.SupportRetryBinding
import livedata.observe
import app.game.ComponentList
import app.prefs.UserPrefs
import app.ui.loading.BackPressHandler
import app.ui.loading.BaseLoadingFragment
import app.util.Injector
import app.util.InvoiceDownloader
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.openUrlInBrowser
import com.pribenia.app.ktextensions.popBackStackSafely
import app.data.Resource
import viewutils.gone
import viewutils.visible

class TxnDetailsScreen : BaseLoadingFragment(), BackPressHandler {

    /**
     * This is created on first use because requireContext only works once the fragment is
     * attached.
     */
    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }

    private val txnDetailsScreenBinding by dataBindingLazy<SupportRetryBinding>(R.layout.fragment_transaction_details)

    private lateinit var lController: TxnDetailsController
    private var navController: NavController? = null
    private val passedArguments: TxnDetailsScreenArgs by navArgs()

    /**
     * The first access reads the navigation arguments, and fromBundle throws there if orderRef is
     * missing.
     */
    private val viewModel: OrderDetailsViewModel by viewModels {
        injector.createTxnDetailsViewModel(passedArguments.orderRef)
    }
    /**
     * This is kept so a permission result for an invoice download can be handed back to the
     * downloader that asked for it.
     */
    private var downloadHandler: InvoiceDownloader? = null
    private var txnData: ComponentList? = null
    private var showProgress = true

    private fun setupController() {
        // lController is a lateinit field read by updateController, so it must be set here before
        // any observer callback or chevron click arrives.
        lController = TxnDetailsController(passedArguments.orderRef, this::onChevronClick, this::onLinkClick)
        txnDetailsScreenBinding.list.setController(lController)
        viewModel.getOrderDetails().observe(getViewLifecycleOwnerOrNull()) {
            handleViewState(it)
        }
    }

    private fun handleViewState(state: Resource<ComponentList>) {
        // Any state that is not loading hides the animation and shows the chat entry, whether it
        // is a success or an error.
        if (!state.isLoading) {
            txnDetailsScreenBinding.animationView.gone()
            txnDetailsScreenBinding.chatWithUs.visible()
        }
        if (state.isSuccess) {
            // The data is stored instead of only being passed on, so a later chevron toggle can
            // rebuild the list without fetching again.
            txnData = state.data
            updateController()
            AnalyticsTracker.logTxnDetailsViewed(passedArguments.orderRef, UserPrefs.isUserVIP)

        } else if (state.isError) {
            // An error only shows a toast, and the last successful list, if there is one, stays on
            // screen.
            Toast.makeText(activity, state.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun navigateBack(entryPoint: String) {
        AnalyticsTracker.logTxnDetailsBackClicked(entryPoint)
        // When the screen was opened from the cash transaction screen, it navigates there again
        // with the saved filter and pops the old copy and everything above it, so the stack does
        // not hold two copies.
        if (passedArguments.sourceId == R.id.cashTransactionScreen) {
            navigateSafelyWithDirections(currentDestinationId = R.id.txnDetailsScreen,
                navDirections = TxnDetailScreenDirections.actionToCashTransactionScreen(passedArguments.selectedFilter),
                navOptions = navOptions {
                    popUpTo(R.id.cashTransactionScreen) { inclusive = true }
                })
        } else {
            // Any other source simply pops this screen.
            popBackStackSafely(R.id.txnDetailsScreen)
        }
    }

    private fun onChevronClick() {
        showProgress = !showProgress
        updateController()
    }

    private fun onLinkClick(url: String, cta: String) {
        // A cta value other than OPEN or DOWNLOAD does nothing.
        when (cta) {
            "OPEN" ->
                openUrlInBrowser(url)
            "DOWNLOAD" -> {
                AnalyticsTracker.logInvoiceDownloadClicked()
                // This replaces any earlier downloader, so only the latest download receives the
                // permission result.
                downloadHandler = InvoiceDownloader(this, passedArguments.orderRef, url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = findNavController()
        txnDetailsScreenBinding.setMessage(getString(R.string.details))
        // The binding's retry listener serves as the app bar back action.
        txnDetailsScreenBinding.setOnRetryClickListener(View.OnClickListener { navigateBack("AppBarBackButton") })
        return txnDetailsScreenBinding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // request code of the invoice download permission
            178 -> {
                downloadHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txnDetailsScreenBinding.animationView.visible()
        setupController()
    }

    private fun updateController() {
        lController.setData(txnData, showProgress)
    }

    override fun handleBackPress(): Boolean {
        navigateBack("DeviceBackButton")
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private val classNameLazy =
            lazy { TxnDetailsScreen::class.java.canonicalName }
    }
}
