/*
 * A fragment that shows the paged transaction history of one wallet for the type named in its
 * navigation arguments. It builds a view model from the injector's transaction repository and the
 * wallet id, then feeds each PagedList it emits into the Epoxy controller and toggles the
 * empty-state flag on the binding. For "Passes" it waits until the pass state reports success
 * before observing transactions, and it also turns a fetched referral link into the share click
 * handler. Tapping a wallet row goes through viewTxnDetails to the details destination.
 * onCreateView must create the binding before onActivityCreated uses it.
 */
package com.pribenia.app.ui.wallet.txn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.pribenia.app.R
import com.pribenia.app.ViewIds
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.EventLogger
import com.pribenia.app.base.views.hide
import com.pribenia.app.base.views.show
import com.pribenia.app.databinding.FragmentTransactionScreenBinding
import com.pribenia.app.datalayer.ReferralShareText
import com.pribenia.app.datalayer.livedata.observeWith
import com.pribenia.app.datalayer.model.Order
import com.pribenia.app.helpers.FragmentHelper
import com.pribenia.app.helpers.LifecycleScopes
import com.pribenia.app.helpers.navigate
import com.pribenia.app.logging.Logger
import com.pribenia.app.sharing.ShareHelper
import app.util.Injector
import com.pribenia.app.utils.InjectorUtils
import com.userexperior.UserExperior

class TransactionScreen : Fragment() {

    companion object {
        /**
         * Lazily built from the class's canonical name and used as the tag when the referral-link
         * error is logged.
         */
        private val TAG by lazy { TransactionScreen::class.java.canonicalName }
    }

