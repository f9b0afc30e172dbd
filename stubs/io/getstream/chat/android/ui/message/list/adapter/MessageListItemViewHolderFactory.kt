// Stand-in for GetStream's message row factory (stream-chat-android-ui-components, not served
// here; see stubs/io/getstream/chat/android/client/ChatClient.kt): a view type for each item and a
// row for each view type. The app's factory handles its own types and hands the rest to this one,
// whose rows show a message's text or a separator's date.
package io.getstream.chat.android.ui.message.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.DateFormat

open class MessageListItemViewHolderFactory {
    open fun getItemViewType(item: MessageListItem): Int = when (item) {
        is MessageListItem.MessageItem -> MESSAGE
        is MessageListItem.DateSeparatorItem -> DATE_SEPARATOR
    }

    open fun createViewHolder(parentView: ViewGroup, viewType: Int): BaseMessageItemViewHolder<out MessageListItem> =
        object : BaseMessageItemViewHolder<MessageListItem>(TextView(parentView.context)) {
            override fun bindData(data: MessageListItem, diff: MessageListItemPayloadDiff?) {
                (itemView as TextView).text = when (data) {
                    is MessageListItem.MessageItem -> data.message.text
                    is MessageListItem.DateSeparatorItem -> DateFormat.getDateInstance().format(data.date)
                }
            }
        }

    private companion object {
        // Above the app's own view types, which count up from 0.
        const val MESSAGE = 1000
        const val DATE_SEPARATOR = 1001
    }
}
