/*
 * Checks that HandEvaluator.findBestHand, given a hand type, picks from two hole cards and five
 * board cards the five that make that hand.
 */
package game.state

import com.pribenia.games.poker.core.pokerutils.HandType
import game.model.Card
import org.junit.Assert.assertEquals
import org.junit.Test

/** The poker table's best five of a player's hole cards and the board. */
class HandEvaluatorTest {

    /**
     * Splits each "Rank Suit" string at its space into a Card.
     */
    private fun cards(vararg rankSuit: String) = ArrayList(rankSuit.map { it.split(" ").let { (r, s) -> Card(r, s) } })

    /**
     * Sorting the names makes the comparisons ignore the order in which the cards come back.
     */
    private fun List<Card>.names() = map { "${it.rank} ${it.suit}" }.sorted()

    @Test
    fun picksTheBestFiveOfSevenCards() {
        val evaluator = HandEvaluator()

        val fullHouse = evaluator.findBestHand(
            HandType.FULL_HOUSE,
            cards("King Heart", "King Diamond"),
            cards("King Club", "Seven Spade", "Seven Diamond", "Two Club", "Nine Heart")
        )
        // Three kings and both sevens make the full house; the two of clubs and nine of hearts are
        // left out.
        assertEquals(cards("King Heart", "King Diamond", "King Club", "Seven Spade", "Seven Diamond").names(), fullHouse.names())

        val flush = evaluator.findBestHand(
            HandType.FLUSH,
            cards("Ace Heart", "Nine Heart"),
            cards("Two Heart", "Five Heart", "King Heart", "Seven Club", "Eight Diamond")
        )
        assertEquals(listOf("Ace", "Nine", "Two", "Five", "King").map { "$it Heart" }.sorted(), flush.names())
    }
}
