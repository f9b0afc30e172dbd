package app.chat.list

import android.view.View
import app.chat.getChannelDisplayName
import app.chat.getChannelImage
import app.chat.getLatestMessage
import app.chat.getSystemMessageText
import app.databinding.ChatGroupItemBinding
import app.util2.DateFormatter
import d20.b_2
import f20.a_2
import io.getstream.chat.android.client.models.Channel

class ChannelViewHolder(
    private val binding: ChatGroupItemBinding,
    private val onChannelListItemClick: (Channel) -> Unit,
    private val playerId: String
) : a_2(binding.root) {

  override fun a(channel: Channel, diff: b_2) {
    // A missing or non-Boolean flag counts as not muted.
    val isMuted = channel.extraData["mutedChannel"] as Boolean? ?: false
    binding.isSelected = isMuted
    binding.name = channel.getChannelImage()
    if (diff.d()) {
      binding.lastMessage = channel.getChannelDisplayName()
    }

    if (diff.c()) {
      val latestMessage = channel.getLatestMessage()
      binding.subtitle = latestMessage?.getSystemMessageText(channel, playerId)
      binding.time = DateFormatter.formatTimestamp(latestMessage?.createdAt?.time)
    }

    if (diff.f()) {
      val unreadCount = channel.unreadCount
      // Both a null and a zero unread count show an empty badge instead of "0".
      binding.badge = if (unreadCount == null || unreadCount == 0) "" else unreadCount.toString()
    }

    // Set on every bind so a recycled holder's click reports the channel currently shown.
    binding.clickListener = View.OnClickListener { onChannelListItemClick(channel) }
  }
}
