package com.pribenia.app.ui.profile.v2

import androidx.compose.ui.test.onNodeWithText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.MainScreenTest
import standin.SocialRoutes

/** F12: the drawer's profile entry opens the player's own profile, with the stats the server gives. */
class PlayerProfileFragmentTest : MainScreenTest("profile-player") {

    init {
        SocialRoutes.social.profiles["profile-player"] = SocialRoutes.Profile("Asha Rao", "asha")
        SocialRoutes.social.friendsOf("profile-player") += listOf("f1", "f2")
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("profile-player", null))
    }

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
