/*
 * Tests of the profile screens: each seeds the routes (SocialRoutes, ProfileActivityRoutes,
 * ProfileWinsRoutes), then calls settle(), navigates, settles again, and asserts on the nav
 * controller's current destination id and on text nodes that compose finds. JUnit builds a new
 * instance for each test, so init's profile, two friends and Google link are in place before every
 * test. Each test adds its own sessions or results before it navigates, so that data is there when
 * the screen loads.
 */
package com.pribenia.app.ui.profile.v2

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.R
import com.pribenia.app.ktextensions.tryNavigateDeeplink
import org.junit.Assert.assertEquals
import org.junit.Test
import app.profile2.ProfileNavigation
import standin.MainScreenTest
import standin.ProfileActivityRoutes
import standin.ProfileWinsRoutes
import standin.SocialRoutes

/** The drawer's profile entry opens the player's own profile, with the stats the server gives, and its wins stat the games won; another player's profile lists their sessions. */
class PlayerProfileFragmentTest : MainScreenTest("profile-player") {

    /**
     * Runs once per test instance, ahead of each test's own seeding.
     */
    init {
        SocialRoutes.social.profiles["profile-player"] = SocialRoutes.Profile("Asha Rao", "asha")
        // Two friend ids, which is why the own-profile test expects a "2" next to "Friends".
        SocialRoutes.social.friendsOf("profile-player") += listOf("f1", "f2")
        // The !! means the class fails to construct unless a user is already signed in when init
        // runs.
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
        // Matches the two friends added in init.
        compose.onNodeWithText("2").assertExists()
    }

    @Test
    fun aLiveSessionOffersItsRejoin() {
        // The session fields take epoch seconds: with now = 1000 the session runs from 1000 to
        // 4600, so it is live while the test runs.
        val now = System.currentTimeMillis() / 1000
        ProfileActivityRoutes.live("profile-player") += mapOf("type" to "LIVE_SESSION", "live_session_activity" to mapOf(
            "activity_ref" to "l1", "title" to "Asha's live table", "subtitle" to "", "icon_url" to "", "session_type" to "COMPETITIVE",
            "cta_text" to "Rejoin", "start_time" to now, "end_time" to now + 3600, "live_icon_url" to "", "match_id" to "m1",
            "house_id" to "", "table_id" to "t1", "tour_id" to ""))
        settle()
        compose.activity.navController.navigate(R.id.playerProfileFragment)
        settle()
        compose.onNodeWithText("Asha's live table").assertExists()
        // no rejoin is under way, so the tile's button takes the tap
        compose.onNodeWithText("Rejoin").assertIsEnabled()
    }

    @Test
    fun pastSessionOpensItsDetailsPage() {
        // Keyed by "s1", the same ref that the navigation in the next test step passes as
        // sessionActivityRef.
        ProfileActivityRoutes.details("s1") += mapOf(
            "page_title" to "Activity Details", "session_date_time_string" to "22 Nov 10:20 AM",
            "game_details" to mapOf("image_url" to "", "name" to "Holdem Poker", "details" to listOf("Big Blind 60")),
            "session_summaries" to listOf(mapOf("title" to "BUY-IN", "val" to "600", "type" to "BUY_IN")),
            "actions_header" to "Activity", "win_loss_header" to "Won/Loss", "balance_header" to "Balance",
            "activity_details" to listOf(mapOf("activity_details_ref" to "a1", "action" to "Left table", "win_loss_str" to "+120", "balance_str" to "790", "win_loss_color" to "#FBD058")),
        )
        settle()
        // as a past session's tile on the profile's activity tab does
        compose.activity.navController.navigate(ProfileNavigation.toSessionActivityDetails(sessionActivityRef = "s1", analytics = mapOf("game" to "poker").toString()))
        settle()
        assertEquals(R.id.sessionActivityDetailsFragment, compose.activity.navController.currentDestination?.id)
        compose.onNodeWithText("Holdem Poker").assertExists()
        compose.onNodeWithText("Left table").assertExists()
        compose.onNodeWithText("+120").assertExists()
    }

    @Test
    fun pastSessionWhoseAnalyticsHoldACommaOpensItsDetailsPage() {
        // The analytics string here is "{game=poker, total_winnings=1,200}", so a split on commas
        // leaves the piece "200}", which has no "=".
        settle()
        // a stat value with a thousands separator splits into a piece with no "=" of its own
        compose.activity.navController.navigate(ProfileNavigation.toSessionActivityDetails(sessionActivityRef = "s1",
            analytics = mapOf("game" to "poker", "total_winnings" to "1,200").toString()))
        settle()
        // Reaching the details destination is the only check: the comma must not stop the
        // navigation.
        assertEquals(R.id.sessionActivityDetailsFragment, compose.activity.navController.currentDestination?.id)
    }

    @Test
    fun anotherPlayersProfileListsTheirPastSessionsUnderTheirDay() {
        // A second player's profile under the id "rival", which the deep link's pid selects.
        SocialRoutes.social.profiles["rival"] = SocialRoutes.Profile("Ravi Kumar", "ravi")
        // A past session as the server lists it, its time in epoch seconds.
        fun session(id: String, title: String) = mapOf("type" to "PAST_SESSION", "past_session_activity" to mapOf(
            "activity_ref" to id, "session_activity_id" to id, "title" to title, "subtitle" to "", "icon_url" to "",
            "time_string" to "", "timestamp" to System.currentTimeMillis() / 1000, "session_type" to "COMPETITIVE"))
        // One past session for each player, so the assertions can show that only the opened
        // profile's sessions are listed.
        ProfileActivityRoutes.past("rival") += session("r1", "Ravi's poker table")
        ProfileActivityRoutes.past("profile-player") += session("p1", "Asha's poker table")
        settle()
        // The pid query parameter picks the profile that opens, here not the signed-in player's.
        compose.activity.tryNavigateDeeplink(compose.activity.navController, "gameapp://app.example/player-profile?pid=rival")
        settle()
        compose.onNodeWithText("Ravi Kumar").assertExists()
        compose.onNodeWithText("Ravi's poker table").assertExists()
        compose.onNodeWithText("Asha's poker table").assertDoesNotExist()
        // The session's timestamp is now, so its day header reads "Today".
        compose.onNodeWithText("Today").assertExists()
    }

    @Test
    fun winsStatOpensTheGamesWon() {
        // Two poker wins and one rummy loss: only won games are expected in the sheet, so "Poker"
        // shows and "Rummy" does not.
        ProfileWinsRoutes.results("profile-player") += listOf(
            ProfileWinsRoutes.Result("poker", won = true, amount = 120.0),
            ProfileWinsRoutes.Result("poker", won = true, amount = 80.0),
            ProfileWinsRoutes.Result("rummy", won = false, amount = 0.0),
        )
        settle()
        compose.activity.navController.navigate(R.id.playerProfileFragment)
        settle()
        // Tapping the Wins stat is expected to move the nav controller to winsWinningsBottomSheet.
        compose.onNodeWithText("Wins").performClick()
        settle()
        assertEquals(R.id.winsWinningsBottomSheet, compose.activity.navController.currentDestination?.id)
        compose.onNodeWithText("Poker").assertExists()
        compose.onNodeWithText("Rummy").assertDoesNotExist()
    }
}
