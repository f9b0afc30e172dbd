/*
 * Runs the contest lobby screen. It loads the tournament, waits for the game bundle to finish
 * downloading, then asks the multiplayer session manager to find a match. One LiveData of
 * LobbyState moves the screen from DOWNLOADING to SEARCHING and on to FOUND or NOT_FOUND, with
 * PROCESSING_REQUEST while an exit request runs. Each change redraws the list controller, plays
 * the matching sound and updates the tips. Back presses and dialogs lead to exit-with-refund or
 * exit-without-refund repository calls, and handleExitResult turns their results into navigation.
 * A performance trace runs from view creation until onDestroy and collects state counters and
 * tournament attributes.
 */
package com.pribenia.app.ui.tournament

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.pribenia.app.R
import com.pribenia.app.analytics.logBackPressedWhileProcessing
import com.pribenia.app.analytics.logContestEndedClosed
import com.pribenia.app.analytics.logContestEndedExploreClicked
import com.pribenia.app.analytics.logContestEndedShown
import com.pribenia.app.analytics.logExitDialogShown
import com.pribenia.app.analytics.logExitWithRefund
import com.pribenia.app.analytics.logExitWithoutRefund
import com.pribenia.app.analytics.logGameLoadFailed
import com.pribenia.app.analytics.logGameLoaded
import com.pribenia.app.analytics.logLobbyOpened
import com.pribenia.app.analytics.logLobbyViewed
import com.pribenia.app.analytics.logMatchNotFound
import com.pribenia.app.analytics.logRetryDialogShown
import com.pribenia.app.analytics.logTryAgain
import com.pribenia.app.clock.AppClock
import com.pribenia.app.common.InjectorUtils
import com.pribenia.app.common.LobbyAudio
import app.config.RemoteConfigProvider
import app.data.Resource
import com.pribenia.app.databinding.ContestLobbyLayoutBinding
import com.pribenia.app.datalayer.TournamentRepository
import livedata.observeSafely
import com.pribenia.app.datalayer.livedata.removeObserversSafely
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.TournamentMembership
import com.pribenia.app.datalayer.model.response.ExitContestResult
import com.pribenia.app.datalayer.model.response.ExitRefundResult
import com.pribenia.app.datalayer.model.response.WaitTimeContent
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager
import com.pribenia.app.game.bundle.TelriRenResolver
import com.pribenia.app.logging.Logger
import com.pribenia.app.ui.custom.base.BaseFragment
import com.pribenia.app.ui.home.TournamentViewModel
import com.pribenia.app.ui.main.NetworkChangeDetector
import com.pribenia.app.ui.showExitDialog
import com.pribenia.app.ui.showInfoDialog
import com.pribenia.app.ui.showRetryDialog
import com.pribenia.app.utils.navigateSafe
import com.pribenia.app.utils.popBackSafe
import com.pribenia.app.utils.prepareScreen
import com.pribenia.app.utils.showToast
import com.pribenia.app.utils.viewOwner
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.contest_lobby_layout.*
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ContestLobby : BaseFragment() {

    private val args: ContestLobbyArgs by navArgs()
    /**
     * Assigned in setTournament. It is read only behind an isInitialized check, because the state
     * observer can run before a resolver exists.
     */
    private lateinit var resolution: LiveData<TelriRenResolver.Resolution>
    private lateinit var tournament: Tournament
    /**
     * Assigned only when a membership arrives with ticketsLeft false. onNotFound uses its presence
     * to decide whether to show the cancelled-room dialog.
     */
    private lateinit var membership: TournamentMembership
    private lateinit var binding: ContestLobbyLayoutBinding
    private lateinit var controller: ContestLobbyController
    /**
     * Stays null until setTournament sets DOWNLOADING. While it is null, onBackPressed falls into
     * its empty else branch and the back press is simply consumed.
     */
    private val lobbyState: MutableLiveData<LobbyState> = MutableLiveData()
    /**
     * Holds the most recently shown dialog so that later state changes and onStop can dismiss it.
     * Each new dialog overwrites this reference.
     */
    private var dialog: Dialog? = null
    private var networkOn = true
    private lateinit var networkChangeObserver: NetworkChangeDetector
    /**
     * Analytics source label. setTournament replaces it with the tournament's game category, so
     * events logged before that, such as logLobbyViewed, send the initial value.
     */
    private var source: String = ""
    /**
     * Created with the fragment, started in onCreateView and stopped in onDestroy. Counters and
     * attributes are added only between those two calls.
     */
    private val trace: Trace = FirebasePerformance.getInstance().newTrace("contest_lobby")
    /**
     * Polled by the tip loop in showTips. resetTips clears it, and the loop then stops at its next
     * check.
     */
    private var tipsShowing = false
    private val viewModel: TournamentViewModel by viewModels {
        InjectorUtils.component(requireContext())
            .tournamentViewModelFactory()
    }
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Serialises the audio stop and start blocks launched on the IO dispatcher, so one player
     * setup or teardown runs at a time.
     */
    private val audioMutex = Mutex()

    /**
     * PROCESSING_REQUEST marks a server request in flight. In that state onBackPressed only logs
     * and offers no dialog.
     */
    enum class LobbyState {
        DOWNLOADING,
        SEARCHING,
        FOUND,
        NOT_FOUND,
        PROCESSING_REQUEST
    }

    /**
     * Picks a dialog from the current state. SEARCHING and FOUND offer exit without refund.
     * DOWNLOADING and NOT_FOUND offer a retry, or exit with refund followed by navigating up.
     */
    override fun onBackPressed(): Boolean {
        when (lobbyState.value) {
            LobbyState.SEARCHING,
            LobbyState.FOUND -> {
                context?.let {
                    dialog = showExitDialog(it, ::cancelExit, ::onExitWithoutRefund)
                    logExitDialogShown(args.tournamentId, source)
                }
            }
            LobbyState.DOWNLOADING,
            LobbyState.NOT_FOUND -> {
                context?.let {
                    // Retry calls tryAgain, which sets SEARCHING; the state observer then restarts
                    // matchmaking through closeLobby.
                    dialog = showRetryDialog(it, ::tryAgain, {
                        exitWithRefund { findNavController().navigateUp() }
                    })
                    logRetryDialogShown(args.tournamentId, source)
                }
            }
            LobbyState.PROCESSING_REQUEST -> {
                logBackPressedWhileProcessing(args.tournamentId, source)
            }
            else -> {
            }
        }
        // Always consume the back press so the navigation back stack is not popped.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareScreen()
        // The text fields start empty so the layout shows no tip, rounds or minimum score until
        // the SEARCHING branch fills them.
        binding = ContestLobbyLayoutBinding.inflate(inflater, container, false).apply {
            tipText = ""
            roundsText = ""
            minScoreText = ""
        }
        // The network detector exists only when an activity is attached, which is why onDestroy
        // checks isInitialized before removing it.
        activity?.let {
            networkChangeObserver = NetworkChangeDetector(it, {
                networkOn = false
                trace.incrementMetric("network_off", 1)
            }, {
                networkOn = true
                trace.incrementMetric("network_on", 1)
            })
            lifecycle.addObserver(networkChangeObserver)
        }
        trace.start()
        return binding.root
    }

    override fun onDestroy() {
        if (::networkChangeObserver.isInitialized) {
            lifecycle.removeObserver(networkChangeObserver)
        }
        trace.stop()
        super.onDestroy()
    }

    override fun onPause() {
        // The match listener is cleared first, so no callback from the session manager can change
        // state while the screen is being left.
        clearMatchListener()
        // Leaving while searching cancels matchmaking. Tickets are removed, the state shows
        // PROCESSING_REQUEST, the code waits, then it disconnects and ends as NOT_FOUND.
        if (lobbyState.value == LobbyState.SEARCHING) {
            // Remove the matchmaking ticket from the server
            lifecycleScope.launch {
                MultiplayerSessionManager.removeAllTickets()
                lobbyState.value = LobbyState.PROCESSING_REQUEST
                // The remote config value is in seconds; for example, 3 gives a delay of 3000 ms.
                val tempWaitTimeAfterCancelTicket: Long =
                    RemoteConfigProvider.getInstance().getLong("temp_wait_time_after_nakama_ticket_cancel") * 1000
                // This runs in lifecycleScope, so if the fragment is destroyed during the delay,
                // the disconnect and onNotFound steps never run.
                delay(tempWaitTimeAfterCancelTicket)
                MultiplayerSessionManager.disconnect()
                onNotFound()
                refreshCoins()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("Lobby Screen")
    }

    override fun onStop() {
        if (isAdded) {
            // Dismissing and tearing down audio happen only while the fragment is added. The stop
            // runs under the audio mutex on the IO dispatcher.
            dialog?.dismiss()
            lifecycleScope.launch(Dispatchers.IO) {
                audioMutex.withLock { stopMedia() }
            }
            try {
                if (::mediaPlayer.isInitialized) {
                    mediaPlayer.release()
                }
            } catch (e: Exception) {
                Logger.debug(TAG, "Error in releasing media player")
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logLobbyViewed(args.tournamentId, source)
        // The controller gets tryAgain so the list items can restart the search themselves.
        controller = ContestLobbyController(context!!, ::tryAgain)
        recycler_view?.setController(controller)

        //send lobby open event
        logLobbyOpened(
            args.tournamentId,
            args.scheduleType?.name,
            source
        )

        //set bindings
        lobbyState.observeSafely(viewOwner()) {
            // Every state change redraws the list with a null progress. Download percentages are
            // pushed only from the resolution observer in setTournament.
            controller.setData(tournament, lobbyState.value, null)
            when (lobbyState.value) {
                LobbyState.DOWNLOADING -> {
                    trace.incrementMetric("downloading", 1)
                }
                LobbyState.SEARCHING -> {
                    trace.incrementMetric("searching", 1)
                    // If the bundle finished before SEARCHING was reached, the match listener is
                    // attached here. Otherwise the resolution observer attaches it once the bundle
                    // is ready.
                    if (::resolution.isInitialized) {
                        val current = resolution.value
                        if (current != null && current.isReady()) {
                            bindResolution(resolution.value!!)
                        }
                    }
                    playAudio(LobbyAudio.FINDING_MATCH)
                    // Dismisses any dialog and starts findMatch. Results arrive later through the
                    // listener set in bindResolution.
                    closeLobby()
                    args.waitTimeContent?.let { showTips(it) }
                    binding.run {
                        // The rounds text is filled only when the tournament has rounds; otherwise
                        // it keeps its previous value.
                        val totalRounds = tournament.totalRounds()
                        if (tournament.hasRounds()) {
                            roundsText = getString(R.string.text_rounds, totalRounds)
                        }
                        // A minimum score of 0 leaves the text empty, while 50 fills the
                        // min_score_text template with 50.
                        minScoreText =
                            if (tournament.minPrizeWinningScore > 0)
                                getString(
                                    R.string.min_score_text,
                                    tournament.minPrizeWinningScore
                                ) else ""
                    }
                }
                LobbyState.FOUND -> {
                    trace.incrementMetric("found", 1)
                    playAudio(LobbyAudio.MATCH_FOUND)
                    if (isAdded) {
                        dialog?.dismiss()
                    }
                    refreshCoins()
                    resetTips()
                }
                LobbyState.NOT_FOUND -> {
                    trace.incrementMetric("not_found", 1)
                    playAudio(LobbyAudio.MATCH_NOT_FOUND)
                    refreshCoins()
                    resetTips()
                }
                // Stops audio and tips while an exit request is in flight.
                LobbyState.PROCESSING_REQUEST -> {
                    trace.incrementMetric("processing", 1)
                    lifecycleScope.launch(Dispatchers.IO) {
                        audioMutex.withLock { stopMedia() }
                    }
                    resetTips()
                }
                else -> {
                }
            }
        }

        val tournamentData = viewModel.getTournament(args.tournamentId)
        // Every successful update replaces the tournament through setTournament, so the bindings
        // and the resolver are rebuilt each time.
        tournamentData.observeSafely(viewOwner()) { result ->
            if (result.isSuccess()) {
                val data = result.data
                if (data != null) {
                    setTournament(data)
                }
                // Show the contest ended dialog if it is closed and lobby shows not found
                if (lobbyState.value == LobbyState.NOT_FOUND && tournament.state == "Closed") {
                    stopMedia()
                    showContestEnded()
                }
            }
            if (result.isError()) {
                Logger.error(
                    TAG,
                    result.error?.message ?: result.errorMessage("Error fetching tournament Doc.")
                )
            }
        }

        //update membership details
        val membershipData = viewModel.getMembership(args.tournamentId)
        // Once a membership with no tickets left arrives, the observers for both the tournament
        // and the membership are removed, so later tournament changes are ignored.
        membershipData.observeSafely(viewOwner()) { result ->
            if (result.isSuccess()) {
                val data = result.data
                if (data != null && !data.ticketsLeft) {
                    membership = data
                    tournamentData.removeObserversSafely(viewOwner())
                    membershipData.removeObserversSafely(viewOwner())
                }
            }
        }
    }

    /**
     * Stores the tournament, tags the trace, fills the header bindings and starts resolving the
     * game bundle. It runs on every tournament update.
     */
    private fun setTournament(tournament: Tournament) {
        this.tournament = tournament
        trace.putAttribute("tournament_GAME", tournament.game.id)
        trace.putAttribute("tournament_category", tournament.gameCategory)
        trace.putAttribute("game_id", tournament.game.id)
        trace.putAttribute("tournament_state", tournament.state)
        source = tournament.gameCategory
        binding.game = tournament.game
        // Only the first tournament moves the state from null to DOWNLOADING; later updates keep
        // the current state.
        if (lobbyState.value == null) lobbyState.value =
            LobbyState.DOWNLOADING
        binding.run {
            playersText =
                if (tournament.hasFixedCapacity())
                    tournament.minPlayers.toString()
                else "${tournament.minPlayers}-${tournament.maxPlayers}"
            playersLabel = getString(R.string.label_players).lowercase(Locale.getDefault())
            playTimeText = tournament.playTimeFormatted()
            playTimeLabel = getString(R.string.label_playtime).lowercase(Locale.getDefault())
            // For example, a maxWinningPool of 500 produces "<money>INR500</money>".
            prizeText = "<money>INR${tournament.maxWinningPool}</money>"
            prizeLabel = getString(R.string.label_prize_no_symbol).lowercase(Locale.getDefault())
            setTitle("${tournament.t2Formatted()} - ${tournament.t3Formatted()}")
        }

        //initiate download
        resolution = TelriRenResolver(context!!).resolve(
            tournament.game.id,
            tournament.game.instantBundle
        )
        // Each emission is one of three cases: failed, ready, or still downloading with a progress
        // value.
        resolution.observeSafely(viewOwner()) {
            if (it.isFailed()) {
                trace.putAttribute("download_status", "fail")
                // The observer removes itself on failure, so the error dialog and its analytics
                // event fire only once per resolver.
                resolution.removeObserversSafely(viewOwner())
                val errorDialog = showInfoDialog(
                    context!!,
                    getString(R.string.title_game_load_error),
                    getString(R.string.txt_game_load_error),
                    getString(R.string.btn_try_other_contests),
                    R.drawable.mascot_sorry,
                    {},
                    false,
                    showHome = true,
                    canGoBack = true,
                    hasCrossButton = true
                )
                // However the error dialog is dismissed, the player exits with a refund and goes
                // to the category screen.
                errorDialog.setOnDismissListener {
                    exitWithRefund { navigateToCategory() }
                }
                dialog = errorDialog
                logGameLoadFailed(
                    tournament.game.id,
                    tournament.id,
                    source
                )
            } else if (it.isReady()) {
                trace.putAttribute("download_status", "success")
                //ready to play the game
                logGameLoaded(
                    tournament.game.id,
                    tournament.id,
                    source
                )
                Logger.debug(
                    TAG,
                    "bundle loaded. path=${it.path()}"
                )
                resolution.removeObserversSafely(viewOwner())
                // If the bundle becomes ready during DOWNLOADING, the state moves to SEARCHING and
                // that branch binds the listener. If the state is already SEARCHING, the listener
                // is bound directly.
                if (lobbyState.value == LobbyState.DOWNLOADING) {
                    lobbyState.value =
                        LobbyState.SEARCHING //move to next step
                } else if (lobbyState.value == LobbyState.SEARCHING) {
                    bindResolution(it)
                }
            } else {
                //show download progress
                Logger.debug(TAG, "Download Progress: ${it.progress()}")
                // The progress is scaled to a percentage and truncated; for example, 0.425 gives
                // 42.
                controller.setData(
                    tournament, lobbyState.value, (100 * it.progress()).toInt()
                )
            }
        }
    }

    private fun cancelExit() {
        Logger.debug(TAG, "Player chose to resume match after warning")
    }

    /**
     * Pops the lobby inclusively, so pressing back from the category screen does not return here.
     */
    private fun navigateToCategory() {
        if (isAdded) {
            navigateSafe(
                R.id.contestLobby,
                ContestLobbyDirections.actionContestLobbyToCategory(tournament.gameCategory),
                navOptions = navOptions {
                    popUpTo(R.id.contestLobby) { inclusive = true }
                }
            )
        }
    }

    /**
     * Clearing the flag ends the showTips loop at its next check. The rounds and minimum score
     * lines are cleared along with the tip.
     */
    private fun resetTips() {
        tipsShowing = false
        binding.tipText = ""
        binding.roundsText = ""
        binding.minScoreText = ""
    }

    /**
     * Used by the contest-ended dialog. Unlike exitWithRefund, it sets no trace attribute and logs
     * no exit event.
     */
    private fun exitContest() {
        TournamentRepository.exitWithRefund(args.tournamentId)
            .observeSafely(viewOwner()) {
                handleExitResult(it, Runnable { navigateToCategory() })
            }
    }

    /**
     * The disconnect call is made inside the coroutine before the exit request is sent.
     */
    private fun onExitWithoutRefund() {
        if (!isAdded) return
        lifecycleScope.launch {
            MultiplayerSessionManager.disconnect()
            TournamentRepository.exitWithoutRefund(args.tournamentId)
                .observeSafely(viewOwner()) {
                    handleExitResult(it, Runnable { findNavController().navigateUp() })
                }
            logExitWithoutRefund(args.tournamentId, source)
        }
    }

    // Shared handling of the exit requests; the error text depends on the result type
    private inline fun <reified T> handleExitResult(result: Resource<T>, onDone: Runnable) {
        // The reified type picks the error text. For example, a failed Resource<ExitRefundResult>
        // shows "Gem refund failed. Contact customer support". An error still runs onDone, so
        // navigation happens even when the request fails.
        val errorMessage = when (T::class.java.name) {
            ExitRefundResult::class.java.name -> "Gem refund failed. Contact customer support"
            ExitContestResult::class.java.name -> "Error in exiting contest"
            else -> "Something went wrong"
        }
        if (result.isSuccess()) {
            onDone.run()
        } else if (result.isLoading()) {
            // Setting the same value again would notify the state observer and rerun its branch,
            // so the state is set only when it differs.
            if (lobbyState.value != LobbyState.PROCESSING_REQUEST) {
                lobbyState.value = LobbyState.PROCESSING_REQUEST
            }
            if (isAdded) {
                dialog?.dismiss()
            }
        } else if (result.isError()) {
            showToast(errorMessage)
            Logger.error(TAG, errorMessage)
            onDone.run()
        }
    }

    /**
     * Does nothing once the view is gone. Otherwise it removes the view owner's observers of the
     * clock's live time, and an IllegalStateException from that removal is logged as a warning.
     */
    private fun refreshCoins() {
        if (view == null) return
        try {
            AppClock.liveTime().removeObserversSafely(viewOwner())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Logger.warn(TAG, Unit.toString())
        }
    }

    private fun clearMatchListener() {
        MultiplayerSessionManager.setMatchListener(null)
    }

    /**
     * The search itself runs in a coroutine; its outcome returns through the MatchListener
     * callbacks.
     */
    private fun closeLobby() {
        if (isAdded) {
            dialog?.dismiss()
        }
        lifecycleScope.launch {
            MultiplayerSessionManager.findMatch(tournament)
        }
    }

    /**
     * The state is set first, so the observer plays the not-found sound before any dialog appears.
     */
    private fun onNotFound() {
        lobbyState.value = LobbyState.NOT_FOUND
        logMatchNotFound(args.tournamentId, source)
        binding.countdownText = null
        if (isAdded) {
            dialog?.dismiss()
        }
        // A closed contest takes priority and returns before the no-tickets dialog is considered.
        if (::tournament.isInitialized && tournament.state == "Closed") {
            showContestEnded()
            return
        }
        if (::membership.isInitialized && !membership.ticketsLeft) {
            context?.let {
                dialog = showInfoDialog(
                    it,
                    description = getString(R.string.disconnect_cancelled_room_msg),
                    confirmString = getString(R.string.btn_find_more_contests),
                    graphicRes = R.drawable.mascot_sorry,
                    confirmListener = {},
                    cancelable = false,
                    canGoBack = true,
                    hasCrossButton = true
                )
                // Dismissing this dialog pops the lobby off the back stack.
                dialog?.setOnDismissListener {
                    popBackSafe(R.id.contestLobby)
                }
            }
        }
    }

    private fun showContestEnded() {
        context?.let { ctx ->
            dialog = showInfoDialog(
                ctx,
                getString(R.string.contest_ended),
                getString(R.string.contest_ended_msg),
                getString(R.string.btn_explore_other_contests),
                R.drawable.ic_timeup_mascot,
                {
                    // Both dialog callbacks call exitContest, so either button exits with a refund
                    // and goes to the category screen.
                    exitContest()
                    logContestEndedExploreClicked(
                        tournament.id,
                        source
                    )
                },
                false,
                {
                    exitContest()
                    logContestEndedClosed(
                        tournament.id,
                        source
                    )
                },
                false,
                true,
                true
            )
            logContestEndedShown(
                tournament.id,
                source
            )
        }
    }

    private fun stopMedia() {
        try {
            Logger.debug(TAG, "media stopped")
            if (::mediaPlayer.isInitialized) {
                // isPlaying and stop can throw on a player that has already been released. Such
                // exceptions end in the debug log instead of crashing.
                if (mediaPlayer.isPlaying) mediaPlayer.stop()
                mediaPlayer.release()
            }
        } catch (e: Exception) {
            Logger.debug(TAG, "Error in stopping media play")
        }
    }

    private fun tryAgain() {
        trace.incrementMetric("try_again", 1)
        // The state observer reacts to SEARCHING by playing the finding-match sound, calling
        // findMatch again and restarting the tips.
        lobbyState.value = LobbyState.SEARCHING
        logTryAgain(args.tournamentId, source)
    }

    private fun showTips(tips: WaitTimeContent) {
        tipsShowing = true
        lifecycleScope.launch {
            // Cycles through the tips until they are reset; an empty list ends the loop at once.
            while (tipsShowing && tips.content.isNotEmpty()) {
                val size = tips.content.size
                for (i in 0 until size) {
                    if (!tipsShowing) break
                    binding.tipView.animate()
                        .alpha(0.0F).setDuration(500).withEndAction {
                            // The text is swapped only while tips are still showing, so a reset
                            // during the fade-out does not bring old text back.
                            if (tipsShowing) binding.tipText = tips.content[i]
                            binding.tipView.animate().alpha(1F).setDuration(500).start()
                        }
                        .start()
                    // Each tip takes its display time plus 1000 ms for the two fades. For example,
                    // displayTimeSeconds 4 gives 5000 ms per tip.
                    delay(tips.displayTimeSeconds * 1000 + 500L + 500L)
                }
            }
        }
    }

    private fun bindResolution(resolution: TelriRenResolver.Resolution) {
        // This listener is the only path from the session manager back to this screen: countdown,
        // FOUND and NOT_FOUND. clearMatchListener sets it to null.
        MultiplayerSessionManager.setMatchListener(object : MultiplayerSessionManager.MatchListener {
            override fun onTimeLeft(seconds: Long) {
                updateCountdown(seconds)
            }

            override fun onMatchFound() {
                lobbyState.value = LobbyState.FOUND
            }

            override fun onMatchNotFound() {
                onNotFound()
            }
        })
    }

    private fun updateCountdown(timeRemaining: Long) {
        // For example, 125 seconds becomes minutes 2 and seconds 5, which renders as "02:05"
        // inside the red font tag.
        val minutes = timeRemaining / 60
        val seconds = timeRemaining % 60
        binding.countdownText =
            "Locking in <font color=red>${
                DecimalFormat("00").format(
                    minutes
                )
            }:%s</font>".format(
                DecimalFormat("00").format(seconds)
            )
    }

    /**
     * Does nothing if the fragment is detached. The exit event is logged as soon as the request is
     * made, before any result arrives.
     */
    private fun exitWithRefund(onExit: () -> Unit) {
        if (!isAdded) return
        trace.putAttribute("is_exit_with_refund", "Yes")
        TournamentRepository.exitWithRefund(args.tournamentId)
            .observeSafely(viewOwner()) {
                handleExitResult(it, Runnable { onExit() })
            }
        logExitWithRefund(args.tournamentId, source)
    }

    //set audio
    private fun playAudio(audio: LobbyAudio) {
        // Runs on the IO dispatcher because prepare loads the sound synchronously. It holds the
        // mutex so the previous player is stopped before a new one is created.
        lifecycleScope.launch(Dispatchers.IO) {
            audioMutex.withLock {
                stopMedia()

                // Returning here leaves the launch block, and withLock still releases the mutex.
                if (!isAdded) return@launch

                val assetFileDescriptor = resources.openRawResourceFd(audio.rawResource)
                val fileDescriptor = assetFileDescriptor.fileDescriptor
                try {
                    // A new player is created each time; stopMedia above has stopped and released the
                    // previous one.
                    mediaPlayer = MediaPlayer()
                    mediaPlayer.setDataSource(
                        fileDescriptor,
                        assetFileDescriptor.startOffset, assetFileDescriptor.length
                    )
                    mediaPlayer.isLooping = audio.loop
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                } catch (e: Exception) {
                    Logger.debug(TAG, "Error in playing media file")
                } finally {
                    // The asset descriptor is closed whether or not playback started.
                    assetFileDescriptor.close()
                }
            }
        }
    }

    companion object {
        /**
         * Computed on first use from the class's simple name.
         */
        private val TAG by lazy { ContestLobby::class.java.simpleName }
    }
}
