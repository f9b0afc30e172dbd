/*
 * Checks two parts of the clock code on Robolectric's main looper, which runs posted work only
 * when idleFor advances it by hand. A TickPeriod emits values only while it has an observer.
 * ClockSync's registration replaces a deliberately stale skew with one measured from the servers.
 * The @After resets the skew to zero, so that later tests read an uncorrected clock.
 */
package app.clock

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.pribenia.app.MegaApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.RestStandIn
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
        // Two seconds pass with no observer and still no value, so ticking does not start when the
        // period is constructed.
        assertNull(period.value)

        period.observeForever(observer)
        // At a one-second period, 2.5 seconds leaves room for at least one tick; only the presence
        // of ticks is checked, not their count.
        mainLooper.idleFor(Duration.ofMillis(2_500))
        assertTrue(ticks.isNotEmpty())

        period.removeObserver(observer)
        val seen = ticks.size
        mainLooper.idleFor(Duration.ofSeconds(3))
        // After the observer is removed, three more seconds add nothing, so the count stays at
        // what was seen.
        assertEquals(seen, ticks.size)
    }

    // The registration that the main screen makes syncs the clock from the servers (the REST stand-in's
    // HTTP date first, this machine's clock): a stale skew gives way to the measured one.
    @Test
    @Config(application = MegaApplication::class)
    fun registrationMeasuresTheSkewFromTheServers() {
        RestStandIn.start()
        try {
            // -600_000 ms is ten minutes, far outside the 2_000 ms tolerance, so the loop below
            // can end early only once the skew has been replaced.
            ClockSync.setSkewMillis(-600_000)
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            ClockSync.register(activity, activity)
            val deadline = System.currentTimeMillis() + 10_000
            while (Math.abs(ClockSync.getCorrectedTimeMillis() - System.currentTimeMillis()) > 2_000 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            assertTrue(Math.abs(ClockSync.getCorrectedTimeMillis() - System.currentTimeMillis()) <= 2_000)
        } finally {
            RestStandIn.stop()
        }
    }
}
