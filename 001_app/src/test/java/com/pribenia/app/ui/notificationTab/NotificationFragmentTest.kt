package com.pribenia.app.ui.notificationTab

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestStandIn
import standin.SocialRoutes
import standin.signInRegisteredPlayer

/** F15: the notifications tab lists the player's feed, and accepting a friend request there makes the two friends. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class NotificationFragmentTest {

    init {
        RestStandIn.start()
        SocialRoutes.social.profiles["asha"] = SocialRoutes.Profile("Asha Rao", "asha")
        SocialRoutes.social.requested("asha") += "notif-player"
        signInRegisteredPlayer("notif-player")
    }

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createAndroidComposeRule(MainActivity::class.java, effectContext = Dispatchers.Main)

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(50) }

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
