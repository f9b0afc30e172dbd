/*
 * Arranges one PlayerSeat per displayable player in a centred grid and moves a TurnPointer onto
 * the seat whose turn it is. New turn data arrives through onDataChanged, which rebuilds or resets
 * the seats, sets their flags and lays them out. Status changes are only stored and take effect on
 * the next rebuild, and every layout pass runs the same rebuild. Nothing happens until a config
 * other than the shared empty one has been received.
 */
package os

import app.asset.AssetLoader
import app.scene.support.wrapIndex
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.multiplay.cf.TableStatus
import zennolor.TurnIndicator
import kotlin.math.ceil

class PlayerTable(private val seatStyle: DefaultSeatStyle) : WidgetGroup(), PlayerTableListener {
    private lateinit var turnConfig: TurnConfig
    private val metrics = SeatMetrics()
    private val seats = arrayListOf<PlayerSeat>()

    private var playerStatus: PlayerStatus = PlayerStatus.UNKNOWN
    private var tableStatus: TableStatus = TableStatus.NEW_ROUND_INITIALIZATION
    private val turnPointer = TurnPointer(TurnPointer.TurnPointerStyle())

    private fun updateSeats() {
        if (!::turnConfig.isInitialized) return
        if (turnConfig == TurnConfig.getEmpty()) {
            return
        }

        val maxPlayers = turnConfig.getMaxPlayersToDisplay()


        // Seats are recreated only when the display capacity changes. If not even a single line of
        // seats fits the current size, the table is left with no seats.
        if (maxPlayers != seats.size) {
            seats.forEach { it.remove() }
            seats.clear()


            if (findFittingRows(1) <= 0) return

            repeat(maxPlayers) {
                PlayerSeat(seatStyle).also {
                    addActor(it)
                    seats.add(it)


                }
            }
        } else {
            seats.forEach { it.reset() }
        }


        val playerCount = seats.size

        for (i in 0..<playerCount) {
            // Only the first getPlayerCount() seats count as occupied; the rest of the capacity
            // stays inactive.
            seats[i].isActive = i < turnConfig.getPlayerCount()
        }


        // Turn numbers go through normalizeIndex before indexing seats, so the chosen seat also
        // depends on the self turn number and the player count.
        val normalizedTurnNumber = normalizeIndex(turnConfig.currTurnNumber)
        val normalizedSelfTurnNumber = normalizeIndex(getSelfTurnNumber())


        seats[normalizedTurnNumber].isTurn = true

        // The self highlight is applied only while a round is ongoing and this player is playing.
        if (tableStatus == TableStatus.ONGOING_ROUND && playerStatus == PlayerStatus.PLAYING) {
            seats[normalizedSelfTurnNumber].isSelf = true
        }


        layoutSeats()
    }


    private fun normalizeIndex(index: Int): Int {
        if (getPlayerCount() <= 0) return 0

        return wrapIndex(index, getSelfTurnNumber(), getPlayerCount())
    }

    private fun layoutSeats() {
        if (!::turnConfig.isInitialized) return
        if (turnConfig == TurnConfig.getEmpty()) return
        if (seats.isEmpty()) {
            return
        }
        val maxPlayers = turnConfig.getMaxPlayersToDisplay()

        // The count from findFittingRows is used as the number of horizontal lines, and rows is
        // the seat count of the longest line. Example: 5 seats, width 40, height 30: one line
        // needs 5*6+4*4=46 > 40, so two lines are used, giving cols=2, remain=1 and rows=3.
        val cols = findFittingRows(1)
        if (cols <= 0) return

        val remain = maxPlayers % cols
        val rows = maxPlayers / cols + if (remain > 0) 1 else 0

        val groupWidth = rows * metrics.getSeatSize() + (rows - 1) * metrics.getHorizontalGap()
        val groupHeight = cols * metrics.getSeatSize() + (cols - 1) * metrics.getVerticalGap()


        val startX = (this.width - groupWidth) / 2f
        val startY = (this.height - groupHeight) / 2f

        seats.forEach { it.setSize(metrics.getSeatSize(), metrics.getSeatSize()) }


        var player = 0
        for (col in 0..<cols) {
            // Leftover seats go to the upper lines first, so the example puts 3 seats on the top
            // line and 2 below. Seats fill left to right, top line first, in index order, and y
            // counts down from the group's top because libGDX's y axis points up.
            val currentRowCount = maxPlayers / cols + if (col < remain) 1 else 0
            for (row in 0..<currentRowCount) {
                val x =
                    startX + row * (metrics.getHorizontalGap() + metrics.getSeatSize())

                val y = startY + groupHeight - col * (metrics.getVerticalGap() + metrics.getSeatSize()) - metrics.getSeatSize()


                seats[player].x = x
                seats[player].y = y
                player++
            }
        }


        seats.forEach {
            if (it.isTurn) {
                // Seat positions are local to the table, so the table's own x and y are added for
                // the pointer.
                turnPointer.setTarget(it.x + this.x, it.y + this.y, it.width)
            }
        }
    }


    // Returns the first row count, starting at seedRowCount, at which all seats fit, or -1 if none does.
    private fun findFittingRows(seedRowCount: Int): Int {
        require(seedRowCount > 0)

        val maxPlayers = turnConfig.getMaxPlayersToDisplay()

        val rows = seedRowCount

        // Each recursion step adds one line. It ends with -1 when the lines no longer fit the
        // height, or when a single column is already too wide.
        val requiredHeight = rows * metrics.getSeatSize() + (rows - 1) * metrics.getVerticalGap()


        if (height < requiredHeight) return -1

        val maxCols = ceil(maxPlayers / rows.toFloat()).toInt()

        if ((maxCols * metrics.getSeatSize() + (maxCols - 1) * metrics.getHorizontalGap()) > width) {
            return if (maxCols == 1) -1 else findFittingRows(seedRowCount + 1)
        }

        return rows
    }


    private fun getSelfTurnNumber(): Int {
        return turnConfig.getSelfTurnNumber()
    }

    private fun getPlayerCount(): Int {
        return turnConfig.getPlayerCount()
    }

    private fun setTurnConfig(turnConfig: TurnConfig) {
        this.turnConfig = turnConfig
        updateSeats()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        turnPointer.draw(batch, parentAlpha)
    }

    override fun layout() {
        super.layout()
        updateSeats()
    }


    override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {
        // Statuses are only recorded here; they are applied at the next updateSeats.
        this.tableStatus = tableStatus
        this.playerStatus = playerStatus
    }

    override fun onDataChanged(data: TurnIndicator) {
        setTurnConfig(data.turnConfig)
    }

    class SeatMetrics {
        fun getHorizontalGap(): Float {
            return horizontalGap
        }

        fun getVerticalGap(): Float {
            return verticalGap
        }

        fun getSeatSize(): Float {
            return seatSize
        }


        private val seatSize = 6f
        private val horizontalGap = 4f
        private val verticalGap = 9f
    }


    class DefaultSeatStyle(loader: AssetLoader) : PlayerSeat.SeatStyle(loader)
}
