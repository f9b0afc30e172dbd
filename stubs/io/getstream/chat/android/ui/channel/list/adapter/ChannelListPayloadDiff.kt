// Stand-in for GetStream's channel row diff (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// which parts of a channel's row changed since it was last bound.
package io.getstream.chat.android.ui.channel.list.adapter

data class ChannelListPayloadDiff(
    val nameChanged: Boolean,
    val avatarViewChanged: Boolean,
    val lastMessageChanged: Boolean,
    val readStateChanged: Boolean,
    val unreadCountChanged: Boolean,
) {
    companion object {
        val ALL_CHANGED = ChannelListPayloadDiff(true, true, true, true, true)
    }
}
