/*
 * Turns a push payload into a social notification. showNotification parses the JSON payload into a
 * Notification, logs a received event and broadcasts it to SocialNotificationReceiver with the
 * NOTIFICATION action. Fifteen seconds later it broadcasts the same notification again with the
 * MISSED action. buildNotification builds a custom-view builder and blocks the calling thread
 * while Glide loads two icons. Its buttons, taps and dismissal are routed back to the receiver as
 * action broadcasts, while INVITE notifications open InvitationActivity instead.
 */
package app.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.datalayer.model.ugc.NotificationType
import com.pribenia.app.datalayer.model.ugc.SourceType
import com.pribenia.app.ktextensions.dpToPx
import com.pribenia.app.ui.ugc.InvitationActivity
import com.pribenia.app.ui.ugc.notification.Action
import com.pribenia.app.ui.ugc.notification.SocialNotificationReceiver
import app.analytics4.AnalyticsEvents2
import app.clock.ClockSync
import app.image.getImageUrls
import app.json.GsonProvider
import app.notify2.NotificationHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The action name is set both as an extra and as the intent action. Intents that differ only in
 * extras count as equal for PendingIntent matching, so the distinct action keeps ACCEPT, REJECT
 * and DELETE separate even though they share the request code notification.intId.
 * FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
 */
