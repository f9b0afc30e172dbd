package com.pribenia.app.ui.connect

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EpoxyRowFriendBinding
import app.databinding.PlanSummaryBinding
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.MainScreenTest
import standin.RegisterStandIn
import standin.SocialRoutes

/** The Connect tab's suggestions list shows the players the server suggests and sends one a friend request; the tab's friend requests are accepted and turned down from their rows. */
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

    /** On the list of all friends, the row of the friend whose chat is opening shows its spinner until the chat has opened. */
    @Test
    fun allFriendsRowSpinsWhileItsChatOpens() {
        settle()
        compose.activity.navController.navigate(R.id.to_allFriendsScreen)
        settle()
        // what the row's chat button sets, and the chat's opening clears (the stand-in's rows offer no chat action)
        val opening = ViewModelProvider(compose.activity)[ConnectViewModel::class.java].openingChatEntityId()
        fun spinning() = shown().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EpoxyRowFriendBinding }.single().ctaProgress.isShown
        opening.value = "asha"
        settle()
        assertTrue(spinning())
        opening.value = null
        settle()
        assertFalse(spinning())
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen: the request rows are laid out whichever of the tab's lists loads first
    fun theTabsSecondRequestRowAcceptsAndTheFirstTurnsDown() {
        RegisterStandIn.accounts.playersByPhone["+919800000103"] = RegisterStandIn.Player("meera", "+919800000103", registered = true)
        SocialRoutes.social.profiles["meera"] = SocialRoutes.Profile("Meera Das", "meera")
        SocialRoutes.social.requested("ravi") += "connect-player"
        SocialRoutes.social.requested("meera") += "connect-player"
        settle()
        compose.activity.navController.navigate(R.id.connectScreen)
        settle()
        val list = shown().filterIsInstance<RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 2 }
        val requests = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? PlanSummaryBinding }
        assertEquals(2, requests.size)
        // the section's header comes first, then meera's and ravi's requests in the order the server sends them: the second request is accepted, the first turned down
        requests[1].iconView.performClick()
        settle()
        requests[0].checkView.performClick()
        settle()
        assertTrue("ravi" in SocialRoutes.social.friendsOf("connect-player"))
        assertFalse("meera" in SocialRoutes.social.friendsOf("connect-player"))
        assertFalse(SocialRoutes.social.requested("meera").contains("connect-player"))
    }
}
