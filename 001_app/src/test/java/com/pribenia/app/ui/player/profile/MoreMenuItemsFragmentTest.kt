package com.pribenia.app.ui.player.profile

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.google.firebase.auth.FirebaseAuth
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import com.pribenia.app.ui.root.RootActivity
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.RestStandIn
import standin.signInRegisteredPlayer

/** A7: the more menu's logout signs the player out and starts over at the phone-number screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class MoreMenuItemsFragmentTest {

    init {
        RestStandIn.start()
        signInRegisteredPlayer("menu-player")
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
