package com.pribenia.app.ui.now

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavDirections
import app.game.host.sentEvents
import app.json.GsonProvider
import androidx.core.view.allViews
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import com.pribenia.app.ui.gamedetail.GameDetailScreenDirections
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.FusedLocationShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import play.PlayFragmentDirections
import standin.LeaderboardRoutes
import standin.LmsRoutes
import standin.MainScreenTest
import standin.PlayTabRoutes
import standin.WalletStandIn

/**
 * The screens reached from the Play tab: the practice tab (C2), the free tables (C6), a game's page (C3), its contests list
 * and rules (C4), its learn-to-play course (C15), the low-balance alert (C10) and a cash contest's live
 * page with its table search (C8, C9).
 */
@Config(shadows = [FusedLocationShadow::class])
class PlayTabScreensTest : MainScreenTest("play-player") {
    init {
        // A device with location on: joining a cash contest first checks where the player is.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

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
    fun freeTablesListThePracticeTablesWithEachTabsCount() {
        settle()
        // The Play tab's free-tables banner, as the server sends it.
        compose.activity.tryNavigateDeeplink(compose.activity.navController, PlayTabRoutes.banners.first { "free-tables" in it.first }.second!!)
        settle()
        assertEquals(R.id.allFreeTablesScreen, compose.activity.navController.currentDestination?.id)
        val tables = PlayTabRoutes.practiceGames.flatMap { it.contests }
        compose.waitUntil(5_000) { compose.onAllNodesWithText(tables.first().players).fetchSemanticsNodes().isNotEmpty() }
        tables.forEach { compose.onNodeWithText(it.players).assertExists() }
        // The "All" tab counts every table.
        compose.onNodeWithText("All").assertExists()
        compose.onAllNodesWithText("${tables.size}").fetchSemanticsNodes().isNotEmpty().let(::assertTrue)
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
        // The Details tab lists its rows one under another.
        val details = compose.activity.window.decorView.allViews.filterIsInstance<EpoxyRecyclerView>().first { it.isShown }
        assertEquals(RecyclerView.VERTICAL, (details.layoutManager as LinearLayoutManager).orientation)
        assertTrue(details.childCount > 1 && details.getChildAt(1).top >= details.getChildAt(0).bottom)

        compose.onNodeWithText("Contests").performClick()
        settle()
        PlayTabRoutes.cashGames.first { it.gameId == "poker" }.contests.forEach {
            compose.waitUntil(5_000) { compose.onAllNodesWithText(it.detail.substringAfterLast(' ')).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun withTheLockOnJoiningAContestAboveTheBalanceShowsTheLowBalanceAlert() {
        // The lock as a tester publishes it for a run; the player holds nothing, the contest asks ₹50.
        System.setProperty("remoteConfig.enable_low_balance_lock", "true")
        try {
            settle()
            // A contest's join link, as the server sends it (the Play tab's join intent).
            compose.activity.tryNavigateDeeplink(compose.activity.navController, "exampleapp://app.example/play?intent=FindTables&tournamentId=poker-50")
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Insufficient Balance").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            System.clearProperty("remoteConfig.enable_low_balance_lock")
        }
        compose.onNodeWithText("You need ₹50", substring = true).assertExists()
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
    fun rakeDetailsListTheRakeOfEachCashContest() {
        openPokerPage()
        follow(GameDetailScreenDirections.actionToFinancialWidgetScreen(false, "poker"))
        assertEquals(R.id.financialWidgetScreen, compose.activity.navController.currentDestination?.id)
        PlayTabRoutes.cashGames.first { it.gameId == "poker" }.contests.forEach {
            compose.waitUntil(5_000) { compose.onAllNodesWithText("₹${it.minBuyIn}").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("${it.rake.formatNumber()}%").fetchSemanticsNodes().isNotEmpty().let(::assertTrue)
        }
        // the other tab, the TDS policy of remote config's tds_policy_text
        compose.onNodeWithText("TDS policy").performClick()
        compose.onNodeWithText("Tax deducted at source").assertExists()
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

    @Test
    fun tappingAModulesPlayLogsThatModulesPlay() {
        val game = openPokerPage()
        val course = LmsRoutes.courses.first { it.gameId == "poker" }
        follow(GameDetailScreenDirections.actionToLmsModules("LMS_Card", course.lmsId, game))
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Play").fetchSemanticsNodes().isNotEmpty() }
        // the first module is the open one
        compose.onAllNodesWithText("Play")[0].performClick()
        assertEquals("ModulePlayClicked", sentEvents().last { it.params.optString("module_id") == course.modules[0].moduleId }.event)
    }

    /** The first view on screen that shows [text], or null. */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun onScreen(text: String) = compose.activity.window.decorView.withText(text)

    /** Opens cash contest poker-10's live page from its Play tab banner, as the server sends both. */
    private fun openLiveContest(game: Map<String, Any> = emptyMap()) {
        FirebaseFirestore.getInstance().document("houses/mega/tournaments/poker-10").set(mapOf(
            "Name" to "Poker 10", "GameCategory" to "CARD", "Type" to "CASH", "State" to "LIVE", "Tickets" to emptyList<Any>(),
            "Game" to mapOf("Name" to "poker", "DisplayName" to "Texas poker", "ImageUrlsMap" to mapOf("Thumbnail" to "")) + game,
            "UI" to mapOf("Detail" to mapOf(
                "SummaryLabel1" to "Blinds", "SummaryValue1" to "5/10", "SummaryLabel2" to "Min buy-in", "SummaryValue2" to "100",
                "SummaryLabel3" to "Seats", "SummaryValue3" to "6",
            )),
        ))
        // The Play tab's banner for the contest, as the server sends it.
        compose.activity.tryNavigateDeeplink(compose.activity.navController, PlayTabRoutes.banners.first { "poker-10" in it.first }.second!!)
        settle()
        assertEquals(R.id.live_contest_screen, compose.activity.navController.currentDestination?.id)
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); onScreen("5/10") != null }
    }

    /** Joins the open contest by its page's join button, and waits for the find-table screen's search. */
    private fun joinAndWaitForATable() {
        onScreen(compose.activity.getString(R.string.label_join_table))!!.performClick()
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); compose.activity.navController.currentDestination?.id == R.id.findTableScreen }
        // The screen waits on the matchmaking ticket that the join opened.
        assertTrue(FirebaseFirestore.getInstance().collection("houses/mega/mmTickets").get().result.documents.isNotEmpty())
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); onScreen(compose.activity.getString(R.string.label_finding_tables)) != null }
    }

    // A tall screen, so that the page's rows below its stakes (the leaderboard card) are laid out too.
    @Test
    @Config(qualifiers = "h1400dp")
    fun liveContestShowsItsStakesAndJoiningWaitsForATable() {
        // The contest's leaderboard, on which the stand-in ranks this player second.
        LeaderboardRoutes.boards.removeAll { it.tournamentId == "poker-10" }
        LeaderboardRoutes.boards += LeaderboardRoutes.Board(
            "lb-poker-10", "poker-10", "poker", "Weekly poker", listOf(1..3 to 500), scores = mutableMapOf("rival" to 300.0, "play-player" to 120.0),
        )
        openLiveContest()
        // An unblocked player sees no block notice.
        assertEquals(null, onScreen(compose.activity.getString(R.string.you_are_banned_from_cash_contest)))
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); onScreen("Top the leaderboard and") != null }
        joinAndWaitForATable()
    }

    @Test
    fun liveContestOfAGameWithNoHowToPlayVideosShowsItsStakes() {
        // The game's how-to-play videos, sent as an empty list.
        openLiveContest(mapOf("VideoUrls" to mapOf("CashFormat" to emptyList<Any>())))
        assertEquals(null, onScreen(compose.activity.getString(R.string.you_are_banned_from_cash_contest)))
    }

    // A turn of the phone while the table search waits: MainActivity comes back on the same search. On a tab other
    // than Play, the bottom bar marks that tab after the turn.
    @Test
    fun findTableScreenKeepsSearchingThroughATurnOfThePhone() {
        val rewardsTab = hasText("Rewards") and isSelectable()
        // The bars come once the splash has played (SplashController polls it on the main looper's clock).
        val awaitBars = { compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); compose.onAllNodes(rewardsTab).fetchSemanticsNodes().isNotEmpty() } }
        awaitBars()
        compose.onNode(rewardsTab).performClick()
        settle()
        compose.activityRule.scenario.recreate()
        awaitBars()
        compose.onNode(rewardsTab).assertIsSelected()

        openLiveContest()
        joinAndWaitForATable()
        compose.activityRule.scenario.recreate()
        settle()
        assertEquals(R.id.findTableScreen, compose.activity.navController.currentDestination?.id)
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); onScreen(compose.activity.getString(R.string.label_finding_tables)) != null }
    }
}
