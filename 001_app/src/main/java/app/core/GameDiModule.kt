/*
 * Wires game services into dependency containers and exposes typed accessors for them. Each
 * DiContainer extension property resolves a service keyed by the class passed to ServiceDelegate,
 * so a property's name and its returned type need not match. bindGlobal registers shared asset and
 * audio services, while bindLocal and bindBenchConfig register helpers on a per-game container.
 * Some registrations read back services bound earlier, so the bind calls have an order.
 * GameDiModule forwards to these accessors and functions under object-qualified names.
 */
package app.core

import app.asset.AssetRepository
import app.di.DiContainer
import app.flags.FlagStore
import app.hud.HudVisibility
import app.hud2.FpsOverlay
import app.images.ImageCache
import app.layout.LayoutMetrics
import app.logging.GameLogger
import app.logging.writeUntagged
import app.welravan.WelraVan
import app.net.DataSender
import app.net.GameStateReceiver
import app.perf2.PauseGate
import app.scene.support.ScreenClearer
import app.scene.support.fromRgb888
import app.scene.support.getSize
import app.scene.support.config
import app.scene.support.eventHandler
import app.scene.support.gameContainer
import app.scene.support.igcM
import app.scene.support.log
import app.scene.support.renderManager
import app.scene.support.typeData
import app.screen.GameScreen
import analytics.AnalyticsTracker
import banner2.BannerManager
import bench.session.BenchController
import bench.session.FreezeDetector
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.support.MegaServices
import game.config.RoomConfigLoader
import game.state.GameStateProcessor
import game.state.TableScreen
import ping.monitor.PingMonitor
import tasks2.TaskScheduler
import tips.TipAssets
import app.flags.devEnv

/** Shared assets for the “global” container.  */
val DiContainer.EngineAssetManager: AssetRepository by ServiceDelegate(AssetRepository::class.java)

/**
 * Resolves the TableAssets instance that bindGlobal registers; getGameAssets and getTableAssets
 * both return it.
 */
val DiContainer.GameAssets: TableAssets by ServiceDelegate(TableAssets::class.java)

/**
 * Resolves the SoundPlayer that bindLocal builds from the shared SoundBank and the container's
 * event handler.
 */
val DiContainer.SoundManager: SoundPlayer by ServiceDelegate(SoundPlayer::class.java)

/** Image-fetch helper.  */
val DiContainer.ImageFetcher: ImageCache by ServiceDelegate(ImageCache::class.java)

/**
 * Yields the AnalyticsTracker that bindLocal builds from the MegaServices instance alone.
 */
val DiContainer.Analytics: AnalyticsTracker by ServiceDelegate(AnalyticsTracker::class.java)

val DiContainer.IgcManager: BannerManager by ServiceDelegate(BannerManager::class.java)

val DiContainer.Logger: GameLogger by ServiceDelegate(GameLogger::class.java)

/**
 * Typed as GameScreen; bindGlobal passes it into TableAssets, so it has to resolve from the global
 * container before bindGlobal runs.
 */
val DiContainer.RenderManager: GameScreen by ServiceDelegate(GameScreen::class.java)

/**
 * bindBenchConfig registers a default-constructed GameData under this key.
 */
val DiContainer.GameData: GameData by ServiceDelegate(GameData::class.java)

/** Local-only helpers  */
val DiContainer.GameDataController: PokerHud by ServiceDelegate(PokerHud::class.java)

/**
 * Resolves PokerHud, which bindLocal constructs with the local container and services.
 */
val DiContainer.HudController: HudVisibility by ServiceDelegate(HudVisibility::class.java)

/**
 * Resolves the LayoutMetrics that bindLocal builds with the local container.
 */
val DiContainer.LayoutManager: LayoutMetrics by ServiceDelegate(LayoutMetrics::class.java)

val DiContainer.Scheduler: TaskScheduler by ServiceDelegate(TaskScheduler::class.java)

val DiContainer.Debugger: FpsOverlay by ServiceDelegate(FpsOverlay::class.java)

/** Outbound dispatch  */
val DiContainer.Dispatcher: DataSender by ServiceDelegate(DataSender::class.java)

/** Inbound packet route  */
val DiContainer.DataReceiver: GameStateReceiver by ServiceDelegate(GameStateReceiver::class.java)

val DiContainer.GameManager: TableScreen by ServiceDelegate(TableScreen::class.java)

val DiContainer.GameState: GameStateProcessor by ServiceDelegate(GameStateProcessor::class.java)

