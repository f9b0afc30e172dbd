/*
 * Shows the bundled rewards of one offer in a bottom sheet and, when the user picks the add-cash
 * action, hands that offer to the add-cash screen. The offer comes from the navigation arguments.
 * Data binding fills the headings, the button texts and a reward list. Pressing the primary button
 * sets a flag and pops this sheet. A destination listener registered on the NavController then
 * sees the add-cash screen and writes the offer into the activity-scoped DepositViewModel, so the
 * add-cash screen receives it only when the sheet closed through that button.
 */
package com.pribenia.app.ui.wallet.deposit.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.CouponActionsBinding
import app.dialogue.PlainBottomSheet
import app.util.Injector
import app.util.ViewModelFactory
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.wallet.deposit.DepositViewModel

class BundledRewardsBottomSheet : PlainBottomSheet() {

    private val binding by dataBindingLazy<CouponActionsBinding>(R.layout.bottom_sheet_bundled_reward)

    /**
     * Despite its name, this holds the navigation arguments; every offer field below is read
     * through it and may be null.
     */
    private val viewModel: BundledRewardsBottomSheetArgs by navArgs()

    private val injector: ViewModelFactory by lazy { Injector.getInjector(requireContext()) }
    private val activityViewModel: DepositViewModel by activityViewModels { injector.depositViewModelFactory() }
    /**
     * Stays false on the close path, so the listener leaves the selected offer alone when the
     * sheet is simply dismissed.
     */
    private var navigated = false

    private val tagName = "DepositPackBottomSheet"

    private val navController by lazy { findNavController() }

    // Hands the offer over to the add-cash screen once this sheet has navigated back to it.
    private val navListener by lazy {
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.addCashScreen -> {
                    // The offer is only published to the shared view model when the return to
                    // addCashScreen was caused by the primary button.
                    if (navigated) activityViewModel.selectedOfferLive.value =
                        viewModel.offer
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener is paired with its removal in onDestroy, so it is still registered while
        // this sheet's own pop changes the destination.
        navController.addOnDestinationChangedListener(navListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindOfferDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal happens here rather than in onDestroyView, so the listener outlives the view and
        // can catch the navigation started by onAddCashClick.
        navController.removeOnDestinationChangedListener(navListener)
    }

    private fun setupRewardList() {
        val listController = BundledRewardDetailListController()
        binding.itemList.setController(listController)
        listController.setData(viewModel.offer?.uiInfo?.rewardsInfo)
    }

    private fun bindOfferDetails() {
        val bundledInfo = viewModel.offer?.uiInfo?.bundleUiInfo?.detailsInfo
        binding.setHintText(bundledInfo?.heading1)
        binding.setDiscountText(bundledInfo?.heading2)
        binding.setSecondaryText(bundledInfo?.rewardHeading)
        binding.setSecondaryClickListener(View.OnClickListener {
            onCloseClick(it)
        })
        binding.setPrimaryClickListener(View.OnClickListener {
            onAddCashClick(it)
        })
        // With a minAmount of 500, the label is "Add ₹" followed by formatNumber's rendering of
        // 500.0; if the offer, trigger or minAmount is null, it falls back to "Add Offer".
        binding.setPrimaryText(viewModel.offer?.trigger?.minAmount?.let {
            "Add ₹${it.toDouble().formatNumber()}"
        } ?: "Add Offer")
        setupRewardList()
    }

    private fun onCloseClick(view: View) {
        AnalyticsTracker.instance.logBottomSheetClosed()
        dismissSafely()
    }

    override fun onStart() {
        super.onStart()
        // Rewards with no type are reported as empty strings, so the list keeps one entry per
        // reward.
        AnalyticsTracker.instance.logAddCashBSViewed(
            offerId = viewModel.offer?.id,
            rewardTypes = viewModel.offer?.rewards?.map { it.type?.name ?: "" }
        )
    }

    private fun onAddCashClick(view: View) {
        AnalyticsTracker.instance.addCashButtonClicked(
            screenName = tagName,
            context = "cash"
        )
        // The flag must be set before the pop, because the destination listener reads it during
        // that navigation.
        navigated = true
        popBackStackSafely(R.id.bundledRewardsBottomSheet)
    }
}
