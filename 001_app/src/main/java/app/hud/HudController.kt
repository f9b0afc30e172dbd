/*
 * Fronts the table HUD for the rest of the game, branching on two flags read once at construction:
 * the game-HUD flag and the point-rate flag. With the HUD flag on, it builds a HudOverlay lazily
 * and forwards calls to its TableHud, and the timer calls also need the point-rate flag. With the
 * HUD flag off, it fills a HUDTheme with the layout margin and background colour, hands it to the
 * services callbacks, and routes show/hide through those callbacks. Most public methods return
 * early when the HUD flag is off, so they never touch the overlay.
 */
package app.hud

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Group
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState
import com.pribenia.games.engine.hud.helpMenu.GameTutorialState
import com.pribenia.games.support.MegaServices
import com.pribenia.games.support.multiplay.cf.HUDTheme
import app.config2.GameConfig
import app.flags.FlagStore
import app.images.ImageCache
import app.multiplay.GameTableSession
import benchmark.BenchIdListener
import remoteconfig.RemoteConfigParser
import features.gameHud
import features.isNewIASupported

class HudController(
    private val services: MegaServices,
    private val networkHandler: GameTableSession,
    private val remoteConfig: RemoteConfigParser,
    private val imageFetcher: ImageCache,
    hudPanelStyle: HudOverlay.OverlayStyleHolder,
    gameCallbacks: HelpCallbacks,
    private val usePortraitHelpMenu: Boolean,
    private val hudPanelLayout: HudOverlay.OverlayLayout = HudOverlay.OverlayLayout(0f),
    matchId: String? = null
) {
    private val hudEnabled: Boolean = FlagStore.gameHud
    private val pointRateEnabled: Boolean = FlagStore.isNewIASupported
    private val theme: HUDTheme = HUDTheme()

    /**
     * Built on first access rather than in the constructor, with the lambda capturing the
     * constructor arguments; reading it while the HUD flag is off throws, which is why callers
     * check hudEnabled first.
     */
    val hudPanel: HudOverlay by lazy {
        if (!hudEnabled) {
            throw IllegalStateException("Trying to access hud panel on an unsupported app version")
        } else {
            HudOverlay(
                style = hudPanelStyle,
                services = services,
                remoteConfig = remoteConfig,
                imageFetcher = imageFetcher,
                networkHandler = networkHandler,
                matchId,
                layout = hudPanelLayout,
                gameCallbacks = gameCallbacks,
                usePortraitHelpMenu = usePortraitHelpMenu
            )
        }
    }

    /**
     * applyTournamentConfig runs first, and with the HUD flag on it reads hudPanel, so the overlay
     * gets created during construction.
     */
    init {
        applyTournamentConfig()
        if (!hudEnabled) {
            applyLayoutMargin(hudPanelLayout)
            applyThemeColor()
            services.callbacks().setHudTheme(theme)
        } else {
            services.callbacks().hideHud()
        }
    }

    /**
     * Sets hudRightMarginRatio only when the layout has a cached margin; a null cache leaves the
     * theme untouched.
     */
    private fun applyLayoutMargin(layout: HudOverlay.OverlayLayout): Float? =
        layout.cached?.also { margin ->
            theme.setLayoutParams("hudRightMarginRatio", margin.toDouble())
        }

    /**
     * Passing (a, r, g, b) into libGDX's (r, g, b, a) constructor makes Color.toString, which
     * prints eight hex digits in constructor order, yield ARGB: opaque red (r=1, a=1) becomes
     * "#ffff0000".
     */
    private fun applyThemeColor() {
        val color = GameConfig.theme.getAction().getBgVerified()
        theme.setColor("Bg", "#" + Color(color.a, color.r, color.g, color.b))
    }

    fun updateHudData(hudData: TimeDetailsHolder) {
        if (!hudEnabled) return
        hudPanel.hud.setTimeDetails(hudData.timeDetails)
    }

    fun attachTo(group: Group) {
        if (!hudEnabled) return
        group.addActor(hudPanel)
    }

    fun resetHud() {
        if (!hudEnabled) return
        hudPanel.hud.prepareFooter()
    }

    /**
     * Returns 0 whenever either flag is off, so callers get no progress instead of the exception
     * hudPanel would throw.
     */
    fun getTimerProgress(): Float {
        if (!hudEnabled || !pointRateEnabled) return 0f
        return hudPanel.hud.getTimerProgress()
    }

    fun hideHud2() {
        if (hudEnabled) {
            hudPanel.setHudAlpha(false)
        } else {
            services.callbacks().hideHud()
        }
    }

    fun hidePing() {
        if (!hudEnabled) return
        hudPanel.hud.hidePingButton()
    }

    fun startTimer() {
        if (!hudEnabled || !pointRateEnabled) return
        hudPanel.hud.startTimer()
    }

    fun stopTimer() {
        if (!hudEnabled || !pointRateEnabled) return
        hudPanel.hud.stopTimer()
    }

    /**
     * The layout object is the same instance given to HudOverlay, so storing the size there and
     * invalidating makes the overlay use it on its next layout; with no flag check, this throws
     * when the HUD flag is off.
     */
    fun resize(hudSz: Vector2) {
        hudPanelLayout.size = hudSz
        hudPanel.invalidate()
    }

    /**
     * A missing pointRate tournament value leaves the timer bar's rate unchanged.
     */
    fun applyTournamentConfig() {
        if (!hudEnabled) return
        services.getTournamentConfigValue("pointRate")?.let { value ->
            hudPanel.hud.getTimerBar().setPointRate(value.toDouble())
        }
    }

    fun showHud2() {
        if (hudEnabled) {
            hudPanel.setHudAlpha(true)
        } else {
            services.callbacks().showHud()
        }
    }

    fun resetTimer() {
        if (!hudEnabled || !pointRateEnabled) return
        hudPanel.hud.restartTimer()
    }

    /**
     * Has no flag check, so it needs the HUD flag on or hudPanel throws.
     */
    fun getBuyInPosition(): Vector2 = hudPanel.hud.getBuyInScreenPosition()

    fun setAppTutorial(state: AppTutorialState) {
        if (!hudEnabled) return
        hudPanel.hud.setAppTutorial(state)
    }

    fun setGameTutorial(state: GameTutorialState) {
        if (!hudEnabled) return
        hudPanel.hud.setGameTutorial(state)
    }

    fun setEventListener(eventableListener: BenchIdListener) {
        hudPanel.hud.setEventListener(eventableListener)
    }

    fun setHelpCallbacks(gameCallbacks: HelpCallbacks) {
        hudPanel.hud.setHelpCallbacks(gameCallbacks)
    }
}
