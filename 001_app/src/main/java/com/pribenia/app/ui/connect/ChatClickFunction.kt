/*
 * Adapts a screen to a two-string function, forwarding every call to its chat-click handler
 * unchanged.
 */
package com.pribenia.app.ui.connect

// Bound reference to ConnectScreen.onChatClick
class ChatClickFunction(private val receiver: ConnectScreen) : Function2<String, String, Unit> {
    override operator fun invoke(
        p1: String,
        p2: String,
    ) = receiver.onChatClick(p1, p2)
}