private fun buildActionIntent(context: Context, action: Action, notification: Notification): PendingIntent {
    val intent = Intent(context, SocialNotificationReceiver::class.java)
        .apply {
            putExtra("key_notification", notification)
            putExtra("key_action", action.name)
            setAction(action.name)
        }
    return PendingIntent.getBroadcast(context, notification.intId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Returns the builder without posting it.
 */
@Suppress("DEPRECATION")
fun buildNotification(context: Context, notification: Notification, sender: String): NotificationCompat.Builder {
    val title = notification.title
    // Description lines are stripped of HTML, joined with bullets and followed by the corrected
    // clock time. For example, ["<b>Ann</b> invited you", "Ludo"] becomes "Ann invited you  •
    // Ludo  •  03:45 PM". A null description gives just the time.
    val subtitle = "${notification.description?.joinToString(separator = "  •  ", transform = HtmlStripper)?.let { "$it  •  " } ?: ""}${SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(ClockSync.correctedTimeMillis))}"
    // 40dp in pixels, passed as both width and height when choosing the image URL.
    val iconSize = 40.dpToPx(context).toFloat()
    // Icons are loaded synchronously; a failed load leaves the bitmap null
    val hostAvatarFuture = Glide.with(context)
        .asBitmap()
        .circleCrop()
        .load(getImageUrls(Pair(iconSize, iconSize), notification.playerList?.getOrNull(0)?.iconUrl).url)
        .submit()
    // Both loads are submitted before either get(), so they run concurrently rather than one after
    // the other.
    val gameIconFuture = Glide.with(context)
        .asBitmap()
        .load(getImageUrls(Pair(iconSize, iconSize), notification.game?.iconUrl).url)
        .submit()
    // get() blocks until the load finishes. INVISIBLE rather than GONE keeps the icon's space in
    // the layout.
    val hostAvatar = runCatching { hostAvatarFuture.get() }.getOrNull()
    val gameIcon = runCatching { gameIconFuture.get() }.getOrNull()
    // Fills the invitation layout. The positive and negative buttons send ACCEPT and REJECT
    // broadcasts.
    val remoteViews: (RemoteViews) -> Unit = {
        if (hostAvatar == null) {
            Log.d("NotificationExt", "showNotification: null hostIcon")
            it.setViewVisibility(R.id.iv_host_avatar, View.INVISIBLE)
        } else {
            it.setViewVisibility(R.id.iv_host_avatar, View.VISIBLE)
            it.setImageViewBitmap(R.id.iv_host_avatar, hostAvatar)
        }
        if (gameIcon == null) {
            Log.d("NotificationExt", "showNotification: null gameIcon")
            it.setViewVisibility(R.id.iv_game_icon, View.INVISIBLE)
        } else {
            it.setViewVisibility(R.id.iv_game_icon, View.VISIBLE)
            it.setImageViewBitmap(R.id.iv_game_icon, gameIcon)
        }
        it.setTextViewText(R.id.tv_title, title)
        it.setTextViewText(R.id.tv_subtitle, subtitle)
        it.setTextViewText(R.id.tv_game_name, notification.game?.name)
        it.setTextViewText(R.id.tv_position_button, notification.positiveCta?.text)
        it.setTextViewText(R.id.tv_negative_button, notification.negativeCta?.text)
        it.setOnClickPendingIntent(R.id.tv_position_button, buildActionIntent(context, Action.ACCEPT, notification))
        it.setOnClickPendingIntent(R.id.tv_negative_button, buildActionIntent(context, Action.REJECT, notification))
    }
    // The referral layout shows only the avatar, the title and the first description line. Taps on
    // the root, title or subtitle all send ACCEPT.
    val referralRemoteViews: (RemoteViews) -> Unit = {
        if (hostAvatar == null) {
            Log.d("NotificationExt", "showNotification: null hostIcon")
            it.setViewVisibility(R.id.iv_host_avatar, View.INVISIBLE)
        } else {
            it.setViewVisibility(R.id.iv_host_avatar, View.VISIBLE)
            it.setImageViewBitmap(R.id.iv_host_avatar, hostAvatar)
        }
        it.setTextViewText(R.id.tv_title, title)
        it.setTextViewText(R.id.tv_subtitle, notification.description?.firstOrNull())
        it.setOnClickPendingIntent(R.id.rl_root, buildActionIntent(context, Action.ACCEPT, notification))
        it.setOnClickPendingIntent(
            R.id.tv_title, buildActionIntent(context, Action.ACCEPT, notification)
        )
        it.setOnClickPendingIntent(
            R.id.tv_subtitle, buildActionIntent(context, Action.ACCEPT, notification)
        )
    }
    // A single RemoteViews instance serves as the collapsed, expanded and heads-up content.
    val smallView = if (notification.type == Notification.NotificationType.REFERRAL_JOIN) {
        RemoteViews(context.packageName, com.pribenia.app.R.layout.ugc_referral_join_push_notification).also { referralRemoteViews.invoke(it) }
    } else {
        RemoteViews(context.packageName, com.pribenia.app.R.layout.ugc_invitation_push_notification).also { remoteViews.invoke(it) }
    }
    // A tap on an INVITE notification opens InvitationActivity with the CLICKED action and the
    // sender. A tap on any other type sends the same ACCEPT broadcast as its buttons.
    val intent = if (notification.type == Notification.NotificationType.INVITE) {
        Intent(context, InvitationActivity::class.java)
            .apply {
                this.action = Action.CLICKED.name
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key_notification", notification)
                putExtra("key_sender", sender)
            }.let {
                PendingIntent.getActivity(context, notification.intId, it, PendingIntent.FLAG_IMMUTABLE)
            }
    } else {
        buildActionIntent(context, Action.ACCEPT, notification)
    }
    // The channel id is taken from NotificationHelper.getClassName(). Dismissing the notification
    // fires the DELETE broadcast.
    val builder = NotificationCompat.Builder(context, NotificationHelper.getClassName())
        .setSmallIcon(com.pribenia.app.R.drawable.ic_mega_logo)
        .setCustomContentView(smallView)
        .setCustomBigContentView(smallView)
        .setCustomHeadsUpContentView(smallView)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setDeleteIntent(
            buildActionIntent(context, Action.DELETE, notification)
        )
        .setContentIntent(intent)
    // The full-screen intent uses the NOTIFICATION action. Because this differs from the CLICKED
    // content intent, the two activity PendingIntents stay distinct despite sharing intId.
    if (notification.type == Notification.NotificationType.INVITE) {
        val clickIntent = Intent(context, InvitationActivity::class.java)
            .apply {
                action = Action.NOTIFICATION.name
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key_notification", notification)
            }
        builder.setFullScreenIntent(
            PendingIntent.getActivity(context, notification.intId, clickIntent, PendingIntent.FLAG_IMMUTABLE),
            true
        )
    }
    return builder
}

@Suppress("DEPRECATION")
fun showNotification(context: Context, extras: Bundle, sender: String) {
    // The payload is read as JSON from the "Notification" string extra.
    val notification = GsonProvider.retrofitGson.fromJson(extras.getString("Notification"), Notification::class.java)
    Log.d("NotificationExt", "showNotification: $notification")
    // The event id falls back from inviteId to id, and the initiator falls back to the first
    // player's id.
    AnalyticsEvents2.logNotificationReceived(
        sender,
        "ANDROID",
        SourceType.BACKEND_SERVER.name,
        notification.playerList?.getOrNull(0)?.playerId,
        notification?.type?.name,
        NotificationType.PUSH.name,
        notification.inviteId ?: notification.id,
        notification.initiatorUserId ?: notification.playerList?.getOrNull(0)?.playerId,
        notification.analyticsProps
    )
    val receiver = Intent(context, SocialNotificationReceiver::class.java)
        .apply {
            putExtra("key_notification", notification)
            putExtra("key_sender", sender)
            setAction(Action.NOTIFICATION.name)
        }
    context.sendBroadcast(receiver)
    // Broadcasts MISSED after 15 seconds
    CoroutineScope(Dispatchers.Default).launch {
        // 15000 ms is 15 seconds. The scope is not tied to any lifecycle, and nothing here cancels
        // it, so MISSED is always sent after the delay.
        delay(15000)
        val receiver = Intent(context, SocialNotificationReceiver::class.java)
            .apply {
                putExtra("key_notification", notification)
                putExtra("key_sender", sender)
                setAction(Action.MISSED.name)
            }
        context.sendBroadcast(receiver)
    }
}

/**
 * True only when the extra is exactly the string "true". A missing key or any other text gives
 * false.
 */
fun isMegaNotification(extras: Bundle) = extras.getString("IsMegaNotif") == "true"
