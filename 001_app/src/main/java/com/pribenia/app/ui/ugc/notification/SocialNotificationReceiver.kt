/*
 * Handles the button taps, clicks, dismissals and delivery broadcasts for social invite push
 * notifications. Each broadcast carries a parcelable Notification under "key_notification" and a
 * sender label under "key_sender", and onReceive dispatches on the intent action. Accept and
 * reject record analytics, remove the notification and open the matching call-to-action deep link;
 * rejecting an INVITE also sends a reject request to the backend in the background. Click opens
 * InvitationActivity. Missed and delivery broadcasts (re)post the notification from a shared IO
 * coroutine scope, with delivery adding a foreground delay, duplicate filtering and sound.
 */
package com.pribenia.app.ui.ugc.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.pribenia.app.R
import com.pribenia.app.analytics.GameFormat
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.datalayer.model.ugc.NotificationType
import com.pribenia.app.datalayer.model.ugc.RejectPlayerInviteRequest
import com.pribenia.app.datalayer.model.ugc.SourceType
import com.pribenia.app.ktextensions.isAppInForeground
import com.pribenia.app.ktextensions.playSoundAndVibrate
import com.pribenia.app.ktextensions.toUriPath
import com.pribenia.app.ui.ugc.InvitationActivity
import app.config.RemoteConfigProvider
import fn.Logger
import app.remote.GameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker
import app.notifications.buildNotification
import contacts.SocialInvitation
import app.analytics4.AnalyticsEvents2
import app.repository2.SocialInvitationRepository
import app.notify2.NotificationHelper

/**
 * Every action first needs a non-null context, intent, Notification, notification id and
 * NotificationManager; otherwise the broadcast is logged and ignored.
 */
class SocialNotificationReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "SocialNotificationRecei"
    }

    /**
     * Created lazily, so only the reject, missed and delivery paths build it. Work launched here
     * keeps running after onReceive returns, and nothing in this class cancels the scope.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    private val currentUserId: String? by lazy { MegaIdentity.getInstance().getCurrentUser()?.uid }

    /**
     * A null or blank link only logs and returns. Otherwise the link goes through toUriPath and is
     * sent as an ACTION_VIEW intent. NEW_TASK is needed because a receiver context has no activity
     * task. Any exception, such as no activity matching the URI, is logged and swallowed, so the
     * caller goes on either way.
     */
    private fun handleDeeplink(context: Context, deepLink: String?) {
        try {
            Logger.d(tag = TAG, message = "handleDeeplink: $deepLink")
            if (deepLink.isNullOrBlank()) {
                Logger.e(tag = TAG, message = "handleDeeplink: Deeplink is null or blank, $deepLink")
                return
            }
            val decodedDeepLink = deepLink.toUriPath()
            Logger.d(tag = TAG, message = "decodedDeepLink: $decodedDeepLink")
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(decodedDeepLink)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Limits resolution to this app's own activities, so the link cannot open in
                // another app.
                setPackage(context.packageName)
            }.also(context::startActivity)
        } catch (e: Exception) {
            Logger.e(tag = TAG, message = "handleDeeplink: ${e.message}", throwable = e)
        }
    }

    /**
     * Sent before an activity is opened from a notification action so the notification shade is
     * collapsed and the new screen is visible.
     */
    private fun closeSystemDialogs(context: Context) {
        val closeDialog = Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        context.sendBroadcast(closeDialog)
    }

    /**
     * Needs a non-blank invite code and otherwise only logs. The request runs on the IO scope, and
     * its result is only logged, so a failed reject is not retried here.
     */
    private fun rejectInvite(notification: Notification) {
        val inviteCode = notification.inviteCode
        if (inviteCode.isNullOrBlank()) {
            Logger.e(TAG, "rejectInvite: InviteCode isNullOrBlank, ${notification.type}, ${notification.intId}")
            return
        }
        scope.launch {
            val rejectPlayerInviteResponse = GameRepository.rejectPlayerInvite(
                RejectPlayerInviteRequest(inviteCode, notification.entrySection),
            )
            if (rejectPlayerInviteResponse.isSuccess()) Logger.d(TAG, "rejectInvite: Success: ${rejectPlayerInviteResponse.data}")
            else Logger.e(TAG, "rejectInvite: Error: ${rejectPlayerInviteResponse.message}", rejectPlayerInviteResponse.error)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The sender label falls back to SourceType.UNKNOWN's name when the extra is missing, so
        // analytics always gets a value.
        val notification = intent?.extras?.getParcelable<Notification>("key_notification")
        val notificationId: Int? = notification?.intId
        val notificationManager = if (context != null) ContextCompat.getSystemService(context, NotificationManager::class.java) else null
        val sender = intent?.extras?.getString("key_sender") ?: SourceType.UNKNOWN.name
        Logger.d(TAG, "onReceive: ACTION: ${intent?.action}, Type: ${notification?.type}, NotificationId: $notificationId, ContextAvailable: ${context != null}")

        // After this guard all five values are smart-cast to non-null for every branch below.
        if (intent == null || context == null || notificationId == null || notificationManager == null || notification == null) {
            Logger.e(tag = TAG, message = "onReceive: context or notificationId or notificationManager is NULL")
            return
        }
        when (intent.action) {
            Action.ACCEPT.name -> {
                // IS_MEGA only picks the "Mega" or "Mini" label sent to analytics and does not
                // change behaviour.
                val isMega = intent.getBooleanExtra("IS_MEGA", false)

                // The receiverId falls back from initiatorUserId to all player ids joined by ", ",
                // so players "a" and "b" give "a, b". The tracker call below instead falls back to
                // the first player only.
                AnalyticsEvents2.trackNotificationAction(from = "Social Notification Receiver", notificationType = NotificationType.PUSH.name, gameType = if (isMega) "Mega" else "Mini",
                    players = notification.playerList?.joinToString(", ") { it.playerId }, action = notification.type?.name, buttonAction = "POSITIVE",
                    invitationId = (notification.inviteId ?: notification.id), receiverId = (notification.initiatorUserId ?: notification.playerList?.joinToString(", ") { it.playerId }),
                    notificationId = sender, deviceCategory = "ANDROID", clickedBy = SourceType.BACKEND_SERVER.name, custom = notification.analyticsProps)

                AnalyticsTracker.trackNotificationEvent(sender, "ANDROID", SourceType.BACKEND_SERVER.name, notification.id, notification.type?.name,
                    (notification.initiatorUserId ?: notification.playerList?.getOrNull(0)?.playerId), NotificationType.PUSH.name, "POSITIVE", null, null, null,
                    notification.game?.name, GameFormat.CASH_FORMAT.type, notification.tableInfo?.tourId, (notification.inviteId ?: notification.id))

                // Close dialogs, cancel, then open the deep link, so the shade and the
                // notification are gone before the target screen starts.
                closeSystemDialogs(context)
                notificationManager.cancel(notificationId)

                // Handle Deeplink
                handleDeeplink(context, notification.positiveCta?.deepLink)
            }

            // Unlike accept, the negative deep link is opened before the notification is
            // cancelled, and dialogs are not closed.
            Action.REJECT.name -> {
                val isMega = intent.getBooleanExtra("IS_MEGA", false)

                AnalyticsEvents2.trackNotificationAction(from = "Social Notification Receiver", notificationType = NotificationType.PUSH.name, gameType = if (isMega) "Mega" else "Mini",
                    players = notification.playerList?.joinToString(", ") { it.playerId }, action = notification.type?.name, buttonAction = "NEGATIVE",
                    invitationId = (notification.inviteId ?: notification.id), receiverId = (notification.initiatorUserId ?: notification.playerList?.joinToString(", ") { it.playerId }),
                    notificationId = sender, deviceCategory = "ANDROID", clickedBy = SourceType.BACKEND_SERVER.name, custom = notification.analyticsProps)

                AnalyticsTracker.trackNotificationEvent(sender, "ANDROID", SourceType.BACKEND_SERVER.name, notification.id, notification.type?.name,
                    (notification.initiatorUserId ?: notification.playerList?.getOrNull(0)?.playerId), NotificationType.PUSH.name, "NEGATIVE", null, null, null,
                    notification.game?.name, GameFormat.CASH_FORMAT.type, notification.tableInfo?.tourId, (notification.inviteId ?: notification.id))

                // Handle Deeplink
                handleDeeplink(context, notification.negativeCta?.deepLink)

                notificationManager.cancel(notificationId)
                // Only INVITE notifications notify the backend of the rejection; other types are
                // just dismissed.
                if (notification.type == Notification.NotificationType.INVITE) rejectInvite(notification)
            }

            // A swipe-away or clear only removes the notification, with no analytics or backend
            // call.
            Action.DELETE.name -> {
                notificationManager.cancel(notificationId)
            }

            Action.CLICKED.name -> {
                closeSystemDialogs(context)
                notificationManager.cancel(notificationId)
                // Forwards the same notification, sender and original action so InvitationActivity
                // can show the invite itself.
                Intent(context, InvitationActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("key_notification", notification)
                    putExtra("key_sender", sender)
                    setAction(intent.action)
                }.also(context::startActivity)
            }

            // Reposts a still-showing notification in a quieter form. On API 23 and above, if the
            // user already dismissed it, no active notification has this id and nothing is posted.
            // Below API 23 that check is not possible, so it always reposts.
            Action.MISSED.name -> {
                scope.launch {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (notificationManager.activeNotifications.none { it.id == notificationId }) {
                                return@launch
                            }
                        }
                        // Initialize Notification Builder
                        val notificationBuilder: NotificationCompat.Builder = buildNotification(context, notification = notification, sender = sender)
                        // Low priority with no full-screen intent turns a heads-up or full-screen
                        // invite into a plain entry. Posting under the same id replaces the
                        // existing one.
                        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
                        notificationBuilder.setFullScreenIntent(null, false)
                        // Show notification
                        notificationManager.notify(notificationId, notificationBuilder.build())
                    } catch (e: Exception) {
                        Logger.e(TAG, "exception caught ${e.message}")
                    }
                }
            }

            // Main delivery path. activeNotifications is only available from API 23, so on older
            // devices the notification always counts as not active.
            Action.NOTIFICATION.name -> {
                scope.launch {
                    // Check if notification is already active
                    var isActiveNotification = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val currentActiveNotifications = notificationManager.activeNotifications
                        isActiveNotification = currentActiveNotifications.any { it.id == notificationId }
                    }

                    // Delay the notification while the app is in foreground
                    if (!isActiveNotification && context.isAppInForeground()) {
                        val delayMillis = RemoteConfigProvider.getInstance().getLong("notification_delay_millis")
                        Logger.d(TAG, "onReceive: delay added $delayMillis")
                        // Applies only to a new notification while the app is in the foreground.
                        // The wait comes from remote config key notification_delay_millis.
                        delay(delayMillis)
                    }

                    // Check whether this invitation was already received
                    val socialInvitationRepository = SocialInvitationRepository(context.applicationContext)
                    // Only INVITE types are checked against stored pending invitations. Every
                    // other type counts as not a duplicate.
                    val isDuplicate = if (notification.type != Notification.NotificationType.INVITE) false else socialInvitationRepository.isInvitationPending(notification.id)
                    Logger.d(TAG, "onReceive: IsNotificationActive: $isActiveNotification, IsDuplicate: $isDuplicate")
                    // Posts when the notification is already showing (an update) or is not a
                    // stored pending invite. For example, an INVITE whose id is already pending
                    // but no longer shown is dropped, while the same id still shown is
                    // re-notified.
                    if (isActiveNotification || !isDuplicate) {
                        // Analytics
                        AnalyticsEvents2.trackNotificationReceived(
                            from = "Social Notification Receiver", notificationType = NotificationType.PUSH.name, gameType = "Mini/Mega",
                            players = notification.playerList?.joinToString(", ") { it.playerId }, action = notification.type?.name, percentile = null,
                            invitationId = (notification.inviteId ?: notification.id), receiverId = (notification.initiatorUserId ?: notification.playerList?.getOrNull(0)?.playerId),
                            notificationId = sender, deviceCategory = "ANDROID", clickedBy = SourceType.BACKEND_SERVER.name,
                            custom = notification.analyticsProps
                        )
                        // Store the invitation
                        socialInvitationRepository.saveSocialInvitation(SocialInvitation(notification.id))

                        // Initialize Notification Builder
                        val notificationBuilder: NotificationCompat.Builder = buildNotification(context, notification = notification, sender = sender)

                        // Trigger notification
                        notificationManager.notify(notificationId, notificationBuilder.build())
                        // Sound and vibration play for a newly shown notification. An update to
                        // one already showing stays silent unless it is a MISSED_INVITE.
                        if (!isActiveNotification || notification.type == Notification.NotificationType.MISSED_INVITE) {
                            context.playSoundAndVibrate(NotificationHelper.getClassName(), R.raw.social_notification)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
