/*
 * Shows a tinted pill reading "Raise" or "Bet" plus a chip amount, and submits that move with the
 * amount when touched. Init lays out one row of arrow, action label and amount label, then adds a
 * transparent image pulled up over that row. Callers set amount and call updateActionLabel, and
 * both the label update and the touch handler require gameState.raiseOrBetMove to be "RAISE" or
 * "BET".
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
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.utils.Align
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import game.state.GameStateProcessor
import game.state.TableScreen

class RaiseBar(
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.get(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di),
    private val perfTimeoutManager: PauseGate = GameDiModule.getPerfTimeoutManager2(di),
) : TintedTable(gameAssets.pillRegion) {
    /**
     * Setting amount also updates the visible label. The initial 0 does not run this setter, so
     * init pushes it to the label explicitly.
     */
    var amount = 0
        set(value) {
            field = value
            this.amountLabel.setValue(value)
        }
    private val amountLabel: CompactLabel
    private val raiseLabel: CompactLabel

    init {
        setTintColor(gameAssets.paletteM)

        val confirmArrow: Actor = ScalableImage(gameAssets.raiseConfirmArrow).apply {
            color = Color.WHITE
            // Scales the arrow so its height matches layoutManager.getTimerWidth(), and rotating
            // 180 degrees about its centre flips it in place.
            setScale(layoutManager.getTimerWidth() / height)
            setOrigin(Align.center)
            rotateBy(180f)
        }

        add(confirmArrow)
            .size(confirmArrow.width, confirmArrow.height)
            .padLeft(layoutManager.getTimerHeight())

        raiseLabel = CompactLabel(
            "Raise ",
            gameAssets.createLabelStyle(true, layoutManager.getChipStackGap())
        ).apply {
            setAlignment(Align.right)
        }

        add(raiseLabel)
            .size(raiseLabel.prefWidth, raiseLabel.prefHeight)
            .pad(layoutManager.getChipCountHeight(), layoutManager.getChipCountWidth(), layoutManager.getChipCountHeight(), 0f)

        amountLabel = CompactLabel(
            "1.25k",
            gameAssets.createLabelStyle(true, layoutManager.getChipStackGap()),
            true
        ).apply { setAlignment(Align.left) }

        add(amountLabel)
            .width(amountLabel.getPrefWidth())
            .pad(0f, 0f, 0f, layoutManager.getHandDisplayGap())
        amountLabel.setValue(amount)

        // This is captured before the overlay row exists, so it is the size of the first row
        // alone. The negative top pad of the same height moves the overlay up onto that row, and
        // colspan 3 spans its three cells.
        val size = Vector2(prefWidth, prefHeight)
        // Invisible overlay laid over the whole bar
        val bottomFill: Actor = ScalableImage(gameAssets.squareRegion).apply { color = Color(1f, 1f, 1f, 0f) }
        row()
        add(bottomFill)
            .size(size.x, size.y)
            .padTop(-size.y)
            .colspan(3)

        addTouchListener()
    }

    fun updateActionLabel() {
        // Throws when raiseOrBetMove is anything else, so call this only while the bar is meant to
        // be open.
        when (gameState.raiseOrBetMove) {
            "RAISE" -> raiseLabel.setPlainText("Raise ")
            "BET" -> raiseLabel.setPlainText("Bet ")
            else -> throw RuntimeException("Illegal state, raise bar open but no raise or bet allowed")
        }
    }

    private fun addTouchListener() {
        addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                val action: TurnAction = when (gameState.raiseOrBetMove) {
                    "RAISE" -> TurnAction.RAISE
                    "BET" -> TurnAction.BET
                    else -> throw RuntimeException("Illegal state, raise bar open but no raise or bet allowed")
                }

                if (action == TurnAction.RAISE || action == TurnAction.BET) {
                    perfTimeoutManager.enable()
                }

                // Sends whatever amount was last set, so the label and the submitted value come
                // from the same field.
                viewManager.submitMove(action, amount)
                // Returning true claims the touch, so this listener also receives the later events
                // of the same touch.
                return true
            }
        })
    }
}
