// Stand-in for GetStream's chat models (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// plain data, with the fields that the app reads.
package io.getstream.chat.android.client.models

import java.util.Date

data class User(
    var id: String = "",
    var extraData: MutableMap<String, Any?> = mutableMapOf(),
) {
    val name: String get() = extraData["name"] as? String ?: ""
    val image: String get() = extraData["image"] as? String ?: ""
}

data class Member(val user: User) {
    val userId: String get() = user.id
}

data class Channel(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var image: String = "",
    var members: List<Member> = emptyList(),
    var messages: List<Message> = emptyList(),
    var createdBy: User = User(),
    var extraData: MutableMap<String, Any?> = mutableMapOf(),
    /** Messages from others since the querying user last read the channel; null when no user asked. */
    var unreadCount: Int? = null,
) {
    val cid: String get() = "$type:$id"
    val memberCount: Int get() = members.size
    val hasUnread: Boolean get() = (unreadCount ?: 0) > 0
}

data class Message(
    var id: String = "",
    var text: String = "",
    var user: User = User(),
    var createdAt: Date? = null,
    var createdLocallyAt: Date? = null,
    var deletedAt: Date? = null,
    var extraData: MutableMap<String, Any?> = mutableMapOf(),
    /** "regular" for members' messages, "system" for the server's, "error" for one it refused. */
    var type: String = "regular",
)

enum class PushProvider { FIREBASE, HUAWEI }

data class Device(val token: String, val pushProvider: PushProvider)

/** The client's connection to the chat server. */
enum class ConnectionState { CONNECTED, CONNECTING, OFFLINE }
