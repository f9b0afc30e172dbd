/*
 * Shows one list of invite candidates in two forms at once, a player grid and a list of connection
 * rows, and flips a player's selection when either one is clicked. Both controllers read the same
 * playersToInvite list from an InvitePlayersViewModel scoped to the activity, so the selection is
 * shared beyond this fragment. The controllers are attached in onCreateView so that onViewCreated
 * can push the first data to them. Each toggle and each inviteResult emission pushes the list to
 * both again.
 */
package com.pribenia.app.ui.ugc.viewallconnections

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.BaseDualListBinding
import livedata.observe
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersViewModel
import com.pribenia.app.ui.game.ugc.connections.PlayerGridController

class AllConnectionsFragment : Fragment() {

    private val binding by dataBindingLazy<BaseDualListBinding>(R.layout.fragment_all_connections)

    private val allConnectionController: AllConnectionController by lazy {
        AllConnectionController(::onPlayerClickHandler)
    }
    private val playerGridController: PlayerGridController by lazy {
        PlayerGridController(
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                Integer.MAX_VALUE else 10,
            ::onPlayerClickHandler,
            null
        )
    }

    private val viewModel: InvitePlayersViewModel by activityViewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.secondaryList.setController(playerGridController)
        binding.primaryList.setController(allConnectionController)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToUpdates()
        refreshLists()
    }

    private fun onPlayerClickHandler(playerId: String) = togglePlayerSelection(playerId)

    private fun togglePlayerSelection(playerId: String) {
        // selectedPlayerIds decides the new state, and the pair's Boolean is then rewritten to
        // match it.
        val selected = if (playerId in viewModel.selectedPlayerIds) {
            viewModel.selectedPlayerIds.remove(playerId)
            false
        } else {
            viewModel.selectedPlayerIds.add(playerId)
            true
        }
        // A player who is not in playersToInvite changes only selectedPlayerIds and loadingState.
        val playerToToggle = viewModel.playersToInvite.firstOrNull {
            it.first.player.playerId == playerId
        }
        if (playerToToggle != null) {
            // The pair is swapped back in at the same index. For example, a player at index 3
            // stays at index 3, so the index-based row ids do not move.
            val index = viewModel.playersToInvite.indexOf(playerToToggle)
            viewModel.playersToInvite.remove(playerToToggle)
            viewModel.playersToInvite.add(
                index,
                playerToToggle.first to selected
            )
        }
        // This is true while at least one player is selected.
        viewModel.loadingState.value = viewModel.selectedPlayerIds.isNotEmpty()
        refreshLists()
    }

    private fun refreshLists() {
        playerGridController.setData(viewModel.playersToInvite)
        allConnectionController.setData(viewModel.playersToInvite)
    }

    private fun subscribeToUpdates() {
        // Both lists are redrawn on every emission, whatever value it carries.
        viewModel.inviteResult.observe(getViewLifecycleOwnerOrNull()) {
            refreshLists()
        }
    }
}
