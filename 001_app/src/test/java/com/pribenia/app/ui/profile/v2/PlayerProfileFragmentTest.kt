package com.pribenia.app.ui.profile.v2

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestStandIn
import standin.SocialRoutes
import standin.signInRegisteredPlayer

/** F12: the drawer's profile entry opens the player's own profile, with the stats the server gives. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class PlayerProfileFragmentTest {

    init {
        RestStandIn.start()
        SocialRoutes.social.profiles["profile-player"] = SocialRoutes.Profile("Asha Rao", "asha")
        SocialRoutes.social.friendsOf("profile-player") += listOf("f1", "f2")
        signInRegisteredPlayer("profile-player")
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("profile-player", null))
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
    fun ownProfileShowsTheStats() {
        settle()
        compose.activity.navController.navigate(R.id.playerProfileFragment)
        settle()
        assertEquals(R.id.playerProfileFragment, compose.activity.navController.currentDestination?.id)
        compose.onNodeWithText("Asha Rao").assertExists()
        compose.onNodeWithText("Friends").assertExists()
        compose.onNodeWithText("2").assertExists()
    }
}
