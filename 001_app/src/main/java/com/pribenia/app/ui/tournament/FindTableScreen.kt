/*
 * Runs the wait-for-a-table screen of a cash tournament: a card shows the game, summary values and
 * a seconds countdown with a progress bar while a matchmaking ticket is observed. If the ticket
 * gains an assignment before the countdown reaches zero, its connection path is observed as a
 * table document until a matchId appears, and then the game opens. If the countdown reaches zero
 * with no assignment joined, a direct table search either auto-joins, offers tables in a bottom
 * sheet or ends the screen. remainingMillis and hasAssignment are shared by the timer, the ticket
 * observer and analytics. onCreateView must set remainingMillis before onViewCreated starts both
 * the observer and the timer.
 */
package com.pribenia.app.ui.tournament

import app.analytics.AnalyticsTracker
import app.analytics.BundleUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.response.ApiError
import app.lobby.TableJoinRequest
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.live.CancelFindTableDialog
import com.pribenia.app.ui.live.TableDiscoveryBottomSheet
import com.pribenia.app.ui.ugc.navigateToGame
import app.databinding.AnimatedCardBinding
import livedata.observe
import livedata.removeObservers
import app.firestore.FirestoreErrors
import app.game.AssignmentRecord
import app.game.TableEntry
import app.game.host.GameHostArgs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.matchmaking.FindTableScreenArgs
import app.remote.GameRequestRepository
import app.remote.MatchmakingTicketRepository
import resource.Resource
import viewutils.gone
import viewutils.visible

class FindTableScreen : BaseLoadingFragment() {

    companion object {
        private val TAG by lazy { javaClass.canonicalName }
    }

    private val findTableBinding by dataBindingLazy<AnimatedCardBinding>(R.layout.fragment_find_table)
    private val viewModel by navArgs<FindTableScreenArgs>()
    /**
     * Milliseconds left on the matchmaking timer, set from the navigation timeout in onCreateView
     * and lowered by startCountdown; other methods read it to work out elapsed seconds for
     * analytics and to decide whether an assignment is still joined.
     */
    private var remainingMillis: Long = 0
    /**
     * Set only when a ticket assignment is joined while time remains; it tells the finished
     * countdown to skip the direct table search.
     */
    private var hasAssignment = false

    override fun shouldAddResizeListener(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        AnalyticsTracker.logFindTableScreenViewed(viewModel.tournament.safeSubType, viewModel.tournament.buildAnalyticsProps())
        // Example: a 30 second timeout gives 30000 ms, shown as "30" by the detail text below.
        remainingMillis = viewModel.matchMakingTimeoutInSec * 1000L
        findTableBinding.hint = viewModel.tournament.game.thumbnailImage()
        findTableBinding.note = viewModel.tournament.game.displayName() + " Cash Format"
        findTableBinding.detail = (remainingMillis / 1000).toString()
        // Summary fields are filled only when both the UI block and its detail exist; otherwise
        // the binding keeps its defaults.
        viewModel.tournament.uI?.let { cardUi ->
            cardUi.detail?.let { funnelDetail ->
                findTableBinding.subtitle = funnelDetail.summaryValue1
                findTableBinding.title = funnelDetail.summaryLabel1
                findTableBinding.footer = funnelDetail.summaryValue2
                findTableBinding.body = funnelDetail.summaryLabel2
                findTableBinding.label = funnelDetail.summaryValue3
                findTableBinding.caption = funnelDetail.summaryLabel3
                findTableBinding.showing = false
            }
        }
        findTableBinding.setOnClickListener {
            // Elapsed seconds are the timeout minus whole remaining seconds: with a 30 second
            // timeout and 12400 ms left, 12400 / 1000 is 12, so 18 is logged.
            AnalyticsTracker.logFindTableCancelClicked(
                    (viewModel.matchMakingTimeoutInSec - (remainingMillis / 1000)).toInt(),
                    viewModel.requestId,
                    viewModel.tournament.buildAnalyticsProps()
            )
            showCancelSheet()
        }
        return findTableBinding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ticket observer and the countdown start together. Whichever finishes first decides
        // the path: an assignment is ignored once remainingMillis is zero, and the search is
        // skipped once hasAssignment is set.
        observeMmTicket()
        startCountdown()
    }

