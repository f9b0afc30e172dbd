/*
 * Holds a message row for the ItemFailedMessageBinding layout, showing only that layout's own
 * content.
 */
package app.chat.holder

import app.databinding.ItemFailedMessageBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff

class EmptyMessageViewHolder(private val binding: ItemFailedMessageBinding) :
    BaseMessageItemViewHolder<MessageListItem.MessageItem>(binding.root) {

    /**
     * Binding does nothing for full and partial updates alike, so the row never reflects the
     * message data.
     */
    override fun bindData(data: MessageListItem.MessageItem, diff: MessageListItemPayloadDiff?) {}
}
