/*
 * Shows the passes for the game category given in the navigation arguments and lets the user
 * expand one pass card at a time. When the activity is created, it wires the toolbar icon, builds
 * a PassCategoryScreenController with callbacks for contests, card taps, the no-pass deeplink and
 * the arrow animation, and then starts observing the view model's loadPasses result. Each Resource
 * emission switches the binding's uiState. A success stores the response and passes it, with the
 * selected index, to the controller. Card taps change selectedIndex and resend the stored
 * response, so they depend on an earlier success having set data.
 */
package com.pribenia.app.ui.wallet.passes.category

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import api.ApiError
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.PassGroup
import com.pribenia.app.datalayer.model.response.CategoryPassesResponse
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.safeClickListener
import com.pribenia.app.ui.ScreenUIState
import app.databinding.LottieRecyclerBinding3
import app.util.Injector
import livedata.observe
import app.passes.CategoryPassesViewModel
import app.data.Resource

class PassCategoryScreen : Fragment() {
    private val navArgs by navArgs<PassCategoryScreenArgs>()
    private val args get() = navArgs
    private val binding by dataBindingLazy<LottieRecyclerBinding3>(R.layout.fragment_pass_screen)
    /**
     * Set in onActivityCreated before loadData runs, because handleState calls setData on it.
     */
    private lateinit var controller: PassCategoryScreenController
    private lateinit var data: CategoryPassesResponse
    private val injector by lazy {
        Injector.getInjector(requireContext())
    }
    private val viewModel by viewModels<CategoryPassesViewModel>(
        factoryProducer = { injector.viewModelFactory() }
    )
    /**
     * -1 means no card is expanded; the value goes to the controller with every setData.
     */
    private var selectedIndex = -1

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindClickListeners()
        AnalyticsTracker.trackPassCategoryScreenViewed()

        // This must be assigned before loadData, since the first emission may already reach
        // handleState.
        controller = PassCategoryScreenController(
            args.gameCategory,
            findContestsClick = {
                AnalyticsTracker.trackJoinClicked(args.gameCategory)
                navigateSafelyWithDirections(
                    R.id.passCategoryScreen, TableRoutes.buildRoute()
                )
            },
            cardClick = ::onCardClick,
            noPassClick = {
                navigateToDeeplink(
                    it, navOptions {
                        // Inclusive popUpTo removes the wallet screen and everything above it from
                        // the back stack before the deeplink opens.
                        popUpTo(R.id.walletScreen) {
                            inclusive = true
                        }
                    }
                )
            },
            animate = ::animate
        )

        binding.contentList.setController(controller)
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.headerText = getString(R.string.game_passes, args.gameCategory)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.retryCount = R.drawable.mascot_error
        binding.animationUrl = getString(R.string.btn_try_again)
        binding.setRetryListener(safeClickListener(::onErrorButtonClick))
        // Starts in LOADING so the loader shows until the first Resource arrives.
        binding.uiState = ScreenUIState.LOADING
        return binding.root
    }

    private fun bindClickListeners() {
        binding.toolbar.iconView.setOnClickListener(::onRefreshClick)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadData() {
        // Observation is tied to the view lifecycle owner. The refresh icon calls this again,
        // which asks the view model for a new result for the same category.
        observe(viewModel.loadPasses(args.gameCategory), getViewLifecycleOwnerOrNull()) {
            handleState(it)
        }
    }

    private fun handleState(resource: Resource<CategoryPassesResponse>) {
        when {
            resource.isLoading() -> binding.uiState = ScreenUIState.LOADING
            resource.isSuccess() -> {
                binding.uiState = ScreenUIState.SUCCESS
                // A successful Resource is assumed to carry non-null data; the !! throws
                // otherwise.
                data = resource.data!!
                controller.setData(data, selectedIndex)
            }
            resource.isError() -> {
                binding.uiState = ScreenUIState.ERROR
                // The generic message is set first and is replaced only when the error is an
                // ApiError whose meta errorType matches. For example, errorType
                // "passesFetchFailed" with a message shows that message, while any other error
                // keeps the generic text.
                binding.emptyMessage = getString(R.string.error_wallet_screen)
                // A failed passes fetch carries its own message for the user
                (resource.error as? ApiError)?.let {
                    if (it.meta?.errorType == "passesFetchFailed")
                        binding.emptyMessage = it.meta?.message
                }
            }
        }
    }

    private fun animate(imageView: View, expand: Boolean, rotation: Float) {
        // Only expanding plays the spin. Collapsing returns without animating or changing the
        // rotation.
        if (expand) {
            val rotateAnimation = RotateAnimation(
                0F, 180F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // 150 ms also serves as the delay before applyRotation, because a RotateAnimation does
            // not change the view's rotation property, so the final angle must be set afterwards.
            rotateAnimation.duration = 150
            rotateAnimation.interpolator = LinearInterpolator()
            // Keep the final rotation once the animation has run
            Handler().postDelayed({ applyRotation(imageView, rotation) }, rotateAnimation.duration)
            imageView.startAnimation(rotateAnimation)
        }
    }

    private fun applyRotation(imageView: View, rotation: Float) {
        imageView.rotation = rotation
    }

    private fun onRefreshClick(view: View) {
        AnalyticsTracker.trackRefreshClicked()
        loadData()
    }

    private fun onErrorButtonClick(view: View) {
        AnalyticsTracker.trackTryAgainClicked()
        // Try again leaves this screen through the back stack instead of reloading.
        popBackStackSafely(this@PassCategoryScreen, R.id.passCategoryScreen)
    }

    private fun onCardClick(index: Int, passGroup: PassGroup) {
        AnalyticsTracker.trackPassCardClicked(
            gameType = args.gameCategory,
            entry = passGroup.min_value,
            maxEntry = passGroup.max_value,
            numberOfPasses = passGroup.passesDesc?.size,
            fees = passGroup.mega_fee_percent
        )
        // Tapping the expanded card again collapses it
        selectedIndex = when {
            // For example, with nothing open, tapping card 2 gives 2, tapping 2 again gives -1,
            // and tapping 4 while 2 is open gives 4.
            selectedIndex == -1 -> index
            selectedIndex == index -> -1
            else -> index
        }
        // The stored response is resent with the new index so the controller rebuilds the cards.
        controller.setData(data, selectedIndex)
    }
}
