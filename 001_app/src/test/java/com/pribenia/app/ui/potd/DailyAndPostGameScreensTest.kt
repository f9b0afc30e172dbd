package com.pribenia.app.ui.potd

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.brivanex.LeaderboardDetailsBottomSheetArgs
import com.pribenia.app.R
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.google.gson.JsonParser
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import standin.MainScreenTest
import standin.PlayOfTheDayRoutes
import standin.ContactSyncRoutes
import standin.PostGameRoutes

/** The play of the day with its details sheet, and the post-game screen's way on to a game's contests, through the bonus for inviting contacts when the server suggests it. */
class DailyAndPostGameScreensTest : MainScreenTest("daily-player") {

    /**
     * The match is on a substring, and waitUntil fails the test if no matching node appears within
     * 5,000 ms.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** A tall screen, so that the list below the expanded toolbar shows both challenges. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun playOfTheDayShowsEachChallengesStateAndOpensItsDetails() {
        val now = System.currentTimeMillis()
        // Ends 3,600,000 ms (one hour) after now, so poker is still running; rummy's end is one
        // hour before now, so it has ended.
        PlayOfTheDayRoutes.challenges() += PlayOfTheDayRoutes.Challenge("poker", "Poker", "₹50 bonus", 100, Date(now + 3_600_000L), "exampleapp://app.example/practice")
        PlayOfTheDayRoutes.challenges() += PlayOfTheDayRoutes.Challenge("rummy", "Rummy", "₹20 bonus", 10, Date(now - 3_600_000L), "exampleapp://app.example/practice")
        // Scores are keyed by the pair of player uid and challenge id. Only poker gets one here,
        // so rummy is both ended and unscored.
        PlayOfTheDayRoutes.scores()["daily-player" to "poker"] = 40
        settle()
        // Navigation is posted to the UI thread instead of being called from the test thread.
        compose.runOnUiThread { compose.activity.navController.navigate(R.id.playOfTheDayFragment) }
        settle()
        waitForText("Today's challenges")
        // The running challenge offers to play; the ended one without a score shows as missed.
        compose.onNodeWithText("Play").assertExists()
        compose.onNodeWithText("Missed").assertExists()

        // A card opens its challenge's details sheet. (The sheet's compose content never settles under the test
        // rule, so the test waits for the destination alone.)
        compose.onNodeWithText("Reach 10 points in Rummy", substring = true).performClick()
        compose.waitUntil(5_000) { compose.activity.navController.currentDestination?.id == R.id.leaderboardDetailsBottomSheet }
        // The sheet sits in a child fragment manager, so each top-level fragment's children are
        // flattened; single() requires exactly one such sheet.
        val sheet = compose.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<LeaderboardDetailsBottomSheet>().single()
        // The title and state are read from the item that the nav arguments handed to the sheet,
        // not from its drawn content.
        assertEquals("Rummy", LeaderboardDetailsBottomSheetArgs.fromBundle(sheet.requireArguments()).leaderboardItem.title)
        assertEquals("Missed", LeaderboardDetailsBottomSheetArgs.fromBundle(sheet.requireArguments()).leaderboardItem.state)
    }

    @Test
    fun postGameScreenWithNoSuggestionOpensTheTemplatesContests() {
        // The key and the template id both match templateId=tpl-rummy in the deep link below.
        PostGameRoutes.templates()["tpl-rummy"] = PostGameRoutes.Template("tpl-rummy", "rummy", "Rummy", "CARD")
        settle()
        compose.runOnUiThread {
            compose.activity.tryNavigateDeeplink(
                compose.activity.navController,
                "exampleapp://app.example/brireDor?tournamentId=t1&templateId=tpl-rummy&tableId=table-1&houseId=house-1"
            )
        }
        settle()
        assertEquals(R.id.viewAllContestsScreen, compose.activity.navController.currentDestination?.id)
    }

    @Test
    fun postGameScreenLeavesWhenTheTemplateIsUnknown() {
        settle()
        compose.runOnUiThread {
            compose.activity.tryNavigateDeeplink(
                compose.activity.navController,
                "exampleapp://app.example/brireDor?tournamentId=t1&templateId=gone&tableId=table-1&houseId=house-1"
            )
        }
        settle()
        // No template is seeded under "gone", so the post-game screen leaves and the nav
        // controller ends on play_fragment.
        assertEquals(R.id.play_fragment, compose.activity.navController.currentDestination?.id)
    }

    @Test
    fun postGameScreenOffersTheBonusForInvitingContactsNotOnTheApp() {
        PostGameRoutes.templates()["tpl-rummy"] = PostGameRoutes.Template("tpl-rummy", "rummy", "Rummy", "CARD")
        // One synced contact for this player is seeded; it is the only setup difference from the
        // no-suggestion test above.
        ContactSyncRoutes.contactsByUser["daily-player"] = listOf(JsonParser.parseString("""{"display_name": "Kiran", "phone_numbers": ["+919800000777"]}""").asJsonObject)
        settle()
        compose.runOnUiThread {
            compose.activity.tryNavigateDeeplink(
                compose.activity.navController,
                "exampleapp://app.example/brireDor?tournamentId=t1&templateId=tpl-rummy&tableId=table-1&houseId=house-1"
            )
        }
        settle()
        assertEquals(R.id.postGameBonusFragment, compose.activity.navController.currentDestination?.id)
        waitForText("Invite your friends")
        // Accepting the invite offer then leads on to the same contests list as the path without
        // the bonus.
        compose.onNodeWithText("Invite all").performClick()
        settle()
        assertEquals(R.id.viewAllContestsScreen, compose.activity.navController.currentDestination?.id)
    }
}
