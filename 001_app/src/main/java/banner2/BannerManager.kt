/*
 * Routes banner requests to a blocking view and a non-blocking view, both placed in one scene2d
 * group, and passes their state changes on to its own listeners. Each view keeps its own queue, so
 * this class only forwards configs. That includes non-blocking configs stored earlier under a
 * string key. The non-blocking view's state also controls the HUD, which is hidden while that
 * banner is ACTIVE and shown on any other state.
 */
package banner2

import banner.BannerConfig
import app.hud.HudVisibility
import app.logging.GameLogger
import app.observe.ObserverList
import app.observe.ObserverRegistry
import blocker.BlockerConfig
import com.badlogic.gdx.scenes.scene2d.Group
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.BannerType

class BannerManager(style: BannerStyle,
                    hudController: HudVisibility,
                    private val log: GameLogger
): ObserverRegistry<BannerListener> {
    private val observers: ObserverList<BannerListener> = ObserverList()
    private val blockingView = BlockingBannerView(style.getBlockingStyle())
    private val nonBlockingView = NonBlockingBannerView(style.getNonBlockingStyle())
    private val blockingDataByKey: MutableMap<String, BlockerConfig> = mutableMapOf()
    private val nonBlockingDataByKey: MutableMap<String, BannerConfig> = mutableMapOf()

    /**
     * Both views report to this manager, which passes each event to its own observers, so a
     * listener registered here sees events from either view, tagged by BannerType.
     */
    init {
        blockingView.addObserver { type, state ->
            getObservers().forEach { it.onBannerStateChanged(type, state) } }

        nonBlockingView.addObserver { type, state ->
            getObservers().forEach { it.onBannerStateChanged(type, state) }

            // Only the non-blocking banner changes HUD visibility; blocking banner events leave
            // the HUD as it is.
            when (state) {
                BannerState.ACTIVE -> hudController.hide()
                else -> hudController.show()
            }
        }
    }

    /**
     * Can be called again to move the views to another group: each view is removed from its
     * current parent, sized to the group and re-added. The blocking view is added first, so the
     * non-blocking view is drawn above it.
     */
    fun attachTo(group: Group) {
        log.infoLogger.write(BannerManager::class.java.toString(), "add to group called")
        blockingView.remove()
        nonBlockingView.remove()

        blockingView.setSize(group.width, group.height)
        group.addActor(blockingView)

        nonBlockingView.setSize(group.width, group.height)
        group.addActor(nonBlockingView)
    }

    override fun register(observer: BannerListener): Boolean = observers.register(observer)

    override fun getObservers(): List<BannerListener> = observers.observers

    fun registerData(key: String, data: BannerConfig) {
        nonBlockingDataByKey[key] = data
    }

    fun showBlocking(data: BlockerConfig) {
        blockingView.enqueue(data)
    }

    fun showNonBlocking(data: BannerConfig) {
        nonBlockingView.enqueue(data)
    }

    /**
     * Throws IllegalStateException if the key was never passed to registerData; calling
     * registerData again with the same key replaces the earlier config.
     */
    fun showRegistered(key: String) {
        val data = nonBlockingDataByKey[key] ?: throw IllegalStateException("unknown key $key")
        showNonBlocking(data)
    }
}