/** Automated-bench wrapper (only in local container)  */
val DiContainer.BenchWrapper: BenchController by ServiceDelegate(BenchController::class.java)

/**
 * Resolves FreezeDetector, while FreezeReporter below resolves PingMonitor; bindLocal constructs
 * both with the local container.
 */
val DiContainer.Reporter: FreezeDetector by ServiceDelegate(FreezeDetector::class.java)

val DiContainer.FreezeReporter: PingMonitor by ServiceDelegate(PingMonitor::class.java)

val DiContainer.PerfTimeoutManager: PauseGate by ServiceDelegate(PauseGate::class.java)


/**
 * Helper functions to simplify the logging of an actor.
 *
 *
 *
 * Should an actor be null then it should be logged as a null actor instance in the log
 *
 *
 * @param actor stage actor
 * @param tag a fancy title to help identify things in the log
 */
fun GameLogger.logActor(
    actor: Actor?,
    tag: String
) {
    // Each entry sits between two identical separator lines so it stands apart from other untagged
    // output.
    infoLogger
        .writeUntagged(
            "========================================"
        )
    // Example: an actor at x 10, y 20 with tag "Deck" logs "Deck :: Pos [ 10.0, 20.0 ] :: Size [
    // ...]", and the size text comes from getSize.
    if (actor != null) {
        infoLogger.writeUntagged(
            "$tag :: Pos [ ${actor.getX()}, ${actor.getY()} ] :: Size [ ${
                actor.getSize()
            }]"
        )
    } else {
        // A null actor still produces a three-line entry, with this message in place of position
        // and size.
        infoLogger.writeUntagged("$tag :: Actor is null")
    }
    infoLogger.writeUntagged(
        "========================================"
    )
}


/**
 * Installs a RoomConfigLoader bound to this local container as the game config and then reads it.
 * The assignment comes first so that readConfig runs with this loader in place.
 */
fun initLocal(
    localDI: DiContainer,
) {
    localDI.config.gameConfig = RoomConfigLoader(localDI)
    localDI.config.readConfig()
}


/**
 * Registers table assets, the sound bank and tip assets in the global container.
 * EngineAssetManager and RenderManager must already resolve there, because TableAssets is built
 * from them.
 */
fun bindGlobal(
    globalDI: DiContainer,
    services: MegaServices,
) {
    // Shared assets / audio
    globalDI.addService(
        TableAssets::class.java,
        TableAssets(globalDI.EngineAssetManager, globalDI.RenderManager, services)
    )
    // SoundBank queues its audio as soon as it is constructed, so registering it here starts those
    // loads during global binding.
    globalDI.addService(SoundBank::class.java, SoundBank(globalDI.EngineAssetManager))
    // TipAssets reads TableAssets back from the container, so this registration has to follow the
    // TableAssets one above.
    globalDI.addService(
        TipAssets::class.java,
        TipAssets(globalDI.EngineAssetManager, globalDI.getService(TableAssets::class.java))
    )
}


/**
 * Registers the per-container helpers after setting two rendering values that are shared beyond
 * this container.
 */
fun bindLocal(
    localDI: DiContainer,
    services: MegaServices,
) {

    // This is a static setting on FreeTypeFontGenerator, so it covers font generation from this
    // point on, not only this container's.
    FreeTypeFontGenerator.setMaxTextureSize(2048)
    // Mutates the shared ScreenClearer colour, so any screen cleared through it uses this colour
    // once bindLocal has run.
    ScreenClearer.clearColor.set(0x171b2e.fromRgb888())

    localDI.addService(TaskScheduler::class.java, TaskScheduler(localDI))

    localDI.addService(GameLogger::class.java, localDI.getService(GameLogger::class.java))

    // Needs the SoundBank that bindGlobal registers, so bindGlobal has to run before this and
    // localDI.getService must be able to return it.
    localDI.addService(
        SoundPlayer::class.java,
        SoundPlayer(
            localDI.getService(SoundBank::class.java),
            localDI.eventHandler
        )
    )

    localDI.addService(FpsOverlay::class.java, FpsOverlay(localDI))

    // WelraVan is registered here because the dev check below reads it back from the container.
    localDI.addService(WelraVan::class.java, WelraVan(localDI.igcM))
    localDI.addService(
        PokerHud::class.java,
        PokerHud(localDI, services)
    )

    // Local layout-metrics helper
    localDI.addService(LayoutMetrics::class.java, LayoutMetrics(localDI))

    localDI.addService(AnalyticsTracker::class.java, AnalyticsTracker(services))

    localDI.addService(BenchController::class.java, BenchController(localDI))

    localDI.addService(FreezeDetector::class.java, FreezeDetector(localDI))
    localDI.addService(PingMonitor::class.java, PingMonitor(localDI))
    localDI.addService(PauseGate::class.java, PauseGate(localDI))
    // Outgoing packet dispatcher
    localDI.addService(DataSender::class.java, DataSender(localDI))

    // Dev builds show the mock HUD on the "app" layer
    if (FlagStore.devEnv) {
        localDI.gameContainer.getLayer("app")
            .addActor(localDI.getService(WelraVan::class.java).hudActor)
    }

}

