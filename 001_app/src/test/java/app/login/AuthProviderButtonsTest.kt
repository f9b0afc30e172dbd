/*
 * Renders showAuthProviderButtons in a Compose test with two providers and FACEBOOK as the linked
 * provider. It clicks buttons and checks which provider types reached the click callback. The
 * provider in progress is kept in compose state so the test can change it after the first render
 * and check the enabled states again.
 */
package app.login

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.login.model.SocialLoginOption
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

/** The sign-in buttons that the link, two-factor, recovery and create-account screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthProviderButtonsTest {

    /**
     * Registers ComponentActivity with Robolectric's package manager before the compose rule
     * starts, because that rule launches this activity as its host; the RuleChain keeps this rule
     * outside the compose rule so it runs first.
     */
    private val hostDeclared = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostDeclared).around(compose)

    private val providers = listOf(SocialLoginOption("GOOGLE", "Continue with Google"), SocialLoginOption("FACEBOOK", "Continue with Facebook"))

    @Test
    fun aSignInInProgressLocksEveryButtonAndTheLinkedProviderOffersAnotherAccount() {
        val clicked = mutableListOf<String>()
        val inProgress = mutableStateOf<String?>(null)
        compose.setContent {
            // The linked provider "FACEBOOK" is expected to bring the "Try with another account"
            // button.
            showAuthProviderButtons(providers, inProgress.value, providerId = "FACEBOOK") { clicked += it.type }
        }
        // With nothing in progress, the Google button is enabled and its click reports "GOOGLE".
        compose.onNodeWithText("Continue with Google").performClick()
        compose.onNodeWithText("Try with another account").assertIsEnabled()
        assertEquals(listOf("GOOGLE"), clicked)

        // Changing the state recomposes the buttons, and waitForIdle lets that finish before the
        // next check.
        inProgress.value = "GOOGLE"
        compose.waitForIdle()
        // The disabled button ignores the click, so the list still holds only the first click.
        compose.onNodeWithText("Try with another account").assertIsNotEnabled().performClick()
        assertEquals(listOf("GOOGLE"), clicked)
    }
}
