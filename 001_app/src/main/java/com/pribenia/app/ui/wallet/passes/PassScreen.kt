/*
 * Shows the user's wallet passes in an Epoxy list, with a loading dialog and an error view that
 * has a retry button. onCreateView inflates the binding and fills the error view's fixed image,
 * title and button text. onActivityCreated then wires the buttons, builds the controller with
 * three navigation callbacks, and either fetches passes or redraws the list it already holds.
 * loadPasses observes the view model's fetch and switches between the list and the error view.
 * showPassList uses the controller, so the controller must be built before it runs.
 */
package com.pribenia.app.ui.wallet.passes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.core.view.ViewUtils
import com.pribenia.app.databinding.FragmentPassScreenBinding
import com.pribenia.app.datalayer.livedata.LiveDataExtensions
import com.pribenia.app.datalayer.model.Pass
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.helpers.FragmentHelper
import com.pribenia.app.helpers.LifecycleScopes
import com.pribenia.app.helpers.NavigationHelper
import com.pribenia.app.ui.custom.base.BaseFragment
import com.pribenia.app.utils.InjectorUtils
import com.userexperior.UserExperior

class PassScreen : BaseFragment() {

    private val injector by lazy {
        // context!! throws if the fragment is not attached; being lazy, this first runs when
        // viewModel is first read in loadPasses.
        InjectorUtils.getInjector(context!!)
    }

    private lateinit var binding: FragmentPassScreenBinding

    private lateinit var navController: NavController

    companion object {
        private val TAG: String by lazy { PassScreen::class.java.canonicalName }
    }

    private val viewModel: PassViewModel by viewModels { injector.providePassViewModelFactory() }
    lateinit var controller: PassScreenController
    /**
     * Stays empty until a fetch succeeds; a successful but empty result also leaves it empty, so
     * the next view creation fetches again.
     */
    private var passes: List<Pass> = listOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        Analytics.trackScreenOpened()
        // Rebuilt on each view creation. The first callback opens the pass store, the second opens
        // add cash, and the third opens a category with its name and position.
        controller = PassScreenController(
            {
                Analytics.trackPassStoreClick("PassScreen")
                NavigationHelper.navigate(
                    from = this,
                    id = R.id.passScreen,
                    directions = PassScreenDirections.actionToPassStore()
                )
            },
            {
                Analytics.trackAddCashClick("PassScreen")
                NavigationHelper.navigate(
                    from = this,
                    id = R.id.passScreen,
                    directions = PassScreenDirections.actionToAddCash("PassScreen")
                )
            },
            ::goToCategoryScreen
        )
        val rv = view?.findViewById<EpoxyRecyclerView>(R.id.recycler_view)
        rv?.setController(controller)
        // On first open the list is empty, so passes are fetched. When the view is rebuilt while
        // this fragment instance still holds, say, 3 passes, those are shown without a new fetch.
        if (passes.isEmpty()) {
            loadPasses()
        } else {
            showPassList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentHelper.prepare(this)
        navController = findNavController()
        binding = FragmentPassScreenBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setErrorImage(R.drawable.mascot_error)
        binding.setErrorTitle(getString(R.string.error_title_wallet_screen))
        binding.setErrorButtonText(getString(R.string.btn_try_again))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("PassScreen")
    }

    private fun goToCategoryScreen(category: String, position: Int) {
        Analytics.trackCategoryClick("PassScreen", category, position)
        NavigationHelper.navigate(
            from = this,
            id = R.id.passScreen,
            directions = PassScreenDirections.actionToCategory(category)
        )
    }

    private fun loadPasses() {
        // Only the loading, success and error states are handled; any other state changes nothing.
        LiveDataExtensions.observe(viewModel.fetchPasses(), LifecycleScopes.of(this), Observer {
            when {
                it.isLoading() -> {
                    showLoadingDialog()
                }
                it.isSuccess() -> {
                    dismissLoadingDialog()
                    // data!! throws if a success state carries no data.
                    passes = it.data!!.pass_wallet
                    showPassList()
                }
                it.isError() -> {
                    dismissLoadingDialog()
                    val rv = view?.findViewById<EpoxyRecyclerView>(R.id.recycler_view)
                    rv?.let {
                        ViewUtils.hide(rv)
                    }
                    val errorView = view?.findViewById<View>(R.id.error_view)
                    errorView?.let {
                        ViewUtils.show(errorView)
                    }
                    // The generic message is set first. It is replaced only for an ApiError whose
                    // meta errorType is "passesFetchFailed", so any other failure keeps the
                    // generic text.
                    binding.setErrorMessage(getString(R.string.error_wallet_screen))

                    if (it.error is ApiError) {
                        val apiError = it.error as ApiError
                        if (apiError.meta?.errorType == "passesFetchFailed") {
                            binding.setErrorMessage(apiError.meta?.message)
                        }
                    }
                }
            }
        })
    }

    private fun showPassList() {
        val rv = view?.findViewById<EpoxyRecyclerView>(R.id.recycler_view)
        rv?.let {
            ViewUtils.show(rv)
        }
        val errorView = view?.findViewById<View>(R.id.error_view)
        errorView?.let {
            ViewUtils.hide(errorView)
        }
        // Epoxy rebuilds the list from this data through the controller's model building.
        controller.setData(passes)
    }

    private fun setupViews() {
        val backButton = view?.findViewById<ImageButton>(R.id.nav_up)
        backButton?.setOnClickListener {
            Analytics.trackBackClick("PassScreen")
            // navController is assigned in onCreateView, which runs before onActivityCreated wires
            // this listener.
            navController.navigateUp()
        }
        val title = view?.findViewById<TextView>(R.id.nav_title)
        title?.text = getString(R.string.my_passes)

        val retryButton = view?.findViewById<Button>(R.id.btn_retry)
        retryButton?.setOnClickListener {
            Analytics.trackRetryClick("PassScreen")
            // Each tap calls fetchPasses again and adds a new observer.
            loadPasses()
        }
        // Hides both the list and the error view, so neither shows until loadPasses or
        // showPassList picks one.
        val rv = view?.findViewById<EpoxyRecyclerView>(R.id.recycler_view)
        rv?.let {
            ViewUtils.hide(rv)
        }
        val errorView = view?.findViewById<View>(R.id.error_view)
        errorView?.let {
            ViewUtils.hide(errorView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
