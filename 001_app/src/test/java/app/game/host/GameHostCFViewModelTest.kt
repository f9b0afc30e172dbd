/*
 * Calls GameHostCFViewModel.launch with most options null to get the MegaServices that a game
 * receives, then checks what those services do. BundleLoader builds several games by class name
 * with them. Game callbacks reach the view model's hooks and state, and analytics events carry the
 * device memory. Tests that change process-wide flags or device info put them back in finally
 * blocks. sentEvents reads the analytics tracker's replayed events by reflection so they can be
 * inspected.
 */
package app.game.host

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.analytics.EventDispatcher
import app.bundle.BundleLoader
import app.flags.imageLog
import app.flags.networkLog
import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ui.lms.game.GameHostLMSViewModel
import com.pribenia.games.poker.core.Poker
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.cf.BottomSheetMarginsData
import fairplay.deviceinfo.DeviceInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipOutputStream

/** The table host's part, as GameFragment joins it: the view model builds the services, the loader builds the game with them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameHostCFViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh view model and its
     * hooks do not carry over.
     */
    private val viewModel = GameHostCFViewModel(context.resources)

    /**
     * Each test varies only the bundle path and the menu callback; the table id is always "t1" and
     * the other inputs stay empty or off.
     */
    private fun launch(bundlePath: String = "game.zip", onMenuClicked: () -> Unit = {}): MegaServices = viewModel.launch(
        bundlePath = bundlePath, enginePath = null, showTut = false, tournament = null, tableId = "t1",
        listeners = emptyArray(), analyticsData = null, gameClientConfig = null, tournamentConfig = null,
        avCommunicationConfig = null, checkPerm = null, onShowProfileClicked = null, isMtgEnabled = false,
        onMenuClicked = onMenuClicked, androidFiles = null,
    )

    @Test
    fun theLoaderBuildsEachGameByClassNameWithTheHostsServices() {
        listOf(
            "com.pribenia.games.doNotTouchTheSpikes.GameMain",
            "com.pribenia.games.galaxytwins.GameMain",
            "com.pribenia.games.nomnom.core.NomNom",
            "com.pribenia.games.planevsmissiles.GameMain",
            "com.pribenia.games.tapeemup.core.TapeEmUp",
        ).forEach { className ->
            val bundle = File(context.filesDir, "$className.zip").also { ZipOutputStream(it.outputStream()).close() }
            // The bundle is an empty zip written under filesDir and named after the class, and
            // launching with its path must still give TournamentServices.
            val services = launch(bundle.path)
            assertTrue(services is TournamentServices)
            // With the cache allowed and native loading off, the game is built from its class name
            // alone, and the result's class must match that name exactly.
            val game = BundleLoader(context).loadGame(bundle.path, className, services, useCached = true, enginePath = null, nativeLoadEnabled = false)
            assertEquals(className, game!!.javaClass.name)
            // the game listens on the host's services
            services.callbacks().playStarted()
            // The class name is the failure message, so a failure shows which game did not react
            // to playStarted.
            assertTrue(className, game.isPlaying)
        }
    }

    @Test
    fun theRummyTableIsBuiltThroughItsClassWithTheHostsServices() {
        val services = launch()
        val className = com.pribenia.games.rummyRF.core.Rummy::class.java.name
        // The rummy class is one that BundleLoader marks for native loading when native loading is
        // enabled.
        assertTrue(BundleLoader.shouldLoadNative(className, nativeLoadEnabled = true))
        // the game's constructor turns logs on and the HUD off for the process, as the app runs it
        val logs = listOf(app.flags.FlagStore.networkLog, app.flags.FlagStore.imageLog)
        val hud = features.HudFeature.enabled
        val ratio = app.config2.GameConfig.ratio
        try {
            // An empty bundle path with the cache off still yields the game, built through its
            // class.
            val game = BundleLoader(context).loadGame("", className, services, useCached = false, enginePath = null, nativeLoadEnabled = true)
            assertTrue(game is com.pribenia.games.rummyRF.core.Rummy)
            // A freshly built game is not playing until playStarted arrives.
            assertEquals(false, game!!.isPlaying)
        } finally {
            app.flags.FlagStore.networkLog = logs[0]
            app.flags.FlagStore.imageLog = logs[1]
            features.HudFeature.enabled = hud
            app.config2.GameConfig.ratio = ratio
        }
    }

    @Test
    fun thePokerTableIsBuiltInTheAppThroughItsClassWithTheHostsServices() {
        val services = launch()
        // Poker is built inside the app from an empty bundle path; playStarted on the services
        // then marks it as playing.
        val game = BundleLoader(context).loadGame("", Poker::class.java.canonicalName!!, services, useCached = true, enginePath = null, nativeLoadEnabled = true)
        assertTrue(game is Poker)
        services.callbacks().playStarted()
        assertTrue(game!!.isPlaying)
    }

    @Test
    fun aTableChosenInTheGameBecomesTheActiveMatchAndReachesTheHost() {
        val selected = mutableListOf<String>()
        // The hook records every table id passed on to the host.
        viewModel.onTableSelected = { selected += it }
        // Choosing "m2" in the game must set the session manager's active match and call the hook
        // exactly once.
        launch().callbacks().gameTableSelected("m2")
        assertEquals("m2", MultiPlayerSessionManager.getActiveMatchId())
        assertEquals(listOf("m2"), selected)
    }

    @Test
    fun hudEventsAndSheetMarginsFromTheGameReachTheHost() {
        var menuClicks = 0
        val hud = mutableListOf<Boolean>()
        viewModel.onHudVisibilityChanged = { hud += it }
        val callbacks = launch(onMenuClicked = { menuClicks++ }).callbacks()
        callbacks.hideHud()
        callbacks.showHud()
        callbacks.hudMenuClicked()
        // Margins keyed to match "m1"; the same value is expected back in marginsState.
        val margins = BottomSheetMarginsData("m1", 0f, 0f, 40f, 24f)
        callbacks.updateBottomSheetMargins("m1", margins)
        // Idling delivers the queued updates; hideHud then showHud must arrive as false then true,
        // in that order.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), hud)
        assertEquals(1, menuClicks)
        assertEquals(margins, viewModel.marginsState.value)
    }

    @Test
    fun aMatchIsActiveFromTheGamesStartUntilItsGameOver() {
        val callbacks = launch().callbacks()
        // Before playStarted no match is active; each later change is checked only after the main
        // looper is idled.
        assertEquals(false, viewModel.isMatchActive())
        callbacks.playStarted()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.isMatchActive())
        callbacks.gameOver(120L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.isMatchActive())
    }

    @Test
    fun aGameEventCarriesTheDevicesMemoryAsItsRam() {
        // DeviceInfo is initialised with the test context before its memory info is read and
        // overridden.
        DeviceInfo.init(context)
        val total = DeviceInfo.memoryInfo.totalMem
        // a phone of 6 GB
        DeviceInfo.memoryInfo.totalMem = 6L shl 30
        try {
            // 6L shl 30 is 6 × 1,073,741,824 = 6,442,450,944 bytes, and the event's ram parameter
            // is expected to be 6, so ram is counted in whole units of 2^30 bytes.
            launch().analytics().logEvent("memory_check", null)
            // and a learning module's game, which its own host serves
            GameHostLMSViewModel(SavedStateHandle()).createServices("game.zip", null, context.resources, emptyArray(), null, null, null)
                .analytics().logEvent("memory_check", null)
            // Events from the table host carry a "G_" prefix and events from the learning module's
            // host carry "G_LMS_"; last picks the newest match in case earlier tests sent the same
            // event.
            val sent = sentEvents()
            assertEquals(6, sent.last { it.event == "G_memory_check" }.params.getInt("ram"))
            assertEquals(6, sent.last { it.event == "G_LMS_memory_check" }.params.getInt("ram"))
        } finally {
            // Puts back the real total so later readers of DeviceInfo see the device value.
            DeviceInfo.memoryInfo.totalMem = total
        }
    }
}

/** The analytics events that the app has sent in this test run, oldest first (AnalyticsTracker's replay). */
@Suppress("UNCHECKED_CAST")
internal fun sentEvents(): List<EventDispatcher.EventPayload> =
    (AnalyticsTracker::class.java.getDeclaredField("eventFlow").apply { isAccessible = true }
        .get(AnalyticsTracker) as MutableSharedFlow<EventDispatcher.EventPayload>).replayCache
