/*
 * Builds the betting panel that hosts the slider, as a bottom-left-aligned table with four rows: a
 * BettingPanel row, the slider, a Cancel label beside a RaiseBar, and a tinted back button.
 * createWidgets must run before layoutContent, and both before addBackListener, because all the
 * widgets are lateinit. The slider reports each change through ValueCallbacks, which copies the
 * value into the RaiseBar and refreshes the BettingPanel. The outer screen adjusts the slider
 * through updateSliderRange, setSliderStep and resetContent.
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
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import app.ui5.TintedTable
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor
import game.state.TableScreen

class SliderPanel(
    private val container: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(container),
    private val gameAssets : TableAssets = GameDiModule.getGameAssets2(container),
    private val gameData : GameData = GameDiModule.getGameData2(container),
    private val viewManager : TableScreen = container.resolve(TableScreen::class.java),
    private val gameState : GameStateProcessor = container.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(container),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(container),
    private val perfTimeoutManager: PauseGate = GameDiModule.getPerfTimeoutManager2(container)
) :  Table()  {


    private lateinit var sliderRow : BettingPanel
    private lateinit var slider : Slider
    private lateinit var cancelButton : CompactLabel
    private lateinit var backButton : TintedTable
    private lateinit var contentTable : RaiseBar
    private val layout : LayoutMetrics
    init {
        align(Align.bottomLeft)
        layout = layoutManager
        createWidgets()
        layoutContent()

        addBackListener()




    }

    private fun layoutContent(){
        this@SliderPanel.add(
            sliderRow
        ).colspan(2)
        this@SliderPanel.row()

        // The cell's left and right padding of getFoldedCardWidth match the width given to the
        // slider in createWidgets, so slider plus padding fills the virtual width.
        this@SliderPanel.add(slider).size(
            slider.width,
            slider.height
        ).pad(
            layout.getBannerWidth(),
            layout.getFoldedCardWidth(), 0f,
            layout.getFoldedCardWidth()).colspan(2)
        this@SliderPanel.row()

        val cancelCell = this@SliderPanel.add(
            cancelButton
        ).pad(layout.getWinnerBadgeWidth(),
            layout.getFoldedCardWidth(),
            layout.getWinnerBadgeHeight(), 0f
        )




        this@SliderPanel.add(
            contentTable
        ).align(Align.right).pad(layout.getWinnerBadgeWidth(),0f,
            layout.getWinnerBadgeHeight(),
            layout.getFoldedCardWidth()
        )

        // The back button is sized from the Cancel cell's preferred width and the RaiseBar's
        // preferred height, read once at layout time.
        val contentSize = Vector2(cancelCell.prefWidth, contentTable.prefHeight)

        backButton?.apply {
            setTintColor(gameAssets.paletteU)
            touchable = Touchable.enabled

        }
        this@SliderPanel.row()


        // The negative top padding pulls the back button up by twice the badge height plus the
        // content height, so it overlaps the Cancel and RaiseBar row above.
        this@SliderPanel.add(backButton)
            .size(contentSize.x * 2.9f, contentSize.y * 1.05f)
            .pad(
                -(
                layout.getWinnerBadgeHeight() *2 + contentSize.y),
                layout.getFoldedCardWidth(), 0f, 0f
            )

    }
    fun createWidgets(){



        // Built first, before contentTable exists. The Slider constructor only places the knob and
        // does not call onValueChanged, so the callback is not reached before contentTable is set.
        slider = Slider(
            ScalableImage(
                gameAssets.slideKnobRegion

            ),
            Color.WHITE,
            gameAssets.paletteM,
            gameAssets.paletteN,
            ValueCallbacks(),
            container
        ).apply {
            this.width = gameData.virtualWidth - layout.getFoldedCardWidth() * 2
        }

        sliderRow = BettingPanel(slider, container)

        val buttonStyle = gameAssets.createLabelStyleWithColor(true,
            layout.getBannerPadding(),
            gameAssets.paletteY
        )


        val buttonText = "Cancel"


        cancelButton =  CompactLabel(buttonText, buttonStyle)


        contentTable  = RaiseBar(container)


        backButton = TintedTable(
            gameAssets.pillOutlineRegion
        )
    }
    /**
     * Inner so it can reach slider and contentTable; called by Slider.applyValue on every applied
     * value, including range resets from updateSliderRange.
     */
    inner class ValueCallbacks {
        fun onValueChanged() {

            contentTable.amount = slider.value.toInt()
            sliderRow.updateStates()

        }

    }


    fun resetContent(){
        sliderRow.refresh()
        contentTable.updateActionLabel()

    }

    fun updateSliderRange(){
        slider.updateRange()

    }
    /**
     * Sets the slider's snapping grid; a step of 0 leaves every value above the minimum snapped to
     * the minimum.
     */
    fun setSliderStep(step : Int){
        slider.setStepSize(step.toFloat())
    }
    private fun addBackListener() {
        backButton.addListener(
            object : InputListener() {


                // Returning true consumes the touch, so the back action, sound and pause gate run
                // once per press.
                override fun touchDown(
                    event: InputEvent,
                    x: Float,
                    y: Float,
                    pointer: Int,
                    button: Int
                ): Boolean {
                    perfTimeoutManager.enable()
                    viewManager.goBack()
                    gameSounds.playChipStack()


                    return true
                }




            }
        )
    }

}