/**
 * Registers a GameData holding its constructor defaults, so the GameData accessor on this
 * container returns this fresh instance.
 */
fun bindBenchConfig(
    localDI: DiContainer,
    services: MegaServices
) {
    // ---------- Game data with default values ----------
    val gameData = GameData()
    localDI.addService(GameData::class.java, gameData)
}

/** The callers' name for the accessors and bindings above; the "2" forms read the same container. */
object GameDiModule {
    fun getGameAssets(di: DiContainer) = di.GameAssets
    fun getGameAssets2(di: DiContainer) = di.GameAssets
    fun getGameData(di: DiContainer) = di.GameData
    fun getGameData2(di: DiContainer) = di.GameData
    fun getLayoutManager(di: DiContainer) = di.LayoutManager
    fun getLayoutManager2(di: DiContainer) = di.LayoutManager
    fun getDispatcher(di: DiContainer) = di.Dispatcher
    fun getDispatcher2(di: DiContainer) = di.Dispatcher
    fun getSoundManager(di: DiContainer) = di.SoundManager
    fun getSoundManager2(di: DiContainer) = di.SoundManager
    fun getPerfTimeoutManager(di: DiContainer) = di.PerfTimeoutManager
    fun getPerfTimeoutManager2(di: DiContainer) = di.PerfTimeoutManager
    fun getGameState(di: DiContainer) = di.GameState
    fun getGameState2(di: DiContainer) = di.GameState
    fun getScheduler(di: DiContainer) = di.Scheduler
    fun getScheduler2(di: DiContainer) = di.Scheduler
    /**
     * Same lookup as getScheduler and getScheduler2, under the TaskScheduler name.
     */
    fun getTaskScheduler2(di: DiContainer) = di.Scheduler
    fun getGameDataController(di: DiContainer) = di.GameDataController
    fun getGameDataController2(di: DiContainer) = di.GameDataController
    fun getReporter2(di: DiContainer) = di.Reporter
    fun getGameManager2(di: DiContainer) = di.GameManager
    fun getFreezeReporter2(di: DiContainer) = di.FreezeReporter
    fun getDebugger2(di: DiContainer) = di.Debugger
    fun getDataReceiver2(di: DiContainer) = di.DataReceiver
    fun getBenchWrapper2(di: DiContainer) = di.BenchWrapper
    fun getBenchWrapper(di: DiContainer) = di.BenchWrapper
    /**
     * Returns the same TableAssets as getGameAssets.
     */
    fun getTableAssets(di: DiContainer) = di.GameAssets
    fun getDebugger(di: DiContainer) = di.Debugger
    fun getReporter(di: DiContainer) = di.Reporter
    fun getImageFetcher(di: DiContainer) = di.ImageFetcher
    fun getIgcManager2(di: DiContainer) = di.IgcManager
    /**
     * Returns the same DataSender as getDispatcher.
     */
    fun getDataSender(di: DiContainer) = di.Dispatcher
    fun logActor(logger: GameLogger, actor: Actor?, tag: String) = logger.logActor(actor, tag)
    /**
     * The package-qualified name is needed here. An unqualified initLocal inside this object would
     * resolve to this member and call itself without end.
     */
    fun initLocal(localDI: DiContainer) = app.core.initLocal(localDI)
    /**
     * The same qualification keeps each of the three bind forwards from calling itself.
     */
    fun bindGlobal(globalDI: DiContainer, services: MegaServices) = app.core.bindGlobal(globalDI, services)
    fun bindLocal(localDI: DiContainer, services: MegaServices) = app.core.bindLocal(localDI, services)
    fun bindBenchConfig(localDI: DiContainer, services: MegaServices) = app.core.bindBenchConfig(localDI, services)
}
