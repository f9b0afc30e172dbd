/*
 * Shows a paged list of cash transactions under a horizontal bar of filter chips, and swaps an
 * empty-state message in when nothing matches. onActivityCreated reads the starting filter from
 * the navigation arguments, builds both Epoxy controllers, then wires the listeners, pushes the
 * filter to the view model and starts observing pagedCashTxns. A filter tap drops that observer,
 * toggles the filter, reapplies it and observes again. Each emission hides the loading strip and
 * submits the page list, and a build listener then sets the empty-state texts. selectedFilter is
 * shared by the filter, item and empty-state code, and must be assigned before either setup call
 * runs.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.cash

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.IllegalEpoxyUsage
import com.pribenia.app.R
import com.pribenia.app.ktextensions.addSafeModelBuildListener
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.setSafeClickListener
import com.pribenia.app.ktextensions.stopAnimatedVector
import app.databinding.BalanceRecyclerBinding
import livedata.observe
import livedata.removeObservers
import java.util.Locale
import kotlinx.coroutines.launch
import logging.Logger
import txnhistory.TxnHistoryViewModel
import app.util.injector
import viewutils.gone
import viewutils.visible

/**
 * A [Fragment] representing wallet history in the app.
 */
class CashTransactionScreen : Fragment() {

    /**
     * An empty string means no filter is active; because it is lateinit, reading it before
     * onActivityCreated assigns it throws.
     */
    private lateinit var selectedFilter: String
    private val args: CashTransactionScreenArgs by navArgs()

    private lateinit var controller: CashTransactionScreenController
    private lateinit var filtersController: FilterController

    private val binding by dataBindingLazy<BalanceRecyclerBinding>(R.layout.fragment_cash_transaction_screen)
    private val injector by lazy { requireContext().injector }

    private val viewModel by viewModels<TxnHistoryViewModel> { injector.createDocumentAction() }

    /**
     * Lazy, so one scroller is built and then reused by every scroll-to-top tap.
     */
    private val smoothScroller by lazy { TopSmoothScroller(context) }

    private fun onFilterClick(filter: String) {
        // The loading strip stays up until the next emission reaches observeTransactions, which
        // hides it again.
        showFilterLoading()
        //unregister the liveData
        viewModel.pagedCashTxns.removeObservers(getViewLifecycleOwnerOrNull())

        // Tapping the active filter clears it, so with "A" selected a tap on "A" gives "" and a
        // tap on "B" gives "B".
        selectedFilter = if (filter == selectedFilter) "" else filter
        filtersController.setData(selectedFilter)
        viewModel.setFilter(selectedFilter)

        // Observing again right after removing keeps a single observer. Because data is already
        // loaded here, observeTransactions also invalidates the paging source, which reloads the
        // pages with the new filter.
        observeTransactions()
        AnalyticsTracker.logFilterTabClicked("top_filter_tabs", selectedFilter)
    }

    private fun onItemClick(itemId: String) {
        AnalyticsTracker.logTransactionClicked(itemId)
        // The current filter and this destination's id go to the details screen as arguments.
        navigateSafelyWithDirections(
            R.id.cashTransactionScreen,
            TransactionScreenDirections.actionTransactionScreenToTxnDetailsScreen(
                itemId, selectedFilter, R.id.cashTransactionScreen
            )
        )
    }

    private fun setupControllers() {
        controller = CashTransactionScreenController {
            onItemClick(it)
        }
        with(binding.recyclerView) {
            setController(controller)
        }

        // The chip options come from the view model's request config, and each tap is routed to
        // onFilterClick.
        filtersController = FilterController({
            onFilterClick(it)
        }, viewModel.requestConfig.cashTransactionsFilters)

        with(binding.secondRecyclerView) {
            setController(filtersController)
        }
    }

