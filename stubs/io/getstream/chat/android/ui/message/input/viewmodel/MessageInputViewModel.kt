// Stand-in for GetStream's message input view model (stream-chat-android-ui-components, not served
// here; see stubs/io/getstream/chat/android/client/ChatClient.kt): sends the connected user's
// messages to the channel [cid] on the chat server stand-in, edits them, and tells the server
// whether the user is typing. With no connected user nothing is sent.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import standin.ChatRoutes

class MessageInputViewModel(private val cid: String) : ViewModel() {
    private val server = ChatRoutes.chat

    fun sendMessage(text: String) {
        val me = ChatClient.currentUser() ?: return
        server.setTyping(cid, me.id, false)
        server.sendMessage(cid, Message(text = text, user = me))
    }

    fun editMessage(message: Message) {
        val me = ChatClient.currentUserId() ?: return
        server.editMessage(cid, message, me)
    }

    fun onTextChanged(text: String) {
        val me = ChatClient.currentUserId() ?: return
        server.setTyping(cid, me, text.isNotBlank())
    }

    override fun onCleared() {
        ChatClient.currentUserId()?.let { server.setTyping(cid, it, false) }
    }
}
