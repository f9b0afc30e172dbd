/*
 * Under Robolectric with a plain Application, checks that clearAttributionData(false) sets the
 * first-contest flag back to true and sets the stored referrer to null.
 */
package app.prefs

import android.app.Application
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
        // UserPrefs needs this context before any of its properties are read or written.
        UserPrefs.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun clearingAttributionDataRestoresTheFtueFlagAndDropsTheReferrer() {
        // MainActivity sends a user to play until the first contest is joined.
        UserPrefs.isFtueContestJoined = false
        UserPrefs.refererID = "referrer-1"
        UserPrefs.clearAttributionData(false)
        assertTrue(UserPrefs.isFtueContestJoined)
        assertNull(UserPrefs.refererID)
    }
}
