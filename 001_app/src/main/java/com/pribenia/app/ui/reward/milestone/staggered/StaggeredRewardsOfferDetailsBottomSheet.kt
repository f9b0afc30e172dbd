/*
 * Shows a bottom sheet listing the staggered offer subtasks taken from the navigation arguments.
 * It shows a caption, a money-tagged total, an optional header note and a close handler. Rows come
 * from StaggeredRewardsOfferDetailsController, which is fed the subtasks once in onViewCreated.
 */
package com.pribenia.app.ui.reward.milestone.staggered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import app.analytics.AnalyticsTracker
import app.databinding.ListTextBinding
import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails
import app.dialogue.PlainBottomSheet
import app.format.wrapMoneyTag
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.popBackStackSafely

class StaggeredRewardsOfferDetailsBottomSheet : PlainBottomSheet() {
    private val args: StaggeredRewardsOfferDetailsBottomSheetArgs by navArgs()
    /**
     * The binding is inflated lazily from the layout; onCreateView only returns its root, and
     * onViewCreated fills it in.
     */
    private val binding: ListTextBinding by dataBindingLazy(R.layout.bottom_sheet_staggered_rewards_details)
    private lateinit var lController: StaggeredRewardsOfferDetailsController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subtasks = args.subtasks
        binding.lifecycleOwner = viewLifecycleOwner

        binding.caption = formatString(R.string.all_rewards)
        "".wrapMoneyTag()
        // The total is computed from the subtasks by StaggeredTaskDetails.getTotalRewards and then
        // wrapped with the money tag.
        binding.subHeading = "Total: INR${
                StaggeredTaskDetails.getTotalRewards(subtasks.toList())
            }".wrapMoneyTag()
        binding.heading = args.headerNote
        binding.visibilityFlag = false
        binding.clickListener = View.OnClickListener { onCloseClicked(it) }
        lController = StaggeredRewardsOfferDetailsController()
        binding.recyclerView.setController(lController)
        // Passing null as the in-progress ref means no row is ever marked as claiming.
        lController.setData(subtasks.toList(), null)
        AnalyticsTracker.logScreenViewed(null, null, "Staggered Offer Bottom Sheet")
    }

    /**
     * Logs the close and pops back past this sheet's destination id.
     */
    private fun onCloseClicked(view: View) {
        AnalyticsTracker.logBottomSheetClosed("StaggeredRewardsDetailsBottomSheet")
        popBackStackSafely(R.id.staggeredRewardOfferDetailsBottomSheet)
    }
}
