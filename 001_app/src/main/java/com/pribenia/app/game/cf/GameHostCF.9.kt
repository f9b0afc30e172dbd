package com.pribenia.app.game.cf

import app.analytics.AnalyticsTracker
import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navArgs
import app.game.CardCollection
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.prompts.PromptCoordinator
import com.pribenia.app.utils.NetworkMonitor
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import app.databinding.FriendCardBaseBinding
import databinding.ReconnectingDialogBinding
import app.navigation.deposit.DepositSheetDirections
import app.contactsync.ContactSyncViewModel
import app.game.host.GameHostArgs
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.remote.FindTableOptions
import app.remote.TableLaunchParams
import resource.Resource
import app.game.host.GameHostCFViewModel
import ui.shape.SharedStateHolder
import app.util.AppSettings
import app.util.LocationDialogHelper

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks, BottomSheetClickHandler {

    private lateinit var mNavController: NavController

    private var matchData: ClientPlatformData? = null
    private var binding: FriendCardBaseBinding? = null

    private val viewModel3 by navArgs<GameHostArgs>()

    private var tournamentId: String? = null
    private var isPaused: Boolean = false
    private var isBundleLoading: Boolean = false
    private var isGameStarted: Boolean = false
    private var isGameEnded: Boolean = false
    private var gameDataLoader: ReconnectingDialogBinding? = null

    private var disconnectCountdown: Int = 0

    private val tableViewModel: Lazy<GameHostCFViewModel>

    private val networkMonitorLazy: Lazy<NetworkMonitor>

    private val gameStateLazy: Lazy<ContactSyncViewModel>

    private var exiting: Boolean = false
    private val tournamentProvider: () -> Tournament

    private var hudModelLiveData: MutableLiveData<HUDModel>? = null
    private var hudThemeLiveData: MutableLiveData<HUDTheme>? = null
    private var playerCountLiveData: MutableLiveData<Int>? = null


    private var batteryLevel: MutableLiveData<Int>? = null
    private var balanceLiveData: MutableLiveData<Float>? = null
    private var isLoadingTable: Boolean = false
    private var isConnected: Boolean = false
    private val joinMutex: Mutex

    private var reconnectDialog: Dialog? = null

    private var eventBus: Resource<CardCollection>? = null
    private var currentTableId: String? = null

    private var uiController: GameUIController? = null


    // ==========================================
    // LIFECYCLE & NAVIGATION
    // ==========================================

    override fun onStart() {
        super.onStart()
        // Both conditions are needed: a recheck runs only if matches were running at onStop and
        // the session still has pending match ids.
        if (isGameStarted && MultiPlayerSessionManager.instance.pendingMatchIds.isNotEmpty()) {
            lifecycleScope.h {
                eventBus = getDataRepository().loadTournamentFlow()
                // Force an exit when no match is left, or when there is no card data at all
                eventBus?.data?.cardList?.let { cardList ->
                    val activeConflict = cardList.mapNotNull { it.matchList }.flatten().isEmpty()

                    // True when every card's matchList is null or empty, and also when cardList
                    // itself is empty; cards with null and [] flatten to an empty list.
                    if (activeConflict) {
                        // The final flag is true on this path because card data came back but held
                        // no matches.
                        AnalyticsTracker.logForceCashoutFromGame(
                            viewModel3.matchId,
                            MultiPlayerSessionManager.instance.activeMatchId,
                            MultiPlayerSessionManager.instance.gameControllers?.map { it.key },
                            AppSettings.count,
                            true
                        )
                        showLongToast(getString(R.string.label_force_exit))
                        goToHome2(true)
                    }
                } ?: run {
                    // The final flag is false here because the result or its card list was null.
                    AnalyticsTracker.logForceCashoutFromGame(
                        viewModel3.matchId,
                        MultiPlayerSessionManager.instance.activeMatchId,
                        MultiPlayerSessionManager.instance.gameControllers?.map { it.key },
                        AppSettings.count,
                        false
                    )
                    showLongToast(getString(R.string.label_force_exit))
                    goToHome2(true)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Records whether any match was running as the activity left the foreground, so onStart
        // only rechecks matches that were live before.
        isGameStarted = MultiPlayerSessionManager.instance.matchCount > 0
    }

    override fun onActionButtonClicked(bsType: String, payload: Any?) {
        // Unknown bsType values are ignored. For FTUE_WINNING and END_TABLE the payload must be a
        // Double, or the cast throws.
        when (bsType){
            "FTUE_WINNING", "END_TABLE" ->
                goToHome2(rewardAmount = payload as Double)
            "PAYMENT_DEPOSIT" -> {
                // A String payload is treated as a deeplink. Any other payload is read as an Int
                // top-up amount, and null or non-Int values become 0.
                if(payload is String ) {
                    goToHome2(deeplink = payload)
                }else{
                    LocationDialogHelper.showLocationDialog(this, lifecycleScope, supportFragmentManager, {
                        navigateSafely(
                            mNavController,
                            R.id.emptyScreen,
                            DepositSheetDirections.actionGlobalDepositSheet(
                                R.id.emptyScreen,
                                mNavController.currentDestination?.label?.toString() ?: "GameHostCF",
                                fromGame = true,
                                gameName = tournamentProvider().game.name,
                                purchaseIntent = PurchaseIntent.TOPUP_INTENT.ordinal,
                                amount = payload as? Int?: 0
                            )
                        )
                    })
                    // These run right after the location dialog helper is called, not from inside
                    // its callback. The sheet is dismissed first, then disabled.
                    getSheetController().dismissCurrent()
                    getSheetController().setEnabled(false)
                }
            }
            "ALL_CONNECTIONS" -> {
                // The payload must be a String here, or the cast throws.
                showViewAllConnections(payload as String)
            }

            "INVITE_PLAYERS" -> {
                showUgcDialog()
            }
            "CONNECTIONS" -> {
                showConnectionDialog(viewModel3.entryPoint, viewModel3.entrySection)
            }
        }
    }


    private fun showPromptDialog() {
        PromptCoordinator(
            mNavController,
            supportFragmentManager,
            this
        )
    }

    private fun subscribeToEvents() {
        SharedStateHolder.state.observe(this) { (data, isConnected)->
            showVipSupportSheet(data, isConnected)
        }
    }


    // ==========================================
    // EVENT HANDLERS
    // ==========================================

    private val onShowLiveTablesUpdate = { data: FindTableOptions -> showLiveTables(data) }
    private val onBoolUpdate = { open: Boolean ->
        if (open) leaveCurrentTable()
    }
    /**
     * Profile navigation is skipped in FTUE sessions. The trailing Unit makes the lambda return
     * Unit instead of the if result.
     */
    private val onPidChanged = { pid: String? ->
        if (pid != null && !viewModel3.isFtue) {
            navigateToProfile(pid)
        }
        Unit
    }
    private val onEntryChanged = { pid: String? ->
        if (pid != null) {
            showHudMenu()
        }
    }

    private val onErrorPair = { data: Pair<String, Boolean>? ->
        if (data != null) handleTmtError(data.first, data.second, true)
        Unit
    }
    /**
     * A null or blank matchId never starts a join.
     */
    private val onJoinTableMatch = { join: TableLaunchParams ->
        if (join.matchId.isNullOrBlank().not()) joinTable(join)
        Unit
    }


    // ==========================================
    // CALLBACKS & CONTROLS
    // ==========================================

    private fun noOpHook() {}
    /**
     * Refreshing shows the reconnected state; an error or anything not loaded returns home. A null
     * eventBus fails the isLoaded check, so it returns home too.
     */
    private fun runTableStateCheck() {
        lifecycleScope.launch {
            if (eventBus?.isRefreshing == true) {
                showReconnected()
            } else if (eventBus?.isError == true) {
                goToHome2(true)
            } else if (eventBus?.isLoaded != true) {
                goToHome2(true)
            }
        }
    }

    companion object

}