    /**
     * Direct table search, used when the countdown ends without an assignment or when an assigned
     * table document no longer exists; each result state goes to onFindTableResult.
     */
    private fun loadMmTicket() {
        val resultLiveData = GameRequestRepository.fetchTour(viewModel.tournament.id, false, viewModel.requestId)
        observe(resultLiveData, getViewLifecycleOwnerOrNull()) { result ->
            onFindTableResult(result)
        }
    }

    private fun onFindTableResult(result: Resource<TableJoinRequest>) {
        when (result.state) {
            ResultState.SUCCESS -> {
                findTableBinding.group.gone()
                // The null check comes first so the !! accesses in later branches cannot fail; an
                // auto-join result wins over any table list.
                when {
                    result.data == null -> {
                        AnalyticsTracker.logJoinTable(success = false, endReason = "JoinTable", details = "Could not find a table. TableRepository.findTable result is null", analyticsProps = viewModel.tournament.buildAnalyticsProps())
                        showTableNotFound("Could not find a table. TableRepository.findTable result is null")
                    }
                    result.data!!.shouldAutoJoin -> {
                        autoJoinTable(result.data!!.tablePath)
                    }
                    result.data!!.tables.isNullOrEmpty() -> {
                        val details = "Could not find a table. Autojoin: ${result.data!!.shouldAutoJoin}"
                        AnalyticsTracker.logJoinTable(success = false, endReason = "JoinTable", details = details, analyticsProps = viewModel.tournament.buildAnalyticsProps())
                        showTableNotFound(details)
                    }
                    else -> TableDiscoveryBottomSheet.newInstance(viewModel.tournament, ArrayList(result.data!!.tables), viewModel.matchMakingTimeoutInSec, true, viewModel.requestId).run {
                        show(this@FindTableScreen.childFragmentManager, fragmentTag)
                        setDismissListener {
                            AnalyticsTracker.logFindTableEnded((viewModel.matchMakingTimeoutInSec - (remainingMillis / 1000)).toInt(), "User closed TableDiscoveryBottomSheet", viewModel.requestId, viewModel.tournament.buildAnalyticsProps())
                            popBackStackSafely(this@FindTableScreen, R.id.findTableScreen)
                        }
                    }
                }
            }
            ResultState.IN_PROGRESS -> {
                findTableBinding.group.visible()
            }
            ResultState.ERROR -> {
                // Falls back to the generic internet error text when the result carries no
                // message.
                val message = result.message ?: getString(R.string.internet_error_generic)
                var mError = message
                if (result.error is ApiError) {
                    // Only these three API error types are appended to the message, so the
                    // analytics detail names the blocking reason; every error still ends the
                    // screen.
                    val fatalErrors = setOf("forceUpdate", "kycRequired", "fraudBlock")
                    if (fatalErrors.contains((result.error as ApiError).meta?.errorType)) {
                        mError += " Meta errorType ${(result.error as ApiError).meta?.errorType}"
                    }
                }
                showTableNotFound(mError)
                AnalyticsTracker.logJoinTable(success = false, endReason = "JoinTable", details = mError, analyticsProps = viewModel.tournament.buildAnalyticsProps())
                Logger.d(fragmentTag, "findTable request failed with error: $message")
            }
            else -> {
            }
        }
    }

    /**
     * Navigates from this destination to the game host with the joined table, its path, its
     * matchId and the request id.
     */
    private fun launchGame(tableId: String, tablePath: String, matchId: String) {
        Logger.d(fragmentTag, "launchGame $matchId")
        navigateToGame(
            R.id.findTableScreen,
            GameHostArgs(
                tableId = tableId,
                tablePath = tablePath,
                tournament = viewModel.tournament,
                matchId = matchId,
                requestId = viewModel.requestId
            )
        )
    }

