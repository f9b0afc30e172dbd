/*
 * Lays out and animates the help panel on top of the shared HelpMenu behaviour. The panel supplies
 * its own actor stacking, the footer position and the target positions for the mask slide. The
 * base class drives these hooks, and the overrides here reuse its background, separators, toggles,
 * mask and layout values.
 */
package cheatsheet

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import widgets.ClipImage

class HelpPanel
// .: Ctor :.
    (showAppHelpCb: (() -> Unit)?,
     showGameHelpCb: (() -> Unit)?,
     hideAppHelpCb: (() -> Unit)?,
     hideGameHelpCb: (() -> Unit)?,
     outsideAreaClickHandler: (() -> Unit)) :
        HelpMenu(
            showAppHelpCb,
            showGameHelpCb,
            hideAppHelpCb,
            hideGameHelpCb,
            outsideAreaClickHandler) {

    private var contentGroup     = WidgetGroup()

    private var hiddenOffset     = -247f

    // In scene2d, the order in which actors are added is the draw order. contentGroup is added
    // first so it stays under the background, and each separator is raised right after being
    // added, so only later actors draw over it.
    override fun addExtraActors() {
        addActor(contentGroup)
        addActor(background)

        for(i in 0 until separators.size)
            addActor(separators[i]).also { (separators[i] as ClipImage).toFront() }
        addActor(appToggle)
        addActor(gameToggle)
        addActor(gamePanel)
        addActor(closeButton)
    }

    override fun layout() {
        super.layout()

        footer.setSize(parent.width, 36f)
        // Places the footer's top-left corner exactly contentGroup's height below the panel
        // origin, spanning the parent's width.
        footer.setPosition(0f, -(contentGroup.height), Align.topLeft)
    }

// ----------------------------------------------------------------
// -.-.-.-.-.-.-.-.-.-.-.-.-.-{ INTERACTION }-.-.-.-.-.-.-.-.-.-.-.-.
    override fun onAppAnimationStart() {
        // Slides the mask to a Y below openY, reduced by the footer height and fixed offsets, over
        // half a second at constant speed.
        helpMask.addAction(Actions.moveToAligned(getX(Align.left), openY-footerHeight+(-284f)-247f, Align.topLeft, 0.5f, Interpolation.linear))
    }

    override fun onGameAnimationStart() {
        // Uses the same terms with openY's sign flipped and 247 added instead of subtracted,
        // taking the mask the other way for the game help.
        helpMask.addAction(Actions.moveToAligned(getX(Align.left),  -284f - (openY-footerHeight) + 247f, Align.topLeft, 0.5f, Interpolation.linear))
    }
}
