// Stand-in for GetStream's offline chat domain (io.getstream:stream-chat-android-offline, not
// served here; see stubs/io/getstream/chat/android/client/ChatClient.kt): the connected user's
// unread messages over all of its channels on the chat server stand-in, kept up to date while
// observed.
package io.getstream.chat.android.offline

import android.content.Context
import androidx.lifecycle.LiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.api.models.QuerySort
import standin.ChatRoutes

class ChatDomain private constructor(val client: ChatClient) {
    private val unread = object : LiveData<Int>(0) {
        private var server: ChatRoutes.ChatServer? = null
        private val update: () -> Unit = {
            val me = client.currentUser?.id
            postValue(if (me == null) 0 else ChatRoutes.chat.query(Filters.`in`("members", listOf(me)), QuerySort(), me).sumOf { it.unreadCount ?: 0 })
        }

        override fun onActive() {
            server = ChatRoutes.chat.also { it.addListener(update) }
            update()
        }

        override fun onInactive() {
            server?.removeListener(update)
        }
    }

    fun unreadCount(): LiveData<Int> = unread

    class Builder(private val client: ChatClient, private val context: Context) {
        fun withDefaults() = this
        fun build() = ChatDomain(client)
    }
}
