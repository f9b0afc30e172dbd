package com.pribenia.app.game.cf

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.PlayerStateViewModel
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getTransparentColor
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import app.game.host.GameHostArgs
import common.Resource
import app.config.RemoteConfigProvider
import app.contacts.CallLogRepository
import app.contacts.ContactsRepository
import data.DataRepository
import databinding.ActivityGameHostCfBinding
import app.dialogs2.DialogFactory
import logging.Logger
import app.memory.MemoryUsage
import model.TableState
import network.isNetworkAvailable
import app.prefs.UserPrefs
import app.analytics.AnalyticsTracker
import app.util.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks, BottomSheetClickHandler {
    private var hadBatteryTemperatureReading = false
    private var sensorManager: SensorManager? = null
    private var temperatureSensor: Sensor? = null
    private var batteryReceiver: BroadcastReceiver? = null
    private var tableResource: Resource<TableState>? = null
    private var disconnectCountdown = 0
    private var matchId: String? = null
    private var dialogue: Dialogue? = null
    private lateinit var uiController: GameUIController
    private lateinit var mNavController: NavController
    private lateinit var binding: ActivityGameHostCfBinding
    private lateinit var gameStateDialog: Dialog
    private var isResultShown = false
    private var isPaused = false
    private var exitRequested = false
    private val sessionViewModel: GameHostArgs by navArgs()
    private val sheetController: GameHostViewModel by viewModels()
    private var gameSessionId: String? = null
    private val sessionHelper: MultiPlayerSessionViewModel by viewModels()
    private val networkMonitor: NetworkMonitor by lazy { NetworkMonitor(this) }
    private val tournamentProvider: () -> Tournament
    private lateinit var currentBundleId: String
    private var isGameLoaded = false
    private var countdownObserver: MutableLiveData<Int>? = null
    private val dataRepository: DataRepository by lazy { DataRepository() }
    private var bottomSheetFlags: HashMap<String, Boolean>? = null
    private val sensorListener: SensorEventListener

    companion object

    /**
     * TOP_UP and PAYMENT_DEPOSIT re-enable controls only when cancelled, and BUY_IN always resends
     * the request. Unknown types are ignored.
     */
    override fun onBottomSheetDismissed(bsType: String, cancelled: Boolean) {
        when (bsType) {
            "TOP_UP" -> if (cancelled) {
                MultiPlayerSessionManager.sendRequest750()
                sheetController.setControlsEnabled(true)
            }
            "SIT_OUT" -> lifecycleScope.launch {
                sheetController.setControlsEnabled(false)
                delay(1500)
                sheetController.setControlsEnabled(true)
            }
            "PAYMENT_DEPOSIT" -> if (cancelled) {
                sheetController.setControlsEnabled(true)
            }
            "PAYMENT_SUCCESS" -> sheetController.setControlsEnabled(true)
            "BUY_IN" -> {
                MultiPlayerSessionManager.sendRequest750()
                sheetController.setControlsEnabled(true)
            }
        }
    }

    override fun onTimeLeft(timeLeft: Int) {
        Logger.e(getObjectTag(this), "disconnection time left $timeLeft, $isPaused")
        // Ticks that arrive while paused are ignored, and a negative timeLeft never shows the
        // dialog.
        if (!isPaused) {
            disconnectCountdown = 0
            if (timeLeft >= 0) {
                try {
                    lifecycleScope.g {
                        val res = if (networkMonitor.isWifiConnected()) {
                            R.drawable.ic_no_wifi
                        } else {
                            R.drawable.ic_no_mobile_data
                        }
                        // The reconnect dialog is built once and reused; later ticks only refresh
                        // its binding and show it again if hidden.
                        if (!this@GameHostCF::reconnectDialog.isInitialized) {
                            val errMsg = getString(R.string.label_no_internet)
                            val dialogs = DialogFactory.showReconnectingDialog(this@GameHostCF, errMsg, res, R.color.error_red)
                            reconnectDialog = dialogs.first
                            reconnectingBinding = dialogs.second
                            // As soon as the dialog shows, it closes itself again if the network
                            // is available and the user is spectating.
                            reconnectDialog.setOnShowListener { di -> dismissReconnectDialog(this, di) }
                        }
                        if (!reconnectDialog.isShowing) {
                            AnalyticsTracker.logReconnectingDialogViewed(buildAnalyticsProps(tournamentProvider()))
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
        // isPaused takes the connection flag, so while the socket is connected onTimeLeft skips
        // the reconnect dialog.
        isPaused = connected
        if (connected) {
            lifecycleScope.g {
                refreshTablesSuspend()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null rather than savedInstanceState means the framework restores no saved
        // fragment or navigation state, so the nav host starts fresh after every recreation.
        super.onCreate(null)
        Logger.d(getObjectTag(this), "onCreate called $this")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_host_cf)
        val vb = binding
        vb.setOnline(false)
        vb.setVip(false)
        vb.setTimestamp(-1L)
        vb.setRank(getTransparentColor(this))
        vb.setScore(getTransparentColor(this))
        vb.setPosition(getTransparentColor(this))
        mNavController = Navigation.findNavController(this, R.id.gameNavHost)
        mNavController.addOnDestinationChangedListener { c, dest, bundle ->
            onNavDestinationChanged(c, dest, bundle)
        }

        // Gives the lateinit currentBundleId a value before anything reads it; reading it
        // uninitialised would throw.
        currentBundleId = getString(R.string.label_loading)
        uiController = GameUIController()
        binding.recyclerView.setController(uiController)
        refreshGame()

        sessionHelper.playerState.q(PlayerStateViewModel.State.LOADING)

        lifecycle.addObserver(networkMonitor)
        AnalyticsTracker.logAppMemoryStats(AppSettings.count, AppSettings.ratio, MemoryUsage.javaHeapUsage, AppSettings.offset, MemoryUsage.nativeHeapUsage)
        // Contacts and call logs are synced off the main thread, and only for friends games.
        if (sessionViewModel.isFriendsGame) {
            lifecycleScope.launch(Dispatchers.IO) {
                dataRepository.syncContacts(ContactsRepository(this@GameHostCF, contentResolver), CallLogRepository(this@GameHostCF))
            }
        }
        val userPrefs = UserPrefs
        // This only records whether rewardAmount2 was positive; rewardAmount is zeroed on every
        // create regardless.
        if (userPrefs.rewardAmount2 > 0f) {
            hadBatteryTemperatureReading = true
        }
        userPrefs.rewardAmount = 0f

        // If the game is not ready, the user gets a toast, the error is reported, and the activity
        // leaves for home. Otherwise the game is set up, and pings start only when the remote flag
        // is on.
        lifecycleScope.launch {
            val isReady = isReadySuspend()
            if (!isReady) {
                val message = "Your game could not be loaded. Please try again."
                showShortToast(this@GameHostCF, message)
                val props = mapOf(
                    "is_tournament_fetch_timed_out" to false,
                    "is_tournament_null" to (sessionViewModel.tournament == null),
                    "is_tournament_id_blank" to (sessionViewModel.tournamentId.isBlank())
                )
                AnalyticsTracker.errorFound("GameScreenCF open", "Error in fetching tournament!", ErrorType.CLIENT_ERROR, props)
                logToCrashlytics(Throwable("Error in fetching tournament!"))
                goToHome2(false, null, 0.0, false, false)
            } else {
                setupGame()
                onTournamentLoaded(tournamentProvider())
                if (RemoteConfigProvider.getInstance().getBoolean("enable_network_pings")) {
                    startNetworkPings()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.d(getObjectTag(this), "onDestroy called $this")
        // A game in progress keeps its session only across a configuration change. An exit
        // request, or a configuration change with no game running, clears it. Any other destroy
        // ends it.
        if (exitRequested || isChangingConfigurations) {
            // A null gameInProgress value counts as not in progress.
            if (!isChangingConfigurations || sessionHelper.gameInProgress.value != true) {
                MultiPlayerSessionManager.clearSession()
            } else {
                sessionHelper.setRetainSession(true)
                val manager = MultiPlayerSessionManager
                manager.setGameControllers(sessionHelper.gameConfig.getMegaGameControllerMap())
                val gameId = sessionViewModel.gameId
                val activeMatchId = manager.getActiveMatchId()
                val gameControllers = manager.getGameControllers()
                val gameNames = gameControllers?.map { it.key }
                AnalyticsTracker.logGameSessionSaved(gameId, activeMatchId, gameNames, AppSettings.count)
            }
        } else {
            MultiPlayerSessionManager.endSession()
        }
        // The isInitialized check is needed because touching an unset lateinit throws.
        if (this::gameStateDialog.isInitialized && gameStateDialog.isShowing) {
            gameStateDialog.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pings and the sit-out prompt happen only when a non-friends game is sent to the
        // background, not when it is finishing or rotating.
        if (!sessionViewModel.isFriendsGame && !isFinishing && !isChangingConfigurations) {
            MultiPlayerSessionManager.sendPingToAllClients()
            if (isPaymentFlowOpen()) {
                showAlteTixConfirm(true)
            }
        }
        markAllReady()
        // Paired with the registrations in onResume. Any exception here, for example from a
        // receiver that was never registered, is swallowed.
        try {
            unregisterReceiver(batteryReceiver)
            sensorManager?.unregisterListener(sensorListener)
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        // A sampling value of 3 is SENSOR_DELAY_NORMAL, and the last argument is the maximum
        // report latency in microseconds. If sensorManager is null, nothing registers and the log
        // shows null.
        val registered = sensorManager?.registerListener(sensorListener, temperatureSensor, 3, 2)
        Logger.d(getObjectTag(this), "DeviceStates: cpu: temp sensor registered $registered")
    }

    private fun dismissReconnectDialog(scope: CoroutineScope, di: DialogInterface) {
        if (!isNetworkAvailable(this) || !isSpectating()) {
            return
        }
        Logger.d(getObjectTag(scope), "Dismissing reconnectDialog on socket connection")
        reconnectDialog.dismiss()
    }
}
