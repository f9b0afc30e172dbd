package com.pribenia.app.game.cf

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.BroadcastReceiver
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navArgs
import com.pribenia.app.R
import com.pribenia.app.analytics.GameType
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.toAnalyticsProperties
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.livetables.LiveTablesBottomSheet
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.ugc.UgcGameViewModel
import com.pribenia.app.ui.ugc.viewallconnections.ViewAllConnectionsSheet
import com.pribenia.app.utils.NetworkMonitor
import com.pribenia.games.support.multiplay.cf.HUDComponentType
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.bottomsheets.AlteTixCF
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import app.config.RemoteConfigProvider
import app.contactsync.ContactSyncViewModel
import app.databinding.FriendCardBaseBinding
import app.databinding.HudClockRoundsBinding
import app.databinding.HudComponentBinding
import app.databinding.OpponentHudBinding
import app.databinding.PlayInfoBinding
import app.databinding.RankHudBinding
import databinding.ReconnectingDialogBinding
import app.remote.FindTableOptions
import game.room.GameRoomConfig
import app.game.host.GameFragment
import gamehost.GameHostCFArgs
import gamehost.GameHostCFDirections
import app.game.host.GameHostCFViewModel
import app.json.GsonProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import models.ConnectItem
import resource.Resource
import serialization.encodeToByteArray
import sheets.SheetController
import altetix.AlteTixFragment
import temperature.TemperatureProvider
import app.device.thermal.ThermalMonitor
import app.device.thermal.ThermalThresholds
import app.ui3.TournamentViewModel
import app.util.Injector
import app.util.NetworkPinger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.ExperimentalTime

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks, BottomSheetClickHandler {

    private var actionButtons: ActionButtons? = null
    private var reconnectDialog: Dialog? = null
    private var gameDataLoader: ReconnectingDialogBinding? = null
    private var isBundleLoading: Boolean = false
    private var isPaused = false
    private var thermalMonitor: ThermalMonitor? = null
    private var sensorManager: SensorManager? = null
    private var temperatureSensor: Sensor? = null
    private var batteryReceiver: BroadcastReceiver? = null
    private var eventBus: Resource<ConnectItem>? = null
    private var pendingCount = 0
    private var currentTableId: String? = null
    private var dialogue: Dialogue? = null
    private var uiController: GameUIController? = null
    private lateinit var mNavController: NavController
    private var binding: FriendCardBaseBinding? = null
    private var dialog: Dialog? = null
    private var isGameStarted: Boolean = false
    private var isGameEnded = false
    private var exitRequested = false
    private var exiting = false
    private var pingJob: Job? = null
    private var isHudReady = false
    private lateinit var matchData: ClientPlatformData

    private val args by navArgs<GameHostCFArgs>()
    private val viewModel by viewModels<GameHostCFViewModel> {
        GameHostCFViewModel.Factory(resources)
    }
    private val tableViewModel by viewModels<TournamentViewModel> {
        Injector.getInstance(this).tournamentViewModelFactory()
    }
    private var tournamentId = ""
    private val ugcViewModel by viewModels<UgcGameViewModel> {
        Injector.getInstance(this).ugcViewModelFactory()
    }
    /**
     * Held as a Lazy object rather than a delegate, so isInitialized() can be checked without
     * creating the provider.
     */
    private val batteryLazy = lazy { TemperatureProvider(this) }
    /**
     * Reads the view model on every call, so each use sees its current tournament rather than a
     * captured copy.
     */
    private val tournamentProvider: () -> Tournament = { viewModel.tournamentProvider() }
    private val joinMutex = Mutex()
    private var hudModelLiveData = MutableLiveData<HUDModel>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val hudBindings = mutableMapOf<HUDComponentType, ViewDataBinding>()
    private val sheetController by lazy {
        // Lazy, so the navigation args are read only on first use, after the activity has its
        // intent.
        SheetController(supportFragmentManager, this, args.tournamentId, args.gameId)
    }
    private var hudThemeLiveData = MutableLiveData<HUDTheme>()
    private var currentBundleId = ""
    private var isLoadingTable: Boolean = true

    // Reports the game screen once, tagged as social for UGC contests
    private val gameScreenAnalytics by lazy {
        val gameId = args.gameId
        // This is resolved once, on first access. If matchData is not set yet, the screen is
        // reported as competitive for the rest of this activity, even for a UGC contest.
        val gameType = if (::matchData.isInitialized) {
            if (matchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL else GameType.COMPETITIVE
        } else {
            GameType.COMPETITIVE
        }
        // The live tournament's properties win over the navigation argument. table_id is added
        // only when one of them yields a map.
        val properties = (tournamentProvider().toAnalyticsProperties()
            ?: args.tournament?.toAnalyticsProperties())
            ?.apply { put("table_id", args.tableId) }
        AnalyticsTracker.trackGameScreen(
            gameId = gameId,
            gameType = gameType.name,
            properties = properties
        )
    }

    /**
     * These readings hold -1 until a sensor or battery update replaces them.
     */
    private var cpuTemperature = MutableLiveData(-1.0f)
    private var batteryLevel = MutableLiveData(-1)
    private var batteryTemperature = MutableLiveData(-1)
    private var isPlugged = true
    /**
     * Parsed from remote config once, when the activity object is constructed.
     */
    private val deviceConfig: ThermalThresholds = GsonProvider.getInstance().fromJson(
        RemoteConfigProvider.getInstance().getString("av_device_config"),
        ThermalThresholds::class.java
    )
    private var isFirstLoad = AtomicBoolean(true)
    private val networkMonitor by lazy { NetworkMonitor(this, lifecycleScope) }
    private var bottomSheetFlags = HashMap<String, Boolean>()
    private val contactSyncViewModel by viewModels<ContactSyncViewModel> {
        Injector.getInstance(this).contactSyncViewModelFactory()
    }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
                // Only ambient temperature events update the value, and values[0] is in degrees
                // Celsius.
                if (event.sensor.type == Sensor.TYPE_AMBIENT_TEMPERATURE) {
                    cpuTemperature.value = event.values[0]
                    Logger.d(this.logTag(), "DeviceStates: battery: charge ${batteryLevel.value} temp ${batteryTemperature.value} isplugged $isPlugged")
                    Logger.d(this.logTag(), "DeviceStates: cpu: temp ${cpuTemperature.value}")
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            Logger.d(this.logTag(), "DeviceStates: cpu: temp sensor: ${sensor?.name} accuracy $accuracy")
        }
    }

    private val pendingMatchFlags = HashMap<String, Boolean>()

    private fun showLiveTables(showLiveTablesData: FindTableOptions) {
        // Does nothing until match data has arrived. The table id from the dialogue data wins over
        // the navigation argument.
        if (!::matchData.isInitialized) return
        val tableId = matchData.dialogueData?.tableId ?: args.tableId
        LiveTablesBottomSheet.getInstance(
            selectedTableId = tableId,
            gameId = showLiveTablesData.gameId,
            tournamentId = showLiveTablesData.tournamentId,
            numSamples = showLiveTablesData.numSamples
        ).also {
            it.show(supportFragmentManager, it.fragmentTag())
            applyWindowLayout(it)
        }
    }

    private fun showViewAllConnections(tab: String) {
        ViewAllConnectionsSheet.getInstance(tab).apply {
            setClickListener(this@GameHostCF)
            show(supportFragmentManager, ViewAllConnectionsSheet.TAG)
        }
    }

    private fun bindHudViews() {
        // CLOCK, ROUNDS and CLOCK_ROUNDS each get their own inflated layout, because one view can
        // have only one parent. Calling this again replaces every binding with fresh views.
        hudBindings[HUDComponentType.SELF] = HudComponentBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.OPPONENT] = OpponentHudBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.CLOCK] = HudClockRoundsBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.ROUNDS] = HudClockRoundsBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.CLOCK_ROUNDS] = HudClockRoundsBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.PLAY_INFO] = PlayInfoBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.RANK] = RankHudBinding.inflate(LayoutInflater.from(this))
    }

    private fun navigateToProfile(pid: String) {
        // Silently ignored until match data has arrived.
        if (!::matchData.isInitialized) return
        val navController = mNavController
        // Match data is passed in the navigation arguments as a Base64 string. Base64.DEFAULT
        // inserts line breaks, so the receiving side must decode with compatible flags.
        val md2 = Base64.encodeToString(matchData.encodeToByteArray(), Base64.DEFAULT)
        val tournament = tournamentProvider()
        val dest = mNavController.currentDestination?.label?.toString()
        val navDir = GameHostCFDirections.actionToProfile(dest, md2, tournament, pid)
        navigateSafely(
            navController = navController,
            destinationId = R.id.emptyScreen,
            directions = navDir,
        )
    }

    private fun showGamePlayer(bundlePath: String, enginePath: String, className: String, numSamples: Int?) {
        val gameFragment = GameFragment.newInstance(
            GameRoomConfig(
                tournament = tournamentProvider(),
                gameId = tournamentProvider().game.id,
                tableId = args.tableId,
                bundlePath = bundlePath,
                enginePath = enginePath,
                className = className,
                controllerCreated = false,
                numSamples = numSamples,
                type = tournamentProvider().type,
                subtype = tournamentProvider().safeSubType,
                tournamentConfig = tournamentProvider().tournamentConfig,
                avConfig = args.avCommunication?.avCommunicationConfig,
                logTag = "Game Screen CF"
            )
        )
        // This is the same state value isGamePlayerInFront requires. The player counts as in front
        // as soon as it is set, even though the commit below only schedules the fragment swap.
        viewModel.setGameState(100)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.gamePlayerContainer, gameFragment)
            // commit() runs the transaction asynchronously, and it throws if called after the
            // activity state has been saved.
            commit()
        }
        // The prompt dialog is shown only on a fresh join, never on a rejoin.
        if (!args.isRejoin) {
            showPromptDialog()
        }

    }

    private fun showAlteTixConfirm(skipConfirm: Boolean) {
        AlteTixFragment
            .newInstance(AlteTixCF("", "", null), args.tableId)
            .apply {
                setAlteTixListener(this@GameHostCF)
                setSkipConfirm(skipConfirm)
                show(supportFragmentManager, this.fragmentTag())
                applyWindowLayout(this)
            }
    }

    // True when the game player is shown and no sheet or payment screen covers it
    private val isGamePlayerInFront: Boolean
        get() {
            val dests = arrayOf(
                R.id.depositBottomSheet,
                R.id.paymentModesBottomSheet,
                R.id.paymentScreen,
                R.id.invalidOfferBottomSheet,
                R.id.depositOffersBottomSheet,
                R.id.depositSuccessBottomSheet,
                R.id.depositFailureBottomSheet,
            )

            // An open sheet or a deposit or payment destination hides the player. Only after both
            // checks pass does the game state decide.
            if (sheetController.isAnyOpen()) return false

            // With no current destination this is null, which matches no entry and falls through
            // to the state check.
            val current = mNavController.currentDestination?.id
            if (current in dests) return false

            return viewModel.gameState.value == 100
        }

    @ExperimentalTime
    private fun startPingMonitor() {
        // Pings the remote-config host once per second with a two-second timeout, and stops once
        // lifecycleScope is no longer active.
        NetworkPinger.ping(
            scope = lifecycleScope,
            host = RemoteConfigProvider.getInstance().getString("ping_host"),
            intervalMillis = 1_000,
            timeoutMillis = 2_000L,
            isActive = { lifecycleScope.isActive },
            onUpdate = { isReachable ->
                if (isReachable) {
                    // pendingCount counts only consecutive failures and stays within 0..4. For
                    // example, four failures give 4, the fifth wraps it back to 0, and any success
                    // resets it.
                    pendingCount = 0
                } else {
                    // Start counting again after five failed pings in a row
                    pendingCount++
                    if (pendingCount >= 5) pendingCount = 0
                }
            }
        )
    }

    companion object {
        /**
         * The class name is resolved once, on first use.
         */
        private val TAG by lazy { GameHostCF::class.java.simpleName }
    }
}
