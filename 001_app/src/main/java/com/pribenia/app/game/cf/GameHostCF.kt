/*
 * Hosts one game table from start to exit. On creation it fetches the tournament, registers
 * observers and session callbacks in startSession, then bindTournament loads any game client
 * config and calls joinTournament. joinTournament connects to the game server, checks the
 * orientation, resolves the game and engine bundles and shows the game player fragment. After
 * that, MultiPlayerSessionManager callbacks (player data, HUD data, leave, disconnect countdown,
 * errors) feed matchData, the HUD LiveData, the dialogue sheets and the reconnect dialog, with
 * joinMutex making sheets take turns. onDestroy then clears, saves or ends the session, depending
 * on how the activity is closing.
 */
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
import com.pribenia.app.datalayer.multiplayer.joinMatchTask
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.logTag
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.livetables.LiveTablesBottomSheet
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.ugc.UgcGameViewModel
import com.pribenia.app.ui.ugc.viewallconnections.ViewAllConnectionsFragment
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
import app.databinding.ReconnectingDialogBinding
import app.remote.FindTableOptions
import game.room.GameRoomConfig
import app.game.host.GameFragment
import com.badlogic.gdx.backends.android.AndroidFragmentApplication
import app.epoxy.models.NavGraphDirections
import app.game.host.GameHostCFViewModel
import app.json.GsonProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import logging.Logger
import resource.Resource
import pbandk.encodeToByteArray
import altetix.AlteTixFragment
import app.device.thermal.ThermalMonitor
import app.device.thermal.AVDeviceConfig
import app.ui3.TournamentViewModel
import app.util.Injector
import app.util.NetworkPinger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.ExperimentalTime
import androidx.lifecycle.LiveData
import api.ApiError
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.game.ui.LoadingState
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.collusion.CollusionDetailBottomSheet
import com.pribenia.games.support.MegaGameController
import app.notify.DeviceSyncObserver
import livedata.removeObservers as clearObservers
import livedata.observeChanges
import app.firestore.FirestoreErrors
import app.game.host.GameHostArgs
import kotlinx.coroutines.launch
import app.logout.LogoutHelper.showLogoutDialog
import app.remote.GameRequestRepository
import app.remote.TableLaunchParams
import app.game.CardCollection
import app.game.TableEntry
import ui.vipsupport.VipSupportBottomSheetArgs
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.NavDestination
import app.dialogs2.showMultiplayerMenuDialog
import app.dialogs2.showReconnectingDialog
import app.dialogs2.showRejoinDialog
import com.pribenia.app.datalayer.model.response.LoaderContent
import com.pribenia.app.game.ui.HudBinder
import com.pribenia.app.ktextensions.dpToPx
import com.pribenia.app.ktextensions.logToCrashlytics
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.delay
import viewutils.gone
import viewutils.visible
import kotlin.math.roundToInt
import android.widget.Toast
import com.google.firebase.perf.FirebasePerformance
import com.pribenia.app.datalayer.multiplayer.BaseMultiPlayerSessionManager
import com.pribenia.app.game.ui.ErrorState
import com.pribenia.games.support.multiplay.cf.NetworkModel
import com.phonepe.intent.sdk.api.PhonePe
import livedata.observe
import livedata.removeObservers
import network.NetworkUtils
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import com.pribenia.app.ktextensions.dismissIfNotFinishing
import com.pribenia.app.ktextensions.isWifiConnected
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.cf.PingModel
import app.ping.PingMonitor
import performance.PerformanceTracer
import app.clock.ClockSync
import com.pribenia.app.BuildConfig
import com.pribenia.app.datalayer.model.request.FindTableListRequest
import com.pribenia.app.ktextensions.copyToClipboard
import com.pribenia.app.ktextensions.performHaptic
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersBottomSheet
import com.pribenia.games.support.multiplay.pb.v1.ButtonDetail
import com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.prefs.UserPrefs
import com.pribenia.app.ktextensions.TAG
import com.pribenia.app.ktextensions.extractMoneyAmount
import com.pribenia.app.ui.game.ugc.InvitePlayerBottomSheet
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import kotlinx.coroutines.sync.withLock
import app.social.onboarding.SocialOnboardingManager
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.game.PlayerStateViewModel
import com.pribenia.app.ktextensions.getTransparentColor
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import app.memory.MemoryUsage
import com.pribenia.app.datalayer.model.TournamentTableUi.TableStateUi as TableState
import app.coroutines.ObserverRegistry
import app.lobby.ApiException2
import network.NetworkUtils.isNetworkAvailable
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import app.analytics4.AnalyticsEvents
import app.analytics.trackClick
import app.analytics.trackLeaveGameClicked
import app.databinding.ProfileHeaderBinding3
import com.pribenia.games.support.MegaCallbacks
import app.util.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.pribenia.app.datalayer.model.request.PurchaseIntent
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ui.prompts.PromptCoordinator
import app.navigation.deposit.DepositSheetDirections
import ui.shape.SharedStateHolder
import app.util.LocationDialogHelper
import app.bundle2.BundleLoader
import app.dialogue.BottomSheetDialogueManager
import app.dialogue.GameBottomSheet
import com.pribenia.app.game.ui.ScoreModel
import com.pribenia.games.support.multiplay.cf.HUDPlayerState

// The HUD container binding names its three component slots startFrame, centerFrame and endFrame.
private val ProfileHeaderBinding3.flLeft get() = startFrame
private val ProfileHeaderBinding3.flCenter get() = centerFrame
private val ProfileHeaderBinding3.flRight get() = endFrame

/**
 * The activity is the session's game callbacks from joinTournament until goToHome2 unregisters it
 * on an exit. It also receives button and dismissal events from the bottom sheets it opens, and
 * exit requests from the game fragment.
 */
