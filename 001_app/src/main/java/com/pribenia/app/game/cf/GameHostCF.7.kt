package com.pribenia.app.game.cf

import app.analytics.AnalyticsTracker
import android.content.BroadcastReceiver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navArgs
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.TAG
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.extractMoneyAmount
import com.pribenia.app.ui.game.BottomSheetClickHandler
import com.pribenia.app.ui.game.ugc.InvitePlayerBottomSheet
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.bottomsheets.BottomSheetData
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.getDialogModel
import app.databinding.FriendCardBaseBinding
import databinding.ReconnectingDialogBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.game.host.GameHostArgs
import app.social.onboarding.SocialOnboardingManager
import app.prefs.UserPrefs

class GameHostCF : BaseActivity(), MultiPlayerSessionManager.GameCallbacks,
    BottomSheetClickHandler {

    private lateinit var binding: FriendCardBaseBinding
    private lateinit var matchData: ClientPlatformData

    private var dialogue: Dialogue? = null
    private var actionButtons: ActionButtons? = null
    private var currentTableId: String? = null

    private val args: GameHostArgs by navArgs()

    private var gameDataLoader: ReconnectingDialogBinding? = null
    private var isGameEnded: Boolean = false
    private var batteryReceiver: BroadcastReceiver? = null

    private var navController2: NavController? = null

    companion object

    private fun showUgcDialog(entryPoint: String, entrySection: String) {
        // The sheet controller is disabled while the invite sheet is shown.
        getSheetController().setEnabled(false)
        val sheet = InvitePlayerBottomSheet.newInstance(
            matchData,
            tournamentProvider(),
            entryPoint,
            entrySection
        )
        // Sheet clicks are routed back to this activity as the BottomSheetClickHandler.
        sheet.listener = this
        sheet.show(supportFragmentManager, InvitePlayerBottomSheet.TAG)
        launchSessionLocked(sheet)
    }
    private fun goToHome2(
        sendGameExitEvent: Boolean,
        deeplink: String? = null,
        rewardAmount: Double = 0.0,
        isExitTable: Boolean = false,
        tournamentFetched: Boolean = false
    ) {
        Logger.d(TAG, "goToHome() called")
        // A reward of zero, the default, stores nothing. Only a positive amount is saved along
        // with the bot-game flag.
        if (rewardAmount > 0) {
            UserPrefs.rewardAmount = rewardAmount.toFloat()
            UserPrefs.isRewardFromBotGame = true
        }

        if (SocialOnboardingManager.isEnabled()) {
            SocialOnboardingManager.advanceStep()
        }

        lifecycleScope.launch {

            // The match is paused and its end logged only when an exit event is requested.
            // stopGame below runs in every case.
            if (sendGameExitEvent) {
                MultiPlayerSessionManager.pauseMatch()
                MultiPlayerSessionManager.logMatchEnd(source = 1)
            }
            RideTrace.end()
            MultiPlayerSessionManager.stopGame()

            ReferAndEarnData.referAndEarnId = null

            val outLaunchIntent = outIntentBuilder(
                context = this@GameHostCF,
                launchIntent = LaunchMainActivityCoroutine.defaultLaunch(),
                deeplink = deeplink,
                isExitTable = isExitTable,
                fetched = tournamentFetched
            )
            goToHome(outLaunchIntent)
            // The activity finishes inside the coroutine, after the session has been stopped and
            // home has been launched.
            finish()
        }
    }

    // MultiPlayerSessionManager.GameCallbacks methods

    override fun onPlayerInfoUpdate(
        matchId: String,
        opCode: Long,
        mData: ClientPlatformData
    ) {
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

        getSessionHelper().getMatchDataLiveData().setValue(mData)

        val roomId: String? = mData.contestDetails?.roomId
        // A blank room id is passed as null rather than as an empty source.
        AnalyticsTracker.setCurrentSource(roomId?.takeIf { it.isNotBlank() })
        Logger.d(TAG, "RoomId" + mData.contestDetails?.roomId + ", ContestDetails: " + mData.contestDetails)

        // Handle notifications
        if (matchData.notifications.isNotEmpty()) {
            // Only the first notification in the list is considered. The rest are ignored for this
            // update.
            val notification = matchData.notifications[0]
            Logger.d(TAG, "notification_request: show notification, $notification")
            // Handle only tds notification
            if (notification.type == 1L && notification.tdsProps != null) {
                binding.muted = true
                binding.timestamp = notification.type
                binding.tdsProps = notification.tdsProps
                // Tracking only the first event, when tds is shown
                val tdsKey = "${notification.id}-TDS-NotificationShown"
                // The key includes the notification id, so each TDS notification is tracked once
                // for the life of this activity, however many updates repeat it.
                if (bundleLoadedFlags[tdsKey] != true) {
                    bundleLoadedFlags[tdsKey] = true
                    val entryPoint = args.entryPoint
                    val tdsProps = notification.tdsProps

                    AnalyticsTracker.trackTdsNotification(
                        entryPoint,
                        "TDS",
                        tdsProps?.winningInfo?.amountStr?.extractMoneyAmount(),
                        tdsProps?.tdsInfo?.amountStr?.extractMoneyAmount(),
                        tdsProps?.finalWinningInfo?.amountStr?.extractMoneyAmount(),
                        tournamentProvider().buildAnalyticsProps()
                    )
                }
            } else {
                Logger.d(TAG, "notification_request: Notification type not matched")
                binding.muted = false
            }
        } else {
            Logger.d(TAG, "notification_request: hide notification")
            binding.muted = false
        }

        dialogue = mData.dialogueData

        actionButtons = mData.userActions

        // This is true unless hamburgerMenu.disabled is exactly true, so missing actionButtons or
        // a missing menu still yields true.
        binding.vip = !(actionButtons?.hamburgerMenu?.disabled == true)

        onJoinStatusChanged()

        // If no HUD model has been posted yet, the HUD is left untouched.
        hudModelLiveData.value?.let { hudModel ->
            val opponent = hudModel.opponent
            // An opponent counts only when it is non-null with a non-empty playerId. Otherwise the
            // else branch refreshes only the self rank.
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


        lifecycleScope.g {
            // Tables are refreshed before the join lock is taken, so the refresh never waits on,
            // or holds up, a join.
            refreshTablesSuspend()
            getJoinMutex().withLock {
                matchData.dialogueData?.let {
                    getDialogModel(it)?.let { model ->
                        if (model is BottomSheetData.WaitingNextRoundBS) {
                            // The match id is recorded as pending before handleDialogue runs,
                            // under the same lock.
                            MultiPlayerSessionManager.getPendingMatchIds().add(matchId)
                        }
                        getSheetController().handleDialogue(matchId, mData, model)
                    }
                }
            }
        }

        lifecycleScope.g {
            // getAndSet(false) clears the flag as it reads it, so the entry flow runs only for the
            // first update that finds it set.
            if (startedFlag.getAndSet(false)) {
                val skipInviteFlow = args.skipInviteFlow
                Logger.d(TAG, "invite: skipInviteFlow: $skipInviteFlow")
                if (!skipInviteFlow) {
                    // Public tables open the entry section. Every other privacy type opens the
                    // entry point.
                    if (args.privacyType == "PUBLIC") {
                        openEntrySection(args.entryPoint, args.entrySection)
                    } else {
                        openEntryPoint(args.entryPoint, args.entrySection)
                    }
                }
            }
        }
    }

    override fun onLeave(leaveGameReason: MultiPlayerSessionManager.LeaveGameReason) {
        // Only table and game exits leave the screen. Any other reason is ignored.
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

    private var hudModelLiveData: MutableLiveData<HUDModel> = MutableLiveData()
    private var readyForShowOverlays = false
    private val bundleLoadedFlags = hashMapOf<String, Boolean>()
    private val tournamentProvider: () -> Tournament
}
