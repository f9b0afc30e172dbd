package com.pribenia.app.game.cf

import android.app.Dialog
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.clock.ClockSync
import com.pribenia.app.BuildConfig
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.request.FindTableListRequest
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.copyToClipboard
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.performHaptic
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.ugc.connections.InvitePlayersBottomSheet
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ButtonDetail
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo
import databinding.GameHostBinding
import app.dialogs2.DialogFactory
import livedata.observeChanges
import app.remote.FindTableOptions
import gamedata.GameConfigViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger
import model.ConnectItemBinder
import app.prefs.UserPrefs
import app.data.Resource
import app.device.thermal.ThermalMonitor
import tracking.AnalyticsEvents
import kotlinx.coroutines.launch

class GameHostCF : BaseActivity(),
    MultiPlayerSessionManager.GameCallbacks,
    BottomSheetClickHandler {

    companion object

    private lateinit var matchData: ClientPlatformData
    private lateinit var binding: GameHostBinding
    private lateinit var uiController: GameUIController
    private var dialog: Dialog? = null
    private var dialogue: Dialogue? = null
    private var actionButtons: ActionButtons? = null
    private var batteryThresholds: ThermalMonitor? = null
    private val sessionViewModel: GameHostCFViewModel by viewModels()
    private val sheetController: FtueTimerViewModel by viewModels()
    private val gameLoader: GameConfigViewModel by viewModels()
    /**
     * The tournament is read from the view model on every call, so menu callbacks see the current
     * value rather than one captured at creation.
     */
    private val tournamentProvider: () -> Tournament = { sessionViewModel.tournament }
    private var hudModelLiveData = MutableLiveData<HUDModel>()

    private var currentBundleId: String? = null
    private var bottomSheetFlags = hashMapOf<String, Boolean>()

    private var balanceLiveData = MutableLiveData<Float>()
    private var batteryLevel = MutableLiveData<Int>()
    private var batteryTemperatureLevel = MutableLiveData<Int>()

    /**
     * Any entry is null while its LiveData has no value yet or while batteryThresholds is unset.
     */
    private fun buildTelemetryMap(): MutableMap<String, Any?> {
        return mutableMapOf(
            "temperature_level" to balanceLiveData.value,
            "battery_level" to batteryLevel.value,
            "battery_temperature" to batteryLevel.value,
            "isPlugged" to isLoadingTable,
            "battery_threshold" to batteryThresholds?.getAvdeviceConfig()?.lowPerc,
            "temp_threshold" to batteryThresholds?.getAvdeviceConfig()?.overheatingTemp
        )
    }


    private var isLoadingTable: Boolean = false
    private var eventBus: Resource<ConnectItemBinder>? = null

    private fun bindTournament(tournament: Tournament) {
        // Loading label, for example "Loading Rummy" when displayName() returns "Rummy".
        currentBundleId = "Loading ${tournament.game.displayName()}"
        Logger.i(getObjectTag(), "joinIntent_args ${sessionViewModel.joinIntentArgs}")

        this.hudModelLiveData.observeChanges(this) {
            onHudModelChanged(it)
        }

        binding.isOnline = true

        binding.isVip = true

        // One shared default instance fills seven slots. Only the first and sixth slots and the
        // hamburger entry are built with false.
        val defaultButton = ButtonDetail()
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
        binding.rank = Color.parseColor("#1C1C34")
        binding.score = Color.parseColor("#728EE3")
        binding.position = ContextCompat.getColor(this, R.color.indigo)

        binding.itemClickListener = View.OnClickListener {
            onLeaveClicked(it)
        }

        sheetController.configureFtue(
            sessionViewModel.spectateFtueEnabled, sessionViewModel.buyInFtueEnabled,
        )

        val config = sessionViewModel.ftueContent
        // Durations are overridden only when FTUE content exists; otherwise the timer view model
        // keeps its own.
        if (null != config) {
            sheetController.setFtueDurations(
                config.spectateDurationInSec,
                config.buyInDurationInSec
            )
        }


        uiController = GameUIController()
        binding.recyclerView.setController(uiController)

        // Config is reset to none before startGame; the coroutine below sets the real config, or
        // none, once it is resolved.
        gameLoader.updateGccConfig(null)


        // The game starts before its client config is resolved.
        startGame(tournament.game)


        when {
            // Only when there is neither a blank-free config id nor a GCC document id is the table
            // joined at once. Any other case fetches config first and then calls
            // onTournamentChanged instead of joinTournament.
            tournament.gameClientConfigId.isNullOrBlank() && sessionViewModel.gccDocumentId == null -> {
                joinTournament(tournament)
            }

            else -> lifecycleScope.launch {
                // Attempt game client config fetch and await completion
                val gcc =
                    sessionViewModel.gccDocumentId?.let {
                        gameLoader.fetchgcc(
                            it,
                            tournament.buildAnalyticsProps()
                        )
                    }?.data
                // Config lookup order: the GCC document id first, then
                // tournament.gameClientConfigId, else none. In every path, updateGccConfig runs
                // before onTournamentChanged.
                if (null != gcc) {
                    gameLoader.updateGccConfig(gcc)
                    onTournamentChanged(tournament)
                } else {
                    val gameClientConfigId = tournament.gameClientConfigId
                    if (gameClientConfigId == null) {
                        gameLoader.updateGccConfig(null)
                        onTournamentChanged(tournament)
                    } else {
                        gameLoader.fetchGameConfig(
                            tournament.game.id,
                            gameClientConfigId,
                            tournament.buildAnalyticsProps()
                        )
                            ?.data
                            .also {
                                // also runs on a null result too, so a failed fetch stores null
                                // instead of keeping an earlier config.
                                gameLoader.updateGccConfig(it)
                            }
                        onTournamentChanged(tournament)

                    }
                }
            }
        }
        MultiPlayerSessionManager.setMatchCallbacks(null)
        // The debug overlay appears only in non-release builds; release builds clear the text.
        if (BuildConfig.BUILD_TYPE != "release") {
            // One formatter is reused by every clock tick.
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            ClockSync.secondPeriod.observeChanges(
                this,
            ) { timeZone ->
                updateTimeText(tournament, this@GameHostCF, sdf, timeZone)
            }
        } else {
            binding.name = ""
        }
        // Joining a CashFormatUGC tournament turns off the social FTUE flow flag.
        if (tournament.safeSubType == "CashFormatUGC") {
            UserPrefs.hasSocialFtueFlow = false
        }
    }

    /**
     * The when is used as an expression, so adding a PingIndicator value fails to compile until it
     * is mapped here and in pingIndicatorColor.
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

    /**
     * matchData must already be assigned and hostUserId non-null. Otherwise opening the sheet
     * throws.
     */
    private fun showConnectionDialog(entryPoint: String, entrySection: String) {
        // The FTUE timer is made inactive before the sheet opens.
        sheetController.setActive(false)
        val dialog = InvitePlayersBottomSheet.newInstance(
            matchData,
            tournamentProvider.invoke(),
            sessionViewModel.tournamentId,
            sessionViewModel.hostUserId!!,
            sessionViewModel.inviteSource,
            sessionViewModel.inviteContext,
            entryPoint,
            entrySection
        )
        dialog.setKtxDialogFragmentListener(this@GameHostCF)
        dialog.show(supportFragmentManager, InvitePlayersBottomSheet.TAG)

        launchSessionLocked(dialog)
    }

    // Debug overlay text: match or tournament id, current time and server config
    private fun updateTimeText(tournament: Tournament, activity: GameHostCF, sdf: SimpleDateFormat, timeZone: Long?) {
        // With MTG enabled the overlay shows the active match id; otherwise it shows the
        // tournament id. Time is ClockSync's corrected time, for example "TId: 7 14:03:07\n DF:
        // eu".
        activity.binding.name = if (tournament.tournamentConfig?.isMtgEnabled == true) {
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

        }
    }

    private fun showHudMenu() {
        val view = binding.gameHudOverlay.root
        view.performHaptic(true)
        // The open is tracked before the dialog is built, so it is recorded even if the dialog
        // fails to show.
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
            MultiPlayerSessionManager.openSessionDetails()
        }

        fun onMenuLeave() {
            AnalyticsTracker.trackLeaveClicked(
                tournamentId = sessionViewModel.tournamentId,
                entry = "TournamentMenuOptions",
                subType = tournamentProvider.invoke().safeSubType,
                props = tournamentProvider.invoke().buildAnalyticsProps(),
            )
            leaveTable()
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
            onStartPlay()
        }

        fun onMenuCopy() {
            // The copy and toast happen only when an invite code exists.
            matchData.ugcInfo?.ugcInviteCode?.let {
                copyToClipboard(it)
                showShortToast("Copied!")
            }
            // The click is tracked even when nothing was copied.
            AnalyticsEvents.trackClick(
                entrySection = "Game Host CF HUD",
                entryPoint = "COPY Game Host CF HUD",
                tournamentId = sessionViewModel.gameId,
                props = tournamentProvider.invoke().buildAnalyticsProps()
            )
        }

        fun onMenuShare() {
            // lifecycleScope cancels the share work when the activity is destroyed.
            lifecycleScope.launch {
                ShareInviteCoroutine(this@GameHostCF)
            }
        }

        fun onMenuAddTable() {
            AnalyticsTracker.trackAddTableClicked(
                entrySection = "Game Host CF HUD",
                tableId = MultiPlayerSessionManager.getMatchCount(),
                props = tournamentProvider.invoke().buildAnalyticsProps()
            )
            showLiveTables(
                FindTableOptions(
                    entrySection = "Game Host CF HUD",
                    intentType = FindTableListRequest.IntentType.ADD_TABLE
                )
            )
        }

        fun onMenuLeaveGame() {
            with(AnalyticsTracker) {
                val manager = MultiPlayerSessionManager
                trackLeaveGameClicked(
                    entrySection = "Game Host CF HUD",
                    tableId = manager.getActiveMatchId(),
                    count = manager.getMatchCount(),
                    props = tournamentProvider.invoke().buildAnalyticsProps()
                )
            }.also { onStartPlay() }
        }

        DialogFactory.showMultiplayerMenuDialog(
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

}
