/*
 * Round-trips a Hand through MatchDataCodec's encode and decode under Hand.PROTO_TYPE, then maps
 * it with mapHand. It checks the resulting game state: data ids, blinds, players in their order
 * with seats and winning info, the next player's moves, and no finish info.
 */
package poker.messages

import codec.MatchDataCodec
import org.junit.Assert.assertEquals
import org.junit.Test

/** A state message reaches the game state the poker table processes, as GameStateReceiver.onPacket reads it. */
class PokerStateMessageTest {

    @Test
    fun handDecodesIntoTheGameStateTheTableProcesses() {
        val hand = Hand(
            blinds = BlindDetails(smallBlind = 100, bigBlind = 200),
            allPlayerInfo = listOf(
                PlayerInfo2(playerId = "p1", stackAmount = 9800, tableAmount = 200, playerType = "BB", seatPosition = 1,
                    winningInfo = PlayerWinningInfo(isWon = true, winningAmount = 400, playerCards = listOf(Card(rank = "Ace", suit = "Spade")))),
                PlayerInfo2(playerId = "p2", stackAmount = 9900, tableAmount = 100, playerType = "SB", seatPosition = 2)
            ),
            nextPlayerPossibleMoves = NextPlayerPossibleMoves(playerId = "p2", timePerMove = 15.0,
                possibleMoves = listOf(PossibleMoveInfo("CALL", 100, 100), PossibleMoveInfo("RAISE", 300, 9900))),
            lastDataId = "d1",
            dataId = "d2"
        )

        // The decoded message goes straight into mapHand, so a field lost in either the codec or
        // the mapping fails one of the checks below.
        val state = mapHand(MatchDataCodec.decode(Hand.PROTO_TYPE, MatchDataCodec.encode(hand)))

        assertEquals("d2", state.dataId)
        assertEquals("d1", state.lastDataId)
        // The blind is compared after toInt, since the mapped bigBlind is not an Int.
        assertEquals(200, state.blinds.bigBlind.toInt())
        assertEquals(listOf("p1", "p2"), state.allPlayerInfo.map { it.playerId })
        assertEquals(listOf(1, 2), state.allPlayerInfo.map { it.seatPosition })
        assertEquals(true, state.allPlayerInfo[0].winningInfo.isWon)
        assertEquals(listOf("Ace"), state.allPlayerInfo[0].winningInfo.playerCards.map { it.rank })
        // p2 was built without winningInfo, and the mapped state keeps it null.
        assertEquals(null, state.allPlayerInfo[1].winningInfo)
        assertEquals("p2", state.nextPlayerPossibleMoves.playerId)
        assertEquals(listOf("CALL", "RAISE"), state.nextPlayerPossibleMoves.possibleMoves.map { it.move })
        // The raise was built with the numbers 300 and 9900, and the mapped move holds them as the
        // strings "300" and "9900".
        assertEquals(listOf("300", "9900"), listOf(state.nextPlayerPossibleMoves.possibleMoves[1].minimumAmount,
            state.nextPlayerPossibleMoves.possibleMoves[1].maximumAmount))
        // The Hand set no game-finish data, so it maps to null.
        assertEquals(null, state.gameFinishInfo)
    }
}
