package com.pribenia.app.game.cf

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.j0_2
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.FirebasePerformance
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.BaseMultiPlayerSessionManager
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.ErrorState
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.utils.NetworkMonitor
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.NetworkModel
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.phonepe.intent.sdk.api.PhonePe
import app.config.RemoteConfigProvider
import databinding.ReconnectingDialogBinding
import livedata.observe
import livedata.removeObservers
import integration.GameBundleResolver
import logging.Logger
import nativegame.NativeGameLoader
import network.NetworkUtils
import session.GameSessionHelper
import app.remote.TableLaunchParams
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks, BottomSheetClickHandler {
    private val sessionViewModel: GameHostViewModel by viewModels()
    private var exiting: Boolean = false
    private var exitRequested: Boolean = false
    private val networkMonitor: NetworkMonitor by lazy { NetworkMonitor(this) }
    private lateinit var uiController: GameUIController
    private val sessionHelper: GameSessionHelper by viewModels()
    private lateinit var tournamentProvider: () -> Tournament
    private var hudThemeLiveData = j0_2<HUDTheme>()
    private var gameDataLoader: ReconnectingDialogBinding? = null
    private var joinJob: Job? = null
    private var tournamentId: String? = null
    private var isGameStarted: Boolean = false
    private var currentBundleId: String? = null
    private lateinit var matchData: ClientPlatformData
    private var dialog: Dialog? = null
    private var isBundleLoading = false
    private var isPaused = false
    private var reconnectDialog: Dialog? = null
    private var dialogue: Dialogue? = null
    private var actionButtons: ActionButtons? = null
    private var currentTableId: String? = null
    private lateinit var batteryLevel: j0_2<Int>
    private lateinit var pingLiveData: j0_2<Int>
    private var isLoadingTable = false
    private lateinit var isConnectedFlag: AtomicBoolean
    private val stateFlags = HashMap<String, Boolean>()

    private fun switchTable(tableId: String, matchId: String, joinTable: TableLaunchParams) {
        AnalyticsTracker.trackTableSwitched(
            matchId,
            properties = buildAnalyticsProps(tournamentProvider())
        )
        // The flag is set before finish(), so it is already true while this instance winds down. A
        // new GameHostCF is then started with the switched table's launch extras.
        exitRequested = true
        finish()
        val intent = Intent(this, GameHostCF::class.java)
        intent.putExtra("tableId", tableId)
        intent.putExtra("tablePath", joinTable.tablePath)
        intent.putExtra("tableSelectionRank", joinTable.tableRank)
        // The selection intent is always "SwitchTable" on this path, whatever joinTable carries.
        intent.putExtra("tableSelectionIntent", "SwitchTable")
        intent.putExtra("gccPath", joinTable.gccPath)
        intent.putExtra("tournamentId", joinTable.tourId)
        intent.putExtra("matchId", matchId)
        intent.putExtra("joinIntent", joinTable.joinIntent)
        startActivity(intent)
    }

    private val bundleLoader: GameBundleResolver by lazy { GameBundleResolver(this) }

    /**
     * Resolves the CF game bundle (the bot bundle for FTUE when one is present) and then its engine bundle.
     *
     * @param onSuccess the callback for BundleResolution load success
     */
    private fun resolveBundle(
        game: Game,
        onSuccess: (path: String?, engineBundlePath: String?, className: String?, numSamples: Int?) -> Unit,
    ) {
        // matchData is lateinit, so isFtueContest is read only after the isInitialized check;
        // reading it earlier would throw UninitializedPropertyAccessException.
        Logger.debug(
            getObjectTag(this),
            """
            ArgsFTUE: ${sessionViewModel.isFtue()}, 
            MatchData.isInitialized: ${this::matchData.isInitialized} ,
            MatchDataFTUE: ${this::matchData.isInitialized && matchData.isFtueContest} ,
            CFBundle: ${game.cfBundle},
            BotBundle: ${game.botBundle},
            NativeGameLoadingEnabled: ${
                RemoteConfigProvider.getInstance()
                    .getBoolean("native_game_loading_enabled")
            },
        """.trimIndent()
        )
        // Outside FTUE the cfBundle is always used. In FTUE the botBundle is preferred and
        // cfBundle is the fallback when it is null.
        val bundle = if (!sessionViewModel.isFtue()) game.cfBundle
        else game.botBundle ?: game.cfBundle
        // A new trace starts on every call, retries included. Each branch below stops it once it
        // has reached its outcome.
        val trace = FirebasePerformance.getInstance().newTrace("gamehost_cf_bundle")
        trace.start()
        trace.putAttribute("game_id", game.id)
        // When bundle is null this records the text "null" rather than skipping the attribute.
        trace.putAttribute("cf_game_bundle_version", bundle?.version.toString())
        trace.putAttribute("cf_is_ftue", sessionViewModel.isFtue().toString())
        trace.putAttribute(
            "is_native_game_loading_enabled",
            RemoteConfigProvider.getInstance()
                .getBoolean("native_game_loading_enabled").toString()
        )

        if (bundle != null) {
            AnalyticsTracker.trackBundleLoadStarted(buildAnalyticsProps(tournamentProvider()))
            // If the native loader reports the class as already loaded, no resolution or engine
            // lookup runs at all.
            if (NativeGameLoader.isLoaded(
                    bundle.className,
                    RemoteConfigProvider.getInstance()
                        .getBoolean("native_game_loading_enabled")
                )
            ) {
                exiting = false
                trace.stop()
                Logger.debug(getObjectTag(this), "bundle loaded.")
                AnalyticsTracker.trackBundleLoaded(
                    MultiPlayerSessionManager.instance.activeMatchId,
                    buildAnalyticsProps(tournamentProvider())
                )
                // The path is an empty string, not null, and no engine path is passed on this
                // shortcut.
                onSuccess("", null, bundle.className, bundle.numSamples)
            } else {
                val bundleResolutionLiveData = bundleLoader.resolveGame(game.id, bundle)
                // This observer receives progress updates as well as the final result, so all
                // three branches below can run over time for one resolution.
                observe(
                    bundleResolutionLiveData,
                    this,
                ) { resolution: GameBundleResolver.Resolution ->
                    // Shows the loading error with a retry that resolves the bundle again when online.
                    fun onError(failedResolution: GameBundleResolver.Resolution) {
                        exiting = false
                        AnalyticsTracker.trackBundleLoadFailed(
                            MultiPlayerSessionManager.instance.activeMatchId,
                            failedResolution.errorMessage,
                            buildAnalyticsProps(tournamentProvider())
                        )
                        uiController.setData(ErrorState(getString(R.string.error_loading_game)) {
                            if (NetworkUtils.isOnline(this)) {
                                trace.putAttribute(
                                    "cf_game_bundle_error",
                                    failedResolution.errorMessage ?: "resolution failed"
                                )
                                // Progress is reset to 0 before the whole resolution restarts. The
                                // retry goes through resolveBundle again, so it also starts a new
                                // trace.
                                sessionHelper.progress.n(0)
                                resolveBundle(game, onSuccess)
                            } else {
                                trace.putAttribute(
                                    "cf_game_bundle_error",
                                    failedResolution.errorMessage ?: "No internet"
                                )
                                // When offline, the retry only shows a toast, and the error state
                                // stays for another attempt.
                                Toast.makeText(
                                    this@GameHostCF,
                                    R.string.internet_error_msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                        trace.stop()
                    }

                    if (resolution.isFailed()) {
                        Logger.debug(
                            getObjectTag(this),
                            "bundleResolver: game: failed with error ${resolution.errorMessage}"
                        )
                        onError(resolution)
                    } else if (resolution.isLoaded()) {
                        Logger.debug(getObjectTag(this), "bundleResolver: game: success")
                        // Bundle loaded, resolve the engine if needed.
                        resolveEngineBundle(game, ::onError, { engineBundlePath ->
                            // Engine ready, send final success callback.
                            removeObservers(bundleResolutionLiveData, this)
                            setWaitingForTournament(false)
                            trace.stop()
                            Logger.debug(
                                getObjectTag(this), "bundle loaded. path=${resolution.path2}"
                            )
                            AnalyticsTracker.trackBundleLoaded(
                                MultiPlayerSessionManager.instance.activeMatchId,
                                buildAnalyticsProps(tournamentProvider())
                            )
                            onSuccess(
                                resolution.path2,
                                engineBundlePath,
                                bundle.className,
                                bundle.numSamples,
                            )
                        })
                    } else {
                        Logger.debug(
                            getObjectTag(this),
                            "bundleResolver: game: progress ${resolution.progress}"
                        )
                        // The progress value is scaled to a 0–90 range. A progress of 0.5 sets 45.
                        sessionHelper.setProgress((90 * resolution.progress).toInt())
                    }
                }
            }
        } else {
            // With no bundle there is nothing to retry, so the error action leaves to home instead
            // of resolving again.
            trace.putAttribute(
                "cf_game_bundle_error",
                "CF game bundle is null."
            )
            trace.stop()
            AnalyticsTracker.trackBundleLoadFailed(
                MultiPlayerSessionManager.instance.activeMatchId, "cfBundle is null",
                buildAnalyticsProps(tournamentProvider())
            )
            uiController.setData(ErrorState(getString(R.string.error_loading_game)) {
                goToHome2()
            })
        }
    }

    /**
     * Resolves an engine bundle if one is provided by the game configuration.
     *
     * @param onSuccess the callback for BundleResolution load success
     */
    private fun resolveEngineBundle(
        game: Game,
        onError: (GameBundleResolver.Resolution) -> Unit,
        onSuccess: (String?) -> Unit,
    ) {
        // When there is no engine config, onSuccess(null) is called immediately and nothing is
        // observed.
        game.engineBundle?.let { engineConfig ->
            val bundleResolverLiveData = bundleLoader.resolveEngine(engineConfig)
            // Emissions that are neither failed nor loaded are ignored here, so engine progress is
            // never shown.
            observe(bundleResolverLiveData, this) { resolution: GameBundleResolver.Resolution ->
                if (resolution.isFailed()) {
                    Logger.debug(
                        getObjectTag(this),
                        "bundleResolver: engine: failed with error ${resolution.errorMessage}"
                    )
                    // Bundle resolution failed, send the failure callback.
                    onError(resolution)
                } else if (resolution.isLoaded()) {
                    Logger.debug(getObjectTag(this), "bundleResolver: engine: success")
                    // Engine ready, send the final success callback.
                    onSuccess(resolution.path2)
                }
            }
        } ?: run {
            // No engine configured, just finish.
            Logger.debug(getObjectTag(this), "bundleResolver: engine: config not present}")
            onSuccess(null)
        }
    }

    private fun joinTable(joinedTableParams: TableLaunchParams, leave: Boolean) {
        // Any earlier join is cancelled first, so at most one TableJoinCoroutine runs from this
        // activity at a time.
        val coroutine = joinJob
        coroutine?.cancel()
        joinJob = lifecycleScope.launch(block = TableJoinCoroutine(joinedTableParams, this, leave))
    }

    private fun registerGameCallbacks() {
        val helper = sessionHelper
        helper.setOnTutorialCompleted(tutorialCompletedCallback)

        // Launched in lifecycleScope, so the session start is cancelled if the activity is
        // destroyed.
        helper.setOnGameLoaded { lifecycleScope.launch(block = startSessionCoroutine(this, helper)) }

        helper.setOnGameStarted {
            setGameEnded(true)
            // The callback is not assumed to arrive on the main thread, so the log and keep-alive
            // are posted to the UI thread.
            runOnUiThread {
                Logger.info(getObjectTag(helper), "[GameHostCF] onGameStarted function entered")
                MultiPlayerSessionManager.instance.sendKeepAlive()
            }
        }

        helper.setOnHudVisibilityChanged { enabled ->
            lifecycleScope.g(liveTablesCoroutine(this, enabled))
        }

        helper.setOnHudThemeChanged { theme ->
            hudThemeLiveData.n(theme)
        }

        helper.setOnScoreChanged { value ->
            runOnUiThread {
                getGameUiView().setClientScore(value)
                onScoreUpdated()
            }
        }

        helper.setOnScoreUpdaterChanged { source ->
            runOnUiThread {
                getGameUiView().setScoreSource(source)
                onScoreUpdated()
            }
        }

        helper.setOnTableSelected { matchId ->
            getGameController().onMatchIdReceived(matchId)
        }
    }

    private fun observeViewModel() {
        observe(sessionHelper.sessionChannel, this) { sessionData ->
            onTableSelected(sessionData)
        }
        observe(sessionHelper.tournamentUpdates, this) { joinedTable ->
            onJoinTableMatch(joinedTable)
        }
        observe(sessionHelper.gameStateChannel, this) { gameState ->
            onLiveTableChanged(gameState)
        }
        observe(sessionHelper.tournamentRequests, this) { showLiveTables ->
            onShowLiveTablesUpdate(showLiveTables)
        }
        observe(sessionHelper.loadingChannel, this) { isLoading ->
            onBoolUpdate(isLoading)
        }
        observe(sessionHelper.tableIdState, this) { tableId ->
            onPidChanged(tableId)
        }
        observe(sessionHelper.tournamentIdChannel, this) { entryId ->
            onEntryChanged(entryId)
        }
        observe(sessionHelper.tableSelectEnabled, this) { enabled ->
            onJoinStateChanged(enabled)
        }
        observe(sessionHelper.sessionState, this) { errorData ->
            onErrorPair(errorData)
        }
        observe(sessionHelper.tableIdInput, this) { id ->
            onJoinTableIdState(id)
        }
        observe(hudThemeLiveData, this) { theme ->
            onThemeChanged(theme)
        }
        // Ping values come from the shared session manager's action queue, not from sessionHelper.
        observe(MultiPlayerSessionManager.instance.actionQueue.pingUpdates(), this) { ping ->
            onPingChanged(ping)
        }


        networkMonitor.addListener(object : NetworkMonitor.NetworkUpdateListener {
            override fun onNetworkUpdate(networkModel: NetworkModel) {
                Logger.info(
                    "NetworkModel",
                    "isConnected_${networkModel.isConnected} connectionType_${networkModel.connectionType} connectionSpeed_${networkModel.connectionSpeed}"
                )
                // The model is stored on the helper before forwarding, so it is kept even if
                // forwarding to the socket listener fails.
                sessionHelper.networkModel = networkModel
                try {
                    // Only the client of the active match is notified. If there is no client or no
                    // listener, nothing is forwarded.
                    MultiPlayerSessionManager.instance.getMultiPlayClient(
                        MultiPlayerSessionManager.instance.activeMatchId
                    )?.socketListener?.onNetworkUpdate(networkModel)
                } catch (e: AbstractMethodError) {
                    Logger.error(getObjectTag(this), e.stackTraceToString())
                }
            }
        })
    }

    /**
     * Continues the core flow of the activity: logs analytics, binds the views and data observers,
     * initializes PhonePe and observes the socket state.
     */
    private fun startSession() {
        AnalyticsTracker.trackGameHostStarted(
            MultiPlayerSessionManager.instance.activeMatchId,
            "Error in fetching tournament!".takeIf {
                // The error text is sent only when there is neither a tournament nor a non-blank
                // tournament id. Otherwise null is passed.
                sessionViewModel.tournament() == null && sessionViewModel.tournamentId()
                    .isBlank()
            },
            buildAnalyticsProps(tournamentProvider())
        )
        bindHudViews()
        // Views are bound before observers are attached, so observer callbacks can use the bound
        // views.
        observeViewModel()
        PhonePe.init(this)
        subscribeToEvents()
        // In FTUE the helper is marked ready right away, without waiting for any other signal.
        if (sessionViewModel.isFtue()) {
            sessionHelper.setReady(true)
        }
        observe(
            MultiPlayerSessionManager.instance.socketState, this
        ) { socketState: BaseMultiPlayerSessionManager.SocketState ->
            Logger.debug(getObjectTag(MultiPlayerSessionManager.instance), "SocketStateLive: ${socketState.name}")
            // The heartbeat is registered on connect and unregistered on disconnect, and listeners
            // are notified after each. All other socket states are ignored.
            when (socketState) {
                BaseMultiPlayerSessionManager.SocketState.SOCKET_CONNECTED -> {
                    AnalyticsTracker.trackSocketConnected()
                    MultiPlayerSessionManager.instance.registerHeartbeat(this)
                    MultiPlayerSessionManager.instance.notifyConnected()
                }

                BaseMultiPlayerSessionManager.SocketState.SOCKET_DISCONNECTED -> {
                    AnalyticsTracker.trackSocketDisconnected()
                    MultiPlayerSessionManager.instance.unregisterHeartbeat()
                    MultiPlayerSessionManager.instance.notifyDisconnected()
                }

                else -> {

                }
            }
        }
    }

    companion object
}
