package app.ui.navbar

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.pribenia.app.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.MainShellRoutes
import standin.MainScreenTest

/** A3: a signed-in player's drawer lists the server's side menu (NavMenu/GetSideMenu); Wallet opens the wallet (Rewards is a bottom tab too). */
class NavigationDrawerTest : MainScreenTest("drawer-player") {

    init {
        // a registered player has a social account linked; without one MainActivity sends them back to RootActivity
        FirebaseAuth.getInstance().currentUser!!.linkWithCredential(GoogleAuthProvider.getCredential("drawer-player", null))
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
