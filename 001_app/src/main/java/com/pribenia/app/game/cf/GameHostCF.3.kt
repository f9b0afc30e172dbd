package com.pribenia.app.game.cf

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.FriendCardBaseBinding
import app.device.thermal.ThermalMonitor
import app.dialogs2.DialogFactory
import app.game.host.GameHostArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.response.LoaderContent
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.game.ui.HudBinder
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.dpToPx
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.logToCrashlytics
import com.pribenia.games.support.multiplay.cf.HUDComponentType
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import fairplay.deviceinfo.DeviceInfo
import logging.Logger
import kotlinx.coroutines.delay
import viewutils.gone
import viewutils.visible
import kotlin.math.roundToInt

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks,
    BottomSheetClickHandler {
    private lateinit var hudBindings: Map<HUDComponentType, ViewDataBinding>
    private lateinit var mNavController: NavController
    private lateinit var binding: FriendCardBaseBinding
    private val viewModel3: GameHostArgs by navArgs()
    private lateinit var networkMonitorLazy: Lazy<*>
    private lateinit var tournamentProvider: () -> Tournament?
    private var batteryThresholds: ThermalMonitor? = null
    private lateinit var hudModelLiveData: MutableLiveData<HUDModel>
    private lateinit var hudThemeLiveData: MutableLiveData<HUDTheme>
    private var currentBundleId: String? = null
    private var exiting: Boolean = false
    private var exitRequested: Boolean = false
    private lateinit var batteryLevel: MutableLiveData<Int>
    private var isLoadingTable: Boolean = false
    private var dialogue: Dialogue? = null
    private var bottomSheetFlags: HashMap<String, Boolean?>? = null
    private var dialog: Dialog? = null
    private var pendingMessage: String? = null
    private var isStarted: Boolean = false
    private var isPaused: Boolean = false

    // Rotates through the loader texts and starts over for as long as [exiting] stays set.
    private suspend fun playContentSequence(loaderContent: LoaderContent) {
        loaderContent.content.forEach {
            // Returning from the lambda only skips this item, so once exiting is cleared the rest
            // of the pass runs through without any delay.
            if (!exiting) return@forEach
            currentBundleId = it
            // Each text stays up for timerSecs seconds, so timerSecs = 3 waits 3000 ms before the
            // next one.
            delay(loaderContent.timerSecs * 1000L)
        }
        if (!exiting) return
        // A new pass starts only after the whole list is done and only if exiting is still set.
        playContentSequence(loaderContent)
    }

    private fun applyVolume() {
        // A negative reading skips the report, while a missing level goes on and is reported as
        // 100.
        if ((batteryLevel.value ?: 0) < 0) return
        getSessionHelper().updateDeviceStatus2(
            deviceId = null,
            batteryLevel = batteryLevel.value ?: 100,
            isCharging = isLoadingTable,
            batteryCapacity = DeviceInfo.instance.getBatteryCapacity().roundToInt()
        )
        batteryThresholds?.evaluateThermalState(isLoadingTable, batteryLevel.value ?: 100, 0f)
    }

    private fun applyHudTheme(hudTheme: HUDTheme?) {
        val rightMarginRatio = hudTheme?.hudRightMarginRatio ?: 0.0
        // A right margin ratio takes precedence, and the width ratio is used only when no positive
        // right ratio is set.
        if (rightMarginRatio > 0) {
            Logger.d(getObjectTag(), "HUD Skin rightMarginRatio:${hudThemeLiveData.value?.hudRightMarginRatio}")
            val toolbar = binding.gameHudOverlay
            val params = (toolbar.avatarImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    dpToPx(8, this@GameHostCF),
                    topMargin,
                    dpToPx(8, this@GameHostCF),
                    bottomMargin
                )
            }
            toolbar.avatarImage.layoutParams = params
            ConstraintSet().apply {
                A(toolbar.startGuide.id, 1)
                d0(toolbar.startGuide.id, toolbar.bannerImage.right)
                A(toolbar.endGuide.id, 1)
                // hudTheme cannot be null here, because a null theme gives a ratio of 0. A ratio
                // of 0.1 puts the end guide at 0.9.
                e0(toolbar.endGuide.id, (1 - hudTheme!!.hudRightMarginRatio).toFloat())
            }.i(toolbar.b() as ConstraintLayout)
        } else if ((hudTheme?.hudWidthRatio ?: 0.0) > 0.0) {
            Logger.d(getObjectTag(), "HUD Skin widthMarginRatio:${hudThemeLiveData.value?.hudWidthRatio}")
            val toolbar = binding.gameHudOverlay
            ConstraintSet().apply {
                val ratio = hudTheme!!.hudWidthRatio.toFloat()
                A(toolbar.startGuide.id, 1)
                // This centres the HUD: a ratio of 0.8 puts the guides at 0.1 and 0.9.
                e0(toolbar.startGuide.id, (1f - ratio) / 2)
                A(toolbar.endGuide.id, 1)
                e0(toolbar.endGuide.id, (1f + ratio) / 2)
            }.i(toolbar.b() as ConstraintLayout)
        }
    }

    private fun onNavDestinationChanged(controller: NavController, dest: NavDestination, args: Bundle?) {
        // No screen view is logged when this destination, or the one reached through
        // mNavController.o()?.b(), reports "dialog".
        if (dest.r() == "dialog") return
        if (mNavController.o()?.b()?.r() == "dialog") return
        AnalyticsTracker.instance.logScreenView(this, dest.p())
    }

    private fun updateHud() {
        val model = hudModelLiveData.value ?: return
        val matchId = model.matchId
        // A model with a null or blank matchId counts for the active match. Any other model is
        // dropped unless its id is the active one.
        if (!matchId.isNullOrBlank() && matchId != MultiPlayerSessionManager.instance.getActiveMatchId()) {
            return
        }
        try {
            MultiPlayerSessionManager.instance.let { session ->
                session.getMultiPlayClient(session.getActiveMatchId())?.socketListener?.onHudData(
                    model
                )
            }
        } catch (e: AbstractMethodError) {
            Logger.e(getObjectTag(), e.stackTraceToString())
        }
        // A null enabled counts as enabled.
        if (binding.enabled != false) {
            // Missing theme colors fall back to fixed defaults. Color.parseColor throws
            // IllegalArgumentException on a badly formed string.
            binding.score = Color.parseColor(hudThemeLiveData.value?.menuBgTintColor ?: "#1C1C34")
            binding.rank = Color.parseColor(hudThemeLiveData.value?.menuIconTintColor ?: "#728EE3")
            binding.position = Color.parseColor(hudThemeLiveData.value?.bgColor ?: "#1C1D33")
            binding.gameHudOverlay.let {
                // Attaching the left slot empties all three slots first, so the left slot must be
                // bound before the center and right ones.
                attachHudComponent(
                    it.flLeft, HudBinder.bindHudComponent(
                        it, model, gameUi
                        , hudThemeLiveData.value, model.leftComponent, hudBindings
                    )
                )
                val centerComponent = model.centerComponent
                if (centerComponent != null) {
                    attachHudComponent(
                        it.flCenter, HudBinder.bindHudComponent(
                            it,
                            model,
                            gameUi,
                            hudThemeLiveData.value,
                            centerComponent,
                            hudBindings
                        )
                    )
                    visible(it.flCenter)
                } else {
                    // Passing no view only empties this slot and the right one.
                    attachHudComponent(it.flCenter)
                    gone(it.flCenter)
                }
                val rightComponent = model.rightComponent
                if (rightComponent != null) {
                    attachHudComponent(
                        it.flRight, HudBinder.bindHudComponent(
                            it,
                            model,
                            gameUi,
                            hudThemeLiveData.value,
                            rightComponent,
                            hudBindings
                        )
                    )
                    visible(it.flRight)
                } else {
                    attachHudComponent(it.flRight)
                    gone(it.flRight)
                }
            }
        }
    }

    private fun leaveCurrentTable() {
        val sessionManager = MultiPlayerSessionManager.instance
        // With more than one match only the active table is left, and the first match id becomes
        // active. With a single match, or on any failure, the whole match is left instead.
        if (sessionManager.getMatchCount() > 1) {
            try {
                getSessionHelper().getGame2()?.leaveTable(sessionManager.getActiveMatchId())
                getSessionHelper().removeTable(sessionManager.getActiveMatchId())
                sessionManager.leaveMatch2(
                    sessionManager.getActiveMatchId(),
                    false,
                    MultiPlayerSessionManager.LeaveGameReason.TABLE_EXIT
                )
                sessionManager.setActiveMatchId(sessionManager.getFirstMatchId())
                getSessionHelper().getGame2()
                    ?.setActiveTable(sessionManager.getActiveMatchId())
            } catch (e: Throwable) {
                // Throwable is caught so that errors as well as exceptions fall back to a full
                // leave.
                logToCrashlytics(e)
                AnalyticsTracker.instance.logTableExitError(
                    matchIds = MultiPlayerSessionManager.instance.getAllMatchIds()
                )
                leaveMatch3()
            }
        } else {
            leaveMatch3()
        }
    }

    private fun attachHudComponent(centerView: ViewGroup, view: View? = null) {
        // Branches are checked in order, and a view with any other id clears nothing.
        when (centerView.id) {
            binding.gameHudOverlay.flLeft.id -> {
                binding.gameHudOverlay.flLeft.removeAllViews()
                binding.gameHudOverlay.flCenter.removeAllViews()
                binding.gameHudOverlay.flRight.removeAllViews()
            }

            binding.gameHudOverlay.flCenter.id -> {
                binding.gameHudOverlay.flCenter.removeAllViews()
                binding.gameHudOverlay.flRight.removeAllViews()
            }

            binding.gameHudOverlay.flRight.id -> {
                binding.gameHudOverlay.flRight.removeAllViews()
            }
        }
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
        // The result callback always restarts, while dismissing leaves the match only when
        // leaveMatch is true.
        DialogFactory.showRejoinDialog(
            activity = this,
            message = errorMessage,
            isSameTableButtonVisible = reJoinAllowed,
            resultCallback = { restartActivity() },
            onDialogDismiss = { if (leaveMatch) leaveMatch3() }
        )
    }

    private fun restartActivity() {
        AnalyticsTracker.instance.logGameRestart(buildAnalyticsProps(tournamentProvider()))
        // The flag is set before finish() so this exit counts as requested.
        exitRequested = true
        finish()
        // The new instance gets its extras from getSessionViewModel().toBundle().
        startActivity(Intent(this, GameHostCF::class.java).apply {
            putExtras(getSessionViewModel().toBundle())
        })
    }

    companion object
}
