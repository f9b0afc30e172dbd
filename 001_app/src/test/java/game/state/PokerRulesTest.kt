/*
 * Builds one poker table for the whole class and feeds it hand-made states, checking turn order,
 * the action tray's moves, pot amounts and hand names. Each table test goes through apply, which
 * resets the table screen's processor, queues one state parsed from JSON and processes it. The
 * ranking test uses HandEvaluator2 on its own, without the table.
 */
package game.state

import app.bundle.BundleLoader
import app.bundle.createGame
import app.observer.ObserverActor
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.Stage
import com.google.gson.Gson
import com.pribenia.games.poker.core.Poker
import com.pribenia.games.support.HeadlessGdx
import com.pribenia.games.support.multiplay.MatchMakerConfig
import com.pribenia.games.support.multiplay.MultiPlayerServerConfig
import com.pribenia.games.support.ui.LibGdxGameUI
import game.model.Card
import game.model.GameState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

/**
 * The rules the poker table rests on, on a table that the game builds (no dealer at its match):
 * the states are given to the table's own GameStateProcessor, as its receiver gives them.
 */
class PokerRulesTest {

    companion object {
        /**
         * Both are set once in buildTable and shared by every test, so the processor carries over
         * between tests until apply resets it.
         */
        private lateinit var screen: HeadlessGdx.Screen
        private lateinit var table: TableScreen

        @BeforeClass
        @JvmStatic
        fun buildTable() {
            HeadlessGdx.start()
            screen = HeadlessGdx.Screen()
            val services = HeadlessGdx.services("001_app/src/main", HeadlessGdx.events())
            // the versions the app's table host gives its games
            services.setVersions("0.11.9", "7.7.9", 292)
            services.initMultiPlayerClient(
                MultiPlayerServerConfig("", "127.0.0.1", 7391, false), MatchMakerConfig(1, 1, "*", emptyMap(), emptyMap()),
            )
            val game = BundleLoader.createGame(Poker::class.java.canonicalName!!, services)
            game.setGameUIManager(LibGdxGameUI(services))
            game.create()
            game.resize(480, 800)
            game.addTable("rules")
            screen.frames(game, 2)
            val stage = (Gdx.input.inputProcessor as InputMultiplexer).processors[1] as Stage
            // first() throws if the stage holds no TableScreen, and then every test in the class
            // fails.
            table = actors(stage.root).filterIsInstance<ObserverActor>().flatMap { it.getObservers() }.filterIsInstance<TableScreen>().first()
        }

        @AfterClass
        @JvmStatic
        fun restore() = screen.restore()

        private fun actors(group: Group): List<Actor> = group.children.flatMap { if (it is Group) listOf(it) + actors(it) else listOf(it) }
    }

    private var dataId = 0

    /** Gives the table one state of the given type, built from its JSON. */
    private fun apply(opCode: Long, json: String): GameStateProcessor {
        // dataId is bumped first, so states get the ids r1, r2 and so on, and no two share one.
        // The caller's JSON is spliced in as further fields of the same object.
        val state = Gson().fromJson("{\"data_id\":\"r${++dataId}\",$json}", GameState::class.java)
        // The type comes from opCode, not from the JSON, so one body can be applied as different
        // state types, as the pot test does with 2100 and 2110.
        state.stateType = com.pribenia.games.poker.core.gmnew.StateType.fromOpCode(opCode)
        val processor = table.gameState
        processor.reset()
        processor.enqueueState(state)
        processor.processNextState()
        return processor
    }

    /**
     * tableAmount is spliced in raw, so a null writes JSON null. Every player gets a stack of 500
     * and the status PLAYING.
     */
    private fun player(id: String, type: String, tableAmount: Int?, seat: Int) =
        """{"player_id":"$id","player_type":"$type","stack_amount":500,"table_amount":$tableAmount,"seat_position":$seat,"status":"PLAYING","winning_info":{}}"""

    private fun turn(moves: String) = """"next_player_possible_moves":{"player_id":"a","possible_moves":[$moves],"time_per_move":30}"""

    private fun move(name: String, min: Int, max: Int) = """{"move":"$name","minimum_amount":"$min","maximum_amount":"$max"}"""

    /**
     * The central pot is 60, with batches of 100 and then 250, and there are split pots of 40 and
     * 25; the pot test reads these values back.
     */
    private val pot = """"game_turn_info":{"pot_details":{"central_pot_details":{"amount":60,"batches":[{"initial_amount":100},{"initial_amount":250}]},"split_pot_details":[{"amount":40},{"amount":25}]}},"game_round_info":{"round_number":1,"turn_number":1,"all_community_cards":[]}"""

