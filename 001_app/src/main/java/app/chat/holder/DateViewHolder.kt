package app.chat.holder

import app.databinding.DateSeparatorMessageBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import messagelist.BaseMessageViewHolder
import messagelist.MessageItemDiff
import app.util2.DateFormatter

class DateViewHolder(private val binding: DateSeparatorMessageBinding) :
    BaseMessageViewHolder<MessageListItem.b_2>(binding.root) {

    override fun bind(data: MessageListItem.b_2, diff: MessageItemDiff?) {
        // A null diff means a full bind. Otherwise the label is reformatted only when the date
        // changed.
        if (diff == null || diff.dateChanged()) {
            binding.label = DateFormatter.formatTime(data.b().time)
        }
    }
}
