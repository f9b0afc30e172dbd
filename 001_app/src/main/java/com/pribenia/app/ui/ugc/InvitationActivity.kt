/*
 * Shows a full-screen game invitation, over the lock screen, from a Notification passed in the
 * launching intent, and turns the user's choice into broadcasts to SocialNotificationReceiver.
 * onCreate fills the binding from the notification, then loads tournament sessions and their
 * players into the detail row. It also starts a delayed ringtone and, if the device is locked, a
 * timer that reports the invitation as missed. Accept, reject, back and timeout all send a
 * broadcast with an action from Action and a copy of this activity's intent extras, so the
 * receiver sees the same notification data.
 */
package com.pribenia.app.ui.ugc

import app.analytics4.AnalyticsEvents2
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.text.Html
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pribenia.app.R
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.datalayer.model.ugc.NotificationType
import com.pribenia.app.datalayer.model.ugc.Session
import com.pribenia.app.datalayer.model.ugc.SourceType
import com.pribenia.app.ktextensions.disableShowOnLockScreen
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.playSoundAndVibrate
import com.pribenia.app.ktextensions.setAnimatedVectorBackground
import com.pribenia.app.ktextensions.showOnLockScreen
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.ugc.notification.Action
import com.pribenia.app.ui.ugc.notification.SocialNotificationReceiver
import app.databinding.ProfileCardBinding
import app.util.getInjector
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import app.notify2.NotificationHelper
import resource.Resource
import viewutils.gone
import viewutils.visible

class InvitationActivity : BaseActivity() {

