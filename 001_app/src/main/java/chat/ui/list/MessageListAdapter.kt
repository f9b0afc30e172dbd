/*
 * Supplies the Stream message list with custom view types and view holders. getItemViewType sorts
 * each item into a type. For a typed message it reads the channel LiveData's current value to
 * decide whether that message is the newest one. createViewHolder then inflates the binding that
 * matches the type. Both methods hand anything they do not handle to the library factory, so they
 * must agree on the numbers in MessageViewTypes.
 */
package chat.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.chat.getLatestMessage
import app.chat.getMessageType
import app.chat.hasMessageType
import app.chat.holder.DateViewHolder
import app.chat.holder.EmptyMessageViewHolder
import app.chat.holder.ReceivedTextViewHolder
import app.chat.holder.SystemMessageViewHolder
import app.chat.holder.TextViewHolder
import app.databinding.DateSeparatorMessageBinding
import app.databinding.ItemDefaultMessageTheirBinding
import app.databinding.ItemFailedMessageBinding
import app.databinding.ItemSystemMessageBinding
import app.databinding.MineMessageBinding
import chat.ui.list.MessageViewTypes.VIEW_TYPE_DATE_SEPARATOR
import chat.ui.list.MessageViewTypes.VIEW_TYPE_MESSAGE_BLANK
import chat.ui.list.MessageViewTypes.VIEW_TYPE_MESSAGE_SYSTEM
import chat.ui.list.MessageViewTypes.VIEW_TYPE_MESSAGE_SYSTEM_DEFAULT
import chat.ui.list.MessageViewTypes.VIEW_TYPE_MINE_MESSAGE
import chat.ui.list.MessageViewTypes.VIEW_TYPE_THEIR_MESSAGE
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import com.pribenia.app.datalayer.model.TournamentTableUi
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.utils.message.isFailed
import io.getstream.chat.android.client.utils.message.isSystem
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory

class MessageListAdapter(
    private val channel: LiveData<Channel>,
    private val onUserClickListener: (String) -> Unit,
    private val tableUiMap: Map<String, TournamentTableUi>,
    private val playerId: String
) : MessageListItemViewHolderFactory(){

    /**
     * The checks run in order, so a failed message becomes a blank item even if it is also a
     * system message or carries a custom type.
     */
    override fun getItemViewType(item: MessageListItem): Int {
        return when (item) {
            is MessageListItem.MessageItem -> {
                if (item.message.isFailed()) {
                    VIEW_TYPE_MESSAGE_BLANK
                } else if (item.message.isSystem()) {
                    VIEW_TYPE_MESSAGE_SYSTEM_DEFAULT
                } else if (item.message.hasMessageType()) {
                    val type = item.message.getMessageType()
                    val isMessageByCurrentUser = item.isMine
                    // This reads the LiveData value when the type is asked for and does not
                    // observe it. With no value yet the right side is null, so the message is not
                    // treated as the latest. For example, if the channel's latest message has id
                    // m9, only the item with id m9 gets isLastMessage true.
                    val isLastMessage = item.message.id == (channel.value?.getLatestMessage())?.id
                    MessageViewTypes.viewTypeFor(type, isMessageByCurrentUser, isLastMessage)
                } else {
                    // A message with no custom type is split only by ownership, into mine and
                    // theirs.
                    if (item.isMine) VIEW_TYPE_MINE_MESSAGE else VIEW_TYPE_THEIR_MESSAGE
                }
            }
            is MessageListItem.DateSeparatorItem -> VIEW_TYPE_DATE_SEPARATOR
            else -> super.getItemViewType(item)
        }
    }

    /**
     * Each binding is inflated with attachToRoot false because the RecyclerView attaches the item
     * view itself. Only five types are built here. Every other type, including the other values
     * that viewTypeFor or getItemViewType can return, is built by the superclass factory.
     */
    override fun createViewHolder(parentView: ViewGroup, viewType: Int): BaseMessageItemViewHolder<out MessageListItem> {
        return when (viewType) {
            VIEW_TYPE_MINE_MESSAGE -> TextViewHolder(
                MineMessageBinding.inflate(
                    LayoutInflater.from(parentView.context),
                    parentView,
                    false
                )
            )
            // The received-message holder is the only holder that gets onUserClickListener, which
            // takes a String.
            VIEW_TYPE_THEIR_MESSAGE -> ReceivedTextViewHolder(
                ItemDefaultMessageTheirBinding.inflate(
                    LayoutInflater.from(parentView.context),
                    parentView,
                    false
                ), onUserClickListener
            )
            VIEW_TYPE_MESSAGE_BLANK -> EmptyMessageViewHolder(ItemFailedMessageBinding.inflate(LayoutInflater.from(parentView.context),
                parentView,
                false))
            VIEW_TYPE_DATE_SEPARATOR -> (DateViewHolder(DateSeparatorMessageBinding.inflate(LayoutInflater.from(
                parentView.context), parentView, false)))
            VIEW_TYPE_MESSAGE_SYSTEM -> SystemMessageViewHolder(ItemSystemMessageBinding.inflate(LayoutInflater.from(
                parentView.context), parentView, false))

            else -> super.createViewHolder(parentView, viewType)
        }
    }
}
