// Stand-in for GetStream's channel list view model (stream-chat-android-ui-components, not served
// here; see stubs/io/getstream/chat/android/client/ChatClient.kt): the chat server stand-in's
// channels that match the filter, in the sort's order, queried again whenever the server's
// channels or messages change. The whole list comes in one page.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.ChannelListView
import standin.ChatRoutes

class ChannelListViewModel(
    private val filter: FilterObject,
    private val sort: QuerySort<Channel>,
) : ViewModel() {
    data class State(val isLoading: Boolean, val channels: List<Channel>)
    data class PaginationState(val loadingMore: Boolean = false, val endOfChannels: Boolean = false)

    private val _state = MutableLiveData(State(true, emptyList()))
    val state: LiveData<State> = _state
    private val _paginationState = MutableLiveData(PaginationState())
    val paginationState: LiveData<PaginationState> = _paginationState

    private val reload: () -> Unit = {
        _state.postValue(State(false, ChatRoutes.chat.query(filter, sort, ChatClient.currentUserId())))
        _paginationState.postValue(PaginationState(endOfChannels = true))
    }

    init {
        ChatRoutes.chat.addListener(reload)
        reload()
    }

    override fun onCleared() {
        ChatRoutes.chat.removeListener(reload)
    }
}

/** Shows the view model's channels in [view] while [lifecycleOwner] is started. */
fun ChannelListViewModel.bindView(view: ChannelListView, lifecycleOwner: LifecycleOwner) {
    state.observe(lifecycleOwner) { view.setChannels(it.channels) }
}
