/*
 * Exercises the app's shared Compose components under Robolectric through a compose rule. Each
 * test sets content, drives it through semantics nodes by text, tag or action, and then checks
 * something the test owns: a click log, a state list, a state value, or a value captured in the
 * composition. One test swaps Coil's global image loader and restores it afterwards, so that the
 * other tests keep the default loader.
 */
package app.compose.components

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.text.font.FontWeight
import app.compose.colors.BrandColors
import app.compose.colors.MegaTheme
import app.compose.colors.ThemeState
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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

/** The shared Compose components render their state and report, or ignore, the user's input. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeComponentsTest {

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest doesn't declare.
    private val hostDeclared = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Registering the activity when it is already present is left to
            // addActivityIfNotPresent, so running this before every test does no harm.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }
    private val compose = createComposeRule()

    /**
     * outerRule makes hostDeclared wrap the compose rule, so the activity is registered before the
     * compose rule launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostDeclared).around(compose)

    @Test
    fun buttonsReportClicksOnlyWhenEnabledAndIdle() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            Column {
                buttonPrimary("Play") { clicks += "play" }
                buttonPrimary("Closed", enabled = false) { clicks += "closed" }
                buttonPrimary("Joining", Modifier.testTag("joining"), inProgress = true) { clicks += "joining" }
                showSectionError(onRetry = { clicks += "retry" })
            }
        }
        compose.onNodeWithText("Play").assertIsEnabled().performClick()
        compose.onNodeWithText("Closed").assertIsNotEnabled().performClick()
        compose.onNodeWithTag("joining").assertIsNotEnabled().performClick()
        compose.onNodeWithText("Try Again").performClick()
        // Only the enabled, idle button and the retry action reach the log. The clicks on the
        // disabled and the in-progress buttons are expected to be dropped, so the list is exactly
        // play then retry.
        assertEquals(listOf("play", "retry"), clicks)
    }

    @Test
    fun otpFieldKeepsOneDigitAFieldAndTakesAPastedCode() {
        // Four slots, each holding a space while it is empty; the component writes the digits into
        // this list in place.
        val code = mutableStateListOf(' ', ' ', ' ', ' ')
        val entered = mutableListOf<String>()
        compose.setContent {
            OTPTextField(code = code, onImeActionClick = {}, onOtpEntered = { entered += it })
        }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("7")
        fields[1].performTextInput("x")
        compose.waitForIdle()
        // The 7 lands in slot 0, and the x typed into slot 1 is rejected, so that slot stays a
        // space.
        assertEquals(listOf('7', ' ', ' ', ' '), code.toList())

        // A pasted code fills every field, whichever one it lands in, and completes the entry.
        fields[2].performTextReplacement("a1234")
        compose.waitForIdle()
        // Only the digits of "a1234" are kept. The four digits fill slots 0 to 3 in order and
        // overwrite the 7, and onOtpEntered fires once with the joined code.
        assertEquals("1234", code.joinToString(""))
        assertEquals(listOf("1234"), entered)

        // Clearing a field marks its slot empty again.
        fields[3].performTextReplacement("")
        compose.waitForIdle()
        assertEquals(listOf('1', '2', '3', ' '), code.toList())
    }

    @Test
    fun pageIndicatorSelectsTheTappedTab() {
        // Clicking a tab writes its key into this state, not its label.
        val selected = mutableStateOf("RULES")
        compose.setContent {
            showPageIndicator(
                selected,
                listOf(StatusIndicatorData("RULES", "Game rules"), StatusIndicatorData("TABLE", "Table rules"))
            )
        }
        compose.onNodeWithText("Table rules").performClick()
        assertEquals("TABLE", selected.value)
        compose.onNodeWithText("Game rules").performClick()
        assertEquals("RULES", selected.value)
    }

    @Test
    fun htmlTextShowsItsMarkupAsStyledText() {
        compose.setContent { HtmlText("Win <b>INR 50</b> today") }
        // The node is matched by its plain text, so the tags are gone from what is read, while the
        // annotated string keeps the bold as a span.
        val text = compose.onNode(hasText("Win INR 50 today")).fetchSemanticsNode()
            .config.getOrNull(SemanticsProperties.Text)!!.single()
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        // The span's start and end index into the plain text, so this substring is exactly the
        // words that were inside the b tags.
        assertEquals("INR 50", text.text.substring(bold.start, bold.end))
    }

    @Test
    fun loadingShowsInsideTheAppThemeWithItsPalette() {
        // The value starts as a swatch other than the expected one, so the assertion can show that
        // the theme overwrote it.
        var background = BrandColors.swatch6
        compose.setContent {
            MegaTheme {
                background = ThemeState.colors.background
                // Sized, so that it shows before Lottie has loaded its composition.
                ShowLottieAnimation(Modifier.size(48.dp).testTag("loading"))
            }
        }
        compose.onNodeWithTag("loading").assertIsDisplayed()
        assertEquals(BrandColors.swatch11, background)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun networkImageAsksForItsSizeInPixelsAndLeavesAZeroSideOpen() {
        var asked: coil.size.Size? = null
        // The only interceptor records the size it is asked for and fails the request, so no image
        // is fetched. Coil.reset in the finally block puts the default loader back.
        coil.Coil.setImageLoader(coil.ImageLoader.Builder(RuntimeEnvironment.getApplication()).components {
            add(object : coil.intercept.Interceptor {
                override suspend fun intercept(chain: coil.intercept.Interceptor.Chain): coil.request.ImageResult {
                    asked = chain.size
                    return coil.request.ErrorResult(null, chain.request, IllegalStateException())
                }
            })
        }.build())
        try {
            compose.setContent { app.compose.utils.NetworkImage("https://example.invalid/a.png", 100.dp, 0.dp) }
            compose.waitUntil { asked != null }
            // At xhdpi one dp is two pixels, so the 100 dp width asks for 200 px, while the 0 dp
            // height becomes Undefined rather than a side of zero pixels.
            assertEquals(coil.size.Size(coil.size.Dimension(200), coil.size.Dimension.Undefined), asked)
        } finally {
            coil.Coil.reset()
        }
    }
}
