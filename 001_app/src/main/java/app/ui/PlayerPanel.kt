/*
 * Wraps the local player's PlayerRow in a table. rebuild clears all children and, only when
 * gameData.isPlayer, creates a row for gameState.userId beneath a 2-unit-high highlight strip as
 * wide as the virtual width. The other methods forward to that row. updateBet, highlight,
 * unhighlight, showCards and clearChips do nothing unless isPlayer. getChipCount and
 * getStackPosition do not check isPlayer, so they need rebuild to have run while isPlayer was
 * true, or !! throws.
 */
package app.ui

import app.core.GameData
import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.ui5.ScalableImage
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.Table
import game.state.GameStateProcessor
import game.state.TableScreen

class PlayerPanel(
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.resolve(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di)
,
) : Table() {
    /**
     * Null until rebuild runs while isPlayer; each such rebuild replaces it with a new row.
     */
    private var playerRow: PlayerRow? = null
    private val container: DiContainer = di

    fun updateBet(amt: Int, finalAmt: Int) {
        if (gameData.isPlayer) {
            playerRow!!.updateBet(amt, finalAmt)
        }
    }

    fun highlight() {
        if (gameData.isPlayer) {
            playerRow!!.highlight()
        }
    }

    fun getChipCount(): Int {
        return playerRow!!.chipCount
    }

    fun getStackPosition(): Vector2 {
        // The row returns a point in this panel's space, which is mapped one level further into
        // the panel's parent.
        return localToParentCoordinates(playerRow!!.getStackPosition())
    }

    fun rebuild() {
        clearChildren()
        if (gameData.isPlayer) {
            playerRow = PlayerRow(gameState.userId, container)
            add(ScalableImage(TextureRegion(gameAssets.winHighlightTexture))).size(gameData.virtualWidth, 2f)
            row()
            add(playerRow)
        }
    }

    fun unhighlight() {
        if (gameData.isPlayer) {
            playerRow!!.unhighlight()
        }
    }

    fun showCards() {
        if (gameData.isPlayer) {
            // Calls showCards on the row only when isCardVisible reports that its cards are
            // already revealed.
            if (playerRow!!.isCardVisible) {
                playerRow!!.showCards()
            }
        }
    }

    fun clearChips() {
        if (gameData.isPlayer) {
            playerRow!!.clearChips()
        }
    }
}
