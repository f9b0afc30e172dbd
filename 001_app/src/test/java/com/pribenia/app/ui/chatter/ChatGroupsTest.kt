/*
 * Exercises the app's chat classes against ChatRoutes and SocialRoutes data: a pushed message
 * becomes a notification, two bottom sheets open and act, and the message list groups and types
 * its rows. setUp initializes UserPrefs, the Gson factory from getModelTypes, DeviceInfo and
 * Firebase, starts RestStandIn and signs in host1, then hosts an empty Host fragment whose child
 * fragment manager shows the sheets; tearDown signs out and stops RestStandIn. The sheet tests
 * idle the main looper before reading views, and the last test calls MessageTransformers and
 * MessageListAdapter directly, with no screen.
 */
package com.pribenia.app.ui.chatter

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.epoxy.models.ChatManager
import app.epoxy.models.ChatTokenProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.util.getModelTypes
import chat.ui.list.MessageListAdapter
import chat.ui.list.MessageTransformers
import chat.ui.list.MessageViewTypes
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem.Position.BOTTOM
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem.Position.MIDDLE
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem.Position.TOP
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import java.util.Date
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.MegaApplication
import com.pribenia.app.R
import com.pribenia.app.ui.chatter.messaging.groupmemberoptions.GroupMemberOption
import com.pribenia.app.ui.chatter.messaging.groupmemberoptions.GroupMemberOptionsBottomSheet
import com.pribenia.app.ui.chatter.selectfriends.AddFriendsConfirmationBottomSheet
import com.pribenia.app.ui.wallet.WalletScreenTest
import com.pribenia.app.ui.wallet.laidOut
import com.pribenia.app.ui.wallet.rowOf
import fairplay.deviceinfo.DeviceInfo
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ChatRoutes
import standin.RestStandIn
import standin.SocialRoutes
import standin.signInRegisteredPlayer
import standin.startFirebase

