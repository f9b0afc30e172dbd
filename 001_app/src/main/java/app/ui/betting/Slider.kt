/*
 * Draws a horizontal value slider: a knob over a two-colour track, plus and minus step buttons
 * just outside its left and right edges, and a value bubble above the knob. Dragging, tapping the
 * track and pressing a step button all end in setSnappedValue, which snaps to the stepSize grid,
 * recomputes normalizedValue, places the knob, updates the bubble and fires onValueChanged. The
 * range is copied from the game state's bet range by updateRange and stays zero until then. Step
 * buttons are hit-tested inside the slider's own touch listener, and act re-places the bubble and
 * buttons every frame.
 */
package app.ui.betting

import app.core.GameData
import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.perf2.PauseGate
import app.ui5.ScalableImage
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.ui.Button
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.DragListener
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import game.state.GameStateProcessor
import game.state.TableScreen
import kotlin.math.max
import kotlin.math.min

class Slider(
    private val knob: ScalableImage,
    private val knobColor: Color,
    private val filledColor: Color,
    private val unfilledColor: Color,
    private val callbacks: SliderPanel.ValueCallbacks,
    container: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(container),
    private val gameAssets : TableAssets = GameDiModule.getGameAssets2(container),
    private val gameData : GameData = GameDiModule.getGameData2(container),
    private val viewManager : TableScreen  = container.resolve(TableScreen::class.java),
    private val gameState : GameStateProcessor = container.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(container),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(container)
) : WidgetGroup() {


    /**
     * Filled only by updateRange from the bet range; while both are 0, value is always 0.
     */
    private var minValue = 0f
    private var maxValue = 0f
    private  var stepSize = 0f  // smaller value means smoother scroll
    private lateinit var incrementButton: StepButton
    private lateinit var decrementButton: StepButton
    private var dragging = false
    /**
     * Used both to size the step buttons and as the square hit box in isOverButton, so the two
     * stay in step only while this one value drives both.
     */
    private val buttonSize = 21f
    private val buttonPadding = 8f
    private val perfTimeoutManager : PauseGate = GameDiModule.getPerfTimeoutManager2(container)
    private val knobRadius : Float
    private val trackHeight : Float
    // a scalar between 0 and 1, normalized to range
    private var normalizedValue = 0f
    private val valueBubble =ValueBubble(container)

    /**
     * Has no listener of its own; the slider's touchDown finds which button was hit and calls step
     * directly.
     */
    inner class StepButton(
        displayImage: TextureAtlas.AtlasRegion, private val increasing : Boolean,
    ) : WidgetGroup(){
        private val button : Button
        init {

            val drawable = TextureRegionDrawable(displayImage)
            button = Button(drawable, drawable, drawable)
            addActor(button)

        }

        // Only an amount equal to the top of the bet range is changed: it drops to one whole step
        // below. With a top of 500 and a step count of 30, 500/30 gives 16, minus 1 is 15, times
        // 30 is 450; any other amount is just truncated to an Int.
        private fun snapAmount(amount:Float): Int {
            return if(amount == gameState.getBetRange().y)
                 ((amount/readStepCount()).toInt()- 1)* readStepCount()
            else amount.toInt()
        }
        // Moves by the game state's pill count rather than by stepSize, clamps to the bet range,
        // and then setSnappedValue still rounds the result to the stepSize grid before it is
        // applied.
        fun step() {
            val newValue = if (increasing)
                min(value + readStepCount(), gameState.getBetRange().y)
            else max( gameState.getBetRange().x,
                snapAmount(value - readStepCount()).toFloat()
            )
            setSnappedValue(newValue)

            gameSounds.playChipStack()
        }



        fun setButtonSize(width: Float, height: Float) {
            button.setSize(width, height)
        }
    }

    /**
     * knobRadius and trackHeight must be set before the knob is sized and placed. The group starts
     * only as wide as the knob; the owner sets the real width later, which act and drawTrack pick
     * up.
     */
    init {
        knobRadius = layoutManager.getActionButtonWidth() / 2
        trackHeight =  layoutManager.getActionButtonHeight()
        knob.setSize(2*knobRadius, 2*knobRadius)
        knob.color = knobColor
        normalizedValue = 0f
        this.addActor(valueBubble)
        valueBubble.isVisible = false
        this.addActor(knob)
        placeKnob(0f)
        initButtons()
        setSize(2 * knobRadius, knobRadius*2)
        addDragListener()

    }

    private fun initButtons() {

        incrementButton = StepButton(
            gameAssets.plusRegion!!,
             true
        )

         decrementButton = StepButton(
            gameAssets.minusRegion!!,
             false
        )

        incrementButton.setButtonSize(buttonSize, buttonSize)

        decrementButton.setButtonSize(buttonSize, buttonSize)
        incrementButton.setOrigin(1)
        decrementButton.setOrigin(1)

        addActor(incrementButton)
        addActor(decrementButton)
    }
    /**
     * The filled part runs from a round cap centred on the knob centre at x = 0 to the knob's
     * current centre; the unfilled part runs from there to a round cap centred at width minus
     * knobRadius. Each colour is a copy with its alpha multiplied by parentAlpha, so the stored
     * colours are never changed.
     */
    private fun drawTrack(batch: Batch, parentAlpha: Float) {

        val colA = Color(filledColor)
        colA.a = colA.a * parentAlpha
        batch.color = colA
        batch.draw(
            gameAssets.circleRegion,
            x + knobRadius  - trackHeight / 2,
            y + knobRadius  - trackHeight / 2,
            trackHeight, trackHeight
        )
        // Width knob.x makes the filled bar end exactly at the knob's centre, because the bar
        // starts knobRadius in from the left.
        batch.draw(
            gameAssets.squareRegion,
            x + knobRadius,
            y + knobRadius - trackHeight / 2,
            knob.x, trackHeight
        )


        val colB = Color(unfilledColor)
        colB.a = colB.a * parentAlpha
        batch.color = colB

        batch.draw(
            gameAssets.circleRegion,
            x + width - knobRadius  - trackHeight / 2,
            y + knobRadius  - trackHeight / 2,
            trackHeight, trackHeight
        )

        // Starts at the knob centre and stops knobRadius short of the right edge, where the right
        // cap is centred.
        batch.draw(
            gameAssets.squareRegion,
            x + knob.x + knobRadius,
            y + knobRadius - trackHeight / 2,
            width - knob.x - 2 * knobRadius, trackHeight
        )
        // Resets the tint so later draws in the same batch are not coloured by the track.
        batch.setColor(1f, 1f, 1f, 1f)
    }





    /**
     * Tests against a buttonSize square at the button's bottom-left corner, edges included. The
     * button's position is in this group's space, and the round trip through stage coordinates for
     * the same actor leaves it there, so it can be compared with the listener's x and y.
     */
    private fun isOverButton(actor: Actor, x: Float, y: Float): Boolean {

        val buttonPosition = localToActorCoordinates(
            this,
            Vector2(actor.x,actor.y)
        )
        return if (x < buttonPosition.x || x > buttonPosition.x + buttonSize) false
        else y >= buttonPosition.y && y <= buttonPosition.y + buttonSize


    }

    /**
     * Clamps the knob between 0 and width minus knob width, derives normalizedValue from that
     * position, then re-snaps, which can move the knob again to the nearest allowed value. With
     * zero width normalizedValue is left as it was.
     */
    private fun moveKnob(by: Float) {
        var x = knob.x + by

        if (x > (width - knob.width)) {
            x = width - knob.width
        } else if (x < 0) {
            x = 0f

        }
        knob.x = x
        if(width != 0.0f)
        normalizedValue = knob.x / (width - knob.width)
        setSnappedValue(  value )

    }

    private fun pressStepButtonAt(
        pointerX: Float,
        pointerY: Float
    ): Boolean {


        if (isOverButton(incrementButton, pointerX, pointerY)
        ) {

            incrementButton.step()
            return true
        }

        if (isOverButton(decrementButton, pointerX, pointerY)
        ) {

            decrementButton.step()
        return true
    }
    return false
}

    /**
     * Example with min 20, max 500 and stepSize 10: 137 becomes round(13.7) = 14, times 10 = 140.
     * Anything at or below min returns min directly. stepSize must be set to a positive value
     * first for the grid to apply.
     */
    fun snap(value: Float): Float {
        if (value <= minValue) return minValue
        return MathUtils.clamp(
            Math.round(value/ stepSize)
                    * stepSize,
            minValue,
            maxValue
        )
    }
    fun setSnappedValue(value: Float) {

        applyValue(snap(value))

    }
    fun applyValue(value: Float){
        // Example with min 20, max 500 and value 140: 120 / 480 = 0.25. The divisor is at least 1,
        // so an empty range where min equals max gives 0 instead of dividing by zero.
        normalizedValue = (value - minValue) / max(maxValue - minValue, 1f)
        placeKnob(normalizedValue)
        valueBubble.setAmount(value.toInt())
        callbacks.onValueChanged()
    }
    /**
     * Keeps the bubble centred above the knob, one seat-text row higher, and keeps both step
     * buttons buttonPadding outside the slider's edges and vertically centred.
     */
    override fun act(delta: Float) {
        super.act(delta)
        valueBubble.setPosition(
            knob.x - (valueBubble.width - knob.width)/2,
            knob.y + knob.height + layoutManager.getSeatTextRowHeight()
        )
        decrementButton.setPosition(
            -buttonSize - buttonPadding,height/2 - buttonSize/2
        )
        incrementButton.setPosition(
            width + buttonPadding,height/2 - buttonSize/2
        )
    }
    /**
     * Resets the value to the bottom of the new range, which also fires onValueChanged.
     */
    fun updateRange(){
        val betRange = gameState.getBetRange()
        minValue = betRange.x
        maxValue = betRange.y
        setSnappedValue(minValue)
    }
    override fun draw(batch: Batch, parentAlpha: Float) {

        drawTrack(batch, parentAlpha)
        // The track is drawn before the children so the knob and bubble appear on top of it.
        super.draw(batch, parentAlpha)
    }


 private fun addDragListener(){
        addListener(
            object: DragListener(){
                override fun touchDown(
                    event: InputEvent,
                    x: Float,
                    y: Float,
                    pointer: Int,
                    button: Int
                ): Boolean {

                    perfTimeoutManager.enable()
                    //see if i recieve a touch down on a button
                    dragging  = pressStepButtonAt(x,y)
                    //if i touched the slider..ie. didnt touch a button
                    if(!dragging) {
                        valueBubble.isVisible = true
                        moveKnobToPointer(x)
                    }


                    return super.touchDown(event, x, y, pointer, button)
                }

                override fun touchDragged(
                    event: InputEvent,
                    x: Float,
                    y: Float,
                    pointer: Int
                ) {
                    //if we dragged along the slider
                  if(!dragging)
                      moveKnobToPointer(x)
                    super.touchDragged(event, x, y, pointer)
                }

                override fun touchUp(
                    event: InputEvent,
                    x: Float,
                    y: Float,
                    pointer: Int,
                    button: Int
                ) {
                    // hide the bubble and re-snap the knob
                    valueBubble.isVisible = false
                    // moveKnob(0f) keeps the position but re-clamps and re-snaps it, firing
                    // onValueChanged once more.
                    if(!dragging)
                        moveKnob(0f)
                    dragging = false
                    super.touchUp(event, x, y, pointer, button)
                }
            }
        )
}




    private fun moveKnobToPointer( pointerX: Float) {


            // Centres the knob on the pointer: with a 40-wide knob and the pointer at 100, knob.x
            // becomes 80 before moveKnob clamps it.
            moveKnob(pointerX - knob.x - knob.width/2)


    }

    /**
     * The step buttons move by this amount from the game state, not by stepSize.
     */
    private fun readStepCount() = gameState.getPillCount()






    private fun placeKnob(normalizedValue: Float) {
        knob.x = normalizedValue * (width - knob.width)
    }



    val value: Float
        get()  {


           // Derived on every read, so it reflects the latest range even before the knob is moved
           // again.
           return  minValue + normalizedValue * (maxValue - minValue)

        }

    fun setStepSize(size : Float){
        stepSize = size
    }

}
