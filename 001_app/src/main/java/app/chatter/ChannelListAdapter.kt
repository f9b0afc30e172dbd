/*
 * Supplies the Stream chat channel list with its item views: every view holder is a
 * ChannelViewHolder built on a freshly inflated ChatGroupItemBinding and given the constructor's
 * click callback and playerId.
 */
package app.chatter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatGroupItemBinding
import io.getstream.chat.android.client.models.Channel
import app.chat.list.ChannelViewHolder
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.BaseChannelListItemViewHolder
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.ChannelListItemViewHolderFactory

class ChannelListAdapter(
    private val onChannelListItemClick: (Channel) -> Unit,
    private val playerId: String
) : ChannelListItemViewHolderFactory() {

    override fun createViewHolder(parentView: ViewGroup, viewType: Int): BaseChannelListItemViewHolder {
        // viewType is ignored, so every row uses this layout; attachToParent is false because the
        // list adds the row to parentView itself.
        val binding = ChatGroupItemBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        return ChannelViewHolder(binding, onChannelListItemClick,playerId)
    }

}
