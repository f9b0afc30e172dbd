package com.pribenia.app.ui.connect

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.FriendRequestPanelBinding
import com.pribenia.app.R
import com.pribenia.app.ktextensions.tryNavigateDeeplink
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

    /** Lays each list out tall enough for all its rows (the device's screen holds only the first few). */
    private fun layOutLists() = shown().filterIsInstance<RecyclerView>().forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 6000)
    }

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

    @Test
    fun connectTabFromTheBottomBarListsRequestsAndSuggestionsAndAcceptsARequest() {
        RegisterStandIn.accounts.playersByPhone["+919800000103"] = RegisterStandIn.Player("meena", "+919800000103", registered = true)
        SocialRoutes.social.profiles["meena"] = SocialRoutes.Profile("Meena Iyer", "meena")
        SocialRoutes.social.requested("meena") += "connect-player"
        settle()
        // the bottom bar's Friends tab opens its deep link, as MainActivity's bars do
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "getmega://pribenia.com/deep/connect")
        settle()
        assertEquals(R.id.connectScreen, compose.activity.navController.currentDestination?.id)
        layOutLists()
        val texts = shown().filterIsInstance<TextView>().map { it.text.toString() }
        val lists = shown().filterIsInstance<RecyclerView>().map { "${it.visibility} ${it.adapter?.itemCount} ${it.childCount}" }
        assertTrue("$lists $texts", "Friend requests" in texts && "Discover new friends" in texts && "Ravi Kumar" in texts)

        shown().firstNotNullOf { DataBindingUtil.findBinding<FriendRequestPanelBinding>(it) }.iconView.performClick()
        settle()
        assertTrue("meena" in SocialRoutes.social.friendsOf("connect-player"))
        layOutLists()
        shown().filterIsInstance<TextView>().first { it.text == "Add" }.performClick()
        settle()
        assertTrue("ravi" in SocialRoutes.social.requested("connect-player"))
    }
}
