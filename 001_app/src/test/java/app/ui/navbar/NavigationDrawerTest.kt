package app.ui.navbar

import android.os.Looper
import com.freshchat.consumer.sdk.Freshchat
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.prefs.UserPrefs
import `in`.glg.container.ContainerStart
import androidx.databinding.DataBindingUtil
import app.databinding.DetailActionsBinding
import com.google.firebase.firestore.FirebaseFirestore
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.android.gms.common.ConnectionResult
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import androidx.core.view.GravityCompat
import java.time.Duration
import com.pribenia.app.ui.reward.RewardScreen
import com.pribenia.app.ui.root.PlayServicesShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.LeaderboardRoutes
import standin.MainShellRoutes
import standin.RegisterStandIn
import standin.RestStandIn
import standin.MainScreenTest

/** A signed-in player's drawer lists the server's side menu (NavMenu/GetSideMenu); Wallet opens the wallet, Rewards the rewards page (a bottom tab too). */
class NavigationDrawerTest : MainScreenTest("drawer-player") {

    init {
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        // (its Google ID token names the player, as Google's does)
        val encode = { text: String -> Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("${encode("{}")}.${encode("""{"name":"Asha Rao"}""")}.", null))
        // the server's record of the player, with its private profile
        RegisterStandIn.writeProfile(RegisterStandIn.Player("drawer-player", "+910000000002", registered = true))
        // a VIP, before the side menu (which says so) is asked for
        MainShellRoutes.vipPlayers += "drawer-player"
    }

    /** Waits until the drawer lists the side menu. */
    private fun awaitDrawer() {
        // MainActivity starts its drawer once the splash has played (SplashController.waitForProgress polls
        // it for up to 4.2 s of main-looper time); the side menu then arrives from the stand-in server.
        for (step in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            compose.waitForIdle()
            if (compose.onAllNodesWithText("My profile").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
    }

    @Test
    fun drawerShowsTheSideMenuAndWalletOpensTheWallet() {
        awaitDrawer()
        MainShellRoutes.drawerItems.forEach { (_, title, _) -> compose.onAllNodesWithText(title)[0].assertExists() }

        compose.onNodeWithText("Wallet").performClick()
        compose.waitForIdle()
        assertEquals(R.id.walletScreen, compose.activity.navController.currentDestination?.id)
    }

    /** The side menu's Rewards (not the bottom bar's tab) opens the rewards page, which reads its arguments. */
    @Test
    fun drawerRewardsOpensTheRewardsPage() {
        awaitDrawer()
        // below Wallet, scrolled into the drawer's list as a finger does
        compose.onNode(hasText("Rewards") and hasAnyAncestor(hasAnyDescendant(hasText("My profile")))).performScrollTo().performClick()
        settle()
        assertEquals(R.id.rewardScreen, compose.activity.navController.currentDestination?.id)
        val page = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals(RewardScreen::class.java, page.javaClass)
        assertTrue(page.isResumed)
    }

    /**
     * The web page that the drawer opened: it fills the screen below its bar, which shows the back arrow (an arrow,
     * not a square); gives its title and the page that the stand-in serves at its address.
     */
    private fun shownWebPage(): Pair<String, String> {
        settle()
        assertEquals(R.id.webViewFragment, compose.activity.navController.currentDestination?.id)
        val page = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        val web = page.findViewById<WebView>(R.id.web_view)!!
        val bar = page.findViewById<android.view.View>(R.id.web_view_toolbar)!!
        assertEquals("${page.width}x${page.height}", listOf(page.width, page.height - bar.height), listOf(web.width, web.height))
        val back = page.findViewById<ImageButton>(R.id.close_icon)!!
        assertTrue(back.isShown)
        assertEquals(0, android.graphics.Color.alpha((back.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0)))
        val address = shadowOf(web).lastLoadedUrl
        val served = java.net.URL(address).openConnection() as java.net.HttpURLConnection
        assertEquals(address, 200, served.responseCode)
        return page.findViewById<TextView>(R.id.title_text)!!.text.toString() to served.inputStream.reader().readText()
    }

    /** The drawer's "Terms of use" and "Settings and privacy" open their pages, which the stand-in serves, in the web view. */
    @Test
    fun termsAndPrivacyOpenTheirWebPages() {
        awaitDrawer()
        compose.onNodeWithText("Terms of use").performClick()
        val (terms, termsPage) = shownWebPage()
        assertEquals("Terms and conditions", terms)
        assertTrue(termsPage, termsPage.contains("<h1>Terms and conditions</h1>"))
        compose.onNodeWithText("Settings and privacy").performClick()
        val (privacy, privacyPage) = shownWebPage()
        assertEquals("Privacy policy", privacy)
        assertTrue(privacyPage, privacyPage.contains("<h1>Privacy policy</h1>"))
    }

    /** A phone that fails the device check (inside a host app: Robolectric's instrumentation) gets the block in the main screen, and no bottom tab that a finger can reach, nor the side menu, passes it. */
    @Test
    fun noBottomTabPassesTheBlockedPhonesScreen() {
        PlayServicesShadow.result = ConnectionResult.SERVICE_MISSING_PERMISSION
        val tabs = MainShellRoutes.bottomTabs.map { compose.onNode(hasText(it.label) and isSelectable()) }
        try {
            awaitDrawer()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText(MainShellRoutes.bottomTabs.last().label) and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
            // the check runs on each resume, so it fails here if the main screen made its first one before this test's start
            compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            settle()
        } finally {
            PlayServicesShadow.result = ConnectionResult.SUCCESS
        }
        assertEquals(R.id.abuse_detected, compose.activity.navController.currentDestination?.id)
        tabs.forEach { tab ->
            if (tab.isDisplayed()) tab.performClick()
            settle()
            assertEquals(R.id.abuse_detected, compose.activity.navController.currentDestination?.id)
        }
        // nor does the side menu: a finger dragged from the window's left edge to its middle opens nothing
        assertFalse(dragFromTheLeftEdgeOpensTheSideMenu())
        assertEquals(R.id.abuse_detected, compose.activity.navController.currentDestination?.id)
    }

    /** A finger dragged from the window's left edge to its middle: whether the side menu then shows. */
    private fun dragFromTheLeftEdgeOpensTheSideMenu(): Boolean {
        val window = compose.activity.window.decorView
        val y = window.height / 2f
        fun touch(action: Int, x: Float, at: Long) = window.dispatchTouchEvent(MotionEvent.obtain(0, at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 2f, 0)
        (1..10).forEach { step -> touch(MotionEvent.ACTION_MOVE, 2f + step * (window.width / 2f - 2f) / 10, step * 16L) }
        touch(MotionEvent.ACTION_UP, window.width / 2f, 176)
        settle(Duration.ofMillis(50))
        return MainActivity.getBinding(compose.activity).drawerLayout.isDrawerVisible(GravityCompat.START)
    }

    /**
     * Refer and earn's full-screen permission prompt (the server's, while contacts aren't allowed) hides the main
     * screen's bars; once contacts are allowed and the player goes back, the Play tab has its bars and side menu again,
     * and no update card, as none is offered.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window draws, as a phone's does
    fun theBarsAndSideMenuComeBackAfterThePermissionScreen() {
        awaitDrawer()
        // the side menu, opened by a finger, and its Refer and earn (the menu slides as the window draws)
        assertTrue(dragFromTheLeftEdgeOpensTheSideMenu())
        ContainerStart.settle()
        compose.onNodeWithText("Refer and earn").performClick()
        val main = MainActivity.getBinding(compose.activity)
        ContainerStart.settle { compose.activity.navController.currentDestination?.id == R.id.socialPermissionScreen }
        ContainerStart.settle()
        assertEquals(R.id.socialPermissionScreen, compose.activity.navController.currentDestination?.id)
        val bars = listOf(main.headerCompose, main.footerCompose)
        assertEquals(listOf(false, false), bars.map { it.isShown })
        // Allow access, then the phone's Allow
        fun allow(view: View): View? = if (view is TextView && view.text.toString() == compose.activity.getString(R.string.btn_allow_access)) view
            else (view as? ViewGroup)?.let { (0 until it.childCount).firstNotNullOfOrNull { child -> allow(it.getChildAt(child)) } }
        ContainerStart.touch(allow(compose.activity.window.decorView)!!)
        val asked = shadowOf(compose.activity).lastRequestedPermission
        shadowOf(compose.activity.application).grantPermissions(*asked.requestedPermissions)
        compose.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        settle()
        assertEquals(R.id.referAndEarnFragment, compose.activity.navController.currentDestination?.id)
        compose.activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.play_fragment, compose.activity.navController.currentDestination?.id)
        assertEquals(listOf(true, true, false), (bars + main.includedTabs.root).map { it.isShown })
        assertTrue(dragFromTheLeftEdgeOpensTheSideMenu())
    }

    /** The drawer's Leaderboard opens the leaderboards' page, written from the stand-in's boards and their scores. */
    @Test
    fun drawerLeaderboardOpensTheLeaderboardsPage() {
        val board = LeaderboardRoutes.Board("lb-drawer", "drawer-contest", "poker", "Weekly poker race", listOf(1..1 to 500), scores = mutableMapOf("drawer-player" to 42.0))
        LeaderboardRoutes.boards += board
        try {
            awaitDrawer()
            compose.onNodeWithText("Leaderboard").performScrollTo().performClick()
            val (title, page) = shownWebPage()
            assertEquals("Leaderboard", title)
            assertTrue(page, page.contains("<h2>Weekly poker race</h2>") && page.contains(": 42.0</li>"))
        } finally {
            LeaderboardRoutes.boards -= board
        }
    }

    /** A VIP status check that fails (a brief network error) on the next start leaves the stored chat support on. */
    @Test
    fun aFailedVipCheckKeepsTheStoredFlags() {
        awaitDrawer()
        assertTrue(UserPrefs.isChatSupportEnabled)
        RestStandIn.route("mapi.pb.LsdService/IsVIP") { _, _ -> throw RestStandIn.Failure(503, "unavailable", "try again") }
        ActivityScenario.launch(MainActivity::class.java).use {
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        }
        assertTrue(UserPrefs.isChatSupportEnabled)
    }

    /**
     * A VIP's "Contact us" opened with the callback desk's hours [from] to [to] ("HHmm", as a tester publishes them
     * for a run): [use] gets the callback sheet once its clock has ticked.
     */
    private fun vipSheet(from: String, to: String, use: (Fragment, DetailActionsBinding) -> Unit) {
        System.setProperty("remoteConfig.vip_support_on_time", """{"from":"$from","to":"$to"}""")
        try {
            awaitDrawer()
            compose.onNodeWithText(compose.activity.getString(R.string.label_contact_us)).performClick()
            compose.waitForIdle()
            assertEquals(R.id.VIPSupportBottomSheet, compose.activity.navController.currentDestination?.id)
            val sheet = compose.activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
            val binding = DataBindingUtil.getBinding<DetailActionsBinding>(sheet.requireView())!!
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            use(sheet, binding)
        } finally {
            System.clearProperty("remoteConfig.vip_support_on_time")
        }
    }

    private fun tickets() = FirebaseFirestore.getInstance().collection("supportTickets").get().result.size()

    /** A VIP's "Contact us" opens the callback sheet, which greets the player by name and asks for the call. */
    @Test
    fun aVipRequestsACallbackFromContactUs() = vipSheet("0000", "2359") { sheet, binding ->
        for (step in 1..50) {
            if (binding.iconThree.isEnabled) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals("We are here to help you Asha Rao!", binding.footerView.text.toString())
        // The support chat knows the player, from the private profile the server keeps.
        assertEquals("Asha Rao", Freshchat.getInstance(compose.activity).user.firstName)
        // A finger on the words "Request call back" (on the request's card, which takes the touch) asks for the call.
        val words = binding.statusView
        assertEquals("Request call back", words.text.toString())
        val (root, at) = IntArray(2).also(sheet.requireView()::getLocationInWindow) to IntArray(2).also(words::getLocationInWindow)
        val (x, y) = (at[0] - root[0] + words.width / 2f) to (at[1] - root[1] + words.height / 2f)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { sheet.requireView().dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        for (step in 1..50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (binding.statusView.text.toString() == "Call back requested") break
            Thread.sleep(50)
        }
        assertEquals("Call back requested", binding.statusView.text.toString())
        assertEquals(1, tickets())
    }

    /** Outside the desk's hours (none here): the request, touched, files nothing, and "Not now" closes the sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a finger's touch lets the screen draw, as a phone does
    fun outsideTheCallbackHoursNotNowClosesTheVipSheet() = vipSheet("0000", "0000") { sheet, binding ->
        assertTrue(binding.detailView.text.toString(), binding.detailView.text.startsWith("Available in"))
        val filed = tickets()
        ContainerStart.touch(binding.iconThree)
        assertEquals(filed, tickets())
        ContainerStart.touch(binding.secondaryButton)
        assertFalse(sheet.isAdded)
    }
}
