/*
 * Renders BottomNavBar and TopAppBar under MegaTheme in a Compose test rule, then checks the text
 * they show and the callbacks they fire. Tabs come from tab(), and badges come from a state map
 * keyed by nav id. Each callback appends to a list, and the list is compared in order after the
 * taps. A rule chain registers the host activity with Robolectric before the compose rule starts
 * it.
 */
package app.ui.navbar

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.compose.colors.MegaTheme
import home.nav.NavTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's bars show the server's tabs, their badges, and report which one is tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainBarsTest {

    /**
     * The compose rule launches a ComponentActivity as its host, so Robolectric's package manager
     * must list that activity before the launch.
     */
    private val hostDeclared = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }
    private val compose = createComposeRule()

    /**
     * The outer rule runs first, so hostDeclared has registered the activity before the compose
     * rule starts it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostDeclared).around(compose)

    private fun tab(id: Int, label: String, dot: Boolean = true) = NavTab(id, "", null, label, dot, "app://tab/$id")

    @Test
    fun bottomBarShowsEachTabWithItsBadgeAndReportsTheTappedOne() {
        // Badges are keyed by nav id, not by list position: id 2 holds 12, id 3 holds 4, and id 5
        // has no entry.
        val badges = mutableStateMapOf<Int, CounterState>(2 to CounterState.Count(12), 3 to CounterState.Count(4))
        val tapped = mutableListOf<Pair<Int, Int>>()
        compose.setContent {
            MegaTheme {
                // The first argument, 2, is the selected nav id; the callback receives the tapped
                // tab's list index and its item.
                BottomNavBar(2, listOf(tab(2, "Play"), tab(3, "Social"), tab(5, "Wallet", dot = false)), badges) { index, item ->
                    tapped += index to item.navId
                }
            }
        }
        // A count above nine collapses to "9+"; a tab without its dot flag shows no badge.
        compose.onNodeWithText("9+").assertExists()
        // A count of 4 is not above nine, so it is shown as the plain number.
        compose.onNodeWithText("4").assertExists()
        compose.onNodeWithText("Wallet").performClick()
        // Wallet is third in the list, at index 2, and its navId is 5, so the recorded pair is 2
        // to 5.
        assertEquals(listOf(2 to 5), tapped)
    }

    @Test
    fun topBarOpensTheDrawerFromTheHamburgerAndRoutesWalletTapsToTheLockWhileLocked() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            MegaTheme {
                TopAppBar(
                    selectedNavId = -1, navItems = listOf(tab(1, "Menu")), enabled = true, showLock = true,
                    showAddCash = false, totalCashString = "INR 50", bonusCashString = "INR 5",
                    onWalletPillClick = { clicks += "wallet" }, onAddCashClick = { clicks += "add" },
                    onBonusWalletPillClick = { clicks += "bonus" }, onCustomerSupportClick = { clicks += "support" },
                    onClick = { index, item -> clicks += "tab $index ${item?.navId}" },
                    onWalletInfoClick = { clicks += "info" }, onBonusInfoClick = { clicks += "bonusInfo" },
                    onWalletLockClick = { clicks += "lock" },
                )
            }
        }
        // The hamburger reports through onClick with index -1 and the first nav item, Menu with id
        // 1, which is recorded as "tab -1 1".
        compose.onNodeWithTag("TOP_APP_BAR_HAMBURGER_MENU").performClick()
        compose.onNodeWithText("INR 50").performClick()
        compose.onNodeWithText("INR 5").performClick()
        // With showLock true, taps on both the cash pill and the bonus pill go to
        // onWalletLockClick rather than their own handlers.
        assertEquals(listOf("tab -1 1", "lock", "lock"), clicks)
    }

    // The unread count that MainActivity hands the bars for nav id 8 shows on the top bar's tab.
    @Test
    fun topBarShowsTheUnreadCountOnItsTab() {
        compose.setContent {
            MegaTheme {
                // navItemBadgeMap is keyed by nav id 8, the id of the Notifications tab.
                TopAppBar(
                    selectedNavId = -1, navItems = listOf(tab(1, "Menu"), tab(8, "Notifications")), enabled = true, showLock = false,
                    showAddCash = false, totalCashString = "INR 50", bonusCashString = "",
                    onWalletPillClick = {}, onAddCashClick = {}, onBonusWalletPillClick = {}, onCustomerSupportClick = {},
                    onClick = { _, _ -> }, onWalletInfoClick = {}, onBonusInfoClick = {}, onWalletLockClick = {},
                    navItemBadgeMap = mutableStateMapOf(8 to CounterState.Count(3)),
                )
            }
        }
        // No label or cash string here is exactly "3", so finding that text shows the count
        // reached the tab.
        compose.onNodeWithText("3").assertExists()
    }
}
