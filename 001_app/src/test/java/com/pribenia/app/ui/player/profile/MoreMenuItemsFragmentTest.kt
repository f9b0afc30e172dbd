/*
 * Drives two logout paths from the main screen and sends both through one shared check. That check
 * confirms the Firebase user is gone, then replays the RootActivity restart intent into a fresh
 * activity and confirms it opens on the phone-number destination. Each path calls the inherited
 * settle() between steps, before the next lookup.
 */
package com.pribenia.app.ui.player.profile

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui3.LogoutBottomSheet
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.root.RootActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.MainScreenTest

/** The more menu's logout, and the drawer's logout sheet, sign the player out and start over at the phone-number screen. */
class MoreMenuItemsFragmentTest : MainScreenTest("menu-player") {
    @Test
    fun logoutSignsOutAndReturnsToThePhoneScreen() {
        settle()
        compose.activity.navController.navigate(R.id.moreMenuItemsFragment)
        settle()
        // The !! makes a missing logout view fail the test at this point instead of at a later
        // assertion.
        compose.activity.window.decorView.findViewById<View>(R.id.logout)!!.performClick()
        settle()
        assertSignedOutAtThePhoneScreen()
    }

    @Test
    fun drawerLogoutSheetsOwnLogOutSignsOut() {
        // the drawer starts once the splash has played (up to 4.2 s of the clock)
        settle(Duration.ofMillis(500))
        compose.onNodeWithText(compose.activity.getString(R.string.label_logout)).performClick()
        settle()
        // single() fails if no LogoutBottomSheet is attached, or if more than one is, so a second
        // sheet from a repeated click would fail here.
        val sheet = compose.activity.supportFragmentManager.fragments.filterIsInstance<LogoutBottomSheet>().single()
        val logOut = sheet.requireView().touchables.filterIsInstance<Button>().single { it.text.toString() == compose.activity.getString(R.string.btn_log_out) }
        assertEquals(true, logOut.isShown)
        logOut.performClick()
        settle()
        assertSignedOutAtThePhoneScreen()
    }

    private fun assertSignedOutAtThePhoneScreen() {
        assertNull(FirebaseAuth.getInstance().currentUser)
        val shadow = shadowOf(compose.activity)
        // nextStartedActivity pops queued intents until it returns null. lastOrNull keeps the
        // latest RootActivity start and passes over any other activity started on the way.
        val restart = generateSequence { shadow.nextStartedActivity }.lastOrNull { it.component?.className == RootActivity::class.java.name }
        assertNotNull(restart)

        // Frame callbacks stay paused while the new RootActivity is built and the looper is idled;
        // only its current nav destination is read afterwards.
        ShadowChoreographer.setPaused(true)
        val root = Robolectric.buildActivity(RootActivity::class.java, restart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.enterPhoneNumberFragment, root.navController.currentDestination?.id)
    }
}
