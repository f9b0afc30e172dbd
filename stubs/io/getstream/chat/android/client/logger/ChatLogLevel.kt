// Stand-in for GetStream's chat client log levels (see stubs/io/getstream/chat/android/client/ChatClient.kt).
package io.getstream.chat.android.client.logger

enum class ChatLogLevel { ALL, DEBUG, WARN, ERROR, NOTHING }
