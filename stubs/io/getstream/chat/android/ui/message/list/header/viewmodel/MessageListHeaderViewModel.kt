// Stand-in for GetStream's message list header view model (stream-chat-android-ui-components, not
// served here; see stubs/io/getstream/chat/android/client/ChatClient.kt): the channel [cid] as the
// chat server stand-in has it, its members, the other members typing and the client's connection
// (set once a user is connected), kept up to date.
package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionState
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.User
import standin.ChatRoutes

class MessageListHeaderViewModel(private val cid: String) : ViewModel() {
    private val server = ChatRoutes.chat
    private val _channel = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = _channel
    private val _members = MutableLiveData<List<Member>>()
    val members: LiveData<List<Member>> = _members
    private val _typingUsers = MutableLiveData<List<User>>(emptyList())
    val typingUsers: LiveData<List<User>> = _typingUsers
    private val _connectionState = MutableLiveData<ConnectionState>()
    val connectionState: LiveData<ConnectionState> = _connectionState

    private val reload: () -> Unit = {
        val me = ChatClient.currentUserId()
        server.channel(cid, me)?.let { channel ->
            _channel.postValue(channel)
            _members.postValue(channel.members)
            val typing = server.typingUsers(cid) - setOfNotNull(me)
            _typingUsers.postValue(channel.members.map { it.user }.filter { it.id in typing })
        }
        if (me != null) _connectionState.postValue(ConnectionState.CONNECTED)
    }

    init {
        server.addListener(reload)
        reload()
    }

    override fun onCleared() {
        server.removeListener(reload)
    }
}
