/*
 * Slide-in panel, 80% of the screen wide and full height, that shows four ContentGroup pages
 * stacked downward from its top, with a scroller, a close button and a full-screen touch area
 * placed beside them in the layer group. When closed, everything sits at x = -width. onDetach
 * slides the panel, scroller, close button and pages to x = 0 and hides the HUD, and onUpdate
 * slides them back and shows the HUD. While the panel is open, act shows only the pages inside the
 * visible range, a touch outside the panel's width closes it, and the close button's callback
 * snaps the scroller to the active tab's page.
 */
package ui.galderia

import app.assets.GameAssets
import app.di.DiContainer
import app.gamelayout.LayerGroup
import app.events2.GameEvent2
import app.config2.GameConfig
import app.galdeRia.DropRulesPanel
import app.galdeRia.GameplayPage
import app.galdeRia.RulesPage
import app.galdeRia.ScoringRulesPanel
import app.scene.support.hudController
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import rummy.ui.util.updateActor
import ui.controls.CloseButton
import ui.scene.TriggerScreen

class GaldeRiaPanel(
    di: DiContainer,
    triggerEvent: GameEvent2,
) : TriggerScreen(
        di,
        triggerEvent,
    ) {
    private var isOpen = false
    private val panels = arrayListOf<ContentGroup>()
    private val assets = di.resolve(GameAssets::class.java)
    private val hudVisibility = di.hudController
    private val detailActors = arrayListOf<ActionButton>()
    /**
     * Seconds for every open and close slide.
     */
    private var animDuration = 0.4f

    init {
        // The scroller below is sized from this panel, so the size is set first
        setSize(GameConfig.screenWidth * 0.8f, GameConfig.screenHeight)
        touchable = Touchable.disabled
    }

    private val scoringPanel = ScoringRulesPanel(di, ContentType.Scoring)
    private val howToWinPanel = RulesPage(di, ContentType.HowToWin)
    private val dropRulesPanel = DropRulesPanel(di, ContentType.DropRules)
    private val howToPlayPanel = GameplayPage(di, ContentType.HowToPlay)
    /**
     * The scroll range is 3.2 panel heights; with a 720 high screen that is 2304.
     */
    private val scroller =
        GaldeRiaScroller(
            this,
            width,
            height,
            height * 3.2f,
        )
    private val closeButton = CloseButton({positionScrollForTab()}, assets)
    private val touchArea = Actor()

    init {
        // Stacks the pages downward from the panel's y in list order; with y at 0 and each page
        // 400 high, scoring sits at -400, drop rules at -800 and how-to-play at -1200.
        howToWinPanel.setPosition(x, y)

        scoringPanel.setPosition(
            x,
            y - howToWinPanel.height,
        )

        dropRulesPanel.setPosition(
            x,
            y - howToWinPanel.height - scoringPanel.height,
        )

        howToPlayPanel.setPosition(
            x,
            y - howToWinPanel.height - scoringPanel.height - dropRulesPanel.height,
        )

        panels.add(howToWinPanel)
        panels.add(scoringPanel)
        panels.add(dropRulesPanel)
        panels.add(howToPlayPanel)



        // The three how-to-play buttons are kept in their own list so the scroller moves them
        // along with the pages.
        detailActors.add(howToPlayPanel.btn1)
        detailActors.add(howToPlayPanel.btn2)
        detailActors.add(howToPlayPanel.btn3)

        touchArea.setPosition(0f, 0f)
        touchArea.setSize(getBaseWidth(), getBaseHeight())
        touchArea.touchable = Touchable.disabled



        reset()

        addTouchListener()
    }

    private fun updateVisibility() {
        if (isOpen) {
            hideAll()
            updateChildVisibility()
        }

        // The close button shows only while the panel is open; when closed, this leaves page
        // visibility untouched.
        closeButton.isVisible = isOpen
    }

    private fun reset() {
        isOpen = false

        setPosition(-width, 0f)
        // Each actor keeps its y and only moves horizontally off screen; the detail buttons are
        // not moved.
        closeButton.setPosition(-width, closeButton.y)
        scroller.setPosition(-width, scroller.y)

        for (panel in panels) {
            panel.setPosition(-width, panel.y)
        }

        hideAll()
    }

    private fun positionScrollForTab() {
        val pos: Float
        val offset: Float

        when(closeButton.getActiveTab()) {
            ContentType.Scoring -> {
                // pos brings the chosen page's top to y 0, and offset is the scroll distance to
                // that page; e.g. scoring at y -400 below a 400 high how-to-win page gives pos 400
                // and offset 400.
                pos = -scoringPanel.y
                offset = howToWinPanel.height
            }
            ContentType.DropRules -> {
                pos = -dropRulesPanel.y
                offset = howToWinPanel.height + scoringPanel.height
            }
            ContentType.HowToPlay -> {
                pos = -howToPlayPanel.y
                offset = howToWinPanel.height + scoringPanel.height + dropRulesPanel.height
            }
            ContentType.HowToWin -> {
                pos = -howToWinPanel.y
                offset = 0f
            }
            else -> {
                pos = 0f
                offset = 0f
            }

        }
        scroller.beginScroll(pos, offset)
    }



    override fun onAttach(layerGroup: LayerGroup) {
        // Added first, so every actor added after it draws over it and receives touches before it.
        layerGroup.addActor(touchArea)
        layerGroup.addActor(this)
        panels.forEach { it.addTo(layerGroup) }
        layerGroup.addActor(scroller)
        detailActors.forEach {
            layerGroup.addActor(it)
            // The buttons live in the layer group rather than in the page, so the page's y is
            // added to place them on it.
            it.setPosition(it.x, it.y + howToPlayPanel.y)
        }
        layerGroup.addActor(closeButton)
    }

    override fun onDetach() {
        isOpen = true
        // The full-screen area catches outside touches only while the panel is open.
        touchArea.touchable = Touchable.enabled
        addAction(
            Actions.moveTo(
                0f,
                0f,
                animDuration,
            ),
        )

        closeButton.addAction(
            Actions.moveTo(
                0f,
                closeButton.y,
                animDuration,
            ),
        )

        scroller.addAction(
            Actions.moveTo(
                0f,
                scroller.y,
                animDuration,
            ),
        )

        panels.forEach {
            it.addAction(
                Actions.moveTo(
                    0f,
                    it.y,
                    animDuration,
                ),
            )
        }

        hudVisibility.hide()
    }

    override fun onUpdate() {
        isOpen = false
        touchArea.touchable = Touchable.disabled

        addAction(
            Actions.moveTo(
                -width,
                0f,
                animDuration,
            ),
        )

        closeButton.addAction(
            Actions.moveTo(
                -width,
                closeButton.y,
                animDuration,
            ),
        )

        scroller.addAction(
            Actions.moveTo(
                -width,
                scroller.y,
                animDuration,
            ),
        )

        panels.forEach {
            it.addAction(
                Actions.moveTo(
                    -width,
                    it.y,
                    animDuration,
                ),
            )
        }

        // Pages are hidden at once, before the slide finishes.
        hideAll()

        hudVisibility.show()
    }

    override fun act(delta: Float) {
        super.act(delta)
        updateVisibility()
    }

    override fun draw(
        batch: Batch,
        parentAlpha: Float,
    ) {
        updateActor("R_rules", parentAlpha)

        // Paints a 95% opaque black backdrop only while part of the panel is on screen, then
        // resets the batch color so later draws are not tinted; the base Actor draw is not called.
        if (x > -width) {
            batch!!.setColor(0f, 0f, 0f, 0.95f)
            batch.draw(assets.square, x, y, width, height)
            batch.setColor(1f, 1f, 1f, 1f)
        }
    }

    private fun addTouchListener() {
        touchArea.addListener(
            object : ClickListener() {
                override fun touchDown(
                    event: InputEvent?,
                    x: Float,
                    y: Float,
                    pointer: Int,
                    button: Int,
                ): Boolean {
                    // x is in touchArea coordinates, which start at the layer origin. With a 1280
                    // wide screen the panel is 1024 wide, so a touch at 1100 closes it and returns
                    // false, while a touch at 500 returns true and claims the touch.
                    if (x !in 0f..this@GaldeRiaPanel.width) {
                        this@GaldeRiaPanel.onUpdate()
                        return false
                    }
                    return true
                }
            },
        )
    }

    private fun hideAll() {
        panels.forEach { it.isVisible = false }
    }

    private fun updateChildVisibility() {
        // A page shows while its y lies between minus the panel height and its own height; e.g.
        // with a 720 high panel and a 400 high page, y -500 shows and y 450 hides.
        panels.forEach { panel ->
            panel.isVisible = panel.y <= panel.height && panel.y >= -this.height
        }
    }

    fun getDetailActors(): ArrayList<ActionButton> = detailActors

    fun getPanels(): ArrayList<ContentGroup> = panels

    fun isOpenState(): Boolean = isOpen
}
