/*
 * Drives an in-game tips tutorial: startTutorial puts a fresh TipManager layer on the root,
 * registers two banners and reads the room ticket count, then onTurnChanged decides once per
 * tutorial whether to start the tip pages, while showTips and hideTips toggle them and show a
 * banner. The tip pages are anchored to views from the ViewManager, which must be supplied through
 * setViewManager before any page is built or moved. Shared state across calls is tipManager (null
 * before startTutorial and after resetTips), tipsShouldShow, which gates showTips and hideTips,
 * and roomTickets, which decides whether tips start.
 */
package game.state

import app.core.GameDiModule
import app.banner.SingleLineBanner
import app.core.Dismissible
import app.core.GameData
import app.core.PokerHud
import app.core.TableAssets
import app.di.DiContainer
import app.flags.FlagStore
import app.overlay.PanelGroup
import app.perf2.PauseGate
import app.scene.support.gameContainer
import app.tips2.TipLimits
import banner2.BannerManager
import bench.session.BenchController
import bench.session.FreezeDetector
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState
import com.pribenia.games.poker.core.widgetsKt.tips.TipManager
import tip.TipConfig
import ui.pages.PageConfig
import app.flags.devEnv

class TipsPresenter(private val di: DiContainer) : TipsControl {

    /**
     * Must be set through setViewManager before showPlayerTips or updateTipPositions run; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewManager: ViewManager
    private var tipManager: TipManager? = null
    private var tipsShouldShow = false
    private var isPaused = false
    @get:JvmName("resolvedMatchSession")
    private val matchSession: Dismissible by lazy { di.resolve(Dismissible::class.java) }
    private val gameData: GameData = GameDiModule.getGameData2(di)
    private val assets: TableAssets = GameDiModule.getGameAssets2(di)
    private val hud: PokerHud = GameDiModule.getGameDataController2(di)
    private val root: WidgetGroup = di.gameContainer.getLayer()
    private val bannerManager: BannerManager = GameDiModule.getIgcManager2(di)
    private val perfWrapper: BenchController = GameDiModule.getBenchWrapper2(di)
    private val perfReporter: FreezeDetector = GameDiModule.getReporter2(di)
    private val autoTimeOutMgr: PauseGate = GameDiModule.getPerfTimeoutManager2(di)
    /**
     * -2 marks a count that was never read or failed to read; startTutorial stores the service
     * value here.
     */
    private var roomTickets: Int = -2

    /**
     * Registers banner data under the keys "formatTip" and "gameTip", which showTips and hideTips
     * later show by key.
     */
    private fun registerTips() {
        bannerManager.run {
            val formatTipData = SingleLineBanner.Data()
            formatTipData.icon = TextureRegionDrawable(assets.formatTipIcon)
            formatTipData.title = "You've activated Tips"
            formatTipData.subtitle = "You'll see helpful Tips as your turn ends"

            val gameTipData = SingleLineBanner.Data()
            gameTipData.icon = TextureRegionDrawable(assets.gameTipIcon)
            gameTipData.title = "See how to play the game"
            gameTipData.subtitle = "This is available only during your turn"

            registerData("formatTip", formatTipData)
            registerData("gameTip", gameTipData)
        }
    }

