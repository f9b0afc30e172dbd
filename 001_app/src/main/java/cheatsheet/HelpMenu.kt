package cheatsheet

import app.config2.GameConfig
import app.hud.HelpCallbacks
import app.logging.GameLogger
import app.scene.support.ColorUtils
import app.scene.support.onClick
import benchmark.BenchIdListener
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.hud.helpMenu.AppTutorialState
import com.pribenia.games.engine.hud.helpMenu.GameTutorialState
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.ClipImage

/**
 * Cheat sheet help menu holding the stacked
 * [TourRow]/[GuideRow]/[GameRulesButton] rows, a close button
 * and a help panel that slides in below the rows.
 */
open class HelpMenu(
    private var showAppHelpCb: (() -> Unit)?,
    private var showGameHelpCb: (() -> Unit)?,
    private var hideAppHelpCb: (() -> Unit)?,
    private var hideGameHelpCb: (() -> Unit)?,
    private val outsideAreaClickHandler: () -> Unit,
) : WidgetGroup() {

    /**
     * Set at the start of each slide, so it tells where the menu is heading, not whether the slide
     * has finished.
     */
    var shown = false // Indicates if the HelpMenu is currently shown on the screen
        private set
    private var appHelpOpen = false // Indicates if the app help is currently shown on the screen
    private var gameHelpOpen = false // Indicates if the game/puzzle help is currently shown on the screen
    /**
     * Only animateUp sets this. The toggles read it to run the show callback at once instead of
     * starting a second slide.
     */
    private var animating = false // Indicates if the hiding (upward) animation is currently running

    private var listener: BenchIdListener? = null  // Notified when the help menu opens and closes
    private var footerVisible = false // Indicates if the footer group is currently visible

    /**
     * animateUp returns the menu to this Y. animateDown moves it to footerHeight instead.
     */
    protected var openY = 320f
        private set
    protected var footerHeight = 36f
        private set

    // Variables for help state used to set the help toggles
    private var appTutorialState = AppTutorialState.DISABLE
    private var gameTutorialState = GameTutorialState.DISABLE

    protected val separators = ArrayList<ClipImage>()
    protected val background: ClipImage
    val footer: ClipImage

    // Provide main logging handler
    private val logger = GameLogger()

    // App tour row, clicking it toggles the app tutorial
    protected val appToggle: TourRow

    // Guide row, clicking it toggles the game tutorial
    protected val gameToggle: GuideRow

    // Rules row, clicking it slides the help panel in
    protected val gamePanel: GameRulesButton

    // Close button of the help panel, only touchable while the panel is shown
    protected val closeButton: HelpToggleButton

    //This element will block the touch event coming to the board
    private val inputBlocker: Actor

    // Actor handed to the sliding help panel
    protected val helpMask: Actor

    private val helpController: SlidingPanel

    init {
        this.background = ClipImage(DefaultAtlas.atlas.findRegion("CheatSheet/bg"))

        this.footer = ClipImage(DefaultAtlas.atlas.findRegion("CheatSheet/bg_bottom"))
        this.appToggle = TourRow()
        appToggle.onClick { toggleAppHelp() }
        // this.width is still 0 here because nothing has sized the group yet.
        this.gameToggle = GuideRow(this.width)
        gameToggle.onClick { toggleGameHelp() }
        this.gamePanel = GameRulesButton()

        gamePanel.onClick { updateInputBlocker() }
        this.closeButton = HelpToggleButton()

        closeButton.onClick { closeHelpPanel() }
        this.inputBlocker = Actor()
        inputBlocker.onClick(outsideAreaClickHandler)
        // Starts untouchable. It takes clicks only once the downward slide has finished and
        // enableInputForBlock(true) has run.
        inputBlocker.touchable = Touchable.disabled

        this.helpMask = Actor()

        // The panel's hide event comes back through onAfterHide, so subclasses can react to it.
        this.helpController = SlidingPanel({ outsideAreaClickHandler() }, helpMask, { onAfterHide() })

        this.name = "CheatSheet"

        this.initComponents()
    }

    private fun initComponents() {
        //Initialize rows separators
        for (i in 0..2) {
            val separator = ClipImage(DefaultAsset.SQUARE.region())
            separator.setSize(this.width, 1.0f)
            separator.color = ColorUtils.fromRgb888(0xffffff, 0.1f)
            // y = -53 - 65 * (i + 1) gives -118, -183 and -248, the bottom edges of the three
            // 65-high rows laid out from -53.
            separator.setPosition(0.0f, -53f + -65f * (i + 1))
            this.separators.add(separator)
        }
    }

    private fun animateDown(callback: (() -> Unit)?) {
        shown = true
        // Touch stays off for the whole 0.5 s slide so rows can't be clicked mid-move. It comes
        // back only after the blocker is enabled and the callback has run.
        touchable = Touchable.disabled
        addAction(
            Actions.sequence(
                Actions.moveTo(0f, this.footerHeight, 0.5f, Interpolation.linear),
                Actions.run { enableInputForBlock(true) },
                Actions.run{callback?.invoke()},
                Actions.run { touchable = Touchable.enabled }
            )
        )
        // The base version throws, so a subclass must override it before the menu can slide down.
        this.onAppAnimationStart()
    }

    /** Slides the help panel in below the last separator and switches the button to the close icon **/
    private fun updateInputBlocker() {
        // After layout the last separator sits at -248, the bottom of the rules row, so the panel
        // starts just below the rows.
        helpController.slideIn(this.separators.last().y)
        closeButton.setToggled(true)
    }

    private fun animateUp(callback: (() -> Unit)?) {
        animating = true

        shown = false
        // Blocker and panel touch area are switched off before the slide, so they stop catching
        // clicks as soon as hiding starts.
        enableInputForBlock(false)
        touchable = Touchable.disabled
        // This hook runs before the slide. CheatSheetMenu uses it to re-align its rows.
        onBeforeShow()

        addAction(
            Actions.sequence(
                Actions.moveTo(0f, this.openY, 0.5f, Interpolation.linear),
                Actions.run{callback?.invoke()},
                Actions.run { touchable = Touchable.enabled },
                Actions.run { animating = false }
            )
        )
        // As with onAppAnimationStart, the base version throws and must be overridden.
        this.onGameAnimationStart()
    }

    private fun enableInputForBlock(isEnabled: Boolean) {
        if (isEnabled) {
            inputBlocker.touchable = Touchable.enabled
            helpController.touchArea.touchable = Touchable.enabled
        } else {
            inputBlocker.touchable = Touchable.disabled
            helpController.touchArea.touchable = Touchable.disabled
        }
    }

    protected fun closeHelpPanel() {
        helpController.slideOut()
        closeButton.setToggled(false)
        onBeforeShow()
    }

    override fun layout() {
        this@HelpMenu.background.setSize(this.width, 260.0f)
        // With Align.topLeft each y is a top edge. The rows span -53..-118, -118..-183 and
        // -183..-248.
        this@HelpMenu.background.setPosition(0.0f, 7.0f, Align.topLeft)

        this@HelpMenu.appToggle.setSize(this.width, 65.0f)
        this@HelpMenu.appToggle.setPosition(0.0f, -53.0f, Align.topLeft)

        this@HelpMenu.gameToggle.setSize(this.width, 65.0f)
        this@HelpMenu.gameToggle.setPosition(0.0f, -118.0f, Align.topLeft)

        this@HelpMenu.gamePanel.setSize(this.width, 65.0f)
        this@HelpMenu.gamePanel.setPosition(0.0f, -183.0f, Align.topLeft)

        this@HelpMenu.closeButton.setSize(65.0f, 65.0f)
        // The button's right edge meets the group's right edge and its
        // bottom sits at -248, inside the rules row.
        this@HelpMenu.closeButton.setPosition(this.width, -248.0f, Align.bottomRight)

        // The blocker's top is at -284, just under the 36-high footer placed at -247. It extends
        // screenHeight - 284 further down.
        this@HelpMenu.inputBlocker.setSize(this.width, GameConfig.screenHeight - 284.0f)
        this@HelpMenu.inputBlocker.setPosition(0.0f, -284.0f, Align.topLeft)

        //Resize separators
        for (i in this@HelpMenu.separators.indices) {
            val separator = this@HelpMenu.separators.get(i)
            separator.setSize(this.width, 1.0f)
            separator.setPosition(0.0f, -53f + -65f * (i + 1))
        }

        //Resize footer
        if (footerVisible) {
            this@HelpMenu.footer.setSize(this.width, 36f)
            this@HelpMenu.footer.setPosition(0.0f, -247.0f, Align.topLeft)

            this.addActor(footer)
            this.addActor(inputBlocker)

            for (i in this@HelpMenu.separators.indices) {
                this@HelpMenu.separators.get(i).toFront()
            }

            // The base version throws. Subclasses must override it because it runs on every layout
            // after prepareFooter.
            this.addExtraActors()
        }

        super.layout()
    }

    fun prepareFooter() {
        gamePanel.refreshLabels()
        closeButton.tintButton()

        gamePanel.touchable = Touchable.disabled

        footerVisible = true
    }

    fun toggleAppHelp() {
        // Toggle help appropriately
        if (!appHelpOpen && this.appTutorialState != AppTutorialState.DISABLE) {
            appToggle.setState(false)

            this.hideHelpPanel()

            // While hiding is already under way, the callback runs at once instead of queuing
            // another slide.
            if (animating) {
                showAppHelpCb?.invoke()
            } else {
                this.helpMenuAnim(showAppHelpCb)
            }
        } else if (appHelpOpen && this.appTutorialState == AppTutorialState.RUNNING) {
            hideAppHelpCb?.invoke()
            this.helpMenuAnim()
            appToggle.setState(true)
        } else {
            // Neither branch ran, so no app help is showing.
            appHelpOpen = false
            return
        }
        // Flips only when one of the branches ran.
        appHelpOpen = !appHelpOpen
    }

    fun toggleGameHelp() {
        // Toggle help appropriately
        if (!gameHelpOpen && this.gameTutorialState != GameTutorialState.DISABLE) {
            gameToggle.setState(false)
            this.hideHelpPanel()

            if (animating) {
                showGameHelpCb?.invoke()
            } else {
                this.helpMenuAnim(showGameHelpCb)
            }
        } else if (gameHelpOpen && this.gameTutorialState == GameTutorialState.RUNNING) {
            hideGameHelpCb?.invoke()
            this.helpMenuAnim()
            gameToggle.setState(true)
        } else {
            // Neither branch ran, so no game help is showing.
            gameHelpOpen = false
            return
        }
        // Flips only when one of the branches ran.
        gameHelpOpen = !gameHelpOpen
    }

    fun helpMenuAnim(
        goingUpOnEnd: (() -> Unit)? = null,
        comingDownOnEnd: (() -> Unit)? = null
    ) {
        // The benchmark "help" start and stop pair with the down and up slides. goingUpOnEnd runs
        // only after an upward slide, comingDownOnEnd only after a downward one.
        if (!shown) {
            touchable = Touchable.enabled
            animateDown(comingDownOnEnd)
            listener?.onBenchStart("help")
        } else {
            touchable = Touchable.disabled
            animateUp(goingUpOnEnd)
            listener?.onBenchStop("help")
        }
    }

    fun hideHelpPanel() {
        // Acts only while the panel is open. Unlike closeHelpPanel, it calls resetPosition rather
        // than slideOut and skips onBeforeShow.
        if (helpController.isOpen()) {
            closeButton.setToggled(false)
            helpController.resetPosition()

            enableInputForBlock(false)
        }
    }

    fun setHudCallbacks(hudCallbacks: HelpCallbacks) {
        this.showAppHelpCb = hudCallbacks.showAppHelpCb
        this.showGameHelpCb = hudCallbacks.showGameHelpCb
        this.hideAppHelpCb = hudCallbacks.hideAppHelpCb
        this.hideGameHelpCb = hudCallbacks.hideGameHelpCb
    }

    fun setAppTutorialState(state: AppTutorialState) {
        logger.infoLogger.write("HelpMenu", " App tutorial state is $state")
        this.appTutorialState = state
        when (state) {
            AppTutorialState.START -> {
                appToggle.setState(true)
                appToggle.activate()
            }

            AppTutorialState.RUNNING -> {
                this.appHelpOpen = true

                this.appToggle.activate()
                this.appToggle.setState(false)

                // animateUp is called directly, so helpMenuAnim's shown check and benchmark stop
                // are skipped. The menu slides up even if it is already up.
                this.animateUp {}
            }

            AppTutorialState.FINISHED -> appToggle.setState(true)
            AppTutorialState.DISABLE -> appToggle.reset()
            else -> {}
        }
    }

    fun setGameTutorialState(state: GameTutorialState) {
        logger.infoLogger.write("HelpMenu", " Game tutorial state is $state")
        this.gameTutorialState = state
        when (state) {
            GameTutorialState.START -> {
                gameToggle.setState(true)
                gameToggle.activate()
            }

            GameTutorialState.RUNNING -> {
                this.gameHelpOpen = true

                this.gameToggle.activate()
                this.gameToggle.setState(false)

                // Same direct upward slide as the RUNNING case for the app tutorial.
                this.animateUp {}
            }

            GameTutorialState.FINISHED -> gameToggle.setState(true)
            GameTutorialState.DISABLE -> gameToggle.reset()
            else -> {}
        }
    }

    open fun addExtraActors() {
        throw NullPointerException()
    }

    open fun onBeforeShow() {}

    open fun onAfterHide() {}

    open fun onAppAnimationStart() {
        throw NullPointerException()
    }

    open fun onGameAnimationStart() {
        throw NullPointerException()
    }

    fun setInputEnabledForBlocker(eventableListener: BenchIdListener) {
        // This listener receives onBenchStart and onBenchStop("help") from helpMenuAnim.
        this.listener = eventableListener
    }

}
