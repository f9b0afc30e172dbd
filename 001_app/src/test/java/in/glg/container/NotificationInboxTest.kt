package `in`.glg.container

import android.app.Application
import `in`.glg.container.DB.DatabaseClass
import `in`.glg.container.DB.EntityClass.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notifications inbox (I13): unread counting, marking read, newest first, clearing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationInboxTest {

    private fun notification(title: String, timestamp: Long) = NotificationModel().apply {
        this.title = title
        this.timestamp = timestamp
        is_active = true
    }

    @Test
    fun unreadUntilOpenedNewestFirstAndCleared() {
        val dao = DatabaseClass.getDatabase(RuntimeEnvironment.getApplication()).dao
        dao.insertNotification(notification("older", 1_000))
        dao.insertNotification(notification("newer", 2_000))

        assertEquals(2, dao.fetchActiveNotificationCount().size)
        assertEquals(listOf("newer", "older"), dao.allNotification.map { it.title })

        dao.setInActiveAll()
        assertEquals(0, dao.fetchActiveNotificationCount().size)
        assertEquals(2, dao.allNotification.size)

        dao.clearAllNotification()
        assertEquals(0, dao.allNotification.size)
    }
}
