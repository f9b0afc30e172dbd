/*
 * Supplies one shared transformer that marks where each plain chat message sits within a run of
 * consecutive messages from the same user. It makes a single pass over the list and compares each
 * item with the one before it and the one after it. Plain messages come back as copies with their
 * positions set. Every other item passes through unchanged.
 */
package chat.ui.list

import app.chat.hasMessageType
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.MessageListView
import io.getstream.chat.android.client.utils.message.isSystem

object MessageTransformers {

    // Transformer to change the message list item based on the position in the list
    // The item position is used to determine what type of item it is (top, middle, bottom or single)
    private val transformer: MessageListView.MessageListItemTransformer = object : MessageListView.MessageListItemTransformer {
        // A plain message is a MessageItem that has no custom message type and is not a system
        // message. For example, three plain messages in a row from one user get [TOP], [MIDDLE]
        // and [BOTTOM], while a lone message gets [BOTTOM, TOP].
        override fun transform(inMessages: List<MessageListItem>): List<MessageListItem> {
            val lastIndex = inMessages.lastIndex.coerceAtLeast(0)
            // previousItem is local to each call, so the shared transformer keeps no state between
            // lists.
            var previousItem: MessageListItem? = null
            return inMessages.mapIndexed { index, item ->
                val nextIndex = index + 1
                val outItem = when {
                    item is MessageListItem.MessageItem && !item.message
                        .hasMessageType() && !item.message.isSystem() -> {
                        // The bounds check makes the last item see no neighbour below it. An empty
                        // list never enters the loop.
                        val nextItem = if (nextIndex <= lastIndex) inMessages[nextIndex] else null
                        val currentUser = (item.message).user
                        val positions = mutableListOf<MessageListItem.Position>()
                        val hasSameUserOnTop =
                            (previousItem as? MessageListItem.MessageItem)?.let {
                                it.message.user == currentUser && !it.message
                                    .hasMessageType()
                            } ?: false
                        val hasSameUserFromBelow = when (val below = nextItem) {
                            is MessageListItem.MessageItem -> below.message.user == currentUser && !below.message
                                .hasMessageType()
                            else -> false
                        }
                        if (hasSameUserFromBelow && hasSameUserOnTop) {
                            positions.add(MessageListItem.Position.MIDDLE)
                        }
                        if (!hasSameUserFromBelow) {
                            positions.add(MessageListItem.Position.BOTTOM)
                        }
                        if (!hasSameUserOnTop) {
                            positions.add(MessageListItem.Position.TOP)
                        }
                        previousItem = item
                        // copy returns a new item and leaves the input list's item as it was.
                        item.copy(positions = positions)
                    }
                    else -> {
                        // Any non-plain item, such as a date separator, breaks the run, so the
                        // next plain message starts a new group and gets TOP.
                        previousItem = null
                        item
                    }
                }
                outItem
            }
        }
    }

    fun getTransformer(): MessageListView.MessageListItemTransformer = transformer
}
