/*
 * Connects the chat user with a token provider and two callbacks: success goes on to watch unread
 * counts, failure only logs.
 */
package app.epoxy.models

import com.pribenia.app.ui.main.MainActivity
import app.epoxy.models.ChatManager
import kotlinx.coroutines.CoroutineScope

internal class ConnectUserCoroutine(private val activity: MainActivity) {
        suspend fun run(scope: CoroutineScope) {
            ChatManager.instance.connectUser(
                    ChatTokenProvider(),
                    ConnectedCallback(scope, activity),
                    FailedCallback(scope)

            )


        }

    }
