/*
 * Supplies the chat client's token by executing the group request and reading its body. A missing
 * body, a missing token or any exception yields an empty string, and exceptions are also logged.
 */
package app.epoxy.models

import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.ErrorType
import io.getstream.chat.android.client.token.TokenProvider
import app.remote.GroupRepository

class ChatTokenProvider : TokenProvider {
        override fun loadToken(): String {
            var token = ""
            try {
                token = GroupRepository.groupFlow().execute().body()?.token ?: ""
            } catch (e: Exception) {
                AnalyticsTracker.instance.logError("MainActivity connectUser", e.message ?: "", ErrorType.CLIENT_ERROR)
            }
            return token
        }
    }
