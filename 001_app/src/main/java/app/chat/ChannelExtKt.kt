/*
 * Reads display data and type checks from chat channels. For private-messaging channels, the image
 * and name come from the first member who is not the current user, found through isCurrentUser.
 * Other channels use their own image and name fields.
 */
package app.chat

import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

fun Channel.getChannelImage(): String? = if (type == CreateGroupRequest.GroupType.MEGA_PRIVATE_MESSAGING.name) members?.firstOrNull { !it.user.isCurrentUser() }?.user?.extraData?.get("image") as String? else image

fun Channel.getChannelDisplayName(): String? = if (type == CreateGroupRequest.GroupType.MEGA_PRIVATE_MESSAGING.name) members?.firstOrNull { !it.user.isCurrentUser() }?.user?.extraData?.get("name") as String? else name

/**
 * Drops undated and deleted messages, then picks the newest by server time, or by local time when
 * there is no server time.
 */
fun Channel.getLatestMessage(): Message? = messages.filter { it.createdAt != null || it.createdLocallyAt != null }.filter {  it.deletedAt == null }.maxByOrNull { it.createdAt?.time ?: it.createdLocallyAt?.time ?: 0L }

fun Channel.getGroupId(): String? {
    return this.extraData["group_id"] as String?
}

fun Channel.isPrivateMessaging() = this.type == CreateGroupRequest.GroupType.MEGA_PRIVATE_MESSAGING.name

fun Channel.isPrivateRoom() = this.type == CreateGroupRequest.GroupType.MEGA_PRIVATE_ROOM.name
