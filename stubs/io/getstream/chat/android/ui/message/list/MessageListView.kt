// Stand-in for GetStream's message list view (stream-chat-android-ui-components, not served here;
// see stubs/io/getstream/chat/android/client/ChatClient.kt): a vertical list (its RecyclerView has
// the id chatMessagesRV) of the items that its view model hands it, rewritten by the item
// transformer and drawn by the view holder factory's rows, kept at the bottom as new messages come
// when the behaviour says so.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pribenia.app.R
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListItemWrapper

class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Rewrites the list's items before they are shown (their places in a run of messages, ...). */
    fun interface MessageListItemTransformer {
        fun transform(items: List<MessageListItem>): List<MessageListItem>
    }

    enum class NewMessagesBehaviour { SCROLL_TO_BOTTOM, COUNT_UPDATE }

    private var transformer = MessageListItemTransformer { it }
    private var factory = MessageListItemViewHolderFactory()
    private var newMessagesBehaviour = NewMessagesBehaviour.COUNT_UPDATE
    private var editHandler: (Message) -> Unit = {}

    private val adapter = object : ListAdapter<MessageListItem, BaseMessageItemViewHolder<*>>(Diff) {
        override fun getItemViewType(position: Int) = factory.getItemViewType(getItem(position))
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.createViewHolder(parent, viewType)

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: BaseMessageItemViewHolder<*>, position: Int) =
            (holder as BaseMessageItemViewHolder<MessageListItem>).bindData(getItem(position), null)
    }

    val recyclerView = RecyclerView(context).also {
        it.id = R.id.chatMessagesRV
        it.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        it.adapter = adapter
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setMessageItemTransformer(transformer: MessageListItemTransformer) {
        this.transformer = transformer
    }

    fun setMessageViewHolderFactory(factory: MessageListItemViewHolderFactory) {
        this.factory = factory
        recyclerView.adapter = adapter
    }

    fun setNewMessagesBehaviour(behaviour: NewMessagesBehaviour) {
        newMessagesBehaviour = behaviour
    }

    /** Called with a message of the player's that is edited. */
    fun setMessageEditHandler(handler: (Message) -> Unit) {
        editHandler = handler
    }

    /** Shows the view model's items; with SCROLL_TO_BOTTOM, a list that grew shows its last item. */
    fun displayNewMessages(wrapper: MessageListItemWrapper) {
        val items = transformer.transform(wrapper.items)
        val grew = items.size > adapter.itemCount
        adapter.submitList(items) {
            if (grew && newMessagesBehaviour == NewMessagesBehaviour.SCROLL_TO_BOTTOM && items.isNotEmpty()) {
                recyclerView.scrollToPosition(items.lastIndex)
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<MessageListItem>() {
        override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = when {
            oldItem is MessageListItem.MessageItem && newItem is MessageListItem.MessageItem -> oldItem.message.id == newItem.message.id
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = oldItem == newItem
    }
}
