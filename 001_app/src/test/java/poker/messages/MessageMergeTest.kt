package poker.messages

import org.junit.Assert.assertEquals
import org.junit.Test
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

class MessageMergeTest {

    @Test
    fun encodedPotDecodesBackWithItsContributors() {
        val pot = PotBatchInfo(initialAmount = 40, finalAmount = 90,
            contributors = listOf(PotContributor(amount = 50, playerId = "p1", isWon = true)))
        assertEquals(pot, PotBatchInfo.decodeFromByteArray(pot.encodeToByteArray()))
    }

    @Test
    fun mergeTakesTheOtherSetScalarsAndAppendsRepeatedFields() {
        val first = PotBatchInfo(initialAmount = 40, contributors = listOf(PotContributor(amount = 10, playerId = "p1")))
        val second = PotBatchInfo(finalAmount = 90, contributors = listOf(PotContributor(amount = 20, playerId = "p2")))
        val merged = first + second
        assertEquals(PotBatchInfo(initialAmount = 40, finalAmount = 90,
            contributors = first.contributors + second.contributors), merged)
        assertEquals(first, first + null)
    }
}
