/*
 * Drives ReferAndEarnCarousel on a manual compose clock. With two players, it checks which
 * player's summary shows after each step; with no players, it checks that steps keep passing
 * without failing. hostDeclared registers the ComponentActivity that the compose rule launches,
 * ahead of the rule in the chain.
 */
package app.compose.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.game.PlayerSummary
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferAndEarnCarouselTest {

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    private val hostDeclared = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostDeclared).around(compose)

    @Test
    fun carouselTurnsToTheNextPlayerEveryStepAndWrapsAfterTheLast() {
        val players = listOf(
            PlayerSummary("p1", "Asha", "", "Asha earned 50"),
            PlayerSummary("p2", "Ravi", "", "Ravi earned 80"),
        )
        // With autoAdvance off, time moves only through advanceTimeBy, so each check lands at a
        // known point in the cycle.
        compose.mainClock.autoAdvance = false
        compose.setContent { ReferAndEarnCarousel(players, onPlayerClick = { _, _ -> }) }
        compose.onNodeWithText("Asha earned 50").assertIsDisplayed()

        // A step is the two-second pause plus the 600 ms page animation.
        compose.mainClock.advanceTimeBy(2_700)
        // 2_700 ms is the 2_600 ms step plus 100 ms of slack, so the second page has settled by
        // the time it is checked.
        compose.onNodeWithText("Ravi earned 80").assertIsDisplayed()

        compose.mainClock.advanceTimeBy(2_700)
        // A second step from the last of the two players wraps back to the first, so Asha shows
        // again.
        compose.onNodeWithText("Asha earned 50").assertIsDisplayed()
    }

    @Test
    fun carouselWithNoPlayersKeepsRunningPastItsSteps() {
        compose.mainClock.autoAdvance = false
        compose.setContent { ReferAndEarnCarousel(emptyList(), onPlayerClick = { _, _ -> }) }
        // With no page to turn to, each step passes without a division by zero.
        compose.mainClock.advanceTimeBy(5_400)
        // Two steps (5_400 ms) followed by reaching idle are the whole check: the test passes if
        // nothing is thrown along the way.
        compose.waitForIdle()
    }
}
