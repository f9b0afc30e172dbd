package app.chat.holder

import app.databinding.MineMessageBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import messagelist.BaseMessageViewHolder
import messagelist.MessageItemDiff
import app.util2.DateFormatter

class TextViewHolder(private val binding: MineMessageBinding) :
    BaseMessageViewHolder<MessageListItem.d_2>(binding.root) {

    /**
     * Each block rebinds only the fields its diff flag covers, and a null diff rebinds them all.
     */
    override fun bind(data: MessageListItem.d_2, diff: MessageItemDiff?) {
        if (diff == null || diff.textChanged()) {
            binding.avatarUrl = data.d().text.trim()
        }
        if (diff == null || diff.dateChanged()) {
            // createdAt can be null, and a null time is then passed on unchanged.
            binding.messageText=DateFormatter.formatDateOrNull(data.d().createdAt?.time)
        }
        if (diff == null || diff.positionsChanged()) {
            val isFirstMessage =
                data.f().contains(MessageListItem.Position.TOP)
            val isLastMessage =
                data.f().contains(MessageListItem.Position.BOTTOM)

            // Bubble background depends on the message's place in its group
            binding.unreadCount = when {
                // MIDDLE is checked first, so it wins even when TOP or BOTTOM is also present.
                data.f().contains(MessageListItem.Position.MIDDLE) -> {
                    R.drawable.bg_message_mine_middle
                }
                isFirstMessage && isLastMessage -> {
                    R.drawable.bg_message_mine_default
                }
                isFirstMessage -> {
                    R.drawable.bg_message_mine_begin
                }
                else -> {
                    // Reached when neither MIDDLE nor TOP is set, which includes an empty position
                    // set.
                    R.drawable.bg_message_mine_bottom
                }
            }
            binding.isRead = isFirstMessage
            binding.isMine = isLastMessage
        }
    }
}
