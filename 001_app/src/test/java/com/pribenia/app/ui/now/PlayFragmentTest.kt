package com.pribenia.app.ui.now

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.google.firebase.auth.FirebaseAuth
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
import standin.PlayTabRoutes
import standin.RestStandIn
import standin.signInRegisteredPlayer

/** C1: a signed-in player's main screen opens on the Play tab, which lists the server's games and their contests. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class PlayFragmentTest {

    init {
        RestStandIn.start()
        signInRegisteredPlayer("play-player")
    }

    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createAndroidComposeRule(MainActivity::class.java, effectContext = Dispatchers.Main)

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    @Test
    fun playTabListsTheServersContests() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }
        assertEquals(R.id.play_fragment, compose.activity.navController.currentDestination?.id)
        // The contests come over HTTP from the stand-in on another thread: wait for them.
        PlayTabRoutes.cashGames.flatMap { it.contests }.take(2).forEach {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(it.players).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
