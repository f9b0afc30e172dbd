/*
 * Watches the chat unread count for the activity and, on each update, sets nav badge 6 visible
 * while the count is above zero.
 */
package app.epoxy.models

import com.pribenia.app.ui.main.MainActivity
import app.epoxy.models.ChatManager

class UnreadCountCoroutine(private val activity: MainActivity) {
        suspend fun run() {
            ChatManager.instance.observeUnreadCount(activity) { unreadCount ->
                updateUnreadBadge(unreadCount = unreadCount)
            }

        }

        private fun updateUnreadBadge(unreadCount: Int) {
            activity.setNavBadgeVisible(6, unreadCount > 0)
        }


    }
