/*
 * Shows a paged list of pass transactions with a loading spinner, an empty or error state, and a
 * button that fades in and smooth-scrolls back to the top. onCreateView fills the binding's title
 * and two click handlers. onActivityCreated then builds the controller, wires the views and
 * observes the view model's status. A success status starts observing the paged transactions, and
 * each emitted list goes to the controller and decides whether the empty state shows.
 */
package com.pribenia.app.ui.wallet.txn.txnhistory.pass

import app.analytics.AnalyticsTracker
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
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.safeNavigateWithGraphHandler
import com.pribenia.app.ktextensions.setSafeClickListener
import app.databinding.LottieRecyclerBinding4
import app.util.getInjector
import app.docs.PassesTransactionScreenArgs
import docs.PassesTransactionScreenDirections
import livedata.observe
import app.game.Transaction
import resource.Resource
import txnhistory.TxnHistoryViewModel
import viewutils.gone
import viewutils.visible

class PassesTransactionScreen : Fragment(){


    companion object {
        private val canonicalName: String? by lazy { PassesTransactionScreen::class.java.canonicalName }
    }

    private lateinit var pagingController: PassesTransactionScreenController
    private val navArgs by navArgs<PassesTransactionScreenArgs>()
    private val binding : LottieRecyclerBinding4 by dataBindingLazy(R.layout.fragment_pass_transaction_screen)
    private val injector by lazy { requireContext().getInjector }
    /**
     * The injector builds the view model from the transaction path in the navigation arguments, so
     * a context must be attached when viewModel is first read.
     */
    private val viewModel by viewModels<TxnHistoryViewModel> {
        injector.createDocumentAction(navArgs.txnsPath)
    }



    private fun setupViews() {
        // These are the default empty-state art and text; handleState replaces both on error.
        binding.badgeCount = R.drawable.mascot_computing_results
        AnalyticsTracker.trackTxnHistoryScreen("passes")
        binding.subtitle = getString(R.string.empty_pass_transactions)
        binding.listView.l(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState : Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Show the scroll-to-top button only once the list has been scrolled past the first items
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val imageView = binding.rightIconView
                    val layoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                    val firstVisiblePosition =
                            layoutManager.i2()
                    val visibility: Int
                    // The button fades in once firstVisiblePosition is 6 or more and fades out at
                    // 5 or below. The visibility checks keep a fade from replaying when the state
                    // does not change.
                    if (firstVisiblePosition > 5) {
                        if (imageView.visibility == View.GONE) {
                            imageView.startAnimation(
                                    AnimationUtils.loadAnimation(
                                            imageView.context, R.anim.fade_in))
                        }
                        visibility = View.VISIBLE
                    } else {
                        if (imageView.visibility == View.VISIBLE) {
                            imageView.startAnimation(
                                    AnimationUtils.loadAnimation(
                                            imageView.context, R.anim.fade_out))
                        }
                        visibility = View.GONE
                    }
                    imageView.visibility = visibility
                }
            }
        })

        // Tapping the button hides it at once rather than waiting for the next idle scroll state.
        binding.rightIconView.setSafeClickListener { view ->
            scrollToTop(binding.rightIconView, view)
        }
    }

    private fun scrollToTop(imageView: ImageView, view : View) {
        //Smooth Scroll on Recyclerview
        smoothscroller.p(0)
        val layoutManager = binding.listView.layoutManager as LinearLayoutManager
        // One lazily built scroller instance is reused for every tap.
        layoutManager.startSmoothScroll(smoothscroller)
        if (imageView.visibility == View.VISIBLE) {
            imageView.startAnimation(
                    AnimationUtils.loadAnimation(
                            imageView.context, R.anim.fade_out))
        }
        imageView.visibility = View.GONE
    }

    private val smoothscroller: RecyclerView.SmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun B(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            /**
             * The speed is in milliseconds per pixel, so at 480 dpi it is 15 / 480 = 0.03125 ms
             * and a 3200-pixel scroll lasts about 100 ms. Without display metrics, the library's
             * own speed is kept.
             */
            override fun calculateSpeedPerPixel(displayMetrics : DisplayMetrics?): Float {
                return if (displayMetrics != null) {
                    15f / displayMetrics.densityDpi
                } else {
                    super.calculateSpeedPerPixel(null)
                }
            }
        }
    }


    private fun observePagedList() {
        // Each emitted list goes straight to the controller while the view lifecycle owner is
        // active.
        observe(viewModel.pagedTxns, getViewLifecycleOwnerOrNull(this)) { newList ->
            submitPagedList(newList)
        }

        if (viewModel.pagedTxns.f() != null) {
            viewModel.repoSource.refresh()
        }
    }

    private fun submitPagedList(pagedList: PagedList<Transaction>?){
        pagingController.submitList(pagedList)
        binding.progressLoader.gone()
        // Emptiness is read from the adapter's item count right after submitting, so a list with
        // zero items shows the art and subtitle set in setupViews.
        binding.expanded = pagingController.adapter.itemCount == 0
    }

    private fun handleState(resource: Resource<*>){
        when {
            // Loading only shows the spinner, and submitPagedList is what hides it again after a
            // success.
            resource.isLoading() -> binding.progressLoader.visible()
            resource.isSuccess() -> observePagedList()
            resource.isError() -> {
                binding.progressLoader.gone()
                // On error, the empty-state art and subtitle change to error versions.
                binding.badgeCount = R.drawable.mascot_error
                binding.expanded = true
                binding.subtitle = getString(R.string.error_pass_transactions)
            }
        }
    }



    private fun onCreateClick(it: View) {
        AnalyticsTracker.trackTxnHistoryClick("Pass")
        // Logs an analytics event, then navigates using this screen's destination id.
        safeNavigateWithGraphHandler(R.id.passesTransactionScreen)
    }


    private fun setupController() {
        pagingController = PassesTransactionScreenController()
        binding.listView.setController(pagingController)
    }

    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The controller must exist before setupViews and before any status arrives, because
        // pagingController is lateinit and reading it unset throws.
        setupController()
        setupViews()
        observe(viewModel.status, getViewLifecycleOwnerOrNull(this)){
            handleState(it)
        }
    }


    override fun onCreateView(
            inflater : LayoutInflater,
            container : ViewGroup?,
            savedInstanceState : Bundle?): View {
        // Setting the view lifecycle owner lets bound live data stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title = getStringRes(R.string.pass_history)
        binding.firstClickListener = View.OnClickListener {
            onCreateClick(it)
        }
        binding.secondClickListener = View.OnClickListener {
            onFilterClick(it)
        }


        return binding.root
    }

    private fun onFilterClick(it : View){
        // Opens the default destination from the generated directions and passes the current
        // destination's name.
        navigateSafelyWithDirections(R.id.passesTransactionScreen, PassesTransactionScreenDirections.createDefault(getCurrentDestinationName()))
    }

    override fun onResume() {
        super.onResume()


    }

}
