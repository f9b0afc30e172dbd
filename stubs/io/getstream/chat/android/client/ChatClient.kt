// Stand-in for GetStream's chat client (io.getstream:stream-chat-android-client, whose v4 API the
// registry here doesn't serve). The client keeps the connected user, the registered push devices
// and its notification settings in memory; the chat server's part (channels and messages) is
// stubs/standin/ChatRoutes.kt, whose new messages come to the client as pushes. connectUser loads
// the user's token from the app's TokenProvider and connects only with the token that the chat
// server issued for that user.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.client.notifications.handler.NotificationConfig
import io.getstream.chat.android.client.token.TokenProvider
import standin.ChatRoutes

class ChatClient private constructor(
    val apiKey: String,
    val baseUrl: String,
    val logLevel: ChatLogLevel,
    val notificationConfig: NotificationConfig?,
    val notificationHandler: ChatNotificationHandler?,
) {
    var currentUser: User? = null
        private set
    val devices = mutableListOf<Device>()

    fun connectUser(user: User, tokenProvider: TokenProvider): Call<User> = Call {
        val token = tokenProvider.loadToken()
        val connected = currentUser
        when {
            token.isBlank() -> Result(null, ChatError("no token for user ${user.id}"))
            !ChatRoutes.chat.isIssued(user.id, token) -> Result(null, ChatError("the token was not issued for user ${user.id}"))
            connected != null && connected.id != user.id -> Result(null, ChatError("user ${connected.id} is already connected"))
            else -> Result(user.also { currentUser = it }, null)
        }
    }

    fun disconnect() {
        currentUser = null
    }

    class Builder(private val apiKey: String, private val context: Context) {
        private var baseUrl = ""
        private var logLevel = ChatLogLevel.NOTHING
        private var config: NotificationConfig? = null
        private var handler: ChatNotificationHandler? = null

        fun baseUrl(value: String) = apply { baseUrl = value }
        fun logLevel(value: ChatLogLevel) = apply { logLevel = value }
        fun notifications(config: NotificationConfig, handler: ChatNotificationHandler) = apply {
            this.config = config
            this.handler = handler
        }

        fun build(): ChatClient = ChatClient(apiKey, baseUrl, logLevel, config, handler).also { instance = it }
    }

    companion object {
        private var instance: ChatClient? = null

        /**
         * A message that the chat server pushes: shown through the notification handler when it
         * comes from another member of a channel that the connected user is in.
         */
        fun push(channel: Channel, message: Message) {
            val client = instance ?: return
            val me = client.currentUser?.id ?: return
            if (message.user.id != me && channel.members.any { it.user.id == me }) {
                client.notificationHandler?.showMessageNotification(channel, message)
            }
        }

        /** The connected user's id; null before Builder.build or connectUser. */
        fun currentUserId(): String? = instance?.currentUser?.id

        /** The connected user; null before Builder.build or connectUser. */
        fun currentUser(): User? = instance?.currentUser

        /** Registers a push device with the built client; before Builder.build there is none. */
        fun addDevice(device: Device) {
            val client = instance ?: throw IllegalStateException("ChatClient.Builder.build() has not run")
            client.devices.removeAll { it.token == device.token }
            client.devices += device
        }
    }
}

/** A request that runs when executed. */
class Call<T>(private val request: () -> Result<T>) {
    fun execute(): Result<T> = request()
}

class Result<T>(private val value: T?, private val chatError: ChatError?) {
    val isSuccess get() = chatError == null
    val isError get() = chatError != null
    fun data(): T = value!!
    fun error(): ChatError = chatError!!
}

class ChatError(val message: String?)
