/*
 * Wires the poker HUD when constructed. It adds a default feature flag to the shared GameData,
 * then registers four help callbacks with the backward-compatibility handler, which route to
 * TipsControl. It then resets that handler, keeps the container's HudVisibility for showHud and
 * hideHud, and sends a translucent colour theme to the platform callbacks. Afterwards it offers
 * timer updates on the shared GameData, a one-time death handler, and a way to leave a multiplayer
 * match.
 */
package app.core

import app.di.DiContainer
import app.flags.FlagStore
import app.hud.HelpCallbacks
import app.hud.HudController
import app.hud.HudVisibility
import app.logging.GameLogger
import app.welravan.WelraVan
import app.scene.support.hudBackwardCompatibilityHandler
import app.scene.support.hudController
import app.scene.support.log
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.MultiPlayClientImpl
import com.pribenia.games.support.multiplay.cf.HUDTheme
import com.pribenia.games.support.multiplay.cf.NetworkModel
import game.state.TipsControl
import app.flags.devEnv

class PokerHud(di: DiContainer, val megaServices: MegaServices) {
    private val container: DiContainer = di
    private val gameData: GameData = GameDiModule.getGameData2(di)

    // Mock HUD, only present in the dev environment
    private val hudOverlay: WelraVan? =
        if (FlagStore.devEnv) di.get(WelraVan::class.java) else null

    /**
     * Resolved once from the container and used for all info and error output below.
     */
    private val logger: GameLogger = container.log

    // HUD controller that receives the help/tips callbacks
    val tipsHandler: HudController = container.hudBackwardCompatibilityHandler

    private val bannerWidget: HudVisibility

    /**
     * ensureDefaultConfig runs before anything else, so the final Config log line already includes
     * featureDynamicSheet.
     */
    init {
        // Setting game config to defaults
        ensureDefaultConfig()

        if (!isConfigValid(megaServices.config())) {
            val defaults = HashMap<String, Any>()
            logger.errorLogger.writeUntagged("Invalid config found, setting default config")
        }

        // Setting tips callbacks
        val helpCallbacks =
            HelpCallbacks(
                // showAppHelp
                {
                    print("game infra: showAppHelp")
                    openAppHelp()
                },
                // showGameTips
                {
                    // Both showAppHelp and showGameTips end in the same TipsControl.showTips call.
                    print("game infra: showGameTips")
                    openGameTips()
                },
                // hideAppHelp/onHideHelp
                {
                    print("game infra: hideAppHelp")
                    hideTipsOverlay()
                },
                // hideGameHelp/onHideTips
                {
                    // Despite its name, showTipsOverlay only calls clearShown on the tip manager
                    // and displays nothing itself.
                    print("game infra: hideGameHelp")
                    showTipsOverlay()
                },
            )

        // Hand the help callbacks to the HUD controller
        container.hudBackwardCompatibilityHandler.setHelpCallbacks(helpCallbacks)

        // The table's HUD visibility, which the table manager makes active while its table is shown
        val hudControl = container.hudController

        // Reset the HUD controller state
        container.hudBackwardCompatibilityHandler.resetHud()
        // This is the visibility that showHud and hideHud toggle, together with the dev-only
        // overlay.
        bannerWidget = hudControl

        // White at alpha 0.1, so the HUD background and menu tint are nearly transparent.
        applyHudTheme(Color(1f, 1f, 1f, 0.1f))
        logger.infoLogger.writeUntagged("Config=" + gameData.features.toString())
    }

    /**
     * Returns whatever network model MegaServices currently holds, which may be null.
     */
    fun getNetworkModel(): NetworkModel? = megaServices.networkModel

    private fun isConfigValid(config: Map<String, Any?>): Boolean {
        return true
    }

    private fun ensureDefaultConfig() {
        logger.infoLogger.writeUntagged(
                "Setting default config as megaServices.config() is invalid")
        gameData.features["featureDynamicSheet"] = true
    }

    private fun applyHudTheme(color: Color) {
        val theme = HUDTheme()
        // Color's constructor takes r, g, b, a, so passing alpha first shifts the channels. The
        // hex string from Color.toString then starts with the original alpha: white at 0.1 becomes
        // #19ffffff.
        theme.setColor("Bg", "#${Color(color.a, color.r, color.g, color.b)}")
        theme.setColor("MenuBgTint", "#${Color(color.a, color.r, color.g, color.b)}")
        theme.setColor("MenuIconTint", "#${Color.WHITE}")
        megaServices.callbacks().setHudTheme(theme)
    }

    fun hideHud() {
        logger.infoLogger.write("PokerHUD", "HUD is hidden")
        hudOverlay?.setShown(false)
        bannerWidget.setVisible(false)
    }

    fun onDeath() {
        // The isGameEnded guard makes repeat calls do nothing, so the Death event is logged and
        // input is detached only once.
        if (!gameData.isGameEnded) {

            gameData.isGameEnded = true
            // With no input processor, libGDX delivers no further touch or key events.
            Gdx.input.inputProcessor = null
            megaServices.analytics().logEvent("Death", HashMap<String, Any>())
        }
    }

    fun showHud() {
        logger.infoLogger.write("PokerHUD", "HUD is visible")
        hudOverlay?.setShown(true)
        bannerWidget.setVisible(true)
    }

    /**
     * elapsed always grows, but timeLeft falls only while the clock runs and stops at zero; 0.3
     * left with dt 0.5 gives 0.
     */
    fun updateGameTimer(dt: Float) {
        gameData.elapsed += dt
        if (!gameData.timeStopped) {
            gameData.timeLeft -= dt
            if (gameData.timeLeft < 0f) gameData.timeLeft = 0f
        }
    }

    /**
     * Restarts the countdown from timePerMove, 20 seconds unless setTimePerMove changed it.
     */
    fun resetTimeLeft() {
        gameData.timeLeft = gameData.timePerMove
    }

    fun setTimePerMove(t: Float) {
        gameData.timePerMove = t
    }

    /**
     * Does nothing when no client is returned; otherwise the client must be a MultiPlayClientImpl,
     * or the cast throws.
     */
    fun leaveMultiplayerMatch() {
        megaServices.getMultiPlayClient()?.let {
            (it as MultiPlayClientImpl).leaveMatch(true)
        }
    }

    /**
     * Stops tips only when TipsControl currently has a tip manager.
     */
    private fun hideTipsOverlay() {
        // the tip manager may be absent
        val manager = container.get(TipsControl::class.java).getTipManager()
        manager?.stopTips()
    }

    private fun showTipsOverlay() {
        val manager = container.get(TipsControl::class.java).getTipManager()
        manager?.clearShown()
    }

    private fun openAppHelp() {
        container.get(TipsControl::class.java).showTips()
    }

    private fun openGameTips() {
        container.get(TipsControl::class.java).showTips()
    }
}