    /**
     * The arguments bundle is read on first access, and a fragment with no arguments throws
     * IllegalStateException.
     */
    private val argsDelegate = NavArgsLazy(TransactionScreenArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val args: TransactionScreenArgs
        get() = argsDelegate.value

    private lateinit var binding: FragmentTransactionScreenBinding
    private lateinit var pagingController: TransactionScreenController
    private lateinit var mAnalytics: EventLogger

    /**
     * requireContext makes the first access fail unless the fragment is attached.
     */
    private val injectorDelegate = lazy { InjectorUtils.from(requireContext()) }
    private val injector: Injector
        get() = injectorDelegate.value

    /**
     * The factory reads walletId only when viewModels first creates the view model.
     */
    private val viewModelDelegate = viewModels<TxnListViewModel> {
        TxnListViewModel.Factory(
            injector.transactionRepository(),
            args.walletId,
            null
        )
    }
    private val viewModel: TxnListViewModel
        get() = viewModelDelegate.value

    /**
     * When true, setupTitleAndEmptyState stops after setting the icon, so it logs no history event
     * and sets no empty message.
     */
    private var emptyMessageShown = false

    private fun setupController() {
        // The controller gets viewTxnDetails as its row-click callback and the type string to
        // choose the row layout.
        pagingController =
            TransactionScreenController(::viewTxnDetails, args.type)
        // If the view or the recycler is absent, the safe calls skip attaching the controller.
        view?.findViewById<EpoxyRecyclerView>(ViewIds.recycler_view)
            ?.setController(pagingController)
    }

    private fun setupTitleAndEmptyState() {
        val type = args.type
        view?.findViewById<TextView>(ViewIds.nav_title)
            ?.text = "${type} History"

        // The icon is set before the early return, so the mascot is applied even when the empty
        // message is skipped.
        binding.icon = R.drawable.mascot_computing_results
        if (emptyMessageShown) {
            return
        }

        // Matching is exact and case-sensitive, and any other type leaves emptyMessage unset and
        // logs nothing.
        when (type) {
            "Winnings" -> {
                Analytics.logWinningsHistory()
                binding.emptyMessage = getString(R.string.empty_cash_transactions)
            }
            "Gems" -> {
                Analytics.logGemsHistory()
                binding.emptyMessage = getString(R.string.empty_gem_transactions)
            }
            "Passes" -> {
                Analytics.logPassesHistory()
                binding.emptyMessage = getString(R.string.empty_pass_transactions)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<ImageButton>(ViewIds.nav_up)
            ?.setOnClickListener { view: View ->
                Analytics.logNavigateUp(args.type)
                view.findNavController().navigateUp()
            }
        setupController()
        setupTitleAndEmptyState()
        if (args.type == "Passes") {
            viewModel.passState()
                .observeWith(LifecycleScopes.of(this), Observer { state ->
                    when {
                        // The loader stays visible until a transaction list arrives or an error
                        // hides it.
                        state.isLoading() -> {
                            view?.findViewById<LottieAnimationView>(ViewIds.progress_loader)
                                ?.show()
                        }

                        state.isSuccess() -> {
                            // Each success emission runs observeTransactions again, which also
                            // invalidates the data source once a list is already loaded.
                            observeTransactions()
                        }

                        // On error the loader is hidden and the error mascot and pass error
                        // message are shown as the empty state instead of a list.
                        state.isError() -> {
                            view?.findViewById<LottieAnimationView>(ViewIds.progress_loader)
                                ?.hide()
                            binding.icon = R.drawable.mascot_error
                            binding.empty = true
                            binding.emptyMessage =
                                getString(R.string.error_pass_transactions)
                        }
                    }
                })
            // The referral link only builds the share action, and a null success payload leaves no
            // share listener set.
            viewModel.referralLink().observeWith(LifecycleScopes.of(this), Observer {
                when {
                    it.isSuccess() -> {
                        it.data()?.let { response -> setShareText(response.link) }
                    }

                    it.isError() -> {
                        Logger.logError(
                            TAG,
                            "getReferralLink API call returned error${it.message()}"
                        )
                        // Falling back to the default text keeps the share action usable when the
                        // link request fails.
                        setShareText(ReferralShareText.DEFAULT.value)
                    }
                }
            })
        } else {
            observeTransactions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentHelper.attach(this)
        // context!! throws if the fragment is detached, which it is not while onCreateView runs.
        mAnalytics = EventLogger.create(context!!)

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_transaction_screen,
                container,
                false
            )
        // Tying the binding to the view lifecycle stops bound observers once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Navigation passes this screen's destination id and the navigateAction direction built
        // with the string "TransactionScreen".
        binding.setNavigateClickListener {
            navigate(
                R.id.transactionScreen,
                TransactionScreenDirections.navigateAction("TransactionScreen")
            )
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The screen name includes the type, for example "TransactionHistoryScreen Passes".
        UserExperior.startScreen("TransactionHistoryScreen ${args.type}")
    }

    private fun observeTransactions() {
        viewModel.transactions().observeWith(
            LifecycleScopes.of(this),
            Observer<PagedList<Order>> {
                // The loader is hidden when the first list arrives.
                pagingController.submitList(it)
                view?.findViewById<LottieAnimationView>(ViewIds.progress_loader)
                    ?.hide()
                // The empty state is shown when the controller's adapter holds no items after the
                // submit.
                binding.empty = pagingController.adapter.itemCount == 0
            }
        )
        // Invalidate the data source when a list is already loaded
        if (viewModel.transactions().value != null) {
            // Invalidating makes paging build a new data source and emit a fresh PagedList, so a
            // list kept in the view model is reloaded instead of reused.
            viewModel.dataSource().invalidate()
        }
    }

    private fun setShareText(text: String) {
        // Each call replaces the previous listener, so the last link delivered is the one shared.
        binding.clickListener = View.OnClickListener {
            ShareHelper.shareText(context!!, text)
            Analytics.logShare("WhatsApp", "TransactionScreen")
        }
    }

    private fun viewTxnDetails(transaction: Order, pos: Int) {
        val orderRef = transaction.orderRef
        if (orderRef == null) {
            // only allow navigation if we have the orderRef
            return
        }
        // The position is the adapter position passed in by the row click, and the created time is
        // in seconds.
        mAnalytics.logEvent(
            "WalletTransactionDetailsViewed",
            Bundle().apply {
                putInt("transaction_position", pos)
                putString("wallet_title", transaction.title)
                putDouble("transaction_amount", transaction.amount)
                putString("transaction_currency", transaction.currency)
                putLong("transaction_created_time", transaction.timestampSeconds())
                putString("transaction_status", transaction.state)
            }
        )
        // The details destination receives the wallet id, the transaction id and the orderRef
        // confirmed non-null above.
        navigate(
            R.id.transactionScreen,
            TransactionScreenDirections.detailsAction(
                args.walletId,
                transaction.id,
                orderRef
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
