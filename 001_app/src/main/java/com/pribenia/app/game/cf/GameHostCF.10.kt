package com.pribenia.app.game.cf

import android.app.Dialog
import android.content.BroadcastReceiver
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.bundle2.BundleLoader
import app.contactsync.ContactSyncViewModel
import databinding.ReconnectingDialogBinding
import dialogs.showRejoinDialog
import app.dialogue.BottomSheetDialogueManager
import app.dialogue.GameBottomSheet
import app.game.CardCollection
import app.game.host.GameHostCFViewModel
import app.ui3.TournamentViewModel
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.GameUIController
import com.pribenia.app.game.ui.ScoreModel
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.ugc.UgcGameViewModel
import com.pribenia.app.utils.NetworkMonitor
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDPlayerState
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.koin.android.ext.android.inject
import resource.Resource

class GameHostCF : BaseActivity(),
    MultiPlayerSessionManager.GameCallbacks,
    BottomSheetClickHandler {

    /**
     * Each dependency is resolved by Koin on first access through the getters below.
     */
    private val networkLazy = inject<ContactSyncViewModel>()
    private val gameUiLazy = inject<BottomSheetDialogueManager>()
    private val batteryLazy = inject<ScoreModel>()
    private val networkMonitorLazy = inject<UgcGameViewModel>()
    private val tableViewModel = inject<TournamentViewModel>()
    private val gameStateLazy = inject<BundleLoader>()
    private val deviceViewModel = inject<GameHostCFViewModel>()
    private val networkMonitor by inject<NetworkMonitor>()

    private val analyticsLazy: Lazy<Unit> = lazy { }

    private var isLoadingTable: Boolean = false

    private val progressHelper get() = networkLazy.value
    private val sheetController get() = gameUiLazy.value
    private val gameUi get() = batteryLazy.value
    private val ugcController get() = networkMonitorLazy.value
    private val liveTableView get() = tableViewModel.value
    private val roomHelper get() = gameStateLazy.value
    private val sessionHelper get() = deviceViewModel.value

    private var isConnectedFlag = AtomicBoolean(false)

    private lateinit var reconnectDialog: Dialog

    private var currentTableId: String? = null
    private var hadBatteryTemperatureReading = false
    private var isPaused = false

    private var refreshTrigger = MutableLiveData<Int>()
    private lateinit var gameDataLoader: ReconnectingDialogBinding
    private lateinit var tournamentProvider: () -> Tournament

    private lateinit var eventBus: Resource<CardCollection>

    private lateinit var uiController: GameUIController
    private var batteryReceiver: BroadcastReceiver? = null

    private var bottomSheetFlags = hashMapOf<String,Boolean>()

    /**
     * Reading the lazy value runs its initializer only on the first call. Later calls do nothing.
     */
    private fun ensureLoaderReady() {
        analyticsLazy.value
    }

    // Shows the sheet for the active match while holding the join lock
    private fun launchSessionLocked(sheet: GameBottomSheet) {
        this@GameHostCF.lifecycleScope.g {
            // Holding joinMutex keeps this from overlapping other work that holds the same lock,
            // and the match id is read inside it.
            joinMutex.withLock {
                sheetController.showSheet(
                    sheet,
                    MultiPlayerSessionManager.instance.getActiveMatchId()
                )
            }
        }
    }

    override fun setSheetVisible(show: Boolean) {
        sheetController.setEnabled(show)
    }

    override fun onStartGame() {
    }

    /**
     * This returns the live map, not a copy, so a caller's edits change this host's flags.
     */
    fun getFlagMap(): HashMap<String, Boolean> {
       return bottomSheetFlags
    }

    /**
     * Exit needs two presses within the window. The first press shows a toast and arms isExiting,
     * and a second press while armed calls exitGame(true).
     */
    override fun onBackPressed() {
        lifecycleScope.launch {
            if (isExiting) {
                MultiPlayerSessionManager.instance.exitGame(true)
            } else {
                Toast.makeText(this@GameHostCF, R.string.dont_press_back_alert, Toast.LENGTH_SHORT).show()
                isExiting = true
                // After 2000 ms the flag is cleared, so a later press counts as a new first press.
                delay(2000)
                isExiting = false
            }
        }
    }

    override fun onHudUpdate(hudModel: HUDModel) {
        lifecycleScope.launch {
            hudModelLiveData.q(hudModel)
            gameUi.setServerScore(hudModel.self.score)
            // The loader is made ready only once this player's state is PLAYING.
            if (HUDPlayerState.PLAYING == hudModel.self.state) {
                ensureLoaderReady()
            }
        }
    }

    override fun onError(message: String?) {
        lifecycleScope.g {
            // reconnectDialog is lateinit and may never have been created, so check isInitialized
            // before touching it; reading it unset would throw
            // UninitializedPropertyAccessException.
            if (this@GameHostCF::reconnectDialog.isInitialized) {
                if (reconnectDialog.isShowing) reconnectDialog.dismiss()
            }
            Logger.d(getObjectTag(), "TMT: ${message}")
            // Both dialog callbacks call finish(), so either choice closes this host.
            showRejoinDialog(
                this@GameHostCF,
                message,
                true,
                { finish() },
                { finish() },
            )
        }
    }

    companion object

}
