/*
 * Fragment that shows all contests for one game: it renders a Compose action bar plus contest list
 * and lets the user join a table. Game data comes from a GameDetailViewModel obtained through
 * navBackStackEntryViewModelV2 keyed on R.id.gameDetailScreen and built from the navigation
 * arguments. onCreateView starts the game load and builds the UI, and onViewCreated attaches a
 * one-shot analytics observer to the same gameData. A join tap in the list calls
 * onFindAndJoinTable, which logs the click and runs findAndJoinTable with a fragment-scoped
 * CreateGameViewModel.
 */
package com.pribenia.app.ui.gamedetail.viewall

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import app.home.feed.TournamentSummary as Tournament
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ui.gamedetail.GameDetailViewModel
import app.compose.components.ActionBarWithRightSideCTA
import app.compose.composeViewWithThemeSurface as composeViewWithSurface
import app.contest.viewall.GameDetailNavigation
import app.contest.viewall.ViewAllContestScreen
import app.contest.viewall.ViewAllContestsScreenArgs
import kotlinx.coroutines.launch
import livedata.observeSafely
import app.ui.loading.BaseLoadingFragment
import app.compose.colors.ThemeState
import app.tournament.create.CreateGameViewModel
import app.tournament.create.findAndJoinTable
import app.util.Injector
import util.navBackStackEntryViewModelV2
import java.util.UUID

class ViewAllContestsScreen : BaseLoadingFragment() {

    private val stateHolder: ViewAllContestsScreenArgs by navArgs()

    /**
     * The factory only receives gameId and isPractice. The document reference used for loading is
     * passed later, in onCreateView.
     */
    private val gameDetailViewModel: GameDetailViewModel by navBackStackEntryViewModelV2(
        R.id.gameDetailScreen,
        {
            Injector.getInjector(this.requireContext()).gameDetailViewModelFactory(
                stateHolder.gameId,
                stateHolder.isPractice,
            )
        }
    )

    private val joinViewModel: CreateGameViewModel by viewModels(
        factoryProducer = {
            Injector.getInjector(this.requireContext()).createGameViewModelFactory()
        }
    )

    // Logs the screen view once the game is loaded, then stops observing.
    private val gameObserver = object : Observer<Game?> {
        override fun onChanged(value: Game?) {
            value?.let { t ->
                AnalyticsTracker.trackGameContestsViewed(
                    stateHolder.entryPoint, stateHolder.referrerScreen,
                    t.displayName()
                )
                // Removing itself inside onChanged means the view event is sent at most once per
                // observer, even if gameData emits again. A null emission sends nothing and keeps
                // the observer attached, so it waits for a loaded game.
                gameDetailViewModel.gameData.removeObserver(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameDetailViewModel.gameData.observeSafely(this, gameObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The load starts before the compose view is returned, so the UI first draws with a null
        // game. If getViewLifecycleScope returns null, no load is started here.
        getViewLifecycleScope()?.launchWhenCreated {
            gameDetailViewModel.loadGame(stateHolder.gameDocRef,)
        }

        return composeViewWithSurface {
            Column {
                val gameState = gameDetailViewModel.gameData.observeAsState()

                // A title from the arguments takes priority. Otherwise the name comes from the
                // game already loaded, or is an empty string if nothing has loaded yet.
                val displayName = stateHolder.title ?: gameDetailViewModel.gameData.value?.displayName().orEmpty()

                val gameActionBarSubTitle = getStringRes(R.string.upto_players_count)

                // Until a game arrives the subtitle uses 2. For example, the upto_players_count
                // format gets 2 before the load and the game's maxPlayersCount after it.
                val playersCount = gameState.value?.maxPlayersCount ?: 2

                ActionBarWithRightSideCTA(
                    displayName,
                    String.format(
                        gameActionBarSubTitle, playersCount,
                    ),
                    showActionButton = true,
                    imageUrl = gameState.value?.thumbnailImage(),
                    actionIconRes = R.drawable.ic_info_detail,
                    onActionClick = {
                        navigateSafelyWithDirections(
                            R.id.viewAllContestsScreen,
                            GameDetailNavigation.toGameDetailAction(
                                isPractice = stateHolder.isPractice,
                                gameId = stateHolder.gameId,
                                gameDocRef = stateHolder.gameDocRef,
                                title = displayName,
                                category = stateHolder.category,
                                entryPoint = stateHolder.entryPoint,
                                referrerScreen = stateHolder.referrerScreen,
                            ),
                            navOptions = navOptions {
                                // This pops everything up to and including play_fragment before
                                // opening game detail, so back from there skips this screen and
                                // the play screen.
                                popUpTo(R.id.play_fragment) {
                                    inclusive = true
                                }
                            }
                        )
                    },
                    onBackClick = { navigateBack() },
                )

                ViewAllContestScreen(
                    stateHolder.isPractice,
                    gameDetailViewModel,
                    ::onFindAndJoinTable,
                )
            }
        }
    }

    /**
     * The same random id goes to both the analytics event and the join request, so the two can be
     * matched. The index is the position passed in by ViewAllContestScreen.
     */
    private fun onFindAndJoinTable(index: Int, tournament: Tournament) {
        val uniqueId = UUID.randomUUID().toString()
        AnalyticsTracker.trackJoinClicked(
            JoinEntrySection.PLAYERS_DETAILS_JOIN_SUGGESTIONS.name,
            index,
            uniqueId
        )
        // The join runs in the view lifecycle scope, so it is skipped when that scope is null.
        getViewLifecycleScope()?.launch {
            this@ViewAllContestsScreen.findAndJoinTable(
                currentDestinationId = R.id.viewAllContestsScreen,
                viewModel = joinViewModel,
                tournamentId = tournament.tournamentId,
                entrySection = JoinEntrySection.PLAYERS_DETAILS_JOIN_SUGGESTIONS.name,
                requestId = uniqueId,
            )
        }
    }

    private fun navigateBack() {
        // The current destination id is passed so that popBackStackSafely can check which screen
        // it is popping from.
        popBackStackSafely(R.id.viewAllContestsScreen)
    }
}
