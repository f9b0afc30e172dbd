// Stand-in for GetStream's notification settings and handler type (see
// stubs/io/getstream/chat/android/client/ChatClient.kt): the app's handler shows and dismisses
// message notifications.
package io.getstream.chat.android.client.notifications.handler

import android.net.Uri
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

/** A notification sound; no uri means the channel's default sound. */
class Sound(val uri: Uri? = null)

class NotificationConfig(val smallIcon: Int, val soundsConfig: List<Sound> = emptyList())

interface ChatNotificationHandler {
    fun showMessageNotification(channel: Channel, message: Message)
    fun dismissChannelNotifications(channelType: String, channelId: String)
    fun clearAll()
}
