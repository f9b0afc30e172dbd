package com.pribenia.app.ui.chatter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.MainScreenTest

/** F3: the chat list of friends to message opens from its navigation action under its title. */
class ChatScreensTest : MainScreenTest("chat-player") {

    init {
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("chat-player", null))
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun allChatsOpensFromItsActionUnderItsTitle() {
        settle()
        compose.activity.navController.navigate(R.id.toAllChatsScreen)
        settle()
        assertEquals(R.id.allChatsScreen, compose.activity.navController.currentDestination?.id)
        val screen = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .single { it is com.pribenia.app.ui.chatter.selectfriends.allchats.AllChatsScreen }
        val texts = views(screen.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Chat" in texts)
    }
}
