package app.chat.holder

import app.databinding.ItemFailedMessageBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import messagelist.BaseMessageViewHolder
import messagelist.MessageItemDiff

class EmptyMessageViewHolder(private val binding: ItemFailedMessageBinding) :
    BaseMessageViewHolder<MessageListItem.d_2>(binding.root) {

    /**
     * Nothing from the item is bound, so the view stays as inflated.
     */
    override fun bind(data: MessageListItem.d_2, diff: MessageItemDiff?) {}
}