    /**
     * Watches the matchmaking ticket document named in the navigation arguments for an assignment.
     */
    private fun observeMmTicket() {
        val cfMmTicketLiveData = MatchmakingTicketRepository.observeMatchmakingTicket(viewModel.matchMakingTicketId)
        observe(cfMmTicketLiveData, getViewLifecycleOwnerOrNull()) { result ->
            onCfMmTicketResult(result, cfMmTicketLiveData)
        }
    }

    private fun onCfMmTicketResult(result: Resource<AssignmentRecord>, cfMmTicketLiveData: LiveData<*>) {
        when (result.state) {
            ResultState.SUCCESS -> {
                result.data?.assignment?.let {
                    // Detached first, so later ticket updates cannot start another join.
                    removeObservers(cfMmTicketLiveData, getViewLifecycleOwnerOrNull())
                    // Once the countdown has ended the direct table search is already running, so
                    // the assignment is not joined a second time.
                    if (remainingMillis > 0) {
                        hasAssignment = true
                        autoJoinTable(it.connection)
                    }
                }
            }
            // A failed ticket read detaches the observer and runs the ticket request with retry;
            // the screen ends only after that request succeeds or runs out of attempts.
            ResultState.ERROR -> {
                removeObservers(cfMmTicketLiveData, getViewLifecycleOwnerOrNull())
                deleteMmTicketWithRetry {
                    showTableNotFound("Failed to fetch mmTicket Doc")
                }
            }
            else -> { }
        }
    }

    /**
     * Confirming the dialog runs the ticket request before logging and leaving, so the back
     * navigation waits for that request to succeed or run out of retries.
     */
    private fun showCancelSheet() {
        CancelFindTableDialog.newInstance(BundleUtils.mapToBundle(viewModel.tournament.buildAnalyticsProps())).run {
            show(this@FindTableScreen.childFragmentManager, fragmentTag)
            setCancelFindTableListener {
                deleteMmTicketWithRetry {
                    AnalyticsTracker.logFindTableEnded(
                        (viewModel.matchMakingTimeoutInSec - (remainingMillis / 1000)).toInt(), "User cancelled the ticket", viewModel.requestId, viewModel.tournament.buildAnalyticsProps()
                    )
                    popBackStackSafely(this@FindTableScreen, R.id.findTableScreen)
                }
            }
        }
    }

    /**
     * Observes the table document at the given path within the view coroutine scope; each update
     * goes to onMatchIdResult, along with that scope, which is used only for the error log tag.
     */
    private fun autoJoinTable(tablePath: String) {
        viewLifecycleScope?.launch {
            val tableLiveData = GameRequestRepository.observeDocument(tablePath)
            observe(tableLiveData, getViewLifecycleOwnerOrNull()) { result ->
                onMatchIdResult(result, this, tablePath, tableLiveData)
            }
        }
    }

    private fun onMatchIdResult(result: Resource<TableEntry>, scope: CoroutineScope, tablePath: String, tableLiveData: LiveData<*>) {
        when {
            result.isSuccess() -> {
                // An empty matchId leaves the observer attached, so a later update of the same
                // document can still start the game.
                if (result.data!!.tableIdentifiers.matchId.isNotEmpty()) {
                    removeObservers(tableLiveData, getViewLifecycleOwnerOrNull())
                    AnalyticsTracker.logJoinTable(success = true, analyticsProps = viewModel.tournament.buildAnalyticsProps())
                    viewLifecycleScope?.launch { launchGame(result.data!!.id, tablePath, result.data!!.tableIdentifiers.matchId) }
                } else {
                    AnalyticsTracker.logJoinTable(success = false, endReason = "JoinTable", details = "tableIdentifiers.matchId is empty", analyticsProps = viewModel.tournament.buildAnalyticsProps())
                }
            }

            result.isError() -> {
                removeObservers(tableLiveData, getViewLifecycleOwnerOrNull())
                // A missing table document falls back to the direct table search instead of ending
                // the screen.
                if (result.error == FirestoreErrors.doesNotExistError) {
                    AnalyticsTracker.logJoinTable(success = false, endReason = "JoinTable", details = "${result.message} errorType: ${FirestoreErrors.doesNotExistError.message}", analyticsProps = viewModel.tournament.buildAnalyticsProps())
                    loadMmTicket()
                } else {
                    val msg = result.message
                    AnalyticsTracker.logJoinTable(success = false, endReason = "JoinTable", details = msg, analyticsProps = viewModel.tournament.buildAnalyticsProps())
                    Logger.e(scope.getObjectTag(), "Failed to fetch matchId")
                    showTableNotFound(msg ?: "Failed to fetch matchId")
                }
            }
        }
    }