class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks, BottomSheetClickHandler,
    AndroidFragmentApplication.Callbacks {

    /** The game player (a libGDX fragment, which needs its activity to take its exit) asked to leave the game. */
    override fun exit() = goToHome2(sendGameExitEvent = true)

    /**
     * Starts as the defaults built in bindTournament and is replaced by the server's userActions
     * on each player data update. It is handed to the HUD menu dialog, and its
     * hamburgerMenu.disabled flag decides the binding's VIP state.
     */
    private var actionButtons: ActionButtons? = null
    /**
     * Created on the first disconnect countdown in onTimeLeft and reused after that. Every reader
     * first checks isInitialized, because a session that never loses its connection never creates
     * it.
     */
    private lateinit var reconnectDialog: Dialog
    private var gameDataLoader: ReconnectingDialogBinding? = null
    private var isBundleLoading: Boolean = false
    private var isPaused = false
    private var thermalMonitor: ThermalMonitor? = null
    private var sensorManager: SensorManager? = null
    private var temperatureSensor: Sensor? = null
    private var batteryReceiver: BroadcastReceiver? = null
    private var tournamentCards: Resource<CardCollection>? = null
    /**
     * Counts failed pings in a row. A success resets it to zero, and the fifth failure also sets
     * it back to zero, so it always stays between 0 and 4.
     */
    private var pendingCount = 0
    private var currentTableId: String? = null
    private var dialogue: Dialogue? = null
    private lateinit var uiController: GameUIController
    private lateinit var mNavController: NavController
    private lateinit var binding: FriendCardBaseBinding
    private var dialog: Dialog? = null
    /**
     * Recorded in onStop as whether any match is still open. onStart uses it to decide whether
     * pending matches must be checked against the server after the user comes back.
     */
    private var isGameStarted: Boolean = false
    /**
     * Set to true only by the helper's onGameStarted callback. onPlayerInfoUpdate drops all player
     * data until then.
     */
    private var isGameEnded = false
    /**
     * Set just before finish() when the host restarts itself or moves to another table. With it
     * set, onDestroy clears the session instead of ending it.
     */
    private var exitRequested = false
    /**
     * Starts true and keeps playContentSequence cycling through loader texts. Bundle success or
     * failure sets it false, which stops the loop.
     */
    private var exiting = true
    private var pingJob: Job? = null
    private var isHudReady = false
    /**
     * Assigned only in onPlayerInfoUpdate, with the latest server platform data for the active
     * match. Code that can run before the first update checks isInitialized first.
     */
    private lateinit var matchData: ClientPlatformData

    /**
     * The launch arguments, read from the activity's intent extras. hostArgs further down reads
     * the same extras.
     */
    private val args: GameHostArgs by navArgs()
    /**
     * The host's main view model, built with the activity's resources. The sessionHelper and
     * gameLoader properties refer to this same instance.
     */
    private val viewModel by viewModels<GameHostCFViewModel> {
        GameHostCFViewModel.GameHostCFViewModelFactory(resources)
    }
    private val tableViewModel by viewModels<TournamentViewModel> {
        Injector.getInjector(this).tournamentViewModelFactory()
    }
    private var tournamentId = ""
    private val ugcViewModel by viewModels<UgcGameViewModel> {
        Injector.getInjector(this).ugcViewModelFactory()
    }
    /**
     * Starts with the game server as score source and both scores at 0.0. onScoreChanged then sets
     * the client score, onScoreUpdaterChanged sets the source, and onHudUpdate sets the server
     * score.
     */
    private val scoreModelLazy = lazy { ScoreModel(MegaCallbacks.ScoreUpdaterSource.GAME_SERVER, 0.0, 0.0) }
    /**
     * Reads the view model on every call, so each use sees its current tournament rather than a
     * captured copy.
     * The tournament is read from the view model on every call, so menu callbacks see the current
     * value rather than one captured at creation.
     */
    internal val tournamentProvider: () -> Tournament = { requireNotNull(viewModel.tournamentProvider()) }
    /**
     * Held while a server dialogue is handled in onPlayerInfoUpdate and while launchSessionLocked
     * shows a host sheet. A sheet the host opens and a dialogue the server sends therefore reach
     * sheetController one at a time, in lock order.
     */
    private val joinMutex = Mutex()
    /**
     * Set by onHudUpdate and rewritten with ranks by onPlayerInfoUpdate. The observer added in
     * bindTournament redraws the HUD on each change.
     */
    private var hudModelLiveData = MutableLiveData<HUDModel>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds one binding per HUD component type. HudBinder takes a slot's binding from here, so a
     * component keeps its views between updates. CLOCK, ROUNDS and CLOCK_ROUNDS each get their own
     * HudClockRoundsBinding, so two of them can sit in different slots at once.
     */
    private val hudBindings = mutableMapOf<HUDComponentType, ViewDataBinding>()
    /**
     * Built on first use with the privacy type and entry section from the launch arguments. It
     * decides which dialogue sheet is visible and whether sheets may show at all.
     */
    private val sheetController by lazy {
        BottomSheetDialogueManager(supportFragmentManager, this, args.privacyType, args.entrySection)
    }
    /**
     * Posted from the helper's onHudThemeChanged, so the callback may run on any thread. The
     * observer calls onThemeChanged, and updateHud reads the current value for its tint colors.
     */
    private var hudThemeLiveData = MutableLiveData<HUDTheme>()
    /**
     * Holds the text of the loading card. It is set to the loading label in onCreate and to
     * "Loading <game name>" in bindTournament, and each FTUE loader string replaces it while
     * playContentSequence runs. updateUiData reads it on every progress change.
     */
    private var currentBundleId = ""
    /**
     * Holds the charging state from the battery receiver, and starts true. It is reported as
     * isPlugged in device status, telemetry and the thermal check.
     */
    private var isLoadingTable: Boolean = true

    // Reports the game screen once, tagged as social for UGC contests
    private val gameScreenAnalytics by lazy {
        // Runs once, on first access, and sends the game screen event. The game type is SOCIAL
        // only when match data has arrived and marks a UGC contest; otherwise it is COMPETITIVE.
        val gameId = sessionViewModel.gameId
        val gameType = if (::matchData.isInitialized) {
            if (matchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL else GameType.COMPETITIVE
        } else {
            GameType.COMPETITIVE
        }
        // Uses the view model's tournament, falling back to the launch argument, and adds the
        // table id to its analytics map. When neither tournament exists, the properties are null.
        val properties = (viewModel.tournamentProvider() ?: args.tournament)?.buildAnalyticsProps()
            ?.toMutableMap()?.apply { put("table_id", args.tableId) }
        AnalyticsTracker.trackGameScreen(
            gameId = gameId,
            gameType = gameType.name,
            properties = properties
        )
    }

    /**
     * -1 means no reading yet. The three device values keep this sentinel until the sensor or
     * battery receiver reports.
     */
    private var cpuTemperature = MutableLiveData(-1.0f)
    /**
     * applyVolume returns early while this is still negative, so no device status is reported
     * before the first battery broadcast.
     */
    private var batteryLevel = MutableLiveData(-1)
    private var batteryTemperature = MutableLiveData(-1)
    private var isPlugged = true
    /**
     * Parsed with Gson from the "av_device_config" remote config string when the activity instance
     * is constructed, before onCreate runs.
     */
    private val deviceConfig: AVDeviceConfig = GsonProvider.gson.fromJson(
        RemoteConfigProvider.getInstance().getString("av_device_config"),
        AVDeviceConfig::class.java
    )
    private var isFirstLoad = AtomicBoolean(true)
    /**
     * Created on first use. onCreate adds it as a lifecycle observer, and observeViewModel sets
     * its listener.
     */
    private val networkMonitor by lazy { NetworkMonitor(this, lifecycleScope) }
    /**
     * Holds named boolean flags. markAllReady sets every existing key to true on pause, and
     * getFlagMap hands out this same map.
     */
    private var bottomSheetFlags = HashMap<String, Boolean>()
    private val contactSyncViewModel by viewModels<ContactSyncViewModel> {
        Injector.getInjector(this).contactSyncViewModelFactory()
    }

    /**
     * Acts only on ambient temperature events: it stores the first value as cpuTemperature and
     * logs it with the latest battery readings. Events from other sensor types are ignored.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event != null) {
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
    /** Set until the first match data arrives, which alone opens the table's entry flow. */
    private val startedFlag = AtomicBoolean(true)
    /** Set by a first back press; a second press within two seconds leaves the game. */
    private var isExiting = false

    private fun showLiveTables(showLiveTablesData: FindTableOptions) {
        // Does nothing until match data has arrived. The table id from the dialogue data wins over
        // the active table's, which a switch at this host changes, and that over the navigation
        // argument, the table the host was launched on.
        if (!::matchData.isInitialized) return
        val tableId = matchData.dialogueData?.tableId
            ?: sessionHelper.services.megaGameControllerMap[MultiPlayerSessionManager.getActiveMatchId()]?.tableId ?: args.tableId
        // Each call shows a new sheet under its fragment tag. applyWindowLayout runs after show,
        // once the sheet has been added.
        LiveTablesBottomSheet.newInstance(
            tableId,
            showLiveTablesData.leaveActiveTable,
            showLiveTablesData.entryPoint,
            showLiveTablesData.findTableIntentType
        ).also {
            it.show(supportFragmentManager, it.fragmentTag())
            it.applyWindowLayout()
        }
    }

    private fun showViewAllConnections(tab: String) {
        // Registers the host as click handler, so actions chosen in the connections sheet come
        // back through onActionButtonClicked.
        ViewAllConnectionsFragment.newInstance(tab).apply {
            setBottomSheetClickHandler(this@GameHostCF)
            show(supportFragmentManager, ViewAllConnectionsFragment.TAG)
        }
    }

    /**
     * Inflates every HUD component view once, with no parent, when the session starts.
     * attachHudComponent later adds the chosen ones into the toolbar slots.
     */
    private fun bindHudViews() {
        hudBindings[HUDComponentType.SELF] = HudComponentBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.OPPONENT] = OpponentHudBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.CLOCK] = HudClockRoundsBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.ROUNDS] = HudClockRoundsBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.CLOCK_ROUNDS] = HudClockRoundsBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.PLAY_INFO] = PlayInfoBinding.inflate(LayoutInflater.from(this))
        hudBindings[HUDComponentType.RANK] = RankHudBinding.inflate(LayoutInflater.from(this))
    }

    private fun navigateToProfile(pid: String) {
        if (!::matchData.isInitialized) return
        val navController = mNavController
        // The profile screen needs the whole match data as a navigation argument, so it is encoded
        // to protobuf bytes and then to a Base64 string. Without match data the method returns
        // before this point.
        val encodedMatchData = Base64.encodeToString(matchData.encodeToByteArray(), Base64.DEFAULT)
        val tournament = tournamentProvider()
        // The current destination's label is passed as the source screen. The navigation starts
        // from the empty screen destination.
        val dest = mNavController.currentDestination?.label?.toString()
        val navDir = NavGraphDirections.actionGlobalToMiniProfileDialogFragment(dest, encodedMatchData, tournament, pid)
        navigateSafelyWithDirections(navController, R.id.emptyScreen, navDir)
    }

    private fun showGamePlayer(bundlePath: String, enginePath: String?, className: String, numSamples: Int?) {
        // Builds the room config from the tournament current at this moment and from the launch
        // arguments. The resolved bundle path, engine path, class name and sample count come from
        // resolveBundle.
        val gameFragment = GameFragment.newInstance(
            GameRoomConfig(
                tournament = tournamentProvider(),
                gameId = tournamentProvider().game.id,
                tableId = args.tableId,
                path = bundlePath,
                enginePath = enginePath,
                className = className,
                showTut = args.isFtue,
                numSamples = numSamples,
                gameFormat = tournamentProvider().type,
                subType = tournamentProvider().safeSubType,
                tournamentConfig = tournamentProvider().tournamentConfig,
                avCommunicationConfig = args.avCommunication?.avCommunicationConfig,
                entryPoint = args.entryPoint
            )
        )
        // 100 is the value isGamePlayerInFront compares against, so it is set before the fragment
        // transaction replaces the player container.
        viewModel.gameState.value = 100
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.gamePlayerContainer, gameFragment)
            commit()
        }
        // A rejoin goes straight back to the table, so entry prompts are shown only on other join
        // intents.
        if (args.joinIntent != "rejoin") {
            showPromptDialog()
        }

    }

    private fun showAlteTixConfirm(skipConfirm: Boolean) {
        // with its confirmation skipped (the host left for a payment), the sheet's state is taken at once: the sit out
        if (skipConfirm) MultiPlayerSessionManager.sendRoomRequest730()
        // Called from onPause with skipConfirm true when a payment screen is open. The sheet
        // starts with empty content fields and the launch table id, and the host listens for its
        // button and dismissal events.
        AlteTixFragment
            .newInstance(AlteTixCF("", "", null), args.tableId)
            .apply {
                setListener(this@GameHostCF)
                setSkipConfirm(skipConfirm)
                show(supportFragmentManager, this.fragmentTag())
                applyWindowLayout()
                // as the sheet manager's own, it stays over the table's other dialogues until the player returns
                launchSessionLocked(this)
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

            // Any sheet the sheet manager is currently showing counts as covering the game player.
            if (sheetController.isCurrentVisible()) return false

            val current = mNavController.currentDestination?.id
            if (current in dests) return false

            // The player counts as shown only after showGamePlayer has set gameState to 100.
            return viewModel.gameState.value == 100
        }

    /**
     * Pings the remote-config ping host once a second with a two-second timeout, for as long as
     * the lifecycle scope is active. onCreate starts it only when enable_network_pings is on. For
     * example, four failures and then a success leave the count at 0, and five failures in a row
     * wrap it back to 0.
     */
    @ExperimentalTime
    private fun startPingMonitor() {
        NetworkPinger.ping(
            scope = lifecycleScope,
            host = RemoteConfigProvider.getInstance().getString("ping_host"),
            intervalMillis = 1_000,
            timeoutMillis = 2_000L,
            isActive = { lifecycleScope.isActive },
            onUpdate = { isReachable ->
                if (isReachable) {
                    pendingCount = 0
                } else {
                    // Start counting again after five failed pings in a row
                    pendingCount++
                    if (pendingCount >= 5) pendingCount = 0
                }
            }
        )
    }

    private var connectionStatusReceiver: BroadcastReceiver? = null
    private var countData: MutableLiveData<Int>? = null

    /**
     * Read with a non-null assertion in joinActiveMatchesFromBackup, so it must hold a response
     * before that method runs.
     */
    private var rejoinTablesResponse: Resource<CardCollection>? = null

    // Rejoins the backed-up matches whose game controllers are still held by the session manager.
    private suspend fun joinActiveMatchesFromBackup() {

        // Debug trace of the backed-up cards and their matches, together with the tournaments the
        // helper already holds.
        Logger.d(
            getObjectTag(this),
            "joinActiveMatchesFromBackup: rejoinTablesResponse ${
                rejoinTablesResponse?.data?.cardList?.joinToString {
                    Logger.d(
                        getObjectTag(this),
                        "joinActiveMatchesFromBackup: allTournaments ${
                            sessionHelper.tournaments.keys.joinToString { key ->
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
        // Only ids present both in the backup response and among the session's game controllers
        // remain, in the controllers' order.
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
        val gameControllers = mPSessionManager.getGameControllers()
        // Every controller must have a matching backup id, checked by comparing counts. For
        // example, three controllers with only two of them in the response sends the player home
        // with progress reset, and nothing is rejoined.
        if (!(gameControllers != null && activeBackupMatchIds.size == gameControllers.size)) {
            goToHome(true)
            sessionHelper.setProgress(0)
            return
        }
        var lastRejoinedTableId = ""
        // Each id is rejoined as an existing match. A success registers its controller and table
        // with the helper and the game; a failure, or a missing controller, removes that id from
        // the session's controllers.
        activeBackupMatchIds.forEach { tableId ->
            val megaGameController: MegaGameController? =
                mPSessionManager.getGameControllers()?.get(tableId)
            if (megaGameController != null) {
                val resultPair = mPSessionManager.joinMatch(
                    matchId = tableId,
                    requestId = null,
                    isNewMatch = false
                )
                if (resultPair.first) {
                    sessionHelper.services.addMegaGameController(
                        tableId,
                        megaGameController
                    )
                    sessionHelper.game?.addTable(tableId)
                    lastRejoinedTableId = tableId
                } else {
                    mPSessionManager.getGameControllers()?.remove(tableId)
                }
            } else {
                mPSessionManager.getGameControllers()?.remove(tableId)
            }
        }
        // The last table that rejoined becomes the active match. If none did, the active match id
        // is left as it was.
        if (lastRejoinedTableId.isNotBlank()) {
            mPSessionManager.setActiveMatchId(lastRejoinedTableId)
        }
        sessionHelper.setProgress(0)
    }

    private fun joinTable(joinTable: TableLaunchParams) {
        Logger.d(getObjectTag(this), "joinTable ${joinTable.tablePath}")
        // Observes the table document at tablePath. Each emission goes to onSwitchTableResponse,
        // which removes the observer once it gets a match id or an error.
        GameRequestRepository.observeDocument(joinTable.tablePath).also { tablePoolResponse ->
            tablePoolResponse.observeChanges(this) {
                onSwitchTableResponse(this, tablePoolResponse, joinTable, it)
            }
        }

    }

    private fun startGame(game: Game?) {
        // Cycles the FTUE loader texts only when FTUE content with loader content exists. The
        // coroutine stops when bundle loading clears the exiting flag.
        lifecycleScope.launch {
            with(sessionViewModel) {
                val content = ftueContent
                content?.loaderContent?.let {
                    playContentSequence(it)
                }
            }
        }

        // The old observer is cleared first, so calling startGame again does not stack progress
        // observers. Each progress value redraws the loading card.
        sessionHelper.progress.clearObservers(this)
        sessionHelper.progress.observeChanges(this) {
            updateUiData(this, game, it)
        }

        // Removing before observing leaves exactly one API error observer from this host.
        ObserverRegistry.apiErrors.removeObservers(this)

        ObserverRegistry.apiErrors.observe(this) { error ->
            handleResponseError(this@GameHostCF, error)
        }

        // Device sync is observed for the signed-in user's id. With no signed-in user the host
        // logs the entry and goes home straight away.
        MegaIdentity.getInstance().getCurrentUser()?.let { user ->
            DeviceSyncObserver.observeDevice(this, user.uid)
        } ?: run {
            AnalyticsTracker.logGameEntered()
            goToHome()
        }
    }

    private fun joinTournament(tournament: Tournament) {
        AnalyticsTracker.logTournamentJoined(
            matchId = MultiPlayerSessionManager.getActiveMatchId(),
            tournamentType = (if (::matchData.isInitialized && matchData.ugcInfo?.isUgcContest == true) GameType.SOCIAL else GameType.COMPETITIVE).name,
            tournamentProperties = tournament.buildAnalyticsProps()
        )
        // Registered before connecting, so callbacks from the new connection reach this host.
        MultiPlayerSessionManager.setGameCallbacks(this)
        // The table's match: the session connects to the tournament's game server, joins the match
        // the host was launched for and announces itself there (200), as the game support's client does.
        tournament.gameServerConnectionConfig?.let { config ->
            lifecycleScope.launch {
                // When reconnecting fails, nothing is joined and no announcement is sent.
                if (!MultiPlayerSessionManager.disconnectAndConnectWithDelay(config)) return@launch
                MultiPlayerSessionManager.setActiveMatchId(args.matchId)
                MultiPlayerSessionManager.joinMatchTask(args.matchId)
                MultiPlayerSessionManager.sendOpCode(200L, "", args.matchId)
            }
        }
        // The bundle is resolved only when the current orientation already matches the game's.
        // Otherwise checkOrientation just requests the required orientation, and resolveBundle is
        // not called in this pass.
        checkOrientation(tournament.game) {
            resolveBundle(tournament.game, tournamentJoinCallback(tournament))
        }
    }

    private fun leaveTableMatch() {
        // Leaves the active match for a table exit and then clears the active match id.
        MultiPlayerSessionManager.apply {
            leaveMatch2(
                getActiveMatchId(),
                true,
                MultiPlayerSessionManager.LeaveGameReason.TABLE_EXIT
            )
            resetActiveMatchId()
        }
    }

    private fun switchToTable(joinTable: TableLaunchParams) {
        // With a match in progress, the new table is joined through TableJoinCoroutine with leave
        // set. Otherwise the active match is left as a game exit, and the table document is
        // observed for the match to switch to.
        if (sessionHelper.isMatchActive()) {
            joinTable(joinTable, true)
        } else {
            MultiPlayerSessionManager.apply {
                leaveMatch2(
                    getActiveMatchId(),
                    false,
                    MultiPlayerSessionManager.LeaveGameReason.GAME_EXIT
                )
            }
            joinTable(joinTable)
        }
    }

    private val hostArgs: GameHostArgs by navArgs()
    private var batteryThresholds: ThermalMonitor? = null
    private var pendingMessage: String? = null
    private var isStarted: Boolean = false

    // Rotates through the loader texts and starts over for as long as [exiting] stays set.
    private suspend fun playContentSequence(loaderContent: LoaderContent) {
        // Shows each loader string for timerSecs seconds and then starts the list again. For
        // example, three strings at two seconds each make a six-second cycle. Once exiting is
        // false, the remaining entries are skipped with no delay.
        loaderContent.content.forEach {
            if (!exiting) return@forEach
            currentBundleId = it
            delay(loaderContent.timerSecs * 1000L)
        }
        if (!exiting) return
        playContentSequence(loaderContent)
    }

    private fun applyVolume() {
        // Returns until a non-negative battery level has arrived. It then reports temperature,
        // battery level (100 when missing) and charging state, and has the thermal monitor
        // evaluate the same charging state and level.
        if ((batteryLevel.value ?: 0) < 0) return
        sessionHelper.updateDeviceStatus(
            temp = cpuTemperature.value,
            batteryLevel = batteryLevel.value ?: 100,
            isPlugged = isLoadingTable,
            ram = null
        )
        batteryThresholds?.evaluateThermalState(isLoadingTable, batteryLevel.value ?: 100, 0f)
    }

    private fun applyHudTheme(hudTheme: HUDTheme?) {
        // A positive right-margin ratio takes precedence over the width ratio. With a null theme
        // or both ratios at zero, the layout is left unchanged.
        val rightMarginRatio = hudTheme?.hudRightMarginRatio ?: 0.0
        if (rightMarginRatio > 0) {
            Logger.d(getObjectTag(), "HUD Skin rightMarginRatio:${hudThemeLiveData.value?.hudRightMarginRatio}")
            val toolbar = binding.toolbar
            // Avatar side margins are set to 8 dp each, keeping the current top and bottom
            // margins.
            val params = (toolbar.avatarImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    8.dpToPx(this@GameHostCF),
                    topMargin,
                    8.dpToPx(this@GameHostCF),
                    bottomMargin
                )
            }
            toolbar.avatarImage.layoutParams = params
            ConstraintSet().apply {
                create(toolbar.startGuide.id, ConstraintSet.VERTICAL_GUIDELINE)
                // The start guide sits at the banner image's right edge in pixels. The end guide
                // sits at 1 minus the ratio, so a ratio of 0.25 puts it at 75 percent of the
                // width.
                setGuidelineBegin(toolbar.startGuide.id, toolbar.bannerImage.right)
                create(toolbar.endGuide.id, ConstraintSet.VERTICAL_GUIDELINE)
                // hudTheme is non-null here, because the ratio above defaults to 0.0 only when the
                // theme is null.
                setGuidelinePercent(toolbar.endGuide.id, (1 - hudTheme!!.hudRightMarginRatio).toFloat())
            }.applyTo(toolbar.root as ConstraintLayout)
        } else if ((hudTheme?.hudWidthRatio ?: 0.0) > 0.0) {
            Logger.d(getObjectTag(), "HUD Skin widthMarginRatio:${hudThemeLiveData.value?.hudWidthRatio}")
            val toolbar = binding.toolbar
            ConstraintSet().apply {
                // Centers the HUD at the given width. A ratio of 0.8, for example, puts the guides
                // at 0.1 and 0.9 of the toolbar width.
                val ratio = hudTheme!!.hudWidthRatio.toFloat()
                create(toolbar.startGuide.id, ConstraintSet.VERTICAL_GUIDELINE)
                setGuidelinePercent(toolbar.startGuide.id, (1f - ratio) / 2)
                create(toolbar.endGuide.id, ConstraintSet.VERTICAL_GUIDELINE)
                setGuidelinePercent(toolbar.endGuide.id, (1f + ratio) / 2)
            }.applyTo(toolbar.root as ConstraintLayout)
        }
    }

    private fun onNavDestinationChanged(controller: NavController, dest: NavDestination, args: Bundle?) {
        // Dialog destinations, and screens returned to from a dialog, are not logged, so closing a
        // sheet logs no extra screen view.
        if (dest.navigatorName == "dialog") return
        if (mNavController.previousBackStackEntry?.destination?.navigatorName == "dialog") return
        AnalyticsTracker.instance.logScreenView(this, dest.label)
    }

    private fun updateHud() {
        // Does nothing without a HUD model. A model for a match other than the active one is
        // ignored, while a null or blank match id is accepted.
        val model = hudModelLiveData.value ?: return
        val matchId = model.matchId
        if (!matchId.isNullOrBlank() && matchId != MultiPlayerSessionManager.instance.getActiveMatchId()) {
            return
        }
        try {
            // Forwards the model to the active match's socket listener. AbstractMethodError is
            // caught, so a listener whose class lacks onHudData does not stop the redraw.
            MultiPlayerSessionManager.instance.let { session ->
                session.getMultiPlayClient(session.getActiveMatchId())?.socketListener?.onHudData(
                    model
                )
            }
        } catch (e: AbstractMethodError) {
            Logger.e(getObjectTag(), e.stackTraceToString())
        }
        // A null enabled value counts as enabled. When a theme color is missing, a fixed fallback
        // color is parsed instead.
        if (binding.enabled != false) {
            binding.setScore(Color.parseColor(hudThemeLiveData.value?.menuBgTintColor ?: "#1C1C34"))
            binding.setRank(Color.parseColor(hudThemeLiveData.value?.menuIconTintColor ?: "#728EE3"))
            binding.setPosition(Color.parseColor(hudThemeLiveData.value?.BGColor ?: "#1C1D33"))
            binding.toolbar.let {
                // Slots are filled left, then center, then right. attachHudComponent on the left
                // slot empties all three and on the center slot empties center and right, so a
                // different order would wipe slots already filled.
                attachHudComponent(
                    it.flLeft, HudBinder.bindHudComponent(
                        it, model, scoreModel
                        , hudThemeLiveData.value, model.leftComponent, hudBindings
                    )
                )
                val centerComponent = model.centerComponent
                if (centerComponent != null) {
                    attachHudComponent(
                        it.flCenter, HudBinder.bindHudComponent(
                            it,
                            model,
                            scoreModel,
                            hudThemeLiveData.value,
                            centerComponent,
                            hudBindings
                        )
                    )
                    it.flCenter.visible()
                } else {
                    // Called with no view, it only empties the slot before the slot is hidden.
                    attachHudComponent(it.flCenter)
                    it.flCenter.gone()
                }
                val rightComponent = model.rightComponent
                if (rightComponent != null) {
                    attachHudComponent(
                        it.flRight, HudBinder.bindHudComponent(
                            it,
                            model,
                            scoreModel,
                            hudThemeLiveData.value,
                            rightComponent,
                            hudBindings
                        )
                    )
                    it.flRight.visible()
                } else {
                    attachHudComponent(it.flRight)
                    it.flRight.gone()
                }
            }
        }
    }

    private fun leaveCurrentTable() {
        val sessionManager = MultiPlayerSessionManager.instance
        // With more than one match open, the active table is removed from the game, the helper and
        // the session, and the session's first match becomes active. Any throwable is logged and
        // ends the whole game. With one match or none, the game exits directly.
        if (sessionManager.matchCount > 1) {
            try {
                sessionHelper.game?.leaveTable(sessionManager.getActiveMatchId())
                sessionHelper.removeTable(sessionManager.getActiveMatchId())
                sessionManager.leaveMatch2(
                    sessionManager.getActiveMatchId(),
                    false,
                    MultiPlayerSessionManager.LeaveGameReason.TABLE_EXIT
                )
                sessionManager.setActiveMatchId(sessionManager.firstMatchId)
                sessionHelper.game
                    ?.setActiveTable(sessionManager.getActiveMatchId())
            } catch (e: Throwable) {
                e.logToCrashlytics()
                AnalyticsTracker.instance.logTableExitError(
                    matchIds = MultiPlayerSessionManager.instance.getAllMatchIds()
                )
                MultiPlayerSessionManager.exitGame(false)
            }
        } else {
            MultiPlayerSessionManager.exitGame(false)
        }
    }

    private fun attachHudComponent(centerView: ViewGroup, view: View? = null) {
        // Clears the given slot and every slot to its right, then adds the view if one is given.
        when (centerView.id) {
            binding.toolbar.flLeft.id -> {
                binding.toolbar.flLeft.removeAllViews()
                binding.toolbar.flCenter.removeAllViews()
                binding.toolbar.flRight.removeAllViews()
            }

            binding.toolbar.flCenter.id -> {
                binding.toolbar.flCenter.removeAllViews()
                binding.toolbar.flRight.removeAllViews()
            }

            binding.toolbar.flRight.id -> {
                binding.toolbar.flRight.removeAllViews()
            }
        }
        // addView throws IllegalStateException when the view still has a parent. The error is
        // logged and the slot stays empty.
        try {
            view?.let { centerView.addView(it) }
        } catch (e: IllegalStateException) {
            Logger.e(getObjectTag(), "addView : $view")
        }
    }

    private fun handleTmtError(
        errorMessage: String,
        leaveMatch: Boolean,
        reJoinAllowed: Boolean
    ) {
        Logger.d(getObjectTag(), "TMT: $errorMessage $leaveMatch")
        // Rejoin always restarts the activity. Exit leaves the game only when leaveMatch is set;
        // otherwise it just closes the dialog.
        showRejoinDialog(
            context = this,
            error = errorMessage,
            reJoinAllowed = reJoinAllowed,
            reJoinClickListener = { restartActivity() },
            exitClickListener = { if (leaveMatch) MultiPlayerSessionManager.exitGame(false) }
        )
    }

    private fun restartActivity() {
        AnalyticsTracker.instance.logGameRestart(tournamentProvider().buildAnalyticsProps())
        // Set before finish(), so onDestroy clears the session instead of ending it.
        exitRequested = true
        finish()
        // The new instance gets its extras from sessionViewModel.toBundle().
        startActivity(Intent(this, GameHostCF::class.java).apply {
            putExtras(sessionViewModel.toBundle())
        })
    }

    /**
     * Supplies the FTUE flags and content, the ids and the game client config document id. Its
     * toBundle output is the restarted activity's extras.
     */
    internal val sessionViewModel: GameHostViewModel by viewModels()
    /**
     * Tracks the running TableJoinCoroutine, so a new join can cancel the previous one.
     */
    private var joinJob: Job? = null
    private lateinit var pingLiveData: MutableLiveData<Int>
    private val stateFlags = HashMap<String, Boolean>()

    private fun switchTable(tableId: String, matchId: String, joinTable: TableLaunchParams) {
        // Relaunches this activity on the new table. The old instance finishes with exitRequested
        // set, and the new one receives the table id, path, rank, config path, tournament, match
        // and join intent as extras.
        AnalyticsTracker.trackTableSwitched(
            matchId,
            properties = tournamentProvider().buildAnalyticsProps()
        )
        exitRequested = true
        finish()
        val intent = Intent(this, GameHostCF::class.java)
        intent.putExtra("tableId", tableId)
        intent.putExtra("tablePath", joinTable.tablePath)
        intent.putExtra("tableSelectionRank", joinTable.tableRank)
        intent.putExtra("tableSelectionIntent", "SwitchTable")
        intent.putExtra("gccPath", joinTable.gccPath)
        intent.putExtra("tournamentId", joinTable.tourId)
        intent.putExtra("matchId", matchId)
        intent.putExtra("joinIntent", joinTable.joinIntent)
        startActivity(intent)
    }

    /**
     * Created on first use. Both the game bundle and the engine bundle are resolved through it.
     */
    private val bundleLoader: BundleLoader by lazy { BundleLoader(this) }

    /**
     * Resolves the CF game bundle (the bot bundle for FTUE when one is present) and then its engine bundle.
     *
     * @param onSuccess the callback for BundleResolution load success
     */
    private fun resolveBundle(
        game: Game,
        onSuccess: (path: String?, engineBundlePath: String?, className: String?, numSamples: Int?) -> Unit,
    ) {
        // Debug trace of the inputs that decide which bundle is used and whether it loads
        // natively.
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
        // FTUE games use the bot bundle when one exists and fall back to the regular bundle
        // otherwise.
        val bundle = if (!sessionViewModel.isFtue()) game.cfBundle
        else game.botBundle ?: game.cfBundle
        // A performance trace covers the load. Every outcome below stops it: native load, engine
        // ready, failure, or a null bundle.
        val trace = FirebasePerformance.getInstance().newTrace("gamehost_cf_bundle")
        trace.start()
        trace.putAttribute("game_id", game.id)
        trace.putAttribute("cf_game_bundle_version", bundle?.version.toString())
        trace.putAttribute("cf_is_ftue", sessionViewModel.isFtue().toString())
        trace.putAttribute(
            "is_native_game_loading_enabled",
            RemoteConfigProvider.getInstance()
                .getBoolean("native_game_loading_enabled").toString()
        )

        if (bundle != null) {
            AnalyticsTracker.trackBundleLoadStarted(tournamentProvider().buildAnalyticsProps())
            // A bundle that loads natively needs no download. Success is reported at once, with an
            // empty path and no engine path.
            if (app.bundle.BundleLoader.shouldLoadNative(
                    bundle.className,
                    RemoteConfigProvider.getInstance()
                        .getBoolean("native_game_loading_enabled")
                )
            ) {
                exiting = false
                trace.stop()
                Logger.debug(getObjectTag(this), "bundle loaded.")
                AnalyticsTracker.trackBundleLoaded(
                    MultiPlayerSessionManager.getActiveMatchId(),
                    tournamentProvider().buildAnalyticsProps()
                )
                onSuccess("", null, bundle.className, bundle.numSamples)
            } else {
                // Each resolution state is handled as it arrives: failed goes to onError, loaded
                // moves on to the engine bundle, and anything else is download progress.
                val bundleResolutionLiveData = bundleLoader.resolve(game.id, bundle)
                observe(
                    bundleResolutionLiveData,
                    this,
                ) { resolution: BundleLoader.BundleResolution ->
                    // Shows the loading error with a retry that resolves the bundle again when online.
                    fun onError(failedResolution: BundleLoader.BundleResolution) {
                        exiting = false
                        AnalyticsTracker.trackBundleLoadFailed(
                            MultiPlayerSessionManager.getActiveMatchId(),
                            failedResolution.errorMessage,
                            tournamentProvider().buildAnalyticsProps()
                        )
                        uiController.setData(ErrorState(getString(R.string.error_loading_game)) {
                            // Retry resolves again only when online; offline it shows a toast and
                            // leaves the error card up. Either way the failure reason is recorded
                            // on the trace.
                            if (NetworkUtils.isOnline(this)) {
                                trace.putAttribute(
                                    "cf_game_bundle_error",
                                    failedResolution.errorMessage ?: "resolution failed"
                                )
                                // Progress resets to 0 before the retry, so the loading card
                                // restarts from empty.
                                sessionHelper.progress.postValue(0)
                                resolveBundle(game, onSuccess)
                            } else {
                                trace.putAttribute(
                                    "cf_game_bundle_error",
                                    failedResolution.errorMessage ?: "No internet"
                                )
                                Toast.makeText(
                                    this@GameHostCF,
                                    R.string.internet_error_msg,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                        trace.stop()
                    }

                    // Failure is checked before loaded, so a resolution marked as both counts as
                    // failed.
                    if (resolution.failed) {
                        Logger.debug(
                            getObjectTag(this),
                            "bundleResolver: game: failed with error ${resolution.errorMessage}"
                        )
                        onError(resolution)
                    } else if (resolution.loaded) {
                        Logger.debug(getObjectTag(this), "bundleResolver: game: success")
                        // Bundle loaded, resolve the engine if needed.
                        resolveEngineBundle(game, ::onError, { engineBundlePath ->
                            // Engine ready, send final success callback.
                            removeObservers(bundleResolutionLiveData, this)
                            exiting = false
                            trace.stop()
                            Logger.debug(
                                getObjectTag(this), "bundle loaded. path=${resolution.path}"
                            )
                            AnalyticsTracker.trackBundleLoaded(
                                MultiPlayerSessionManager.getActiveMatchId(),
                                tournamentProvider().buildAnalyticsProps()
                            )
                            onSuccess(
                                resolution.path,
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
                        // Download progress fills at most 90 percent of the bar. Progress 0.5, for
                        // example, is shown as 45.
                        sessionHelper.setProgress((90 * resolution.progress).toInt())
                    }
                }
            }
        } else {
            trace.putAttribute(
                "cf_game_bundle_error",
                "CF game bundle is null."
            )
            trace.stop()
            AnalyticsTracker.trackBundleLoadFailed(
                MultiPlayerSessionManager.getActiveMatchId(), "cfBundle is null",
                tournamentProvider().buildAnalyticsProps()
            )
            // Without any bundle the game cannot start, so the error card's action goes home.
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
        onError: (BundleLoader.BundleResolution) -> Unit,
        onSuccess: (String?) -> Unit,
    ) {
        // Only the loaded and failed states act; progress updates from the engine download do not
        // move the loading bar. With no engine configured, success is reported at once with a null
        // path.
        game.engineBundle?.let { engineConfig ->
            val bundleResolverLiveData = bundleLoader.resolveEngine(engineConfig)
            observe(bundleResolverLiveData, this) { resolution: BundleLoader.BundleResolution ->
                if (resolution.failed) {
                    Logger.debug(
                        getObjectTag(this),
                        "bundleResolver: engine: failed with error ${resolution.errorMessage}"
                    )
                    // Bundle resolution failed, send the failure callback.
                    onError(resolution)
                } else if (resolution.loaded) {
                    Logger.debug(getObjectTag(this), "bundleResolver: engine: success")
                    // Engine ready, send the final success callback.
                    onSuccess(resolution.path)
                }
            }
        } ?: run {
            // No engine configured, just finish.
            Logger.debug(getObjectTag(this), "bundleResolver: engine: config not present}")
            onSuccess(null)
        }
    }

    private fun joinTable(joinedTableParams: TableLaunchParams, leave: Boolean) {
        // The earlier join is cancelled before a new one starts, so only one TableJoinCoroutine
        // runs at a time. Cancellation takes effect at that coroutine's next suspension point.
        val coroutine = joinJob
        coroutine?.cancel()
        joinJob = lifecycleScope.launch { TableJoinCoroutine(joinedTableParams, this@GameHostCF, leave) }
    }

    /** The game reports its tutorial done, with the tutorial's state. */
    private val tutorialCompletedCallback: (String) -> Unit = { state ->
        Logger.i(TAG, "tutorial completed: $state")
        AnalyticsTracker.createEvent("TutorialCompleted")
            .put("game_id", sessionViewModel.gameId)
            .put("state", state)
            .withMeta(tournamentProvider().buildAnalyticsProps())
            .send()
    }

    /**
     * The game has loaded: the player is ready, the loading card goes, and the game takes the table of the match the
     * host was launched on (a game can add a table only once it is loaded).
     */
    private fun startSessionCoroutine(host: GameHostCF, helper: GameHostCFViewModel): suspend CoroutineScope.() -> Unit = {
        Logger.d(TAG, "game loaded in $host")
        helper.playerState.postValue(PlayerStateViewModel.State.READY_TO_PLAY)
        helper.setProgress(0)
        if (args.matchId.isNotBlank()) {
            // The table's controller, as TableJoinCoroutine gives each table it joins: a multi-table game reads each
            // table's tournament and config from it.
            val tournament = tournamentProvider()
            // The controller is keyed by the launch match id and carries the launch table id, the
            // tournament id, its game tournament config and the loaded game client config.
            helper.services.addMegaGameController(args.matchId, MegaGameController(tableId = args.tableId, tournamentId = tournament.id,
                tournamentConfig = tournament.tournamentConfig?.getGameTournamentConfig(), gameClientConfig = helper.gameClientConfig))
            helper.game?.addTable(args.matchId)
        }
    }

    /** The game shows or hides the HUD bar. */
    private fun liveTablesCoroutine(host: GameHostCF, visible: Boolean): suspend CoroutineScope.() -> Unit = {
        host.binding.setOnline(visible)
        host.updateHud()
    }

    /**
     * Wires the helper's game callbacks during onCreate, before the game can load. Callbacks that
     * touch views or the score hop to the main thread, because the game may call them from another
     * thread.
     */
    private fun registerGameCallbacks() {
        val helper = sessionHelper
        helper.onTutorialCompleted = tutorialCompletedCallback

        // The load step runs in the lifecycle scope, so nothing runs once the activity is
        // destroyed.
        helper.onGameLoaded = { lifecycleScope.launch(block = startSessionCoroutine(this, helper)) }

        // Opens onPlayerInfoUpdate by setting isGameEnded, then sends a keep-alive on the UI
        // thread.
        helper.onGameStarted = {
            isGameEnded = true
            runOnUiThread {
                Logger.info(getObjectTag(helper), "[GameHostCF] onGameStarted function entered")
                MultiPlayerSessionManager.instance.sendKeepAlive()
            }
        }

        // Toggles the HUD bar's visibility flag and redraws it.
        helper.onHudVisibilityChanged = { enabled ->
            lifecycleScope.launch(block = liveTablesCoroutine(this, enabled))
        }

        helper.onHudThemeChanged = { theme ->
            hudThemeLiveData.postValue(theme)
        }

        helper.onScoreChanged = { value ->
            runOnUiThread {
                scoreModel.clientScore = value
                updateHud()
            }
        }

        helper.onScoreUpdaterChanged = { source ->
            runOnUiThread {
                scoreModel.source = source
                updateHud()
            }
        }

        // A sheet that belongs to another match is dismissed when the game selects a table.
        helper.onTableSelected = { matchId ->
            sheetController.dismissIfMatchChanged(matchId)
        }
    }

    private fun observeViewModel() {
        // Each helper channel goes to its own handler, and every observer is bound to this
        // activity's lifecycle.
        observe(sessionHelper.sessionChannel, this) { sessionData ->
            onTableSelected(sessionData)
        }
        observe(sessionHelper.tournamentUpdates, this) { joinedTable ->
            onJoinTableMatch(joinedTable)
        }
        observe(sessionHelper.gameStateChannel, this) { gameState ->
            switchToTable(gameState)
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
        // A null id is skipped. A deep link is followed only when the navigation graph knows it,
        // and following it leaves the game for the main screen.
        observe(sessionHelper.tableIdInput, this) { id ->
            if (id != null) navigateToDeepLink(id)
        }
        observe(hudThemeLiveData, this) { theme ->
            onThemeChanged(theme)
        }
        observe(MultiPlayerSessionManager.instance.actionQueue.pingResult, this) { ping ->
            onPingChanged(ping)
        }

        // Each network change is stored in the helper and forwarded to the active match's socket
        // listener. AbstractMethodError from listeners without onNetworkUpdate is logged and
        // skipped.
        networkMonitor.setNetworkUpdateListener(object : NetworkMonitor.NetworkUpdateListener {
            override fun onNetworkUpdate(networkModel: NetworkModel) {
                Logger.info(
                    "NetworkModel",
                    "isConnected_${networkModel.isConnected} connectionType_${networkModel.connectionType} connectionSpeed_${networkModel.connectionSpeed}"
                )
                sessionHelper.setNetworkModel2(networkModel)
                try {
                    MultiPlayerSessionManager.instance.getMultiPlayClient(
                        MultiPlayerSessionManager.getActiveMatchId()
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
        RideTrace.start()
        // The error text is sent only when the session has neither a tournament nor a tournament
        // id; otherwise takeIf yields null.
        AnalyticsTracker.trackGameHostStarted(
            MultiPlayerSessionManager.getActiveMatchId(),
            "Error in fetching tournament!".takeIf {
                sessionViewModel.tournament == null && sessionViewModel.tournamentId
                    .isBlank()
            },
            tournamentProvider().buildAnalyticsProps()
        )
        bindHudViews()
        observeViewModel()
        PhonePe.init(this)
        subscribeToEvents()
        // FTUE games mark the helper ready at once.
        if (sessionViewModel.isFtue()) {
            sessionHelper.isReady = true
        }
        observe(
            MultiPlayerSessionManager.instance.socketState, this
        ) { socketState: BaseMultiPlayerSessionManager.SocketState ->
            Logger.debug(getObjectTag(MultiPlayerSessionManager.instance), "SocketStateLive: ${socketState.name}")
            // A connected socket registers the heartbeat and announces the connection; a
            // disconnected one unregisters it and announces the loss. Other socket states are only
            // logged.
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

    // The reconnect overlay, the tournament fetch and load, the ping and
    // table-selection callbacks, orientation handling and hardware listener registration.
    // Members used below that other sections declare, or that none declares yet:
    //   fun switchToTable(joinTable: TableLaunchParams)
    //   fun applyHudTheme(hudTheme: HUDTheme)
    //   fun updateHud()
    //   fun pingIndicatorDrawable(pingIndicator: PingIndicator): Int
    //   fun pingIndicatorColor(pingIndicator: PingIndicator): Int
    //   fun goToHome2(..., deepLink: String, ...) with default arguments
    //   fun setLoading(value: Boolean)
    //   fun sessionHelper: GameViewModel
    //   fun sheetController: BottomSheetDialogueManager
    //   fun liveTableView: TournamentViewModel
    //   fun onCountChanged(level: Int?)
    //   fun onRefreshTrigger(temperature: Int?)
    //   fun onProgressChanged(value: Float?)
    //   showGameNotification, hideGameNotification (callbacks handed to ThermalMonitor)

    private inner class BatteryTemperatureMonitor : BroadcastReceiver() {
        /**
         * Handles each battery broadcast, which carries the level, the temperature in tenths of a
         * degree, and the plug state. Integer division truncates the temperature, so a reading of
         * 345 becomes 34.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            // Track battery level
            batteryLevel.setValue(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0))
            // Track battery temperature (reported in tenths of a degree)
            temperatureLiveData.setValue(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10)

            // Track charging status
            val charging: Boolean = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0

            // EXTRA_PLUGGED is 0 on battery power, so any other value counts as charging.
            isLoadingTable = charging
        }
    }

    /**
     * Set in fetchTournament to the match id the tournament is looked up for.
     */
    private lateinit var connectingMatchId: String

    /**
     * Guards the join of a new table. A SUCCESS status starts at most one join until
     * setTableJoinPending or a non-SUCCESS status clears it.
     */
    private var isConnected: Boolean = false
    private var activeDialog: Dialog? = null

    private var balanceLiveData: MutableLiveData<Float> = MutableLiveData()
    private var temperatureLiveData: MutableLiveData<Int> = MutableLiveData()

    private var ambientTemperatureSensor: Sensor? = null

    /**
     * Marks every existing flag true and adds no keys. It runs on each pause.
     */
    private fun markAllReady() {
        bottomSheetFlags.forEach { (key, _) ->
            bottomSheetFlags[key] = true
        }
    }

    private fun onJoinStatusChanged() {
        // Runs after each player data update. Without match data or a join status, nothing
        // changes.
        if (!::matchData.isInitialized) return
        if (matchData.playerSelfInfo?.joinMatchData?.status == null) return

        val joinMatchData = matchData.playerSelfInfo?.joinMatchData ?: return
        val isSuccess = joinMatchData.status == "SUCCESS"

        // SUCCESS starts JoinNewTableCoroutine, unless a join is already marked as running. Any
        // other status clears the mark, so the next SUCCESS can start a join again.
        when {
            isSuccess -> {
                if (isConnected) return

                isConnected = true
                lifecycleScope.launch {
                    JoinNewTableCoroutine(joinMatchData, this@GameHostCF)
                }
            }

            else -> {
                isConnected = false
            }
        }
    }

    private fun onJoinStateChanged(enabled: Boolean?) {
        if (enabled == true) sheetController.setEnabled(true)
    }

    private fun checkOrientation(game: Game, onSuccess: () -> Unit) {
        val currentOrientation = resources.configuration.orientation

        // A missing orientation counts as portrait. An unknown value takes the current orientation
        // as required, so the check passes at once.
        val requiredOrientation: Any = when (game.orientation ?: "PORTRAIT") {
            "PORTRAIT" -> Configuration.ORIENTATION_PORTRAIT
            "LANDSCAPE" -> Configuration.ORIENTATION_LANDSCAPE
            else -> currentOrientation
        }

        val isOrientationCorrect = currentOrientation == requiredOrientation

        // The requested orientation is applied in every case. For example, a LANDSCAPE game on a
        // portrait screen gets landscape requested, and onSuccess is not called this time.
        applyRequestedOrientation(game)

        if (isOrientationCorrect) {
            onSuccess.invoke()
        }
    }

    private suspend fun showReconnected() {
        // Acts only while the reconnect dialog exists and is showing, and the activity is not
        // finishing.
        if (!::reconnectDialog.isInitialized || isFinishing) return
        if (!reconnectDialog.isShowing) return
        if (::reconnectingBinding.isInitialized) {
            reconnectingBinding.apply {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The connected state shows a Wi-Fi or mobile icon to match the current network
                // and stays visible for 1.5 seconds before the dialog is dismissed.
                val iconRes = when {
                    connectivityManager.isWifiConnected -> R.drawable.ic_wifi_green
                    else -> R.drawable.ic_mobile_data
                }
                setProgressValue(iconRes)
                setMessage(getString(R.string.label_connected))
                setIconResId(R.color.credit_color)
                setVisible(false)
                delay(1500)
            }
        }
        AnalyticsTracker.dismissReconnectingDialog()
        reconnectDialog.dismissIfNotFinishing()
    }

    private fun navigateToDeepLink(link: String) {
        val uri = Uri.parse(link)
        if (mNavController.graph.hasDeepLink(uri)) goToHome2(deeplink = link)
    }

    private suspend fun fetchTournament(): Boolean {
        // The trace is stopped in finally, so every return path ends it.
        val sessionTrace = PerformanceTracer.startTrace("GameHostCF_FetchTournament")
        try {
            connectingMatchId = resolveSessionId()
            val isMulti = sessionHelper.isMultiplayer
            // A single-table session uses the tournament id from the arguments. A blank id, a null
            // result or any exception falls back to the tournament passed in the arguments.
            if (!isMulti) {
                if (args.tournamentId.isBlank()) return loadTournamentFromArgs()
                return try {
                    val tournament = liveTableView.fetchTournament(args.tournamentId)
                    AnalyticsTracker.logFetchTournament(
                        "args.tournamentId",
                        null, args.tournamentId, sessionViewModel.gameId, tournament != null,
                        MultiPlayerSessionManager.socketState.value?.name
                    )
                    if (tournament != null) {
                        sessionHelper.addTournament(tournament)
                        true
                    } else {
                        loadTournamentFromArgs()
                    }
                } catch (e: Exception) {
                    loadTournamentFromArgs()
                }
            }
            // A multiplayer session looks up the tournament id on the game controller saved for
            // the resolved match. Without that controller or tournament the fetch fails, and
            // onCreate sends the player home.
            val session = MultiPlayerSessionManager.getGameControllers()
            val tournamentId = session?.get(connectingMatchId)?.tournamentId
            if (tournamentId != null) {
                val tournament = liveTableView.fetchTournament(tournamentId)
                if (tournament != null) {
                    sessionHelper.addTournament(tournament)
                    AnalyticsTracker.logFetchTournament(
                        "shouldJoinMatchesFromBackup",
                        connectingMatchId, tournamentId, null, true,
                        MultiPlayerSessionManager.socketState.value?.name
                    )
                    return true
                }
            }
            AnalyticsTracker.logFetchTournament(
                "shouldJoinMatchesFromBackup",
                connectingMatchId, tournamentId, null, false,
                MultiPlayerSessionManager.socketState.value?.name
            )
            return false
        } finally {
            sessionTrace.stop()
        }
    }

    private fun onThemeChanged(hudTheme: HUDTheme) {
        // The HUD is redrawn first, with the new tint colors already in the LiveData, and the
        // guides are moved after.
        updateHud()
        applyHudTheme(hudTheme)
    }

    private fun loadTournamentFromArgs(): Boolean {
        // Succeeds only when a tournament was passed in the arguments, and adds that tournament to
        // the helper.
        AnalyticsTracker.logFetchTournament(
            "fetchTournamentFromArgs",
            null, null, null,
            args.tournament != null,
            MultiPlayerSessionManager.socketState.value?.name
        )
        val fallbackTournament = args.tournament
        fallbackTournament?.let { sessionHelper.addTournament(it) }
        return fallbackTournament != null
    }

    private fun onPingChanged(ping: Int) {
        val pingText = ping.toString()
        // The ping value is turned into a quality indicator, which is sent to the game's socket
        // listener and used for the toolbar's color and ring.
        val indicator: PingIndicator = PingMonitor.indicatorFor(ping)
        val model = PingModel(
            pingRate = pingText,
            pingIndicator = indicator,
        )

        try {
            val client = MultiPlayerSessionManager.getMultiPlayClient(
                MultiPlayerSessionManager.getActiveMatchId()
            )
            client?.socketListener?.onPingData(model)
        } catch (error: AbstractMethodError) {
            Logger.e(getObjectTag(), error.stackTraceToString())
        }

        if (::binding.isInitialized) {
            binding.apply {
                // The label is two lines, "Ping" above the value; a ping of 85, for example, shows
                // "Ping" over "85".
                toolbar.setSubLabel("Ping" + "\n" + ping.toString())
                toolbar.setTextColor(androidx.core.content.ContextCompat.getColor(
                    this@GameHostCF,
                    pingIndicatorColor(model.pingIndicator)
                ))
                toolbar.setIcon(androidx.core.content.ContextCompat.getDrawable(
                    this@GameHostCF,
                    pingIndicatorDrawable(model.pingIndicator)
                ))
            }
        }
    }

    private fun filterRejoinTables(rejoinTablesResponse: Resource<CardCollection>): List<String> {
        // Match ids from every card are collected into a set, so an id listed on several cards
        // counts once. A response without data yields an empty list.
        val matchIds = LinkedHashSet<String>()
        val currentControllers = MultiPlayerSessionManager.getGameControllers()
        val sessionIds = currentControllers?.keys
        val orderedIds = mutableListOf<String>()
        rejoinTablesResponse.data
            ?.cardList
            ?.map { it.matchList }
            ?.forEach { matches ->
                if (matches != null) matchIds.addAll(matches.mapNotNull { it.matchId })
            }

        if (sessionIds != null) {
            // The result follows the session controllers' order. For example, response ids {a, b,
            // c} and controller keys {c, d, a} give [c, a].
            orderedIds += sessionIds.filter { it in matchIds }
        }

        return orderedIds
    }

    private fun onTableSelected(params: TableLaunchParams) {
        val tournament = tournamentProvider()

        val analyticsProps = tournament.buildAnalyticsProps()
        val tablePath = params.tablePath
        val screenName = tablePath

        // An empty table path is only logged, with the reason "TablePath is empty", and no switch
        // is attempted.
        AnalyticsTracker.logTableSelected(
            if (params.tablePath.isNotEmpty()) "" else "TablePath is empty",
            screenName,
            analyticsProps
        )
        if (params.tablePath.isNotEmpty()) {
            switchToTable(params)
        }
    }

    private fun resolveSessionId(): String {
        // Multiplayer sessions prefer the session's first match id and fall back to the launch
        // match id when it is empty. Single-table sessions always use the launch id.
        val firstMatchId = MultiPlayerSessionManager.firstMatchId
        return when {
            sessionHelper.isMultiplayer ->
                if (firstMatchId.isEmpty()) args.matchId else firstMatchId

            else -> args.matchId
        }
    }

    private fun applyRequestedOrientation(game: Game) {
        // Landscape games use sensor landscape, so either landscape side is allowed. Unknown
        // values leave the orientation unspecified.
        requestedOrientation = when (game.orientation ?: "PORTRAIT") {
            "PORTRAIT" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun registerHardwareListeners() {
        // The thermal monitor receives the telemetry supplier and the mute action, and it also
        // becomes the game's notification controller.
        batteryThresholds = ThermalMonitor(
            lifecycleScope,
            ::deviceTelemetry,
            ::muteAllVideo
        )
        sessionHelper.services.gameNotifyController = batteryThresholds
        val manager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        ambientTemperatureSensor = manager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)

        batteryReceiver = BatteryTemperatureMonitor()

        // Each device reading that changes re-runs the device status report.
        observe(batteryLevel, this) { applyVolume() }
        observe(temperatureLiveData, this) { applyVolume() }
        observe(balanceLiveData, this) { applyVolume() }
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Registers the ambient temperature sensor at the normal rate with a two-microsecond
        // maximum report latency. The result is null when there is no sensor manager.
        val sensorRegistered = sensorManager?.registerListener(
            sensorListener,
            ambientTemperatureSensor,
            SensorManager.SENSOR_DELAY_NORMAL,
            2
        )

        Logger.d(getObjectTag(), "DeviceStates: cpu: temp sensor registered $sensorRegistered")

    }

    /**
     * Set in onTimeLeft together with reconnectDialog, when the dialog is first created.
     */
    private lateinit var reconnectingBinding: ReconnectingDialogBinding

    private var disconnectCountdown: Int = 0

    /**
     * Another name for the host view model, used where game client config is loaded.
     */
    private val gameLoader get() = viewModel

    private var batteryTemperatureLevel = MutableLiveData<Int>()

    private fun buildTelemetryMap(): MutableMap<String, Any?> {
        // The current device readings by name. Missing readings stay as null entries here, and
        // deviceTelemetry drops them.
        return mutableMapOf(
            "temperature_level" to balanceLiveData.value,
            "battery_level" to batteryLevel.value,
            "battery_temperature" to temperatureLiveData.value,
            "isPlugged" to isLoadingTable,
            "battery_threshold" to batteryThresholds?.avDeviceConfig?.lowPerc,
            "temp_threshold" to batteryThresholds?.avDeviceConfig?.overheatingTemp
        )
    }

    private fun bindTournament(tournament: Tournament) {
        // The loading card names the game while the bundle loads.
        currentBundleId = "Loading ${tournament.game.displayName()}"
        Logger.i(getObjectTag(), "joinIntent_args ${sessionViewModel.joinIntentArgs}")

        // From here on, each HUD model change redraws the HUD.
        this.hudModelLiveData.observeChanges(this) {
            updateHud()
        }

        binding.setOnline(true)

        binding.setVip(true)

        val defaultButton = ButtonDetail()
        // Default action buttons stand in until the server sends its own in the first player data
        // update.
        actionButtons = ActionButtons(
            ButtonDetail(false),
            defaultButton,
            defaultButton,
            defaultButton,
            defaultButton,
            ButtonDetail(false),
            HamburgerUgcInfo(false, ""),
            defaultButton,
            defaultButton
        )
        binding.setRank(Color.parseColor("#728EE3"))
        binding.setScore(Color.parseColor("#1C1C34"))
        binding.setPosition(ContextCompat.getColor(this, R.color.indigo))

        binding.setItemClickListener {
            showHudMenu()
        }

        sheetController.configureFtue(
            sessionViewModel.spectateFtueEnabled, sessionViewModel.buyInFtueEnabled,
        )

        val config = sessionViewModel.ftueContent
        if (null != config) {
            sheetController.setDurations(
                config.spectateDurationInSec,
                config.buyInDurationInSec
            )
        }

        // A new controller replaces the one from onCreate. Loading states posted by startGame go
        // to this one.
        uiController = GameUIController()
        binding.recyclerView.setController(uiController)

        // Cleared first, so a config from an earlier tournament is never used.
        gameLoader.gameClientConfig = null

        startGame(tournament.game)

        // With neither a config id nor a config document id, the join starts at once. Otherwise
        // the config document is fetched first, then the game document by config id. The join
        // happens even when both fetches return null; for example, a document id whose fetch
        // fails, with a config id present, joins with the game document's config.
        when {
            tournament.gameClientConfigId.isNullOrBlank() && sessionViewModel.gccDocumentId == null -> {
                joinTournament(tournament)
            }

            else -> lifecycleScope.launch {
                // Attempt game client config fetch and await completion
                val gcc =
                    sessionViewModel.gccDocumentId?.let {
                        gameLoader.fetchGccDocument(
                            it,
                            tournament.buildAnalyticsProps()
                        )
                    }?.data
                if (null != gcc) {
                    gameLoader.gameClientConfig = gcc
                    joinTournament(tournament)
                } else {
                    val gameClientConfigId = tournament.gameClientConfigId
                    if (gameClientConfigId == null) {
                        gameLoader.gameClientConfig = null
                        joinTournament(tournament)
                    } else {
                        gameLoader.fetchGameDocument(
                            tournament.game.id,
                            gameClientConfigId,
                            tournament.buildAnalyticsProps()
                        )
                            ?.data
                            .also {
                                // Assigned even when the fetch returned nothing, leaving the
                                // config null.
                                gameLoader.gameClientConfig = it
                            }
                        joinTournament(tournament)

                    }
                }
            }
        }
        MultiPlayerSessionManager.setMatchCallbacks(null)
        // Only non-release builds show the debug overlay, refreshed each second by the clock sync;
        // release builds clear the text.
        if (BuildConfig.BUILD_TYPE != "release") {
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            ClockSync.secondPeriod.observeChanges(
                this,
            ) { timeZone ->
                updateTimeText(tournament, this@GameHostCF, sdf, timeZone)
            }
        } else {
            binding.setName("")
        }
        // Entering a UGC cash format table marks the social FTUE flow as not pending.
        if (tournament.safeSubType == "CashFormatUGC") {
            UserPrefs.hasSocialFtueFlow = false
        }
    }

    /**
     * The when covers every indicator value, so a new indicator value needs its own ring here and
     * a color below.
     */
    private fun pingIndicatorDrawable(indicator: PingIndicator): Int = when (indicator) {
        PingIndicator.GOOD -> R.drawable.bg_circle_outline_green
        PingIndicator.OK -> R.drawable.bg_circle_outline_orange
        PingIndicator.BAD -> R.drawable.bg_circle_outline_red
    }

    private fun pingIndicatorColor(indicator: PingIndicator): Int = when (indicator) {
        PingIndicator.GOOD -> R.color.ping_indicator_good_color
        PingIndicator.OK -> R.color.ping_indicator_ok_color
        PingIndicator.BAD -> R.color.ping_indicator_bad_color
    }

    private fun showConnectionDialog(entryPoint: String, entrySection: String) {
        // Other sheets are disabled while the invite sheet is open. The sheet's dismissal or
        // buttons re-enable them through the listener callbacks.
        sheetController.setEnabled(false)
        val dialog = InvitePlayersBottomSheet.newInstance(
            matchData,
            tournamentProvider.invoke(),
            args.tableId,
            args.houseId ?: "mega",
            args.inviteUsingHandleEnabled,
            args.privacyType,
            entryPoint,
            entrySection
        )
        dialog.setListener(this@GameHostCF)
        dialog.show(supportFragmentManager, InvitePlayersBottomSheet.TAG)

        // Shown through the join lock, after any server dialogue being handled finishes.
        launchSessionLocked(dialog)
    }

    // Debug overlay text: match or tournament id, current time and server config
    private fun updateTimeText(tournament: Tournament, activity: GameHostCF, sdf: SimpleDateFormat, timeZone: Long?) {
        // MTG tables show the active match id, other tables the tournament id. Both show the
        // clock-synced time and the server config label on a second line.
        activity.binding.setName(if (tournament.tournamentConfig?.isMtgEnabled == true) {
            "MId: ${MultiPlayerSessionManager.getActiveMatchId()} ${sdf.format(Date(ClockSync.correctedTimeMillis))}" +
                    "\n DF: ${tournament.gameServerConnectionConfig?.label}"
        } else {
            "TId: ${activity.sessionViewModel.tournamentId} ${
                sdf.format(
                    Date(
                        ClockSync.correctedTimeMillis
                    )
                )
            }" +
                    "\n DF: ${tournament.gameServerConnectionConfig?.label}"

        })
    }

    /**
     * Opens the HUD menu with a haptic tap. Each option is a local function passed by reference to
     * the menu dialog, which calls the one the player picks.
     */
    private fun showHudMenu() {
        val view = binding.toolbar.root
        view.performHaptic(true)
        AnalyticsTracker.trackHudMenuOpened(
            tournamentId = sessionViewModel.tournamentId,
            subType = tournamentProvider.invoke().safeSubType,
            matchId = MultiPlayerSessionManager.getActiveMatchId(),
            props = tournamentProvider.invoke().buildAnalyticsProps(),
        )

        fun onMenuSessionOpen() {
            AnalyticsTracker.trackSessionOptionClicked(
                tournamentId = sessionViewModel.tournamentId,
                entry = "TournamentMenuOptions",
                subType = tournamentProvider.invoke().safeSubType,
                props = tournamentProvider.invoke().buildAnalyticsProps(),
            )
            MultiPlayerSessionManager.sendRequest750()
        }

        fun onMenuLeave() {
            AnalyticsTracker.trackLeaveClicked(
                tournamentId = sessionViewModel.tournamentId,
                entry = "TournamentMenuOptions",
                subType = tournamentProvider.invoke().safeSubType,
                props = tournamentProvider.invoke().buildAnalyticsProps(),
            )
            leaveCurrentTable()
        }

        fun onMenuLiveTables() {
            AnalyticsTracker.trackLiveTablesClicked(
                tournamentId = sessionViewModel.tournamentId,
                entry = "TournamentMenuOptions",
                props = tournamentProvider.invoke().buildAnalyticsProps(),
            )
            showLiveTables(FindTableOptions(true))
        }

        fun onMenuHide() {
            MultiPlayerSessionManager.exitGame(true)
        }

        // Copies the invite code only when the match data has one. The click is tracked either
        // way.
        fun onMenuCopy() {
            matchData.ugcInfo?.ugcInviteCode?.let {
                copyToClipboard(it)
                showShortToast("Copied!")
            }
            AnalyticsEvents.trackClick(
                entrySection = "Game Host CF HUD",
                entryPoint = "COPY Game Host CF HUD",
                tournamentId = sessionViewModel.gameId,
                props = tournamentProvider.invoke().buildAnalyticsProps()
            )
        }

        fun onMenuShare() {
            lifecycleScope.launch {
                ShareInviteCoroutine()
            }
        }

        fun onMenuAddTable() {
            AnalyticsTracker.trackAddTableClicked(
                entrySection = "Game Host CF HUD",
                tableId = MultiPlayerSessionManager.matchCount,
                props = tournamentProvider.invoke().buildAnalyticsProps()
            )
            showLiveTables(
                FindTableOptions(
                    entryPoint = "Game Host CF HUD",
                    findTableIntentType = FindTableListRequest.IntentType.ADD_TABLE
                )
            )
        }

        // The leave is tracked with the active match and the match count before the whole game
        // exits.
        fun onMenuLeaveGame() {
            with(AnalyticsTracker) {
                val manager = MultiPlayerSessionManager
                trackLeaveGameClicked(
                    entrySection = "Game Host CF HUD",
                    tableId = manager.getActiveMatchId(),
                    count = manager.matchCount,
                    props = tournamentProvider.invoke().buildAnalyticsProps()
                )
            }.also { MultiPlayerSessionManager.exitGame(true) }
        }

        // The invite code is empty when no match data has arrived yet.
        showMultiplayerMenuDialog(
            this,
            if (this::matchData.isInitialized) matchData.ugcInfo?.ugcInviteCode else "",
            actionButtons,
            ::onMenuSessionOpen,
            ::onMenuLeave,
            ::onMenuLiveTables,
            ::onMenuHide,
            ::onMenuCopy,
            ::onMenuShare,
            ::onMenuAddTable,
            ::onMenuLeaveGame
        )
    }

    private var navController2: NavController? = null

    private fun showUgcDialog(entryPoint: String, entrySection: String) {
        // Same flow as the connection dialog, but for private tables: other sheets are disabled
        // and the sheet is shown through the join lock.
        sheetController.setEnabled(false)
        val sheet = InvitePlayerBottomSheet.newInstance(
            matchData,
            tournamentProvider(),
            entryPoint,
            entrySection
        )
        sheet.setListener(this)
        sheet.show(supportFragmentManager, InvitePlayerBottomSheet.TAG)
        launchSessionLocked(sheet)
    }
    /** Leaves the table for the main screen, ending the match first when asked. */
    internal fun goToHome(sendGameExitEvent: Boolean = false) = goToHome2(sendGameExitEvent)

    private fun goToHome2(
        sendGameExitEvent: Boolean = false,
        deeplink: String? = null,
        rewardAmount: Double = 0.0,
        isExitTable: Boolean = false,
        tournamentFetched: Boolean = false
    ) {
        Logger.d(TAG, "goToHome() called")
        // A positive reward is saved in preferences and marked as coming from a bot game, so the
        // main screen can read it after this activity finishes.
        if (rewardAmount > 0) {
            UserPrefs.rewardAmount = rewardAmount.toFloat()
            UserPrefs.isRewardFromBotGame = true
        }

        if (SocialOnboardingManager.isEnabled) {
            SocialOnboardingManager.advanceStep()
        }

        // The exit runs in order: optionally end the match, end the trace, disconnect, clear the
        // referral id, launch the main screen, and only then finish.
        lifecycleScope.launch {

            if (sendGameExitEvent) {
                // The host going home hears no more of the session (as LaunchMainActivityCoroutine has it): the leave
                // that this exit hands back (at once where the socket is already disconnected) takes it home no second time.
                MultiPlayerSessionManager.setGameCallbacks(null)
                MultiPlayerSessionManager.exitGame(false)
                AnalyticsTracker.instance.logMatchEnd(source = 1)
            }
            RideTrace.end()
            MultiPlayerSessionManager.disconnect2()

            ReferAndEarnData.referAndEarnId = null

            LaunchMainActivityCoroutine(
                sendGameExitEvent, isExitTable, this@GameHostCF, deeplink, rewardAmount, tournamentFetched
            )
            finish()
        }
    }

    // MultiPlayerSessionManager.GameCallbacks methods

    override fun onPlayerInfoUpdate(
        matchId: String,
        opCode: Long,
        mData: ClientPlatformData
    ) {
        // Ignores data for matches other than the active one, and all data until the game has
        // started.
        if (matchId != MultiPlayerSessionManager.getActiveMatchId() || !isGameEnded) return

        matchData = mData
        Logger.d(
            TAG,
            "handleSISOMatchData type: ${matchData.dialogueData?.type} showDialog: ${matchData.dialogueData?.showDialogue} title: ${matchData.dialogueData?.title} subTitle: ${matchData.dialogueData?.subTitle}"
        )
        Logger.d(
            TAG,
            "handleSISOMatchData joinMatch: ${matchData.playerSelfInfo?.joinMatchData?.matchId} ${matchData.playerSelfInfo?.joinMatchData?.status} ${matchData.playerSelfInfo?.joinMatchData?.tablePath}"
        )

        // Published to the helper, so other screens read the same platform data.
        sessionHelper.platformDataState.setValue(mData)

        val roomId: String? = mData.contestDetails?.roomId
        AnalyticsTracker.setCurrentSource(roomId?.takeIf { it.isNotBlank() })
        Logger.d(TAG, "RoomId" + mData.contestDetails?.roomId + ", ContestDetails: " + mData.contestDetails)

        // Handle notifications
        if (matchData.notifications.isNotEmpty()) {
            // Only the first notification is considered. Type 1 with TDS props shows the TDS
            // notice; anything else, or an empty list, hides it.
            val notification = matchData.notifications[0]
            Logger.d(TAG, "notification_request: show notification, $notification")
            // Handle only tds notification
            if (notification.type == 1L && notification.tDSProps != null) {
                binding.setMuted(true)
                binding.setTimestamp(notification.type)
                binding.setTdsProps(notification.tDSProps)
                // Tracking only the first event, when tds is shown
                val tdsKey = "${notification.id}-TDS-NotificationShown"
                // Keyed by notification id, so the analytics event is sent once per notification
                // even though the data repeats on every update.
                if (bundleLoadedFlags[tdsKey] != true) {
                    bundleLoadedFlags[tdsKey] = true
                    val entryPoint = args.entryPoint
                    val tdsProps = notification.tDSProps

                    AnalyticsTracker.trackTdsNotification(
                        entryPoint,
                        "TDS",
                        tdsProps?.winningInfo?.amountStr?.extractMoneyAmount(),
                        tdsProps?.tDSInfo?.amountStr?.extractMoneyAmount(),
                        tdsProps?.finalWinningInfo?.amountStr?.extractMoneyAmount(),
                        tournamentProvider().buildAnalyticsProps()
                    )
                }
            } else {
                Logger.d(TAG, "notification_request: Notification type not matched")
                binding.setMuted(false)
            }
        } else {
            Logger.d(TAG, "notification_request: hide notification")
            binding.setMuted(false)
        }

        dialogue = mData.dialogueData

        actionButtons = mData.userActions

        // The menu button stays on unless the server explicitly disables the hamburger menu.
        binding.setVip(!(actionButtons?.hamburgerMenu?.disabled == true))

        onJoinStatusChanged()

        hudModelLiveData.value?.let { hudModel ->
            val opponent = hudModel.opponent
            // Each update copies the scores and sets ranks. With two players the opponent gets the
            // other rank (1 becomes 2 and 2 becomes 1); with any other count the opponent's rank
            // is 999.
            if (opponent != null && opponent.playerId.isNotEmpty()) {
                hudModelLiveData.setValue(
                    hudModel.copy(
                        self = hudModel.self.copy(
                            score = hudModel.self.score,
                            rank = hudModel.rankInfo.rank
                        ),
                        opponent = opponent.copy(
                            score = opponent.score,
                            rank = if (hudModel.rankInfo.totalPlayers == 2) (hudModel.rankInfo.rank % 2) + 1 else 999
                        )
                    )
                )
            } else {
                hudModelLiveData.setValue(
                    hudModel.copy(
                        self = hudModel.self.copy(
                            score = hudModel.self.score,
                            rank = hudModel.rankInfo.rank
                        )
                    )
                )
            }
        }

        lifecycleScope.launch {
            // Shows the reconnected state first. It waits 1.5 seconds when the reconnect dialog is
            // up, so the dialogue appears after the dialog closes.
            showReconnected()
            joinMutex.withLock {
                matchData.dialogueData?.let {
                    it.getDialogModel().let { model ->
                        if (model is BottomSheetData.WaitingNextRoundBS) {
                            MultiPlayerSessionManager.getPendingMatchIds().add(matchId)
                        }
                        sheetController.handleDialogue(matchId, mData, model)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // getAndSet makes the invite flow run only on the first update. PUBLIC tables open the
            // connections sheet, other tables the invite sheet, unless the arguments skip it.
            if (startedFlag.getAndSet(false)) {
                val skipInviteFlow = args.skipInviteFlow
                Logger.d(TAG, "invite: skipInviteFlow: $skipInviteFlow")
                if (!skipInviteFlow) {
                    if (args.privacyType == "PUBLIC") {
                        showConnectionDialog(args.entryPoint, args.entrySection)
                    } else {
                        showUgcDialog(args.entryPoint, args.entrySection)
                    }
                }
            }
        }
    }

    override fun onLeave(leaveGameReason: MultiPlayerSessionManager.LeaveGameReason) {
        // Table and game exits both go home and end the match; a table exit is flagged as such.
        // Other reasons are ignored.
        when (leaveGameReason) {
            MultiPlayerSessionManager.LeaveGameReason.TABLE_EXIT -> {
                goToHome2(
                    sendGameExitEvent = true,
                    isExitTable = true
                )
            }

            MultiPlayerSessionManager.LeaveGameReason.GAME_EXIT -> {
                goToHome2(
                    sendGameExitEvent = true
                )
            }

            else -> {
            }
        }
    }

    internal fun isLoaded() = isGameLoaded

    internal fun getPlatformData(): ClientPlatformData = matchData

    internal fun getGameRepository() = sessionHelper

    internal fun getUgcView() = ugcController

    /** The invite link once fetched, so later shares send it at once. */
    private var inviteLink = ""

    /**
     * Returns the cached invite link.
     */
    internal fun getSelectedMatchId() = inviteLink

    internal fun setSelectedMatchId(link: String) {
        inviteLink = link
    }

    /** A new table's join stays pending, and a repeated SUCCESS starts no second join, until this clears it. */
    internal fun setTableJoinPending(pending: Boolean) {
        isConnected = pending
    }

    private var readyForShowOverlays = false
    private val bundleLoadedFlags = hashMapOf<String, Boolean>()

    private var hadBatteryTemperatureReading = false
    private var tableResource: Resource<TableState>? = null
    private var matchId: String? = null
    private lateinit var gameStateDialog: Dialog
    private var isResultShown = false
    private var gameSessionId: String? = null
    private var isGameLoaded = false
    private var countdownObserver: MutableLiveData<Int>? = null
    private val dataRepository get() = contactSyncViewModel

    override fun onBottomSheetDismissed(bsType: String, cancelled: Boolean) {
        // Dismissing a top-up or buy-in sheet sends the request again and re-enables sheets. A
        // sit-out holds sheets off for 1.5 seconds. Payment dismissals re-enable sheets, a deposit
        // only when it was cancelled.
        when (bsType) {
            "TOP_UP" -> if (cancelled) {
                MultiPlayerSessionManager.sendRequest750()
                sheetController.setEnabled(true)
            }
            "SIT_OUT" -> lifecycleScope.launch {
                sheetController.setEnabled(false)
                delay(1500)
                sheetController.setEnabled(true)
            }
            "PAYMENT_DEPOSIT" -> if (cancelled) {
                sheetController.setEnabled(true)
            }
            "PAYMENT_SUCCESS" -> sheetController.setEnabled(true)
            "BUY_IN" -> {
                MultiPlayerSessionManager.sendRequest750()
                sheetController.setEnabled(true)
            }
        }
    }

    override fun onTimeLeft(timeLeft: Int) {
        Logger.e(getObjectTag(this), "disconnection time left $timeLeft, $isPaused")
        // Countdown updates are shown only while isPaused is false, and a negative time left is
        // ignored.
        if (!isPaused) {
            disconnectCountdown = 0
            if (timeLeft >= 0) {
                try {
                    lifecycleScope.launch {
                        val res = if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isWifiConnected) {
                            R.drawable.ic_no_wifi
                        } else {
                            R.drawable.ic_no_mobile_data
                        }
                        // The dialog is created once, and later countdowns reuse it and its
                        // binding.
                        if (!this@GameHostCF::reconnectDialog.isInitialized) {
                            val errMsg = getString(R.string.label_no_internet)
                            val dialogs = showReconnectingDialog(this@GameHostCF, errMsg, res, R.color.error_red)
                            reconnectDialog = dialogs.first
                            reconnectingBinding = dialogs.second
                            // When shown, the dialog is dismissed at once if the network is back
                            // and the player is only spectating.
                            reconnectDialog.setOnShowListener { di -> dismissReconnectDialog(this, di) }
                        }
                        // The dialog view is logged and refreshed only when it is not already
                        // showing, so repeated countdown ticks do not restart it.
                        if (!reconnectDialog.isShowing) {
                            AnalyticsTracker.logReconnectingDialogViewed(tournamentProvider().buildAnalyticsProps())
                            reconnectingBinding.apply {
                                setProgressValue(res)
                                setMessage(getString(R.string.label_no_internet))
                                setIconResId(R.color.error_red)
                                setVisible(true)
                            }
                            reconnectDialog.show()
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    Logger.e(getObjectTag(this), "reconnect dialog error", e)
                }
            }
        }
    }

    override fun isConnected(connected: Boolean) {
        Logger.i(getObjectTag(this), "isSocketConnected $isPaused : connected: $connected")
        // Stores the connection flag in isPaused, which onTimeLeft checks. A connected report also
        // shows the reconnected state.
        isPaused = connected
        if (connected) {
            lifecycleScope.launch {
                showReconnected()
            }
        }
    }

    /**
     * Calling super.onCreate with null instead of the saved state keeps the fragment manager from
     * restoring fragments of an earlier instance. The rest of the setup runs before the tournament
     * fetch, which then starts the session or sends the player home.
     */
    @OptIn(ExperimentalTime::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        Logger.d(getObjectTag(this), "onCreate called $this")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_host_cf)
        // Until a tournament is bound, the HUD is off, the menu button is off, no notice is shown
        // and the tints are transparent.
        binding.setOnline(false)
        binding.setVip(false)
        binding.setTimestamp(-1L)
        binding.setRank(getTransparentColor())
        binding.setScore(getTransparentColor())
        binding.setPosition(getTransparentColor())
        mNavController = Navigation.findNavController(this, R.id.gameNavHost)
        mNavController.addOnDestinationChangedListener { c, dest, bundle ->
            onNavDestinationChanged(c, dest, bundle)
        }

        // Gives currentBundleId its loading label before anything reads it.
        currentBundleId = getString(R.string.label_loading)
        uiController = GameUIController()
        binding.recyclerView.setController(uiController)
        registerGameCallbacks()

        sessionHelper.playerState.postValue(PlayerStateViewModel.State.LOADING)

        lifecycle.addObserver(networkMonitor)
        AnalyticsTracker.logAppMemoryStats(AppSettings.count, AppSettings.ratio, MemoryUsage.getJavaHeapUsage(), AppSettings.offset, MemoryUsage.getNativeHeapUsage())
        // Friends games sync contacts and call logs on the IO dispatcher, off the main thread.
        if (sessionViewModel.isFriendsGame) {
            lifecycleScope.launch(Dispatchers.IO) {
                dataRepository.syncContacts(ContactsRepository(this@GameHostCF, contentResolver), CallLogRepository(this@GameHostCF))
            }
        }
        val userPrefs = UserPrefs
        // Records whether a reward amount was still pending, then clears it from preferences.
        if (userPrefs.rewardAmount > 0f) {
            hadBatteryTemperatureReading = true
        }
        userPrefs.rewardAmount = 0f

        lifecycleScope.launch {
            val isReady = fetchTournament()
            // With no tournament, the player sees a toast, the error is tracked and logged, and
            // the host goes home without sending an exit event.
            if (!isReady) {
                val message = "Your game could not be loaded. Please try again."
                showShortToast(message)
                val props = mapOf(
                    "is_tournament_fetch_timed_out" to false,
                    "is_tournament_null" to (sessionViewModel.tournament == null),
                    "is_tournament_id_blank" to (sessionViewModel.tournamentId.isBlank())
                )
                AnalyticsTracker.errorFound("GameScreenCF open", "Error in fetching tournament!", ErrorType.CLIENT_ERROR, props)
                Throwable("Error in fetching tournament!").logToCrashlytics()
                goToHome2(false, null, 0.0, false, false)
            } else {
                // The player's and the games' multi-table play, which the game (built once the bundle resolves) and the
                // live tables read from the session manager.
                sessionHelper.loadMtgEntryDescriptor().data?.let(MultiPlayerSessionManager::setMtgInfo2)
                startSession()
                bindTournament(tournamentProvider())
                if (RemoteConfigProvider.getInstance().getBoolean("enable_network_pings")) {
                    startPingMonitor()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(getObjectTag(this), "onDestroy called $this")
        // Restart or table switch clears the session. A configuration change with a game in
        // progress saves the controllers and keeps the session. A configuration change with no
        // game in progress clears it. Any other destruction ends the session.
        if (exitRequested || isChangingConfigurations) {
            if (!isChangingConfigurations || sessionHelper.gameInProgress.value != true) {
                MultiPlayerSessionManager.clearSession()
            } else {
                sessionHelper.retainSession = true
                val manager = MultiPlayerSessionManager
                manager.setGameControllers(HashMap(sessionHelper.services.megaGameControllerMap))
                val gameId = sessionViewModel.gameId
                val activeMatchId = manager.getActiveMatchId()
                val gameControllers = manager.getGameControllers()
                val gameNames = gameControllers?.map { it.key }
                AnalyticsTracker.logGameSessionSaved(gameId, activeMatchId, gameNames, AppSettings.count)
            }
        } else {
            MultiPlayerSessionManager.endSession()
        }
        // A state dialog still showing is dismissed so it does not outlive the activity.
        if (this::gameStateDialog.isInitialized && gameStateDialog.isShowing) {
            gameStateDialog.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // A real pause, not finishing, not a configuration change and not a friends game, pings
        // every client. It also opens the sit-out sheet without confirmation when a payment screen
        // is on top.
        if (!sessionViewModel.isFriendsGame && !isFinishing && !isChangingConfigurations) {
            MultiPlayerSessionManager.sendPingToAllClients()
            if (isPaymentFlowOpen()) {
                showAlteTixConfirm(true)
            }
        }
        markAllReady()
        // Unregistering throws when the receiver was never registered. That exception, and any
        // other, is swallowed.
        try {
            unregisterReceiver(batteryReceiver)
            sensorManager?.unregisterListener(sensorListener)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the battery receiver and temperature listener that onPause removed.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // The last argument is the maximum report latency in microseconds. If sensorManager is
        // null, nothing registers and the log shows null.
        val registered = sensorManager?.registerListener(sensorListener, temperatureSensor, SensorManager.SENSOR_DELAY_NORMAL, 2)
        Logger.d(getObjectTag(this), "DeviceStates: cpu: temp sensor registered $registered")
    }

    private fun dismissReconnectDialog(scope: CoroutineScope, di: DialogInterface) {
        // Returns unless the network is available and the player is spectating.
        if (!isNetworkAvailable(this) || !isSpectating()) {
            return
        }
        Logger.d(getObjectTag(scope), "Dismissing reconnectDialog on socket connection")
        reconnectDialog.dismiss()
    }

    private var playerCountLiveData: MutableLiveData<Int>? = null

    // ==========================================
    // LIFECYCLE & NAVIGATION
    // ==========================================

    override fun onStart() {
        super.onStart()
        // Runs only when matches were open at onStop and some match is pending. A card list whose
        // cards hold no matches, or no card list at all, forces an exit with a toast.
        if (isGameStarted && MultiPlayerSessionManager.getPendingMatchIds().isNotEmpty()) {
            lifecycleScope.launch {
                tournamentCards = sessionHelper.loadTournamentFlow()
                // Force an exit when no match is left, or when there is no card data at all
                tournamentCards?.data?.cardList?.let { cardList ->
                    val activeConflict = cardList.mapNotNull { it.matchList }.flatten().isEmpty()

                    if (activeConflict) {
                        AnalyticsTracker.logForceCashoutFromGame(
                            hostArgs.matchId,
                            MultiPlayerSessionManager.getActiveMatchId(),
                            MultiPlayerSessionManager.getGameControllers()?.map { it.key },
                            AppSettings.count,
                            true
                        )
                        showLongToast(getString(R.string.label_force_exit))
                        goToHome2(true)
                    }
                } ?: run {
                    AnalyticsTracker.logForceCashoutFromGame(
                        hostArgs.matchId,
                        MultiPlayerSessionManager.getActiveMatchId(),
                        MultiPlayerSessionManager.getGameControllers()?.map { it.key },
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
        // Recorded for onStart, which checks pending matches only when some match was open here.
        isGameStarted = MultiPlayerSessionManager.instance.matchCount > 0
    }

    override fun onActionButtonClicked(bsType: String, payload: Any?) {
        // The payload type depends on the sheet. FTUE_WINNING and END_TABLE carry the reward as a
        // Double.
        when (bsType){
            "FTUE_WINNING", "END_TABLE" ->
                goToHome2(rewardAmount = payload as Double)
            "PAYMENT_DEPOSIT" -> {
                // A string payload is a deep link followed from the main screen. Anything else
                // opens the deposit sheet after the location dialog, with an Int payload as the
                // default amount (0 otherwise), and dismisses and disables the current sheet.
                if(payload is String ) {
                    goToHome2(deeplink = payload)
                }else{
                    LocationDialogHelper.showLocationDialog(this, lifecycleScope, supportFragmentManager, {
                        navigateSafelyWithDirections(
                            mNavController,
                            R.id.emptyScreen,
                            DepositSheetDirections.create(
                                R.id.emptyScreen,
                                mNavController.currentDestination?.label?.toString() ?: "GameHostCF",
                                isForCashFormat = true,
                                gameName = tournamentProvider().game.name,
                                purchaseIntent = PurchaseIntent.TOPUP_INTENT.ordinal,
                                defaultAmount = payload as? Int?: 0
                            )
                        )
                    })
                    sheetController.dismissCurrent()
                    sheetController.setEnabled(false)
                }
            }
            "ALL_CONNECTIONS" -> {
                showViewAllConnections(payload as String)
            }

            "INVITE_PLAYERS" -> {
                showUgcDialog(hostArgs.entryPoint, hostArgs.entrySection)
            }
            "CONNECTIONS" -> {
                showConnectionDialog(hostArgs.entryPoint, hostArgs.entrySection)
            }
        }
    }

    /** The bundle's load result hands the game to the player fragment. */
    private fun tournamentJoinCallback(tournament: Tournament): (String?, String?, String?, Int?) -> Unit =
        { path, enginePath, className, numSamples ->
            Logger.d(TAG, "tournament ${tournament.id}: bundle resolved")
            showGamePlayer(path ?: "", enginePath, className ?: "", numSamples)
        }

    /** The device readings the thermal monitor reports, those with a value. */
    private fun deviceTelemetry(): Map<String, Any> =
        buildTelemetryMap().entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

    /** No video chat runs at the table in this build, so there is no video to mute. */
    private fun muteAllVideo() {
        Logger.d(TAG, "thermal alert: no table video to mute")
    }

    /** A deposit or payment screen is open over the table. */
    private fun isPaymentFlowOpen(): Boolean = mNavController.currentDestination?.id in setOf(
        R.id.depositBottomSheet, R.id.paymentModesBottomSheet, R.id.paymentScreen,
    )

    /** This player watches the table without a seat. */
    private fun isSpectating(): Boolean =
        hudModelLiveData.value?.self?.state == HUDPlayerState.VIEWING_TABLE

    private fun showPromptDialog() {
        PromptCoordinator(
            mNavController,
            supportFragmentManager,
            this
        )
    }

    private fun subscribeToEvents() {
        // Each state pair from the shared holder becomes the pair showVipSupportSheet reads: the
        // flag first, then the sheet argument.
        SharedStateHolder.state.observe(this) { (data, isConnected)->
            showVipSupportSheet(this, data to isConnected)
        }
    }

    // ==========================================
    // EVENT HANDLERS
    // ==========================================

    private val onShowLiveTablesUpdate = { data: FindTableOptions -> showLiveTables(data) }
    /**
     * A true value from the loading channel leaves the current table.
     */
    private val onBoolUpdate = { open: Boolean ->
        if (open) leaveCurrentTable()
    }
    /**
     * Opens a player's mini profile, except during FTUE.
     */
    private val onPidChanged = { pid: String? ->
        if (pid != null && !hostArgs.isFtue) {
            navigateToProfile(pid)
        }
        Unit
    }
    private val onEntryChanged = { pid: String? ->
        if (pid != null) {
            showHudMenu()
        }
    }

    /**
     * Errors from the session state always allow a rejoin. The pair's second value decides whether
     * exit also leaves the match.
     */
    private val onErrorPair = { data: Pair<String, Boolean>? ->
        if (data != null) handleTmtError(data.first, data.second, true)
        Unit
    }
    /**
     * Joins only when the request carries a match id, without leaving the current match.
     */
    private val onJoinTableMatch = { join: TableLaunchParams ->
        if (join.matchId.isNullOrBlank().not()) joinTable(join, false)
        Unit
    }

    // ==========================================
    // CALLBACKS & CONTROLS
    // ==========================================

    private fun noOpHook() {}
    /**
     * Refreshing shows the reconnected state; an error or anything not loaded returns home. A null
     * tournamentCards fails the isLoaded check, so it returns home too.
     */
    private fun runTableStateCheck() {
        lifecycleScope.launch {
            if (tournamentCards?.isLoading == true) {
                showReconnected()
            } else if (tournamentCards?.isError == true) {
                goToHome2(true)
            } else if (tournamentCards?.isSuccess != true) {
                goToHome2(true)
            }
        }
    }

    private val contactSyncViewModelLazy = lazy { contactSyncViewModel }
    private val sheetControllerLazy = lazy { sheetController }
    private val ugcViewModelLazy = lazy { ugcViewModel }
    private val bundleLoaderLazy = lazy { bundleLoader }
    private val viewModelLazy = lazy { viewModel }

    private val analyticsLazy: Lazy<Unit> = lazy { }

    private val progressHelper get() = contactSyncViewModelLazy.value
    private val scoreModel get() = scoreModelLazy.value
    private val ugcController get() = ugcViewModelLazy.value
    internal val liveTableView get() = tableViewModel
    private val roomHelper get() = bundleLoaderLazy.value
    /**
     * sessionHelper, gameLoader and viewModel all refer to the same GameHostCFViewModel instance.
     */
    private val sessionHelper get() = viewModelLazy.value

    private var isConnectedFlag = AtomicBoolean(false)

    private var refreshTrigger = MutableLiveData<Int>()

    private fun ensureLoaderReady() {
        analyticsLazy.value
    }

    // Shows the sheet for the active match while holding the join lock
    private fun launchSessionLocked(sheet: GameBottomSheet) {
        // Waits for the join lock, so a host sheet is handed over only after any server dialogue
        // being handled. The active match id is read once the lock is held.
        this@GameHostCF.lifecycleScope.launch {
            joinMutex.withLock {
                sheetController.showSheet(
                    sheet,
                    MultiPlayerSessionManager.instance.getActiveMatchId()
                )
            }
        }
    }

    override fun setSheetVisible(show: Boolean) {
        // Sheets opened by the host toggle whether the sheet manager may show dialogues.
        sheetController.setEnabled(show)
    }

    override fun onStartGame() {
    }

    fun getFlagMap(): HashMap<String, Boolean> {
       return bottomSheetFlags
    }

    override fun onBackPressed() {
        // The first press shows a warning and opens a two-second window; a second press inside it
        // exits the game. For example, presses at 0 and 1.5 seconds exit, while presses at 0 and
        // 2.5 seconds warn twice. Super is not called, so back never finishes the activity
        // directly.
        lifecycleScope.launch {
            if (isExiting) {
                MultiPlayerSessionManager.instance.exitGame(true)
            } else {
                Toast.makeText(this@GameHostCF, R.string.dont_press_back_alert, Toast.LENGTH_SHORT).show()
                isExiting = true
                delay(2000)
                isExiting = false
            }
        }
    }

    override fun onHudUpdate(hudModel: HUDModel) {
        // Runs in the lifecycle scope on the main thread, because setting a LiveData value
        // directly requires it. A PLAYING state also reads the analytics lazy value.
        lifecycleScope.launch {
            hudModelLiveData.value = hudModel
            scoreModel.serverScore = hudModel.self.score
            if (HUDPlayerState.PLAYING == hudModel.self.state) {
                ensureLoaderReady()
            }
        }
    }

    override fun onError(message: String) {
        // Closes the reconnect dialog if it is up, then shows a rejoin dialog where both choices
        // finish the activity.
        lifecycleScope.launch {
            if (this@GameHostCF::reconnectDialog.isInitialized) {
                if (reconnectDialog.isShowing) reconnectDialog.dismiss()
            }
            Logger.d(getObjectTag(), "TMT: ${message}")
            showRejoinDialog(
                this@GameHostCF,
                message,
                true,
                { finish() },
                { finish() },
            )
        }
    }

    companion object {
        /**
         * Created on first use from the class's simple name.
         */
        private val TAG by lazy { GameHostCF::class.java.simpleName }

        private fun showVipSupportSheet(
            host: GameHostCF,
            it: Pair<Boolean, String>
        ) {
            // Opens the VIP support sheet only when the flag is set, passing the second value as
            // its argument.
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
            host: GameHostCF,
            tablePoolResponse: LiveData<Resource<TableEntry>>,
            joinTable: TableLaunchParams,
            response: Resource<TableEntry>
        ) {
            // A success with a match id stops observing and relaunches the host on that table. A
            // success without one reopens live tables. A missing document also reopens live
            // tables, while other errors are only logged; both error cases stop observing. Loading
            // states are ignored.
            if (response.isSuccess) {
                val matchId = response.data!!.tableIdentifiers.matchId
                Logger.d(
                    getObjectTag(host),
                    "leaveMatchAndJoinTable $matchId"
                )
                if (response.data!!.tableIdentifiers.matchId.isNotEmpty()) {
                    tablePoolResponse.clearObservers(host)
                    AnalyticsTracker.logSwitchTable(
                        success = true,
                        tournamentId = matchId,
                        tournamentProperties = host.tournamentProvider().buildAnalyticsProps()
                    )
                    host.lifecycleScope.launch {
                        host.switchTable(response.data!!.id, matchId, joinTable)
                    }
                } else {
                    AnalyticsTracker.logSwitchTable(
                        success = false,
                        errorType = "SwitchTable",
                        errorMessage = "tableIdentifiers.matchId is empty",
                        tournamentId = matchId,
                        tournamentProperties = host.tournamentProvider().buildAnalyticsProps()
                    )
                    host.onShowLiveTablesUpdate(FindTableOptions())
                }
            } else if (response.isError) {
                tablePoolResponse.clearObservers(host)
                if (response.exception == FirestoreErrors.doesNotExistError) {
                    val errorMessage =
                        response.message + " errorType: " + FirestoreErrors.doesNotExistError.message
                    AnalyticsTracker.logSwitchTable(
                        success = false,
                        errorType = "SwitchTable",
                        errorMessage = errorMessage,
                        tournamentProperties = host.tournamentProvider().buildAnalyticsProps()
                    )
                    host.onShowLiveTablesUpdate(FindTableOptions())
                } else {
                    AnalyticsTracker.logSwitchTable(
                        success = false,
                        errorType = "SwitchTable",
                        errorMessage = response.message,
                        tournamentProperties = host.tournamentProvider().buildAnalyticsProps()
                    )
                    Logger.e(getObjectTag(host), "Failed to fetch matchId")
                }
            }
        }

        private fun updateUiData(
            host: GameHostCF,
            game: Game?,
            it: Int
        ) {
            // A progress of 0 shows an indeterminate loader, and any higher value shows a
            // determinate bar. The background comes from the game's preview image and the loader
            // image from the FTUE content.
            host.uiController.setData(
                LoadingState(
                    progress = it,
                    determinate = it > 0,
                    bgImageUrl = game?.previewImage(),
                    loadingImageUrl = host.sessionViewModel.ftueContent?.loaderContent?.imageUrl,
                    loadingText = host.currentBundleId
                )
            )
        }

        private fun handleResponseError(
            host: GameHostCF,
            error: ApiException2?
        ) {
            val errorType = error?.meta?.errorType
            // A fraud block is checked first and opens the collusion sheet with the block type. An
            // invalidated session shows the logout dialog. Other errors are ignored.
            when {
                errorType == "fraudBlock" -> CollusionDetailBottomSheet.newInstance(
                    blockingType = error?.meta?.blockType
                )
                    .show(host.supportFragmentManager, "")

                error?.isSessionInvalidated() == true -> showLogoutDialog(
                    host,
                    "api",
                    null,
                    null
                )
            }
        }
    }
}
