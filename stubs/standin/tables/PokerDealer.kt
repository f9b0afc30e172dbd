// Stand-in for the poker table's dealer on the table server (see TableServer.kt): seats the player
// with two stand-in opponents and deals hand after hand of hold'em while two seats have chips (a seat
// with none sits the hand out), each from a shuffled real deck, the button, blinds and first to act
// moving on a seat a hand; takes the player's moves (fold, check, call, bet or raise to an amount, all
// in), offers the raise bar's pills (shares of the pot), lets the opponents check or call, deals the
// flop, turn and river and ends the hand with the winners that the program's hand evaluator
// (game.state.HandEvaluator2) picks; equal hands split the pot; the last state lists the finished
// hands among the table's past hands (past_showdown_info), and the next hand follows a few seconds
// later; at a contest's table the hands begin with the player's buy-in (a player who watches a full table sees the
// others play). Between the hands the player is told of the
// next round, with the table's players (and, with no chips left, that a top up plays on); a player who pays in with no
// chips waits for the next hand; a player's turn whose time runs out folds the hand, and the player is then asked
// whether to leave the table; at a deal, a player with no chips (not topped up) or with no opponent left ends the
// table. At a first-time player's first game (FTUE) the opponents fold to the player's bet, and the player's first win
// ends the table with the winnings (FTUE_WINNING). A player who sits out folds the hand in play and is dealt out until
// the return (a return with no chips asks for the buy-in): the hands dealt meanwhile list only the others, at seats 1 on,
// as a table lists its players to one who watches; so do the hands dealt to a player with no chips (who watches, or
// whose buy-in is yet to be paid). The states go out on the
// opcodes that the table's GameStateReceiver reads, as the JSON of game.model.GameState; the blinds
// go out as the posting seats' BLIND moves.
package standin.tables

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pribenia.games.support.multiplay.pb.v1.AlertInfo
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.UserTableInfo
import game.model.Card
import game.state.HandEvaluator2
import java.security.SecureRandom
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PokerDealer(private val opponents: Int = 2, private val stack: Int = 1000, private val bigBlind: Int = 10) : Dealer {
    private class Seat(val id: String, val name: String, val position: Int, var stack: Int) {
        val cards = ArrayList<Card>()
        var bet = 0
        var putIn = 0
        var folded = false
        var lastMove = ""
        var type = ""
        var won = 0
        var hand = ""
        var best = ArrayList<Card>()

        /** Clears the last hand; a seat with no chips sits this one out, as folded. */
        fun newHand() {
            cards.clear()
            bet = 0
            putIn = 0
            folded = stack == 0
            lastMove = ""
            type = ""
            won = 0
            hand = ""
            best.clear()
        }
    }

    private lateinit var table: Table
    private val seats = ArrayList<Seat>()
    private val deck = ArrayList<Card>()
    private val board = ArrayList<Card>()
    private var dataCount = 0
    private var lastDataId = ""
    private var round = 1
    private var street = 0
    private var currentBet = 0
    private var toAct = 0
    private val acted = HashSet<String>()
    private var lastMove: Map<String, Any>? = null
    private var finished = false
    private var button = -1
    /** Whether the player let a turn's time run out in this hand (the hand folded for the player). */
    private var away = false
    /** When the next hand is dealt (the clock's millis), once a hand is over. */
    private var nextHandAt = 0L
    /** Whether the table is over for the player. */
    private var ended = false
    private var sittingOut = false
    /** Whether the hand in play was dealt without the player, who sits out. */
    private var dealtOut = false
    /** The finished hands, as the table's past hands list them. */
    private val pastHands = ArrayList<Map<String, Any?>>()
    private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "poker-dealer").apply { isDaemon = true } }

    @Synchronized
    override fun start(table: Table, playerId: String) {
        this.table = table
        seats += Seat(playerId, "You", 1, stack)
        for (i in 1..opponents) seats += Seat("standin-$i", "Player $i", i + 1, stack)
        table.seat(seats.map { it.id }, seats.associate { it.id to it.name })
        // at a contest's table the player sits with no chips and is asked for the buy-in, with which the hands begin
        if (table.askBuyIn()) seats[0].stack = 0 else deal()
        // one who watches a full table sees the others play
        if (table.watching) deal()
    }

    /**
     * The player's buy-in or top up, added to the stack at once; the first deals the table's first hand. A player who
     * had no chips, out of the hand, waits for the next one, which is told with its time (in minutes, as the sheet
     * reads it).
     */
    @Synchronized
    override fun buyIn(chips: Int) {
        val waits = button >= 0 && seats[0].stack == 0 && (finished || seats[0].folded)
        seats[0].stack += chips
        if (button < 0) deal()
        else if (waits) table.tell(Dialogue(type = "WAITING_NEXT_ROUND", title = "You are seated", subTitle = "You play from the next round",
            buyIn = chips.toDouble(), gameCurrency = "INR", eta = maxOf(1L, (nextHandAt - System.currentTimeMillis() + 59_999) / 60_000)))
    }

    @Synchronized
    override fun leave() = seats[0].stack

    @Synchronized
    override fun sitOut(out: Boolean) {
        sittingOut = out
        // the hand in play waits on the player's move, which the sit out makes a fold
        if (out && button >= 0 && !finished && !seats[0].folded) {
            act(seats[0], "FOLD", 0)
            play()
        }
        if (!out && seats[0].stack == 0) table.askBuyIn()
    }

    /**
     * Deals a hand to the seats with chips, the button on the next of them; with fewer than two the table waits. After
     * the first, the table is over for a seated player (not a watcher) with no chips, who is not paying a top up, or with no opponent left.
     */
    private fun deal() {
        if (ended) return
        if (button >= 0) {
            table.over("NEW_ROUND")
            table.over("WAITING_NEXT_ROUND")
            if (!table.watching && ((seats[0].stack == 0 && !table.asking) || seats.none { it !== seats[0] && it.stack > 0 })) return endTable()
        }
        if (seats.count { it.stack > 0 } < 2) return
        seats.forEach { it.newHand() }
        // one with no chips (who watches, or whose buy-in is yet to be paid) is dealt out too, and the table lists only the others
        dealtOut = sittingOut || seats[0].stack == 0
        seats[0].folded = seats[0].folded || dealtOut
        round = pastHands.size + 1
        finished = false
        street = 0
        board.clear()
        acted.clear()
        lastMove = null
        deck.clear()
        for (rank in RANKS) for (suit in SUITS) deck += Card(rank, suit)
        deck.shuffle(SecureRandom())
        button = next(button)
        // heads up, the button posts the small blind
        val small = if (seats.count { !it.folded } == 2) button else next(button)
        val big = next(small)
        seats[button].type = "D"
        seats[small].type = if (small == button) "DSB" else "SB"
        seats[big].type = "BB"
        repeat(2) { seats.filter { !it.folded }.forEach { it.cards += deck.removeAt(0) } }
        put(seats[small], minOf(bigBlind / 2, seats[small].stack))
        put(seats[big], minOf(bigBlind, seats[big].stack))
        currentBet = bigBlind
        toAct = next(big)
        send(GAME_STARTED, seats[toAct])
        // the blinds go out as the posting seats' moves, which the seats show as their bets
        for (seat in listOf(seats[small], seats[big])) {
            seat.lastMove = "BLIND"
            moved(seat)
        }
        play()
    }

    /** The next seat after [from] that is in the hand. */
    private fun next(from: Int): Int {
        var seat = from
        do seat = (seat + 1) % seats.size while (seats[seat].folded)
        return seat
    }

    @Synchronized
    override fun onMessage(opCode: Long, data: String) {
        if (opCode != MOVE || finished) return
        val seat = seats[toAct]
        if (seat.id != seats[0].id) return
        val move = JsonParser.parseString(data).asJsonObject
        val name = move.get("move").asString
        // a move the player was not offered (or all in) is not taken
        if (name != "ALL_IN" && (moves(seat)["possible_moves"] as List<*>).none { (it as Map<*, *>)["move"] == name }) return
        act(seat, name, move.get("amount")?.asInt ?: 0)
        play()
    }

    /** Runs the opponents' turns and the streets until the player is to act or the hand ends. */
    private fun play() {
        while (!finished) {
            val live = seats.filter { !it.folded }
            if (live.size == 1) return finish(live)
            if (bettingDone()) {
                if (street == 3) return finish(live)
                nextStreet()
                continue
            }
            val seat = seats[toAct]
            if (seat.folded || seat.stack == 0) {
                toAct = (toAct + 1) % seats.size
                continue
            }
            send(NEW_TURN, seat)
            if (seat === seats[0]) return timeTurn()
            act(seat, if (currentBet <= seat.bet) "CHECK" else if (table.ftue) "FOLD" else "CALL", 0)
        }
    }

    /** The player's turn, once its time is up unplayed: the hand is folded for the player, and the table plays on. */
    private fun timeTurn() {
        val turn = dataCount
        clock.schedule({
            synchronized(this) {
                if (dataCount != turn || ended) return@synchronized
                away = true
                act(seats[0], "FOLD", 0)
                play()
            }
        }, TURN_SECONDS, TimeUnit.SECONDS)
    }

    private fun bettingDone() =
        seats.filter { !it.folded && it.stack > 0 }.all { it.id in acted && it.bet == currentBet }

    private fun act(seat: Seat, move: String, amount: Int) {
        when (move) {
            "FOLD" -> seat.folded = true
            "CALL" -> put(seat, minOf(currentBet - seat.bet, seat.stack))
            "BET", "RAISE" -> raiseTo(seat, amount.coerceIn(currentBet + bigBlind, seat.bet + seat.stack))
            "ALL_IN" -> raiseTo(seat, seat.bet + seat.stack)
        }
        seat.lastMove = move
        acted += seat.id
        toAct = (seats.indexOf(seat) + 1) % seats.size
        moved(seat)
    }

    /** Sends the seat's last move. */
    private fun moved(seat: Seat) {
        lastMove = mapOf("player_id" to seat.id, "move" to seat.lastMove, "stack_amount" to seat.stack, "table_amount" to seat.bet, "put_in_amount" to seat.putIn)
        send(MOVE_COMPLETE)
    }

    private fun raiseTo(seat: Seat, total: Int) {
        put(seat, total - seat.bet)
        if (seat.bet > currentBet) {
            currentBet = seat.bet
            acted.clear()
        }
    }

    private fun put(seat: Seat, chips: Int) {
        seat.stack -= chips
        seat.bet += chips
        seat.putIn += chips
    }

    private fun nextStreet() {
        street++
        repeat(if (street == 1) 3 else 1) { board += deck.removeAt(0) }
        seats.forEach { it.bet = 0; if (!it.folded) it.lastMove = "" }
        currentBet = 0
        acted.clear()
        toAct = next(button)
        send(TURN_COMPLETE)
    }

    /** The pot goes to the best hands among [live], split evenly, the odd chips to the first. */
    private fun finish(live: List<Seat>) {
        finished = true
        val pot = seats.sumOf { it.putIn }
        val ranked = live.associateWith { seat ->
            if (board.size < 3) 0 else {
                val evaluator = HandEvaluator2()
                evaluator.evaluateCards(ArrayList(seat.cards + board))
                seat.hand = evaluator.getBestName()
                seat.best = ArrayList(evaluator.getCards())
                HANDS.indexOf(seat.hand)
            }
        }
        val best = ranked.values.max()
        val winners = live.filter { ranked[it] == best }
        winners.forEachIndexed { i, seat -> seat.won = pot / winners.size + if (i == 0) pot % winners.size else 0 }
        winners.forEach { it.stack += it.won }
        // the pot is taken in: no chips lie before the seats
        seats.forEach { it.bet = 0 }
        val showdown = live.size > 1
        pastHands += mapOf("round_id" to round, "community_cards" to board.map(::card),
            "winnings" to seats.associate { it.id to info(it, showdown)["winning_info"] })
        send(GAME_FINISHED, showdown = showdown)
        val dealsOn = table.roundOver(NEXT_HAND_SECONDS)
        if (table.ftue && seats[0] in winners) {
            ended = true
            return table.end(Dialogue(type = "FTUE_WINNING", title = "You won", winningAmount = seats[0].won.toDouble()))
        }
        if (dealsOn) betweenHands()
    }

    /**
     * The break before the next hand: the player is told of the next round, with the players who have chips (the
     * player with none is told that a top up plays on), or, after a turn whose time ran out, asked whether to leave.
     */
    private fun betweenHands() {
        nextHandAt = System.currentTimeMillis() + NEXT_HAND_SECONDS * 1000
        clock.schedule({ synchronized(this) { deal() } }, NEXT_HAND_SECONDS, TimeUnit.SECONDS)
        if (away) {
            away = false
            return table.tell(Dialogue(type = "LEAVE_TABLE"), once = true)
        }
        table.tell(Dialogue(type = "NEW_ROUND", title = "Round $round is over", subTitle = "Next round in $NEXT_HAND_SECONDS",
            playerTableInfoList = seats.filter { it.stack > 0 }.map { UserTableInfo(it.name, "${it.stack}") },
            alertInfo = if (seats[0].stack == 0) AlertInfo("You have no chips left: top up to play the next round") else null))
    }

    /** The table is over for the player: with no chips left, or with no opponent left. */
    private fun endTable() {
        ended = true
        table.end(Dialogue(type = "END_TABLE", subTitle = "Exit table",
            title = if (seats[0].stack == 0) "You have no chips left" else "No opponent is left at the table"))
    }

    private fun send(opCode: Long, turn: Seat? = null, showdown: Boolean = false) {
        val dataId = "poker-${++dataCount}"
        val pot = seats.sumOf { it.putIn }
        val state = linkedMapOf<String, Any?>(
            "data_id" to dataId,
            "last_data_id" to lastDataId,
            "blinds" to mapOf("big_blind" to bigBlind, "small_blind" to bigBlind / 2),
            "all_player_info" to seats.filter { !dealtOut || it !== seats[0] }.map { info(it, showdown) },
            "game_round_info" to mapOf("round_number" to round, "turn_number" to street + 1, "all_community_cards" to board.map(::card)),
            "game_turn_info" to mapOf(
                "current_turn" to "${street + 1}",
                "all_community_cards" to board.map(::card),
                "pot_details" to mapOf("central_pot_details" to mapOf("amount" to pot, "batches" to emptyList<Any>()), "split_pot_details" to emptyList<Any>()),
            ),
            "raise_bar" to mapOf("step_size" to bigBlind, "pills" to pills(seats[0], pot)),
            "last_player_move" to lastMove,
            "next_player_possible_moves" to turn?.let { moves(it) },
            "game_finish_info" to mapOf("finished" to finished, "showdown_type" to if (showdown) "SHOWDOWN" else "FOLD"),
            // the finished hands, the latest last, as the table's past hands list them
            "past_showdown_info" to if (finished) mapOf("max_rounds" to MAX_PAST_HANDS, "showdowns" to pastHands.takeLast(MAX_PAST_HANDS)) else null,
        )
        lastDataId = dataId
        table.send(opCode, dataId, GSON.toJson(state))
    }

    private fun info(seat: Seat, showdown: Boolean): Map<String, Any?> {
        val shown = seat === seats[0] || (showdown && !seat.folded)
        return mapOf(
            "player_id" to seat.id,
            "status" to if (seat.folded) "FOLD" else "PLAYING",
            "player_type" to seat.type,
            "stack_amount" to seat.stack,
            "table_amount" to seat.bet,
            "last_move" to seat.lastMove,
            "seat_position" to seat.position - if (dealtOut) 1 else 0,
            "rounds_played" to round,
            "winning_info" to mapOf(
                "winning_amount" to seat.won,
                "stack_balance" to seat.stack,
                "is_won" to (seat.won > 0),
                "player_cards" to if (shown) seat.cards.map(::card) else emptyList(),
                "best_five_cards" to seat.best.map(::card),
                "player_hand" to if (seat.folded) "Folded" else seat.hand,
                "display_player_card" to shown,
            ),
            "private_info" to if (seat === seats[0]) mapOf("cards" to seat.cards.map(::card), "current_hand" to seat.hand, "best_five_cards" to seat.best.map(::card)) else null,
        )
    }

    /** The moves open to [seat]: check or bet when nothing is to call, else fold, call or raise. */
    private fun moves(seat: Seat): Map<String, Any> {
        val toCall = minOf(currentBet - seat.bet, seat.stack)
        val most = seat.bet + seat.stack
        val options = if (toCall == 0) listOf(
            move("CHECK", 0, 0), move("BET", minOf(currentBet + bigBlind, most), most), move("FOLD", 0, 0),
        ) else listOfNotNull(
            move("FOLD", 0, 0), move("CALL", toCall, toCall),
            if (most > currentBet) move("RAISE", minOf(currentBet + bigBlind, most), most) else null,
        )
        return mapOf("player_id" to seat.id, "possible_moves" to options, "time_per_move" to TURN_SECONDS.toFloat(), "move_time_remaining" to TURN_SECONDS.toFloat())
    }

    /**
     * The raise bar's pills Pill1 to Pill4 for [seat]: raises by a quarter, half, three quarters and the whole pot after
     * a call, on the bet's steps and each a step above the one before; one past the seat's chips is disabled.
     */
    private fun pills(seat: Seat, pot: Int): List<Map<String, Any>> {
        val toCall = minOf(currentBet - seat.bet, seat.stack)
        var last = currentBet
        return POT_SHARES.mapIndexed { i, share ->
            last = maxOf(Math.round((currentBet + (pot + toCall) * share) / bigBlind) * bigBlind, last + bigBlind)
            mapOf("label" to "Pill${i + 1}", "amount" to last, "disabled" to (last > seat.bet + seat.stack))
        }
    }

    private fun move(name: String, min: Int, max: Int) = mapOf("move" to name, "minimum_amount" to "$min", "maximum_amount" to "$max")

    private fun card(c: Card) = mapOf("rank" to c.rank, "suit" to c.suit)

    companion object {
        const val GAME_STARTED = 2000L
        const val MOVE_COMPLETE = 2100L
        const val TURN_COMPLETE = 2110L
        const val NEW_TURN = 2120L
        const val GAME_FINISHED = 2150L
        const val MOVE = 2500L
        private const val NEXT_HAND_SECONDS = 10L
        private const val TURN_SECONDS = 30L
        private const val MAX_PAST_HANDS = 10
        private val POT_SHARES = listOf(0.25f, 0.5f, 0.75f, 1f)
        private val RANKS = listOf("Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Jack", "Queen", "King", "Ace")
        private val SUITS = listOf("Heart", "Diamond", "Club", "Spade")
        private val HANDS = listOf("High card", "Pair", "Two pair", "Three of a kind", "Straight", "Flush", "Full house", "Four of a kind", "Straight flush")
        private val GSON = Gson()
    }
}