    private fun setupListeners() {
        AnalyticsTracker.logCashScreenViewed("cash")

        // The controller keeps the end flag but is rebuilt only when the end is reached. An
        // IllegalEpoxyUsage from that rebuild is logged instead of propagating.
        viewModel.endReached.observe(getViewLifecycleOwnerOrNull()) { hasReachedEnd ->
            controller.hasReachedEnd = hasReachedEnd
            try {
                if (hasReachedEnd) {
                    controller.requestModelBuild()
                }
            } catch (ie: IllegalEpoxyUsage) {
                Logger.e(getFragmentTag(), "error in controller.requestModelBuild")
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The button check runs only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getViewLifecycleScope()?.launch {
                        // show the scroll-to-top button once the list is scrolled past the first few items
                        with(binding.closeImageView) {
                            // A first visible position of 6 or more shows the button, and 5 or
                            // less hides it. The fade plays only on a real change of visibility,
                            // so repeated idle states don't replay it.
                            when ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 5) {
                                true -> {
                                    if (visibility == View.GONE) {
                                        startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
                                    }
                                    visibility = View.VISIBLE
                                }
                                false -> {
                                    if (visibility == View.VISIBLE) {
                                        startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
                                    }
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.closeImageView.setSafeClickListener {
            onScrollToTopClick(binding.closeImageView, it)
        }

        // The filter from the arguments reaches the chips and the view model before the first
        // observation, so the first page is already filtered.
        filtersController.setData(selectedFilter)
        viewModel.setFilter(selectedFilter)

        observeTransactions()
    }

    private fun onScrollToTopClick(closeImageView: ImageView, view: View) {
        // Target 0 combined with TopSmoothScroller's snap-to-start brings the first row to the
        // top. The button is hidden at once rather than waiting for the scroll to settle.
        smoothScroller.targetPosition = 0
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.startSmoothScroll(smoothScroller)
        if (closeImageView.visibility == View.VISIBLE) {
            closeImageView.startAnimation(AnimationUtils.loadAnimation(closeImageView.context, R.anim.fade_out))
        }
        closeImageView.visibility = View.GONE
    }

    private fun showFilterLoading() {
        // rootView serves as the progress strip by running the horizontal animated-vector
        // background.
        binding.rootView.visible()
        binding.rootView.setAnimatedVectorBackground(R.drawable.avd_horizontal_progress)
        binding.divider.visible()
    }

    private fun observeTransactions() {
        viewModel.pagedCashTxns.observe(getViewLifecycleOwnerOrNull()) {
            binding.animationView.gone()

            hideFilterLoading()

            controller.submitList(it)

            // show or hide the empty view once the models are built
            controller.addSafeModelBuildListener(getFragmentTag(), {
                // The list counts as empty when the adapter holds exactly one model. The loading
                // flag is set only for an empty result with no filter applied.
                binding.enabled = controller.adapter.itemCount == 1
                binding.setLoading(binding.enabled == true && selectedFilter.isEmpty())

                val locale = Locale.getDefault()
                binding.subtitle =
                    when (selectedFilter.isEmpty()) {
                        true -> {
                            getString(R.string.empty_cash_transactions_title)
                        }
                        false -> {
                            // The filter name is lowercased with the default locale, so "Received"
                            // is inserted as "received".
                            getString(R.string.empty_cash_filtered_transactions_title, selectedFilter.lowercase(locale))
                        }
                    }

                binding.title = getString(
                    when (selectedFilter.isEmpty()) {
                        true -> {
                            R.string.empty_cash_transactions_subtitle
                        }
                        false -> {
                            R.string.empty_cash_filtered_transactions_subtitle
                        }
                    }
                )
            })
        }

        // Only on a re-observation, when a value already exists, is the paging source invalidated
        // to force a reload. On the first observation the value is null and nothing is
        // invalidated.
        viewModel.pagedCashTxns.value?.let {
            viewModel.pagingSource.invalidate()
        }
    }

    private fun hideFilterLoading() {
        binding.rootView.gone()
        // The animated vector is stopped once the strip is gone, so it doesn't keep running while
        // hidden.
        binding.rootView.stopAnimatedVector()
        binding.divider.gone()
    }

    private fun onHeaderClick(view: View) {
        AnalyticsTracker.logCurrencyHeaderClicked("INR")
        // The header click logs the event, then leaves this screen by popping the back stack at
        // this destination.
        popBackStackSafely(R.id.cashTransactionScreen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must come before setupControllers and setupListeners, because both read
        // selectedFilter.
        selectedFilter = args.selectedFilter

        setupControllers()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.apply {
            // Binding to viewLifecycleOwner lets the layout's bound values follow the view's
            // lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner

            setMessage(getStringRes(R.string.cash_history))

            clickListener = View.OnClickListener {
                onHeaderClick(it)
            }
        }

        return binding.root
    }

    companion object {
        private val TAG by lazy { CashTransactionScreen::class.java.canonicalName }
    }

    internal class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            displayMetrics?.let {
                // Speed is 15 divided by densityDpi milliseconds per pixel. At 480 dpi that is
                // 0.03125 ms per pixel, so 1000 px scrolls in about 31 ms, and the platform
                // default applies when the metrics are null.
                return 15f / it.densityDpi
            }
            return super.calculateSpeedPerPixel(displayMetrics)
        }

        /**
         * SNAP_TO_START lines the target item up with the top edge of the list.
         */
        override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
    }
}
