/*
 * Shows the end-of-game results for one room and, in multiplayer games, drives the rematch and
 * next-round flow over the socket session. The room observer chooses the path. A Closed room
 * registers this fragment as the session's callback receiver, so socket updates arrive in
 * onMatchDataReceived. A ResultDeclared room loads final standings through observeMatchResults.
 * Both paths build a ResultsData snapshot and hand it, with the selected row index, to
 * ResultsController. A CountDownTimer from resetCounter acts as a rematch watchdog that falls back
 * to plain results on expiry, and room, prizeDistributionMap and rematchDialog must be set by the
 * room observer before most handlers run.
 */
package com.pribenia.app.ui.results

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pribenia.app.R
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.auth.firebase.MegaIdentity
import app.data.Resource
import com.pribenia.app.databinding.FragmentResultsScreenBinding
import com.pribenia.app.databinding.WinningsView
import com.pribenia.app.datalayer.TournamentRepository
import livedata.observeSafely
import com.pribenia.app.datalayer.livedata.removeObserversSafely
import com.pribenia.app.datalayer.model.PlayerScore
import com.pribenia.app.datalayer.model.Room
import com.pribenia.app.datalayer.model.RoomResultsEntry
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.request.PassesRequest
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.model.response.MatchmakingResponse
import com.pribenia.app.datalayer.model.response.Pass
import com.pribenia.app.datalayer.model.response.PassBalance
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager
import com.pribenia.app.di.InjectorUtils
import logging.Logger as AppLogger
import com.pribenia.app.time.AppClock
import com.pribenia.app.ui.DialogUtils
import com.pribenia.app.ui.custom.base.BaseFragment
import com.pribenia.app.ui.home.RoomViewModel
import com.pribenia.app.ui.home.TournamentViewModel
import com.pribenia.app.ui.main.PrivateProfileViewModel
import com.pribenia.app.ui.wallet.recharge.BuyGemsDialog
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.util.safeViewLifecycleOwner
import com.pribenia.app.util.setupScreen
import com.pribenia.app.util.showBuyGemsDialog
import com.pribenia.games.support.multiplay.models.ClientEntities
import com.pribenia.games.support.multiplay.models.GameStatus
import com.pribenia.games.support.multiplay.models.RematchStatus
import com.pribenia.games.support.multiplay.models.RoundStatus
import com.userexperior.UserExperior
import kotlinx.android.synthetic.main.fragment_results_screen.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.util.HashMap

/**
 * Receives socket messages as MultiplayerSessionManager.GameCallbacks once
 * registerMatchDataCallback has run, and the rematch opt-out action as RematchListener through
 * onRematchOptOut.
 */
