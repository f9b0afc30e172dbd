/*
 * Checks that after Logger.setup with WARNING only warning and error lines reach Android's log,
 * which ShadowLog records. It also checks that an error line gets the version passed to setup
 * appended as {app_version=1.2}.
 */
package logging

import android.app.Application
import android.util.Log
import com.pribenia.app.log.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerTest {
    /**
     * Logger.level is shared across tests, so it is put back to VERBOSE after each one.
     */
    @After
    fun resetLevel() {
        Logger.level = LogLevel.VERBOSE
    }

    @Test
    fun setupLevelDropsLessSevereLinesAndErrorsCarryTheContext() {
        Logger.setup(LogLevel.WARNING, "1.2")
        Logger.d("T", "debug line")
        Logger.info("T", "info line")
        Logger.w("T", "warn line")
        Logger.error("T", "error line")
        val logs = ShadowLog.getLogsForTag("T")
        assertEquals(listOf(Log.WARN, Log.ERROR), logs.map { it.type })
        assertEquals("warn line", logs[0].msg)
        assertEquals("error line {app_version=1.2}", logs[1].msg)
    }
}
