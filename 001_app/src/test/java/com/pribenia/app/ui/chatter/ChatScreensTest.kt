package com.pribenia.app.ui.chatter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import app.compose.colors.BrandColors
import com.pribenia.app.R
import io.getstream.chat.android.client.models.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import java.time.Duration
import standin.ChatRoutes
import standin.MainScreenTest
import standin.RestStandIn
import standin.SocialRoutes
import `in`.glg.container.ContainerStart

/** The chat tab lists the player's groups with their unread counts, a group's messages are sent and listed, the friends list and the friend picker show the player's friends, and a group made from the first-time prompt through the picker is opened and listed. */
class ChatScreensTest : MainScreenTest("chat-player") {

    init {
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("chat-player", null))
        SocialRoutes.social.profiles["friend1"] = SocialRoutes.Profile("Asha Rao", "asha")
        SocialRoutes.social.profiles["friend2"] = SocialRoutes.Profile("Ravi Kumar", "ravi")
        SocialRoutes.social.friendsOf("chat-player") += "friend1"
        SocialRoutes.social.friendsOf("friend1") += "chat-player"
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun screen(): View =
        compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun screenTexts(): List<String> = views(screen()).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    private fun destination() = compose.activity.navController.currentDestination?.id

    /** Touches, as a finger does, the centre of the list's row that shows [text]. */
    private fun tapRowOf(text: String) {
        val words = views(screen()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown } ?: error("no $text in ${screenTexts()}")
        ContainerStart.touch(generateSequence(words as View) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView })
    }

    /** The clock runs on as the screens settle: the main screen waits out its splash, and the searches their debounce. */
    private val wait = Duration.ofMillis(500)

    private fun members() = listOf("chat-player", "friend1").map(ChatRoutes::userOf)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the group's picture is decoded at its size, as on a phone
    fun groupsTabListsThePlayersGroupsWithTheirUnreadCounts() {
        val members = members()
        val group = ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Weekend Rummy", "file:///android_asset/groups/icon_2.png", members, members[0], mapOf("group_id" to "g1"))
        ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g2", "Not mine", "", listOf(ChatRoutes.userOf("friend2")), ChatRoutes.userOf("friend2"))
        ChatRoutes.chat.sendMessage(group.cid, Message(text = "gg", user = members[1]))
        settle(wait)
        compose.activity.navController.navigate(R.id.toGroupsScreen)
        settle(wait)
        assertEquals(R.id.groupsScreen, destination())
        val texts = screenTexts()
        assertTrue(texts.toString(), "Weekend Rummy" in texts)
        assertFalse(texts.toString(), "Not mine" in texts)
        // the friend's message is unread for the player, whom the app signed in to the chat client
        assertTrue(texts.toString(), "1" in texts)
        // the group's picture is a small avatar beside the texts, and the row, with its count, lies whole in the list
        val count = views(screen()).single { it is TextView && it.isShown && it.text.toString() == "1" }
        val row = generateSequence(count) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        val avatar = views(row).filterIsInstance<ImageView>().first()
        assertTrue("${ContainerStart.bounds(avatar)} ${ContainerStart.bounds(row)}", ContainerStart.bounds(avatar).right <= ContainerStart.bounds(count).left &&
            ContainerStart.bounds(row.parent as View).contains(ContainerStart.bounds(row)))
    }

    /** A failed load of the tab's layout leaves the loading state for the error view, whose Try Again loads the tab. */
    @Test
    fun aFailedLayoutLoadOffersTryAgainWhichLoadsTheTab() {
        val path = "mapi.pb.chatter.v1.Groups/GetGroupsLayout"
        val layout = RestStandIn.handler(path)!!
        RestStandIn.route(path) { _, _ -> throw RestStandIn.Failure(400, "bad_request", "no layout") }
        settle(wait)
        compose.activity.navController.navigate(R.id.toGroupsScreen)
        settle(wait)
        compose.onNodeWithText("Try Again").assertIsDisplayed()

        RestStandIn.route(path, layout)
        compose.onNodeWithText("Try Again").performClick()
        settle(wait)
        compose.onNodeWithText("Try Again").assertIsNotDisplayed()
        assertTrue(screenTexts().toString(), "Play together in groups" in screenTexts())
    }

    /** Whether the chat tab draws its unread badge: the badge's colour among the tab's pixels. */
    private fun chatTabBadged(): Boolean {
        val window = compose.activity.window.decorView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val tab = compose.onNodeWithText("Chat").fetchSemanticsNode().boundsInWindow
        return (tab.left.toInt() until tab.right.toInt()).any { x -> (tab.top.toInt() until tab.bottom.toInt()).any { y -> drawn.getPixel(x, y) == BrandColors.swatch3.toArgb() } }
    }

    /** A friend's message draws the chat tab's unread badge, and reading the group clears it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the bars are drawn, as on a phone
    fun aFriendsMessageBadgesTheChatTabUntilTheGroupIsRead() {
        val members = members()
        val group = ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Weekend Rummy", "", members, members[0], mapOf("group_id" to "g1"))
        settle(wait)
        assertFalse(chatTabBadged())
        ChatRoutes.chat.sendMessage(group.cid, Message(text = "gg", user = members[1]))
        settle(wait)
        assertTrue(chatTabBadged())
        compose.activity.navController.navigate(R.id.toGroupsScreen)
        settle(wait)
        tapRowOf("Weekend Rummy")
        settle(wait)
        compose.activity.navController.popBackStack()
        settle(wait)
        assertFalse(chatTabBadged())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a finger's touch lets the screen draw, as a phone does
    fun aMessageSentInAGroupIsListedWithAFriendsMessage() {
        val members = members()
        val group = ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Weekend Rummy", "", members, members[0], mapOf("group_id" to "g1"))
        ChatRoutes.chat.sendMessage(group.cid, Message(text = "who is in tonight?", user = members[1]))
        settle(wait)
        compose.activity.navController.navigate(R.id.toGroupsScreen)
        settle(wait)
        tapRowOf("Weekend Rummy")
        settle(wait)
        assertEquals(R.id.messagingScreen, destination())
        assertTrue(screenTexts().toString(), "who is in tonight?" in screenTexts())

        views(screen()).filterIsInstance<EditText>().single().setText("count me in")
        settle(wait)
        views(screen()).filterIsInstance<ImageView>().single { it.contentDescription == "Send" }.performClick()
        settle(wait)
        val sent = ChatRoutes.chat.channel(group.cid, null)!!.messages.last()
        assertEquals("count me in" to "chat-player", sent.text to sent.user.id)
        assertTrue(screenTexts().toString(), "count me in" in screenTexts())
    }

    @Test
    fun allChatsListsThePlayersFriends() {
        settle(wait)
        compose.activity.navController.navigate(R.id.toAllChatsScreen)
        settle(wait)
        assertEquals(R.id.allChatsScreen, destination())
        assertTrue(screenTexts().toString(), "Asha Rao" in screenTexts())
        assertFalse(screenTexts().toString(), "Ravi Kumar" in screenTexts())
    }

    /** Adding members to a group that has one place left (nine of its ten are taken) picks one friend, not a second. */
    @Test
    @Config(qualifiers = "h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addingMembersPicksNoMoreFriendsThanThePlacesLeft() {
        SocialRoutes.social.friendsOf("chat-player") += "friend2"
        SocialRoutes.social.friendsOf("friend2") += "chat-player"
        settle(wait)
        compose.activity.navController.navigate(R.id.toGroupsScreen)
        settle(wait)
        compose.activity.navController.navigate(app.chatter.ChatNavDirections.toSelectFriendsScreen(false, Array(9) { "member$it" }, groupDummyId = "g1"))
        settle(wait)
        tapRowOf("Asha Rao")
        tapRowOf("Ravi Kumar")
        assertTrue(screenTexts().toString(), "Selected 1/1" in screenTexts())
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the picker's list sits below its search, headers and chosen friends
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a finger's touch lets the screen draw, as a phone does
    fun aGroupMadeFromTheFirstTimePromptOpensAndIsListedOnTheChatTab() {
        SocialRoutes.social.friendsOf("chat-player") += "friend2"
        SocialRoutes.social.friendsOf("friend2") += "chat-player"
        settle(wait)
        // the main screen's chat tab shows, on the first visit, the tab's first-time prompt, in the server's words; once
        // it is dismissed, the tab shows the create card
        compose.onNodeWithText("Chat").performClick()
        settle(wait)
        assertTrue(screenTexts().toString(), "Play together in groups" in screenTexts())
        ContainerStart.touch(views(screen()).filterIsInstance<MaterialButton>().single { it.isShown && it.text.toString() == "Let's go" })
        assertFalse(screenTexts().toString(), "Play together in groups" in screenTexts())
        ContainerStart.touch(views(screen()).filterIsInstance<TextView>().single { it.isShown && it.text.toString() == "Create" })
        settle(wait)
        assertEquals(R.id.selectFriendsScreen, destination())

        // two friends touched anywhere on their rows, then Next
        tapRowOf("Asha Rao")
        tapRowOf("Ravi Kumar")
        ContainerStart.touch(views(screen()).filterIsInstance<MaterialButton>().single())
        settle(wait)
        assertEquals(R.id.enterGroupNameScreen, destination())

        // the icon step: the second icon, then back to the name
        ContainerStart.touch((screen() as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }.filterIsInstance<ImageView>().single { it.hasOnClickListeners() })
        settle(wait)
        assertEquals(R.id.groupIconSelection, destination())
        val icons = screen().findViewById<ViewGroup>(R.id.fl_group_icons)!!
        // each icon is a square that a finger can pick (it was as high as its unloaded image: a strip)
        icons.getChildAt(1).let { assertTrue("${it.width}x${it.height}", it.width > 0 && it.width == it.height) }
        ContainerStart.touch(icons.getChildAt(1))
        ContainerStart.touch(views(screen()).filterIsInstance<MaterialButton>().single())
        settle(wait)
        assertEquals(R.id.enterGroupNameScreen, destination())

        views(screen()).filterIsInstance<EditText>().single().setText("Weekend Rummy")
        ContainerStart.touch(views(screen()).filterIsInstance<MaterialButton>().single())
        settle(wait)
        assertEquals(R.id.messagingScreen, destination())
        val channel = ChatRoutes.chat.query({ it.name == "Weekend Rummy" }, io.getstream.chat.android.client.api.models.QuerySort(), null).single()
        assertEquals(setOf("chat-player", "friend1", "friend2"), channel.members.map { it.user.id }.toSet())
        assertEquals("file:///android_asset/groups/icon_2.png", channel.image)

        compose.activity.navController.popBackStack()
        settle(wait)
        assertEquals(R.id.groupsScreen, destination())
        assertTrue(screenTexts().toString(), "Weekend Rummy" in screenTexts())
    }
}
