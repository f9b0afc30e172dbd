/*
 * The fragment chooses which screen to open after a game. When its view is created, it starts two
 * coroutines. One uses counters kept in UserPrefs to decide whether to request exit suggestions.
 * The other loads the game template and is kept as pendingJob. observeExitSuggestions collects the
 * suggestions. On a supported success it saves the new thresholds, waits for pendingJob and opens
 * the post-game bonus screen with both results. On other non-loading states it falls back to
 * collectGameTemplate, which opens the contests screen on success or pops back on error.
 */
package com.pribenia.app.ui.home.briredor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose.composeViewWithMegaSurface
import app.connect.SuggestionSummary
import app.briredor.GameNavDirections
import app.briredor.GameTemplateViewModel
import app.briredor.BrireDorScreenArgs
import app.briredor.ComposableSingletons
import app.prefs.UserPrefs
import app.ui.loading.BaseLoadingFragment
import app.util.getInjector
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateResponse
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import logging.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.Resource

/**
 * A fragment for showing UI for post game bonus.
 *
 */
class BrireDorScreen : BaseLoadingFragment() {

    /**
     * The injector is resolved lazily because requireContext needs the fragment to be attached, so
     * it must not run at construction time.
     */
    private val dependencies by lazy { getInjector(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeViewWithMegaSurface(ComposableSingletons.content)

    /**
     * The view model is built by the factory taken from that injector. Its loading flag is set
     * from every state both collectors handle.
     */
    private val viewModel: GameTemplateViewModel by viewModels {
        dependencies.getViewModelFactory()
    }

    private var pendingJob: Job? = null

    /**
     * The navigation arguments supply the template id, plus the house, tournament and table ids
     * passed to the suggestion request.
     */
    private val navArgs by navArgs<BrireDorScreenArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleScope?.launch {
            launch {
                Logger.d(
                    getObjectTag(),
                    """
                    PostBonusGame SkipLogic
                    SubsequentVisibilityThreshold: ${UserPrefs.postGameBonus_subsequentVisibilityThreshold}
                    SkipAfterHidingThreshold: ${UserPrefs.postGameBonus_skipAfterHidingThreshold}
                    SubsequentViews: ${UserPrefs.postGameBonus_subsequentViews}
                    SkipViewForTimes: ${UserPrefs.postGameBonus_skipViewForTimes}
                """.trimIndent()
                )
                // The first matching branch wins. If none matches, the flag stays true and the
                // counters are left unchanged.
                var shouldFetchBonusSuggestions = true
                // Example: skipViewForTimes is 0, the threshold is 3, subsequentViews is 3 and
                // skipAfterHidingThreshold is 2. The third branch then skips this visit and sets
                // skipViewForTimes to 1. The next visit takes the first branch, decrements it to 0
                // and skips again. That makes two skipped visits, matching
                // skipAfterHidingThreshold.
                when {
                    // We skip to show the screen a couple of times now even if the api has sent visibility threshold
                    UserPrefs.postGameBonus_skipViewForTimes > 0 -> {
                        shouldFetchBonusSuggestions = false
                        // Each skipped visit uses up one skip and restarts the view count, so
                        // counting begins again after the skips run out.
                        UserPrefs.postGameBonus_skipViewForTimes--
                        UserPrefs.postGameBonus_subsequentViews = 0
                    }
                    // No threshold configuration by api
                    UserPrefs.postGameBonus_subsequentVisibilityThreshold <= 0 -> {
                        // A threshold of zero or less means no limit, so suggestions are always
                        // fetched.
                        UserPrefs.postGameBonus_subsequentViews = 0
                    }
                    // Reached visibility threshold set by api
                    UserPrefs.postGameBonus_subsequentViews >=
                            UserPrefs.postGameBonus_subsequentVisibilityThreshold ->
                    {
                        shouldFetchBonusSuggestions = false
                        UserPrefs.postGameBonus_subsequentViews = 0
                        // The minus one accounts for the current visit, which is already being
                        // skipped.
                        UserPrefs.postGameBonus_skipViewForTimes =
                            UserPrefs.postGameBonus_skipAfterHidingThreshold - 1
                    }
                }
                if (shouldFetchBonusSuggestions) {
                    viewModel.loadExitSuggestions(navArgs.houseId, navArgs.tournamentId, navArgs.tableId)
                }
            }
            // The job is kept so observeExitSuggestions can join it before reading the template
            // state for navigation.
            pendingJob = launch {
                val templateId = navArgs.templateId
                if (!templateId.isNullOrBlank()) {
                    viewModel.loadGameTemplate(templateId)
                } else {
                    // A missing or blank template id is published as an error straight away. A
                    // later collectGameTemplate then pops this screen.
                    viewModel.getGameTemplate().value = Resource(ResultState.ERROR)
                }
            }
        }
        // This is called outside the launched block, so suggestion collection runs alongside the
        // two loading coroutines.
        observeExitSuggestions()
    }

    private fun collectGameTemplate() {
        // launchWhenStarted pauses collection while the view lifecycle is below STARTED.
        viewLifecycleScope?.launchWhenStarted {
            viewModel.getGameTemplateState().collect {
                when {
                    it.isSuccess -> {
                        viewModel.setLoading(false)
                        // A success with no template only clears the loading flag and stays on
                        // this screen.
                        it.data?.template?.run {
                            // The empty result under this key notifies any listener for it before
                            // navigating away.
                            setFragmentResult(
                                "game_details_request", Bundle.EMPTY
                            )
                            navigateSafelyWithDirections(
                                R.id.brireDorScreen,
                                GameNavDirections.toViewAllContestsScreen(
                                    gameId = this.gameId,
                                    gameDocRef = this.gameDocRef,
                                    title = this.title,
                                    category = this.category,
                                    entryPoint = "Game Card",
                                    referrerScreen = "PlayScreen"
                                )
                            )
                        }
                    }
                    it.isLoading -> {
                        viewModel.setLoading(true)
                    }
                    it.isError -> {
                        viewModel.setLoading(false)
                        popBackStackSafely(R.id.brireDorScreen)
                    }
                }
            }
        }
    }

    private fun observeExitSuggestions() {
        viewLifecycleScope?.launch {
            viewModel.getExitSuggestions().collect {
                // Only a success whose type is supported by the current app version leads to the
                // bonus screen.
                if (it.isSuccess && it.data!!.isTypeSupportedInCurrentVersion()) {
                    it.data?.let { response ->
                        UserPrefs.postGameBonus_subsequentVisibilityThreshold =
                            response.subsequentVisibilityThreshold
                        UserPrefs.postGameBonus_skipAfterHidingThreshold =
                            response.skipAfterHidingThreshold
                    }
                    // Joining ensures the template request has finished before its state value is
                    // passed on below.
                    pendingJob?.join()
                    viewModel.setLoading(false)
                    navigateSafelyWithDirections(
                        R.id.brireDorScreen,
                        GameNavDirections.toPostGameBonusFragment(
                            it.data!!,
                            viewModel.getGameTemplateState().value.data as GetGameTemplateResponse?
                        )
                    )
                } else if (it.isLoading) {
                    viewModel.setLoading(true)
                } else {
                    // An error, an unsupported type or a skipped fetch all fall back to the
                    // template flow.
                    collectGameTemplate()
                }
            }
        }
    }

    companion object {
        private val TAG = javaClass.canonicalName
    }

    /**
     * The first summary entry is mapped as the buy-in and the second as the money left. The second
     * is null when the list is shorter than two.
     */
    private val summaryMapper: (SuggestionSummary?) -> Map<String, Any?> = {
        mapOf(
            "game_name" to it?.gameInfo?.name,
            "buy_in" to it?.summaryList?.get(0),
            "left_with_money" to it?.summaryList?.getOrNull(1),
            "number_of_rounds" to it?.roundsPlayed,
            "tournament_id" to navArgs.tournamentId
        )
    }
}