    /**
     * Common exit for failures: logs elapsed seconds with the reason, shows a short toast and pops
     * this destination.
     */
    private fun showTableNotFound(endReason: String) {
        AnalyticsTracker.logFindTableEnded((viewModel.matchMakingTimeoutInSec - (remainingMillis / 1000)).toInt(), endReason, viewModel.requestId, viewModel.tournament.buildAnalyticsProps())
        val message = getString(R.string.label_could_not_find_table)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        popBackStackSafely(this@FindTableScreen, R.id.findTableScreen)
    }

    // Ticks the matchmaking timer down; searches for a table directly if no assignment arrived meanwhile
    private fun startCountdown() {
        // The progress bar works in thousandths, so it can move between whole seconds on each 100
        // ms tick.
        findTableBinding.progressBar.max = 1000
        findTableBinding.count = 1000
        viewLifecycleScope?.launch {
            while (remainingMillis > 0) {
                delay(100L)
                // Clamped at zero so the loop exit and the later remainingMillis > 0 checks agree
                // even if the value is not a multiple of 100.
                remainingMillis = max(remainingMillis - 100L, 0)
                // Example: with a 30 second timeout and 15000 ms left, 15000000 / 30000 gives 500,
                // half of the bar's maximum of 1000. A zero timeout never reaches this line
                // because the loop is skipped.
                findTableBinding.count = ((remainingMillis*1000) / (viewModel.matchMakingTimeoutInSec * 1000)).toInt()
                findTableBinding.detail = (remainingMillis / 1000).toString()
            }
            // With a zero timeout the loop never runs and the search starts at once, since no
            // assignment can be joined without remaining time.
            if (!hasAssignment) {
                loadMmTicket()
            }
        }
    }

    /**
     * Observes GameRequestRepository.fetchTicket for the ticket id and passes each state to
     * onDeleteMmTicketResult with the current attempt number, starting at 0.
     */
    private fun deleteMmTicketWithRetry(retryCount: Int = 0, block: () -> Unit) {
        val deleteMMTicketLiveData = GameRequestRepository.fetchTicket(viewModel.matchMakingTicketId)
        observe(deleteMMTicketLiveData, getViewLifecycleOwnerOrNull()) { result ->
            onDeleteMmTicketResult(result, block, deleteMMTicketLiveData, retryCount)
        }
    }

    /**
     * Runs the block on success. On error the current observer is removed first, so the retry's
     * new LiveData is the only one still delivering results. A failure on attempt 0 starts attempt
     * 1, so the block runs after at most two requests.
     */
    private fun onDeleteMmTicketResult(result: Resource<*>, block: () -> Unit, deleteMMTicketLiveData: LiveData<*>, retryCount: Int) {
        when (result.state) {
            ResultState.SUCCESS -> block.invoke()
            ResultState.ERROR -> {
                removeObservers(deleteMMTicketLiveData, getViewLifecycleOwnerOrNull())
                // One retry, then the block runs regardless
                if (retryCount == 1) {
                    block.invoke()
                } else {
                    deleteMmTicketWithRetry(retryCount + 1, block)
                }
            }
            ResultState.IN_PROGRESS -> {
                // Shows the animation view while the request is pending.
                findTableBinding.animationView.visible()
            }
            else -> { }
        }
    }
}
