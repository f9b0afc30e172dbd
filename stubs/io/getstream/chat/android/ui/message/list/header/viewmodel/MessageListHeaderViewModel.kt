// Stand-in for GetStream's message list header view model (stream-chat-android-ui-components, not
// served here; see stubs/io/getstream/chat/android/client/ChatClient.kt): the channel [cid] as the
// chat server stand-in has it, kept up to date.
package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import standin.ChatRoutes

class MessageListHeaderViewModel(private val cid: String) : ViewModel() {
    private val server = ChatRoutes.chat
    private val _channel = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = _channel

    private val reload: () -> Unit = { server.channel(cid, ChatClient.currentUserId())?.let { _channel.postValue(it) } }

    init {
        server.addListener(reload)
        reload()
    }

    override fun onCleared() {
        server.removeListener(reload)
    }
}
