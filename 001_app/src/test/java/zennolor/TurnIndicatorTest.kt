/*
 * Checks how BetTurnIndicator notifies its registered TurnObserver. Changes to its turn times,
 * turn moves on the TurnConfig it holds, and the assignment of a new table each count. Assigning
 * an unchanged value counts nothing, and neither does a move on a table the seat was taken off.
 */
package zennolor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import os.TurnConfig

/** A seat's turn timer, as its widgets observe it. */
class TurnIndicatorTest {

    @Test
    fun observersHearTheTurnMoveAndTheTimerRunDownButNotAnUnchangedValue() {
        val table = TurnConfig(totalPlayerCount = 4, selfTurnNumber = 2)
        val seat = BetTurnIndicator(1f, table)
        var changes = 0
        seat.register(object : TurnObserver {
            override fun onTurnChanged() {
                changes++
            }
        })

        seat.totalTurnTime = 30f
        seat.remainingTurnTime = 30f
        seat.remainingTurnTime = 30f
        // Two notifications: one for the total time, one for the remaining time; setting 30 again
        // adds none.
        assertEquals(2, changes)

        assertFalse(table.isSelfTurn())
        table.currTurnNumber = 2
        assertTrue(table.isSelfTurn())
        assertEquals(3, changes)

        val nextTable = TurnConfig(totalPlayerCount = 5, selfTurnNumber = 1)
        seat.turnConfig = nextTable
        nextTable.currTurnNumber = 1
        // Assigning the new table counts one and its first turn move another, so 3 becomes 5.
        assertEquals(5, changes)
    }

    @Test
    fun aSeatGivenAnotherTableNoLongerHearsTheOldOne() {
        val table = TurnConfig(totalPlayerCount = 4, selfTurnNumber = 2)
        val seat = BetTurnIndicator(1f, table)
        var changes = 0
        seat.register(object : TurnObserver {
            override fun onTurnChanged() {
                changes++
            }
        })

        seat.turnConfig = TurnConfig(totalPlayerCount = 5, selfTurnNumber = 1)
        table.currTurnNumber = 2
        // The single change is the table assignment; the move on the old table is not heard.
        assertEquals(1, changes)
    }
}
