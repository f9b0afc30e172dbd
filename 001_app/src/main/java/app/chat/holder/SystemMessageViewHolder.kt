package app.chat.holder

import app.databinding.ItemSystemMessageBinding
import chat.getAdminName
import chat.getMessageTemplate
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import messagelist.BaseMessageViewHolder
import messagelist.MessageItemDiff

class SystemMessageViewHolder(private val binding: ItemSystemMessageBinding) :
    BaseMessageViewHolder<MessageListItem.d_2>(binding.root) {

    override fun bind(data: MessageListItem.d_2, diff: MessageItemDiff?) {
        if (diff == null || diff.textChanged()) {
            val template = data.d().getMessageTemplate()
            // With no template the label is set to null. Only one format argument is supplied, so
            // a template needing more throws.
            binding.label =
                if (template != null)
                    String.format(
                        template, if (data.h()) "You" else data.d().getAdminName()
                    )
                else null
        }
    }
}
