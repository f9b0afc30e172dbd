// Stand-in for GetStream's message list view model factory (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// the view models of one channel's screen.
package io.getstream.chat.android.ui.message.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel

class MessageListViewModelFactory(private val cid: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListHeaderViewModel::class.java -> MessageListHeaderViewModel(cid)
        MessageListViewModel::class.java -> MessageListViewModel(cid)
        MessageInputViewModel::class.java -> MessageInputViewModel(cid)
        else -> throw IllegalArgumentException("MessageListViewModelFactory makes no ${modelClass.simpleName}")
    } as T
}
