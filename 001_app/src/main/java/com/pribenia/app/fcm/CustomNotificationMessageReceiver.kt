/*
 * Each builder in the companion attaches a broadcast PendingIntent aimed at this receiver and
 * carrying the notification id. When the watch action, the car's read callback or the
 * locked-screen action fires, onReceive cancels that id. The builders return extenders or a
 * notification for the caller to attach, so the id given must be the one the notification is
 * posted with.
 */
package com.pribenia.app.fcm

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.chat.getChannelDisplayName
import app.notify2.NotificationHelper
import com.pribenia.app.R
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

/**
 * Takes the "mark as read" action of a chat message notification (on the phone, a watch or a car)
 * and removes that notification.
 */
class CustomNotificationMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Only the id extra is read, and an intent without the extra cancels id 0.
        NotificationManagerCompat.from(context).cancel(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0))
    }

    companion object {
        private const val ACTION_MARK_READ = "com.pribenia.app.fcm.MARK_READ"
        private const val EXTRA_NOTIFICATION_ID = "notificationId"

        /**
         * The id is also the request code. PendingIntent matching ignores extras, so without it
         * every notification would share one PendingIntent and FLAG_UPDATE_CURRENT would overwrite
         * its id, leaving only the latest to cancel. With it, ids 7 and 9 give two separate
         * intents. FLAG_IMMUTABLE keeps holders of the PendingIntent from changing the extra.
         */
        private fun markReadIntent(context: Context, id: Int): PendingIntent {
            // An explicit class, so the broadcast reaches only this receiver.
            val intent = Intent(context, CustomNotificationMessageReceiver::class.java)
                .setAction(ACTION_MARK_READ)
                .putExtra(EXTRA_NOTIFICATION_ID, id)
            return PendingIntent.getBroadcast(
                context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * One builder for both the watch action and the locked-screen action, each with the app's
         * notification icon and the mark_as_read text.
         */
        private fun markReadAction(context: Context, id: Int): NotificationCompat.Action =
            NotificationCompat.Action.Builder(R.mipmap.ic_notification, context.getString(R.string.mark_as_read), markReadIntent(context, id)).build()

        /** A watch shows the message with a mark-as-read action. */
        fun getWearableNotification(context: Context, id: Int, channel: Channel, message: Message): NotificationCompat.Extender =
            NotificationCompat.WearableExtender()
                .addAction(markReadAction(context, id))
                .setBridgeTag(channel.cid + ":" + message.id)

        /** A car reads out the conversation and marks it read. */
        @Suppress("DEPRECATION")
        fun getCarNotification(context: Context, id: Int, channel: Channel): NotificationCompat.Extender =
            NotificationCompat.CarExtender().setUnreadConversation(
                NotificationCompat.CarExtender.UnreadConversation.Builder(channel.getChannelDisplayName() ?: channel.name)
                    .setReadPendingIntent(markReadIntent(context, id))
                    .build()
            )

        /** On a locked screen only the conversation's name shows, not the message. */
        fun getPublicVersionNotification(context: Context, id: Int, channel: Channel): Notification =
            NotificationCompat.Builder(context, NotificationHelper.messagingName)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(channel.getChannelDisplayName())
                .addAction(markReadAction(context, id))
                .build()
    }
}
