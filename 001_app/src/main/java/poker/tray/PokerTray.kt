/*
 * Builds and runs the user's tray on the table screen: seat view, hole cards, best hand, an action
 * panel, a slider betting panel and an auto-action tray. On each frame `act` eases between a
 * collapsed height and an expanded height, driven by `opening`, and moves the whole group so that
 * only `currentHeight` of it rises above its parent's origin. `setTrayOpen` goes through
 * `requestState` into `animateTray`, which cross-fades and slides the action panel against the
 * auto-action tray and reports the result to `TableScreen`. `lockTray` sets `suppressed` and
 * `unlockTray` clears it, and while it is set every such request is dropped. The refresh methods
 * copy cards, stack amount and slider step from `GameStateProcessor` into the child views.
 */
package poker.tray

import app.core.GameData
import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.logging.Logger
import app.logging.Loggers
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.ui.betting.SliderPanel
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.poker.core.widgetsKt.playTray.autoAction.AutoActionTray
import game.state.GameStateProcessor
import game.state.TableScreen
import game.view.BestHandView
import game.view.Divider2
import game.view.HoleCardsView
import game.view.PlayerSeatView
import poker.actiontray.ActionTray
import widgets.MegaLabel
import kotlin.math.max
import kotlin.math.min

/**
 * `height` is the full height of the group and its background, and `di` supplies every child view
 * and service used below.
 */
