/*
 * Shows a bottom sheet that asks the user to confirm adding the selected members to a group, and
 * logs analytics for when it is shown and for each button. Group ids, channel type, group name and
 * navigation targets come from the nav args. Member counts come from the ChatterViewModel, which
 * is shared across the activity. Confirm sets the view model's creating flag and navigates to the
 * select-friends destination, clearing the back stack up to and including the source screen.
 * Cancel only closes this sheet. Each handler reads the analytics values again when it is clicked
 * rather than reusing the ones taken when the sheet was created.
 */
package com.pribenia.app.ui.chatter.selectfriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics2.GroupAnalyticsTracker
import app.chatter.ChatterViewModel
import app.databinding.ConfirmDialogBinding3
import app.dialogue.PlainBottomSheet
import app.util.getInjector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely

class AddFriendsConfirmationBottomSheet : PlainBottomSheet() {
    private val injector by lazy { getInjector(requireContext()) }
    private val binding: ConfirmDialogBinding3 by dataBindingLazy(R.layout.bottom_sheet_add_friends_confirmation)
    /**
     * Scoped to the activity, so the members list and remainingMemberSlots read here are the same
     * instance that other fragments in the activity filled in.
     */
    private val viewModel: ChatterViewModel by activityViewModels { injector.viewModelFactory() }
    private val args: AddFriendsConfirmationBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val megaId = args.megaGroupId
        val channelType = args.channelType
        val numUserGroups = viewModel.templateImages?.size
        // True once the member count reaches or passes the slot limit, with a null list counted as
        // 0: 3 members and 3 slots gives true, 2 members and 3 slots gives false.
        val reducePlaysText =
            (viewModel.members.value?.size ?: 0) >= viewModel.remainingMemberSlots
        val savedPlayers = viewModel.members.value?.size
        // The last argument is the number of slots left after this selection: 5 slots and 3
        // members gives 2. It goes negative if the members exceed the slots.
        GroupAnalyticsTracker.trackAddNewMembersConfirmBottomSheetViewed(
            "SelectFriendsScreen Next Button",
            megaId,
            channelType,
            numUserGroups,
            reducePlaysText,
            savedPlayers,
            viewModel.remainingMemberSlots - (viewModel.members.value?.size ?: 0)
        )
        binding.apply {
            // The sheet's text comes from the view model, built from the group name passed in the
            // nav args.
            message = viewModel.buildMemberNamesText(args.groupName)
            confirmListener =
                View.OnClickListener {
                    val megaId = args.megaGroupId
                    val channelType = args.channelType
                    val numUserGroups = viewModel.templateImages?.size
                    val reducePlaysText =
                        (viewModel.members.value?.size ?: 0) >= viewModel.remainingMemberSlots
                    val savedPlayers = viewModel.members.value?.size
                    GroupAnalyticsTracker.trackAddNewMembersConfirmClicked(
                        "ConfirmButton",
                        megaId,
                        channelType,
                        numUserGroups,
                        reducePlaysText,
                        savedPlayers
                    )
                    // Set on the activity-scoped view model before navigating, so the value
                    // outlives this sheet once it is dismissed.
                    viewModel.creating = true
                    navigateSafelyWithDirections(
                        R.id.addFriendsConfirmationBottomSheet, SelectFriendsDirections.actionToSelectFriends(
                            getStreamGroupId = args.getStreamGroupId,
                            megaGroupId = args.megaGroupId
                        ), navOptions = navOptions {
                            // Pops everything up to and including sourceId, this sheet among it,
                            // so Back does not return to the source screen or to the confirmation.
                            popUpTo(args.sourceId) { inclusive = true }
                        }
                    )
                }
            cancelListener =
                View.OnClickListener {
                    val megaId = args.megaGroupId
                    val channelType = args.channelType
                    val numUserGroups = viewModel.templateImages?.size
                    val reducePlaysText =
                        (viewModel.members.value?.size ?: 0) >= viewModel.remainingMemberSlots
                    val savedPlayers = viewModel.members.value?.size
                    GroupAnalyticsTracker.trackAddNewMembersCancelClicked(
                        "CancelButton",
                        megaId,
                        channelType,
                        numUserGroups,
                        reducePlaysText,
                        savedPlayers
                    )
                    // Cancel pops only this sheet and leaves the view model's member selection as
                    // it was.
                    popBackStackSafely(R.id.addFriendsConfirmationBottomSheet)
                }
        }
        return binding.root
    }
}
