// Stand-in for the chat servers: GetStream's chat server (the channels, their members and messages,
// which the GetStream client stand-in under stubs/io/getstream reads and writes through [ChatRoutes.chat])
// and the REST API's group calls (`mapi.pb.chatter.v1.Groups`, see RestStandIn): the groups tab's
// layout (and its first-time prompt), the chat token, group creation and a player's one-on-one chat, which make the channel and
// write the group's Firestore document (`groups/{id}`) that the app waits on, leaving a group and
// adding or removing members. State in memory.
package standin

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object ChatRoutes : StandInRoutes {
    private const val GROUPS = "mapi.pb.chatter.v1.Groups"
    private const val ROOM = "MEGA_PRIVATE_ROOM"

    /** The chat server's channels, by cid, with each member's last read time. */
    class ChatServer {
        private val channels = LinkedHashMap<String, Channel>()
        private val readAt = HashMap<String, Long>()
        private val typing = HashMap<String, MutableSet<String>>()
        private val tokens = HashMap<String, String>()
        private val listeners = CopyOnWriteArrayList<() -> Unit>()

        fun addListener(listener: () -> Unit) = listeners.add(listener)
        fun removeListener(listener: () -> Unit) = listeners.remove(listener)
        private fun changed() = listeners.forEach { it() }

        fun createChannel(type: String, id: String, name: String, image: String, members: List<User>, createdBy: User, extraData: Map<String, Any?> = emptyMap()): Channel {
            val channel = Channel(id, type, name, image, members.map { Member(it) }, emptyList(), createdBy, extraData.toMutableMap())
            synchronized(this) { channels[channel.cid] = channel }
            changed()
            return channel
        }

        /** The channels that match [filter] in [sort]'s order, each with [userId]'s unread count. */
        @Synchronized
        fun query(filter: FilterObject, sort: QuerySort<Channel>, userId: String?): List<Channel> =
            channels.values.filter { filter.matches(it) }.sortedWith(sort.comparator).map { copyFor(it, userId) }

        @Synchronized
        fun channel(cid: String, userId: String?): Channel? = channels[cid]?.let { copyFor(it, userId) }

        /** Adds [message] by its user to the channel, with an id and the server's time. */
        fun sendMessage(cid: String, message: Message): Message {
            val sent = message.copy(id = message.id.ifBlank { UUID.randomUUID().toString() }, createdAt = Date())
            synchronized(this) {
                val channel = channels[cid] ?: throw IllegalArgumentException("no channel $cid")
                channel.messages = channel.messages + sent
                readAt["$cid|${sent.user.id}"] = sent.createdAt!!.time
            }
            changed()
            channel(cid, null)?.let { ChatClient.push(it, sent) }
            return sent
        }

        /** Replaces the text of [message] (found by its id) when its sender asks for it. */
        fun editMessage(cid: String, message: Message, userId: String) {
            synchronized(this) {
                val channel = channels[cid] ?: throw IllegalArgumentException("no channel $cid")
                channel.messages = channel.messages.map { if (it.id == message.id && it.user.id == userId) it.copy(text = message.text) else it }
            }
            changed()
        }

        /** Marks [userId] as typing in the channel or not. */
        fun setTyping(cid: String, userId: String, isTyping: Boolean) {
            val changed = synchronized(this) {
                val users = typing.getOrPut(cid) { HashSet() }
                if (isTyping) users.add(userId) else users.remove(userId)
            }
            if (changed) changed()
        }

        @Synchronized
        fun typingUsers(cid: String): Set<String> = typing[cid].orEmpty().toSet()

        /** A chat token for [userId]; the client connects a user only with the token issued for it. */
        @Synchronized
        fun issueToken(userId: String): String = tokens.getOrPut(userId) { "chat-" + UUID.randomUUID() }

        @Synchronized
        fun isIssued(userId: String, token: String): Boolean = tokens[userId] == token

        /** Adds [users] to the channel (those already in it stay once) or takes the [removed] ids out. */
        fun changeMembers(cid: String, users: List<User>, removed: Collection<String> = emptyList()) {
            synchronized(this) {
                val channel = channels[cid] ?: throw IllegalArgumentException("no channel $cid")
                val kept = channel.members.filter { it.user.id !in removed && users.none { u -> u.id == it.user.id } }
                channel.members = kept + users.map { Member(it) }
            }
            changed()
        }

        /** The cid of the channel that the app's group [groupId] chats in. */
        @Synchronized
        fun cidOfGroup(groupId: String): String? = channels.values.firstOrNull { it.extraData["group_id"] == groupId }?.cid

        fun markRead(cid: String, userId: String) {
            synchronized(this) { readAt["$cid|$userId"] = System.currentTimeMillis() }
            changed()
        }

        private fun copyFor(channel: Channel, userId: String?): Channel {
            val read = readAt["${channel.cid}|$userId"] ?: 0L
            val unread = userId?.let { uid -> channel.messages.count { it.user.id != uid && (it.createdAt?.time ?: 0L) > read } }
            return channel.copy(messages = channel.messages.toList(), extraData = channel.extraData.toMutableMap(), unreadCount = unread)
        }
    }

    val chat: ChatServer get() = RestStandIn.state("chat") { ChatServer() }

    /** A player as a chat user, named by the profile name that the player set. */
    fun userOf(uid: String) = User(uid, mutableMapOf("name" to (SocialRoutes.social.profiles[uid]?.displayName ?: uid), "image" to ""))

    private class CreateGroup(val name: String?, val imgUrl: String?, val playerIds: List<String>?, val groupType: String?)

    override fun install() {
        RestStandIn.route("$GROUPS/GetChatToken") { _, uid ->
            mapOf("token" to (uid?.let { chat.issueToken(it) } ?: ""))
        }
        RestStandIn.route("$GROUPS/GetGroupsLayout") { _, _ ->
            mapOf(
                "sections" to listOf(
                    mapOf("type" to "CHATS", "chats_props" to mapOf("group_types" to listOf(ROOM, "MEGA_PRIVATE_MESSAGING"))),
                    mapOf(
                        "type" to "CREATE_GROUP",
                        "create_group_props" to mapOf("max_member_limit" to 10, "group_name_max_length" to 25, "button_text" to "Create"),
                    ),
                ),
                // What a player sees on the tab's first visit (GroupsScreen's first-time prompt).
                "ftue_landing_content" to mapOf(
                    "title" to "Play together in groups", "subtitle" to "Make a group of your friends to chat and play",
                    "button_text" to "Let's go", "image_url" to "file:///android_asset/groups/icon_1.png",
                ),
            )
        }
        RestStandIn.route("$GROUPS/CreateGroup") { body, uid -> createGroup(body, uid) }
        RestStandIn.route("$GROUPS/GetPlayerGroup") { body, uid -> playerGroup(body.get("player_id")?.asString.orEmpty(), uid) }
        RestStandIn.route("$GROUPS/LeaveGroup") { body, uid ->
            chat.changeMembers(cidOf(body), emptyList(), listOfNotNull(uid))
        }
        RestStandIn.route("$GROUPS/AddOrRemoveMembers") { body, _ ->
            val ids = body.getAsJsonArray("player_ids")?.map { it.asString }.orEmpty()
            if (body.get("request_type")?.asString == "REMOVE") chat.changeMembers(cidOf(body), emptyList(), ids)
            else chat.changeMembers(cidOf(body), ids.map(::userOf))
        }
    }

    /** The group's Firestore document, in the field names that the app's Gson reads (upper camel case). */
    private fun writeGroup(groupId: String, channel: Channel) {
        FirebaseFirestore.getInstance().document("groups/$groupId").set(
            mapOf("StreamGroupId" to channel.id, "ImageUrl" to channel.image, "Name" to channel.name, "StreamGroupType" to channel.type),
        )
    }

    private fun cidOf(body: JsonObject) = chat.cidOfGroup(body.get("group_id")?.asString.orEmpty())
        ?: throw RestStandIn.Failure(404, "not_found", "no such group")

    /** The one-on-one chat of the caller and [playerId], made on first asking. */
    private fun playerGroup(playerId: String, uid: String?): Any {
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first")
        if (playerId.isBlank()) throw RestStandIn.Failure(400, "invalid_argument", "no player")
        val type = "MEGA_PRIVATE_MESSAGING"
        val id = listOf(uid, playerId).sorted().joinToString("-")
        if (chat.channel("$type:$id", null) == null) {
            chat.createChannel(type, id, "", "", listOf(uid, playerId).map(::userOf), userOf(uid), mapOf("group_id" to id))
            writeGroup(id, chat.channel("$type:$id", null)!!)
        }
        return mapOf("stream_group_id" to id, "firestore_doc_ref" to "groups/$id")
    }

    private fun createGroup(body: JsonObject, uid: String?): Any {
        uid ?: throw RestStandIn.Failure(401, "unauthenticated", "sign in first")
        val request = RestStandIn.gson.fromJson(body, CreateGroup::class.java)
        val playerIds = request.playerIds.orEmpty()
        if (playerIds.isEmpty()) throw RestStandIn.Failure(400, "invalid_argument", "a group needs players")
        val groupId = UUID.randomUUID().toString().replace("-", "").take(20)
        val type = request.groupType ?: ROOM
        val members = (listOf(uid) + playerIds).distinct().map(::userOf)
        val channel = chat.createChannel(type, groupId, request.name.orEmpty(), request.imgUrl.orEmpty(), members, userOf(uid), mapOf("group_id" to groupId))
        val ref = "groups/$groupId"
        writeGroup(groupId, channel)
        return mapOf("firestore_group_ref" to ref)
    }
}