class PokerTray(
    height: Float,
    private val di: DiContainer
) : WidgetGroup() {

    // ---------------------------------------------------------------------
    // Children
    // ---------------------------------------------------------------------
    private lateinit var background: ScalableImage
    private lateinit var stack: PlayerSeatView
    private lateinit var playerInfo: HoleCardsView
    lateinit var bestHandView: BestHandView
        private set
    private lateinit var mainPanel: ActionTray
    private lateinit var bettingPanel: SliderPanel
    private lateinit var autoActionTray: AutoActionTray
    private lateinit var foldedLabel: MegaLabel

    // ---------------------------------------------------------------------
    // Dependencies & assets
    // ---------------------------------------------------------------------
    private val tableAssets: TableAssets = GameDiModule.getGameAssets2(di)
    private val gameData: GameData = GameDiModule.getGameData2(di)
    private val gameState: GameStateProcessor = GameDiModule.getGameState2(di)
    private val tableScreen: TableScreen = di.resolve(TableScreen::class.java)

    // ---------------------------------------------------------------------
    // Animation & layout constants
    // ---------------------------------------------------------------------
    private val animDuration = 0.5f
    private val slideDistance = 50f
    private var actionDuration = 0.3f
    /**
     * Vertical space above the panels that is kept for the hole cards or the best hand, whichever
     * is taller, plus 24; set in `layoutChildren`.
     */
    private var trayOffset = 0f

    // ---------------------------------------------------------------------
    // State
    // ---------------------------------------------------------------------
    private var opening = false          // true while the betting panel is expanded
    private var progress = 0f            // 0 … 1 animation progress
    /**
     * Visible heights with the betting panel open or closed; `act` blends `currentHeight` between
     * the two.
     */
    private var expandedHeight = 0f
    private var collapsedHeight = 0f
    /**
     * Starts at the value from `computeHeightOffset` and is overwritten on every frame by `act`.
     */
    var currentHeight = 0f
        private set
    private var shown = false            // auto-action tray shown instead of the main panel?
    private var targetShown = false      // state the latest accepted request moves towards
    private var suppressed = false       // tray locked open/closed?

    // ---------------------------------------------------------------------
    // Debug helpers
    // ---------------------------------------------------------------------
    private var debugMode = false
    private lateinit var touchInfoLabel: CompactLabel
    var touchCount = 0

    // ---------------------------------------------------------------------
    // Initialization
    // ---------------------------------------------------------------------
    init {
        // Background comes first because it sizes the group, and later layout reads `width` and
        // `height`; the children are only created here and are added as actors in
        // `layoutChildren`.
        createBackground(height)
        createChildren()
        computeHeightOffset()
        layoutChildren()
        updateDebugLabel()
        // `shown` is false at this point, so only the action panel starts visible.
        autoActionTray.isVisible = shown
        name = "Tray"
    }

    private fun computeHeightOffset() {
        // Main panel height plus half the card view, e.g. 100 + 80 / 2 = 140.
        currentHeight = mainPanel.prefHeight + (playerInfo.height / 2f)
    }

    private fun createChildren() {
        stack = PlayerSeatView(di)
        playerInfo = HoleCardsView(di)
        bestHandView = BestHandView(di)
        mainPanel = ActionTray(di)
        bettingPanel = SliderPanel(di)
        autoActionTray = AutoActionTray(di)

        foldedLabel = MegaLabel(
            "You've folded",
            createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 14, 0xe34b62.fromRgb888())
        ).apply {
            isVisible = false
        }
    }

    private fun createBackground(height: Float) {
        background = ScalableImage(tableAssets.trayBg2Patch).apply {
            name = "TrayBG"
            setSize(gameData.virtualWidth, height)
        }
        setSize(gameData.virtualWidth, height)
        addActor(background)
    }

    fun hide() {
        if (isVisible) {
            isVisible = false
        }
    }

    fun show() {
        if (!isVisible) {
            isVisible = true
        }
    }

    /**
     * Only appends to the caller's list when the displayed stack differs from `amt`; an equal
     * value adds nothing.
     */
    fun appendStackMismatch(snapReasons: ArrayList<String>, amt: Int) {
        if (stack.stackAmount != amt) {
            snapReasons.add("stackTAmount,${stack.stackAmount}=$amt")
        }
    }

    fun setSnapReasons(snapReasons: ArrayList<String>) {
        // Returns quietly if called before `createChildren` has run.
        if (!::playerInfo.isInitialized) return
        playerInfo.checkSnapReasons(snapReasons)
        stack.checkPlayerIcon(snapReasons)
    }

    private fun layoutChildren() {
        // For example, card view 90 and best hand 70 give 90 + 24 = 114.
        trayOffset = max(playerInfo.height, bestHandView.height) + 24f

        // Both panels share one y, so `animateTray` can swap them in the same place.
        autoActionTray.setPosition(0f, height - mainPanel.prefHeight - trayOffset)
        mainPanel.setPosition(0f, height - mainPanel.prefHeight - trayOffset)

        // The x value centres the cards in the left half, e.g. (360 / 2 - 100) / 2 = 40, and the y
        // value puts them 10 above the main panel's top; the best hand sits 17 above it, with its
        // left edge at 360 / 2 + 100 / 2 = 230 for a width of 100.
        playerInfo.setPosition(
            (width / 2 - playerInfo.width) / 2f,
            mainPanel.y + mainPanel.prefHeight + 24f - 2 * 7f
        )
        bestHandView.setPosition(
            width / 2 + bestHandView.width / 2,
            mainPanel.y + mainPanel.prefHeight + 24f - 7f
        )
        // The betting panel's top lines up with the main panel's top, at `height - trayOffset`.
        bettingPanel.setPosition(0f, height - bettingPanel.prefHeight - trayOffset)

        // With offset 114, betting panel 200 and main panel 100, the heights are 314 expanded and
        // 214 collapsed.
        expandedHeight = trayOffset + bettingPanel.prefHeight
        collapsedHeight = trayOffset + mainPanel.prefHeight

        // Top divider
        val topDivider = Divider2(di, true, 328f).apply {
            setPosition(this@PokerTray.width / 2 - this.width / 2, mainPanel.y + mainPanel.prefHeight)
        }
        addActor(topDivider)

        // Bottom divider
        val bottomDivider = Divider2(di, false, 48f).apply {
            // Inside `apply`, `height` is the divider's own height, so the divider's centre lines
            // up with the card view's centre.
            setPosition(this@PokerTray.width / 2 - this.width / 2, playerInfo.y + (playerInfo.height / 2 - height / 2))
        }
        addActor(bottomDivider)

        // Here `height` is the tray's: with height 400 and divider y 300 the label's y is 300 - 50
        // = 250.
        foldedLabel.setPosition(
            (width - foldedLabel.prefWidth) / 2f,
            topDivider.y - (height - topDivider.y) / 2f,
        )

        // Add order sets draw order, so the overlapping auto-action tray is drawn above the main
        // panel, which is drawn above the betting panel.
        addActor(playerInfo)
        addActor(bestHandView)
        addActor(foldedLabel)
        addActor(bettingPanel)
        addActor(mainPanel)
        addActor(autoActionTray)
    }

    // ---------------------------------------------------------------------
    // Frame loop
    // ---------------------------------------------------------------------
    override fun act(delta: Float) {
        super.act(delta)
        updateDebugLabel()

        // Progress changes by `delta / 0.5` each frame, so a full open or close takes half a
        // second. Opening uses pow5Out and closing uses pow5In, so at progress 0.5 eased is about
        // 0.969 while opening and about 0.031 while closing.
        val eased = if (opening) {
            progress = min(progress + delta / animDuration, 1f)
            Interpolation.pow5Out.apply(progress)
        } else {
            progress = max(progress - delta / animDuration, 0f)
            Interpolation.pow5In.apply(progress)
        }

        // The actions from `animateTray` already ran in `super.act`, and this overwrite takes over
        // the main panel's alpha once the auto-action tray is no longer shown. That is why
        // `animateTray` delays `setShown(false)` until its fade ends.
        if (!shown) {
            mainPanel.setColor(1f, 1f, 1f, 1 - eased)
        }
        bettingPanel.setColor(1f, 1f, 1f, eased)
        // E.g. collapsed 214, expanded 314 and eased 0.5 give 264, and with height 400 the group's
        // y becomes -136.
        currentHeight = collapsedHeight * (1 - eased) + expandedHeight * eased
        setPosition(0f, currentHeight - height)

        // The Y key toggles against `shown`, through the same `requestState`, so a press is
        // dropped while suppressed or when it matches the pending target.
        if (Gdx.input.isKeyJustPressed(Input.Keys.Y)) {
            setTrayOpen(!shown)
        }
    }

    // ---------------------------------------------------------------------
    // Debug
    // ---------------------------------------------------------------------
    private fun updateDebugLabel() {
        // With `debugMode` set, the first call creates the label, schedules a log of it after 2 s
        // and adds a touch counter to the tray.
        if (!debugMode) return
        if (!::touchInfoLabel.isInitialized) {
            touchInfoLabel =
                CompactLabel("TRAY TOUCH", tableAssets.createLabelStyleWithColor(true, 14f, Color.RED)).apply {
                    setPosition(10f, this@PokerTray.height + 7)
                    debug()
                    GameDiModule.getScheduler2(di).schedule(
                        {
                            val logger: app.logging.GameLogger = Loggers.defaultLogger
                            GameDiModule.logActor(logger, touchInfoLabel, "Tray touch Info")
                        },
                        2f
                    )
                    addActor(this)
                    // Counts every touch-down that reaches the tray and returns the base result,
                    // so it never claims the touch.
                    this@PokerTray.addListener(object : InputListener() {
                        override fun touchDown(
                            event: InputEvent?,
                            x: Float,
                            y: Float,
                            pointer: Int,
                            button: Int
                        ): Boolean {
                            touchCount++
                            return super.touchDown(event, x, y, pointer, button)
                        }
                    })
                }
        }
        // Shows the first three letters of each touchable state (e.g. "ena", "dis", "chi"), then
        // the touch count and the main panel's call state.
        touchInfoLabel.setPlainText(
            "T:${this.touchable.toString().substring(0, 3)}  ".plus(("AT:${mainPanel.touchable.toString().substring(0, 3)}  ")) + "AA:${autoActionTray.touchable.toString().substring(0, 3)}  " + touchCount + mainPanel.debugCallState()
        )

    }

    // ---------------------------------------------------------------------
    // Tray logic
    // ---------------------------------------------------------------------
    fun reset() {
        // Hides the auto-action tray without changing `shown` or `targetShown`; the next
        // `animateTray` makes both panels visible again.
        showFoldedState(false)
        playerInfo.reset()
        stack.initPlayerIcon()
        mainPanel.disableButtons()
        mainPanel.setDefaultLabels()
        bestHandView.refresh()
    }

    fun activate() {
        // Logs through the error channel, then enables buttons and asks for the main panel; that
        // request is dropped while suppressed.
        Gdx.app.error("Poker", "tray activated")
        mainPanel.enableButtons()
        setTrayOpen(false)
    }

    private fun lockTray() {
        // The request must come before setting `suppressed`, because `requestState` drops every
        // request once it is true.
        setTrayOpen(value = false)
        suppressed = true
    }

    fun foldTray() {
        lockTray()
        showFoldedState(true)
    }

    /**
     * Requests no state, so the tray stays as it is until the next `setTrayOpen`.
     */
    fun unlockTray() {
        autoActionTray.reset()
        suppressed = false
    }

    fun refreshTable() {
        playerInfo.updateCards()
        playerInfo.showFront()
        stack.setPlayerIcon(gameState.userPosition)
        // The stack shown is stack plus chips on the table, truncated to Int, e.g. 950 + 50.0 =
        // 1000; it is 0 when there is no current user info.
        stack.stackAmount = gameState.getCurrentUserInfo()?.let { it.stackAmount + it.tableAmount.toInt() } ?: 0
        refreshBestHand()
    }

    val stackAmount: Int
        get() = stack.stackAmount

    /**
     * Unlike `refreshTable` it does not turn the cards face up, and it also sets the slider step
     * from the pill count.
     */
    fun refreshWithHand() {
        playerInfo.updateCards()
        bettingPanel.setSliderStep(gameState.getPillCount())
        stack.setPlayerIcon(gameState.userPosition)
        stack.stackAmount = gameState.getCurrentUserInfo()?.let { it.stackAmount + it.tableAmount.toInt() } ?: 0
        refreshBestHand()
    }

    // ---------------------------------------------------------------------
    // UI state helpers
    // ---------------------------------------------------------------------
    fun refreshLayout() {
        if (gameData.isPlayer) {
        }
    }

    fun refreshBestHand() = bestHandView.updateBestHand()

    fun refreshBettingPanel() = bettingPanel.updateSliderRange()

    fun hidePlayerInfo() = playerInfo.release()

    fun clearPlayerInfo() {
        playerInfo.showBack()
    }

    fun fadePlayerInfo() {
        playerInfo.removeCards()
    }

    private fun setShown(value: Boolean) {
        shown = value
        // Keeps `TableScreen` in step with which panel is in front.
        tableScreen.setTrayShown(shown)
    }

    /**
     * `true` brings the auto-action tray in front and `false` brings the main panel back. Clearing
     * actions first lets a reversed request restart from fixed positions, and it also cancels a
     * pending delayed `setShown` from an earlier close.
     */
    private fun animateTray(value: Boolean) {
        mainPanel.clearActions()
        autoActionTray.clearActions()
        mainPanel.isVisible = true
        autoActionTray.isVisible = true

        // Touch input switches at once, while the visual change takes `actionDuration` (0.3 s).
        mainPanel.touchable = if (value) Touchable.disabled else Touchable.enabled
        autoActionTray.touchable = if (value)  Touchable.enabled else  Touchable.disabled

        // For `true`, the main panel rises 50 from `mainY` while fading out, and the auto-action
        // tray rises from 50 below up to `mainY` while fading in. `false` runs the mirror image
        // downward. Both stay visible afterwards, with the one behind at alpha 0.
        val mainY = height - mainPanel.prefHeight - trayOffset
        mainPanel.setPosition(0f, mainY + if (value) 0f else slideDistance)
        autoActionTray.setPosition(
            0f,
            height - mainPanel.prefHeight - trayOffset - if (value) slideDistance else 0f,
        )
        mainPanel.color.a = if (value) 1f else 0f
        autoActionTray.color.a = if (value) 0f else 1f
        mainPanel.addAction(Actions.moveBy(0f, if (value) slideDistance else -slideDistance, actionDuration))
        autoActionTray.addAction(Actions.moveBy(0f, if (value) slideDistance else -slideDistance, actionDuration))

        mainPanel.addAction(Actions.alpha(if (value) 0f else 1f, actionDuration))
        autoActionTray.addAction(Actions.alpha(if (value) 1f else 0f, actionDuration))

        // When closing, shown stays true until the fade ends, and only then is the table view
        // told. requestState compares against the target state, so a request within those 0.3 s
        // is handled at once.
        if (!value) { // delay only during closing
            val delayAction = Actions.sequence(Actions.delay(actionDuration), Actions.run { setShown(value) })
            autoActionTray.addAction(delayAction)
        } else {
            setShown(value)
        }
    }

    private fun requestState(value: Boolean) {
        // Drops duplicates of the pending target and every request while suppressed.
        if (suppressed || value == targetShown) return
        targetShown = value
        animateTray(value)
    }

    fun openExpandedPanel() {
        // Both lower panels stop taking touches while the slider panel is open.
        mainPanel.touchable = Touchable.disabled
        autoActionTray.touchable = Touchable.disabled
        bettingPanel.touchable = Touchable.enabled
        bettingPanel.resetContent()
        // Recomputed because `resetContent` can change the panel's preferred height; the top edge
        // stays at `height - trayOffset`.
        expandedHeight = trayOffset + bettingPanel.prefHeight
        bettingPanel.setPosition(0f, height - expandedHeight)
        // `act` then eases the tray up over the next 0.5 s.
        opening = true
    }

    fun hideExpandedPanel() {
        // Re-enables only the main panel; the auto-action tray keeps its disabled state until the
        // next `animateTray`.
        mainPanel.touchable = Touchable.enabled
        bettingPanel.touchable = Touchable.disabled
        opening = false
    }

    /**
     * `true` shows the auto-action tray and `false` shows the main action panel.
     */
    fun setTrayOpen(value: Boolean) {
        requestState(value)
    }

    private fun showFoldedState(showFoldState: Boolean) {
        autoActionTray.isVisible = false
        mainPanel.isVisible = !showFoldState
        foldedLabel.isVisible = showFoldState
    }

    fun updateTrayVisibility() {
        mainPanel.disableButtons()
        // Asks for the auto-action tray when the user is not in the player list, or is neither
        // folded nor at zero stack. E.g. seated, not folded with a stack of 500 gives `true`, and
        // seated and folded gives `false`.
        setTrayOpen(!gameState.getPlayerIds().contains(gameState.userId) || !(gameState.isFolded(gameState.userId) || stackAmount == 0))
    }

    fun applyAutoActions() {
        // Plays the pre-selected move if there is one, clears the selection when nothing was
        // played, then switches back to the main panel.
        if (!autoActionTray.playActiveMove()) autoActionTray.reset()
        setTrayOpen(false)
    }

    fun resetPlayerInfoAnimation() {
        playerInfo.showFront()
    }

    fun updateAutoActions(isCheck: Boolean) {
        // FOLD, CHECK_FOLD and CALL are always offered, and CHECK is appended last only when
        // `isCheck` is true.
        autoActionTray.updateValidActions(ArrayList(listOf(AutoActionTray.AutoAction.FOLD, AutoActionTray.AutoAction.CHECK_FOLD, AutoActionTray.AutoAction.CALL)).apply {
            if (isCheck) add(AutoActionTray.AutoAction.CHECK)
        })
    }

    val holeCardWidth: Float
        get() = playerInfo.cardWidth

    /**
     * Treats the point as being in the parent's space without adding the tray's own x and y, then
     * converts it to stage coordinates; e.g. width 360 and `currentHeight` 264 give (160, 78.4).
     * It needs a parent.
     */
    val stagePosition: Vector2
        get() = (parent.localToStageCoordinates(
            Vector2(
                width / 2 - 20,
                currentHeight * 0.6f - 80
            )
        ))

    /**
     * Converts the card view's local position into the parent's coordinates by adding the tray's
     * own offset; it does not convert to stage coordinates.
     */
    val playerInfoPosition: Vector2
        get() {
            val posX = playerInfo.x + x
            val posY = playerInfo.y + y
            return (Vector2(posX, posY))
        }
}
