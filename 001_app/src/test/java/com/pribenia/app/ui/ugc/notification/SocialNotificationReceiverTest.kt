/*
 * Exercises a game invite from three entry points. These are SocialNotificationReceiver.onReceive
 * with the CLICKED and ACCEPT actions, InvitationActivity built directly from an invite intent,
 * and MyFirebaseMessagingService handling a data push. Every case shares the invite fixture, and
 * RestStandIn runs from the constructor until the @After hook stops it and signs out. await pumps
 * the main looper and sleeps in turns, so background work started by the receiver, the activity or
 * the service can finish before the assertions. The push cases also wait until the invite's sound
 * has been requested, so no playback outlives the case.
 */
package com.pribenia.app.ui.ugc.notification

import android.app.Application
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.pribenia.app.R
import com.pribenia.app.fcm.MyFirebaseMessagingService
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.ui.ugc.InvitationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import standin.PushRoutes
import standin.RestStandIn
import standin.SocialRoutes
import standin.signInPlayer
import java.time.Duration

/** An incoming game invite's push, and its buttons as the notification and the full-screen invite send them to the receiver. */
@RunWith(RobolectricTestRunner::class)
class SocialNotificationReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The fields follow the constructor's order: the inviter list, the title, two description
     * lines (the second with HTML bold), the accept and decline CTAs, the game, the table ids
     * (house, tournament, table), and two more ids. The reject case expects the server to receive
     * the first of those two.
     */
    private val invite = Notification(
        false, "invite-1", "inv-1", Notification.NotificationType.INVITE,
        listOf(Notification.Player("Asha", "", "asha1")), "Asha invites you", listOf("Rummy table", "<b>2</b> seats left"), null,
        Notification.CTA("Join", "exampleapp://app.example/table?source=INVITE", null), Notification.CTA("Decline", null, null),
        Notification.Game("Rummy", ""), Notification.TableInfo("mega", "rummy-5", "table-1"), "ugc-7", "asha1",
    )

    init {
        RestStandIn.start()
    }

    @After
    fun signOutAndStop() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    /** Lets the main looper and the receiver's background work run until [check] holds, for at most ten seconds. */
    private fun await(check: () -> Boolean) {
        // Gives up silently after ten seconds; the assertion that follows then reports what is
        // missing.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < deadline) {
            // Advancing the clock by 100 ms runs delayed posts, and the 50 ms sleep lets other
            // threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Calls onReceive directly instead of broadcasting, so the receiver runs at once on the test
     * thread. The intent carries the invite under key_notification and FCM as the sender.
     */
    private fun send(action: Action) = SocialNotificationReceiver().onReceive(
        app, Intent(app, SocialNotificationReceiver::class.java).setAction(action.name).putExtra("key_notification", invite).putExtra("key_sender", "FCM"),
    )

    @Test
    fun tappingTheInviteOpensTheFullScreenInviteAndAcceptOpensItsLink() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Posts a notification under the invite's intId, so the case can see CLICKED remove it.
        manager.notify(invite.intId, NotificationCompat.Builder(app, "100").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        send(Action.CLICKED)
        // nextStartedActivity pops one started intent, so the later call reads only what ACCEPT
        // starts.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, opened.component?.className)
        assertEquals("inv-1", opened.getParcelableExtra<Notification>("key_notification")?.inviteId)
        // The tray must be empty because the click is expected to cancel the posted notification.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        send(Action.ACCEPT)
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("exampleapp://app.example/table?source=INVITE", link.dataString)
        // The view intent is limited to the app's own package, so the link opens inside this app.
        assertEquals(app.packageName, link.`package`)
    }

    @Test
    fun theFullScreenInviteShowsTheInviteAndDecliningSendsAReject() {
        // Signs in p9, under whose uid PushRoutes records the rejected invite checked at the end.
        signInPlayer("p9")
        // the invite shows over the keyguard; Robolectric's keyguard only takes a null dismiss callback while locked
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // the invite's table seats Ravi, as the server keeps its sessions
        SocialRoutes.profile("ravi2").displayName = "Ravi"
        // Seeds an Active session at the path built from the invite's house and tournament ids,
        // for the player whose profile name is set just above.
        FirebaseFirestore.getInstance().document("houses/mega/tournaments/rummy-5/sessions/s1").set(mapOf("State" to "Active", "PlayerId" to "ravi2"))
        val intent = Intent(app, InvitationActivity::class.java).setAction(Action.CLICKED.name).putExtra("key_notification", invite)
        val activity = Robolectric.buildActivity(InvitationActivity::class.java, intent).setup().get()
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Asha invites you"))
        // One text must start with the first description line and end with the second, with the
        // bold markup gone from the text.
        assertTrue(texts.toString(), texts.any { it.startsWith("Rummy table") && it.endsWith("2 seats left") })
        // and the players seated at its table, by their public profiles
        fun shown() = activity.window.decorView.allViews.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        // The seated player's name appears only after the session and profile have been fetched,
        // so the case waits for it.
        await { "Ravi" in shown() }
        assertTrue(shown().toString(), "Players at the table" in shown() && "Ravi" in shown())

        val views = mutableListOf<android.view.View>()
        fun all(v: android.view.View) { views += v; if (v is android.view.ViewGroup) (0 until v.childCount).forEach { all(v.getChildAt(it)) } }
        all(activity.window.decorView)
        // Clicks the first TextView whose text is the decline CTA's label.
        views.filterIsInstance<TextView>().first { it.text.toString() == "Decline" }.performClick()
        assertTrue(activity.isFinishing)
        // The decline leaves the activity as a broadcast, so the last broadcast intent is read
        // rather than the receiver's work.
        val reject = shadowOf(app).broadcastIntents.last()
        assertEquals(Action.REJECT.name, reject.action)
        assertEquals("inv-1", reject.getParcelableExtra<Notification>("key_notification")?.inviteId)
        // the receiver tells the server that the invite is turned down
        await { PushRoutes.rejectedInvites("p9").isNotEmpty() }
        assertEquals(listOf("ugc-7" to "INVITE"), PushRoutes.rejectedInvites("p9"))
    }

    @Test
    fun theAppsInvitePushIsPostedOnAChannelThatTheAppCreated() {
        // the invite's sound plays through a media player, which Robolectric opens only for media that it is told of;
        // the case waits for it, so that no sound is left to play after the case
        var sounded = false
        // Robolectric's media player prepares only sources it has info for. This provider answers
        // for any source and flags that a sound was requested.
        ShadowMediaPlayer.setMediaInfoProvider { sounded = true; ShadowMediaPlayer.MediaInfo() }
        // The push is a data message, with IsMegaNotif set and the invite sent as JSON under
        // Notification, serialised with retrofitGson.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("to@fcm").setData(mapOf("IsMegaNotif" to "true", "Notification" to GsonProvider.retrofitGson.toJson(invite))).build(),
        )
        val manager = app.getSystemService(NotificationManager::class.java)!!
        await { shadowOf(manager).allNotifications.isNotEmpty() }
        // single() also fails if more than one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        // from Android 8 on a notification shows only on a channel that exists
        await { manager.getNotificationChannel(posted.channelId) != null }
        assertNotNull(manager.getNotificationChannel(posted.channelId))
        // The posted notification must carry a full-screen intent, the system's way to open the
        // invite over other screens.
        assertNotNull(posted.fullScreenIntent)
        await { sounded }
    }

    @Test
    fun anInvitePushWithoutADescriptionShowsOnlyItsTimeUnderTheTitle() {
        var sounded = false
        ShadowMediaPlayer.setMediaInfoProvider { sounded = true; ShadowMediaPlayer.MediaInfo() }
        // This is the same invite with a null description and new ids, so the subtitle has only
        // its time to show.
        val bare = Notification(
            false, "invite-2", "inv-2", Notification.NotificationType.INVITE, invite.playerList, "Asha invites you", null, null,
            invite.positiveCta, invite.negativeCta, invite.game, invite.tableInfo, "ugc-8", "asha1",
        )
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("to@fcm").setData(mapOf("IsMegaNotif" to "true", "Notification" to GsonProvider.retrofitGson.toJson(bare))).build(),
        )
        val manager = app.getSystemService(NotificationManager::class.java)!!
        await { shadowOf(manager).allNotifications.isNotEmpty() }
        // The notification's custom content view is inflated against the app context so that its
        // subtitle can be read.
        val shown = shadowOf(manager).allNotifications.single().contentView.apply(app, null)
        val subtitle = shown.findViewById<TextView>(R.id.tv_subtitle)!!.text.toString()
        // Expects two-digit hours and minutes, a space and one non-blank word, as in 09:30 pm.
        assertTrue(subtitle, Regex("\\d\\d:\\d\\d \\S+").matches(subtitle))
        await { sounded }
    }
}
