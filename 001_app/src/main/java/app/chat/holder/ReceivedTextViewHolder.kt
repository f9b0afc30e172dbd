package app.chat.holder

import android.view.View
import app.databinding.ItemDefaultMessageTheirBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.R
import messagelist.BaseMessageViewHolder
import messagelist.MessageItemDiff
import app.util2.DateFormatter

class ReceivedTextViewHolder(
    private val binding: ItemDefaultMessageTheirBinding,
    private val userClickListener: (userId: String) -> Unit
) :
    BaseMessageViewHolder<MessageListItem.d_2>(binding.root) {

    /**
     * A null diff rebinds every field. Otherwise only the blocks whose diff flag is set run.
     */
    override fun bind(data: MessageListItem.d_2, diff: MessageItemDiff?) {
        if (diff == null || diff.textChanged()) {
            binding.timeText = data.d().text.trim()
        }
        if (diff == null || diff.dateChanged()) {
            // These three fields are refreshed only when the date flag changes, not when the text
            // changes.
            binding.name=DateFormatter.formatDateOrNull(data.d().createdAt?.time)
            binding.message=data.d().user.image
            binding.avatarUrl=data.d().user.name
        }
        if (diff == null || diff.positionsChanged()) {
            val isFirstMessage =
                data.f().contains(MessageListItem.Position.TOP)
            val isLastMessage =
                data.f().contains(MessageListItem.Position.BOTTOM)
            // Bubble background depends on the message's place in its group
            binding.count = when {
                // MIDDLE takes precedence over TOP and BOTTOM. A TOP-and-BOTTOM message gets the
                // default bubble.
                data.f().contains(MessageListItem.Position.MIDDLE) -> {
                    R.drawable.bg_message_their_middle
                }
                isFirstMessage && isLastMessage -> {
                    R.drawable.bg_message_their_default
                }
                isFirstMessage -> {
                    R.drawable.bg_message_their_begin
                }
                else -> {
                    // Reached for BOTTOM alone and for an empty position set.
                    R.drawable.bg_message_their_bottom
                }
            }
            binding.isRead = isFirstMessage
            binding.isMine = isLastMessage
        }
        // Set on every bind, outside the diff checks, so a recycled view always reports the
        // current item's user id.
        binding.clickListener = View.OnClickListener {
            userClickListener(data.d().user.id)
        }
    }
}
