/*
 * Registers the rummy game's shared services in a DiContainer and exposes them as extension
 * properties that resolve by class through ServiceDelegate. registerServices supplies the
 * instances that the properties for its own types return; HudController, GameManager and
 * GameAssets resolve types that this function does not register. Each service receives the same
 * container. GameDependencies forwards to the same registration and properties under the names its
 * callers use.
 */
package app.assets

import audio.AudioManager
import app.autoreject.AutoRejectTimer
import app.gamelayout.LayerHost
import app.scene.support.gameContainer
import app.cards4.CardViewCache
import app.di.DiContainer
import app.events2.EventDispatcher
import app.hud.HudVisibility
import app.perf.FreezeReporter
import app.perf.PerfBenchController
import app.timeout.PerfTimeoutChecker
import app.round.RoundResetter
import app.timers.TaskScheduler
import com.pribenia.games.support.MegaServices

/**
 * Each read resolves again from the container rather than caching, because
 * ServiceDelegate.getValue calls resolve on every access.
 */
val DiContainer.EventManager: EventDispatcher by ServiceDelegate(EventDispatcher::class.java)
val DiContainer.CardMaster: CardViewCache by ServiceDelegate(CardViewCache::class.java)

fun registerServices(di: DiContainer, services: MegaServices) {

    /* ---------- Core infrastructure ---------- */

    // The table's views and tips find its layers through the container's LayerHost.
    di.register(LayerHost::class.java, di.gameContainer)


    // The scheduler and the event dispatcher are registered before the card, state and perf
    // services, and all of them receive this same container.
    di.register(TaskScheduler::class.java, TaskScheduler(di))

    di.register(EventDispatcher::class.java, EventDispatcher(di))

    /* ---------- Card & cache layer ---------- */
    di.register(CardViewCache::class.java, CardViewCache(di))

    /* ---------- Game state & orchestration ---------- */
    di.register(RummyGameState::class.java, RummyGameState(di))

    /* ---------- Performance & safety ---------- */
    di.register(PerfBenchController::class.java, PerfBenchController(di))

    di.register(FreezeReporter::class.java, FreezeReporter(di))

    di.register(AutoRejectTimer::class.java, AutoRejectTimer(di))

    di.register(PerfTimeoutChecker::class.java, PerfTimeoutChecker(di))

    di.register(RoundResetter::class.java, RoundResetter(di))

    /* ---------- Systems / managers ---------- */
    di.register(AudioManager::class.java, AudioManager(di))

    // GameTipsManager is the only service here built with services as well as di.
    di.register(GameTipsManager::class.java, GameTipsManager(di, services))
}
val DiContainer.GameState: RummyGameState by ServiceDelegate(RummyGameState::class.java)
val DiContainer.HudController: HudVisibility by ServiceDelegate(HudVisibility::class.java)
val DiContainer.AudioManager: AudioManager by ServiceDelegate(AudioManager::class.java)
val DiContainer.TipsManager: GameTipsManager by ServiceDelegate(GameTipsManager::class.java)
val DiContainer.GameManager: TableScreen by ServiceDelegate(TableScreen::class.java)
val DiContainer.GameAssets: GameAssets by ServiceDelegate(GameAssets::class.java)
val DiContainer.Scheduler: TaskScheduler by ServiceDelegate(TaskScheduler::class.java)

/** The callers' name for the rummy accessors and registration above. */
object GameDependencies {
    // The call is fully qualified so it reaches the top-level function instead of recursing into
    // this member of the same name.
    fun registerServices(di: DiContainer, services: MegaServices) = app.assets.registerServices(di, services)
    // The numbered variants read the same properties as their plain counterparts. For example,
    // getGameState and getGameState3 return the same resolved RummyGameState, and getGameAssets3
    // and getGameResources both resolve GameAssets.
    fun getGameState(di: DiContainer) = di.GameState
    fun getGameState3(di: DiContainer) = di.GameState
    fun getEventManager(di: DiContainer) = di.EventManager
    fun getEventManager2(di: DiContainer) = di.EventManager
    fun getGameManager(di: DiContainer) = di.GameManager
    fun getGameManager3(di: DiContainer) = di.GameManager
    fun getGameAssets3(di: DiContainer) = di.GameAssets
    fun getGameResources(di: DiContainer) = di.GameAssets
    fun getAudioManager2(di: DiContainer) = di.AudioManager
    fun getScheduler3(di: DiContainer) = di.Scheduler
}
