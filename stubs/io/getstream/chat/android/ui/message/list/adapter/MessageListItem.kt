// Stand-in for GetStream's message list item type (stream-chat-android-ui-components, not served
// here; see stubs/io/getstream/chat/android/client/ChatClient.kt).
package io.getstream.chat.android.ui.message.list.adapter

import io.getstream.chat.android.client.models.Message

sealed class MessageListItem {
    data class MessageItem(val message: Message) : MessageListItem()
}
