/*
 * A fold button that, on click, enables the pause gate and hands the fold to the table screen. It
 * picks one of two handlers based on the game state's current call-or-check move.
 */
package poker.actiontray

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.logging.GameLogger
import app.perf2.PauseGate
import app.scene.support.log
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import game.state.GameStateProcessor
import game.state.TableScreen

class FoldButton(
    di: DiContainer,
    private val gameAssets3: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameState3: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val viewManager: TableScreen = di.get(TableScreen::class.java),
    private val perfTimeoutManager: PauseGate = GameDiModule.getPerfTimeoutManager2(di),
) : ActionButton(gameAssets3.foldButton, gameAssets3.paletteK,
        gameAssets3.paletteN, "Fold", di) {

    private val logger: GameLogger = di.log
    init {
        addClickListener()
    }
    private fun addClickListener() {
        addListener(object : ClickListener() {
            override fun clicked(event: InputEvent, x: Float, y: Float) {
                perfTimeoutManager.enable()
                // Reads the move from the game state at click time rather than from the
                // CallButton. Only the exact string "CHECK" takes the checkable path; null or any
                // other value goes to handleFold.
                val callButtonAction = gameState3.callOrCheckMove
                logger.infoLogger.write("Poker", "Fold button clicked- call button action string: $callButtonAction")
                if (callButtonAction == "CHECK") {
                    viewManager.handleFoldWhileCheckable()
                } else {
                    viewManager.handleFold()
                }
            }
        })
    }
}
