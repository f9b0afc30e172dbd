/*
 * Binds one chat channel row in a Stream channel list. Each bind sets the muted state and the
 * image. It then refreshes only the fields the payload diff marks as changed, and wires the row
 * click to the given callback.
 */
package app.chat.list

import android.view.View
import app.chat.getChannelDisplayName
import app.chat.getChannelImage
import app.chat.getLatestMessage
import app.chat.getSystemMessageText
import app.databinding.ChatGroupItemBinding
import app.util2.DateFormatter
import io.getstream.chat.android.ui.channel.list.adapter.ChannelListPayloadDiff
import io.getstream.chat.android.ui.channel.list.adapter.viewholder.BaseChannelListItemViewHolder
import io.getstream.chat.android.client.models.Channel

class ChannelViewHolder(
    private val binding: ChatGroupItemBinding,
    private val onChannelListItemClick: (Channel) -> Unit,
    private val playerId: String
) : BaseChannelListItemViewHolder(binding.root) {

  override fun bind(channel: Channel, diff: ChannelListPayloadDiff) {
    // A missing key counts as not muted. A value that is present but not a Boolean makes the cast
    // throw.
    val isMuted = channel.extraData["mutedChannel"] as Boolean? ?: false
    binding.setSelected(isMuted)
    binding.name = channel.getChannelImage()
    if (diff.nameChanged) {
      binding.lastMessage = channel.getChannelDisplayName()
    }

    if (diff.lastMessageChanged) {
      val latestMessage = channel.getLatestMessage()
      binding.subtitle = latestMessage?.getSystemMessageText(channel, playerId)
      binding.time = DateFormatter.formatTimestamp(latestMessage?.createdAt?.time)
    }

    if (diff.unreadCountChanged) {
      val unreadCount = channel.unreadCount
      // A null or zero unread count shows an empty badge, while 3 shows "3".
      binding.badge = if (unreadCount == null || unreadCount == 0) "" else unreadCount.toString()
    }

    // The listener is set on every bind so that a reused row reports the channel it currently
    // shows.
    binding.clickListener = View.OnClickListener { onChannelListItemClick(channel) }
  }
}
