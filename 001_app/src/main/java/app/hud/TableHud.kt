/*
 * Builds the table's HUD bar as a scene2d group holding a menu button, buy-in label, ping button
 * and indicator, timer, status icon and a help menu. Model updates arrive through the
 * TableEventListener callbacks: HUD data is filtered by matchId, pushed into the buy-in and status
 * widgets, and both HUD and ping updates end by recomputing whether the ping button or the status
 * icon shows. The help menu and the lowered ping indicator block each other's click handlers, and
 * a dirty buy-in label blocks both. layout() re-centres the bar's widgets vertically on every
 * pass, and the public methods forward timer, tutorial and callback calls to single children.
 */
package app.hud

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.hud.HudUpdater
import com.pribenia.games.engine.hud.components.BookLabelWidget
import com.pribenia.games.engine.hud.components.BuyInLabel
import com.pribenia.games.engine.hud.components.HelpIconWidget
import com.pribenia.games.engine.hud.components.InfoPanelWidget
import com.pribenia.games.engine.hud.components.PlayerStatusWidget
import com.pribenia.games.engine.hud.components.PriceLabelGroup
import com.pribenia.games.engine.hud.components.RangeProvider
import com.pribenia.games.engine.hud.components.ScoreWidget
import com.pribenia.games.engine.hud.components.SimpleLabelWidget
import com.pribenia.games.engine.hud.components.TimerWidget
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState
import com.pribenia.games.engine.hud.helpMenu.GameTutorialState
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.HUDPlayerState
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.cf.TableStatus
import app.asset.AssetLoader
import app.config2.GameConfig
import app.images.ImageCache
import app.multiplay.NoOpTableListener
import app.multiplay.TableEventListener
import app.scene.support.onClick
import benchmark.BenchIdListener
import buyin.BuyInSheet
import buyin.SheetDimensions
import cheatsheet.CheatSheetMenu
import cheatsheet.HelpMenu
import cheatsheet.HelpPanel
import ping.hud.HudDimensions
import ping.hud.PingWidget
import remoteconfig.RemoteConfigParser

