// Stand-in for GetStream's token provider type (see stubs/io/getstream/chat/android/client/ChatClient.kt):
// the app hands the client its user's chat token through it.
package io.getstream.chat.android.client.token

interface TokenProvider {
    fun loadToken(): String
}
