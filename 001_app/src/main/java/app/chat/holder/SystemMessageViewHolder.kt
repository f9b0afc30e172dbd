/*
 * Binds a system message row: getMessageTemplate supplies a format string, and the label becomes
 * that template filled with "You" for the current user's own message or with getAdminName
 * otherwise.
 */
package app.chat.holder

import app.databinding.ItemSystemMessageBinding
import app.chat.getAdminName
import app.chat.getMessageTemplate
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff

class SystemMessageViewHolder(private val binding: ItemSystemMessageBinding) :
    BaseMessageItemViewHolder<MessageListItem.MessageItem>(binding.root) {

    override fun bindData(data: MessageListItem.MessageItem, diff: MessageListItemPayloadDiff?) {
        if (diff == null || diff.text) {
            val template = data.message.getMessageTemplate()
            binding.label =
                if (template != null)
                    String.format(
                        template, if (data.isMine) "You" else data.message.getAdminName()
                    )
                else null
        }
    }
}