    @Test
    fun turnOrderIsSmallBlindBigBlindThenThePlayersStillIn() {
        val players = listOf(player("c", "D", 50, 1), player("a", "SB", 5, 2), player("b", "BB", 10, 3), player("d", "", 0, 4), player("e", "", null, 5))
        val state = apply(2120, """"all_player_info":[${players.joinToString(",")}],$pot""")
        // The expected order runs SB a, BB b, then c and e. It drops d, the only player with a
        // table amount of 0, and keeps e, whose amount is null.
        assertEquals(listOf("a", "b", "c", "e"), state.getOrderedPlayerIds())
        assertEquals(listOf("c", "a", "b", "d", "e"), state.getPlayerIds())
    }

    @Test
    fun theTrayOffersCallOrCheckAndRaiseOrBetWithinTheDealtBounds() {
        val players = """"all_player_info":[${player("a", "SB", 5, 1)}],$pot"""
        var state = apply(2120, "$players,${turn(listOf(move("FOLD", 0, 0), move("CALL", 20, 20), move("RAISE", 40, 1000)).joinToString(","))}")
        assertEquals("CALL", state.callOrCheckMove)
        assertEquals("RAISE", state.raiseOrBetMove)
        assertEquals("20", state.getCallAmount())
        assertEquals(Vector2(40f, 1000f), state.getBetRange())

        state = apply(2120, "$players,${turn(listOf(move("CHECK", 0, 0), move("BET", 10, 500), move("FOLD", 0, 0)).joinToString(","))}")
        assertEquals("CHECK", state.callOrCheckMove)
        assertEquals("BET", state.raiseOrBetMove)
        // When the tray offers a check instead of a call, the call amount is "-1".
        assertEquals("-1", state.getCallAmount())
        assertEquals(Vector2(10f, 500f), state.getBetRange())

        // ALL_IN at 500 to 500 takes the raise-or-bet slot, and the bet range shrinks to that
        // single amount.
        state = apply(2120, "$players,${turn(listOf(move("FOLD", 0, 0), move("CALL", 500, 500), move("ALL_IN", 500, 500)).joinToString(","))}")
        assertEquals("ALL_IN", state.raiseOrBetMove)
        assertEquals(Vector2(500f, 500f), state.getBetRange())
    }

    @Test
    fun thePotIsTheCentralAmountOrTheLastBatchAtTheEndOfATurnAndSidePotsStandApart() {
        val players = """"all_player_info":[${player("a", "SB", 5, 1)}],$pot"""
        assertEquals(60, apply(2100, players).getLastAmount())
        // Applied as 2110 instead of 2100, the same body gives the last batch, 250, instead of the
        // central 60.
        assertEquals(250, apply(2110, players).getLastAmount())
        // This reads the shared processor as the previous apply left it, and the split pots come
        // back in the order they were listed.
        assertEquals(listOf(40, 25), table.gameState.getSplittedPots().map { it.amount })
    }

    @Test
    fun showdownRanksHandsByTheirBestFive() {
        fun best(vararg codes: String): String {
            val evaluator = HandEvaluator2()
            // A code's last character picks the suit and the rest picks the rank, so "TH" becomes
            // Card("Ten", "Heart").
            evaluator.evaluateCards(ArrayList(codes.map { Card(RANKS[it.dropLast(1)], SUITS[it.takeLast(1)]) }))
            return evaluator.getBestName()
        }
        assertEquals("Straight flush", best("9H", "TH", "JH", "QH", "KH", "KS", "KD"))
        assertEquals("Four of a kind", best("KH", "KS", "KD", "KC", "2H", "7S", "9D"))
        assertEquals("Full house", best("KH", "KS", "KD", "2C", "2H", "7S", "9D"))
        assertEquals("Flush", best("2H", "5H", "9H", "JH", "KH", "KS", "3D"))
        // A-2-3-4-5 is expected to count as a straight, with the ace playing low.
        assertEquals("Straight", best("AH", "2S", "3D", "4C", "5H", "9S", "KD"))
        assertEquals("Two pair", best("AH", "AS", "3D", "3C", "5H", "9S", "KD"))
        assertEquals("High card", best("AH", "QS", "3D", "7C", "5H", "9S", "KD"))
    }

    private val RANKS = mapOf("2" to "Two", "3" to "Three", "4" to "Four", "5" to "Five", "6" to "Six", "7" to "Seven", "8" to "Eight",
        "9" to "Nine", "T" to "Ten", "J" to "Jack", "Q" to "Queen", "K" to "King", "A" to "Ace")
    private val SUITS = mapOf("H" to "Heart", "S" to "Spade", "D" to "Diamond", "C" to "Club")
}
