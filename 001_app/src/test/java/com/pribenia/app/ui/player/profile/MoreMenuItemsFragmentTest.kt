package com.pribenia.app.ui.player.profile

import android.os.Looper
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.root.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.MainScreenTest

/** A7: the more menu's logout signs the player out and starts over at the phone-number screen. */
class MoreMenuItemsFragmentTest : MainScreenTest("menu-player") {
    @Test
    fun logoutSignsOutAndReturnsToThePhoneScreen() {
        settle()
        compose.activity.navController.navigate(R.id.moreMenuItemsFragment)
        settle()
        compose.activity.window.decorView.findViewById<View>(R.id.logout)!!.performClick()
        settle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        val shadow = shadowOf(compose.activity)
        val restart = generateSequence { shadow.nextStartedActivity }.lastOrNull { it.component?.className == RootActivity::class.java.name }
        assertNotNull(restart)

        ShadowChoreographer.setPaused(true)
        val root = Robolectric.buildActivity(RootActivity::class.java, restart).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.enterPhoneNumberFragment, root.navController.currentDestination?.id)
    }
}
