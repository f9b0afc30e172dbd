/*
 * Hides a HUD actor while any non-blocking banner is active and shows it once none are. Banner
 * callbacks adjust a counter: an ACTIVE state increments it, and any other state decrements it.
 * setShown drives the same counter from outside. Visibility is recomputed only when the count
 * moves between 0 and 1, and again whenever isActive turns true.
 */
package app.welravan

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.BannerType
import app.config2.GameConfig
import app.flags.FlagStore
import app.logging.engineLogger
import banner2.BannerListener
import banner2.BannerManager
import kotlin.properties.Delegates
import app.flags.devEnv

/**
 * A class that observes banner changed and hides itself when non blocking banner is active
 */
class WelraVan(igc: BannerManager) {

    internal var isActive: Boolean by Delegates.observable(false) { _, old, new ->
        if (old != new && new) {
            updateVisibility()
        }
    }

    //  initially, HUD should be shown
    private var activeCount = 0

    private fun hideHud() {
        activeCount++
        System.err.println("WelraVan hide " + activeCount)
        // With two banners active the count goes 1 then 2, and only the first hides the HUD. On
        // release it goes 1 then 0, and only the last shows it.
        if (activeCount == 1) {
            updateVisibility()
            engineLogger.infoLogger.writeUntagged(javaClass.toString() + " Hide hud")
        }
    }

    private fun updateVisibility() {
        when {
            activeCount == 0 -> hudActor.isVisible = true
            activeCount > 0 -> hudActor.isVisible = false
        }
    }

    private fun showHud() {
        activeCount--
        if (activeCount < 0) {
            activeCount = 0
        }
        System.err.println("WelraVan show " + activeCount)
        if (activeCount == 0) {
            updateVisibility()
            engineLogger.infoLogger.writeUntagged(javaClass.toString() + " Show hud")
        }
    }

    fun setShown(show: Boolean) {
         if (show) {
             showHud()
         } else {
             hideHud()
         }
    }

    @Suppress("SpellCheckingInspection")
    val hudActor: Actor = object : Actor() {
        override fun setVisible(visible: Boolean) {
            engineLogger.debugLogger.writeUntagged("WelraVan value changed to $visible")
            super.setVisible(visible)
        }
    }.apply {
        setSize(100f, 100f)
        setPosition(GameConfig.screenWidth / 2f, GameConfig.screenHeight - 10f, Align.top)
        debug = FlagStore.devEnv
        touchable = Touchable.disabled
    }

    init {
        // Property initialisers and init blocks run in file order. This runs after hudActor is
        // initialised, so the actor exists before any callback can reach updateVisibility.
        igc.register(BannerListener(::onBannerChanged))
    }

    private fun onBannerChanged(bannerType: BannerType, bannerState: BannerState) {
        // Handle show/hide hud
        println("Mock Hud $bannerType $bannerState")
        if (bannerType == BannerType.NON_BLOCKING) {
            if (bannerState == BannerState.ACTIVE) hideHud() else showHud()
        }
    }
}
