/*
 * Draws the value label shown above the slider knob: a dark, translucent pill holding a number,
 * with a same-coloured arrow centred below it. Every setAmount re-runs layoutBubble, which sizes
 * the pill to its preferred size and resizes the group, so the bubble grows or shrinks with the
 * number of digits. The bubble has touch disabled, so it never takes touches from the slider
 * underneath.
 */
package app.ui.betting

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import app.ui5.TintedTable
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

class ValueBubble(
    container: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(container),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(container)
): WidgetGroup() {

    private val background : TintedTable
    private val valueLabel : CompactLabel
    private val arrow : ScalableImage



    init {

        val bkRegion = gameAssets.pillRegion

        background = TintedTable(bkRegion).apply {
            setTintColor(Color(0f,0f,0f,0.75f))
        }

        val pad = layoutManager.getCommunityCardHeight()
        val style = gameAssets.createLabelStyle(
            true, layoutManager.getCommunityCardWidth() - pad * 2)

        valueLabel =  CompactLabel("0", style)


        // Horizontal padding is twice the vertical padding, giving the pill its wider-than-tall
        // shape around the number.
        background.add(valueLabel).pad(pad, pad*2, pad, pad*2)

        arrow = ScalableImage(gameAssets.arrowFilledRegion).apply {
            setColor(0f,0f,0f,0.75f)
            // Scales the arrow so its drawn height equals getCommunityCardGap.
            setScale(
                layoutManager.getCommunityCardGap() / height
            )

        }


        addActor(background)
        addActor(arrow)
        layoutBubble()
        touchable = Touchable.disabled
    }

    /**
     * Stacks the pill on top of the arrow and makes the group exactly as large as both, so the
     * owner can centre the bubble by its width.
     */
    private fun layoutBubble(){


        background.setPosition(0f, arrow.size.y)

        background.setSize(background.prefWidth, background.prefHeight)

        setSize(
            background.width,
            background.height + arrow.size.y)

        arrow.setPosition(
            (width- arrow.size.x) /2,
            0f
        )

    }



    fun setAmount(amt : Int){
        valueLabel.setValue(amt)
        layoutBubble()

    }



    override fun draw(batch: Batch, parentAlpha: Float) {



        super.draw(batch, parentAlpha)
    }
}
