/*
 * Binds a date separator row, writing the separator's date, formatted by DateFormatter.formatTime,
 * into the binding's label.
 */
package app.chat.holder

import app.databinding.DateSeparatorMessageBinding
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff
import app.util2.DateFormatter

class DateViewHolder(private val binding: DateSeparatorMessageBinding) :
    BaseMessageItemViewHolder<MessageListItem.DateSeparatorItem>(binding.root) {

    override fun bindData(data: MessageListItem.DateSeparatorItem, diff: MessageListItemPayloadDiff?) {
        // A null diff means a full bind; otherwise the label is rewritten only when the footer
        // part changed.
        if (diff == null || diff.footer) {
            binding.label = DateFormatter.formatTime(data.date.time)
        }
    }
}
