// Stand-in for the Nakama client's API messages (see ../Client.kt): only what the game support uses.
package com.synozo.nakama.api

class Rpc(val id: String, val payload: String)

class ChannelMessage

interface NotificationOrBuilder {
    val code: Int
    val subject: String
    val content: String
}

class NotificationList(val notificationsOrBuilderList: List<NotificationOrBuilder> = emptyList())
