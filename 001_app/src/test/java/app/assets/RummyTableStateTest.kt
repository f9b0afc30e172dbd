package app.assets

import app.events2.EventDispatcher
import app.protocol.Card
import com.google.gson.JsonParser
import com.pribenia.games.rummyRF.core.gameObjects.helpMenu.HelpMenuDrawer
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test

/**
 * The rummy table's state as its session, state and move relay join them (the server's side played
 * by the test): the dealt table is applied, the player's moves go out with the turn's ids, the
 * server's answers move the turn on, moves out of turn are refused, and a declaration ends the
 * round with its results.
 */
class RummyTableStateTest {
    private lateinit var table: RummyTestTable
    private lateinit var state: RummyGameState
    private lateinit var bus: EventDispatcher

    @Before
    fun dealTable() {
        table = RummyTestTable(hand = listOf(listOf("AH", "2H"), listOf("QC")))
        state = table.state
        bus = table.bus
    }

    private val server get() = table.server

    private fun card(hash: String) = table.card(hash)

    private fun sentTo(opCode: Long) = table.sent.filter { it.first == opCode }.map { JsonParser.parseString(it.second).asJsonObject }

    private fun drawAndDiscard() {
        bus.post(MoveEvent.StockPickMove)
        server.onGameDataReceived(5820, """{"pid":"me","payload":{"pile":"STOCK_PILE","card":${card("3H")}}}""")
        // the discard pile puts its card in the player's activity right before the relay sends it
        state.addStateCallback { state.stateCoordinator.addCard(Card("3", "Heart", "3H")) }
        bus.post(MoveEvent.CardDiscardMove)
        server.onGameDataReceived(5830, """{"pid":"me","payload":{"card":${card("3H")}}}""")
    }

    @Test
    fun theDealtHandIsAppliedAndAPickAndADiscardGoOutWithTheTurnsIds() {
        assertEquals(listOf(listOf("AH", "2H"), listOf("QC")), state.currentHand!!.map { g -> g.map { it.hash } })
        assertEquals(TurnState.TurnDrawCard, state.turnState)
        assertEquals(listOf("KS"), state.getPileCards(false).map { it.hash })

        drawAndDiscard()

        val pick = sentTo(5210).single()
        assertEquals("STOCK_PILE", pick["pile"].asString)
        assertEquals(1, pick["round_id"].asInt)
        assertEquals(1, pick["turn_id"].asInt)
        assertEquals("3H", sentTo(5220).single()["card"].asJsonObject["hash"].asString)
        assertEquals("3H", state.getDiscardCard()!!.hash)
        assertEquals(TurnState.TurnFinished, state.turnState)
    }

    @Test
    fun theNextTurnIsAppliedAndAMoveOutOfTurnIsRefused() {
        drawAndDiscard()
        server.onGameDataReceived(5810, """{"drop_points":20,"game_state":${table.gameState(turn = 2, player = "bot", discarded = "3H", hand = null)}}""")
        assertEquals("bot", state.currentTurnPid)
        assertEquals(TurnState.TurnDrawCard, state.turnState)
        assertEquals(listOf("3H"), state.getPileCards(false).map { it.hash })

        // the player's draw while the bot is to draw is not applied
        server.onGameDataReceived(5820, """{"pid":"me","payload":{"pile":"STOCK_PILE","card":${card("4H")}}}""")
        assertEquals(TurnState.TurnDrawCard, state.turnState)
        // nor is the bot's discard before it has drawn
        server.onGameDataReceived(5830, """{"pid":"bot","payload":{"card":${card("QC")}}}""")
        assertEquals(TurnState.TurnDrawCard, state.turnState)
        assertEquals(listOf("3H"), state.getPileCards(false).map { it.hash })
    }

    @Test
    fun aDeclarationEndsTheRoundWithItsResults() {
        drawAndDiscard()
        server.onGameDataReceived(5900, """{"round_id":1,"end_reason":"declared","winning_info":{
            "me":{"rank":1,"points":0,"won":true,"short_hand":[{"cards":["Ah","2h","3h"]}],"won_amount":40},
            "bot":{"rank":2,"points":40,"won_amount":-40}}}""")

        assertEquals("me", state.winnerPid)
        assertEquals(40f, state.getPlayerScore("me"))
        assertEquals(40f, state.getPlayerBonus("bot"))
        assertEquals(listOf(listOf("A Heart", "2 Heart", "3 Heart")),
            state.getPlayerMelds("me")!!.map { g -> g.map { "${it.rank.toDisplayString()} ${it.suit}" } })
        assertFalse(state.isGameStarted)
    }

    @Test
    fun theHelpDrawerClosedWhileItSlidesInEndsClosed() {
        val drawer = HelpMenuDrawer(table.loadAssets().di)
        drawer.close(false)
        val closed = drawer.x
        drawer.open(true)
        drawer.act(0.05f)
        drawer.close(true)
        repeat(20) { drawer.act(0.05f) }
        assertEquals(closed, drawer.x)
    }
}
