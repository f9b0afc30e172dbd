/*
 * A call/check button that sends the current TurnAction and plays two sounds when clicked.
 * setAction maps the game state's "CALL" or "CHECK" string onto turnAction and the caption, and
 * any other string deactivates the button. deactivate always falls back to the "Check" caption and
 * hides the separate amount label, while activate only recolors that label and leaves it hidden.
 */
package poker.actiontray

import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.perf2.PauseGate
import app.ui5.CompactLabel
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import game.state.GameStateProcessor

class CallButton(
    di: DiContainer,
    private val gameAssets2: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameState2: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val layoutManager2: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val  dataSender: DataSender = GameDiModule.getDispatcher2(di),
    private val perfTimeoutManager: PauseGate = GameDiModule.getPerfTimeoutManager2(di)

) : ActionButton(gameAssets2.checkButton, gameAssets2.paletteL,
        gameAssets2.paletteN, "Call", di) {
    private val amountLabel: CompactLabel = CompactLabel(
        "",
        gameAssets2.createLabelStyle(true, layoutManager2.getDealerButtonSize()),
        true
    )

    override fun activate() {
        super.activate()
        amountLabel.color = Color.WHITE
    }
    override fun deactivate() {
        super.deactivate()
        setLabelText("Check")
        amountLabel.isVisible = false
    }
    fun setAction(action: String) {
        Gdx.app.log("Call Button", "Setting action " + action)
        if (action == "CALL") {
            turnAction = TurnAction.CALL
            setLabelText("Call")
            amountLabel.setPlainText(gameState2.getCallAmount())
            // Centres the amount horizontally and places it at 22% of the button height, for
            // example 22 units up on a 100-unit button.
            amountLabel.setPosition(
                (width - amountLabel.getPrefWidth()) / 2,
                (height * 0.22f)
            )
            amountLabel.isVisible = true
        } else if (action == "CHECK") {
            turnAction = TurnAction.CHECK
            setLabelText("Check")
            amountLabel.isVisible = false
        } else deactivate()
    }

    init {
        this.amountLabel.isVisible = false
        addClickListener()
    }

    private fun addClickListener() {
        addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                perfTimeoutManager.enable()
                // setAction must have set turnAction before the first click arrives, because the
                // non-null assertion throws on null.
                dataSender.sendMove(turnAction!!, -1)
                gameSounds.playWin()
                gameSounds.playChipStack()
            }
        })
    }
}
