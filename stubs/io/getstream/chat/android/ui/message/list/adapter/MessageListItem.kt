// Stand-in for GetStream's message list items (stream-chat-android-ui-components, not served
// here; see stubs/io/getstream/chat/android/client/ChatClient.kt): a message with its place in
// its group of messages, and a date separator.
package io.getstream.chat.android.ui.message.list.adapter

import io.getstream.chat.android.client.models.Message
import java.util.Date

sealed class MessageListItem {
    data class MessageItem(
        val message: Message,
        val positions: List<Position> = emptyList(),
        val isMine: Boolean = false,
    ) : MessageListItem()

    data class DateSeparatorItem(val date: Date) : MessageListItem()

    enum class Position { TOP, MIDDLE, BOTTOM }
}
