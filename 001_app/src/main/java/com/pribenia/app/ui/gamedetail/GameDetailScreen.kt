/*
 * Shows one game's page as a Compose screen with a top bar, a contests/details tab row and the
 * selected tab's body. The contests tab uses ViewAllContestScreen, and the details tab uses an
 * Epoxy list driven by a controller. After the view is created, a coroutine loads the game, its
 * learn-to-play summary and its leaderboard, logs analytics, and calls render, which hands that
 * data to the controller. It may then open the learn-to-play sheet. The selected tab is kept both
 * in the shared view model and in a Compose state, so it survives recreation and still drives
 * recomposition. Every navigation in the file goes through the private navigate helper with this
 * screen's destination id.
 */
package com.pribenia.app.ui.gamedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics2.LmsEvents
import app.analytics4.AnalyticsEvents
import app.compose.composeViewWithMegaSurface
import app.config.RemoteConfigProvider
import app.contest.viewall.ViewAllContestScreen
import app.home.feed.TournamentSummary
import app.leaderboard.GameHouse
import app.lms.navigation.FeatureFlags
import app.tournament.create.CreateGameViewModel
import app.tournament.create.findAndJoinTable
import app.ui4.WebviewUrlBuilder
import app.util.Injector
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The page of one game, opened from a game card: its contests ("list") and its details ("detail":
 * about the game, learn-to-play summary, videos, leaderboards, guidelines and rules, drawn by
 * [GameDetailScreenController]). [GameDetailViewModel] lives on this destination's back stack
 * entry, which the view-all, financial-widget and rules screens share.
 */
class GameDetailScreen : Fragment() {

    private val args: GameDetailScreenArgs by navArgs()

    /**
     * The factory lambda is used only when this back stack entry has no view model yet, so gameId
     * and isPractice are those of the first creation.
     */
    private val viewModel: GameDetailViewModel by navGraphViewModels(R.id.gameDetailScreen) {
        Injector.getInjector(requireContext()).gameDetailViewModelFactory(args.gameId, args.isPractice)
    }

    /**
     * Scoped to this fragment alone, and used only by onContestClick to join a table.
     */
    private val joinViewModel: CreateGameViewModel by viewModels {
        Injector.getInjector(requireContext()).createGameViewModelFactory()
    }

    /**
     * Starts as TAB_DETAIL, and onCreate replaces it with the view model's tab before any view
     * exists. selectTab writes both copies so they stay equal.
     */
    private val currentTab = mutableStateOf(TAB_DETAIL)

