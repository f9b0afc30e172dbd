package com.pribenia.app.ui.now

import androidx.navigation.NavDirections
import app.json.GsonProvider
import app.lowbalance.LowBalanceScreenArgs
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.pribenia.app.ui.gamedetail.GameDetailScreenDirections
import com.pribenia.app.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import play.PlayFragmentDirections
import standin.LmsRoutes
import standin.MainScreenTest
import standin.PlayTabRoutes
import standin.WalletStandIn

/**
 * The screens reached from the Play tab: the practice tab (C2), a game's page (C3), its contests list
 * and rules (C4), its learn-to-play course (C15) and the low-balance alert (C10).
 */
class PlayTabScreensTest : MainScreenTest("play-player") {
    /** Opens poker's game page from the Play tab, as a game card does; returns the game as the app reads it. */
    private fun openPokerPage(statutes: Map<String, Any>? = null): Game {
        val doc = mapOf("Name" to "poker", "DisplayName" to "Texas poker", "MaxPlayersCount" to 6) + listOfNotNull(statutes?.let { "Statutes" to it })
        FirebaseFirestore.getInstance().document("games/poker").set(doc)
        settle()
        compose.runOnUiThread {
            compose.activity.navController.navigate(
                PlayFragmentDirections.actionToGameDetail(false, "poker", "games/poker", "Poker", "CARD", "Game Card", "PlayScreen")
            )
        }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Texas poker").fetchSemanticsNodes().isNotEmpty() }
        return GsonProvider.gson.fromJson(GsonProvider.gson.toJsonTree(doc), Game::class.java).apply { id = "poker" }
    }

    /** Follows one of the game page's actions, as its details list rows do. */
    private fun follow(directions: NavDirections) {
        compose.runOnUiThread { compose.activity.navController.navigate(directions) }
        settle()
    }

    @Test
    fun practiceTabListsThePracticeTables() {
        settle()
        // A bottom tab opens its deep link, as the bar's tab click does.
        compose.runOnUiThread { compose.activity.tryNavigateDeeplink(compose.activity.navController, "exampleapp://app.example/practice") }
        settle()
        assertEquals(R.id.practice_fragment, compose.activity.navController.currentDestination?.id)
        PlayTabRoutes.practiceGames.flatMap { it.contests }.forEach {
            compose.waitUntil(5_000) { compose.onAllNodesWithText(it.players).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun gameOpenedFromPlayTabShowsItsDetailsAndContests() {
        FirebaseFirestore.getInstance().document("games/poker").set(
            mapOf("Name" to "poker", "DisplayName" to "Texas poker", "Description" to "Best hand wins", "MaxPlayersCount" to 6)
        )
        settle()
        compose.runOnUiThread {
            compose.activity.navController.navigate(
                PlayFragmentDirections.actionToGameDetail(false, "poker", "games/poker", "Poker", "CARD", "Game Card", "PlayScreen")
            )
        }
        settle()
        assertEquals(R.id.gameDetailScreen, compose.activity.navController.currentDestination?.id)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Texas poker").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Contests").performClick()
        settle()
        PlayTabRoutes.cashGames.first { it.gameId == "poker" }.contests.forEach {
            compose.waitUntil(5_000) { compose.onAllNodesWithText(it.detail.substringAfterLast(' ')).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun lowBalanceAlertShowsTheDepositOfferAndCloses() {
        settle()
        // What TournamentJoiner opens when the balance is short of a contest's minimum buy-in.
        compose.runOnUiThread {
            compose.activity.navController.navigate(
                R.id.action_global_to_low_balance_screen, LowBalanceScreenArgs("FindTables", 150, false).toBundle()
            )
        }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Insufficient Balance").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("You need ₹150", substring = true).assertExists()
        compose.onNodeWithText(WalletStandIn.offers.first().title).assertExists()

        compose.onNodeWithContentDescription("Close").performClick()
        settle()
        assertEquals(R.id.play_fragment, compose.activity.navController.currentDestination?.id)
    }

    @Test
    fun viewAllListsEveryContestOfTheGame() {
        settle()
        compose.runOnUiThread {
            compose.activity.navController.navigate(
                PlayFragmentDirections.toViewAllContests(false, "rummy", "games/rummy", "Rummy", "CARD", "View all", "PlayScreen")
            )
        }
        settle()
        assertEquals(R.id.viewAllContestsScreen, compose.activity.navController.currentDestination?.id)
        PlayTabRoutes.cashGames.first { it.gameId == "rummy" }.contests.forEach {
            compose.waitUntil(5_000) { compose.onAllNodesWithText(it.detail.substringAfterLast(' ')).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun rulesRowShowsTheGamesRules() {
        val game = openPokerPage(mapOf(
            "Game" to listOf(mapOf("Level" to 2, "OrderKey" to 1, "Text" to "The best five-card hand wins")),
            "CashFormat" to listOf(mapOf("Level" to 2, "OrderKey" to 1, "Text" to "Buy in between 10 and 100")),
        ))
        follow(GameDetailScreenDirections.actionToGameAndTableRulesScreen(game.statutes))
        assertEquals(R.id.gameAndTableRulesScreen, compose.activity.navController.currentDestination?.id)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("The best five-card hand wins").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Table").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Buy in between 10 and 100").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun learnToPlayCardListsTheCoursesModules() {
        val game = openPokerPage()
        val course = LmsRoutes.courses.first { it.gameId == "poker" }
        follow(GameDetailScreenDirections.actionToLmsModules("LMS_Card", course.lmsId, game))
        assertEquals(R.id.lmsModulesFragment, compose.activity.navController.currentDestination?.id)
        course.modules.forEach {
            compose.waitUntil(5_000) { compose.onAllNodesWithText(it.title).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
