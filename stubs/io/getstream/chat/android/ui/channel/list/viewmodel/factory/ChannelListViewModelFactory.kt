// Stand-in for GetStream's channel list view model factory (see stubs/io/getstream/chat/android/client/ChatClient.kt).
package io.getstream.chat.android.ui.channel.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel

class ChannelListViewModelFactory(
    private val filter: FilterObject,
    private val sort: QuerySort<Channel>,
) : ViewModelProvider.Factory {
    /**
     * Returns a ChannelListViewModel for any class; GetStream's factory rejects other classes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelListViewModel(filter, sort) as T
}
