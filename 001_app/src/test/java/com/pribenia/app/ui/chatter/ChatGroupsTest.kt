package com.pribenia.app.ui.chatter

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.chatgroup.createPrivateRoomGroup
import app.chatter.ChannelListAdapter
import app.chatter.ChatterViewModel
import app.epoxy.models.ChatManager
import app.epoxy.models.ChatTokenProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import app.util.Injector
import app.util.getModelTypes
import chat.ui.list.MessageListAdapter
import chat.ui.list.MessageTransformers
import chat.ui.list.MessageViewTypes
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem.Position.BOTTOM
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem.Position.MIDDLE
import io.getstream.chat.android.ui.message.list.adapter.MessageListItem.Position.TOP
import androidx.lifecycle.MutableLiveData
import java.util.Date
import com.google.firebase.auth.FirebaseAuth
import fairplay.deviceinfo.DeviceInfo
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel
import io.getstream.chat.android.ui.channel.list.viewmodel.bindView
import java.time.Duration
import kotlinx.coroutines.launch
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

/** F5, F3 and H2: a group made with two friends becomes a chat channel that the chat list shows, and its messages are notified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatGroupsTest {

    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(requireContext())
    }

    private lateinit var host: Host

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserPrefs.initialize(app)
        GsonProvider.factoryProvider = { getModelTypes() }
        DeviceInfo.init(app)
        startFirebase(app)
        RestStandIn.start()
        signInRegisteredPlayer("host1")
        host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aGroupWithTwoFriendsBecomesAChannelOfTheThreeAndTheChatListShowsIt() {
        val activity = host.requireActivity()
        ViewModelProvider(activity, Injector.getInjector(activity).viewModelFactory())[ChatterViewModel::class.java].groupName = "Weekend Rummy"
        var created: Pair<String, String>? = null
        host.lifecycleScope.launch {
            host.createPrivateRoomGroup(listOf("friend1", "friend2"), "dummy1", { cid, groupId -> created = cid to groupId }, { error(it) })
        }
        idleUntil { created != null }
        val (cid, groupId) = created!!
        val channel = ChatRoutes.chat.channel(cid, "host1") ?: error("no channel $cid")
        assertEquals("Weekend Rummy", channel.name)
        assertEquals(listOf("host1", "friend1", "friend2"), channel.members.map { it.user.id })
        assertEquals(groupId, channel.extraData["group_id"])

        // The list holds the channels of the layout's types that the player is a member of.
        ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "other", "Not mine", "", listOf(ChatRoutes.userOf("friend3")), ChatRoutes.userOf("friend3"))
        val filter = Filters.and(Filters.`in`("type", listOf("MEGA_PRIVATE_ROOM")), Filters.`in`("members", listOf("host1")))
        val list = ChannelListView(activity)
        list.setViewHolderFactory(ChannelListAdapter({}, "host1"))
        (host.view as FrameLayout).addView(list)
        ChannelListViewModel(filter, QuerySort<Channel>().desc("last_message_at")).bindView(list, host.viewLifecycleOwner)
        idleUntil { list.recyclerView.childCount > 0 }
        assertEquals(1, list.recyclerView.adapter!!.itemCount)
        val row = list.recyclerView.getChildAt(0) as ViewGroup
        val texts = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.takeIf { v -> v.visibility == View.VISIBLE }?.text?.toString() }
        assertTrue(texts.toString(), "Weekend Rummy" in texts)
    }

    // H2: a friend's message in the player's group is pushed to the connected chat client and
    // shown by the app's chat notifier, with a link that opens the group.
    @Test
    fun aFriendsMessageInTheGroupIsNotifiedWithALinkToIt() {
        SocialRoutes.social.profiles["friend1"] = SocialRoutes.Profile("Asha", "asha")
        val members = listOf("host1", "friend1").map(ChatRoutes::userOf)
        val channel = ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Weekend Rummy", "", members, members[0], mapOf("group_id" to "g1"))
        val app = host.requireContext().applicationContext
        ChatManager.init(app)
        var connected = false
        runBlocking { ChatManager.connectUser(ChatTokenProvider(), { connected = true }, {}) }
        try {
            assertTrue(connected)
            ChatRoutes.chat.sendMessage(channel.cid, Message(text = "gg", user = members[1]))
            val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
            assertEquals("Asha @ Weekend Rummy", shadowOf(posted).contentTitle)
            assertEquals("exampleapp://app.example/group?getStreamGroupId=MEGA_PRIVATE_ROOM:g1&megaGroupId=g1",
                shadowOf(posted.contentIntent).savedIntent.getStringExtra("actionURL"))
        } finally {
            ChatManager.disconnect()
        }
    }

    // F4's message list: a run of one sender's plain messages is drawn as one bubble group, and
    // a message with a type (a group's first message), a refused one and another sender's each
    // take their own row type.
    @Test
    fun oneSendersRunIsGroupedAndEachKindOfMessageGetsItsRow() {
        val (me, friend) = listOf("host1", "friend1").map(ChatRoutes::userOf)
        fun item(text: String, user: io.getstream.chat.android.client.models.User, type: String = "regular", extra: Map<String, Any?> = emptyMap()) =
            MessageListItem.MessageItem(Message(id = text, text = text, user = user, createdAt = Date(), type = type, extraData = extra.toMutableMap()), isMine = user == me)
        val items = listOf(item("a", me), item("b", me), item("c", me), MessageListItem.DateSeparatorItem(Date()), item("d", friend))
        val positions = MessageTransformers.getTransformer().transform(items).map { (it as? MessageListItem.MessageItem)?.positions?.toSet() }
        assertEquals(listOf(setOf(TOP), setOf(MIDDLE), setOf(BOTTOM), null, setOf(TOP, BOTTOM)), positions)

        val created = item("made", friend, extra = mapOf("message_type" to "GROUP_CREATE_DEFAULT"))
        val adapter = MessageListAdapter(MutableLiveData(Channel(messages = listOf(created.message))), {}, emptyMap(), "host1")
        assertEquals(
            listOf(MessageViewTypes.VIEW_TYPE_MINE_MESSAGE, MessageViewTypes.VIEW_TYPE_THEIR_MESSAGE, MessageViewTypes.VIEW_TYPE_MESSAGE_BLANK,
                MessageViewTypes.VIEW_TYPE_MESSAGE_SYSTEM_DEFAULT, MessageViewTypes.VIEW_TYPE_CHALLENGE, MessageViewTypes.VIEW_TYPE_DATE_SEPARATOR),
            listOf(item("a", me), item("d", friend), item("x", me, type = "error"), item("s", friend, type = "system"), created, MessageListItem.DateSeparatorItem(Date()))
                .map(adapter::getItemViewType),
        )
    }
}
