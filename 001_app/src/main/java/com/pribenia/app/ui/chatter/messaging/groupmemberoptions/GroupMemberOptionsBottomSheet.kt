/*
 * Shows a bottom sheet listing the group member options passed in through navigation arguments,
 * drawn by a GroupMemberOptionsController inside a divided RecyclerView. When the view is created
 * it logs a "viewed" analytics event and then hands the options array to the controller. Taps come
 * back through onOptionSelected, which matches on the option id. The view-profile branch navigates
 * to the player profile and logs a click event. Both events read the activity-scoped
 * ChatterViewModel for the template image count.
 */
package com.pribenia.app.ui.chatter.messaging.groupmemberoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics2.GroupAnalyticsTracker
import app.chatter.ChatterViewModel
import app.databinding.BottomSheetGroupMemberOptionsBinding
import app.dialogue.PlainBottomSheet
import app.util.getInjector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections

class GroupMemberOptionsBottomSheet : PlainBottomSheet() {

    private val binding by dataBindingLazy<BottomSheetGroupMemberOptionsBinding>(R.layout.bottom_sheet_group_member_options)
    private val args by navArgs<GroupMemberOptionsBottomSheetArgs>()

    private val injector by lazy {
        getInjector(requireContext())
    }

    /**
     * Scoped to the activity, so this sheet shares the ChatterViewModel instance used by the chat
     * screens behind it; templateImages may be null, in which case the analytics calls receive a
     * null count.
     */
    private val viewModel by activityViewModels<ChatterViewModel> {
        injector.viewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GroupAnalyticsTracker.trackMemberOptionsBottomSheetViewed(
            args.entryPoint,
            args.megaGroupId,
            args.channelType,
            viewModel.templateImages?.size
        )

        // add divider
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider)!!
            )
        }

        // init controller
        val controller = GroupMemberOptionsController(::onOptionSelected)
        // The divider is added before the controller is attached, and setData comes after
        // setController so that the models built from the data land in this RecyclerView.
        binding.rvOptions.apply {
            addItemDecoration(dividerItemDecoration)
            setController(controller)
        }
        // setData triggers the controller's buildModels, turning each option into one row in array
        // order.
        controller.setData(
            args.groupMemberOptions.asList()
        )
    }

    private fun onOptionSelected(groupMemberOptionId: String) {
        when (groupMemberOptionId) {
            GroupMemberOption.getViewProfileId() -> {
                // Navigation is addressed from this sheet's destination id, and only playerId is
                // forwarded, so the profile's source argument keeps its empty default.
                navigateSafelyWithDirections(
                    R.id.groupMemberOptionsBottomSheet,
                    GroupMemberOptionsBottomSheetDirections.toAction(
                        playerId = args.playerId
                    )
                )
                GroupAnalyticsTracker.trackViewProfileClicked(
                    args.entryPoint,
                    args.megaGroupId,
                    args.channelType,
                    args.playerId,
                    viewModel.templateImages?.size
                )
            }
            GroupMemberOption.getMakeAdminId() -> {
            }
            GroupMemberOption.getRemoveAdminId() -> {
            }
            GroupMemberOption.getRemoveFromGroupId() -> {
            }
            GroupMemberOption.getReportUserId() -> {
            }
        }
    }

    companion object {
        private val canonicalName by lazy { javaClass.canonicalName }
    }
}
