package com.pribenia.app.game.cf

import app.analytics.AnalyticsTracker
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navArgs
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dismissIfNotFinishing
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.isWifiConnected
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.games.support.multiplay.cf.HUDComponentType
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import app.databinding.FriendCardBaseBinding
import databinding.ReconnectingDialogBinding
import app.game.host.GameHostArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.observe
import logging.Logger
import app.ping.PingMonitor
import performance.PerformanceTracer
import app.game.CardCollection
import resource.Resource
import app.remote.TableLaunchParams
import app.device.thermal.ThermalMonitor

// Part of GameHostCF: the reconnect overlay, the tournament fetch and load, the ping and
// table-selection callbacks, orientation handling and hardware listener registration.
// Members used here but declared in other parts:
//   fun switchToTable(joinTable: TableLaunchParams)
//   fun applyHudTheme(hudTheme: HUDTheme)
//   fun updateHud()
//   fun pingIndicatorDrawable(pingIndicator: PingIndicator): Int
//   fun pingIndicatorColor(pingIndicator: PingIndicator): Int
//   fun goToHome2(..., deepLink: String, ...) with default arguments
//   fun setLoading(value: Boolean)
//   fun getSessionHelper(): GameViewModel
//   fun getSheetController(): BottomSheetDialogueManager
//   fun getLiveTableView(): TournamentViewModel
//   fun onCountChanged(level: Int?)
//   fun onRefreshTrigger(temperature: Int?)
//   fun onProgressChanged(value: Float?)
//   showGameNotification, hideGameNotification (callbacks handed to ThermalMonitor)
class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks, BottomSheetClickHandler {

