/*
 * A tray button whose label and TurnAction are set from an action name, starting as "Raise" with
 * no action chosen. A click either sends an all-in move at once or opens the raise view. Its
 * helpers come from the DI container unless given.
 */
package poker.actiontray

import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.net.DataSender
import app.perf2.PauseGate
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import game.state.GameStateProcessor
import game.state.TableScreen

/**
 * Each dependency defaults to a lookup in di, so callers can pass only the container and override
 * any one of them.
 */
class TurnActionButton(
    di: DiContainer,
    gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    gameState: GameStateProcessor = di.get(GameStateProcessor::class.java),
    gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    viewManager: TableScreen = di.get(TableScreen::class.java),
    dataSender: DataSender = GameDiModule.getDispatcher2(di),
    perfTimeoutManager: PauseGate = GameDiModule.getPerfTimeoutManager2(di)
) : ActionButton(
    gameAssets.raiseButton, gameAssets.paletteM,
    gameAssets.paletteN, "Raise", di
) {

    /**
     * Kept as fields so the click listener added in init can reach them after construction.
     */
    private val assets = gameAssets
    private val state = gameState
    private val sounds = gameSounds
    private val viewManager = viewManager
    private val dataSender = dataSender
    private val timeoutManager = perfTimeoutManager

    init {
        turnAction = null
        addClickHandler()
    }

    /**
     * Only the exact names "RAISE", "BET" and "ALL_IN" set an action and label; null or any other
     * string calls deactivate instead.
     */
    fun selectAction(action: String?) = when (action) {
        "RAISE" -> {
            turnAction = TurnAction.RAISE
            setLabelText("Raise")
        }

        "BET" -> {
            turnAction = TurnAction.BET
            setLabelText("Bet")
        }

        "ALL_IN" -> {
            turnAction = TurnAction.ALL_IN
            setLabelText("All in")
        }

        else -> {
            deactivate()
        }
    }

    private fun addClickHandler() {
        addListener(object : ClickListener() {
            override fun clicked(
                event: InputEvent?,
                x: Float,
                y: Float
            ) {
                // Each click enables the timeout gate and plays the chip sound before the branch.
                timeoutManager.enable()
                sounds.playChipStack()
                if (turnAction == TurnAction.ALL_IN) {
                    sounds.playCardDeal()
                    // All-in is sent straight away with -1 as the second argument; any other
                    // action opens the raise view instead.
                    dataSender.sendMove(TurnAction.ALL_IN, -1)
                } else {
                    sounds.playChipStack()
                    viewManager.showRaiseView()
                }
            }
        })
    }
}
