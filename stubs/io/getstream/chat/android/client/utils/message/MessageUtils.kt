// Stand-in for GetStream's message checks (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// a message that the chat server refused comes back with the type "error", one that the server
// itself writes (a member joined, left, ...) with the type "system".
package io.getstream.chat.android.client.utils.message

import io.getstream.chat.android.client.models.Message

fun Message.isFailed(): Boolean = type == "error"

fun Message.isSystem(): Boolean = type == "system"
