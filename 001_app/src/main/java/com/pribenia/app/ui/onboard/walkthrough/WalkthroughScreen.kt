/*
 * Runs the first-time onboarding hand-off: a user with no stored game id is sent to the
 * walkthrough screen, and anyone else goes through a bot-game flow that ends on a game table or
 * back at the main activity. The bot flow goes in order: fetch a first-time tournament from the
 * view model, observe that tournament, check its type, then observe the table document until it
 * carries a match id. Success navigates to the table and finishes the activity. Every failure path
 * goes through finishToMainActivity, which records in UserPrefs that the contest was joined and
 * whether a reward applies, then restarts MainActivity in a fresh task.
 */
package com.pribenia.app.ui.onboard.walkthrough

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.FtuePassDetails
import com.pribenia.app.datalayer.model.response.GameFtueContent
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.main.MainActivity
import app.databinding.AnimationBinding as FragmentWalkthroughBinding
import app.util.Injector
import app.firestore.FirestoreErrors
import kotlinx.coroutines.launch
import livedata.observeSafely as observeSafe
import livedata.safeRemoveObservers as removeObserversSafe
import logging.Logger
import app.prefs.UserPrefs
import app.remote.GameRequestRepository
import resource.Resource
import app.game.TableEntry
import viewutils.visible
import walkthrough.WalkthroughScreenArgs
import walkthrough.WalkthroughScreenDirections
import walkthrough.WalkthroughViewModel

