/*
 * A clickable pill-shaped control that opens the hands dialog through the HUD manager, drawn as a
 * translucent black rounded background with a history icon and a fixed label laid out left to
 * right. Its width is worked out from the current height and the label's preferred width, and is
 * recomputed on every layout pass. As an Observer of a ShowdownModel, it copies that model's
 * visibility and is dimmed and made untouchable while no showdowns exist. The anchor gives its
 * left edge at vertical centre in stage coordinates.
 */
package app.poker.view

import app.core.GameDiModule
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import java.util.Observable
import java.util.Observer
import app.di.DiContainer
import app.logging.write
import app.scene.support.log
import app.ui5.CompactLabel
import app.ui5.TintedTable
import game.state.HudManager

class HandHistoryButton(private val hudManager: HudManager, private val di: DiContainer) :
    WidgetGroup(), Observer {
    private var background: TintedTable? = null
    private var icon: Image? = null
    private var label: CompactLabel? = null
    private val padding = 6f
    private val style = GameDiModule.getGameAssets2(di)
    private val metrics = GameDiModule.getGameData2(di)
    private val logger = di.log

    /**
     * UiAssets must load before createChildren reads its drawables, and createChildren must run
     * before layoutChildren, which dereferences the children with !!.
     */
    init {
        UiAssets.load(style)
        createChildren()
        layoutChildren()
    }

    private fun layoutChildren() {
        val height = height
        var width = padding * 2
        // The icon is a square that fits inside the vertical padding, or zero once the height is
        // no more than twice the padding; for example, height 30 gives 18, and a 60-wide label
        // then makes the width 12 + 18 + 60 + 6 = 96.
        val iconW = if (height <= padding * 2) 0f else height - padding * 2
        width += iconW
        width += label!!.prefWidth
        width += padding
        logger.infoLogger.write("Poker", "setting width for PXH: $width::h::$height")
        setWidth(width)
        background!!.setSize(width, height)
        icon!!.setSize(iconW, iconW)
        icon!!.setPosition(padding, height / 2, Align.left)
        // The label starts after the left padding, the icon and one more padding, for example 6 +
        // 18 + 6 = 30.
        width = padding + (icon!!.width + padding)
        label!!.setPosition(width, height / 2, Align.left)
    }

    private fun createChildren() {
        background = TintedTable(UiAssets.roundedBg)
        background!!.tintColor = Color(0.0f, 0.0f, 0.0f, 0.4f)
        icon = Image(UiAssets.historyBtn)
        icon!!.color = Color.WHITE
        label = CompactLabel("Hand History", style.createLabelStyle(false, 10.0f))
        addListener(object : InputListener() {
            override fun touchDown(
                event: InputEvent,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int
            ): Boolean {
                logger.infoLogger.write("Poker", "hand history button is clicked")
                hudManager.openDialog(HudManager.handsKey)
                return true
            }
        })
        addActor(background)
        addActor(icon)
        addActor(label)
    }

    override fun layout() {
        super.layout()
        layoutChildren()
    }

    override fun update(o: Observable?, arg: Any?) {
        if (o == null) {
            return
        }
        if (o is ShowdownModel) {
            // Dim and disable the button while there is nothing to show
            if (o.showdownInfo.showdowns.size == 0) {
                touchable = Touchable.disabled
                color.set(1f, 1f, 1f, 0.5F)
            } else {
                touchable = Touchable.enabled
                color.set(1f, 1f, 1f, 1f)
            }
            isVisible = o.isVisible
        }
    }

    val anchor: Vector2
        get() = if (parent != null) parent.localToStageCoordinates(
            Vector2(
                x,
                getY(Align.center)
            )
        ) else Vector2(248f, metrics.virtualHeight * 0.46875f)
}
