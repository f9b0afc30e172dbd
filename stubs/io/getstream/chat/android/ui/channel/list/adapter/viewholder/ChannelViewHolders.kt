// Stand-in for GetStream's channel row view holders (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// the base row that binds a channel, and the factory that makes rows; its own rows show the
// channel's name.
package io.getstream.chat.android.ui.channel.list.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.channel.list.adapter.ChannelListPayloadDiff

abstract class BaseChannelListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(channel: Channel, diff: ChannelListPayloadDiff)
}

open class ChannelListItemViewHolderFactory {
    open fun createViewHolder(parentView: ViewGroup, viewType: Int): BaseChannelListItemViewHolder =
        object : BaseChannelListItemViewHolder(TextView(parentView.context)) {
            override fun bind(channel: Channel, diff: ChannelListPayloadDiff) {
                (itemView as TextView).text = channel.name
            }
        }
}
