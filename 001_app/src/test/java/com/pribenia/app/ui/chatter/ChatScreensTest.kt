package com.pribenia.app.ui.chatter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import app.chatter.ChatNavDirections
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.ChatRoutes
import standin.MainScreenTest

/** F3 and F5: the chat tab lists the player's groups, and the list of friends to message and the friend picker that starts a group open from their actions. */
class ChatScreensTest : MainScreenTest("chat-player") {

    init {
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("chat-player", null))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun groupsTabListsThePlayersGroups() {
        val members = listOf("chat-player", "friend1").map(ChatRoutes::userOf)
        ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g1", "Weekend Rummy", "", members, members[0], mapOf("group_id" to "g1"))
        ChatRoutes.chat.createChannel("MEGA_PRIVATE_ROOM", "g2", "Not mine", "", listOf(ChatRoutes.userOf("friend2")), ChatRoutes.userOf("friend2"))
        settle()
        compose.activity.navController.navigate(R.id.toGroupsScreen)
        settle()
        assertEquals(R.id.groupsScreen, compose.activity.navController.currentDestination?.id)
        val texts = screenTexts().toString()
        assertTrue(texts, "Weekend Rummy" in screenTexts())
        assertFalse(texts, "Not mine" in screenTexts())
    }

    private fun screenTexts(): List<String> {
        val screen = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        return views(screen.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun allChatsOpensFromItsActionUnderItsTitle() {
        settle()
        compose.activity.navController.navigate(R.id.toAllChatsScreen)
        settle()
        assertEquals(R.id.allChatsScreen, compose.activity.navController.currentDestination?.id)
        assertTrue(screenTexts().toString(), "Chat" in screenTexts())
    }

    @Test
    fun creatingAGroupOpensTheFriendPickerUnderItsTitle() {
        settle()
        val toPicker = ChatNavDirections.toSelectFriendsScreen(true, emptyArray(), entryPoint = "test", groupDummyId = "dummy1")
        compose.activity.navController.navigate(toPicker)
        settle()
        assertEquals(R.id.selectFriendsScreen, compose.activity.navController.currentDestination?.id)
        assertTrue(screenTexts().toString(), "Create a new group" in screenTexts())
    }
}
