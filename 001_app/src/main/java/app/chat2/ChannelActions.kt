/*
 * Binds a ChatApiClient to one channel given by type and id, so callers can act on that channel
 * without repeating them. Each method forwards straight to the client and returns its ChatCall;
 * most fill in channelType and channelId, while sendMessage and deleteMessage pass on only what
 * the caller gave.
 */
package app.chat2

import chatcall.ChatCall
import chatclient.ChatApiClient
import chatevents.BaseEvent
import chatrequests.TableSelectionBottomSheet
import chatrequests.TipsManager
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import kotlin.jvm.JvmOverloads

public class ChannelActions(
    private val channelType: String,
    private val channelId: String,
    private val client: ChatApiClient,
) {

    private val cid: String = "$channelType:$channelId"

    /**
     * Sends typing.start with the parent id in extraData under parent_id, unlike
     * startTypingIndicator, which sends the same event with no extra data.
     */
    public fun startTyping(parentId: String): ChatCall<BaseEvent> =
        client.sendEvent(
            eventType = "typing.start",
            channelType = channelType,
            channelId = channelId,
            extraData = mapOf(
                "parent_id" to parentId,
            ),
        )

    /**
     * Reason and timeout may be null and are passed on unchanged, together with this channel's
     * type and id.
     */
    public fun banUser(targetId: String, reason: String?, timeout: Int?): ChatCall<Unit> =
        client.banUser(targetId, channelType, channelId, reason, timeout)

    public fun stopTyping(parentId: String): ChatCall<BaseEvent> =
        client.sendEvent(
            eventType = "typing.stop",
            channelType = channelType,
            channelId = channelId,
            extraData = mapOf(
                "parent_id" to parentId,
            ),
        )

    public fun watch(): ChatCall<Channel> =
        client.watchChannel(channelType, channelId)

    /**
     * JvmOverloads also gives Java callers deleteMessage(messageId), which uses hard = false.
     */
    @JvmOverloads
    public fun deleteMessage(messageId: String, hard: Boolean = false): ChatCall<Message> =
        client.deleteMessage(messageId, hard)

    public fun startTypingIndicator(): ChatCall<BaseEvent> =
        client.sendEvent("typing.start", channelType, channelId)

    /**
     * The vararg ids are turned into a list; calling with no ids passes an empty list.
     */
    public fun addMembers(vararg userIds: String): ChatCall<Channel> =
        client.addMembers(channelType, channelId, userIds.toList())

    public fun sendMessage(request: TipsManager): ChatCall<Message> =
        client.sendMessage(request)

    public fun updateMessage(message: Message): ChatCall<Message> =
        client.updateMessage(channelType, channelId, message)

    public fun stopTypingIndicator(): ChatCall<BaseEvent> =
        client.sendEvent("typing.stop", channelType, channelId)

    public fun updateChannel(
        updateRequest: TableSelectionBottomSheet,
    ): ChatCall<Channel> = client.updateChannel(
        channelType = channelType,
        channelId = channelId,
        updateRequest = updateRequest,
    )

    private companion object

}