    /**
     * Resolved lazily, so it is only fetched when a locked-device check runs in onCreate or on
     * accept.
     */
    private val keyguardManager by lazy { getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager }
    private val currentUserId by lazy { MegaIdentity.getInstance().getCurrentUser()?.uid }
    private lateinit var binding: ProfileCardBinding
    private val viewModel by viewModels<UgcGameViewModel> { getInjector().viewModelFactory() }
    /**
     * Kept so onStop can stop a ringtone that started after the two-second delay.
     */
    private var ringtone: Ringtone? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ugc_invitation_activity)
        showOnLockScreen()

        // finish() does not end onCreate, so the return after it is what keeps the null
        // notification from being used below.
        val notification = intent.getParcelableExtra<Notification>("key_notification")
        // Falls back to the UNKNOWN source name when the extra or the whole extras bundle is
        // absent; it is only used for analytics.
        val sender = intent?.extras?.getString("key_sender") ?: SourceType.UNKNOWN.name
        Logger.d(getObjectTag(), "Action: ${intent?.action}, Notification: $notification")
        if (notification == null) {
            showShortToast(getStringRes(R.string.label_oops_something_went_wrong))
            finish()
            return
        }
        binding.setSubtitleText(notification.title)

        val descriptions = notification.description
        // HTML is stripped from each description and the parts are joined, e.g. ["<b>Ludo</b>", "2
        // min"] gives "Ludo  •  2 min". A null list passes null to the binding.
        binding.setTimeText(descriptions?.joinToString("  •  ") {
            if (SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
            else
                Html.fromHtml(it).toString()
        })

        val players = notification.playerList
        // getOrNull keeps an empty or short player list from throwing; the first player's icon and
        // name then become null.
        val firstPlayer = players?.getOrNull(0)
        binding.setSecondaryText(firstPlayer?.iconUrl)
        val game = notification.game
        binding.setPrimaryText(game?.iconUrl)

        binding.setTertiaryText(firstPlayer?.name)
        val tableInfo = notification.tableInfo
        if (tableInfo != null) {
            // The callback can run once for every value the observed LiveData emits, and each run
            // launches a new coroutine that fetches players again.
            fetchTournamentSessions(tableInfo.houseId, tableInfo.tourId) {
                lifecycleScope.launch {
                    // Only successful results change the views; other results leave the row as the
                    // layout set it.
                    if (it.isSuccess) {
                        val playerIds = it.data?.map { it.playerId }
                        Logger.d(getObjectTag(), "PlayerIds, " + playerIds?.joinToString(separator = ", "))
                        val players = viewModel.fetchPlayers(playerIds)
                        val playerOne = players?.getOrNull(0)
                        val playerTwo = players?.getOrNull(1)
                        val playerThree = players?.getOrNull(2)

                        binding.setDetailText(playerOne?.iconUrl)
                        binding.setLabelText(playerOne?.name)
                        binding.setSummaryText(playerTwo?.iconUrl)
                        binding.setValueText(playerTwo?.name)
                        binding.setCaptionText(playerThree?.iconUrl)
                        binding.setStatusText(playerThree?.name)
                        // The threshold is MAX_VISIBLE_ITEMS/2 = 4. With 7 players the fourth icon
                        // shows and the text reads "4 more". With 4 or fewer the fourth player's
                        // name shows, or null if there is none.
                        if ((players?.size ?: 0) > MAX_VISIBLE_ITEMS/2){
                            binding.setFootnoteText(players?.getOrNull(3)?.iconUrl)
                            binding.setDateText("${(players?.size ?: 0) - 3} more")
                        } else {
                            binding.setFootnoteText(players?.getOrNull(3)?.iconUrl)
                            binding.setDateText(players?.getOrNull(3)?.name)
                        }
                        // The row is hidden when none of the first three slots has a player.
                        if (playerOne == null && playerTwo == null && playerThree == null) binding.detailView.gone() else binding.detailView.visible()
                    }
                }
            }
        }

        binding.setPrimaryClickListener { acceptWhenUnlocked() }
        binding.setSecondaryClickListener { sendDismissBroadcast() }

        // launchWhenStarted suspends the block while the activity is below STARTED. The ringtone
        // is skipped when the activity was opened with the CLICKED action.
        lifecycleScope.launchWhenStarted {
            delay(2000)
            if (lifecycleScope.isActive && intent?.action != Action.CLICKED.name)
                ringtone = playSoundAndVibrate(NotificationHelper.getClassName(), R.raw.mega_notification_ringtone)
        }

        // isDeviceLocked needs API 22, so on older devices the auto-reject timer never starts.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && keyguardManager.isDeviceLocked) {
            startAutoRejectTimer()
        }
        // The invite id falls back to the notification id, and the initiator falls back to the
        // first player's id when the notification has none.
        AnalyticsEvents2.logInvitationPushReceived(
                getObjectTag(),
                NotificationType.PUSH.name,
                "Mega - " + intent.action,
                players?.joinToString(", ") { it.playerId },
                notification.type?.name,
                null,
                notification.inviteId ?: notification.id,
                notification.initiatorUserId ?: players?.getOrNull(0)?.playerId,
                sender,
                "ANDROID",
                SourceType.BACKEND_SERVER.name,
                notification.analyticsProps,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the showOnLockScreen call made in onCreate.
        disableShowOnLockScreen()
    }

    override fun onStop() {
        super.onStop()
        if (ringtone?.isPlaying == true)
            ringtone?.stop()
    }

    /**
     * super finishes the activity, and then a REJECT broadcast carrying the original extras is
     * sent.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, SocialNotificationReceiver::class.java)
        intent.action = Action.REJECT.name
        if (this.intent.extras != null) {
            intent.putExtras(this.intent.extras!!)
        }
        sendBroadcast(intent)
    }

    // Shows a countdown on the accept button, then rejects the invitation as missed
    private fun startAutoRejectTimer() {
        // The block is paused while the activity is not started, so the missed broadcast can
        // arrive later than about 16 seconds after start.
        lifecycleScope.launchWhenStarted {
            delay(1000L)
            binding.titleView.setAnimatedVectorBackground(R.drawable.avd_overlay_progress_reverse_8_ratio_1_15_sec)
            delay(15 * 1000L)
            sendDismissBroadcast(autoRejected = true)
        }
    }

    /**
     * Unlike a dismissal, accepting sends its broadcast without finishing this activity.
     */
    private fun acceptWhenUnlocked() {
        // On API 26 and above, accept is sent only after the keyguard is dismissed successfully. A
        // cancelled or failed unlock sends nothing. Older versions send accept directly.
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && keyguardManager.isDeviceLocked) {
            if (SDK_INT >= Build.VERSION_CODES.O) {
                keyguardManager.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {
                    override fun onDismissSucceeded() {
                        super.onDismissSucceeded()
                        Log.d(getObjectTag(), "onDismissSucceeded: ")
                        sendAcceptBroadcast()
                    }
                })
            } else sendAcceptBroadcast()
        } else sendAcceptBroadcast()
    }

    /**
     * The activity is the lifecycle owner, so observation stops when it is destroyed.
     */
    private fun fetchTournamentSessions(houseId: String, tourId: String, onSessionsLoaded: (Resource<List<Session>>) -> Unit) {
        viewModel.getSessions(houseId, tourId).observe(this) {
            onSessionsLoaded(it)
        }
    }

    private fun sendAcceptBroadcast() {
        val intent = Intent(this, SocialNotificationReceiver::class.java)
        intent.action = Action.ACCEPT.name
        // putExtras runs after this flag, so an IS_MEGA key already present in the incoming extras
        // would replace it.
        intent.putExtra("IS_MEGA", true)
        if (this.intent.extras != null) {
            intent.putExtras(this.intent.extras!!)
        }
        sendBroadcast(intent)
    }

    private fun sendDismissBroadcast(autoRejected: Boolean = false) {
        // finish() only schedules the close, so the broadcast below is still built and sent.
        finish()
        val intent = Intent(this, SocialNotificationReceiver::class.java)
        // MISSED is used only for the timer path, and REJECT for the dismiss button.
        intent.action = (if (autoRejected) Action.MISSED else Action.REJECT).name
        intent.putExtra("IS_MEGA", true)
        if (this.intent.extras != null) {
            intent.putExtras(this.intent.extras!!)
        }
        sendBroadcast(intent)
    }

    companion object {
        /**
         * Half of this value is the player count above which the fourth slot shows a "N more"
         * count instead of a name.
         */
        const val MAX_VISIBLE_ITEMS = 8
    }
}
