/*
 * Builds a row of quick-bet buttons that set a betting slider to preset amounts. The constructor
 * only creates six BetButtons and wires their listeners; refresh() then reads four pill amounts
 * and disabled flags from the game state, adds either All In or Max for the top of the bet range,
 * and lays the row out. updateStates() recolours the buttons so that any whose amount equals the
 * slider value is highlighted, but only on the current user's turn. A click on a button snaps the
 * slider to that button's stored amount and plays a chip sound.
 */
package app.ui.betting

import app.core.GameData
import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.ui10.ScreenConfig
import app.ui5.CompactLabel
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Button
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import game.state.GameStateProcessor
import game.state.TableScreen

/**
 * Each dependency defaults to a lookup in the given container, so callers normally pass only the
 * slider and the container.
 */
class BettingPanel (
    private val scrollBar: Slider,
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets(di),
    private val gameData: GameData = GameDiModule.getGameData(di),
    private val viewManager: TableScreen = di.get(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher(di)
) : Table() {


    private lateinit var pill3 : BetButton
    private lateinit var pill1 : BetButton
    private lateinit var pill2 : BetButton
    private lateinit var pill4 : BetButton
    private lateinit var allIn : BetButton
    private lateinit var max : BetButton

    private val allInLabel = "All In"
    private val maxLabel = "Max"
    private val pill1Id= "Pill1"
    private val pill2Id= "Pill2"
    private val pill3Id= "Pill3"
    private val pill4Id= "Pill4"

    /**
     * The order of this list is the on-screen order: creation order at first, then pill1 to pill4
     * plus one top button after each refresh.
     */
    private val buttons = ArrayList<BetButton>()

    private val rowPadding = 15f
    private val buttonSize = layoutManager.getPillLabelHeight()
    private val perfTimeoutManager = GameDiModule.getPerfTimeoutManager(di)


    init {
        createButtons()
    }

    private fun layoutButtons() {
        // Removes the old cells so that repeated refreshes do not append duplicate buttons.
        clear()
        // button width keeps the pill texture's aspect ratio
        val width = buttonSize * gameAssets.sliderAllIn.region.regionWidth.toFloat() /
                gameAssets.sliderAllIn.region.regionHeight.toFloat() + 10f
        // Leftover design height is split over the gaps between buttons and halved, then used as
        // right padding; e.g. 5 buttons 100 wide with a design height of 720 give (720 - 500) / 4
        // / 2 = 27.5.
        val space = (ScreenConfig.designHeight - (buttons.size * width)) / (buttons.size - 1) / 2f
        for (i in buttons.indices) {
            buttons[i].layoutContents(width, buttonSize)
            add(buttons[i])
                .size(width, buttonSize)
                .pad(layoutManager.getPotFontHeight(), 0f, 0f, space)
        }

    }

    private fun addClickListeners() {
        allIn.addClickListener()
        pill1.addClickListener()
        max.addClickListener()
        pill3.addClickListener()
        pill2.addClickListener()
        pill4.addClickListener()
    }

    private fun createButtons() {
        allIn = BetButton( gameAssets.raiseButtonPill , allInLabel)
        buttons.add(allIn)
        // Pills start with no text; their labels are filled from the amount when layoutContents
        // runs with formatted set.
        pill3 = BetButton( gameAssets.raiseButtonPill , "")
        buttons.add(pill3)
        pill2 = BetButton( gameAssets.raiseButtonPill , "")
        buttons.add(pill2)
        pill1 = BetButton( gameAssets.raiseButtonPill , "")
        buttons.add(pill1)
        pill4 = BetButton( gameAssets.raiseButtonPill , "")
        buttons.add(pill4)
        max = BetButton( gameAssets.raiseButtonPill , maxLabel)
        buttons.add(max)
        addClickListeners()
    }

    /**
     * Requires game state to hold all four pill names, since each lookup is force-unwrapped and a
     * missing pill throws. With no current user info, neither All In nor Max is added and the row
     * has four buttons.
     */
    fun refresh() {
        val betRange = gameState.getBetRange()
        buttons.clear()

        buttons.add(pill1)
        pill1.setAmount(gameState.getPillByName(pill1Id)!!.amount.toInt(), true )
        if (gameState.getPillByName(pill1Id)!!.disabled ) pill1.disable()
        else pill1.enable()

        buttons.add(pill2)
        pill2.setAmount(gameState.getPillByName(pill2Id)!!.amount.toInt(), true )
        if (gameState.getPillByName(pill2Id)!!.disabled ) pill2.disable()
        else pill2.enable()

        buttons.add(pill3)
        pill3.setAmount(gameState.getPillByName(pill3Id)!!.amount.toInt(), true )
        if (gameState.getPillByName(pill3Id)!!.disabled ) pill3.disable()
        else pill3.enable()

        buttons.add(pill4)
        pill4.setAmount(gameState.getPillByName(pill4Id)!!.amount.toInt(), true)
        if (gameState.getPillByName(pill4Id)!!.disabled ) pill4.disable()
        else pill4.enable()


        // For example, a range top of 500 with a stack of 450 and 50 on the table gives All In; a
        // top of 400 gives Max. The comparison is exact float equality.
        val userInfo = gameState.getCurrentUserInfo()
        if (userInfo != null) {
            // the top of the range equals the whole stack: offer all-in instead of max
            if (betRange.y == userInfo.stackAmount.toFloat() +userInfo.tableAmount.toFloat()) {
                buttons.add(allIn)
                // Formatted is false here, so the label keeps its fixed text while the amount
                // still drives the slider on click.
                allIn.setAmount(gameState.getBetRange().y.toInt(), false)
            } else {
                buttons.add(max)
                max.setAmount(gameState.getBetRange().y.toInt(), false)
            }
        }

        layoutButtons()
    }

    fun updateStates() {
        // Returns without changes when there is no current turn, the turn has no possible moves,
        // or it belongs to another player.
        val moves = gameState.currentTurn ?: return
        if (moves.possibleMoves == null) return
        if (moves.playerId != gameState.userId)return
        val betRange = gameState.getBetRange()


       // Disabled pills keep their greyed look; an enabled pill is highlighted only when the
       // slider equals its amount exactly, and otherwise is reset through enable().
       val disabled = pill1.getButton().isDisabled
       if (!disabled){
           if (scrollBar.value == gameState.getPillByName(pill1Id)!!.amount.toFloat()) {
               pill1.highlight()
           } else {
               pill1.enable()
           }
       }

        if (!pill3.getButton().isDisabled) {
            if (scrollBar.value == gameState.getPillByName(pill3Id)!!.amount.toFloat()) {
                pill3.highlight()
            } else {
                pill3.enable()
            }
        }

        if (!pill2.getButton().isDisabled) {
            if (scrollBar.value== gameState.getPillByName(pill2Id)!!.amount.toFloat()) {
                pill2.highlight()
            } else {
                pill2.enable()
            }
        }
        if (!pill4.getButton().isDisabled) {
            if (scrollBar.value== gameState.getPillByName(pill4Id)!!.amount.toFloat()) {
                pill4.highlight()
            } else {
                pill4.enable()
            }
        }
        // Both top buttons are recoloured whichever one is shown, and enable() also clears their
        // disabled flag.
        if (scrollBar.value == betRange.y ) {
            max.highlight()
            allIn.highlight()
        } else {
            max.enable()
            allIn.enable()
        }


    }

    /**
     * The label sits on top of the button and ignores touches, so taps reach the button
     * underneath.
     */
    inner class BetButton(reg: TextureRegionDrawable, text: String) : WidgetGroup() {
        private lateinit var button: Button
        private lateinit var label: CompactLabel
        private var amount = 0
        private var formatted = false

        init  {
            createActors(reg, text)
            addChildren()
        }

        private fun addChildren() {
            addActor(button)
            addActor(label)
        }

        private fun createActors(reg: TextureRegionDrawable, text: String) {
            button = Button(reg, reg, reg)
            // The label is built with a single space when the text is empty and then given the
            // real text.
            label = CompactLabel((if (text == "") " " else text),
                gameAssets.createLabelStyle(
                    true,
                    layoutManager.getChipStackGap()
                ),
                true
            )
            label.setText(text)
            label.touchable = Touchable.disabled
        }


        fun disable() {
            button.color = gameAssets.paletteX
            label.color = gameAssets.paletteY
            button.isDisabled = true
        }
        fun enable() {
            button.color = Color.WHITE
            label.color = gameAssets.paletteW
            button.isDisabled = false
        }

        /**
         * Changes only colours; unlike disable() and enable(), the disabled flag is left as it
         * was.
         */
        fun highlight() {
            button.color = gameAssets.paletteW
            label.color = Color.WHITE
        }

        /**
         * Only stores the values; the label shows the new amount at the next layoutContents call.
         */
        fun setAmount(amount: Int, formatted: Boolean) {
            this.formatted = formatted
            this.amount = amount

        }

        fun layoutContents(width: Float, height: Float) {
            button.setSize(width, height)
            if (formatted) label.setValue(amount)
            // Centres the label horizontally using its preferred width and places its y position
            // at half the button height.
            label.setPosition(width /2f - label.prefWidth /2f, height /2f )
        }

        fun addClickListener() {
            // The listener reads amount when the click happens, so it always uses the value from
            // the latest setAmount.
            button.addListener( object : ChangeListener() {
                override fun changed(event: ChangeEvent, actor: Actor) {
                    perfTimeoutManager.enable()
                    scrollBar.setSnappedValue(amount.toFloat())
                    gameSounds.playChipStack()
                }
            })
        }

        fun getButton() = button


    }



    }
