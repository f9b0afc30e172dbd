/*
 * Passes a rummy Hand through MatchDataCodec and back, then checks that the groups keep their
 * order, card hashes, pure flag and value.
 */
package game.messages

import codec.MatchDataCodec
import org.junit.Assert.assertEquals
import org.junit.Test

class RummyMessageCodecTest {

    @Test
    fun handKeepsItsGroupsInOrderWithTheirCardsAndJudgement() {
        val hand = Hand(listOf(
            HandGroup(listOf(DeckCard("h1", "A", "S"), DeckCard("h2", "2", "S")), pure = true, sequence = true, value = 0),
            HandGroup(listOf(DeckCard("h3", "K", "H")), value = 10)
        ))
        val decoded = MatchDataCodec.decode(Hand, MatchDataCodec.encode(hand))
        assertEquals(listOf(listOf("h1", "h2"), listOf("h3")), decoded.groups.map { g -> g.cards.map { it.hash } })
        // The second group is built without pure and is expected to decode as false.
        assertEquals(listOf(true, false), decoded.groups.map { it.pure })
        assertEquals(listOf(0, 10), decoded.groups.map { it.value })
    }
}