    /**
     * Builds seven pages whose list index matches the tipImages index; updateTipPositions relies
     * on page 1 following the controls anchor and page 6 the action anchor, so reordering the
     * pages breaks it. Ends by switching the HUD tutorial state to START.
     */
    private fun showPlayerTips() {
        if (tipManager == null) return
        val tips = ArrayList<PageConfig>()
        // Scales a 56-unit bar from a 360-wide design: on a 1080-pixel-wide screen the factor is
        // 1/3 and bvHeight is about 18.7.
        val adjustFactor = 360.0f / Gdx.graphics.width
        val bvHeight = 56 * adjustFactor

        // Sequence
        var tipConfig: PageConfig = PageConfig()
        // Vector2.add changes the returned vector in place and returns it; a null anchor leaves
        // imagePosition null.
        tipConfig.imagePosition = getPlayerAnchor()?.add(-5f, 8f)
        tipConfig.controlPosition = Vector2(4f, 205f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[0]
        tips.add(tipConfig)

        tipConfig = PageConfig()
        tipConfig.imagePosition = viewManager.controlsView().controlsAnchor()
        tipConfig.controlPosition = Vector2(16f, 200f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[1]
        tips.add(tipConfig)

        tipConfig = PageConfig()
        tipConfig.imagePosition = getOpponentAnchor()?.add(0f, 8f)
        tipConfig.controlPosition = Vector2(4f, 284f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[2]
        tips.add(tipConfig)

        tipConfig = PageConfig()
        // Fixed top placement: with bvHeight 18.7 the image sits at y = virtualHeight - 32.7.
        tipConfig.imagePosition = Vector2(80f, gameData.virtualHeight - bvHeight - 14)
        tipConfig.controlPosition = Vector2(4f, 284f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[3]
        tips.add(tipConfig)

        tipConfig = PageConfig()
        tipConfig.imagePosition = getBottomAnchor()?.add(-5f, 8f)
        tipConfig.controlPosition = Vector2(4f, 284f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[4]
        tips.add(tipConfig)

        tipConfig = PageConfig()
        tipConfig.imagePosition = viewManager.infoView().infoAnchor()
        tipConfig.controlPosition = Vector2(18f, 284f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[5]
        tips.add(tipConfig)

        tipConfig = PageConfig()
        tipConfig.imagePosition = viewManager.actionView().actionAnchor()
        // Reads the imagePosition assigned just above, so it must stay after that line.
        tipConfig.controlPosition = Vector2(10f, tipConfig.imagePosition.y + 30f)
        tipConfig.imageRegion = GameDiModule.getGameAssets2(di).tipImages[6]
        tips.add(tipConfig)

        tipManager!!.addTips(TipConfig(), tips)
        hud.tipsHandler.setAppTutorial(AppTutorialState.START)
    }

    /**
     * Re-anchors the two pages tied to views whose positions can change between calls.
     */
    private fun updateTipPositions() {
        this.tipManager!!.moveTip(1, viewManager.controlsView().controlsAnchor())
        this.tipManager!!.moveTip(6, viewManager.actionView().actionAnchor())
    }

    /**
     * this method is used to hide the tips panel.
     */
    override fun hideTips() {
        // Only acts once onTurnChanged has set tipsShouldShow and while a manager exists.
        if (!tipsShouldShow) return
        if (tipManager == null) return

        pauseTips(false)
        tipManager!!.markGroupShown()
        setTipsVisible(false)
        // The gameTip banner appears only while the match session is not dismissed.
        if (!getMatchSession().isDismissed && tipsShouldShow)
            bannerManager.showRegistered("gameTip")
    }

    /**
     * Show tips panel
     */
    override fun showTips() {
        if (!tipsShouldShow) return
        if (tipManager == null) return
        // Pages are built lazily, once per manager.
        if (!tipManager!!.hasTipPanel()) showPlayerTips()
        updateTipPositions()
        tipManager!!.startTips()

        setTipsEnabled(false)
        // Opposite test to hideTips: the formatTip banner appears only when the session is
        // dismissed.
        if (getMatchSession().isDismissed && tipsShouldShow) bannerManager.showRegistered("formatTip")
    }

    /**
     * Resets tip panel and make it visible
     */
    override fun resetTips() {
        // Dropping the manager makes every method that checks tipManager return early until
        // startTutorial runs again.
        if (tipManager != null) {
            tipManager!!.remove()
            tipManager = null
        }
        setTipsEnabled(true)
        setTipsVisible(true)
        hud.tipsHandler.setAppTutorial(AppTutorialState.DISABLE)
    }

    /**
     * Start Tips Tutorial
     * @param isPlayer check for player or opponent
     */
    fun startTutorial(isPlayer: Boolean) {
        // Clearing the flag lets the next onTurnChanged run its start sequence once.
        tipsShouldShow = false
        createTipManager()
        if (isPlayer) showPlayerTips() else createOverlay()
        perfWrapper.setInitState()
        perfReporter.reportState()

        try {
            this.roomTickets = hud.megaServices.roomTicketsCount
            if (roomTickets == -1)
                Gdx.app.log("Poker", "Tips:: internal error while getting room ticket count.")
        } catch (e: NoSuchMethodError) {
            this.roomTickets = -2
            Gdx.app.log("Poker", "Tips:: Update supportLib to get getRoomTicketsCount()." + e)
        } catch (ex: Error) {
            this.roomTickets = -2
            Gdx.app.log("Poker", "Tips:: error while getting getting room ticket count$ex")
        } catch (ex: Exception) {
            this.roomTickets = -2
            Gdx.app.log("Poker", "Tips:: error while getting getting room ticket count$ex")
        } catch (ex: Throwable) {
            this.roomTickets = -2
            Gdx.app.log("Poker", "Tips:: error while getting getting room ticket count$ex")
        } finally {
            Gdx.app.log("Poker", "Tips:: Room ticket count = " + roomTickets)

            // Runs after any path, so in a dev environment the count is forced to 10 after being
            // logged.
            if (FlagStore.devEnv) this.roomTickets = 10
        }
    }

    /**
     * This method is used to show and hide tips panel at turn change
     * @param isPlayer  packet identity.
     * @param isSelfTurn  my turn or opponent's turn.
     */
    fun onTurnChanged(isPlayer: Boolean, isSelfTurn: Boolean) {
        if (!isPlayer) return
        if (tipManager == null) return
        // As in showTips, pages are built on first use; groups are made visible and told whose
        // turn it is before the start check.
        if (!tipManager!!.hasTipPanel()) showPlayerTips()
        pauseTips(false)
        autoTimeOutMgr.disable()
        tipManager!!.setGroupsVisible(true)
        tipManager!!.setSelfMode(isSelfTurn)
        // Returns early, only setting the flag, if tips were already handled, the count is unknown
        // (negative), above a non-negative upper limit, or above lowerTicketLimit. If
        // lowerTicketLimit were 3, counts 0 to 3 go on and 4 returns; either way later calls see
        // tipsShouldShow true and return here.
        if (tipsShouldShow || roomTickets < 0 || TipLimits.upperTicketLimit >= 0 && roomTickets > TipLimits.upperTicketLimit || roomTickets >= TipLimits.lowerTicketLimit + 1 || tipManager == null
        ) {
            tipsShouldShow = true
            return
        }
        updateTipPositions()
        tipManager!!.markGroupShown()
        setTipsVisible(false)
        tipManager!!.startTips()

        setTipsEnabled(false)
        tipsShouldShow = true
    }

    /**
     * Replaces any earlier manager with one covering the virtual screen as a layer that ignores
     * touches, then registers the banners.
     */
    private fun createTipManager() {
        if (tipManager != null) tipManager!!.remove()
        tipManager = TipManager(di)
        tipManager!!.setSize(gameData.virtualWidth * 1f, gameData.virtualHeight * 1f)
        tipManager!!.touchable = Touchable.disabled
        root.addActor(tipManager)
        clearTipLayout()
        registerTips()
    }

    private fun clearTipLayout() {}

    override fun setTipsEnabled(enable: Boolean) {
        createOverlay()
    }

    fun createOverlay(): PanelGroup? {
        return null
    }

    override fun setTipsVisible(enable: Boolean) {
        createOverlay()
    }

    override fun getTipManager(): TipManager? = tipManager

    private fun getMatchSession(): Dismissible {
        return matchSession
    }

    /**
     * Return position for tips panel
     */
    fun getPlayerAnchor(): Vector2? {
        return viewManager.seatsView().playerPosition()
    }

    /**
     * @return position of opponent.
     */
    fun getOpponentAnchor(): Vector2? {
        return viewManager.seatsView().opponentPosition()
    }

    /**
     * Bottom seat position
     */
    fun getBottomAnchor(): Vector2? {
        return viewManager.seatsView().bottomPosition()
    }

    override fun setPaused(isPaused: Boolean) {
        this.isPaused = isPaused
    }

    fun setViewManager(viewManager: ViewManager) {
        this.viewManager = viewManager
    }

    fun pauseTips(pause: Boolean) {
        setPaused(pause)
    }

    /**
     * Replaces the reference without removing the previous actor from root.
     */
    fun setTipManager(tipManager: TipManager?) {
        this.tipManager = tipManager
    }
}
