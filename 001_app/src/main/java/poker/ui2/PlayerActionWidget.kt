/*
 * Shows a seat's latest poker action as a short animation: a seat-coloured bubble with a direction
 * arrow fades in, then the move pill and the amount label slide below the seat and fade in, and
 * finally the two labels swap tints a few times before settling. initialize must run first,
 * because nearly every method dereferences the children it creates with !!. addChildren then
 * attaches those children, resize stores the slot size that showAction reuses, and layoutChildren
 * places them. showAction restarts the timeline in the shared progress value, which act advances
 * every frame.
 */
package poker.ui2

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.hud2.SeatActor
import app.layout.LayoutMetrics
import app.ui5.ScalableImage
import app.ui5.TintedTable
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align

open class PlayerActionWidget(
    private val di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getTableAssets(di)
) : WidgetGroup() {


private var background: ScalableImage? = null
private val maxBgAlpha = 0.8f
private var arrow: ScalableImage? = null

private var moveLabel: TintedTable? = null
private var amountLabel: SeatActor? = null

private var animating: Boolean = false
private var progress = 0f
private val showDuration = 0.25f      // fraction of the animation in which background and arrow fade in
private val slideStart = 0.625f          // when slide begins
/**
 * Extra progress past 1 during which the tint flashing runs; it also scales the switch points in
 * updateColors, which fall at 1.296 and 1.504.
 */
private val settleThreshold = 0.8f

private var slotY = 0f
private var slotWidth = 0f
private var slotHeight = 0f

private var folded = false
/**
 * Called only from act while progress is between 1.1 and 1.8. The move pill has the choice colour
 * up to 1.296, the tints are swapped from there to 1.504, and they swap back until 1.8, after
 * which act sets the swapped pair for good.
 */
private fun updateColors() {
    if (progress > 1+ 0.63f * settleThreshold) {
        moveLabel!!.tintTo(curChoiceColor)
        amountLabel!!.tintTo(defaultTurnBgColor)
    } else if (progress > 1 + 0.37f * settleThreshold ) {
        moveLabel!!.tintTo(defaultTurnBgColor)
        amountLabel!!.tintTo(curChoiceColor)
    } else {
        moveLabel!!.tintTo(curChoiceColor)
        amountLabel!!.tintTo(defaultTurnBgColor)
    }
    }

private val layout = layoutManager

fun addChildren() {
    addActor(background)
    addActor(arrow)
    // The arrow stays hidden until showAction receives a non-empty move.
    arrow!!.isVisible = false
    addActor(moveLabel)
    addActor(amountLabel)
}


private val hiddenOffset = -10f

/**
 * Clears the amount label between hands and hides it through zero alpha; this widget's own folded
 * flag is set back to false only by initialize.
 */
fun reset2() {

    amountLabel?.reset()
    // Table.reset centres the content; the pill is drawn unscaled at its scaled size, so its scaled
    // content fills it only from the bottom left (as initialize aligns it); a new hand clears the fold too
    amountLabel?.align(Align.bottomLeft)
    amountLabel?.resetFlags()
    amountLabel?.color?.a = 0f
}

fun isAmountVisible(): Boolean {
    // The label counts as shown once its alpha passes one half, so the midpoint of a fade decides
    // the answer.
    return amountLabel?.color != null && amountLabel!!.color.a > 0.5f
}

    fun initialize() {
        background = ScalableImage(gameAssets.roundedRect4px)
        background!!.setColor(1f, 1f, 1f, 0f)
        arrow= ScalableImage(gameAssets.arrowRegion)
        arrow!!.color.a = 0f
        // amount label (hidden at first)

        amountLabel = SeatActor(di)
        amountLabel!!.color.a = 0f
        amountLabel!!.align(Align.bottomLeft)
        moveLabel = TintedTable(gameAssets.pillRegion)
        moveLabel!!.align(Align.bottomLeft)

        // The pill tint and the default colour start from the same ARGB value but are separate
        // Color objects, so changing the alpha of one leaves the other as it is.
        moveLabel!!.tintColor = Color(TableAssets.PATCH_FACTORY.argbToColor(0xff171b2d.toInt()))
        defaultTurnBgColor = Color (TableAssets.PATCH_FACTORY.argbToColor(0xff171b2d.toInt()))
        // Placeholder until the fade-in phase of act copies the amount label's colour into it at
        // full alpha.
        curChoiceColor =  Color()

        amountLabel!!.isVisible = false
        moveLabel!!.isVisible = false
        folded = false
    }

private lateinit var defaultTurnBgColor: Color
private lateinit var curChoiceColor: Color

    fun layoutChildren() {
        // The background's scale is applied here, so the bubble is centred by its drawn width.
        val bubbleX  = (width - background!!.width * background!!.scaleX) / 2f
        // computed but not used; the background stays at the bottom
        val topAlignedY = height - layout.bubbleHeight * background!!.scaleY
        val bubbleY = 0f
        val arrowX = (width - arrow!!.width) / 2f
        val arrowY = height - (background!!.height + arrow!!.height) / 2f
        background!!.setPosition(bubbleX, bubbleY)
        arrow!!.setPosition(arrowX, arrowY)
        // Rotations set in showAction pivot about the arrow's centre.
        arrow!!.setOrigin(Align.center)
        amountLabel!!.setPosition(
            (width - amountLabel!!.width) / 2f,
            layout.getCardSpacing()
        )
        moveLabel!!.setPosition(
            (width - moveLabel!!.width) / 2f,
            layout.getCardSpacing()
        )
    }



    fun resize(pwWidth: Float,pwHeight: Float, personY: Float) {
        slotY = personY
        slotWidth = pwWidth
        slotHeight = pwHeight
        background!!.setSize(slotWidth ,slotHeight)
        arrow!!.setSize(layout.getBaseAvatarSize(),layout.getBaseAvatarSize())
        // Scales the amount label so that its preferred height becomes the button padding; for
        // example, a padding of 24 over a preferred height of 48 gives 0.5.
        val sclY = layout.getButtonPadding() /  (amountLabel!!.prefHeight )

        amountLabel!!.isTransform = true //to allow scaling...
        amountLabel!!.setScale(sclY)
        // The move's backdrop takes the amount label's size, which its scale is folded into (SeatActor.resize).
        moveLabel!!.setSize(amountLabel!!.width, amountLabel!!.height)
    }

fun showAction( move: String,  amt: Int) {
    amountLabel!!.showTurn(move, amt)
    amountLabel!!.setAlpha(0f)
    if (!folded || move != "") {
        moveLabel!!.isVisible = false
    }

    if ( move != "") {
        moveLabel!!.isVisible = true
        moveLabel!!.tintColor.a =0f

        // The bubble takes the seat's colour but starts transparent; act then raises its alpha up
        // to maxBgAlpha.
        var color = Color.WHITE
        color = Color(amountLabel!!.getSeatColor())
        color.a = 0f
        background!!.setColor(color)
        arrow!!.isVisible = true
        // Any move not listed here keeps the arrow's previous rotation.
        when (move) {
            "BET" -> arrow!!.setRotation(180f)
            "CALL" -> arrow!!.setRotation(90f)
            "FOLD" -> {
                arrow!!.setRotation(0f)
                folded = true
            }
            "BLIND" -> arrow!!.setRotation(180f)
            "CHECK" -> arrow!!.setRotation(90f)
            "RAISE" -> arrow!!.setRotation(180f)
            "ALL_IN" -> arrow!!.setRotation(180f)
        }
        animating = true
        progress = 0f
    } else {
        moveLabel!!.isVisible = false

    }
    // Reuses the slot size stored by the last resize, so without an earlier resize the background
    // is given zero size.
    resize(slotWidth, slotHeight, slotY)
    layoutChildren()
}

    override fun act(delta: Float) {
        super.act(delta)

        if (animating) {
            // Progress reaches 1 after 0.8 s and the end value of 1.8 after 1.44 s; at 60 frames
            // per second each frame adds about 0.021.
            progress += delta / 0.8f // total ~0.8s

            // Past 1.1 only the tint flashing runs, and the return skips the fade and slide code
            // below.
            if (progress > 1.1f) {
                if (progress > 1f + settleThreshold ) {
                    progress = 1f
                    animating = false
                    moveLabel!!.tintTo(defaultTurnBgColor)
                    amountLabel!!.tintTo(curChoiceColor)
                } else {
                    updateColors()
                    return
                }
            }
            if (progress < showDuration) {
                // background and arrow fade in
                background!!.color.a =
                    maxBgAlpha * progress / showDuration
                arrow!!.color.a = (progress / showDuration)
                arrow!!.setPosition(
                    (width - arrow!!.width) / 2,
                    height / 2f - arrow!!.height / 2f
                )
                // Captures the amount label's colour as set by showTurn, at full alpha, to serve
                // as the choice colour for the flashing.
                var color = Color.WHITE
                color = Color(amountLabel!!.color)
                curChoiceColor = color
                curChoiceColor.a = 1f
            } else if (progress > slideStart) {
                // Maps progress from 0.625..1 to 0..1; for example, progress 0.8 gives 0.175 /
                // 0.375 ≈ 0.47.
                val slideProgress =
                    (progress - slideStart) / (1f - slideStart)

                // labels slide and fade in while background and arrow fade out
                amountLabel!!.setAlpha(slideProgress)
                moveLabel!!.tintColor.a = slideProgress
                background!!.color.a =
                    maxBgAlpha * (1- slideProgress)
                arrow!!.color.a =(1- slideProgress)
                // The y position grows linearly from 0 to -slotY - height + cardSpacing, and the
                // clamp holds it there once progress exceeds 1.
                amountLabel!!.y = (-slotY -amountLabel!!.height + layout.getCardSpacing()) * MathUtils.clamp( slideProgress, 0f, 1f)
                moveLabel!!.y = (-slotY -moveLabel!!.height + layout.getCardSpacing()) * MathUtils.clamp( slideProgress, 0f, 1f)
                arrow!!.setPosition(
                    (width  - arrow!!.width) / 2,
                    (height / 2f - arrow!!.height / 2) - (1f + slideProgress) * background!!.height / 2
                )
            }
        } else {
            // When idle, both labels are held at the slide's end position and the arrow sits one
            // background height below centre.
            amountLabel!!.y = ( -slotY - amountLabel!!.height + layout.getCardSpacing())
            moveLabel!!.y = ( -slotY - moveLabel!!.height + layout.getCardSpacing())
            arrow!!.setPosition(
                (width  - arrow!!.width) / 2f,
                (height / 2f - arrow!!.height / 2f) - background!!.height * 2 / 2
            )

        }

    }


/**
 * Deducts [amountDec] through the amount label and returns its result.
 */
fun deductAmount( amountDec: Int): Boolean {
    return amountLabel!!.decreaseAmount(amountDec)
}

companion object

}
