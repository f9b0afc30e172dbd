/*
 * Drives BenchController with frame times through update and checks the analytics events it logs.
 * Each test builds its own bench with remote-config values given as key/value pairs, which a
 * RemoteConfigParser lambda looks up. Events from an EventLogger lambda collect in a thread-safe
 * list, and awaitEvent polls that list for up to 5 s, since the trackers publish on the bench's
 * own thread.
 */
package benchmark

import analytics.EventLogger
import com.google.gson.Gson
import com.pribenia.games.engine.performance.bench.BenchConfig
import com.pribenia.games.engine.performance.bench.DefaultGameState
import com.pribenia.games.engine.performance.bench.GamePerfState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import remoteconfig.RemoteConfigParser
import java.util.concurrent.CopyOnWriteArrayList

/** The in-table FPS trackers, as the engine's bench controller runs them on its frames. */
class BenchControllerTest {

    private val events = CopyOnWriteArrayList<Pair<String, Map<String, Any>>>()

    private fun bench(vararg remote: Pair<String, String>): BenchController {
        val values = mapOf(*remote)
        // A key not among the given pairs reads as null from the parser.
        val config = BenchConfig(RemoteConfigParser { key, _ -> values[key] })
        return BenchController(Gson(), EventLogger { name, props, _ -> events += name to props }, config)
    }

    // the trackers publish on the bench's own thread
    private fun awaitEvent(name: String): Map<String, Any> {
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            // Returns the props of the first event with that name; later events stay in the list
            // for counting.
            events.firstOrNull { it.first == name }?.let { return it.second }
            Thread.sleep(10)
        }
        throw AssertionError("no $name event in ${events.map { it.first }}")
    }

    @Test
    fun aFrameFarBelowTheRunningAverageIsReportedAsADropWithTheStates() {
        val bench = bench("e_bench_log_dfps" to "true", "e_bench_log_lfps" to "false")
        bench.currGameState = DefaultGameState.SHOWDOWN
        bench.currPerfState = GamePerfState.ACTIVE
        // Ten frames of 1/60 s set a running average of 60 fps, against which 1/48 s (48 fps) and
        // 1/30 s (30 fps) are measured.
        repeat(10) { bench.update(1 / 60f) }
        bench.update(1 / 48f) // 20% under the average: no drop
        bench.update(1 / 30f) // about half the average

        val drop = awaitEvent("bench_fps_drop")
        assertEquals(30f, drop["curr_fps"] as Float, 0.01f)
        assertTrue(drop["drop_perc"] as Float > 45f)
        assertEquals("showdown", drop["state"].toString())
        assertEquals("Active", drop["custom_state"].toString())
        assertEquals(1, events.count { it.first == "bench_fps_drop" })
    }

    @Test
    fun aWindowUnderTheMinimumFpsIsReported() {
        val bench = bench()
        repeat(12) { bench.update(0.1f) } // 10 fps for over the 1 s window, under 20

        val lowFps = awaitEvent("Bench_Low_fps")
        val issue = lowFps["extra_data"].toString()
        assertTrue(issue, issue.contains("avg_fps=10.0"))
        assertEquals(true, lowFps["is_spectator"])
    }

    @Test
    fun fpsIsReportedPerGameStateOnceTheIntervalHasRun() {
        val bench = bench("e_bench_log_fps" to "true", "e_bench_log_lfps" to "false", "e_bench_pub_max" to "1")
        // Twenty frames of 1/30 s span about 0.67 s, short of the interval, so no Bench_FPS yet;
        // forty make about 1.33 s.
        repeat(20) { bench.update(1 / 30f) }
        assertFalse(events.any { it.first == "Bench_FPS" })
        repeat(20) { bench.update(1 / 30f) }

        val report = awaitEvent("Bench_FPS")
        assertTrue(report["duration"] as Float >= 1f)
        assertTrue(report.keys.toString(), report.containsKey("fps_data_default"))
    }
}
