// Stand-in for GetStream's message list view model (stream-chat-android-ui-components, not served
// here; see stubs/io/getstream/chat/android/client/ChatClient.kt): the channel [cid] as the chat
// server stand-in has it and its messages as list items (oldest first, a date separator where the
// day changes, the connected user's own marked), kept up to date; showing them marks the channel
// read for the connected user. Back asks the screen to leave.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import java.util.Calendar
import java.util.Date
import standin.ChatRoutes

class MessageListItemWrapper(val items: List<MessageListItem> = emptyList())

class MessageListViewModel(private val cid: String) : ViewModel() {
    sealed class State {
        object Loading : State()
        data class Result(val messageListItem: MessageListItemWrapper) : State()
        object NavigateUp : State()
    }

    sealed class Event {
        object BackButtonPressed : Event()
    }

    private val server = ChatRoutes.chat
    private val _channel = MutableLiveData<Channel>()
    val channel: LiveData<Channel> = _channel
    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = _state

    private val reload: () -> Unit = {
        val me = ChatClient.currentUserId()
        server.channel(cid, me)?.let { channel ->
            _channel.postValue(channel)
            _state.postValue(State.Result(MessageListItemWrapper(items(channel, me))))
            if (me != null && channel.hasUnread) server.markRead(cid, me)
        }
    }

    init {
        server.addListener(reload)
        reload()
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.BackButtonPressed -> _state.value = State.NavigateUp
        }
    }

    private fun items(channel: Channel, me: String?): List<MessageListItem> {
        val items = mutableListOf<MessageListItem>()
        var day: Int? = null
        for (message in channel.messages.filter { it.deletedAt == null }.sortedBy { it.createdAt?.time ?: 0L }) {
            val date = message.createdAt ?: Date()
            val calendar = Calendar.getInstance().apply { time = date }
            val thisDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            if (thisDay != day) items += MessageListItem.DateSeparatorItem(date)
            day = thisDay
            items += MessageListItem.MessageItem(message, isMine = message.user.id == me)
        }
        return items
    }

    override fun onCleared() {
        server.removeListener(reload)
    }
}

/** Shows the view model's items in [view] while [lifecycleOwner] is started. */
fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    state.observe(lifecycleOwner) { if (it is MessageListViewModel.State.Result) view.displayNewMessages(it.messageListItem) }
}
