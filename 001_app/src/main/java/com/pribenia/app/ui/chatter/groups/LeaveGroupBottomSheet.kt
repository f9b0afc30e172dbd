/*
 * Shows a bottom sheet that asks the user to confirm leaving a group, then leaves it when they
 * confirm. onCreateView fills the binding with a label from the activity-shared ChatterViewModel
 * and wires both buttons to companion handlers. The confirm path runs leaveGroup, which calls
 * ChatterViewModel.leaveGroup inside the view lifecycle scope. On success it navigates to the
 * groups screen, and on failure it shows an error toast. The binding's loadingFlag is the shared
 * state that blocks a second leave, or a dismiss, while a request is running.
 */
package com.pribenia.app.ui.chatter.groups

import app.analytics2.GroupAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import app.chatgroup.GroupNavDirections
import app.chatgroup.LeaveGroupBottomSheetArgs
import app.chatter.ChatterViewModel
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showErrorToast
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.viewLifecycleScope
import app.databinding.ActionButtonsBinding4
import app.dialogue.PlainBottomSheet
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory
import kotlinx.coroutines.launch
import app.util.Injector

class LeaveGroupBottomSheet : PlainBottomSheet() {

    private val navArgs by navArgs<LeaveGroupBottomSheetArgs>()
    private val binding by dataBindingLazy<ActionButtonsBinding4>(R.layout.bottom_sheet_leave_group)
    private val injector by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the activity, so this sheet shares its ChatterViewModel instance with other
     * fragments of the same activity.
     */
    private val groupViewModel: ChatterViewModel by activityViewModels { injector.viewModelFactory() }

    private val channelViewModelFactory by lazy {
        MessageListViewModelFactory(navArgs.getStreamGroupId)
    }
    private val leaveViewModel: MessageListHeaderViewModel by viewModels { channelViewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        GroupAnalyticsTracker.trackExitGroupBottomSheetViewed(navArgs.entryPoint, navArgs.megaGroupId, navArgs.channelType, groupViewModel.templateImages?.size)
        binding.labelText = groupViewModel.getLeaveGroupLabel(navArgs.groupName)
        // Starts idle so that the first tap on either button is accepted.
        binding.loadingFlag = false
        binding.primaryClickListener = View.OnClickListener { onLeaveClick(binding, this, it) }
        binding.secondaryClickListener = View.OnClickListener { onDismissClick(binding, this, it) }

        return binding.root
    }

    private fun leaveGroup() {
        GroupAnalyticsTracker.trackExitGroupConfirmClicked("LeaveGroupBS Confirm", navArgs.megaGroupId, navArgs.channelType, groupViewModel.templateImages?.size)
        // If viewLifecycleScope is null, nothing is launched and the loading flag is never set.
        viewLifecycleScope?.launch {
            binding.loadingFlag = true
            val result = groupViewModel.leaveGroup(navArgs.megaGroupId)
            if (result.isSuccess()) {
                // Navigation happens only when the leave succeeds, with the current destination
                // given as leaveGroupBottomSheet.
                navigateSafelyWithDirections(
                    currentDestinationId = R.id.leaveGroupBottomSheet,
                    navDirections = GroupNavDirections.actionToGroupsScreen(),
                    // the navigation stack is popped up to and including "navArgs.sourceId"
                    navOptions = navOptions { popUpTo(navArgs.sourceId) { inclusive = true } }
                )

                // Uses context?. so that no toast is shown if the fragment has been detached by
                // the time the result arrives.
                context?.showLongToast("You left ${navArgs.groupName}")
            } else {
                context?.showErrorToast(getString(R.string.label_oops_something_went_wrong))
            }
            // Reset on both outcomes, so the buttons accept taps again after a failure.
            binding.loadingFlag = false
        }
    }

    companion object {
        private fun onLeaveClick(binding: ActionButtonsBinding4, backingField: LeaveGroupBottomSheet, view: View) {
            // The check uses != true, so a null flag counts as idle; while a leave is running,
            // repeated taps are ignored.
            if (binding.loadingFlag != true) backingField.leaveGroup()
        }

        private fun onDismissClick(binding: ActionButtonsBinding4, backingField: LeaveGroupBottomSheet, view: View) {
            if (binding.loadingFlag != true) backingField.popBackStackSafely(R.id.leaveGroupBottomSheet)
            // This event is tracked even when the flag is true and the pop is skipped.
            GroupAnalyticsTracker.trackExitGroupCancelClicked(backingField.navArgs.entryPoint, backingField.navArgs.megaGroupId, backingField.navArgs.channelType, backingField.groupViewModel.templateImages?.size)
        }
    }
}