class WalkthroughScreen : BaseLoadingFragment() {
    private val navArgs: WalkthroughScreenArgs by navArgs()
    /**
     * Scoped to the activity, so loaded state and suggestions filled in by other screens of the
     * same activity can already be present when this fragment is created.
     */
    private val viewModel: WalkthroughViewModel by activityViewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }
    private lateinit var binding: FragmentWalkthroughBinding
    /**
     * Set on the first successful tournament emission so later emissions of the same LiveData
     * cannot start a second join and table load.
     */
    private var tournamentHandled: Boolean = false

    companion object {
        private val logTag = lazy { javaClass.canonicalName }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated before any branch runs because startBotFlow reads binding.animationView
        // straight away.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_walkthrough, container, false
        )
        val loadingLink = UserPrefs.utmFtueGameId
        // No stored game id means there is nothing to auto-join, so the user is sent to the
        // walkthrough screen instead of the bot flow.
        if (loadingLink.isNullOrEmpty()) {
            navigateToWalkthrough()
        } else {
            // Suggestions are consulted only once the view model reports it has loaded. When no
            // suggestion matches the id, null is written, which clears any walkthrough info stored
            // earlier.
            if (viewModel.loaded.value == true) {
                val gameWalkthrough =
                    viewModel.suggestions.value.data?.suggestedFendaFen?.firstOrNull {
                        it.gameId == UserPrefs.utmFtueGameId
                    }
                UserPrefs.ftueWalkThroughData = gameWalkthrough?.gameWalkthroughInfo

            }
            startBotFlow()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.onWalkthroughPageVisited()
    }
    override fun shouldAddResizeListener(): Boolean {
        return true
    }

    private fun navigateToWalkthrough(){
        navigateSafely(
            R.id.walkthroughScreen, WalkthroughScreenDirections.toFendaFenScreen()
        )
    }
    private fun startBotFlow() {
        val animatedLoader = binding.animationView
        animatedLoader.visible()
        // When the flag is off, the user goes straight back to MainActivity with ftueReward false.
        // Every other failure in this flow passes true.
        if (UserPrefs.isBotGameEnabled) {
            // The scope is null-safe, so if the view lifecycle is gone the fetch is silently
            // skipped and the loader stays up.
            viewLifecycleScope?.launch {
                val ftueTournament = viewModel.fetchFtueTournament()
                if (ftueTournament != null) {
                    observeContest(
                        ftueTournament.tourPath,
                        ftueTournament.tablePath,
                        ftueTournament.passDetails, GameFtueContent(
                            ftueTournament.loaderContent,
                            ftueTournament.spectateDurationInSec,
                            ftueTournament.buyInDurationInSec
                        )
                    )
                    // The join still goes ahead without pass details; the missing pass is only
                    // reported to analytics after observation has started.
                    if (ftueTournament.passDetails == null) {
                        AnalyticsTracker.onEventNoTournament(ftueTournament.tourPath)
                    }
                } else {
                    AnalyticsTracker.onStartWalkthroughDesiredTableNotFound("No tournament returned from the API")
                    finishToMainActivity(true)
                }
            }
        } else {
            AnalyticsTracker.onStartWalkthroughDesiredTableNotFound("Bot flow is not enabled")
            finishToMainActivity(false)
        }
    }

    private fun observeContest(
        contestPath: String, tablePath: String, ftuePassDetails: FtuePassDetails?, gameFtueContent: GameFtueContent
    ) {
        viewModel.getTournament(contestPath)
            .observeSafe(viewLifecycleOwnerOrNull) {
                // Only success and error states are handled; any other emission, such as loading,
                // is ignored, and the observer waits for the next one.
                when {
                    it.isSuccess() -> {
                        // tournament received
                        val tournament = it.data
                        // A success with no tournament data counts as an empty contest and is
                        // reported with the same event as a fetch error.
                        if (tournament != null) {
                            handleTournament(
                                tournament,
                                tablePath,
                                ftuePassDetails,
                                gameFtueContent = gameFtueContent
                            )
                        } else {
                            AnalyticsTracker.onEventFtueContestEmptyError(contestPath)
                            finishToMainActivity(true)
                        }
                    }

                    it.isError() -> {
                        // Error in fetching tournament
                        AnalyticsTracker.onEventFtueContestEmptyError(contestPath)
                        Logger.e(
                            fragmentTag,
                            "Error in fetching tournament from contest path : $contestPath with error : ${it.message}"
                        )
                        finishToMainActivity(true)
                    }
                }
            }
    }

    private fun handleTournament(
        tournament: Tournament, tablePath: String, ftuePassDetails: FtuePassDetails?, gameFtueContent: GameFtueContent
    ) {
        if (tournamentHandled) return
        tournamentHandled = true
        // Only the two cash formats are joinable here. Any other type goes through showError,
        // which still finishes to MainActivity with a reward.
        when (tournament.type) {
            "CashFormat", "CashFormatBot" -> {
                trackJoinAndLaunch(tablePath, tournament, gameFtueContent)
            }
            else -> showError("Unsupported tournament type : ${tournament.type}")
        }
    }

    private fun trackJoinAndLaunch(
        tablePath: String, tournament: Tournament, gameFtueContent: GameFtueContent
    ) {
        AnalyticsTracker.onJoinTournament(
            true, tournament.safeSubType, tournament.buildAnalyticsProps()
        )
        launchTournamentLoad(tablePath, tournament, gameFtueContent)
    }


    private fun launchTournamentLoad(
        tablePath: String,
        tournament: Tournament,
        gameFtueContent: GameFtueContent
    ) {
        viewLifecycleScope?.launch {
            val contestDocumentData: LiveData<Resource<TableEntry>> =
                GameRequestRepository.observeDocument(tablePath)
            contestDocumentData.observeSafe(
                viewLifecycleOwnerOrNull
            ) {
                when {
                    it.isSuccess() -> {
                        // The table is launchable only once its document holds a non-empty match
                        // id. The double-bang assumes a success always carries data.
                        if (it.data!!.tableIdentifiers.matchId.isNotEmpty()) {
                            // remove observer and launch the game
                            contestDocumentData.removeObserversSafe(viewLifecycleOwnerOrNull)
                            // The launch runs in a new coroutine on the view lifecycle scope, so
                            // it is skipped if the view has already gone.
                            viewLifecycleScope?.launch{

                                launchGame(
                                    tableId = it.data!!.id,
                                    tablePath,
                                    matchId = it.data!!.tableIdentifiers.matchId,
                                    tournament = tournament,
                                    gameFtueContent = gameFtueContent
                                )
                            }
                        } else {
                            showError("Empty matchId received")
                        }
                    }

                    it.isError() -> {
                        // remove observer; load again when the table does not exist yet
                        contestDocumentData.removeObserversSafe(viewLifecycleOwnerOrNull)
                        // A missing document means the table is not created yet. The load restarts
                        // with a fresh document subscription, repeating until the document exists
                        // or another error arrives.
                        if (it.error == FirestoreErrors.doesNotExistError) {
                            // table does not exist
                            launchTournamentLoad(
                                tablePath,
                                tournament = tournament,
                                gameFtueContent = gameFtueContent
                            )
                        } else {
                            // The error message may be null; showError then logs the text "null".
                            showError(it.error?.message)
                        }
                    }
                }
            }
        }
    }

    private fun launchGame(
        tableId: String,
        tablePath: String,
        matchId: String,
        tournament: Tournament,
        gameFtueContent: GameFtueContent,
    ) {
        Logger.i(fragmentTag, "launchGame $matchId")
        // Navigation marks the table as a first-time game and carries the loader and timing
        // content built in startBotFlow.
        navigateSafely(
            R.id.walkthroughScreen,
            WalkthroughScreenDirections.toTable(
                tableId = tableId,
                tablePath = tablePath,
                matchId = matchId,
                isFtue = true,
                gameFtueContent = gameFtueContent,
                tournament = tournament
            )
        )
        // The hosting activity is finished right after navigating, so back from the table does not
        // return to this screen.
        activity?.finish()
    }

    private fun showError(message: String?) {
        // Every join error ends the same way: analytics and a log entry, then a return to
        // MainActivity with the reward flag set.
        AnalyticsTracker.onEventFtueContestJoinError(message)
        Logger.e(fragmentTag, "Ftue contest join with error : $message")
        finishToMainActivity(true)
    }

    private fun finishToMainActivity(ftueReward: Boolean) {
        // The contest is marked as joined even on failure, so callers reading this flag cannot
        // tell success from failure by it.
        UserPrefs.isFtueContestJoined = true
        UserPrefs.getFtueReward = ftueReward
        // finishAffinity finishes this activity and those below it in the task. The CLEAR_TASK and
        // NEW_TASK flags then start MainActivity as the only activity in a fresh task.
        requireActivity().finishAffinity()
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
