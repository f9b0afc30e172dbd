// Stand-in for GetStream's message row base and its diff (stream-chat-android-ui-components, not
// served here; see stubs/io/getstream/chat/android/client/ChatClient.kt): a row binds its item,
// only the parts that the diff marks changed, or all of it when there is no diff.
package io.getstream.chat.android.ui.message.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMessageItemViewHolder<T : MessageListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(data: T, diff: MessageListItemPayloadDiff?)
}

/** Which parts of a message row changed: its text, its footer (the time) and its place in its group. */
data class MessageListItemPayloadDiff(
    val text: Boolean,
    val footer: Boolean,
    val positions: Boolean,
)
