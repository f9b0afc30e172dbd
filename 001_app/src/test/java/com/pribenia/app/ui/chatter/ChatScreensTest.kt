package com.pribenia.app.ui.chatter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import app.chatter.ChatNavDirections
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.MainScreenTest

/** F3 and F5: the chat list of friends to message, and the friend picker that starts a group, open from their actions. */
class ChatScreensTest : MainScreenTest("chat-player") {

    init {
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("chat-player", null))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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