/** A friend's message in the player's group is notified, and the message list groups and types its rows; the add-members confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatGroupsTest {

    /**
     * Gives the bottom sheets a fragment to attach to; its view is a bare FrameLayout.
     */
    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(requireContext())
    }

    private lateinit var host: Host

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        // Assigned on every run, with no null check, so each test parses responses with the app's
        // model type adapters.
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        // host1 is the signed-in player; the tests build users, channels and the adapter's own id
        // around that id.
        signInRegisteredPlayer("host1")
        host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches Host immediately, so its context and childFragmentManager are ready
        // when a test starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    @After
    fun tearDown() {
        // Signing out and stopping RestStandIn here keep one test's player and routes from
        // carrying into the next.
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    // A friend's message in the player's group is pushed to the connected chat client and
    // shown by the app's chat notifier, with a link that opens the group.
    @Test
    fun aFriendsMessageInTheGroupIsNotifiedWithALinkToIt() {
        // This profile supplies the sender's display name that the notification title is expected
        // to show.
        SocialRoutes.social.profiles["friend1"] = SocialRoutes.Profile("Asha", "asha")
        val members = listOf("host1", "friend1").map(ChatRoutes::userOf)
        // In the expected link below, getStreamGroupId is the channel type and id joined by a
        // colon, and megaGroupId is the group_id extra given here.
        val channel = ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Weekend Rummy", "", members, members[0], mapOf("group_id" to "g1"))
        val app = host.requireContext().applicationContext
        ChatManager.init(app)
        var connected = false
        // runBlocking waits for connectUser; only its success callback sets connected, and its
        // error callback is empty, so a failed connection shows up only in the assert below.
        runBlocking { ChatManager.connectUser(ChatTokenProvider(), { connected = true }, {}) }
        try {
            assertTrue(connected)
            ChatRoutes.chat.sendMessage(channel.cid, Message(text = "gg", user = members[1]))
            // single() fails on zero or several notifications, so the test also checks that one
            // message yields exactly one notification.
            val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
            // The expected title joins the sender's profile name and the group name with " @ ".
            assertEquals("Asha @ Weekend Rummy", shadowOf(posted).contentTitle)
            // The link travels as the actionURL extra of the intent saved inside the
            // notification's content PendingIntent.
            assertEquals("exampleapp://app.example/group?getStreamGroupId=MEGA_PRIVATE_ROOM:g1&megaGroupId=g1",
                shadowOf(posted.contentIntent).savedIntent.getStringExtra("actionURL"))
        } finally {
            // Disconnecting in finally leaves the chat client disconnected even when an assertion
            // above fails.
            ChatManager.disconnect()
        }
    }

    // The add-members confirmation, opened again with no friend picked (as after the app is
    // restored), asks about the group instead of failing on an empty selection.
    @Test
    @Config(application = MegaApplication::class) // the sheet's text is formatted through the app's own context
    fun theAddMembersConfirmationOpensWithNoFriendPicked() {
        // The arguments carry the source and group keys but no picked friend ids.
        val sheet = AddFriendsConfirmationBottomSheet().apply {
            arguments = Bundle().apply {
                putInt("sourceId", 0)
                putString("getStreamGroupId", "MEGA_PRIVATE_ROOM:g1")
                putString("megaGroupId", "g1")
                putString("groupName", "Weekend Rummy")
            }
        }
        sheet.show(host.childFragmentManager, "confirm")
        // Idling the main looper runs the transaction queued by show(), so requireView() succeeds
        // afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val message = sheet.requireView().findViewById<android.widget.TextView>(R.id.tv_message)!!.text.toString()
        // The drawn text is also the assertion message, so a failure reports what the sheet said.
        assertTrue(message, "Weekend Rummy" in message)
    }

    // The member sheet, restored with the options that an earlier run of the app saved, opens
    // the player's profile from its view-profile row.
    @Test
    @Config(application = MegaApplication::class)
    fun aRestoredMemberSheetsViewProfileOpensTheProfile() {
        // The options go in as a parcelable array, the form in which saved arguments come back.
        val sheet = GroupMemberOptionsBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelableArray("groupMemberOptions", arrayOf(GroupMemberOption("view_profile", R.drawable.ic_view_profile, R.string.label_view_profile)))
                putString("playerId", "friend1")
            }
        }
        sheet.show(host.childFragmentManager, "options")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Navigating to the sheet's destination gives the row's click a current destination to
        // navigate from; the navigators come from WalletScreenTest.
        val nav = NavHostController(host.requireContext()).apply {
            navigatorProvider.addNavigator(WalletScreenTest.Screens())
            navigatorProvider.addNavigator(WalletScreenTest.Dialogs())
            setGraph(R.xml.main_nav_graph)
            navigate(R.id.groupMemberOptionsBottomSheet)
        }
        Navigation.setViewNavController(sheet.requireView(), nav)
        // The click goes to the row holding the View profile text; idling afterwards lets the
        // resulting navigation complete before the destination is read.
        rowOf(laidOut(sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_group_member_options)!!, "View profile")).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.playerProfileFragment, nav.currentDestination?.id)
    }

    // The message list: a run of one sender's plain messages is drawn as one bubble group, and
    // a message with a type (a group's first message), a refused one and another sender's each
    // take their own row type.
    @Test
    fun oneSendersRunIsGroupedAndEachKindOfMessageGetsItsRow() {
        val (me, friend) = listOf("host1", "friend1").map(ChatRoutes::userOf)
        fun item(text: String, user: io.getstream.chat.android.client.models.User, type: String = "regular", extra: Map<String, Any?> = emptyMap()) =
            MessageListItem.MessageItem(Message(id = text, text = text, user = user, createdAt = Date(), type = type, extraData = extra.toMutableMap()), isMine = user == me)
        val items = listOf(item("a", me), item("b", me), item("c", me), MessageListItem.DateSeparatorItem(Date()), item("d", friend))
        // transform gives each MessageItem a set of positions within its sender's run; any other
        // item, such as the date separator, maps to null.
        val positions = MessageTransformers.getTransformer().transform(items).map { (it as? MessageListItem.MessageItem)?.positions?.toSet() }
        // Worked case: host1's a, b, c in a row become TOP, MIDDLE and BOTTOM, the separator is
        // null, and friend1's lone d is both TOP and BOTTOM.
        assertEquals(listOf(setOf(TOP), setOf(MIDDLE), setOf(BOTTOM), null, setOf(TOP, BOTTOM)), positions)

        // A friend's message whose extra data holds a message_type; the list below expects it to
        // get VIEW_TYPE_CHALLENGE.
        val created = item("made", friend, extra = mapOf("message_type" to "GROUP_CREATE_DEFAULT"))
        // The adapter receives a channel holding that message and host1 as the current player's
        // id.
        val adapter = MessageListAdapter(MutableLiveData(Channel(messages = listOf(created.message))), {}, emptyMap(), "host1")
        // In order: host1's regular message is mine, friend1's is theirs, an error-type message is
        // blank, a system-type one is system default, the typed message is a challenge, and the
        // separator keeps its own type.
        assertEquals(
            listOf(MessageViewTypes.VIEW_TYPE_MINE_MESSAGE, MessageViewTypes.VIEW_TYPE_THEIR_MESSAGE, MessageViewTypes.VIEW_TYPE_MESSAGE_BLANK,
                MessageViewTypes.VIEW_TYPE_MESSAGE_SYSTEM_DEFAULT, MessageViewTypes.VIEW_TYPE_CHALLENGE, MessageViewTypes.VIEW_TYPE_DATE_SEPARATOR),
            listOf(item("a", me), item("d", friend), item("x", me, type = "error"), item("s", friend, type = "system"), created, MessageListItem.DateSeparatorItem(Date()))
                .map(adapter::getItemViewType),
        )
    }
}