    private val controller by lazy {
        // Built on first use, either by render or when the details list is composed. Its callbacks
        // read viewModel.gameData at tap time, so a tap before the game loads uses fallbacks:
        // "PORTRAIT" for the video orientation, and no navigation for the learn-to-play summary.
        // An expand tap treats a null isExpanded as collapsed and re-renders to show the change.
        GameDetailScreenController(
            onVideoClicked = { index, video ->
                navigate(
                    GameDetailScreenDirections.actionToVideoPlayer(
                        video.id, viewModel.gameData.value?.orientation ?: "PORTRAIT",
                        getFragmentTag(), args.title, index, video,
                    )
                )
            },
            onLeaderboardClicked = { navigateToDeeplink(it.deepLink) },
            onExpandLeaderboardClicked = {
                it.isExpanded = it.isExpanded != true
                render()
            },
            onTermAndConditionClicked = {
                navigateToDeeplink(
                    WebviewUrlBuilder.buildInternalWebviewUrl(
                        getString(R.string.termsAndCond),
                        RemoteConfigProvider.getInstance().getString("tncUrl"),
                    )
                )
            },
            onViewAllClicked = { section, statutes ->
                navigate(GameDetailScreenDirections.actionToStatuteDetails(args.title, statutes.toTypedArray(), section))
            },
            onSeeDetailsClicked = {
                navigate(GameDetailScreenDirections.actionToPsaWidgetWebview(0, getFragmentTag()))
            },
            onRakeDetailsAndPolicyClicked = {
                navigate(GameDetailScreenDirections.actionToFinancialWidgetScreen(args.isPractice, args.gameId))
            },
            onGameAndTableRulesClicked = {
                navigate(GameDetailScreenDirections.actionToGameAndTableRulesScreen(it))
            },
            onLmsSummaryClicked = { lmsId ->
                viewModel.gameData.value?.let {
                    // Reached only when game data has loaded, because the module screens get the
                    // Game itself.
                    navigate(GameDetailScreenDirections.actionToLmsModules("LMS_Card", lmsId, it))
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the tab the player last chose on this entry, for example "list" after coming
        // back from a contest.
        currentTab.value = viewModel.currentTab
        // The learn-to-play screens send "list" when the player finishes or skips the lessons.
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            result.getString(KEY_STATE)?.let(::selectTab)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeViewWithMegaSurface {
            // Null until loadGame posts a game, so the title falls back to args.title.
            val game by viewModel.gameData.observeAsState()
            Column {
                TopAppBar(
                    title = { Text(game?.displayName() ?: args.title) },
                    navigationIcon = {
                        IconButton(onClick = { popBackStackSafely(R.id.gameDetailScreen) }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
                val tabs = listOf(TAB_LIST to R.string.game_detail_tab_contests, TAB_DETAIL to R.string.game_detail_tab_details)
                // "list" is index 0 and "detail" is index 1, matching the order of tabs.
                TabRow(selectedTabIndex = tabs.indexOfFirst { it.first == currentTab.value }) {
                    tabs.forEach { (tab, label) ->
                        Tab(
                            selected = currentTab.value == tab,
                            onClick = { selectTab(tab) },
                            text = { Text(stringResource(label)) },
                        )
                    }
                }
                // Any tab value other than "list" shows the details list.
                if (currentTab.value == TAB_LIST) {
                    ViewAllContestScreen(args.isPractice, viewModel, ::onContestClick)
                } else {
                    // The list fills the page below the tabs, its rows one under another (AndroidView gives
                    // it wrap_content params, from which EpoxyRecyclerView would pick a sideways list).
                    AndroidView(modifier = Modifier.fillMaxSize(), factory = { context ->
                        EpoxyRecyclerView(context).apply {
                            layoutManager = LinearLayoutManager(context)
                            // The controller keeps its models across recompositions; the factory
                            // runs only when this AndroidView enters composition.
                            setController(controller)
                        }
                    })
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's scope, so leaving the view cancels the loading and the sheet check.
        viewLifecycleOwner.lifecycleScope.launch {
            // The game is loaded first because the screen-view event takes its display name. The
            // summary and the leaderboard are loaded before render, so the first render already
            // includes them.
            val game = viewModel.loadGame(args.gameDocRef)
            AnalyticsEvents.logGameDetailsScreenViewed(args.entryPoint, args.referrerScreen, game?.displayName() ?: args.title)
            viewModel.loadLmsSummary(args.gameId)
            viewModel.loadLeaderboard(GameHouse(args.gameId, HOUSE_ID))
            val lmsSummary = viewModel.lmsSummary
            // Null ids are dropped. A missing summary gives null, which the event reports as no
            // info shown.
            val lmsIds = lmsSummary?.lmsSummaryList?.mapNotNull { it?.lmsId }
            LmsEvents.logGameDetailsInfoShown(!lmsIds.isNullOrEmpty(), lmsIds)
            render()
            // The server asks for the learn-to-play sheet once; either of its choices sets the flag.
            val sheet = lmsSummary?.bottomSheetUi
            val lmsId = lmsIds?.firstOrNull()
            // The sheet opens only when the game loaded, the server asks for it, it has a sheet UI
            // and a first module id, and the feature flag is off.
            if (game != null && lmsSummary?.shouldTriggerBottomSheet == true && sheet != null && lmsId != null && !FeatureFlags.isEnabled()) {
                navigate(GameDetailScreenDirections.actionToLmsSummaryBS(game, lmsId, sheet))
            }
        }
    }

    /**
     * Does nothing until gameData has a value. Leaderboard and summary can be null and are passed
     * as they are.
     */
    private fun render() {
        viewModel.gameData.value?.let { game: Game ->
            controller.setData(game, viewModel.leaderboard, viewModel.lmsSummary)
        }
    }

    /**
     * Writes the view model first so the choice outlives this view, then the state that recomposes
     * the tabs.
     */
    private fun selectTab(tab: String) {
        viewModel.currentTab = tab
        currentTab.value = tab
    }

    private fun onContestClick(index: Int, tournament: TournamentSummary) {
        // The same id goes to the click event and to the join, which ties the two together.
        val requestId = UUID.randomUUID().toString()
        // Falls back to SELECT_TABLE_PLAYERS_JOIN_SUGGESTIONS when the view model names no entry
        // section. Its name is what both analytics and the join receive.
        val entrySection = (viewModel.joinEntrySection ?: JoinEntrySection.SELECT_TABLE_PLAYERS_JOIN_SUGGESTIONS).name
        AnalyticsTracker.tableJoinClicked(entrySection, index, requestId)
        viewLifecycleOwner.lifecycleScope.launch {
            // Started in the view's scope, so the join is cancelled if the view goes away first.
            findAndJoinTable(R.id.gameDetailScreen, joinViewModel, tournament.tournamentId, entrySection, requestId = requestId)
        }
    }

    private fun navigate(directions: androidx.navigation.NavDirections) =
        navigateSafelyWithDirections(R.id.gameDetailScreen, directions)


    companion object {
        // The fragment result can carry either value; "list" is the one the learn-to-play screens
        // send.
        const val TAB_LIST = "list"
        const val TAB_DETAIL = "detail"
        // The sender of the result must use these same request and bundle keys, otherwise the
        // listener in onCreate never fires or finds no state.
        private const val REQUEST_KEY = "game_details_request"
        private const val KEY_STATE = "key_game_detail_state"
        // The house half of the GameHouse key for the leaderboard load, paired with this page's
        // game id.
        private const val HOUSE_ID = "mega"
    }
}
