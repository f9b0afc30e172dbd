package app.notify2

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.pribenia.app.fcm.MyFirebaseMessagingService
import com.pribenia.app.ui.root.RootActivity
import notifications.UnreadCountScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H1, H2 and H3: the FCM service's routing, the push display helper and the unread-count schedule, as the app starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    // H2: a data push is posted with its title and text, and a tap opens RootActivity with the
    // push's actionURL, which RootActivity hands on to MainActivity.
    @Test
    fun pushOpensTheRootActivityWithItsActionUrl() {
        PushNotifier(app).showNotification("Rewards", "Claim your bonus", null, null, "100",
            mapOf("actionURL" to "exampleapp://rewards.example/rewards"))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val deadline = System.currentTimeMillis() + 5_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val posted = manager.allNotifications.single()
        assertEquals("Rewards", shadowOf(posted).contentTitle)
        assertEquals("Claim your bonus", shadowOf(posted).contentText)
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(RootActivity::class.java.name, opened.component?.className)
        assertEquals("exampleapp://rewards.example/rewards", opened.getStringExtra("actionURL"))
    }

    // H1: a plain data push (neither Freshchat, CleverTap, the app's own nor GetStream's) that
    // names no channel is posted on the default channel; a GetStream push is left to the chat SDK.
    @Test
    fun dataPushIsShownOnTheDefaultChannelAndStreamPushIsNot() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.onMessageReceived(RemoteMessage.Builder("to@fcm").setData(mapOf("title" to "Table ready", "body" to "Join now")).build())
        val deadline = System.currentTimeMillis() + 5_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Pushes share one notification id, so a shown Stream push would replace the first.
        service.onMessageReceived(RemoteMessage.Builder("to@fcm").setData(mapOf("sender" to "stream.chat", "title" to "Chat")).build())
        Thread.sleep(300)
        val posted = manager.allNotifications.single()
        assertEquals("Table ready", shadowOf(posted).contentTitle)
        assertEquals(NotificationHelper.getDefaultChannelId(), posted.channelId)
    }

    // H3: MainActivity's start schedules the unread-count fetch once; a later start keeps the
    // schedule in place instead of adding a second one.
    @Test
    fun unreadCountFetchIsScheduledOnce() {
        val workManager = workManager()
        UnreadCountScheduler(app)
        val first = workManager.getWorkInfosForUniqueWork("fetch_unread_notification_count").get().single()
        UnreadCountScheduler(app)
        val kept = workManager.getWorkInfosForUniqueWork("fetch_unread_notification_count").get().single()
        assertNotNull(first.periodicityInfo)
        assertEquals(first.id, kept.id)
    }

    private fun workManager(): WorkManager {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        return WorkManager.getInstance(app)
    }
}
