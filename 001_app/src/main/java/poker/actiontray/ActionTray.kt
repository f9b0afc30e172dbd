/*
 * Lays out the fold, call and raise buttons in a single row aligned bottom-left, with widths and
 * paddings that add up to the virtual screen width, and switches the buttons on or off as a group.
 * initButtons computes the sizes from the layout metrics once, before layoutButtons uses them. The
 * buttons end init deactivated. enableButtons reactivates all three and then sets their captions
 * from the game state's pending moves.
 */
package poker.actiontray

import app.core.GameData
import app.core.GameDiModule
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.scene.support.getSize
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor

/**
 * Container for the fold, check, call, and raise buttons
 */
class ActionTray(private val di: DiContainer) : Table() {

    private var buttonWidth = 0f
    private var sideGap: Float = 0f
    private var edgePadding: Float = 0f
    private var verticalPad: Float = 0f
    private lateinit var foldButton: FoldButton
    private lateinit var raiseButton: TurnActionButton
    private lateinit var callButton: CallButton
    private val gameData: GameData = GameDiModule.getGameData2(di)
    private val gameState: GameStateProcessor = GameDiModule.getGameState2(di)
    private val layout: LayoutMetrics = GameDiModule.getLayoutManager2(di)

    init {
        initButtons()
        align(Align.bottom or Align.left)
        layoutButtons()
        disableButtons()
        name = "ActionTray"
    }

    private fun initButtons() {
        Gdx.app.log("Action Tray", "Init Button")
        buttonWidth = layout.getTableCardWidth()
        sideGap = layout.getTableCardHeight() / 2f
        // Splits the leftover width evenly between the two outer edges. For example, virtualWidth
        // 480, buttonWidth 100 and sideGap 20 give (480 - 380) / 2 = 50. The term 2 * 2 * sideGap
        // counts the four inner gaps that the cells below apply.
        edgePadding = ((gameData.virtualWidth -
                (3 * buttonWidth + 2 * 2 * sideGap)) / 2f)
        verticalPad = layout.getChipIconSize()
        foldButton = FoldButton(di)
        // The disableButtons call at the end of init undoes these activations, so the tray starts
        // disabled.
        foldButton.activate()
        raiseButton = TurnActionButton(di)
        raiseButton.activate()
        callButton = CallButton(di)
        callButton.activate()
    }

    fun layoutButtons() {
        Gdx.app.log("Action Tray", "Adding Button")
        // Clearing first lets this run again without adding duplicate cells.
        clear()
        // The bottom pad is one and a half times the top pad, which leaves room under each button
        // where ActionButton hangs its label.
        add(foldButton).size(buttonWidth).pad(
            verticalPad,
            edgePadding,
            1.5f * verticalPad,
            sideGap
        )
        add(callButton).size(buttonWidth).pad(
            verticalPad,
            sideGap,
            1.5f * verticalPad,
            sideGap
        )
        add(raiseButton).size(buttonWidth).pad(
            verticalPad,
            sideGap,
            1.5f * verticalPad,
            edgePadding
        )
    }

    fun debugCallState() {
        val touchable =
            "-" + callButton.touchable.toString().substring(0, 2)
        val size = callButton.getSize().toString()
    }

    fun setDefaultLabels() {
        raiseButton.selectAction("RAISE")
        callButton.setAction("CHECK")
    }

    fun disableButtons() {
        foldButton.deactivate()
        raiseButton.deactivate()
        callButton.deactivate()
    }

    fun enableButtons() {
        foldButton.activate()
        raiseButton.activate()
        callButton.activate()
        // Captions are set after activate because CallButton.setAction deactivates the call button
        // again for any move other than "CALL" or "CHECK".
        raiseButton.selectAction(gameState.raiseOrBetMove)
        callButton.setAction(gameState.callOrCheckMove)
    }
}
