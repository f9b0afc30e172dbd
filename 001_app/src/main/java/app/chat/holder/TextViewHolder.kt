/*
 * Binds the current user's own message: trimmed text, formatted creation date and a mine-side
 * bubble background picked by group position. Each part is refreshed only on a full bind or when
 * its diff flag is set, and unlike ReceivedTextViewHolder no click listener is attached.
 */
package app.chat.holder

import app.databinding.MineMessageBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff
import app.util2.DateFormatter

class TextViewHolder(private val binding: MineMessageBinding) :
    BaseMessageItemViewHolder<MessageListItem.MessageItem>(binding.root) {

    override fun bindData(data: MessageListItem.MessageItem, diff: MessageListItemPayloadDiff?) {
        if (diff == null || diff.text) {
            // Trimming drops leading and trailing whitespace before the text reaches the binding.
            binding.setSenderName(data.message.text.trim())
        }
        if (diff == null || diff.footer) {
            // A null createdAt gives formatDateOrNull a null argument instead of throwing.
            binding.messageText=DateFormatter.formatDateOrNull(data.message.createdAt?.time)
        }
        if (diff == null || diff.positions) {
            val isFirstMessage =
                data.positions.contains(MessageListItem.Position.TOP)
            val isLastMessage =
                data.positions.contains(MessageListItem.Position.BOTTOM)

            // Bubble background depends on the message's place in its group
            binding.unreadCount = when {
                // MIDDLE is checked first, so it wins even alongside TOP or BOTTOM; {TOP, BOTTOM}
                // gives the default bubble, {TOP} the begin bubble, and {BOTTOM} or an empty set
                // the bottom bubble.
                data.positions.contains(MessageListItem.Position.MIDDLE) -> {
                    R.drawable.bg_message_mine_middle
                }
                isFirstMessage && isLastMessage -> {
                    R.drawable.bg_message_mine_default
                }
                isFirstMessage -> {
                    R.drawable.bg_message_mine_begin
                }
                else -> {
                    R.drawable.bg_message_mine_bottom
                }
            }
            binding.isRead = isFirstMessage
            binding.isMine = isLastMessage
        }
    }
}
