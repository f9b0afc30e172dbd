/*
 * Extends HelpMenu so that a footer group sits behind the rows. HelpMenu.layout calls
 * addExtraActors once the footer is visible, which stacks the group first and the rows over it.
 * animateUp and closeHelpPanel call onBeforeShow, which slides the rows back to their laid-out
 * spot.
 */
package cheatsheet

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align

/**
 * HelpMenu that adds its rows over a footer group and places
 * the footer below that group.
 */
class CheatSheetMenu(
    showAppHelpCb: (() -> Unit)?,
    showGameHelpCb: (() -> Unit)?,
    hideAppHelpCb: (() -> Unit)?,
    hideGameHelpCb: (() -> Unit)?,
    outsideAreaClickHandler: () -> Unit,
) : HelpMenu(showAppHelpCb, showGameHelpCb, hideAppHelpCb, hideGameHelpCb, outsideAreaClickHandler) {
    // Initialize necessary group for display
    private val footerGroup = WidgetGroup()

    private var footerY = -247f

    private fun moveComponents(y: Float) {
        background.moveBy(0f, y)

        for (i in this.separators.indices) {
            separators.get(i).moveBy(0f, y)
        }

        closeButton.moveBy(0f, y)
        appToggle.moveBy(0f, y)
        gameToggle.moveBy(0f, y)
        gamePanel.moveBy(0f, y)
    }

    private fun placeFooterBehind() {
        // appToggle's top is laid out at -53, so this undoes any earlier shift: a top at -40 gives
        // a move of -13, back to -53.
        this.moveComponents(-(appToggle.getY(Align.topLeft) + 53))
    }

    override fun onBeforeShow() {
        this.placeFooterBehind()
    }

    override fun addExtraActors() {
        // In child order, an actor added later draws over one added earlier.
        this.addActor(footerGroup)
        this.addActor(background)
        for (i in this.separators.indices) {
            this.addActor(separators.get(i))
            separators.get(i).toFront()
        }
        this.addActor(appToggle)
        this.addActor(gameToggle)
        this.addActor(gamePanel)
        this.addActor(closeButton)
    }

    /**
     * The base hooks throw, and animateDown and animateUp call them, so these no-ops are needed.
     */
    override fun onAppAnimationStart() {}

    override fun onGameAnimationStart() {}

    override fun layout() {
        super.layout()

        this@CheatSheetMenu.footer.setSize(parent.width, 36f)
        // This runs after super.layout, so it replaces the footer's -247 top with one below
        // footerGroup.
        this@CheatSheetMenu.footer.setPosition(0.0f, -footerGroup.height, Align.topLeft)
    }
}
