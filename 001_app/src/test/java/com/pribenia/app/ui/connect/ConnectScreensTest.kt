package com.pribenia.app.ui.connect

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.MainScreenTest
import standin.RegisterStandIn
import standin.SocialRoutes

/** F1: the Connect tab's suggestions list shows the players the server suggests and sends one a friend request. */
class ConnectScreensTest : MainScreenTest("connect-player") {

    init {
        RegisterStandIn.accounts.playersByPhone["+919800000101"] = RegisterStandIn.Player("ravi", "+919800000101", registered = true)
        RegisterStandIn.accounts.playersByPhone["+919800000102"] = RegisterStandIn.Player("asha", "+919800000102", registered = true)
        SocialRoutes.social.profiles["ravi"] = SocialRoutes.Profile("Ravi Kumar", "ravi")
        SocialRoutes.social.profiles["asha"] = SocialRoutes.Profile("Asha Rao", "asha")
        // already friends: not suggested again
        SocialRoutes.social.friendsOf("connect-player") += "asha"
        SocialRoutes.social.friendsOf("asha") += "connect-player"
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown() = views(compose.activity.window.decorView)

    @Test
    fun suggestionsListThePlayersToAddAndSendARequest() {
        settle()
        compose.activity.navController.navigate(R.id.to_allSuggestionScreen, bundleOf("sectionType" to "DISCOVER_NEW_FRIENDS", "sectionTitle" to "Discover"))
        settle()
        assertEquals(R.id.allSuggestionScreen, compose.activity.navController.currentDestination?.id)
        val texts = shown().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Ravi Kumar" in texts)
        assertFalse(texts.toString(), "Asha Rao" in texts)

        shown().filterIsInstance<Button>().single { it.text == "Add" }.performClick()
        settle()
        assertTrue("ravi" in SocialRoutes.social.requested("connect-player"))
        assertTrue(shown().filterIsInstance<Button>().any { it.text == "Sent" })
    }
}
