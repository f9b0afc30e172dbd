// Stand-in for the rummy table's dealer on the table server (see TableServer.kt), which is not
// rebuilt: it seats the player with stand-in opponents, deals from a real deck with a joker, keeps
// the stock and the discard pile, sends the state messages that the rummy table reads (opcodes 5800
// to 5900, as JSON), takes the player's moves (5210 pick, 5220 discard, 5230 drop, 5240 finish) and
// keeps the groups the player arranges (5260), plays the opponents' turns (they pick from the stock and
// throw the card they picked) and the player's when its time is up, and ends the round on a drop, the stock
// used up (the fewest points win) or a declaration, judging the player's groups as the finish leaves them with the program's own
// GroupValidator and GroupClassifier and scoring the hands with the classifier. A round's end is told to the
// table (Table.roundOver: at a private room, the next round's notice); after it, the table's state request
// (5300, once its result is shown) is answered with the next round's deal.
package standin.tables

import app.asset.AssetRepository
import app.assets.RummyGameState
import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.EventDispatcher
import app.gamelayout.GameContainer
import app.images.ImageCache
import app.layout2.BiHashMap
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import app.pick.GroupValidator
import app.scene.support.runOnMainThread
import audio.AudioManager
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.assets.loaders.FileHandleResolver
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.MegaServices
import rummy.hand.CardActor
import rummy.hand.FullHandList
import rummy.meld.GroupClassifier
import status.StatusPanel
import java.io.File
import java.security.SecureRandom
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class RummyDealer(private val opponents: Int = 1) : Dealer {
    private class DealtCard(val rank: String, val suit: String, val hash: String) {
        fun json() = JsonObject().apply { addProperty("rank", rank); addProperty("suit", suit); addProperty("hash", hash) }
        /** The config names the wild card's rank in full (Jack, Ten). */
        fun configJson() = json().apply { addProperty("rank", Rank.fromString(rank).name) }
        val card get() = CardInfo(Rank.fromString(rank), Suit.fromString(suit), hash)
    }

    /** Made on the first declaration or round end, once the round's wild card is known; seated at each round's. */
    private val judges = lazy { Judge() }
    private val judge get() = judges.value.apply { seat() }

    /** The table's art, for the classifier's cards: the host's assets of this checkout, else the class path (the desktop's). */
    private val files = FileHandleResolver { name ->
        generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "001_app/src/main/assets/$name") }
            .firstOrNull { it.exists() }?.let { Gdx.files.absolute(it.path) } ?: Gdx.files.classpath(name)
    }

    private lateinit var table: Table
    private var player = ""
    private val seats = ArrayList<String>()
    private val hands = HashMap<String, ArrayList<DealtCard>>()
    private val stock = ArrayList<DealtCard>()
    private val discards = ArrayList<DealtCard>()
    private lateinit var wild: DealtCard
    /** The player's groups as the table last sent them (5260), by the cards' hashes. */
    private var grouped = listOf<List<String>>()
    private var round = 0
    private var turn = 0
    private var turnState = "TURN_DRAW_CARD"
    private var declared = ""
    private var dropped = ""
    private var ended = false
    private var dataCount = 0

    /** The rummy table acks none of its states. */
    override val acked get() = false

    /** Plays the player's turn when its time is up, as the server does: the turn passes on. */
    private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "rummy-dealer").apply { isDaemon = true } }

    @Synchronized
    override fun start(table: Table, playerId: String) {
        this.table = table
        player = playerId
        seats += playerId
        repeat(opponents) { seats += "bot${it + 1}" }
        table.seat(seats, seats.associateWith { if (it == player) "You" else it })
        deal()
    }

    /** Past the turn's time (and two seconds' grace), the player's turn picks from the stock and throws that card. */
    private fun timeTurn() {
        val timed = round to turn
        clock.schedule({
            synchronized(this) {
                if (round to turn != timed || ended || declared.isNotEmpty()) return@synchronized
                if (turnState == "TURN_DRAW_CARD") pick(player, false)
                throwCard(player, hands[player]!!.last().hash)
            }
        }, TURN_TIME + 2L, TimeUnit.SECONDS)
    }

    @Synchronized
    override fun onMessage(opCode: Long, data: String) {
        val body = if (data.startsWith("{")) JsonParser.parseString(data).asJsonObject else JsonObject()
        when (opCode) {
            5300L -> if (ended) deal() else sendState(5800L)
            5210L -> if (isTurnOf(player, "TURN_DRAW_CARD")) pick(player, body["pile"]?.asString == "DISCARD_PILE")
            5220L -> if (isTurnOf(player, "TURN_DISCARD_CARD")) throwCard(player, body["card"].asJsonObject["hash"].asString)
            5230L -> if (!ended) drop(player)
            5240L -> if (isTurnOf(player, "TURN_DISCARD_CARD")) finish(body["card"].asJsonObject["hash"].asString)
            5260L -> if (!ended) grouped = groupsOf(body)
        }
    }

    private fun isTurnOf(pid: String, state: String) = !ended && seats[turn % seats.size] == pid && turnState == state

    /** A round: a real deck (52 cards and a joker) shuffled, thirteen cards each, one open, the next the wild card. */
    private fun deal() {
        round++
        turn = 0
        turnState = "TURN_DRAW_CARD"
        declared = ""
        dropped = ""
        ended = false
        grouped = listOf()
        stock.clear()
        discards.clear()
        val deck = ArrayList<DealtCard>()
        for (suit in listOf("Heart", "Diamond", "Club", "Spade"))
            for (rank in listOf("A", "2", "3", "4", "5", "6", "7", "8", "9", "T", "J", "Q", "K"))
                deck += DealtCard(rank, suit, "$rank${suit[0]}")
        deck += DealtCard("Joker", "Club", "JK")
        deck.shuffle(SecureRandom())
        deck.sortBy { stackedDeck.indexOf(it.hash).let { i -> if (i < 0) deck.size else i } }
        seats.forEach { seat -> hands[seat] = ArrayList(deck.subList(0, 13)); repeat(13) { deck.removeAt(0) } }
        discards += deck.removeAt(0)
        wild = deck.removeAt(0)
        stock += deck
        sendState(5800L)
        timeTurn()
    }

    private fun pick(pid: String, fromDiscard: Boolean) {
        val card = if (fromDiscard && discards.isNotEmpty()) discards.removeAt(discards.size - 1) else stock.removeAt(0)
        hands[pid]!! += card
        turnState = "TURN_DISCARD_CARD"
        send(5820L, JsonObject().apply {
            addProperty("pid", pid)
            add("payload", JsonObject().apply {
                addProperty("pile", if (fromDiscard) "DISCARD_PILE" else "STOCK_PILE")
                if (pid == player) add("card", card.json())
            })
        })
    }

    private fun throwCard(pid: String, hash: String) {
        val card = hands[pid]!!.firstOrNull { it.hash == hash } ?: return
        hands[pid]!! -= card
        discards += card
        send(5830L, JsonObject().apply {
            addProperty("pid", pid)
            add("payload", JsonObject().apply { add("card", card.json()) })
        })
        nextTurn()
    }

    /** Passes the turn on; the opponents pick from the stock and throw what they picked, until the player's turn. */
    private fun nextTurn() {
        turn++
        turnState = "TURN_DRAW_CARD"
        send(5810L, JsonObject().apply {
            addProperty("drop_points", 20)
            add("game_state", gameState())
        })
        val seat = seats[turn % seats.size]
        // the stock used up, whoever's turn it is: the hand of fewest points wins, as a round's other ends rank the players
        if (stock.isEmpty() && !ended) return end(listOf(seats.minBy { judge.points(hands[it]!!.map { card -> card.card }) }), "stock over")
        if (seat == player && !ended) timeTurn()
        if (seat != player && !ended) {
            pick(seat, false)
            throwCard(seat, hands[seat]!!.last().hash)
        }
    }

    private fun drop(pid: String) {
        dropped = pid
        send(5840L, JsonObject().apply { addProperty("pid", pid) })
        end(seats.filter { it != pid }, "dropped")
    }

    private fun finish(hash: String) {
        val card = hands[player]!!.firstOrNull { it.hash == hash } ?: return
        hands[player]!! -= card
        discards += card
        declared = player
        send(5850L, JsonObject().apply {
            addProperty("pid", player)
            add("card", card.json())
            add("game_state", gameState())
        })
        judge()
    }

    /** The groups of a group message (5260), each a list of the cards' hashes. */
    private fun groupsOf(body: JsonObject) =
        body["groups"].asJsonArray.map { g -> g.asJsonObject["cards"].asJsonArray.map { it.asString } }

    /** The player's groups as last sent (5260) with the cards still held, then the cards in none of them by suit. */
    private fun playerGroups(): List<List<DealtCard>> {
        val held = hands[player]!!.associateBy { it.hash }
        val groups = grouped.map { g -> g.mapNotNull { held[it] } }.filter { it.isNotEmpty() }
        return groups + hands[player]!!.filter { card -> groups.none { card in it } }.groupBy { it.suit }.values
    }

    /**
     * The declared groups must hold the player's thirteen cards (GroupValidator), and the classifier
     * must find each group valid with a pure sequence and a second sequence among them. A wrong
     * declaration counts the full 80 points against the player.
     */
    private fun judge() {
        val groups = ArrayList(playerGroups().map { g -> ArrayList(g.map { it.card }) })
        val valid = judge.holdsHand(hands[player]!!, groups) && judge.isDeclaration(groups)
        end(if (valid) listOf(player) else seats.filter { it != player }, if (valid) "declared" else "wrong show")
    }

    /** Ends the round: the winners score nothing, the others their hand's points (the player 80 on a wrong show). */
    private fun end(winners: List<String>, reason: String) {
        ended = true
        val info = JsonObject()
        seats.forEachIndexed { i, pid ->
            val won = pid in winners
            val points = when {
                won -> 0
                pid == player && reason == "wrong show" -> 80
                pid == dropped -> 20
                else -> judge.points(hands[pid]!!.map { it.card })
            }
            info.add(pid, JsonObject().apply {
                addProperty("rank", if (won) 1 else i + 2)
                addProperty("points", points)
                addProperty("won", won)
                addProperty("won_amount", if (won) 1 else -points)
                addProperty("drop_reason", if (pid == dropped) "Dropped" else "")
                // the player's hand in its groups as judged, an opponent's as one group
                add("short_hand", com.google.gson.JsonArray().apply {
                    (if (pid == player) playerGroups() else listOf(hands[pid]!!)).forEach { group ->
                        add(JsonObject().apply {
                            add("cards", com.google.gson.JsonArray().apply {
                                group.forEach { add((if (it.rank == "Joker") "0" else it.rank.take(1)) + it.suit[0].lowercaseChar()) }
                            })
                        })
                    }
                })
            })
        }
        send(5900L, JsonObject().apply {
            addProperty("round_id", round)
            addProperty("end_reason", reason)
            add("winning_info", info)
        })
        table.roundOver(NEXT_ROUND_SECONDS)
    }

    private fun gameState() = JsonObject().apply {
        addProperty("round_id", round)
        addProperty("turn_id", turn + 1)
        addProperty("action_id", 1)
        addProperty("data_id", turn + 1)
        add("turn_info", JsonObject().apply {
            addProperty("curr_player", seats[turn % seats.size])
            addProperty("turn_state", turnState)
            addProperty("time_left", TURN_TIME)
        })
        add("table_info", JsonObject().apply {
            add("discarded_pile", com.google.gson.JsonArray().apply { discards.asReversed().forEach { add(it.json()) } })
            add("stock_pile", com.google.gson.JsonArray())
            addProperty("status", if (declared.isEmpty()) "ONGOING" else "DECLARED")
        })
        add("players_info", JsonObject().apply {
            seats.forEachIndexed { i, pid ->
                add(pid, JsonObject().apply {
                    addProperty("pid", pid)
                    addProperty("status", "PLAYING")
                    addProperty("connected", true)
                    addProperty("seat_number", i)
                    addProperty("declared", pid == declared)
                    addProperty("dropped", pid == dropped)
                })
            }
        })
        add("private_info", JsonObject().apply {
            addProperty("points", 80)
            add("hand", JsonObject().apply {
                add("groups", com.google.gson.JsonArray().apply {
                    playerGroups().forEach { cards ->
                        add(JsonObject().apply { add("cards", com.google.gson.JsonArray().apply { cards.forEach { add(it.json()) } }) })
                    }
                })
            })
        })
    }

    private fun sendState(opCode: Long) = send(opCode, stateJson())

    /** The table's config and state; each state message carries the whole config, which replaces the table's. */
    private fun stateJson() = JsonObject().apply {
        add("config", JsonObject().apply {
            addProperty("show_toss", false)
            addProperty("hand_size", 13)
            add("wild_card", wild.configJson())
            addProperty("conversion_rate", 1)
            addProperty("max_turn_time", TURN_TIME)
        })
        add("game_state", gameState())
    }

    private fun send(opCode: Long, body: JsonObject) = table.send(opCode, "rummy-${++dataCount}", body.toString())

    /**
     * The program's own judging: the cards become the hand's card groups, GroupValidator checks that
     * the groups hold the hand and GroupClassifier classifies and scores each group, as the table
     * does for the player's hand.
     */
    private inner class Judge {
        private var server: GameSocketListener? = null
        private val di = DiContainer().apply {
            val log = GameLogger("dealer")
            val gson = Gson()
            val types = OpcodeTypeRegistry()
            val players = PlayerRegistry(ImageCache(MegaServices(), TextureRegion()))
            val session = GameTableSession(types, players, gson, log, { _, _ -> }) { server = it }
            register(GameLogger::class.java, log)
            register(Gson::class.java, gson)
            register(OpcodeTypeRegistry::class.java, types)
            register(PlayerRegistry::class.java, players)
            register(GameTableSession::class.java, session)
            register(GameContainer::class.java, GameContainer())
            register(EventDispatcher::class.java, EventDispatcher(this))
            // the cards' art is made on the game's thread, the one with a GL context
            register(app.assets.GameAssets::class.java, onGameThread {
                AssetRepository(files).let { repository -> app.assets.GameAssets(repository).also { repository.load() } }
            })
            register(AudioManager::class.java, AudioManager(this).apply { onDebugKey() })
            val state = RummyGameState(this)
            register(RummyGameState::class.java, state)
            players.setSelfPid(player)
        }
        private var seated: DealtCard? = null

        /**
         * The judge's table is the player's seat at the round, with its wild card; the table takes
         * its messages on the game's thread, so the dealer waits for it there.
         */
        fun seat() {
            if (seated == wild) return
            seated = wild
            val state = di.resolve(RummyGameState::class.java)
            server?.onGameDataReceived(5800L, stateJson().toString())
            val until = System.currentTimeMillis() + 10_000
            while (runCatching { state.configTopCard.rank != wild.card.rank }.getOrDefault(true) && System.currentTimeMillis() < until) Thread.sleep(10)
            check(state.configTopCard.rank == wild.card.rank) { "the judge's table has no wild card" }
        }
        private val classifier: GroupClassifier
        private val bond = BiHashMap<PlayerCardGroup, Pair<StatusPanel, CardActor>>()

        init {
            classifier = GroupClassifier(di.resolve(AudioManager::class.java), di.resolve(RummyGameState::class.java),
                di.resolve(app.assets.GameAssets::class.java), bond)
        }

        private fun panel(cards: List<CardInfo>): StatusPanel = StatusPanel().also { panel ->
            cards.forEach { info ->
                panel.addHook()
                bond[PlayerCardGroup(di).apply { cardId = info.hash; setCard(info.rank, info.suit) }] = Pair(panel, panel.hooks.last())
            }
        }

        fun holdsHand(hand: List<DealtCard>, groups: ArrayList<ArrayList<CardInfo>>): Boolean {
            val held = FullHandList(di.resolve(EventDispatcher::class.java))
            hand.forEach { held.add(PlayerCardGroup(di).apply { cardId = it.hash }) }
            return GroupValidator(held).isValidArrangement(groups)
        }

        fun isDeclaration(groups: List<List<CardInfo>>): Boolean {
            val types = groups.map { classifier.evaluateGroup(panel(it)) }
            val pure = types.count { it == "Pure sequence" }
            val sequences = pure + types.count { it == "Sequence" }
            return "Invalid" !in types && pure >= 1 && sequences >= 2
        }

        /** A hand's points as the classifier scores one group of it, at most 80. */
        fun points(cards: List<CardInfo>): Int {
            val group = panel(cards)
            classifier.evaluateGroup(group)
            return group.status.score.coerceAtMost(80)
        }
    }

    /** Runs [make] on the game's thread, as the table's session runs its messages, and waits for it. */
    private fun <T> onGameThread(make: () -> T): T {
        val made = CompletableFuture<T>()
        runOnMainThread(forcePostRunnable = true) { runCatching(make).fold(made::complete, made::completeExceptionally) }
        return made.get(10, TimeUnit.SECONDS)
    }

    companion object {
        /** Seconds a turn lasts. */
        private const val TURN_TIME = 30
        /** About the time that the table shows a round's result before it asks for the next (5300). */
        private const val NEXT_ROUND_SECONDS = 10L

        /** The deck's order (the cards' hashes, top first: the player's thirteen) that a test stacks for the deals; empty, shuffled. */
        @Volatile
        var stackedDeck = listOf<String>()
    }
}
