package com.pribenia.app.ui.connect

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ActivityScenario
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RegisterStandIn
import standin.RestStandIn
import standin.SocialRoutes
import standin.signInRegisteredPlayer

/** F1: the Connect tab's suggestions list shows the players the server suggests and sends one a friend request. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class ConnectScreensTest {

    init {
        RestStandIn.start()
        RegisterStandIn.accounts.playersByPhone["+919800000101"] = RegisterStandIn.Player("ravi", "+919800000101", registered = true)
        RegisterStandIn.accounts.playersByPhone["+919800000102"] = RegisterStandIn.Player("asha", "+919800000102", registered = true)
        SocialRoutes.social.profiles["ravi"] = SocialRoutes.Profile("Ravi Kumar", "ravi")
        SocialRoutes.social.profiles["asha"] = SocialRoutes.Profile("Asha Rao", "asha")
        // already friends: not suggested again
        SocialRoutes.social.friendsOf("connect-player") += "asha"
        SocialRoutes.social.friendsOf("asha") += "connect-player"
        signInRegisteredPlayer("connect-player")
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun suggestionsListThePlayersToAddAndSendARequest() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            scenario.onActivity { it.navController.navigate(R.id.to_allSuggestionScreen, bundleOf("sectionType" to "DISCOVER_NEW_FRIENDS", "sectionTitle" to "Discover")) }
            settle()
            scenario.onActivity { activity ->
                assertEquals(R.id.allSuggestionScreen, activity.navController.currentDestination?.id)
                val shown = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
                assertTrue(shown.toString(), "Ravi Kumar" in shown)
                assertFalse(shown.toString(), "Asha Rao" in shown)
                views(activity.window.decorView).filterIsInstance<Button>().single { it.text == "Add" }.performClick()
            }
            settle()
            assertTrue("ravi" in SocialRoutes.social.requested("connect-player"))
            scenario.onActivity { activity ->
                assertTrue(views(activity.window.decorView).filterIsInstance<Button>().any { it.text == "Sent" })
            }
        }
    }
}
