/*
 * Runs when connecting to the chat client fails, and only logs a debug message under the scope's
 * tag.
 */
package app.epoxy.models

import com.pribenia.app.ktextensions.getObjectTag
import logging.Logger
import kotlinx.coroutines.CoroutineScope

class FailedCallback(private val scope: CoroutineScope) : () -> Unit {
        override fun invoke() {
            Logger.d(scope.getObjectTag(), "Failed to connect user to the chat client")
        }
    }
