/*
 * Drives SocialOnboardingManager through one whole run of steps. Before any config is saved it is
 * disabled and reports NONE. saveConfig with two steps makes the first one current, and
 * advanceStep moves to the second and then past the end, which disables onboarding. A new
 * saveConfig then starts again from its own first step.
 */
package app.social.onboarding

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig
import com.pribenia.app.datalayer.model.response.RegisterResponse.OnboardingConfig.OnboardingStepsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The state that the onboarding router reads: the steps that the server ordered at sign-up, one at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialOnboardingManagerTest {

    @Before
    fun setUp() {
        UserPrefs.initialize(ApplicationProvider.getApplicationContext())
        // MegaApplication hands Gson the model types' adapter factory; these steps need none.
        if (GsonProvider.factoryProvider == null) {
            // This factory returns null for every type, so Gson uses its built-in adapters. The
            // null check keeps any provider that an earlier test already set.
            GsonProvider.factoryProvider = {
                object : TypeAdapterFactory {
                    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
                }
            }
        }
    }

    @Test
    fun stepsRunInTheSavedOrderThenOnboardingEnds() {
        // With nothing saved yet in this test, the manager is off and noneTag is the literal
        // string NONE.
        assertFalse(SocialOnboardingManager.isEnabled)
        assertEquals("NONE", SocialOnboardingManager.noneTag)

        SocialOnboardingManager.saveConfig(OnboardingConfig(true, listOf(
            OnboardingStepsItem("CONTACT_SYNC", contactSync = OnboardingConfig.ContactSync("Mega", 5, null)),
            OnboardingStepsItem("REFER_AND_EARN", referAndEarn = OnboardingConfig.ReferAndEarn(null)),
        )))
        assertEquals("CONTACT_SYNC", SocialOnboardingManager.noneTag)
        // The second argument of ContactSync, 5, is read back as waitTimeInSec, typed as a Long.
        assertEquals(5L, SocialOnboardingManager.getStepItem("CONTACT_SYNC").contactSync!!.waitTimeInSec)
        assertTrue(SocialOnboardingManager.hasStep("REFER_AND_EARN"))
        assertFalse(SocialOnboardingManager.hasStep("PEOPLE_YOU_MAY_KNOW"))
        // Asking for a step that is not in the saved list throws IllegalArgumentException; it does
        // not return null.
        assertThrows(IllegalArgumentException::class.java) { SocialOnboardingManager.getStepItem("PEOPLE_YOU_MAY_KNOW") }
        // There are two steps and the first is current, so this is not yet the last step.
        assertFalse(SocialOnboardingManager.isLastStep())

        // The first advance moves from CONTACT_SYNC to REFER_AND_EARN, the second and last of the
        // two steps.
        SocialOnboardingManager.advanceStep()
        assertEquals("REFER_AND_EARN", SocialOnboardingManager.onboardingType)
        assertTrue(SocialOnboardingManager.isLastStep())

        // Advancing past the last step ends onboarding: it is disabled, the tag goes back to NONE,
        // and the saved steps are no longer found.
        SocialOnboardingManager.advanceStep()
        assertFalse(SocialOnboardingManager.isEnabled)
        assertEquals("NONE", SocialOnboardingManager.noneTag)
        assertFalse(SocialOnboardingManager.hasStep("REFER_AND_EARN"))

        // A later sign-up's onboarding on the same device starts again at its first step.
        SocialOnboardingManager.saveConfig(OnboardingConfig(true, listOf(
            OnboardingStepsItem("PEOPLE_YOU_MAY_KNOW"),
            OnboardingStepsItem("REFER_AND_EARN", referAndEarn = OnboardingConfig.ReferAndEarn(null)),
        )))
        // Even after an earlier run has ended, a new config makes its own first step current
        // again.
        assertEquals("PEOPLE_YOU_MAY_KNOW", SocialOnboardingManager.noneTag)
    }
}
