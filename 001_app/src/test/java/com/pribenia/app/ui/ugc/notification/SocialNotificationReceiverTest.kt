package com.pribenia.app.ui.ugc.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.pribenia.app.datalayer.model.ugc.Notification
import com.pribenia.app.ui.ugc.InvitationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F11: an incoming game invite's buttons, as the notification and the full-screen invite send them to the receiver. */
@RunWith(RobolectricTestRunner::class)
class SocialNotificationReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val invite = Notification(
        false, "invite-1", "inv-1", Notification.NotificationType.INVITE,
        listOf(Notification.Player("Asha", "", "asha1")), "Asha invites you", listOf("Rummy table", "<b>2</b> seats left"), null,
        Notification.CTA("Join", "exampleapp://app.example/table?source=INVITE", null), Notification.CTA("Decline", null, null),
        Notification.Game("Rummy", ""), null, null, "asha1",
    )

    private fun send(action: Action) = SocialNotificationReceiver().onReceive(
        app, Intent(app, SocialNotificationReceiver::class.java).setAction(action.name).putExtra("key_notification", invite).putExtra("key_sender", "FCM"),
    )

    @Test
    fun tappingTheInviteOpensTheFullScreenInviteAndAcceptOpensItsLink() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        manager.notify(invite.intId, NotificationCompat.Builder(app, "100").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        send(Action.CLICKED)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(InvitationActivity::class.java.name, opened.component?.className)
        assertEquals("inv-1", opened.getParcelableExtra<Notification>("key_notification")?.inviteId)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        send(Action.ACCEPT)
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("exampleapp://app.example/table?source=INVITE", link.dataString)
        assertEquals(app.packageName, link.`package`)
    }
}
