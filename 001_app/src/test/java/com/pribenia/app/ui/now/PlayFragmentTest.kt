package com.pribenia.app.ui.now

import androidx.compose.ui.test.onAllNodesWithText
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import play.PlayFragmentDirections
import standin.MainScreenTest
import standin.PlayTabRoutes

/** A signed-in player's main screen opens on the Play tab, which lists the server's games and their contests. */
class PlayFragmentTest : MainScreenTest("play-player") {
    @Test
    fun playTabListsTheServersContests() {
        settle()
        assertEquals(R.id.play_fragment, compose.activity.navController.currentDestination?.id)
        // The contests come over HTTP from the stand-in on another thread: wait for them.
        PlayTabRoutes.cashGames.flatMap { it.contests }.take(2).forEach {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(it.players).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** A player's entry from the Play tab opens the mini profile with the entry it came from. */
    @Test
    fun playerEntryOpensTheMiniProfileWithItsEntry() {
        settle()
        compose.activity.navController.navigate(PlayFragmentDirections.forEntry("play-player", "entry-1", "Play Fragment"))
        settle()
        val shown = compose.activity.navController.currentBackStackEntry!!
        assertEquals(R.id.miniProfileBottomSheet, shown.destination.id)
        assertEquals("entry-1", shown.arguments?.getString("entryId"))
    }
}
