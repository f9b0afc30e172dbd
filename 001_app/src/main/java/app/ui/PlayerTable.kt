/*
 * Lays out one PlayerRow per player in a Scene2D table and schedules their fade-in and card
 * reveals. rebuildRows fills both the id-keyed map and the display-order list, so the id lookups
 * and animateRows rely on it having run first. Rows start just after the local user's seat and
 * wrap around the player list; animateRows then adds timed actions to each row in that order.
 */
package app.ui

import app.core.GameData
import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.Table
import game.model.PlayerInfo2
import game.state.GameStateProcessor

class PlayerTable(
    private val container: DiContainer,
    private val gameAssets: TableAssets = GameDiModule.getGameAssets(container),
    private val gameData: GameData = GameDiModule.getGameData(container),
    private val gameState: GameStateProcessor = container.resolve(GameStateProcessor::class.java)
) : Table() {

    /**
     * Keyed by player id; rebuildRows overwrites an id's entry and does not clear the map first.
     */
    private val players = HashMap<String, PlayerRow>()
    /**
     * Rows in display order; the index here sets each row's animation timing.
     */
    private val order = ArrayList<PlayerRow>()
    private val staggerDelay = 0.2f
    private val endDelay = 2f

    fun setPlayerAmounts(pId: String, amt: Int, finalAmt: Int) {
        // An unknown id is only logged, so the non-null assertion below then throws
        // NullPointerException.
        if (!players.containsKey(pId)) {
            Gdx.app.error("Player Table", "invalid player id:$pId")
        }
        players[pId]!!.updateBet(amt, finalAmt)
    }

    fun getPlayerScore(pId: String): Int {
        if (!players.containsKey(pId)) {
            Gdx.app.error("Player Table", "invalid player id:$pId")
        }
        return players[pId]!!.chipCount
    }

    fun getPlayerPosition(pId: String): Vector2 {
        if (!players.containsKey(pId)) {
            Gdx.app.error("Player Table", "invalid player id:$pId")
        }
        return players[pId]!!.getStackPosition()
    }

    fun markWinner(winnerPID: String) {
        if (!players.containsKey(winnerPID)) {
            Gdx.app.error("Player Table", "invalid player id:$winnerPID")
        }
        players[winnerPID]!!.highlight()
    }

    fun rebuildRows() {
        clearChildren()
        order.clear()
        val myIdentifier: String = gameState.userId
        val pList: List<PlayerInfo2> = gameState.getAllPlayerInfo()

        // Stays 0 for a spectator or when the user is not in the list, so the rows start at index
        // 1.
        var myPosition = 0
        for (i in pList.indices) {
            val player = pList[i]
            if (gameData.isPlayer && player.playerId == myIdentifier) {
                // start at our position
                myPosition = i
                break
            }
        }
        // For 4 players with the user at index 1, 3 rows are shown for indices 2, 3 and 0, and the
        // user is skipped. A spectator gets all 4 rows, for indices 1, 2, 3 and 0.
        var playersToDisplay = pList.size
        if (gameData.isPlayer) playersToDisplay = playersToDisplay - 1
        var currentPosition = myPosition
        while (order.size < playersToDisplay) {
            currentPosition ++
            currentPosition %= pList.size

            val player = pList[currentPosition]

            val row = PlayerRow(player.playerId,container)
            players[player.playerId] = row
            order.add(row)
            // Start invisible
            row.addAction(Actions.alpha(0f))

            add(row ).padBottom(2f)
            row()
        }
    }

    fun animateRows() {
        // Row i starts fading in after i * 0.2s and takes 0.2s, so the fades overlap in a stagger.
        order.forEachIndexed { ind, row ->
            row.addAction(
                Actions.sequence(
                    Actions.delay(ind * staggerDelay),
                    Actions.alpha(1f, staggerDelay)
                )
            )
        }
        order.forEachIndexed { ind, row ->
            if (row.isCardVisible) {
                // Returning true ends the action after its first act call, and the flag keeps
                // showCards to a single call.
                val rowSeq = object : Action() {
                    private var b = false

                    override fun act(delta: Float): Boolean {
                        order[ind].also {
                            if (!b && it.isCardVisible) {
                                it.showCards();b = true
                            }
                        }
                        return true
                    }
                }
                // With 3 rows, row 1 reveals its cards at 0.6 + cardFrameDuration + 2 seconds,
                // which is after every fade-in has ended.
                val delay = order.size * staggerDelay + ind * gameAssets.cardFrameDuration
                order[ind].addAction(Actions.sequence(Actions.delay(delay + endDelay), rowSeq))
            }
        }
    }

    fun showWinner(winnerPID: String) {
        if (!players.containsKey(winnerPID)) {
            Gdx.app.error("Player Table", "invalid player id:$winnerPID")
        }
        players[winnerPID]!!.clearChips()
    }

    fun getStaggerTotal():Float{
        // Time before the last row starts fading in, for example 3 * 0.2 = 0.6s with 4 players.
        return ((gameState.getPlayerCount()-1)* staggerDelay)
    }

    fun refresh() {
        rebuildRows()
    }

    fun unhighlightPlayer(winnerPID: String) {
        players[winnerPID]!!.unhighlight()
    }
}
