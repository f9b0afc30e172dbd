// Stand-in for GetStream's message list view (stream-chat-android-ui-components, not served here;
// see stubs/io/getstream/chat/android/client/ChatClient.kt). The binding classes only inflate it
// from a layout: a plain container that the messages are laid into.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Rewrites the list's items before they are shown (their places in a run of messages, ...). */
    fun interface MessageListItemTransformer {
        fun transform(items: List<MessageListItem>): List<MessageListItem>
    }
}
