package com.pribenia.app.ui.notificationTab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pribenia.app.R
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.MainScreenTest
import standin.SocialRoutes

/** The notifications tab lists the player's feed (each card with its day), and accepting a friend request there makes the two friends. */
class NotificationFragmentTest : MainScreenTest("notif-player") {

    init {
        SocialRoutes.social.profiles["asha"] = SocialRoutes.Profile("Asha Rao", "asha")
        SocialRoutes.social.requested("asha") += "notif-player"
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tabListsTheFeedAndAcceptsAFriendRequest() {
        settle()
        // the top bar's Notifications tab opens its deep link, as MainActivity's bars do
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "getmega://pribenia.com/deep/notification")
        settle()
        assertEquals(R.id.notification_fragment, compose.activity.navController.currentDestination?.id)
        assertTrue(texts(compose.activity.window.decorView).contains("Asha Rao sent you a friend request"))
        // the card reads the day the request was made
        val today = java.text.SimpleDateFormat("dd MMM", java.util.Locale.getDefault()).format(java.util.Date())
        assertTrue(texts(compose.activity.window.decorView).any { it.startsWith(today) } ||
            compose.onAllNodesWithText(today, substring = true).fetchSemanticsNodes().isNotEmpty())

        compose.onNodeWithText("Accept").performClick()
        settle()
        assertTrue("asha" in SocialRoutes.social.friendsOf("notif-player"))
        // the card keeps the server's answer when the tab is opened again
        compose.activity.navController.popBackStack()
        settle()
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "getmega://pribenia.com/deep/notification")
        settle()
        val shown = texts(compose.activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("You and Asha Rao are now friends"))
    }
}
