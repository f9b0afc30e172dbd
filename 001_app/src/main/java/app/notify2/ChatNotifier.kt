/*
 * Builds and posts a system notification for each chat message passed to the
 * ChatNotificationHandler callbacks, and cancels it again on request. showMessageNotification
 * derives one notification id per channel from the channel type and id, so a later message in the
 * same channel replaces the earlier notification, and dismissChannelNotifications cancels it by
 * recomputing the same id. The builder is filled in stages. First come the title, text and tap
 * action from plain channel and message data. These are then overwritten with a room-specific
 * title, system-message text and a deep link into RootActivity. Finally the builder gets wearable,
 * car and lock-screen variants before it is posted.
 */
package app.notify2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.chat.getChannelDisplayName
import app.chat.getGroupId
import app.chat.getSystemMessageText
import app.clock.ClockSync
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest
import com.pribenia.app.fcm.CustomNotificationMessageReceiver
import com.pribenia.app.ui.root.RootActivity
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import logging.Logger

class ChatNotifier(
    private val context: Context
) : ChatNotificationHandler {
    /**
     * Resolved on first use, so the system service is looked up only when a notification is posted
     * or cancelled.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Builds the tap action that opens RootActivity with a deep link naming both the channel cid
     * and the group id from getGroupId, carried in the actionURL extra. CLEAR_TOP brings an
     * existing RootActivity forward instead of stacking another one.
     */
    private fun createContentIntent(channel: Channel): PendingIntent {
        val intent = Intent(context, RootActivity::class.java)
        val action =
            String.format(
                "exampleapp://app.example/group?getStreamGroupId=%s&megaGroupId=%s",
                channel.cid,
                channel.getGroupId()
            )
        intent.run {
            putExtra("actionURL", action)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The request code is the clock-corrected time cut to Int, so successive notifications get
        // separate PendingIntents. If they shared one request code, FLAG_UPDATE_CURRENT would
        // overwrite the extras of the earlier ones.
        val pendingIntent = PendingIntent.getActivity(
            context,
            ClockSync.instance.getCorrectedTimeMillis().toInt(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists only from API 23, so older versions get
                // FLAG_UPDATE_CURRENT alone.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        return pendingIntent
    }

    override fun dismissChannelNotifications(channelType: String, channelId: String) {
        // Recomputes the same key as showMessageNotification. For example, type messaging and id
        // general hash the string messaginggeneral, so this call cancels that channel's
        // notification.
        val id = (channelType + channelId).hashCode()
        notificationManager.cancel(id)
    }

    /**
     * Does nothing. Notifications posted here stay until they are tapped (auto-cancel), dismissed
     * per channel or replaced.
     */
    override fun clearAll() {}

    override fun showMessageNotification(channel: Channel, message: Message) {
        // One id per channel, so a new message in the same channel updates the shown notification
        // in place instead of adding another.
        val id = (channel.type + channel.id).hashCode()
        val channelName = channel.getChannelDisplayName()
        val messageBody = message.text
        // The key has the form type:id, for example messaging:general. Because setGroupSummary is
        // set, each notification is the summary of its own group.
        val groupKey = buildGroupKey(channel.type, channel.id)
        val intent = createIntent(message.id, channel.type, channel.id)

        val pendingFlags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                PendingIntent.FLAG_IMMUTABLE + PendingIntent.FLAG_UPDATE_CURRENT
            }
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }
        // This content intent opens the app's launch intent. It is replaced further down by the
        // deep link from createContentIntent.
        val contentIntent = PendingIntent.getActivity(
            context,
            generateRequestCode(),
            intent,
            pendingFlags
        )

        Logger.d("ChatClientNotif", "message: ${message.text}")
        // Posts on the channel whose id is messagingName. On API 26 and later that channel has to
        // exist, or the system does not show the notification.
        val notificationBuilder = NotificationCompat
            .Builder(context, NotificationHelper.messagingName)
            .setPriority(-1)
            .setAutoCancel(true)
            .setSmallIcon(com.pribenia.app.R.drawable.stream_ic_notification)
            .setContentTitle(channelName)
            .setContentText(messageBody)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setCategory("msg")
            .setShowWhen(true)
            .setContentIntent(contentIntent)
            .setGroup(groupKey)
            .setGroupSummary(true)

        // Room channels get a sender @ room title, for example Ann @ Lobby. Private messaging
        // channels get the display name set again. Any other type keeps the display name set
        // above.
        if (channel.type == CreateGroupRequest.GroupType.MEGA_PRIVATE_ROOM.name ||
            channel.type == CreateGroupRequest.GroupType.MEGA_PUBLIC_ROOM.name
        ) {
            notificationBuilder.setContentTitle("${message.user.name} @ ${channel.name}")
        } else {
            if (channel.type == CreateGroupRequest.GroupType.MEGA_PRIVATE_MESSAGING.name) {
                (notificationBuilder.setContentTitle(channel.getChannelDisplayName()))
            }
        }

        notificationBuilder.setContentIntent(createContentIntent(channel))

        notificationBuilder.setSmallIcon(com.pribenia.app.R.mipmap.ic_notification)
        // The shown text comes from getSystemMessageText, given the signed-in user's uid, or null
        // when no one is signed in. It replaces the message.text set earlier.
        val text = when (val user = MegaIdentity.getInstance().getCurrentUser()) {
            null -> {
                message.getSystemMessageText(channel, null)
            }
            else -> {
                message.getSystemMessageText(channel, user.uid)
            }
        }
        notificationBuilder.setContentText(text)

        // These helpers add wearable and car extensions and a public version. The public version
        // is what the lock screen shows, since the full notification is private.
        with(CustomNotificationMessageReceiver) {
            notificationBuilder.extend(
                getWearableNotification(
                    context,
                    id,
                    channel,
                    message
                )
            )

            notificationBuilder.extend(
                getCarNotification(
                    context,
                    id,
                    channel
                )
            )

            with(notificationBuilder) {
                setPublicVersion(getPublicVersionNotification(context, id, channel))
            }
        }

        with(notificationManager) {
            notify(id, notificationBuilder.build())
        }
    }

    private fun createIntent(
        messageId: String,
        channelType: String,
        channelId: String,
    ): Intent {
        return buildLaunchIntent(messageId, channelType, channelId)
    }

    private fun buildGroupKey(channelType: String, channelId: String): String {
        return "$channelType:$channelId"
    }

    /**
     * Wall-clock milliseconds cut to Int keep changing between calls, which gives each
     * PendingIntent its own request code.
     */
    private fun generateRequestCode(): Int {
        return System.currentTimeMillis().toInt()
    }

    /**
     * Returns the app's own launcher intent as reported by the package manager.
     */
    private fun buildLaunchIntent(
        messageId: String,
        channelType: String,
        channelId: String,
    ): Intent {
        val packageManager = context.packageManager!!
        val defaultIntent = packageManager.getLaunchIntentForPackage(context.packageName)
        return defaultIntent!!
    }
}
