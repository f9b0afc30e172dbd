// Stand-in for the Nakama client's API messages (see ../Client.kt): only what the game support uses.
package com.synozo.nakama.api

class Rpc(val id: String, val payload: String)

class ChannelMessage

class NotificationList
