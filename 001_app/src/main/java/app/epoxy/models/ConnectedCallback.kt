/*
 * Runs when the chat connection succeeds: it logs under the scope's tag, then starts unread-count
 * observation on the main dispatcher. It uses the activity's lifecycle scope, not the passed
 * scope, so that work ends when the activity is destroyed.
 */
package app.epoxy.models

import com.pribenia.app.ui.main.MainActivity
import androidx.lifecycle.lifecycleScope
import com.pribenia.app.ktextensions.getObjectTag
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectedCallback(private val scope: CoroutineScope, private val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            Logger.d(scope.getObjectTag(), "User Connected to chat client")
            activity.lifecycleScope.launch(Dispatchers.Main) {
                UnreadCountCoroutine(activity).run()
            }
        }
    }
