/*
 * Binds a message from another user: trimmed text, formatted creation date, user fields and a
 * their-side bubble background chosen by the message's place in its group. Each block runs on a
 * full bind (null diff) or when its matching diff flag is set, so partial updates touch only the
 * changed parts.
 */
package app.chat.holder

import android.view.View
import app.databinding.ItemDefaultMessageTheirBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff
import app.util2.DateFormatter

class ReceivedTextViewHolder(
    private val binding: ItemDefaultMessageTheirBinding,
    private val userClickListener: (userId: String) -> Unit
) :
    BaseMessageItemViewHolder<MessageListItem.MessageItem>(binding.root) {

    override fun bindData(data: MessageListItem.MessageItem, diff: MessageListItemPayloadDiff?) {
        if (diff == null || diff.text) {
            // Trimming means leading and trailing whitespace or newlines never reach the binding.
            binding.timeText = data.message.text.trim()
        }
        if (diff == null || diff.footer) {
            // When createdAt is null, formatDateOrNull receives null.
            binding.setName(DateFormatter.formatDateOrNull(data.message.createdAt?.time))
            binding.message=data.message.user.image
            binding.avatarUrl=data.message.user.name
        }
        if (diff == null || diff.positions) {
            val isFirstMessage =
                data.positions.contains(MessageListItem.Position.TOP)
            val isLastMessage =
                data.positions.contains(MessageListItem.Position.BOTTOM)
            // Bubble background depends on the message's place in its group
            binding.count = when {
                // Checks run in order: MIDDLE wins first; positions {TOP, BOTTOM} give the default
                // bubble, {TOP} the begin bubble, and {BOTTOM} or no position the bottom bubble.
                data.positions.contains(MessageListItem.Position.MIDDLE) -> {
                    R.drawable.bg_message_their_middle
                }
                isFirstMessage && isLastMessage -> {
                    R.drawable.bg_message_their_default
                }
                isFirstMessage -> {
                    R.drawable.bg_message_their_begin
                }
                else -> {
                    R.drawable.bg_message_their_bottom
                }
            }
            binding.isRead = isFirstMessage
            binding.isMine = isLastMessage
        }
        // Set outside the diff checks, so the listener is replaced on every bind, and a click
        // passes the sender's user id to userClickListener.
        binding.clickListener = View.OnClickListener {
            userClickListener(data.message.user.id)
        }
    }
}
