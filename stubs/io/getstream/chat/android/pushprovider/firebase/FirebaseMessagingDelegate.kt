// Stand-in for GetStream's Firebase push provider (io.getstream:stream-chat-android-pushprovider-firebase,
// not served here; see stubs/io/getstream/chat/android/client/ChatClient.kt): a chat push that the
// app's messaging service hands on names a channel and a message; the message is read from the chat
// server stand-in (stubs/standin/ChatRoutes.kt) and shown through the client's notification handler.
package io.getstream.chat.android.pushprovider.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import standin.ChatRoutes

object FirebaseMessagingDelegate {
    /** Handles [remoteMessage] when it is a chat push (true), else leaves it (false). */
    @JvmStatic
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        if (data["sender"] != "stream.chat") return false
        val channel = ChatRoutes.chat.channel("${data["channel_type"]}:${data["channel_id"]}", ChatClient.currentUserId()) ?: return true
        channel.messages.firstOrNull { it.id == data["message_id"] }?.let { ChatClient.push(channel, it) }
        return true
    }
}