class ResultsScreen : BaseFragment(), MultiplayerSessionManager.GameCallbacks,
    RematchListener {

    private val args by navArgs<ResultsScreenArgs>()

    /**
     * Built with args.roomId, so its room results, pass balance and rematch config stay tied to
     * the room the screen was opened for, even after roomId is switched to a rematch room.
     */
    private val resultsViewModel by viewModels<ResultsViewModel> {
        InjectorUtils.getInstance(requireContext()).provideResultsViewModelFactory(args.roomId)
    }
    private val tournamentViewModel by viewModels<TournamentViewModel> {
        InjectorUtils.getInstance(requireContext()).provideTournamentViewModelFactory()
    }
    private val roomViewModel by viewModels<RoomViewModel> {
        InjectorUtils.getInstance(requireContext()).provideRoomViewModelFactory()
    }
    /**
     * Shared with the activity; fetchTagTournaments reads its current value once instead of
     * observing it.
     */
    private val profileViewModel by activityViewModels<PrivateProfileViewModel>()

    private lateinit var binding: FragmentResultsScreenBinding

    private lateinit var resultsController: ResultsController

    /**
     * Resolved once when the fragment is constructed; the lookups of the player's own row in
     * results and socket scores compare against it, and the controller receives it too.
     */
    private val userId: String = MegaIdentity.getInstance().getCurrentUser()?.getUid()!!

    /**
     * Assigned on each successful room emission; rematch, analytics and summary code read it
     * afterwards.
     */
    private lateinit var room: Room
    /**
     * Starts as args.roomId and is replaced by the rematch room id in handleRematchData, so later
     * logging and round navigation use the new room.
     */
    private lateinit var roomId: String
    
    /**
     * Keys are analytics state names; logRoomOnce uses the key set to log each state at most once
     * per fragment instance.
     */
    private val loggedStates = HashMap<String, Boolean>()

    private var buyGemsDialog: BuyGemsDialog? = null

    /**
     * -1 means no row is expanded; onRowSelected toggles it and every setData call passes it on.
     */
    private var selectedRowIndex = -1

    /**
     * Each tag-tournament query LiveData is appended here when it is started.
     */
    private val tournamentLiveDatas = mutableListOf<LiveData<Resource<List<Tournament>>>>()

    /**
     * Built from the room by RematchDialogHelper and used to turn socket entities into PlayerScore
     * rows in onMatchDataReceived.
     */
    private lateinit var prizeDistributionMap: HashMap<Int, Double>

    private lateinit var playerScores: List<PlayerScore>

    /**
     * Stays empty until a passes response returns a non-empty list; each new ResultsData copies
     * the current value.
     */
    private var tournamentsWithPasses: List<Pass.Entry> = emptyList()

    /**
     * Makes showWinningsDialog run its logic once, whether or not a dialog was actually shown.
     */
    private var winningsShown = false

    private var exitDialog: Dialog? = null

    /**
     * Created once by the room observer, with args.roomId and the room's minimum prize-winning
     * score.
     */
    private lateinit var rematchDialog: RematchDialog

    /**
     * Set when handleRematchCounter first hands the dialog to the child fragment manager; once
     * true, the ResultDeclared branch does not register callbacks again.
     */
    private var rematchDialogAdded: Boolean = false

    /**
     * Set by final results or a FINISHED socket status; the FINISHED branch returns early once it
     * is true, so the waiting snapshot never overwrites final results.
     */
    private var gameFinished: Boolean = false

    private lateinit var rematchId: String

    /**
     * Rematch watchdog; each resetCounter call replaces it, and onStop cancels it.
     */
    private var rematchTimeoutTimer: CountDownTimer? = null

    /**
     * openRematch sets this before joining, so any later call returns without a second join
     * attempt.
     */
    private var rematchRequested: Boolean = false

    /**
     * Lets repeated STARTED messages trigger only one tournament lookup in checkTournamentRematch.
     */
    private var tournamentFetching: Boolean = false

    private var winningsDialog: Dialog? = null

    private var winningsView: WinningsView? = null

    /**
     * Current snapshot shown by the controller; it is rebuilt whole from room results or socket
     * messages, never edited row by row.
     */
    private lateinit var resultsData: ResultsData

    /**
     * Returning true consumes the back press. Single-player screens and finished round sets fall
     * through to default handling, the latter after disconnecting. Mid-series multiplayer games
     * show a confirmation, and only confirming disconnects and pops.
     */
    override fun onBackPressed(): Boolean {
        return if (args.isMultiplayer) {
            // Example: round progress 2 of 3 gives false, so the exit dialog is shown; 3 of 3, no
            // rounds, or no resultsData yet gives true.
            if (areRoundsEqual()) {
                MultiplayerSessionManager.disconnectWithReason("Back Pressed")
                return false
            } else {
                context?.let {
                    exitDialog = DialogUtils.showExitDialog(it) {
                        Analytics.logBackPressed("ResultsScreen", if (::room.isInitialized) room.getTournamentId() else null, if (::room.isInitialized) room.getGame().getCategory() else null)
                        MultiplayerSessionManager.disconnectWithReason("Back Pressed")
                        findNavController().popBackStack()
                    }
                    // The press is consumed while the dialog is up; without a context no dialog
                    // can be shown, so the elvis yields false and default back handling runs.
                    true
                } ?: false
            }
        } else {
            false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentResultsScreenBinding.inflate(inflater, container, false).apply {
            // Binding expressions follow the view lifecycle, so bound LiveData stops updating when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UserExperior.startScreen("ResultsScreen")
    }

    override fun onStop() {
        super.onStop()
        // Prevents the watchdog's onFinish from showing errors and disconnecting while the screen
        // is not visible.
        rematchTimeoutTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial binding state: the loader text shows until the room arrives, and the error and
        // timer texts start cleared.
        binding.collapsingToolbar.setContentScrimResource(R.color.black)
        binding.setLoadingText("Waiting for results...")
        binding.setErrorMessage(null)
        binding.setTimerText(null)

        setupScreen()

        // The controller must exist before the room observer can deliver data, because
        // observeMatchResults and onMatchDataReceived call resultsController.setData.
        roomId = args.roomId
        setupControllers()

        setupRoomObserver(roomId)
    }

    /**
     * Handles the STARTED rematch status. It switches rematchId and roomId to the new match, tells
     * the session manager, logs the start and stops the watchdog. It then either looks up the
     * tournament to join or shows the server's reason and falls back to results.
     */
    private fun handleRematchData(entities: ClientEntities) {
        binding.setLoadingText(null)
        dismissRematchDialog()
        rematchId = entities.getRematchData()!!.getMatchId()
        roomId = entities.getRematchData()!!.getRoomId()

        val matchNotPossibleReason = entities.getRematchData()!!.getMatchNotPossibleReason()
        val canRematchStart = entities.getRematchData()!!.getCanRematchStart()
        // The session manager learns the new match and room ids before any join attempt is made.
        MultiplayerSessionManager.updateMatchInfo(rematchId, roomId, true, "opt_out")
        Analytics.logRematchStarted(
            room.getTournamentId(), room.getGame().getCategory(),
            room.getGame().getId(), room.getGame().getName(), room.getId(),
            MultiplayerSessionManager.getPreviousMatchId(),
            MultiplayerSessionManager.getMatchId(),
            true, "opt_out", canRematchStart, matchNotPossibleReason)
        // skipStart true cancels the running watchdog and leaves the new one unstarted, so no
        // timeout fires while the join proceeds.
        resetCounter(true)

        AppLogger.debug(TAG, "mydebug OpCodeRematchMatchId 145 canRematchStart=$canRematchStart match=$rematchId room=$roomId" +
                " reason=${matchNotPossibleReason}"
        )
        // Example: canRematchStart true with id "m1" goes to the tournament lookup; false, or an
        // empty id, shows matchNotPossibleReason and resets.
        when {
            (canRematchStart && rematchId.isNotEmpty()) -> checkTournamentRematch(rematchId, roomId, entities)
            else -> {
                showError(matchNotPossibleReason)
                resetToResults()
            }
        }
    }

    /**
     * Builds one PassesRequest entry per tag tournament and asks which of them have passes. On the
     * response it rebuilds the snapshot's tournament list, recommended tournaments first and then
     * tag tournaments. Re-rendering is tied to AppClock ticks so time-based rows refresh.
     */
    private fun loadTournaments() {
        val tournamentsEntry = mutableListOf<PassesRequest.Entry>()
        for (item in tournamentViewModel.getTagTournaments()) {
            tournamentsEntry.add(PassesRequest.Entry(item.getTournament().getId(),
                item.getTournament().getGameCategory(),
                item.getTournament().entryFeeAmount(),
                item.getTournament().entryFeeCurrency()))
        }

        val resp = tournamentViewModel.getTournamentPasses(tournamentsEntry)
        resp.observeSafely(safeViewLifecycleOwner(), Observer<Resource<Pass>> { r ->
            if (r.isSuccessful()) {
                // An empty or missing list keeps the previous tournamentsWithPasses value rather
                // than clearing it.
                if (!r.data?.getTournamentsWithPasses().isNullOrEmpty()) {
                    tournamentsWithPasses = r.data!!.getTournamentsWithPasses()
                }
                // Cleared before refilling so that repeated responses do not duplicate rows.
                resultsData.getTournamentEntries().clear()

                run {
                    tournamentViewModel.getRecommendedTournaments().forEach {
                        resultsData.getTournamentEntries().add(it)
                    }
                }
                run {
                    tournamentViewModel.getTagTournaments().forEach {
                        resultsData.getTournamentEntries().add(it)
                    }
                }
                // Clearing this owner's ticker observers first keeps each response from stacking
                // another per-tick render.
                AppClock.getTicker().removeObserversSafely(safeViewLifecycleOwner())
                AppClock.getTicker().observeSafely(safeViewLifecycleOwner(), Observer<Long> {
                    resultsController.setData(resultsData, selectedRowIndex)
                })

            }
            // Registered on every emission, successful or not; each tick marks the snapshot final
            // with the ended message and re-renders.
            AppClock.getTicker().observeSafely(safeViewLifecycleOwner(), Observer<Long> {
                resultsData.setMessage("Contest has ended")
                resultsData.setFinal(true)
                resultsController.setData(resultsData, selectedRowIndex)
            })
        })
    }

    /**
     * Sends code 208 with an empty payload, logs the client-side request, then shows "Checking
     * rematch.." and starts the watchdog. If the winnings dialog is showing, these steps wait the
     * configured dismiss delay so the player sees the winnings first.
     */
    private fun checkRematch() {
        MultiplayerSessionManager.sendData(208L, "")
        logClientRematchEvent()
        if (winningsDialog != null && winningsDialog!!.isShowing) {
            Handler().postDelayed({
                // After the delay the fragment may have stopped; the dialogs and binding are
                // touched only while it is at least STARTED.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                    winningsDialog?.dismiss()
                    exitDialog?.dismiss()
                    binding.setLoadingText("Checking rematch..")
                    resetCounter()
                }
            }, resultsViewModel.getRematchConfig().getDismissDelayMillis())
        } else {
            binding.setLoadingText("Checking rematch..")
            resetCounter()
        }
    }

    private fun disconnectSocket() {
        AppLogger.debug(TAG, "loaderdebug disconnectSocket")
        // Launched in lifecycleScope and returns at once; callers do not wait for the disconnect
        // to finish.
        lifecycleScope.launch {
            MultiplayerSessionManager.disconnect()
        }
    }

    private fun dismissRematchDialog() {
        // A no-op unless the fragment is attached and the dialog exists, is added and is visible,
        // so callers can invoke it on any status without tracking the dialog.
        if (isAdded && ::rematchDialog.isInitialized) {
            if (rematchDialog.isAdded && rematchDialog.isVisible) {
                rematchDialog.d()
            }
        }
    }

    /**
     * Reads the profile's current value once; with no profile or a failed one nothing loads.
     * Otherwise the profile tags and room category start loadTournamentsByTags, which in turn
     * triggers loadTournaments.
     */
    private fun fetchTagTournaments() {
        val profile = profileViewModel.getProfile().value

        if (profile == null || !profile.isSuccessful()) {
            return
        }

        val tags = profile.data!!.getTagIds()
        loadTournamentsByTags(tags, room.getGame().getCategory()!!)
    }

    /**
     * Stops the watchdog, disconnects and opens contests for the room's category. A single space
     * is used when the room or category is missing. The results screen is popped, so back does not
     * return here.
     */
    private fun navigateToContests() {
        resetCounter(true)
        disconnectSocket()
        val category = if (::room.isInitialized) room.getGame().getCategory() ?: " " else " "
        navigateSafely(R.id.resultsScreen, ResultsScreenArgsHolder.actionToContests(category),
            navOptions = navOptions { popUpTo(R.id.resultsScreen) { inclusive = true } })
    }

    /**
     * Disconnects on the main dispatcher. When the refund flag is set and no exit dialog exists,
     * it shows the refund alert. The button handler is empty and navigation sits in the dismiss
     * listener, so any way of closing the alert leads to contests.
     */
    private fun handleGameCancelled() {
        lifecycleScope.launch(n.a.z0.b()) {
            withContext(Dispatchers.Main) {
                MultiplayerSessionManager.disconnect()
                context?.let {
                    // Checking exitDialog for null keeps a second alert from appearing when both
                    // the Cancelled room state and the 125 socket message arrive.
                    if (args.showRefundDialog && exitDialog == null) {
                        exitDialog = DialogUtils.showAlertDialog(it,
                            message = getString(R.string.refund_msg),
                            buttonText = getString(R.string.btn_find_more_contests),
                            iconRes = R.drawable.mascot_sorry,
                            onButtonClick = {
                            },
                            manualDismiss = false)
                        exitDialog?.setOnDismissListener {
                            navigateToContests()
                        }
                    }
                }
            }
        }
    }

    /**
     * False until the room has loaded; used by canClaimWinnings.
     */
    private fun hasMoreThanTwoPlayers(): Boolean {
        return ::room.isInitialized && room.getTotalPlayersCount() > 2
    }

    /**
     * Example: current round 3 of 3 returns true, 1 of 3 returns false. With no rounds both values
     * are null, they compare equal, and the result is true.
     */
    private fun areRoundsEqual(): Boolean {
        if (::resultsData.isInitialized &&
            resultsData.getRoundProgress()?.getCurrentRound() != resultsData.getRoundProgress()?.getTotalRounds()) {
            return false
        }
        return true
    }

    /**
     * Reads room, so it must run after the room observer has delivered.
     */
    private fun logClientRematchEvent() {
        Analytics.logRematchRequest("sent_by_client", room.getTournamentId(), room.getGame().getCategory(),
            room.getGame().getId(), room.getGame().getName(),
            room.getId(),
            MultiplayerSessionManager.getPreviousMatchId(),
            MultiplayerSessionManager.getMatchId(),
            true, "opt_out")
    }

    /**
     * Synthetic views may be null here, so the safe calls skip those listeners. The controller is
     * wired to this fragment's tournament, play, row-selection and arrow-animation handlers. The
     * final call fills the header with "--" placeholders until scores exist.
     */
    private fun setupControllers() {
        btn_find_contests?.setOnClickListener {
            Analytics.logFindContestsClick(TAG, userId, null, roomId)
            navigateToContests()
        }
        share_link?.apply {
            setOnClickListener {
                // Abandons any rematch flow first: the loader clears, the socket disconnects and
                // the watchdog stops before leaving for the share screen.
                resetToResults()
                Analytics.logShareClick("ResultsScreen", if (::room.isInitialized) room.getTournamentId() else null, if (::room.isInitialized) room.getGame().getCategory() else null)
                navigateSafely(R.id.resultsScreen,
                    ResultsScreenArgsHolder.actionToShare("ResultsScreen"))
            }
        }

        resultsController = ResultsController(
            userId,
            this@ResultsScreen::visitTournamentScreen,
            this@ResultsScreen::onPlayClick,
            this@ResultsScreen::onRowSelected,
            this@ResultsScreen::animate
        )

        recycler_view?.apply {
            setController(this@ResultsScreen.resultsController)
        }

        showPlayerSummary(null, 0)
    }

    /**
     * From here on every socket message is delivered to onMatchDataReceived on this fragment.
     */
    private fun registerMatchDataCallback() {
        AppLogger.debug(TAG, "setMatchDataCallback " + roomId)
        MultiplayerSessionManager.setCallbacks(this)
    }

    /**
     * The rematch-finished flag is set only once resultsData has been built from results or a
     * socket update.
     */
    private fun resetToResults() {
        // Common fallback for every failed, declined or timed-out rematch path: clear the loader,
        // disconnect, mark the rematch finished and stop the watchdog without restarting it.
        binding.setLoadingText(null)
        disconnectSocket()
        if (::resultsData.isInitialized) {
            resultsData.setRematchFinished(true)
        }
        resetCounter(true)
    }

    private fun observeMatchResults() {
        // runOnUiThread runs the block at once on the main thread and posts it otherwise; LiveData
        // observation must happen on the main thread.
        activity?.runOnUiThread {
            binding.setTimerText(null)
            val matchResults = resultsViewModel.getRoomResults()
            matchResults.observeSafely(safeViewLifecycleOwner(), Observer<Resource<List<RoomResultsEntry>>> { result ->
                when {
                    result.isLoading() -> {
                        binding.setLoadingText("Waiting for results...")
                    }
                    result.isSuccessful() -> {
                        // Observers are removed after the first success, so later emissions cannot
                        // rebuild the snapshot or re-show the winnings dialog.
                        resultsViewModel.getRoomResults().removeObserversSafely(safeViewLifecycleOwner())
                        binding.setLoadingText(null)

                        // An empty result list only hides the loader; nothing is rendered.
                        if (result.data?.size!! > 0) {
                            result.data?.let { results ->
                                val selfResult = results.first {
                                    it.getPlayerId() == userId
                                }
                                // Set before the snapshot is built, so a later FINISHED socket
                                // message returns early instead of replacing final results.
                                gameFinished = true
                                playerScores = result.data!!
                                // Starts the tournament load asynchronously; the snapshot below
                                // uses whatever tournamentsWithPasses holds at this moment.
                                fetchTagTournaments()
                                resultsData = ResultsData(playerScores,
                                    "Contest has ended",
                                    true,
                                    room,
                                    tournaments = tournamentsWithPasses,
                                    rounds = if (room.hasRounds()) {
                                        // Current equals total marks every round complete.
                                        // Example: 3 rounds gives (3, 3), so areRoundsEqual is
                                        // true and back no longer asks for confirmation.
                                        RoundProgress(room.totalRounds().toLong(), room.totalRounds().toLong())
                                    } else {
                                        null
                                    })

                                resultsController.setData(resultsData, selectedRowIndex)
                                showWinningsDialog(selfResult)
                                showPlayerSummary(selfResult, results.size)
                                logRoomOnce(room, "gameover")

                                // A rematch is only attempted in multiplayer games while the
                                // socket is still connected; otherwise the screen settles on plain
                                // results.
                                if (args.isMultiplayer && MultiplayerSessionManager.isSocketConnected()) {
                                    checkRematch()
                                } else {
                                    resetToResults()
                                }
                            }
                        }
                    }
                    result.isError() -> {
                        binding.setLoadingText(null)
                        AppLogger.error(TAG, result.message ?: "Something went wrong")
                    }
                }
            })
        }
    }

    /**
     * Example: the first "gameover" call logs and records the key; every later "gameover" call is
     * skipped.
     */
    private fun logRoomOnce(room: Room, state: String) {
        if (loggedStates.containsKey(state).not()) {
            Analytics.logResultsScreenState(userId, room.getId(), room.getGame().getCategory(), state)
            loggedStates.put(state, true)
        }
    }

    /**
     * Requires positive winnings plus one of: more than two players, a used pass, or rounds.
     * Example: a two-player room without rounds, where no pass was used, and winnings of 50
     * returns false, so no winnings dialog is shown.
     */
    private fun canClaimWinnings(playerScore: PlayerScore?): Boolean {
        return (playerScore != null && playerScore.winnings() > 0) &&
                (hasMoreThanTwoPlayers() || playerScore.hasUsedPass() || room.hasRounds())
    }

    /**
     * The title and labels switch on the ResultDeclared state. Rank reads "rank/i", e.g. rank 2 of
     * 5 gives "2/5". Rooms with rounds show best score instead of score. Winnings show as 0 below
     * the room's minimum prize-winning score: score 40 against a minimum of 50 gives "<money>INR
     * 0</money>" for an INR player.
     */
    private fun showPlayerSummary(playerScore: PlayerScore?, i: Int) {
        AppLogger.debug(TAG, "show player summary $i + winnings ${playerScore?.winnings()}")

        val resultDeclared = ::room.isInitialized && room.getState() == "ResultDeclared"
        val hasRounds = ::room.isInitialized && room.hasRounds()

        binding.setTitle(if (resultDeclared) "Final Results" else "Results so far")
        binding.setRank(if (playerScore != null) "${playerScore.rank()}/${i}" else "--")
        binding.setRankLabel(if (resultDeclared) "final\nrank" else "current\nrank")
        binding.setScore(playerScore?.let { if (hasRounds) it.bestScore().toString() else it.score().toString() } ?: "--")
        binding.setScoreLabel(if (hasRounds) "your\nbest" else "your\nscore")

        binding.setWinnings(playerScore?.let {
            if (it.score() < room.getMinPrizeWinningScore()) {
                "<money>${it.currency()} 0</money>"
            } else {
                "<money>${it.currency()} ${it.winnings()}</money>"
            }
        } ?: "--")

        binding.setWinningsLabel(if (resultDeclared) "final\nwinning" else "currently\nwinnings")
        // Scores are shown until the room has loaded.
        binding.setScoreHidden(if (::room.isInitialized) room.getGame().isScoreHidden() else false)
    }

    /**
     * Restarts the watchdog, then reads eligibility. Missing rematch data throws
     * NullPointerException. Player ineligibility is checked before match possibility, and either
     * case shows a reason and resets. When both pass, only the watchdog restart remains, awaiting
     * the next status. The server-side request is logged in every case.
     */
    private fun handleRematchEligibility(entities: ClientEntities) {
        AppLogger.debug(TAG, "resetCounter 1")
        resetCounter()
        val matchPossible = entities.getRematchData()?.getMatchPossible()
            ?: throw NullPointerException()
        val matchNotPossibleReason = entities.getRematchData()?.getMatchNotPossibleReason()
        val playerEligible = entities.getPlayerSelfInfo().getPlayerRematchInfo().getEligible()
        val playerNotEligibleReason =
            entities.getPlayerSelfInfo().getPlayerRematchInfo().getNotEligibleReason()

        AppLogger.debug(TAG,
            "mydebug matchPossible=" + matchPossible + " matchNotPossibleReason=" + matchNotPossibleReason +
                    " playerEligible=" + playerEligible + " playerNotEligibleReason=" + playerNotEligibleReason
        )

        when {
            (playerEligible.not()) -> {
                showError(playerNotEligibleReason)
                resetToResults()
            }
            (matchPossible.not()) -> {
                matchNotPossibleReason?.let { showError(it) }
                resetToResults()
            }
        }

        Analytics.logRematchRequest("sent_by_server",
            room.getTournamentId(), room.getGame().getCategory(),
            room.getGame().getId(), room.getGame().getName(), room.getId(),
            MultiplayerSessionManager.getPreviousMatchId(), MultiplayerSessionManager.getMatchId(),
            true, "opt_out", matchPossible, matchNotPossibleReason)
    }

    /**
     * Example: 125 seconds remaining gives minutes 2 and seconds 5, formatted "02:05s" inside a
     * bold coloured span.
     */
    private fun formatCountdown(entities: ClientEntities): String {
        val minutes = entities.getPlatformDataForGame().getTimeRemaining() / 60
        val seconds = entities.getPlatformDataForGame().getTimeRemaining() % 60
        return String.format("<b><span style=color:#EC1D50>" + DecimalFormat("00").format(minutes) + ":" + DecimalFormat("00").format(seconds) + "s</b>")
    }

    /**
     * Replaces the loader with the error text and logs it.
     */
    fun showError(errMessage: String) {
        binding.setLoadingText(null)
        binding.setErrorMessage(errMessage)
        AppLogger.error(TAG, errMessage)
    }

    /**
     * Logs "Upcoming" for open tournaments and "Play" otherwise, then opens the tournament,
     * popping this screen.
     */
    private fun visitTournamentScreen(tournament: Tournament) {
        Analytics.logTournamentClick(tournament.getId(),
            if (tournament.isOpen()) "Upcoming" else "Play",
            "ResultsScreen",
            tournament.getGameCategory(),
            tournament.getPassAllowed())
        navigateSafely(R.id.resultsScreen, ResultsScreenArgsHolder.actionToTournament(tournament.getId()),
            navOptions = navOptions { popUpTo(R.id.resultsScreen) { inclusive = true } })
    }

    /**
     * Every message first becomes a score list that refreshes the header. Then the op code picks
     * the rematch, cancel or round handling. Finally, whatever the op code, an ONGOING or FINISHED
     * game status rebuilds the snapshot.
     */
    override fun onMatchDataReceived(opCode: Long, matchData: ClientEntities) {
        AppLogger.debug(TAG, "mydebug " + opCode + " gameStatus " + matchData.getGameStatus())
        AppLogger.debug(TAG, "mydebug " + opCode + " rematchStatus " + matchData.getRematchData()?.getStatus())
        // Callbacks are registered only from the room observer, after prizeDistributionMap is
        // assigned, so it is ready here.
        val scores = RematchDialogHelper.toPlayerScores(matchData, prizeDistributionMap)
        val selfScore = scores.first { it.getPlayerId() == userId }
        showPlayerSummary(selfScore, scores.size)

        when (opCode) {
            // Rematch status update
            145L -> {
                // Statuses run roughly from eligibility (WAITING_FOR_PLAYERS) through the opt-out
                // countdown and match creation to STARTED; JOB_DONE and FAILED end the attempt,
                // and unlisted statuses are ignored.
                when (matchData.getRematchData()!!.getStatus()!!) {
                    RematchStatus.JOB_DONE -> {
                        dismissRematchDialog()
                        binding.setErrorMessage("We are sorry but rematch is not possible at the moment.")
                        binding.setLoadingText(null)
                        resetToResults()
                    }
                    RematchStatus.WAITING_FOR_PLAYERS -> {
                        handleRematchEligibility(matchData)
                    }
                    RematchStatus.OPTOUT_COUNTER -> {
                        handleRematchCounter(opCode, matchData)
                    }
                    RematchStatus.CREATING_MATCH -> {
                        dismissRematchDialog()
                        AppLogger.debug(TAG, "resetCounter 2")
                        // The watchdog restarts to cover match creation, so a stalled creation
                        // still times out.
                        resetCounter()
                        binding.setLoadingText("Creating new match..")
                    }
                    RematchStatus.FAILED -> {
                        dismissRematchDialog()
                        // FAILED runs through the eligibility check so the server's reason is
                        // shown before falling back.
                        handleRematchEligibility(matchData)
                    }
                    RematchStatus.STARTED -> {
                        handleRematchData(matchData)
                    }
                    else -> {
                    }
                }
            }

            // Game cancelled
            125L -> {
                handleGameCancelled()
            }
            // Round status update
            165L -> {
                matchData.getRoundData()?.let {
                    when (it.getStatus()) {
                        RoundStatus.WAITING_FOR_PLAYERS_TO_FINISH -> {
                            binding.setLoadingText("Setting up next round..")
                        }
                        RoundStatus.READY_TO_START -> {
                            // The round shown is one past the current one. Example: current round
                            // 1 with a counter of 5 reads "Round 2 starts in 5 seconds".
                            binding.setLoadingText(String.format("Round %s starts in <font color=red>%s seconds</font>", it.getCurrentRound().plus(1),
                                it.getRoundCounterTime()))
                        }
                        RoundStatus.START -> {
                            binding.setLoadingText("Setting up your match..")
                            // The session is pointed at the round's match id while roomId stays as
                            // it is.
                            MultiplayerSessionManager.updateMatchInfo(it.getMatchId(), roomId)

                            // A valid next round and a non-empty match id are both required;
                            // otherwise a connection error offers contests instead.
                            if (it.isNextRoundValid() && it.getMatchId().isNotEmpty()) {
                                fetchTournamentForRematch(it.getMatchId(), matchData)
                            } else {
                                showConnectionError("Next Round Invalid or MatchId is empty", it.getMatchId())
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Builds a non-final "Waiting for opponent" snapshot. Round progress is included only when
        // the room has rounds and round data came with the message.
        if (matchData.getGameStatus() == GameStatus.ONGOING) {
            resultsData = ResultsData(scores,
                "Waiting for opponent to finish",
                false,
                room,
                tournaments = tournamentsWithPasses,
                rounds = matchData.getRoundData().let {
                    if (room.hasRounds() && it != null) {
                        RoundProgress(it.getCurrentRound(), it.getTotalRound())
                    } else {
                        null
                    }
                })

            resultsController.setData(resultsData, selectedRowIndex)

            activity?.runOnUiThread {
                // Unlimited-play-time games show a round or contest countdown. Other games compute
                // null here and, as a side effect, set the loader text.
                binding.setTimerText(if (room.getGame().isUnlimitedPlayTime() == true) {
                    getString(if (matchData.getRoundData()?.getEnabled() == true) R.string.round_ends_in else R.string.contest_ends_in) +
                            " " + formatCountdown(matchData)
                } else {
                    binding.setLoadingText("Waiting for opponent to finish")
                    null
                })
            }
        }

        if (matchData.getGameStatus() == GameStatus.FINISHED) {

            // Only the first FINISHED message is processed; the flag is shared with final results.
            if (gameFinished) {
                return
            }
            gameFinished = true
            AppLogger.debug(TAG, "setData room results GameStatus.FINISHED " + roomId)
            resultsData = ResultsData(scores,
                "Waiting for results to be declared",
                false,
                room,
                tournaments = tournamentsWithPasses,
                rounds = matchData.getRoundData().let {
                    if (room.hasRounds() && it != null) {
                        RoundProgress(it.getCurrentRound(), it.getTotalRound())
                    } else {
                        null
                    }
                })

            resultsController.setData(resultsData, selectedRowIndex)
            logRoomOnce(room, "waitingforresults")
        }
    }

    /**
     * The remaining session callbacks are not used by this screen and are implemented empty.
     */
    override fun onTimerTick(i: Int) {

    }

    override fun onDataSent() {
    }

    override fun onReconnectFailed() {
    }

    override fun isConnected(connected: Boolean) {
    }

    /**
     * Sends code 217 with an empty payload, stops the watchdog, falls back to results and logs the
     * opt-out with its click source and count.
     */
    override fun onRematchOptOut(clickSource: String, i: Int) {
        AppLogger.debug(TAG, "onRematchOptOut")
        MultiplayerSessionManager.sendData(217L, "")
        resetCounter(true)
        resetToResults()
        Analytics.logRematchOptOut(room.getTournamentId(), room.getGame().getCategory(), room.getGame().getId(), room.getGame().getName(),
            room.getId(),
            i,
            clickSource,
            MultiplayerSessionManager.getPreviousMatchId(),
            MultiplayerSessionManager.getMatchId(),
            true,
            "opt_out")
    }

    /**
     * Cancels any running timer and creates a new one from the configured timeout and tick
     * interval, starting it unless skipStart. So resetCounter() restarts the full timeout and
     * resetCounter(true) only stops it. Example: a 30000 ms timeout fires onFinish 30 s after the
     * last reset with no status.
     */
    private fun resetCounter(skipStart: Boolean = false): CountDownTimer {
        AppLogger.debug(TAG, "resetCounter $skipStart")
        rematchTimeoutTimer?.cancel()
        rematchTimeoutTimer = object : CountDownTimer(resultsViewModel.getRematchConfig().getTimeoutMillis(), resultsViewModel.getRematchConfig().getTickIntervalMillis()) {

            // Expiry is treated as a failed rematch: log the timeout, dismiss the dialog, show the
            // error and fall back.
            override fun onFinish() {
                Analytics.logRematchTimeout(room.getTournamentId(), room.getGame().getCategory(), room.getGame().getId(), room.getGame().getName(),
                    room.getId(),
                    MultiplayerSessionManager.getPreviousMatchId(),
                    MultiplayerSessionManager.getMatchId(),
                    true,
                    "opt_out")
                dismissRematchDialog()
                showError("We are sorry but rematch is not possible at the moment.")
                resetToResults()
            }

            override fun onTick(millisUntilFinished: Long) {
                AppLogger.debug(TAG, "resetCounter onTick $skipStart")
            }
        }
        // The timer was just assigned, so this branch always returns it; callers ignore the return
        // value.
        rematchTimeoutTimer?.let {
            if (skipStart.not()) {
                it.start()

            }
            return it
        }
        return rematchTimeoutTimer!!
    }

    /**
     * Spins the view 0 to 180 degrees about its centre over 150 ms. RotateAnimation leaves the
     * view's rotation property unchanged, so the final angle is set once the animation's duration
     * has elapsed. Nothing happens when not clicked.
     */
    private fun animate(view: View, isClicked: Boolean, rotationDegrees: Float) {
        if (isClicked) {
            val item = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            item.duration = 150
            item.interpolator = LinearInterpolator()
            Handler().postDelayed({ view.rotation = rotationDegrees }, item.duration)
            view.startAnimation(item)
        }
    }

    /**
     * Logs the 1-based row position and round details. It then toggles the selection: tapping the
     * selected row collapses it to -1, -1 stays -1, and any other row becomes selected. Example:
     * with 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
     */
    private fun onRowSelected(position: Int, result: PlayerScore) {
        Analytics.logRowSelected(
            position + 1,
            result.rank().toInt(),
            result.bestScore().toInt(),
            m.x.o_2.a(result.getRoundScore(resultsData.getRoundProgress()?.getCurrentRound() ?: 1L)),
            resultsData.getRoundProgress()?.getCurrentRound()?.toInt() ?: 0,
            resultsData.getRoundProgress()?.getTotalRounds()?.toInt() ?: 0
        )

        selectedRowIndex = if (position == -1) {
            position
        } else if (position == selectedRowIndex) {
            -1
        } else {
            position
        }

        resultsController.setData(resultsData, selectedRowIndex)
    }

    /**
     * Null tags start nothing. A successful, non-null result is stored as the tag tournaments and
     * triggers loadTournaments; limit defaults to 30.
     */
    private fun loadTournamentsByTags(tags: List<String>?, gameCategory: String, limit: Int = 30) {
        tags?.let {
            val result = tournamentViewModel.getTournamentsByTags(it, gameCategory, limit)
            tournamentLiveDatas.add(result)
            result.observeSafely(safeViewLifecycleOwner(), Observer<Resource<List<Tournament>>> { r ->
                if (r.isSuccessful() && r.data != null) {
                    tournamentViewModel.setTagTournaments(r.data!!)
                    loadTournaments()
                }
            })
        }
    }

    /**
     * Always passes autoJoin false, so joining goes through the buy-gems dialog.
     */
    private fun onPlayClick(tournament: Tournament) {
        Analytics.logPlayClick(tournament.getId(),
            "Play",
            "ResultsScreen",
            tournament.getGameCategory(),
            tournament.getPassAllowed())
        lifecycleScope.launch {
            joinTournament(tournament, false)
        }
    }

    /**
     * autoJoin false shows the buy-gems dialog, which calls joinAndRequestRoom when confirmed.
     * autoJoin true joins directly only if the tournament can be played.
     */
    private fun joinTournament(tournament: Tournament, autoJoin: Boolean) {
        if (autoJoin.not()) {
            buyGemsDialog = tournament.showBuyGemsDialog(childFragmentManager,
                this@ResultsScreen::joinAndRequestRoom, "ResultsScreen")
        } else {
            if (tournament.canPlay() && autoJoin) {
                joinAndRequestRoom(tournament, null, false)
            }
        }
    }

    /**
     * Loading shows the dialog's loader. Success logs the join, hides the loader and opens
     * matchmaking with the response's config, using a 30-second wait when the timeout is missing.
     * Any other state is a failure: the dialog closes and a message appears unless the error type
     * is one of three.
     */
    private fun joinAndRequestRoom(tournament: Tournament, promoCode: String?, passApplied: Boolean) {
        val matchmakingRequest = TournamentRepository.joinAndRequestRoom(tournament.getId(), tournament.productId(),
            promoCode, passApplied)
        matchmakingRequest.observeSafely(safeViewLifecycleOwner(), Observer<Resource<MatchmakingResponse>> {
            when {
                it.isLoading() -> {
                    AppLogger.info(TAG, "joinAndRequestRoom request inProcess\n")
                    buyGemsDialog?.apply {
                        setLoaderVisibility(1)
                        setLoading(true)
                    }
                }
                it.isSuccessful() -> {
                    AppLogger.info(TAG, "joinAndRequestRoom request success\n")

                    Analytics.logJoinTournament(
                        tournament.getId(),
                        "ResultsScreen",
                        tournament.getGameCategory(),
                        "Play",
                        tournament.getPassAllowed(),
                        tournament.getT2TimestampInJavaDate(),
                        false, promoCode
                    )

                    buyGemsDialog?.apply {
                        setLoaderVisibility(0)
                        setLoading(false)
                        d()
                    }
                    navigateSafely(R.id.resultsScreen,
                        ResultsScreenArgsHolder.actionToMatchmaking(
                            tournament.getId(),
                            it.data?.getMmConfig(),
                            it.data?.getMmWaitTimeoutSecs() ?: 30,
                            it.data?.getMmSchedule()?.toTypedArray(),
                            it.data?.getMmScheduleType(),
                            it.data?.getWaitTimeContent()),
                        navOptions = navOptions { popUpTo(R.id.resultsScreen) { inclusive = true } })
                }
                else -> {
                    AppLogger.info(TAG, "Button made visible")
                    buyGemsDialog?.d()

                    val errorMessage = it.message ?: getString(R.string.internet_error_generic)

                    var shouldSkipMessageDialog = false
                    val error = it.error

                    if (error is ApiError) {
                        // ApiError types forceUpdate, kycRequired and tournamentJoinFailed
                        // suppress the message dialog; other errors show the server message or the
                        // generic internet error.
                        if (setOf("forceUpdate", "kycRequired", "tournamentJoinFailed")
                                .contains(error.getMeta()?.getErrorType())) {
                            shouldSkipMessageDialog = true
                        }
                    }

                    if (shouldSkipMessageDialog.not()) {
                        DialogUtils.showMessageDialog(context!!,
                            errorMessage, confirmText = getString(R.string.btn_okay))
                    }
                    AppLogger.info(TAG, "joinAndRequestRoom request failed\n$errorMessage")
                }
            }
        })
    }

    /**
     * Each successful room emission refreshes room, binding and prize map and creates the rematch
     * dialog once. Closed means the game is still running: connect if needed, then listen to the
     * socket when connected or fall back to stored results. ResultDeclared stops observing the
     * room and loads final results. Cancelled ends the game; other states do nothing.
     */
    private fun setupRoomObserver(id: String) {
        roomViewModel.getRoom(id).let { roomLiveData ->
            roomLiveData.observeSafely(safeViewLifecycleOwner(), Observer<Resource<Room>> { r ->
                if (r.isLoading()) {
                    binding.setLoadingText("Waiting for results...")
                }
                if (r.isSuccessful() && r.data != null) {
                    AppLogger.debug(TAG, "room state " + r.data?.getState())
                    this.room = r.data!!
                    binding.setRoom(this.room)
                    prizeDistributionMap = RematchDialogHelper.getPrizeDistribution(this.room)
                    logRoomOnce(this.room, "landedonscreen")
                    if (!::rematchDialog.isInitialized) {
                        rematchDialog = RematchDialog(args.roomId, room.getMinPrizeWinningScore())
                    }

                    when (r.data?.getState()) {

                        "Closed" -> {
                            AppLogger.debug(TAG, "socket State " + MultiplayerSessionManager.getConnectionStatus())
                            // The connection attempt runs in a coroutine on the context passed
                            // here, and the outcome is checked back on Dispatchers.Main before
                            // touching the binding.
                            lifecycleScope.launch(n.a.z0.b()) {

                                if (MultiplayerSessionManager.isSocketConnected().not() && args.isMultiplayer){
                                    MultiplayerSessionManager.connect()
                                }

                                withContext(Dispatchers.Main) {
                                    if (MultiplayerSessionManager.isSocketConnected()) {
                                        binding.setLoadingText(null)
                                        registerMatchDataCallback()
                                        logRoomOnce(this@ResultsScreen.room, "waitingforopponent")
                                    } else {
                                        observeMatchResults()
                                    }
                                }
                            }
                        }

                        "ResultDeclared" -> {
                            // After this, later room updates no longer reach the screen.
                            roomLiveData.removeObserversSafely(safeViewLifecycleOwner())
                            // Callbacks stay registered for rematch messages in multiplayer games
                            // unless the rematch dialog was already handed over.
                            if (args.isMultiplayer && rematchDialogAdded.not()) {
                                registerMatchDataCallback()
                            }
                            observeMatchResults()
                        }
                        "Cancelled" -> {
                            handleGameCancelled()
                        }
                    }
                }
            })
        }
    }

    /**
     * On the first counter message the dialog is handed to the child fragment manager under its
     * class name, and rematchDialogAdded records that. Each message restarts the watchdog and
     * passes a RematchData to the view model. Analytics fire at 10 and at 0 seconds; at 0 the
     * dialog is dismissed and the screen waits for other players.
     */
    private fun handleRematchCounter(opCode: Long, entities: ClientEntities) {
        if (rematchDialogAdded.not()) {
            rematchDialog.a(childFragmentManager, RematchDialog::class.java.simpleName)
            rematchDialogAdded = true
        }
        AppLogger.debug(TAG, "resetCounter 4")
        resetCounter()
        resultsViewModel.getRematchData().a(RematchData(opCode, entities))
        val timeToStartRematch = entities.getPlatformDataForGame().getTimeToStartRematch()
        AppLogger.debug(TAG, "mydebug output counter " + timeToStartRematch)
        if (timeToStartRematch == 10) {
            Analytics.logRematchCounter(
                timeToStartRematch,
                room.getTournamentId(), room.getGame().getCategory(), room.getGame().getId(), room.getGame().getName(),
                room.getId(),
                MultiplayerSessionManager.getPreviousMatchId(),
                MultiplayerSessionManager.getMatchId(), true, "opt_out")
        }
        if (timeToStartRematch == 0) {
            dismissRematchDialog()
            binding.setLoadingText("Waiting for other players..")
            Analytics.logRematchCounter(
                timeToStartRematch,
                room.getTournamentId(), room.getGame().getCategory(), room.getGame().getId(), room.getGame().getName(),
                room.getId(),
                MultiplayerSessionManager.getPreviousMatchId(),
                MultiplayerSessionManager.getMatchId(), true, "opt_out")
        }
    }

    /**
     * Runs at most once per screen because rematchRequested is never cleared. A successful join
     * logs the initial rematch and opens the game for the rematch room, popping this screen. A
     * failed join shows an error, and later calls still return early.
     */
    private fun openRematch(matchId: String, rematchRoomId: String, tournament: Tournament?, entities: ClientEntities?, initialRematch: Boolean = false) {
        if (rematchRequested) {
            return
        }
        rematchRequested = true
        if (MultiplayerSessionManager.joinMatch(matchId, true)) {
            if (initialRematch) {
                Analytics.logRematchJoined(room.getTournamentId(), room.getGame().getCategory(),
                    room.getGame().getId(),
                    room.getGame().getName(), rematchRoomId, MultiplayerSessionManager.getPreviousMatchId(),
                    MultiplayerSessionManager.getMatchId(), true, "opt_out")
            }

            navigateSafely(R.id.resultsScreen,
                ResultsScreenArgsHolder.actionToGame(rematchRoomId, args.gameConfig, entities, tournament),
                navOptions = navOptions { popUpTo(R.id.resultsScreen) { inclusive = true } })
        } else {
            showError("We are sorry but rematch is not possible at the moment.")
        }
    }

    /**
     * One-shot tournament lookup for the STARTED path. When the room has no tournament id no
     * lookup is made, and a failed lookup is only logged.
     */
    private fun checkTournamentRematch(matchId: String, rematchRoomId: String, entities: ClientEntities) {
        if (tournamentFetching) {
            return
        }
        tournamentFetching = true
        room.getTournamentId()?.let {
            val tournament = tournamentViewModel.getTournament(it)
            tournament.observeSafely(safeViewLifecycleOwner(), Observer<Resource<Tournament>> {
                if (it.isSuccessful() && it.data != null) {
                    openRematch(matchId, rematchRoomId, it.data!!, entities, true)
                } else {
                    AppLogger.debug(TAG, "mydebug tournamentRepo returned null")
                }
            })
        }
    }

    /**
     * Round-start path: it joins with the current roomId, and a failed lookup or a missing
     * tournament id shows the connection error instead.
     */
    private fun fetchTournamentForRematch(matchId: String, entities: ClientEntities) {
        room.getTournamentId()?.let {
            val tournament = tournamentViewModel.getTournament(it)
            tournament.observeSafely(safeViewLifecycleOwner(), Observer<Resource<Tournament>> {
                if (it.isSuccessful() && it.data != null) {
                    openRematch(matchId, roomId, it.data!!, entities)
                } else {
                    AppLogger.debug(TAG, "mydebug tournamentRepo returned null")
                    showConnectionError("tournament fetch failed", matchId)
                }
            })
        } ?: showConnectionError("tournamentId is null", matchId)
    }

    /**
     * Logs the failed round start, clears the loader and shows an alert; both of its callbacks
     * open contests only while the fragment is still added.
     */
    private fun showConnectionError(reason: String, matchId: String) {
        Analytics.logRoundStartFailed(matchId, roomId, reason)
        binding.setLoadingText(null)
        context?.let {
            DialogUtils.showAlertDialog(it, getString(R.string.connection_issue),
                getString(R.string.rounds_start_error),
                getString(R.string.btn_find_another_contest),
                R.drawable.mascot_sorry,
                {
                if (isAdded) {
                    navigateToContests()
                }
            },
                false,
                {
                    if (isAdded) {
                        navigateToContests()
                    }
                },
                false,
                true)
        }
    }

    /**
     * Runs once, only when the navigation flag allows it and canClaimWinnings passes. The fee is
     * shown negated: -15 reads "INR 15". A score below the minimum shows 0.0 as both final
     * winnings and amount won. Used passes also fetch the balance to show the remaining count.
     */
    private fun showWinningsDialog(playerScore: PlayerScore?) {
        if (winningsShown.not() && args.showWinningsDialog) {
            if (canClaimWinnings(playerScore)) {
                context?.let {
                    val score = playerScore!!
                    if (score.hasUsedPass()) {
                        resultsViewModel.getPassBalance()
                            .observeSafely(safeViewLifecycleOwner(), Observer<Resource<PassBalance>> { r ->
                                if (r.isSuccessful()) {
                                    // The passes text is set only for a positive balance; a
                                    // missing count counts as 0.
                                    if ((r.data?.getPassesCount() ?: 0L) > 0L) {
                                        winningsView?.setPassesLeftText("You have ${r.data?.getPassesCount()} free passes left")
                                    }
                                }
                            })
                    }
                    val winningsDialogParts = DialogUtils.createWinningsDialog(it)
                    winningsDialog = winningsDialogParts.first
                    val dialogView = winningsDialogParts.second
                    dialogView.apply {
                        setPassUsed(score.hasUsedPass())
                        setMegaFee("<money>INR ${score.megaFee() * -1}</money>")
                        setFinalWinnings("<money>INR ${(if (score.score() < room.getMinPrizeWinningScore()) 0.0 else score.finalWinnings())}</money>")
                        setWinningsText("You Won <money>INR ${(if (score.score() >= room.getMinPrizeWinningScore()) score.winnings() else 0.0)}</money>")
                        setOnCloseClick(View.OnClickListener {
                            winningsDialog?.dismiss()
                        })
                    }
                    winningsView = dialogView
                }
            }
            // Set even when no dialog was shown, so later results never re-check.
            winningsShown = true
        }
    }

    /**
     * TAG is used for logging and as the screen name in the find-contests click event.
     */
    companion object {
        @JvmField
        val TAG: String = ResultsScreen::class.java.simpleName
    }
}
