/*
 * Shows a player's chip amount above their name and counts the amount up toward a final value. It
 * starts at stack minus winnings, addAmount raises it while capping it at both finalAmt and the
 * current stack, and showWinner replaces the amount with "Winner" and, when the cards are shown,
 * the name with the hand.
 */
package game.ui

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.multiplay.PlayerRegistry
import app.scene.support.playerDb
import app.ui5.CompactLabel
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor

class WinnerBanner(
    private val playerId: String,
    targetHeight: Float,
    private val container: DiContainer,
    private val layout: LayoutMetrics = GameDiModule.getLayoutManager(container),
    private val assets: TableAssets = GameDiModule.getGameAssets(container),
    private val playerDb: PlayerRegistry = container.playerDb,
    private val gameState: GameStateProcessor = container.get(GameStateProcessor::class.java)
) : Table() {
    private val amountLabel: CompactLabel
    private val nameLabel: CompactLabel

    /**
     * The font is 35% of the target height, and each label has 7.5% above and below it; a height
     * of 100 gives font 35 and padding 7.5.
     */
    private var fontSize: Float = targetHeight * 0.35f
    private var amount : Int
    init {
        val baseAmount = gameState.getPlayerInfo(playerId).stackAmount.toInt()
        val wonAmount = gameState.getPlayerDetails(playerId).winningAmount.toInt()
        // This gives the amount before winnings; for example, a stack of 1500 with 500 won starts
        // the banner at 1000.
        amount = (baseAmount - wonAmount)
        amountLabel = CompactLabel(
            amount.toString(),
            assets.createLabelStyle(false, fontSize)
        )
        nameLabel = CompactLabel(
            "???????????????",
            assets.createLabelStyle(true, fontSize)
        )

        add(amountLabel).align(Align.left).pad((targetHeight * 0.15f/ 2), 0f, (targetHeight * 0.15f / 2), 0f)
        this.row()
        add(nameLabel)
            .width(nameLabel.prefWidth)
            .align(Align.left)
            .pad((targetHeight * 0.15f/ 2), 0f, (targetHeight * 0.15f / 2), 0f)
        nameLabel.setPlainText(
            playerDb.getDisplayName(playerId)
        )
    }

    fun getAmount(): Int{
        return amount
    }

    fun getLabelPosition(): Vector2 {
        // The label's x and y are already in this table's space, so converting them gives the
        // amount label's position in the parent.
        return localToParentCoordinates(Vector2(amountLabel.x, amountLabel.y))
    }

    fun addAmount(amt: Int, finalAmt: Int) {
        // For example, with amount 1000, amt 300 and finalAmt 1200, the sum 1300 is capped to
        // 1200, and a stack of 1500 leaves it unchanged.
        amount += amt
        if(amount > finalAmt){
            amount = finalAmt
        }
        val targetAmount = gameState.getPlayerInfo(playerId).stackAmount
        if(amount > targetAmount) {
            amount = targetAmount
        }
        updateLabels()
    }

    fun updateLabels() {
        // This resets the style to the false flag used at construction, which undoes the style
        // showWinner sets.
        amountLabel.style = assets.createLabelStyle(false, fontSize)
        amountLabel.setValue(amount)
    }

    fun showWinner(){
        amountLabel.style = assets.createLabelStyle(true, fontSize)
        amountLabel.setPlainText("Winner")
        // show the winning hand for the winner
        if(gameState.isPlayerCardsShown(playerId)){
            nameLabel.setPlainText(
                gameState.getPlayerDetails(playerId).playerHand
            )
        }
    }
}
