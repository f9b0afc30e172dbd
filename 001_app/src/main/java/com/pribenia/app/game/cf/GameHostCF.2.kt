package com.pribenia.app.game.cf

import android.app.Dialog
import android.content.BroadcastReceiver
import androidx.lifecycle.LiveData
import androidx.lifecycle.j0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navArgs
import api.ApiError
import com.pribenia.app.R
import com.pribenia.app.analytics.GameType
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.game.ui.LoadingState
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.collusion.CollusionDetailBottomSheet
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.games.support.MegaGameController
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import app.notify.DeviceSyncObserver
import extensions.clearObservers
import livedata.observeChanges
import app.firestore.FirestoreErrors
import app.game.host.GameHostArgs
import kotlinx.coroutines.launch
import logging.Logger
import logout.showLogoutDialog
import app.remote.GameRequestRepository
import app.remote.TableLaunchParams
import resource.Resource
import app.game.CardCollection
import app.game.TableEntry
import app.analytics.AnalyticsTracker
import ui.vipsupport.VipSupportBottomSheetArgs

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks,
    BottomSheetClickHandler {

    private var connectionStatusReceiver: BroadcastReceiver? = null
    private var isPaused: Boolean = false
    private var currentTableId: String? = null
    private lateinit var uiController: GameUIController
    private lateinit var mNavController: NavController
    private var countData: j0_2<Int>? = null
    private var dialog: Dialog? = null
    private var dialogue: Dialogue? = null
    private lateinit var matchData: ClientPlatformData
    private val args: GameHostArgs by navArgs()

    private val tournamentProvider: () -> Tournament
    private val gameStateLazy: Lazy<*>
    private val tableViewModel: Lazy<*>
    private val networkMonitorLazy: Lazy<*>
    private val deviceViewModel: Lazy<*>
    private var currentBundleId: String? = null
    private var tournamentId: String? = null
    private var rejoinTablesResponse: Resource<CardCollection>? = null

    // Rejoins the backed-up matches whose game controllers are still held by the session manager.
    private suspend fun joinActiveMatchesFromBackup() {

        Logger.d(
            getObjectTag(this),
            "joinActiveMatchesFromBackup: rejoinTablesResponse ${
                rejoinTablesResponse?.data?.cardList?.joinToString {
                    Logger.d(
                        getObjectTag(this),
                        "joinActiveMatchesFromBackup: allTournaments ${
                            getSessionHelper().tournaments.keys.joinToString { key ->
                                key.toString()
                            }
                        }"
                    )
                    it.matchList?.joinToString { match ->
                        match.toString()
                    } ?: ""
                }
            }"
        )
        val mPSessionManager: MultiPlayerSessionManager = MultiPlayerSessionManager
        // rejoinTablesResponse must already be set before this runs.
        val activeBackupMatchIds: List<String> = filterRejoinTables(rejoinTablesResponse!!)

        // Now we have valid activeBackupMatchIds.  Let's check if they are in our manager
        // to rejoin the matchIds that the SDK has
        Logger.d(
            getObjectTag(mPSessionManager),
            "joinActiveMatchesFromBackup: activeBackupMatchIds ${
                activeBackupMatchIds.joinToString { tableId ->
                    tableId
                }
            }"
        )
        val gameControllers = mPSessionManager.gameControllers
        // Rejoining proceeds only when every backed-up match id has a held controller count to
        // match. For example, 3 backup ids against 2 controllers sends the user home and clears
        // loading without joining anything.
        if (!(gameControllers != null && activeBackupMatchIds.size == gameControllers.size)) {
            goToHome(true)
            getSessionHelper().setLoading(false)
            return
        }
        // Holds the last successfully rejoined id. If it stays blank, no join succeeded and the
        // active match id is left untouched.
        var lastRejoinedTableId = ""
        // A missing controller or a failed join removes that id's controller from the manager, so
        // only successfully rejoined tables stay registered with the services and the game.
        activeBackupMatchIds.forEach { tableId ->
            val megaGameController: MegaGameController? =
                mPSessionManager.gameControllers?.get(tableId)
            if (megaGameController != null) {
                val resultPair = mPSessionManager.joinMatch(
                    tableId = tableId,
                    encryptionKey = "",
                    skipShowDialog = true
                )
                if (resultPair.first) {
                    getSessionHelper().megaServices?.addMegaGameController(
                        tableId,
                        megaGameController
                    )
                    getSessionHelper().megaGame?.addTable(tableId)
                    lastRejoinedTableId = tableId
                } else {
                    mPSessionManager.gameControllers?.remove(tableId)
                }
            } else {
                mPSessionManager.gameControllers?.remove(tableId)
            }
        }
        if (lastRejoinedTableId.isNotBlank()) {
            mPSessionManager.setActiveMatchId(lastRejoinedTableId)
        }
        // Loading is cleared on every path, both the early return and a completed rejoin.
        getSessionHelper().setLoading(false)
    }

    private fun joinTable(joinTable: TableLaunchParams) {
        Logger.d(getObjectTag(this), "joinTable ${joinTable.tablePath}")
        GameRequestRepository.observeDocument(joinTable.tablePath).also { tablePoolResponse ->
            tablePoolResponse.observeChanges(this) {
                onSwitchTableResponse(this, tablePoolResponse, joinTable, it)
            }
        }

    }

    private fun startGame(game: Game?) {
        lifecycleScope.launch {
            with(getSessionViewModel()) {
                val content = ftueContent
                content?.loaderContent?.let {
                    loadContentSuspend(it)
                }
            }
        }

        // Observers are cleared before re-observing so repeated startGame calls do not stack
        // duplicate loading callbacks. The same applies to the error LiveData below.
        getSessionHelper().loadingCount().clearObservers(this)
        getSessionHelper().loadingCount().observeChanges(this) {
            updateUiData(this, game, it)
        }

        apiErrorLiveData().removeObservers(this)

        apiErrorLiveData().observe(this) { b ->
            handleResponseError(this@GameHostCF, b)
        }

        // Device sync needs a signed-in user's uid. Without a user, the entry is logged and the
        // user is sent home.
        MegaIdentity.getInstance().getCurrentUser()?.let { user ->
            DeviceSyncObserver.observeDevice(this, user.uid)
        } ?: run {
            AnalyticsTracker.logGameEntered()
            goToHome()
        }
    }

    private fun joinTournament(b: Tournament) {
        // The type is SOCIAL only when matchData is initialized and marked as a UGC contest.
        // Before matchData is set, it is always COMPETITIVE.
        AnalyticsTracker.logTournamentJoined(
            matchId = MultiPlayerSessionManager.activeMatchId,
            tournamentType = (if (::matchData.isInitialized && matchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL else GameType.COMPETITIVE).name,
            tournamentProperties = b.buildAnalyticsProps()
        )
        // Callbacks are registered before the game is requested so session events from the join
        // reach this activity.
        MultiPlayerSessionManager.setGameCallbacks(this)
        checkOrientation(b.game) {
            requestGameWithCallback(b.game, tournamentJoinCallback(b))
        }
    }

    private fun leaveTableMatch() {
        MultiPlayerSessionManager.apply {
            // Only the local connection is dropped. The active id is then reset so no later call
            // targets the left table.
            leaveMatch(
                activeMatchId,
                disconnectLocalOnly = true,
                reason = MultiPlayerSessionManager.LeaveGameReason.TABLE_EXIT
            )
            resetActiveMatchId()
        }
    }

    private fun switchToTable(joinTable: TableLaunchParams) {
        // With a match in progress, the current match is not left here. Otherwise the active match
        // is fully disconnected as a game exit before joining the new table.
        if (getSessionHelper().isMatchActive()) {
            joinTable(joinTable, true)
        } else {
            MultiPlayerSessionManager.apply {
                leaveMatch(
                    activeMatchId,
                    disconnectLocalOnly = false,
                    reason = MultiPlayerSessionManager.LeaveGameReason.GAME_EXIT
                )
            }
            joinTable(joinTable)
        }
    }

    companion object {
        private fun showVipSupportSheet(
            host: GameHostCF,
            it: Pair<Boolean, String>
        ) {
            // The sheet opens only when the first value is true. The second value is passed as the
            // sheet argument.
            if (it.first) {
                host.mNavController.navigate(
                    R.id.VIPSupportBottomSheet,
                    VipSupportBottomSheetArgs(
                        it.second
                    ).toBundle()
                )
            }
        }

        private fun onSwitchTableResponse(
            b: GameHostCF,
            tablePoolResponse: LiveData<Resource<TableEntry>>,
            e: TableLaunchParams,
            c: Resource<TableEntry>
        ) {
            // Observation stops only on success with a non-empty matchId or on error. An empty
            // matchId or a result that is neither success nor error keeps the observer attached,
            // so a later document update can still deliver a match.
            if (c.isSuccess) {
                val matchId = c.data!!.tableIdentifiers.matchId
                Logger.d(
                    getObjectTag(b),
                    "leaveMatchAndJoinTable $matchId"
                )
                if (c.data!!.tableIdentifiers.matchId.isNotEmpty()) {
                    tablePoolResponse.clearObservers(b)
                    AnalyticsTracker.logSwitchTable(
                        success = true,
                        tournamentId = matchId,
                        tournamentProperties = b.tournamentProvider().buildAnalyticsProps()
                    )
                    b.lifecycleScope.g {
                        b.joinTableStatic(c.data!!.id, matchId, e)
                    }
                } else {
                    AnalyticsTracker.logSwitchTable(
                        success = false,
                        errorType = "SwitchTable",
                        errorMessage = "tableIdentifiers.matchId is empty",
                        tournamentId = matchId,
                        tournamentProperties = b.tournamentProvider().buildAnalyticsProps()
                    )
                    b.onShowLiveTablesUpdate()
                }
            } else if (c.isError) {
                tablePoolResponse.clearObservers(b)
                // A missing table document sends the user back to the live tables list. Any other
                // error is only logged and tracked, with no screen change.
                if (c.exception == FirestoreErrors.doesNotExistError) {
                    val errorMessage =
                        c.message + " errorType: " + FirestoreErrors.doesNotExistError.message
                    AnalyticsTracker.logSwitchTable(
                        success = false,
                        errorType = "SwitchTable",
                        errorMessage = errorMessage,
                        tournamentProperties = b.tournamentProvider().buildAnalyticsProps()
                    )
                    b.onShowLiveTablesUpdate()
                } else {
                    AnalyticsTracker.logSwitchTable(
                        success = false,
                        errorType = "SwitchTable",
                        errorMessage = c.message,
                        tournamentProperties = b.tournamentProvider().buildAnalyticsProps()
                    )
                    Logger.e(getObjectTag(b), "Failed to fetch matchId")
                }
            }
        }

        private fun updateUiData(
            host: GameHostCF,
            game: Game?,
            it: Int
        ) {
            // The count doubles as the visible loading group. Any value above 0 shows the loader,
            // and 0 hides it.
            host.uiController.setData(
                LoadingState(
                    loadingItemVisibleGroup = it,
                    loadingVisible = it > 0,
                    imageUrl = game?.previewImage(),
                    gameImage = host.getSessionViewModel().ftueContent?.loaderContent?.imageUrl,
                    tournamentId = host.currentBundleId
                )
            )
        }

        private fun handleResponseError(
            host: GameHostCF,
            it: ApiError?
        ) {
            val errorType = it?.meta?.errorType
            // A fraudBlock error takes precedence over session invalidation. A null error or any
            // other error type shows nothing.
            when {
                errorType == "fraudBlock" -> CollusionDetailBottomSheet.newInstance(
                    blockType = it?.meta?.blockType
                )
                    .show(host.supportFragmentManager, "")

                it?.isSessionInvalidated() == true -> showLogoutDialog(
                    host,
                    "api",
                    null,
                    null
                )
            }
        }

    }
}