class TableHud(
    style: Style,
    imageFetcher: ImageCache,
    remoteConfig: RemoteConfigParser,
    onMenuClick: () -> Unit,
    gameCallbacks: HelpCallbacks,
    private val usePortraitHelpMenu: Boolean,
    private val matchId: String?
) : WidgetGroup(),
    TableEventListener {
    /**
     * Every table-status callback of this listener is forwarded here.
     */
    private val tableStatusHandler = NoOpTableListener()

    private val hudUpdater = HudUpdater(this)
    private val playerPanel =
        HudComponents(
            hudStyle = style,
            imageFetcher = imageFetcher,
            hudUpdater = hudUpdater
        )
    /**
     * Starts as DISCONNECTED until the first matching onHudData replaces it;
     * updatePlayerVisibility reads its state.
     */
    private var playerState: HudPlayerInfo = HudPlayerInfo("", HUDPlayerState.DISCONNECTED)
    private val buyIn: BuyInLabel =
        BuyInLabel()

    /**
     * Property initializers run before init calls setSize, so the screen width is passed directly
     * instead of reading getWidth(), which would still be the default 0.
     */
    private val timerBar: BuyInSheet =
        BuyInSheet(style = style.clockStyle, hudWidth = GameConfig.screenWidth, hudHeight = 32f)

    /**
     * Clicking the icon toggles the help menu through handleMenuClick.
     */
    private val menuButton: HelpIconWidget =
        HelpIconWidget().apply {
            onClick { handleMenuClick() }
        }

    /**
     * The timer draws with its own PolygonSpriteBatch, separate from the stage's batch.
     */
    private val timerWidget = TimerWidget(style = style.timerStyle, polygonBatch = PolygonSpriteBatch())

    private val menuPanel: HamburgerButton =
        HamburgerButton(
            style = style.menuStyle,
            onClick = onMenuClick
        )

    private val pingButton: PingIndicatorWidget =
        PingIndicatorWidget(style = style.pingButtonStyle).apply { onClick(::onPingClicked) }

    /**
     * Starts with an empty rate, so updatePlayerVisibility takes its no-ping branch until the
     * first onPingData.
     */
    private val pingIndicator: PingWidget =
        PingWidget(
            pingData =
                PingModel(
                    pingRate = "",
                    pingIndicator = PingIndicator.BAD
                ),
            style = style.pingStyle,
            hudWidth = GameConfig.screenWidth,
            hudHeight = 32f
        )

    /**
     * Both variants sit at (0, 320), and a click outside them routes to handleMenuClick, so
     * tapping outside behaves like pressing the menu button.
     */
    private val helpMenu: HelpMenu =
        when (usePortraitHelpMenu) {
            true -> {
                HelpPanel(
                    showAppHelpCb = gameCallbacks.showAppHelpCb,
                    showGameHelpCb = gameCallbacks.showGameHelpCb,
                    hideAppHelpCb = gameCallbacks.hideAppHelpCb,
                    hideGameHelpCb = gameCallbacks.hideGameHelpCb,
                    outsideAreaClickHandler = {
                        handleMenuClick()
                    }
                ).apply {
                    setPosition(
                        0f,
                        320f
                    )
                }
            }

            false -> {
                CheatSheetMenu(
                    showAppHelpCb = gameCallbacks.showAppHelpCb,
                    showGameHelpCb = gameCallbacks.showGameHelpCb,
                    hideAppHelpCb = gameCallbacks.hideAppHelpCb,
                    hideGameHelpCb = gameCallbacks.hideGameHelpCb,
                    outsideAreaClickHandler = {
                        handleMenuClick()
                    }
                ).apply {
                    setPosition(
                        0f,
                        320f
                    )
                }
            }
        }

    private val statusIcon: PlayerStatusWidget =
        PlayerStatusWidget(
            style = style.statusStyle
        )

    /**
     * Height 20 is what layout() halves to centre the bar's widgets vertically.
     */
    init {
        setSize(GameConfig.screenWidth, 20f)
        rebuildActors()
    }

    private fun rebuildActors() {
        clear() // clear existing children

        // scene2d draws children in add order, so the help menu is drawn beneath everything and
        // the status icon, added last, on top.
        addActor(helpMenu)
        addActor(pingIndicator)
        addActor(timerBar)
        addActor(buyIn)

        addActor(pingButton)
        addActor(menuPanel)
        addActor(menuButton)

        addActor(timerWidget)

        // These two are placed only here, bottom-left aligned above the bar's own height; layout()
        // never moves them again.
        pingIndicator.setPosition(
            0f,
            HudDimensions.bgRegionHeight + 32f,
            Align.left or Align.bottom
        )
        timerBar.setPosition(
            0f,
            SheetDimensions.getHeight() + 32f,
            Align.left or Align.bottom
        )

        addActor(statusIcon)
    }

    /**
     * The menu only animates while the ping indicator is not lowered and the buy-in label is not
     * dirty, but hideHelpPanel runs on every click either way.
     */
    private fun handleMenuClick() {
        if (pingIndicator.isLowered() or buyIn.isDirty()) {
            // do nothing
        } else {
            helpMenu.helpMenuAnim()
        }
        helpMenu.hideHelpPanel()
    }

    /**
     * Ignored while the help menu is shown or the buy-in label is dirty; otherwise it greys the
     * button, animates the indicator and flips its lowered flag.
     */
    private fun onPingClicked() {
        if (helpMenu.shown or buyIn.isDirty()) {
            // do nothing
        } else {
            pingButton.toggleGray()
            pingIndicator.animateLowered()
            pingIndicator.setLowered(!pingIndicator.isLowered())
        }
    }

    fun updatePlayerVisibility() {
        val states = mutableListOf<HUDPlayerState>()
        states.add(HUDPlayerState.SITTING_OUT)
        states.add(HUDPlayerState.VIEWING_TABLE)
        states.add(HUDPlayerState.SEAT_RESERVED)
        states.add(HUDPlayerState.BUSTED)
        // The empty-string check comes first because "".toFloat() throws; a non-numeric rate still
        // throws there. A rate counts only when non-empty and not zero.
        if (playerState.playerState == HUDPlayerState.PLAYING &&
            pingIndicator.getPingRate() != "" &&
            (pingIndicator.getPingRate().toFloat() != 0f)
        ) {
            statusIcon.isVisible = false
            pingButton.isVisible = true
        } else if (pingIndicator.getPingRate() != "" &&
            (pingIndicator.getPingRate().toFloat() != 0f)
        ) {
            pingButton.isVisible = false
            statusIcon.isVisible = true
        } else {
            pingButton.isVisible = false
            statusIcon.isVisible = true
            // Example: with no rate, SITTING_OUT keeps the status icon, while DISCONNECTED is not
            // in the list and hides both the icon and the ping button.
            if (!states.contains(playerState.playerState)) {
                statusIcon.isVisible = false
            }
        }
    }

    /**
     * The menu highlight follows helpMenu.shown every frame, so it stays in sync however the menu
     * was opened or closed.
     */
    override fun act(delta: Float) {
        super.act(delta)
        menuButton.highlight.isVisible = helpMenu.shown
    }

    override fun layout() {
        // Scales a component to the HUD height, keeping its aspect ratio
        val resizeAndPosition = fun(
            c: RangeProvider?,
            position: (Actor) -> Unit
        ) {
            if (c == null) return
            require(c is Actor)
            val width = c.getRange().first * 32f / c.getRange().second
            c.setSize(width, 32f)
            position(c)
        }
        // All positions come from the current width and height, so a resize moves them on the next
        // layout; only the ping button's right offset differs between menu variants, 56 in
        // portrait and 60 otherwise.
        menuPanel.setPosition(16f, height / 2, Align.left)
        if (usePortraitHelpMenu) {
            pingButton.setPosition(width - 56f, height / 2, Align.right)
            statusIcon.setPosition(width - 52f, height / 2, Align.right)
        } else {
            pingButton.setPosition(width - 60f, height / 2, Align.right)
            statusIcon.setPosition(width - 52f, height / 2, Align.right)
        }
        buyIn.setPosition(56f, height / 2, Align.left)
        menuButton.setPosition(width - 16f, height / 2, Align.right)
        timerWidget.setPosition(width / 2, height / 2, Align.center)
        // The help menu is stretched to the bar's width and re-laid out on every pass.
        helpMenu.setSize(width, 0f)
        helpMenu.setPosition(0f, 320f)
        helpMenu.layout()
    }

    /**
     * A null matchId accepts every update; otherwise data for another match is dropped before any
     * state changes.
     */
    override fun onHudData(hudData: HUDModel) {
        matchId?.let {
            if (it != hudData.matchId) return
        }
        playerState = toHudState(hudData)
        buyIn.setBuyIn(playerState.buyIn)
        // The buy-in goes both to the label and to the timer bar, so both show the same value.
        timerBar.setBuyIn(playerState.buyIn)
        statusIcon.setStatus(playerState.playerState)
        updatePlayerVisibility()
    }

    /**
     * The ping data feeds both the button and the indicator, whose rate updatePlayerVisibility
     * then reads.
     */
    override fun onPingData(pingData: PingModel) {
        pingButton.onPingData(pingData)
        pingIndicator.updatePingData(pingData)
        updatePlayerVisibility()
    }

    fun prepareFooter() {
        helpMenu.prepareFooter()
    }

    /**
     * buyIn.x and buyIn.y are its bottom-left corner in this group's coordinates, and
     * localToStageCoordinates converts them in place to stage space.
     */
    fun getBuyInScreenPosition(): Vector2 {
        val localPosition = Vector2(buyIn.x, buyIn.y)
        return localToStageCoordinates(localPosition)
    }

    fun getTimerBar(): BuyInSheet = timerBar

    fun getTimerProgress(): Float = timerWidget.getRemainingTime()

    fun hidePingButton() {
        pingButton.isVisible = false
    }

    /**
     * Starting the timer resets the timer widget, while stopping it only hides the widget.
     */
    fun startTimer() {
        timerWidget.reset()
    }

    fun stopTimer() {
        timerWidget.hide()
    }

    fun setHelpCallbacks(callbacks: HelpCallbacks) {
        helpMenu.setHudCallbacks(callbacks)
    }

    fun restartTimer() {
        timerWidget.restart()
    }

    fun setAppTutorial(state: AppTutorialState) {
        helpMenu.setAppTutorialState(state)
    }

    fun setEventListener(eventableListener: BenchIdListener) {
        helpMenu.setInputEnabledForBlocker(eventableListener)
    }

    fun setGameTutorial(state: GameTutorialState) {
        helpMenu.setGameTutorialState(state)
    }

    fun setTimeDetails(timeDetails: TimeDetails) {
        timerWidget.updateTime(timeDetails)
    }

    /**
     * Every widget style is built from the same AssetLoader, and the background colour is read
     * from the game theme when the Style is constructed.
     */
    class Style(
        loader: AssetLoader
    ) {
        private val backgroundColor = GameConfig.theme.getAction().getBgVerified()
        val menuStyle = HamburgerButton.Style()
        val pingButtonStyle = PingIndicatorWidget.PingIndicatorStyle(loader)

        val buyInStyle = ScoreWidget.ScoreWidgetStyle(loader)
        val actionStyle = InfoPanelWidget.InfoPanelStyle(loader)
        val chipStyle = BookLabelWidget.BookLabelStyle(loader)
        val avatarStyle = SimpleLabelWidget.SimpleLabelStyle(loader)
        val hudPanelStyle = PriceLabelGroup.PriceLabelStyle(loader)
        val pingStyle = PingWidget.PingStyle(loader)
        val timerStyle = TimerWidget.TimerStyle(loader)
        val statusStyle = PlayerStatusWidget.PlayerStatusStyle(loader)
        val clockStyle = BuyInSheet.Style(loader)
    }

    /**
     * Table-status events from here down are passed unchanged to tableStatusHandler.
     */
    override fun onTableStatusChanged(newStatus: TableStatus) {
        tableStatusHandler.onTableStatusChanged(newStatus)
    }

    override fun onConnectionChanged(connected: Boolean) {
        tableStatusHandler.onConnectionChanged(connected)
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        tableStatusHandler.onPlayingChanged(isPlaying)
    }

    override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) {
        tableStatusHandler.onTablePlayersUpdated(tablePlayers)
    }

    override fun onGameFreezeReported() {
        tableStatusHandler.onGameFreezeReported()
    }

    override fun onUpdateAlteTixPlayers(newList: List<String>) {
        tableStatusHandler.onUpdateAlteTixPlayers(newList)
    }

    override fun onUpdateWaitingPlayers(newList: List<String>) {
        tableStatusHandler.onUpdateWaitingPlayers(newList)
    }
}