    /**
     * Invoked for each ACTION_BATTERY_CHANGED broadcast; a missing extra is read as 0.
     */
    private inner class BatteryTemperatureMonitor : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Track battery level
            batteryLevel.setValue(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0))
            // Track battery temperature (reported in tenths of a degree)
            val temp1: Int = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10
            temperatureLiveData.setValue(temp1)

            // Track charging status
            val charging: Boolean = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0

            setLoading(charging)
        }
    }

    private val args: GameHostArgs by navArgs()

    private lateinit var deviceViewModel: Lazy<*>
    private lateinit var networkMonitorLazy: Lazy<*>
    private lateinit var gameStateLazy: Lazy<*>

    private lateinit var tournamentProvider: () -> Tournament
    private val hudBindings: MutableMap<HUDComponentType, ViewDataBinding> = mutableMapOf()

    private lateinit var connectingMatchId: String

    private lateinit var mNavController: NavController

    private lateinit var binding: FriendCardBaseBinding
    private lateinit var matchData: ClientPlatformData
    private var isConnected: Boolean = false
    private var activeDialog: Dialog? = null


    private var bottomSheetFlags: HashMap<String, Boolean> = HashMap()
    private var balanceLiveData: MutableLiveData<Float> = MutableLiveData()
    private var batteryLevel: MutableLiveData<Int> = MutableLiveData()
    private var temperatureLiveData: MutableLiveData<Int> = MutableLiveData()

    private lateinit var sensorListener: SensorEventListener
    private var batteryThresholds: ThermalMonitor? = null
    private var sensorManager: SensorManager? = null
    private var ambientTemperatureSensor: Sensor? = null
    private var batteryReceiver: BroadcastReceiver? = null

    private fun markAllReady() {
        // Only keys already present are set to true; none are added. Replacing the value of an
        // existing key is not a structural change, so the iteration stays valid.
        bottomSheetFlags.forEach { (key, _) ->
            bottomSheetFlags[key] = true
        }
    }

    private fun onJoinStatusChanged() {
        if (!::matchData.isInitialized) return
        // A null status is ignored, so neither branch below runs and isConnected keeps its value.
        if (matchData.playerSelfInfo?.joinMatchData?.status == null) return

        val joinMatchData = matchData.playerSelfInfo?.joinMatchData ?: return
        val isSuccess = joinMatchData.status == "SUCCESS"

        when {
            isSuccess -> {
                // Guards against launching joinNewTableCoroutine again for repeated SUCCESS
                // updates. Any non-SUCCESS status clears the flag, so a later SUCCESS joins again.
                if (isConnected) return

                isConnected = true
                lifecycleScope.launch {
                    joinNewTableCoroutine(joinMatchData, this@GameHostCF)
                }
            }

            else -> {
                isConnected = false
            }
        }
    }

    private fun onJoinStateChanged(it: Boolean?) {
        // Only true enables the sheet controller; false or null leaves it as it is.
        if (it == true) getSheetController().setEnabled(true)
    }

    private fun checkOrientation(game: Game, onSuccess: () -> Unit) {
        val currentOrientation = resources.configuration.orientation

        val requiredOrientation: Any = when (game.orientation ?: "PORTRAIT") {
            "PORTRAIT" -> Configuration.ORIENTATION_PORTRAIT
            "LANDSCAPE" -> Configuration.ORIENTATION_LANDSCAPE
            else -> true
        }

        val isOrientationCorrect = currentOrientation == requiredOrientation

        // The requested orientation is applied even when onSuccess is not invoked.
        applyRequestedOrientation(game)

        if (isOrientationCorrect) {
            onSuccess.invoke()
        }
    }

    private var dialogue: Dialogue? = null

    private suspend fun showReconnected() {
        if (!::reconnectDialog.isInitialized || isFinishing) return
        // Nothing is dismissed or logged if the dialog is not on screen.
        if (!reconnectDialog.isShowing) return
        if (::reconnectingBinding.isInitialized) {
            reconnectingBinding.apply {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val iconRes = when {
                    connectivityManager.isWifiConnected() -> R.drawable.ic_wifi_green
                    else -> R.drawable.ic_mobile_data
                }
                setProgressValue(iconRes)
                setMessage(getString(R.string.label_connected))
                setIconResId(R.color.credit_color)
                setVisible(false)
                // Keeps the connected state visible for 1.5 s before dismissing. If the coroutine
                // is cancelled during this delay, the dismiss below does not run.
                delay(1500)
            }
        }
        AnalyticsTracker.dismissReconnectingDialog()
        reconnectDialog.dismissIfNotFinishing()
    }

    private fun navigateToDeepLink(link: String) {
        val uri = Uri.parse(link)
        if (mNavController.l().v(uri)) goToHome2(deepLink = link)
    }

    private suspend fun fetchTournament(): Boolean {
        // The finally block stops the trace on every return path and on exceptions.
        val sessionTrace = PerformanceTracer.startTrace("GameHostCF_FetchTournament")
        try {
            // Assigned first because the multiplayer lookup below keys the controllers by this id.
            connectingMatchId = resolveSessionId()
            val isMulti = getSessionHelper().isMultiplayer()
            if (!isMulti) {
                // A blank id skips the network fetch and goes straight to the tournament passed in
                // the arguments.
                if (args.tournamentId.isBlank()) return loadTournamentFromArgs()
                return try {
                    val tournament = getLiveTableView().fetchTournament(args.tournamentId)
                    AnalyticsTracker.logFetchTournament(
                        "args.tournamentId",
                        null, args.tournamentId, args.gameId, tournament != null,
                        MultiPlayerSessionManager.getSessionStatus()
                    )
                    if (tournament != null) {
                        getSessionHelper().setTournament(tournament)
                        true
                    } else {
                        loadTournamentFromArgs()
                    }
                } catch (e: Exception) {
                    // Any fetch failure in single-player falls back to the arguments instead of
                    // failing.
                    loadTournamentFromArgs()
                }
            }
            // The multiplayer path has no fallback to the arguments. An exception from
            // fetchTournament here propagates to the caller.
            val session = MultiPlayerSessionManager.getGameControllers()
            val tournamentId = session?.get(connectingMatchId)?.tournamentId
            if (tournamentId != null) {
                val tournament = getLiveTableView().fetchTournament(tournamentId)
                if (tournament != null) {
                    getSessionHelper().setTournament(tournament)
                    AnalyticsTracker.logFetchTournament(
                        "shouldJoinMatchesFromBackup",
                        connectingMatchId, tournamentId, null, true,
                        MultiPlayerSessionManager.getSessionStatus()
                    )
                    return true
                }
            }
            AnalyticsTracker.logFetchTournament(
                "shouldJoinMatchesFromBackup",
                connectingMatchId, tournamentId, null, false,
                MultiPlayerSessionManager.getSessionStatus()
            )
            return false
        } finally {
            sessionTrace.stop()
        }
    }

    private fun onThemeChanged(it: HUDTheme) {
        updateHud()
        applyHudTheme(it)
    }

    private fun loadTournamentFromArgs(): Boolean {
        // Logs whether the arguments carry a tournament before storing it.
        AnalyticsTracker.logFetchTournament(
            "fetchTournamentFromArgs",
            null, null, null,
            args.tournament != null,
            MultiPlayerSessionManager.getSessionStatus()
        )
        val fallbackTournament = args.tournament
        fallbackTournament?.let { getSessionHelper().setTournament(it) }
        return fallbackTournament != null
    }

    private fun onPingChanged(ping: Int) {
        val pingText = ping.toString()
        val indicator: PingIndicator = PingMonitor.indicatorFor(ping)
        val model = PingModel(
            ping = pingText,
            pingIndicator = indicator,
        )

        // AbstractMethodError is thrown when the listener's class does not implement onPingData.
        // It is logged so the ping update does not crash the activity.
        try {
            val client = MultiPlayerSessionManager.getClient(
                MultiPlayerSessionManager.getCurrentMatchId()
            )
            client?.socketListener?.onPingData(model)
        } catch (error: AbstractMethodError) {
            Logger.e(getObjectTag(), error.stackTraceToString())
        }

        // Ping updates can arrive before binding is assigned.
        if (::binding.isInitialized) {
            binding.apply {
                toolbar.setScore("Ping" + "\n" + ping.toString())
                toolbar.vip = androidx.core.content.ContextCompat.getColor(
                    this@GameHostCF,
                    pingIndicatorDrawable(model.pingIndicator)
                )
                toolbar.online = androidx.core.content.ContextCompat.getDrawable(
                    this@GameHostCF,
                    pingIndicatorColor(model.pingIndicator)
                )
            }
        }
    }

    private fun filterRejoinTables(rejoinTablesResponse: Resource<CardCollection>): List<String> {
        // The set removes duplicate match ids across cards. Membership is tested against it, so
        // the response order is not used.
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
            // The result follows the order of the session's controller keys and keeps only ids
            // also present in the response. It is empty when there are no controllers or no
            // response data.
            orderedIds += sessionIds.filter { it in matchIds }
        }

        return orderedIds
    }

    private fun onTableSelected(params: TableLaunchParams) {
        val tournament = tournamentProvider()

        val analyticsProps = tournament.buildAnalyticsProps()
        val tablePath = params.getTablePath()
        val screenName = tablePath

        AnalyticsTracker.logTableSelected(
            if (params.getTablePath().isNotEmpty()) "" else "TablePath is empty",
            screenName,
            analyticsProps
        )
        if (params.getTablePath().isNotEmpty()) {
            switchToTable(params)
        }
    }

    private fun resolveSessionId(): String {
        val firstMatchId = MultiPlayerSessionManager.getFirstMatchId()
        return when {
            getSessionHelper().isMultiplayer() ->
                if (firstMatchId.isEmpty()) args.matchId else firstMatchId

            else -> args.matchId
        }
    }

    private fun applyRequestedOrientation(game: Game) {
        // A null orientation is treated as portrait. Sensor landscape allows either landscape
        // rotation. Any other value leaves the orientation unspecified.
        requestedOrientation = when (game.orientation ?: "PORTRAIT") {
            "PORTRAIT" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "LANDSCAPE" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun registerHardwareListeners() {
        batteryThresholds = ThermalMonitor(
            lifecycleScope,
            ::showGameNotification,
            ::hideGameNotification
        )
        getSessionHelper().getGameSession().setGameNotifyController(batteryThresholds)
        val manager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        ambientTemperatureSensor = manager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)

        batteryReceiver = BatteryTemperatureMonitor()

        observe(batteryLevel, this) { onCountChanged(it) }
        observe(temperatureLiveData, this) { onRefreshTrigger(it) }
        observe(balanceLiveData, this) { onProgressChanged(it) }
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state right
        // after registration. The observers above are already attached to receive it.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // The fourth argument is the maximum report latency in microseconds. The result is false
        // when the device has no ambient temperature sensor, and null if sensorManager is null.
        val sensorRegistered = sensorManager?.registerListener(
            sensorListener,
            ambientTemperatureSensor,
            SensorManager.SENSOR_DELAY_NORMAL,
            2
        )

        Logger.d(getObjectTag(), "DeviceStates: cpu: temp sensor registered $sensorRegistered")

    }

    private lateinit var reconnectDialog: Dialog
    private lateinit var reconnectingBinding: ReconnectingDialogBinding

    private var disconnectCountdown: Int = 0

    companion object

}
