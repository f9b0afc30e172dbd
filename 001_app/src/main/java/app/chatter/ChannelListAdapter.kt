package app.chatter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatGroupItemBinding
import io.getstream.chat.android.client.models.Channel
import app.chat.list.ChannelViewHolder

class ChannelListAdapter(
    private val onChannelListItemClick: (Channel) -> Unit,
    private val playerId: String
) : f20.b_2() {

    /**
     * Passing false leaves attaching the inflated view to parentView to the caller.
     */
    override fun c(parentView: ViewGroup, viewType: Int): f20.a_2 {
        val binding = ChatGroupItemBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
        return ChannelViewHolder(binding, onChannelListItemClick,playerId)
    }

}
