package app.prefs

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPrefsTest {

    @Before
    fun setUp() {
        UserPrefs.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun ftueFlagsRoundTripAndClearingRestoresTheirDefaults() {
        // MainActivity sends a user to play until the first contest is joined.
        assertTrue(UserPrefs.isFtueContestJoined)
        UserPrefs.isFtueContestJoined = false
        UserPrefs.refererID = "referrer-1"
        UserPrefs.rewardAmount = 25.5f
        assertFalse(UserPrefs.isFtueContestJoined)
        assertEquals("referrer-1", UserPrefs.refererID)
        assertEquals(25.5f, UserPrefs.rewardAmount, 0f)

        UserPrefs.clearAttributionData(false)
        assertTrue(UserPrefs.isFtueContestJoined)
        assertNull(UserPrefs.refererID)
    }

    @Test
    fun assigningNullRemovesAStringPreference() {
        UserPrefs.deepLink = "mega://play"
        assertTrue(UserPrefs.containsKey("deep"))
        UserPrefs.deepLink = null
        assertFalse(UserPrefs.containsKey("deep"))
        assertNull(UserPrefs.deepLink)
    }
}
