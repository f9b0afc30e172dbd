package app.assets

import analytics.EventLogger
import app.config2.GameConfig
import app.di.DiContainer
import app.events2.EventDispatcher
import app.gamelayout.GameContainer
import app.gamelayout.LayerHost
import app.images.ImageCache
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import app.perf.PerfBenchController
import app.protocol.Card
import app.timeout.PerfTimeoutChecker
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.HeadlessGdx
import com.pribenia.games.support.MegaServices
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
    private val sent = ArrayList<Pair<Long, String>>()
    private lateinit var server: GameSocketListener
    private val di = DiContainer()
    private lateinit var state: RummyGameState
    private lateinit var bus: EventDispatcher

    @Before
    fun dealTable() {
        HeadlessGdx.start()
        GameConfig.mainThread = Thread.currentThread()
        val gson = Gson()
        val log = GameLogger("rummy")
        val types = OpcodeTypeRegistry()
        val players = PlayerRegistry(ImageCache(MegaServices(), TextureRegion()))
        val session = GameTableSession(types, players, gson, log, { opCode, data -> sent += opCode to data }) { server = it }
        val container = GameContainer().also { Stage(ExtendViewport(1280f, 720f)).addActor(it) }
        di.register(GameLogger::class.java, log)
        di.register(Gson::class.java, gson)
        di.register(OpcodeTypeRegistry::class.java, types)
        di.register(PlayerRegistry::class.java, players)
        di.register(GameTableSession::class.java, session)
        di.register(LayerHost::class.java, container)
        di.register(EventLogger::class.java, EventLogger { _, _, _ -> })
        di.register(EventDispatcher::class.java, EventDispatcher(di))
        di.register(PerfBenchController::class.java, PerfBenchController(di))
        di.register(PerfTimeoutChecker::class.java, PerfTimeoutChecker(di))
        state = RummyGameState(di)
        di.register(RummyGameState::class.java, state)
        di.register(GameTipsManager::class.java, GameTipsManager(di, MegaServices()))
        players.setSelfPid("me")
        bus = di.resolve(EventDispatcher::class.java)
        // as the table screen's reset does before it builds the table
        bus.clearListeners()
        state.reset()
        server.onGameDataReceived(5800, """{"config":{"hand_size":13,"wild_card":{"rank":"5","suit":"Heart","hash":"5H"},"max_turn_time":30},
            "game_state":${gameState(turn = 1, player = "me", discarded = "KS", hand = true)}}""")
    }

    private fun gameState(turn: Int, player: String, discarded: String, hand: Boolean) = """{"round_id":1,"turn_id":$turn,"action_id":1,"data_id":$turn,
        "turn_info":{"curr_player":"$player","turn_state":"TURN_DRAW_CARD","time_left":30},
        "table_info":{"discarded_pile":[${card(discarded)}],"stock_pile":[],"status":"ONGOING"},
        "players_info":{"me":{"pid":"me","status":"PLAYING","connected":true,"seat_number":0},
                        "bot":{"pid":"bot","status":"PLAYING","connected":true,"seat_number":1}}
        ${if (hand) ""","private_info":{"points":80,"hand":{"groups":[{"cards":[${card("AH")},${card("2H")}]},{"cards":[${card("QC")}]}]}}""" else ""}}"""

    private fun card(hash: String) = """{"rank":"${hash[0]}","suit":"${mapOf('H' to "Heart", 'S' to "Spade", 'C' to "Club")[hash[1]]}","hash":"$hash"}"""

    private fun sentTo(opCode: Long) = sent.filter { it.first == opCode }.map { JsonParser.parseString(it.second).asJsonObject }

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
        server.onGameDataReceived(5810, """{"drop_points":20,"game_state":${gameState(turn = 2, player = "bot", discarded = "3H", hand = false)}}""")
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
}
