// Stand-in for GetStream's offline chat domain (io.getstream:stream-chat-android-offline, not
// served here; see stubs/io/getstream/chat/android/client/ChatClient.kt). With no chat server no
// channel receives messages, so the unread count stays at zero.
package io.getstream.chat.android.offline

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.getstream.chat.android.client.ChatClient

class ChatDomain private constructor(val client: ChatClient) {
    private val unread = MutableLiveData(0)

    fun unreadCount(): LiveData<Int> = unread

    class Builder(private val client: ChatClient, private val context: Context) {
        fun withDefaults() = this
        fun build() = ChatDomain(client)
    }
}
