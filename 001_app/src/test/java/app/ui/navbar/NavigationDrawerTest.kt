package app.ui.navbar

import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.R
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.root.PlayServicesShadow
import kotlinx.coroutines.Dispatchers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.MainShellRoutes
import standin.RestStandIn
import standin.signInRegisteredPlayer

/** A3: a signed-in player's drawer lists the server's side menu (NavMenu/GetSideMenu); Wallet opens the wallet (Rewards is a bottom tab too). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
class NavigationDrawerTest {

    init {
        RestStandIn.start()
        signInRegisteredPlayer("drawer-player")
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("drawer-player", null))
    }

    // Effects resume on the main thread, as they do in the app; the rule's default unconfined dispatcher would
    // resume them on the HTTP client's threads. A test dispatcher of its own (StandardTestDispatcher) left the
    // drawer's recomposition, after the side menu's answer, waiting on a scheduler that the loop below does not
    // advance, so in some runs the menu never showed.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createAndroidComposeRule(MainActivity::class.java, effectContext = Dispatchers.Main)

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        RestStandIn.stop()
    }

    @Test
    fun drawerShowsTheSideMenuAndWalletOpensTheWallet() {
        // MainActivity starts its drawer once the splash has played (SplashController.waitForProgress polls
        // it for up to 4.2 s of main-looper time); the side menu then arrives from the stand-in server.
        for (step in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            compose.waitForIdle()
            if (compose.onAllNodesWithText("My profile").fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        MainShellRoutes.drawerItems.forEach { (_, title, _) -> compose.onAllNodesWithText(title)[0].assertExists() }

        compose.onNodeWithText("Wallet").performClick()
        compose.waitForIdle()
        assertEquals(R.id.walletScreen, compose.activity.navController.currentDestination?.id)
    }
}
