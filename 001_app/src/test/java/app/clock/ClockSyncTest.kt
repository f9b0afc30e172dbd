package app.clock

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClockSyncTest {

    @After
    fun resetSkew() = ClockSync.setSkewMillis(0)

    @Test
    fun aTickPeriodTicksOnlyWhileObserved() {
        val period = TickPeriod(TimeUnit.SECONDS)
        val ticks = mutableListOf<Long>()
        val observer = Observer<Long> { ticks += it }
        val mainLooper = shadowOf(Looper.getMainLooper())

        mainLooper.idleFor(Duration.ofSeconds(2))
        assertNull(period.value)

        period.observeForever(observer)
        mainLooper.idleFor(Duration.ofMillis(2_500))
        assertTrue(ticks.isNotEmpty())

        period.removeObserver(observer)
        val seen = ticks.size
        mainLooper.idleFor(Duration.ofSeconds(3))
        assertEquals(seen, ticks.size)
    }
}
