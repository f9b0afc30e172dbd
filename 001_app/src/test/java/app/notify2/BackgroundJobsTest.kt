package app.notify2

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkInfo
import app.epoxy.models.ChatManager
import app.game.host.sentEvents
import app.prefs.UserPrefs
import checksum.Checksum
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import app.update.AppUpdateManager
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import com.pribenia.app.fcm.MyFirebaseMessagingService
import com.pribenia.app.jobs.workers.UnreadNotificationsCountReader
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import com.pribenia.app.ui.root.RootActivity
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.token.TokenProvider
import kotlinx.coroutines.runBlocking
import notifications.UnreadCountScheduler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ChatRoutes
import standin.MainShellRoutes
import standin.NotificationRoutes
import standin.PushRoutes
import standin.RestStandIn
import standin.signInPlayer
import java.io.File
import java.time.Duration

/**
 * The background jobs as Android delivers their
 * triggers to the app, a push to its messaging service, a broadcast to its receiver, the main screen's start to
 * its workers, with the stand-in servers running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class BackgroundJobsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun startServers() {
        RestStandIn.start()
    }

    @After
    fun stopServers() {
        // a main screen left open would go on answering the next tests' events
        started.forEach { it.close() }
        MainShellRoutes.release = null
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun settle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** Waits (the looper running) until [check] holds, for at most [millis]. */
    private fun await(millis: Long = 10_000, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!check() && System.currentTimeMillis() < deadline) settle(1)
    }

    private fun posted(title: String): Notification? = manager.allNotifications.firstOrNull { shadowOf(it).contentTitle == title }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val started = mutableListOf<ActivityScenario<MainActivity>>()

    private fun startMain(): MainActivity {
        lateinit var main: MainActivity
        started += ActivityScenario.launch(MainActivity::class.java).onActivity { main = it }
        settle()
        return main
    }

    private fun push(data: Map<String, String>) =
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("to@fcm").setData(data).build())

    // A data push is posted with its title and text, and a tap opens RootActivity with the
    // push's actionURL, which RootActivity hands on to MainActivity.
    @Test
    fun pushOpensTheRootActivityWithItsActionUrl() {
        PushNotifier(app).showNotification("Rewards", "Claim your bonus", null, null, "100",
            mapOf("actionURL" to "exampleapp://rewards.example/rewards"))
        await { posted("Rewards") != null }
        val shown = posted("Rewards")!!
        assertEquals("Claim your bonus", shadowOf(shown).contentText)
        val opened = shadowOf(shown.contentIntent).savedIntent
        assertEquals(RootActivity::class.java.name, opened.component?.className)
        assertEquals("exampleapp://rewards.example/rewards", opened.getStringExtra("actionURL"))
    }

    // Plain data pushes (neither Freshchat, CleverTap, the app's own nor GetStream's) that name no
    // channel are posted side by side on the default channel, and each opens its own link.
    @Test
    fun eachDataPushIsShownOnTheDefaultChannelWithItsOwnLink() {
        push(mapOf("title" to "Table ready", "body" to "Join now", "actionURL" to "exampleapp://app.example/brireDor?tableId=t1"))
        push(mapOf("title" to "Bonus", "body" to "Claim it", "actionURL" to "exampleapp://rewards.example/rewards"))
        await { posted("Table ready") != null && posted("Bonus") != null }
        val links = listOf("Table ready", "Bonus").map { posted(it)!! }.map {
            assertEquals(NotificationHelper.getDefaultChannelId(), it.channelId)
            shadowOf(it.contentIntent).savedIntent.getStringExtra("actionURL")
        }
        assertEquals(listOf("exampleapp://app.example/brireDor?tableId=t1", "exampleapp://rewards.example/rewards"), links)
    }

    // GetStream's push of a message that came while the chat was not connected is handed to the chat SDK,
    // which shows it through the app's ChatNotifier on the messaging channel, opening the group.
    @Test
    fun chatPushIsShownByTheChatNotifier() {
        signInPlayer("p7")
        settle()
        val asha = ChatRoutes.userOf("asha")
        val channel = ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Friday table", "", listOf(ChatRoutes.userOf("p7"), asha), asha, mapOf("group_id" to "g1"))
        val sent = ChatRoutes.chat.sendMessage(channel.cid, Message(text = "Join us", user = asha))
        runBlocking { ChatManager.connectUser(object : TokenProvider { override fun loadToken() = ChatRoutes.chat.issueToken("p7") }, {}, {}) }
        try {
            push(mapOf("sender" to "stream.chat", "type" to "message.new", "channel_type" to channel.type, "channel_id" to channel.id, "message_id" to sent.id))
            await { manager.allNotifications.isNotEmpty() }
            val shown = manager.allNotifications.single()
            assertEquals(NotificationHelper.messagingName, shown.channelId)
            assertEquals("exampleapp://app.example/group?getStreamGroupId=${channel.cid}&megaGroupId=g1",
                shadowOf(shown.contentIntent).savedIntent.getStringExtra("actionURL"))
        } finally {
            ChatManager.disconnect()
        }
    }

    // A refreshed messaging token waits until the main screen starts, which saves it on the server.
    @Test
    fun refreshedTokenIsSavedOnTheServer() {
        signInPlayer("p7")
        settle()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("fcm-token-2")
        startMain()
        await { PushRoutes.devices("p7").isNotEmpty() }
        assertEquals(listOf("fcm-token-2"), PushRoutes.devices("p7").values.map { it.token })
    }

    // MainActivity's start schedules the unread-count fetch once; a later start keeps the
    // schedule in place instead of adding a second one.
    @Test
    fun unreadCountFetchIsScheduledOnce() {
        val workManager = WorkManager.getInstance(app)
        UnreadCountScheduler(app)
        val first = workManager.getWorkInfosForUniqueWork("fetch_unread_notification_count").get().single()
        UnreadCountScheduler(app)
        val kept = workManager.getWorkInfosForUniqueWork("fetch_unread_notification_count").get().single()
        assertNotNull(first.periodicityInfo)
        assertEquals(first.id, kept.id)
    }

    // The worker reads the player's unseen count from the feed stand-in and posts it as the
    // app-badge notification.
    @Test
    fun unreadCountWorkerPostsTheBadgeFromTheFeedsCount() {
        signInPlayer("p7")
        settle()
        repeat(2) { NotificationRoutes.post("p7", NotificationRoutes.Activity("FriendRequest", "p8", listOf("p8 sent you a friend request"))) }
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(UnreadNotificationsCountReader::class.java))
        await { posted("Notifications") != null }
        assertEquals("You have 2 unread notifications", shadowOf(posted("Notifications")).contentText)
    }

    // The update check offers the server's newer build on the main screen's banner.
    @Test
    fun newerBuildIsOfferedOnTheBanner() {
        MainShellRoutes.release = mapOf(
            "url" to "http://127.0.0.1:8080/mega-7.8.0.apk", "sha256" to "0173c23f", "flavor" to "website",
            "update" to mapOf("version_code" to 293, "version_name" to "7.8.0", "release_notes" to "Faster tables"),
        )
        signInPlayer("p7")
        settle()
        val main = startMain()
        // the banner shows once the splash has played
        await { texts(main.window.decorView).any { "7.8.0" in it } }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).any { "7.8.0" in it })
    }

    // The main screen's start syncs the app's version with the server once; a later start, the version stored, asks no more.
    @Test
    fun appVersionIsSyncedOnceAtTheMainScreensStart() {
        signInPlayer("p7")
        settle()
        startMain()
        await { MainShellRoutes.syncedVersions["p7"] != null }
        assertEquals(292, MainShellRoutes.syncedVersions.remove("p7"))
        startMain()
        // past the splash, as long as the first start took to ask
        settle(60)
        assertNull(MainShellRoutes.syncedVersions["p7"])
    }

    // The update's download (AppUpdateManager, as the banner starts it) fetches the build from its address,
    // a loopback server here, and keeps it once its checksum matches.
    @Test
    fun updateIsDownloadedAndCheckedAgainstItsChecksum() {
        val apk = "a newer build".toByteArray()
        val sha256 = Checksum.computeSha256(apk.inputStream())
        val host = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(apk))) }
        host.start()
        try {
            val download = AppUpdateManager(app, CheckUpdateResponse(true, host.url("/mega-7.8.0.apk").toString(), sha256, "website", false, null))
            var info: WorkInfo? = null
            val observer = Observer<WorkInfo?> { info = it }
            download.workInfo.observeForever(observer)
            await(30_000) { info?.state?.isFinished == true }
            download.workInfo.removeObserver(observer)
            assertEquals(WorkInfo.State.SUCCEEDED, info?.state)
            assertTrue(Checksum.verifyChecksum(File(info!!.outputData.getString("output_uri")!!), sha256))
        } finally {
            host.shutdown()
        }
    }

    // The banner's update is tapped with a release whose address the downloader cannot read: the download is
    // started once more, in the background, and its failure leaves the banner offering the update again.
    @Test
    fun aFailedUpdateIsRetriedOnceAndTheBannerOffersItAgain() {
        MainShellRoutes.release = mapOf("url" to "mega-7.8.0.apk", "sha256" to "0173c23f", "flavor" to "website",
            "update" to mapOf("version_code" to 293, "version_name" to "7.8.0"))
        signInPlayer("p7")
        settle()
        val main = startMain()
        await { texts(main.window.decorView).any { "7.8.0" in it } }
        val banner = MainActivity.getBinding(main).includedTabs
        val retried = { sentEvents().count { it.event == "track_download_retried" } }
        val before = retried()
        banner.avatarImage.performClick()
        settle(60)
        assertEquals(1, retried() - before)
        assertEquals(View.VISIBLE, banner.avatarImage.visibility)
    }

    // A tapped update whose download does not match its checksum says so, and is not downloaded again.
    @Test
    fun anUpdateThatFailsItsChecksumSaysSo() {
        val host = MockWebServer().apply { repeat(5) { enqueue(MockResponse().setBody("not the build")) } }
        host.start()
        try {
            MainShellRoutes.release = mapOf("url" to host.url("/mega-7.8.0.apk").toString(), "sha256" to "0173c23f",
                "flavor" to "website", "update" to mapOf("version_code" to 293, "version_name" to "7.8.0"))
            signInPlayer("p7")
            settle()
            val main = startMain()
            await { host.requestCount == 1 }
            settle()
            MainActivity.getBinding(main).includedTabs.avatarImage.performClick()
            settle(60)
            assertEquals("Checksum mismatch error", ShadowToast.getTextOfLatestToast())
            assertEquals(2, host.requestCount)
        } finally {
            host.shutdown()
        }
    }

    // Android's package-replaced broadcast posts the update notice, and the next start of the main
    // screen shows what is new in this build.
    @Test
    fun packageReplacedLeadsToTheWhatsNewDialog() {
        signInPlayer("p7")
        settle()
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        await { posted("Yay! Update was installed") != null }
        assertNotNull(posted("Yay! Update was installed"))
        startMain()
        // the main screen may show other dialogs before or after it
        val whatsNew = { ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView).contains("What's new in 7.7.9") } }
        await(check = whatsNew)
        assertTrue(whatsNew())
    }

    // The server records the account's active device; once that is another phone, the main screen
    // signs this one out with the forced-logout notice.
    @Test
    fun signInOnAnotherPhoneSignsThisOneOut() {
        signInPlayer("p7")
        settle()
        startMain()
        FirebaseFirestore.getInstance().collection("players/p7/private").document("activeDevice")
            .set(mapOf("DeviceId" to "another-phone", "AdvertisingId" to "", "UpdatedAt" to Timestamp.now()))
        await { UserPrefs.isForceLogout }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(UserPrefs.isForceLogout)
    }
}
