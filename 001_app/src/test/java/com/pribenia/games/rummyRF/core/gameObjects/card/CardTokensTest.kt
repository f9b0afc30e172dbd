package com.pribenia.games.rummyRF.core.gameObjects.card

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rummy table reads each card of a hand from the server's rank and suit tokens. */
class CardTokensTest {
    @Test
    fun serverTokensNameTheCard() {
        assertEquals(Rank.Ten, Rank.fromString("T"))
        assertEquals(Rank.Joker, Rank.fromString("0"))
        assertEquals(Suit.Spade, Suit.fromString("s"))
        assertEquals("10", Rank.fromString("T").toDisplayString())
    }

    @Test
    fun unknownTokensGiveNoCard() {
        assertEquals(Rank.Invalid, Rank.fromString("t"))
        assertEquals(Suit.Unknown, Suit.fromString("H"))
    }

    @Test
    fun aceRanksAboveKingInTheRankOrder() {
        val ranks = Rank.getRanks()
        assertEquals(Rank.Ace, ranks.last())
        assertEquals(Rank.King, ranks[ranks.size - 2])
    }
}
