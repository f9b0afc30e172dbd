/*
 * Shows a Compose screen of free tables for the game id in the navigation arguments, and joins a
 * table when a card is tapped. The TournamentViewModel instance drives the screen and its retry,
 * while joining goes through the CreateGameViewModel instance and findAndJoinTable. The screen
 * collapses that view model once its view exists and expands it again before leaving by back or by
 * joining.
 */
package com.pribenia.app.ui.wallet.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose.composeView
import app.lobby.TournamentHub
import app.tournament.AllFreeTablesFragmentArgs
import app.tournament.AllFreeTablesRoot
import app.tournament.TournamentViewModel
import app.tournament.create.CreateGameViewModel
import app.tournament.create.findAndJoinTable
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.popBackStackSafely
import java.util.UUID
import kotlinx.coroutines.launch

class AllFreeTablesFragment : Fragment() {

    private val navArgs by navArgs<AllFreeTablesFragmentArgs>()
    /**
     * This view model is only handed to findAndJoinTable.
     */
    private val tournamentViewModel by viewModels<CreateGameViewModel> { Injector.getInjector(requireContext()).createGameViewModelFactory() }
    private val freeTablesViewModel by viewModels<TournamentViewModel> {  Injector.getInjector(requireContext()).tournamentViewModelFactory() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            AllFreeTablesRoot(
                viewModel = freeTablesViewModel,
                id = navArgs.gameId,
                onPlayGameClick = onTournamentCardClick,
                onRetryClick = { freeTablesViewModel.loadTournament() },
                onBackClick = {
                    freeTablesViewModel.expand()
                    popBackStackSafely(R.id.allFreeTablesScreen)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every exit path in this fragment calls expand to pair with this.
        freeTablesViewModel.collapse()
    }

    /**
     * Kept as a property initialised at construction, so it already exists when onCreateView
     * passes it to the screen.
     */
    private val onTournamentCardClick: (TournamentHub.TournamentCard) -> Unit = { tournament ->
        getViewLifecycleScope()?.launch {
            freeTablesViewModel.expand()
            // Each tap gets a fresh random id, so two taps never share a request id.
            val tableJoinRequestId = UUID.randomUUID().toString()
            this@AllFreeTablesFragment.findAndJoinTable(
                R.id.allFreeTablesScreen,
                tournamentViewModel, tournamentId = tournament.tournamentDetails.tournamentId,
                entrySection =  JoinEntrySection.SELECT_TABLE_PLAYERS_JOIN_SUGGESTIONS.name, null, tableJoinRequestId)
        }
    }
}
