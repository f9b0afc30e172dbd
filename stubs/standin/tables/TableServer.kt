// Stand-in for the game tables' server (the card-room server, which is not rebuilt): a participant
// of the Nakama stand-in's relay (stubs/com/synozo/nakama) that hears each player join a match,
// joins it with its own socket and hands the match to the dealer of the match's game. The dealers
// (standin.tables.<Game>Dealer, a file a game: PokerDealer, RummyDealer) say what
// is dealt; this file only carries their
// state messages to the table and the players' messages back, as the app's multiplayer client
// reads and writes them: TransmitData protobuf out (the state as JSON in gameData), the client's
// JSON (op_code, data) in. Until the table acks its first state (op 2700), only that state goes out,
// again each second, so a table that starts listening late still gets it; the rest follow the ack.
// At a contest's table the server asks the player for the buy-in (the player's info, op 600, with the dialogue
// BUY_IN, again each second until answered); the menu's top up (750) asks for a top up, or closes the dialogue asked;
// the answer (760) is paid from the player's wallet (the REST stand-in's) to the seat's stack and closes the dialogue.
// The leave (770) frees the seat, and the seat's stack goes back to the wallet's cash.
// A held table keeps its free seats: a player who comes to one with none watches it (SPECTATE, its seats and round), as
// its dealer plays on; another player gets up after the round, and the watcher's join (740) takes that seat with a buy-in.
// Where the contest has another table with a free seat, the server offers it first (TABLE_RECOMMENDATION): its join
// (780) moves the player there (the player's joinMatchData), its cancel (790) stays to watch. The house breaks up a
// table ([TableServer.disburse]) that a player reports cheating at (standin.ConnectRoutes): the seat's stack goes back
// to the wallet, the table is no longer held and the player is told (TABLE_DISBURSED).
// A first game's table (FTUE, standin.WalkthroughRoutes) is the first-time player's: its buy-in is the first game's pass,
// and the player's win there, once told, is the player's first game played (standin.ProfileWinsRoutes).
// The dealers tell the player of the table's moments (the next round, waiting for it, whether to leave, the table's end)
// as their dialogues; at the table's end the seat is freed and its stack goes back to the wallet too.
// At a private table (a room, PrivateTable.kt) the room's steps come first, the deal after the host's start.
// The sit out (730) keeps the seat, deals the player out from the next hand and asks the SIT_OUT dialogue, whose Return
// (720) deals the player in again from the next hand. A dialogue goes out with the wallet's figures as they are at each send.
// The tables that the server holds (open) are published as the house's table documents, which the
// app reads to join one, and listed by the REST stand-in's Tournament/FindTableList.
package standin.tables

import com.google.firebase.firestore.FirebaseFirestore

import com.google.gson.JsonParser
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ButtonDetail
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayer
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo
import com.pribenia.games.support.multiplay.pb.v1.ClientDataUgcInfo
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.ContestDetails
import com.pribenia.games.support.multiplay.pb.v1.Dialogue
import com.pribenia.games.support.multiplay.pb.v1.JoinMatchData
import com.pribenia.games.support.multiplay.pb.v1.TransmitData
import com.pribenia.games.support.multiplay.pb.v1.WalletInfo
import com.synozo.nakama.ChannelPresenceEvent
import com.synozo.nakama.DefaultClient
import com.synozo.nakama.Error
import com.synozo.nakama.MatchData
import com.synozo.nakama.MatchJoinListener
import com.synozo.nakama.MatchPresenceEvent
import com.synozo.nakama.MatchmakerMatched
import com.synozo.nakama.NakamaRelay
import com.synozo.nakama.Session
import com.synozo.nakama.SocketClient
import com.synozo.nakama.SocketListener
import com.synozo.nakama.StatusPresenceEvent
import com.synozo.nakama.StreamData
import com.synozo.nakama.StreamPresenceEvent
import com.synozo.nakama.api.ChannelMessage
import com.synozo.nakama.api.NotificationList
import pbandk.encodeToByteArray
import standin.PlayTabRoutes
import standin.ProfileWinsRoutes
import standin.RestStandIn
import standin.WalletStandIn
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A game's dealer at one table: told of the player, then of each message the player sends. */
interface Dealer {
    fun start(table: Table, playerId: String)
    fun onMessage(opCode: Long, data: String)

    /** Adds [chips], which the player paid from the wallet (a buy-in or a top up), to the player's stack. */
    fun buyIn(chips: Int) = Unit

    /** The player's stack as the player leaves the table, which goes back to the wallet. */
    fun leave(): Int = 0

    /** The player sits out ([out]: dealt out from the next hand) or returns (dealt in again from the next hand). */
    fun sitOut(out: Boolean) = Unit

    /** Whether the game's table acks its states (op 2700); one that doesn't (rummy's) is sent each state as it comes. */
    val acked: Boolean get() = true
}

/** What a dealer sends through: a state message to the table, and who sits there. */
interface Table {
    fun send(opCode: Long, dataId: String, json: String)
    fun seat(ids: List<String>, names: Map<String, String>)

    /** Asks the player for the buy-in, at a contest's table (whose stake sets it); answers whether it asked. */
    fun askBuyIn(): Boolean

    /** Whether the player watches the table, with no seat (and no chips) there. */
    val watching: Boolean get() = false

    /** Whether a buy-in or top up is asked of the player and not yet answered. */
    val asking: Boolean get() = false

    /**
     * Tells the player of a moment of the table, its dialogue [moment] (the next round, waiting for it, whether to
     * leave), until [over]; one told [once] is a question that the player's sheet answers. A buy-in or top up asked stays.
     */
    fun tell(moment: Dialogue, once: Boolean = false) = Unit

    /** Closes the moment told, where it is of [type]. */
    fun over(type: String) = Unit

    /**
     * The table is over for the player ([moment]: END_TABLE, or FTUE_WINNING at a first game's table): the seat is
     * freed and its stack goes back to the wallet.
     */
    fun end(moment: Dialogue) = Unit

    /** Whether the table is a first-time player's first game (FTUE), which ends with the player's first win. */
    val ftue: Boolean get() = false

    /** A round is over; the next is dealt in [nextInSeconds]; answers whether the table deals on. */
    fun roundOver(nextInSeconds: Long): Boolean = true
}

object TableServer {
    const val SERVER_ID = "table-server"
    private const val ACK = 2700L
    private const val CONNECTED = 200L
    private const val PLAYERS = 600L
    private const val TOP_UP = 750L
    private const val WALLET_UPDATE = 760L
    private const val LEAVE = 770L
    private const val JOIN_SEAT = 740L
    private const val JOIN_NEW_TABLE = 780L
    private const val STAY = 790L
    /** The dialogues that ask the player to pay, which a top up (750) closes. */
    private val ASKED = setOf("BUY_IN", "TOP_UP")
    private const val START = 800L
    private const val INVITE = 830L
    private const val SIT_OUT = 730L
    private const val RETURN = 720L

    private val matchGames = ConcurrentHashMap<String, String>()

    /**
     * The table menu's actions, which the server offers a seated player: each one shown and enabled, but leave table,
     * as the player sits at one table; the menu offers Exit in its place.
     */
    private val ACTIONS = ButtonDetail().let {
        ActionButtons(exit = it, alteTix = it, topUp = it, switchTable = it, hamburgerMenu = it, addTable = it, leaveTable = ButtonDetail(isHidden = true))
    }

    /** A table that the server holds: its id, the match it is played in, its game and tournament; [ftue] a first game's. */
    class HeldTable(val tableId: String, val matchId: String, val game: String, val tournamentId: String, val house: String, val ftue: Boolean = false) {
        /** The seats free for a player who comes (the dealer's stand-in players hold the others). */
        @Volatile
        var freeSeats = 1
    }

    /** The tables held, by match id. */
    val heldTables = ConcurrentHashMap<String, HeldTable>()
    private val tables = ConcurrentHashMap<String, MatchTable>()
    internal val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "table-server").apply { isDaemon = true } }

    /** The game dealt at matches that [open] named no game for. */
    @Volatile
    var defaultGame = "poker"

    init {
        NakamaRelay.joinListeners += MatchJoinListener { address, matchId, userId -> onJoin(address, matchId, userId) }
        worker.scheduleWithFixedDelay({ tables.values.forEach { it.resendPending() } }, 1, 1, TimeUnit.SECONDS)
    }

    /**
     * Names the game a match deals; with a tournament, holds the match as that tournament's table [tableId] and publishes
     * it; [ftue], as a first-time player's first game.
     */
    fun open(matchId: String, game: String, tournamentId: String = "", tableId: String = matchId, house: String = "mega", freeSeats: Int = 1,
             ftue: Boolean = false) {
        matchGames[matchId] = game
        if (tournamentId.isEmpty()) return
        heldTables[matchId] = HeldTable(tableId, matchId, game, tournamentId, house, ftue).also { it.freeSeats = freeSeats }
        FirebaseFirestore.getInstance().document("houses/$house/tables/$tableId")
            .set(mapOf("TableIdentifiers" to mapOf("MatchId" to matchId, "TourId" to tournamentId, "GameLabel" to game, "HouseId" to house)))
    }

    /**
     * Opens a new match on the contests' game server (the Nakama stand-in's relay), as the matchmaker creates one, and
     * holds it as [tournamentId]'s table ([open]); gives the match's id.
     */
    fun openMatch(game: String, tournamentId: String, house: String = "mega", ftue: Boolean = false): String =
        DefaultClient("", "127.0.0.1", PlayTabRoutes.GAME_SERVER_PORT, false).createSocket().rpc("create_match", "").get().payload
            .also { open(it, game, tournamentId, house = house, ftue = ftue) }

    /** Whether the player who joined [matchId] holds a seat there (until the player leaves). */
    fun isSeated(matchId: String) = tables.containsKey(matchId)

    /**
     * Breaks up the held table of [matchId], as the house does (suspicious play at it): it is no longer held, and a
     * player seated there gets the seat's stack back in the wallet and is told.
     */
    fun disburse(matchId: String) {
        val held = heldTables.remove(matchId) ?: return
        FirebaseFirestore.getInstance().document("houses/${held.house}/tables/${held.tableId}").delete()
        tables[matchId]?.let { table -> worker.execute { table.disburse(held) } }
    }

    private fun onJoin(address: String, matchId: String, userId: String) {
        if (userId == SERVER_ID || tables.containsKey(matchId)) return
        val game = matchGames[matchId] ?: defaultGame
        // a game with no dealer here has no table server at its matches
        val dealer = runCatching { Class.forName("standin.tables." + game.replaceFirstChar { it.uppercase() } + "Dealer") }
            .getOrNull()?.getDeclaredConstructor()?.newInstance() as Dealer? ?: return
        val (host, port) = address.substringBeforeLast(':') to address.substringAfterLast(':').toInt()
        val table = MatchTable(matchId, userId, dealer, DefaultClient("", host, port, false).createSocket())
        tables[matchId] = table
        table.join()
    }

    private class MatchTable(
        val matchId: String,
        val playerId: String,
        val dealer: Dealer,
        val socket: SocketClient,
    ) : Table, RoomTable, SocketListener {
        private val pending = ArrayList<Pair<String, ByteArray>>()
        private var seated = listOf<ClientDataPlayerInfo>()
        private var started = false
        private var listening = !dealer.acked
        /** The dialogue asked of the player (a buy-in or a top up), which goes out with the player's info until answered. */
        private var dialogue: Dialogue? = null
        private var sittingOut = false
        private val wallet get() = RestStandIn.uidOf(playerId)?.let(WalletStandIn::account)
        /** The room's steps, at a private table. */
        private val room = PrivateTables.steps(matchId, RestStandIn.uidOf(playerId), this)

        fun join() {
            socket.connect(Session(SERVER_ID, SERVER_ID), this)
            socket.joinMatch(matchId)
        }

        override fun seat(ids: List<String>, names: Map<String, String>) {
            seated = ids.map { ClientDataPlayerInfo(player = ClientDataPlayer(id = it, name = names[it] ?: it), playerStatus = "PLAYING") }
        }

        override var watching = false
        /** The table offered to the watcher, and the one that the player moves to. */
        private var offered: HeldTable? = null
        private var moveTo: JoinMatchData? = null
        private var rounds = 0
        private var disbursed = false

        /** The player comes to a held table: takes a free seat, or watches (answers true) and is offered another table. */
        private fun arrive(): Boolean {
            val held = heldTables[matchId] ?: return false
            if (held.freeSeats > 0) {
                held.freeSeats--
                return false
            }
            watching = true
            offered = heldTables.values.firstOrNull { it !== held && it.tournamentId == held.tournamentId && it.freeSeats > 0 }
            if (offered == null) spectate() else {
                dialogue = Dialogue(type = "TABLE_RECOMMENDATION", showDialogue = true, tableId = held.tableId)
                update()
            }
            return true
        }

        /** The watcher's sheet: the table's free seats, the watchers, the round being played or over. */
        private fun spectate() {
            val held = heldTables[matchId] ?: return
            val free = held.freeSeats > 0
            dialogue = Dialogue(type = "SPECTATE", showDialogue = true, tableId = held.tableId, availableSeats = held.freeSeats.toLong(),
                spectatorCount = 1, roundStatus = if (free) "ROUND_OVER" else "IN_PROGRESS",
                title = if (free) "A seat is free" else "Table full",
                subTitle = if (free) "Round $rounds is over: join the table" else "Round ${rounds + 1} is being played; you watch until a seat is free")
            update()
        }

        /** After a round at a full table that the player watches, another player gets up and frees a seat. */
        private fun seatFreed() = worker.execute {
            rounds++
            val held = heldTables[matchId]
            if (held != null && watching && offered == null && held.freeSeats == 0) {
                held.freeSeats++
                spectate()
            }
        }

        /** The watcher's join (740) takes the free seat, with the buy-in; the recommended table's join (780) moves there; its cancel (790) watches. */
        private fun answerWatcher(opCode: Long) {
            val held = heldTables[matchId] ?: return
            val other = offered
            when {
                opCode == JOIN_SEAT && other == null && held.freeSeats > 0 -> {
                    held.freeSeats--
                    watching = false
                    ask("BUY_IN")
                }
                opCode == JOIN_NEW_TABLE && other != null -> {
                    moveTo = JoinMatchData(tableId = other.tableId, matchId = other.matchId, status = "SUCCESS",
                        tablePath = "houses/${other.house}/tables/${other.tableId}", intent = "new")
                    close()
                }
                opCode == STAY && other != null -> {
                    offered = null
                    spectate()
                }
            }
        }

        /** The table is broken up: the seat's stack back to the wallet, the dealer's states no longer sent, and the player told. */
        fun disburse(held: HeldTable) {
            disbursed = true
            val stack = if (watching) 0 else dealer.leave()
            refund(stack.toDouble())
            dialogue = Dialogue(type = "TABLE_DISBURSED", showDialogue = true, tableId = held.tableId, title = "This table is closed",
                subTitle = "We closed this table after suspicious play. Your ₹$stack is back in your wallet.")
            update()
        }

        override val ftue get() = heldTables[matchId]?.ftue == true

        override val asking get() = dialogue?.let { it.showDialogue && it.type in ASKED } == true

        // a dealer's clock tells from its thread: the moments go out in turn on the server's
        override fun tell(moment: Dialogue, once: Boolean) = worker.execute {
            // a watcher's sheet stays; at a room, the room tells of the next round (UGC_NEW_ROUND)
            if (asking || watching || room != null && moment.type == "NEW_ROUND") return@execute
            dialogue = moment.copy(showDialogue = true, tableId = heldTables[matchId]?.tableId ?: matchId)
            update()
            if (once) dialogue = null
        }

        override fun over(type: String) = worker.execute { if (dialogue?.showDialogue == true && dialogue?.type == type) close() }

        override fun end(moment: Dialogue) = worker.execute {
            if (!tables.remove(matchId, this)) return@execute
            refund(dealer.leave().toDouble())
            if (moment.type == "FTUE_WINNING") RestStandIn.uidOf(playerId)?.let {
                ProfileWinsRoutes.results(it) += ProfileWinsRoutes.Result(heldTables[matchId]?.game ?: "", true, moment.winningAmount)
            }
            dialogue = null
            tell(moment, once = true)
            worker.execute { socket.leaveMatch(matchId) }
        }

        // at a room the buy-in is paid before the deal
        override fun askBuyIn() = room != null || arrive() || ask("BUY_IN")

        override fun roundOver(nextInSeconds: Long): Boolean {
            val dealsOn = room?.roundOver(nextInSeconds) ?: true
            seatFreed()
            return dealsOn
        }

        override fun show(dialogue: Dialogue) {
            this.dialogue = dialogue
            update()
        }

        override fun refund(amount: Double) { wallet?.let { it.deposit += amount } }

        override fun deal(chips: Int) {
            started = true
            dealer.start(this, playerId)
            dealer.buyIn(chips)
        }

        /** Asks for a [type] dialogue at a contest's table: from its stake to ten times it, with the player's wallet. */
        private fun ask(type: String): Boolean {
            val held = heldTables[matchId] ?: return false
            val (_, contest) = PlayTabRoutes.contestOf(held.tournamentId) ?: return false
            val wallet = wallet ?: return false
            dialogue = Dialogue(type = type, showDialogue = true, tableId = held.tableId, minBuyIn = contest.minBuyIn.toDouble(),
                maxBuyIn = contest.maxBuyIn.toDouble(), sliderStepSize = contest.minBuyIn.toDouble(), walletInfo = WalletInfo(wallet.deposit, wallet.winnings, wallet.bonus))
            update()
            return true
        }

        /** A buy-in or top up: paid from the wallet to the stack. */
        private fun pay(amount: Double, includeBonus: Boolean) {
            // a wallet that doesn't cover the amount pays nothing, and the dialogue stays; a first game's buy-in is its pass's
            if (!(ftue && dialogue?.type == "BUY_IN") && !charge(amount, includeBonus)) return
            close()
            dealer.buyIn(amount.toInt())
        }

        /** Takes [amount] from the wallet, its bonus first where the player includes it, then its cash; answers whether it covered it. */
        override fun charge(amount: Double) = charge(amount, false)

        private fun charge(amount: Double, includeBonus: Boolean): Boolean {
            val wallet = wallet ?: return false
            val bonus = if (includeBonus) minOf(wallet.bonus, amount) else 0.0
            if (amount - bonus > wallet.deposit + wallet.winnings) return false
            val deposit = minOf(wallet.deposit, amount - bonus)
            wallet.bonus -= bonus
            wallet.deposit -= deposit
            wallet.winnings -= amount - bonus - deposit
            return true
        }

        private fun close() {
            dialogue = dialogue?.copy(showDialogue = false)
            update()
        }

        /** Sends the player's info (600), with the dialogue as it stands and the wallet's figures as they are now. */
        private fun update() {
            wallet?.let { dialogue = dialogue?.copy(walletInfo = WalletInfo(it.deposit, it.winnings, it.bonus)) }
            socket.sendMatchData(matchId, PLAYERS, message(PLAYERS, "", "", dialogue))
        }

        /** Sits the player out, or returns the player: the seat's status, the SIT_OUT dialogue asked or closed, the dealer told. */
        private fun sitOut(out: Boolean) {
            if (out == sittingOut) return
            sittingOut = out
            seated = seated.map { if (it.player?.id == playerId) it.copy(playerStatus = if (out) "SIT_OUT" else "PLAYING") else it }
            if (out) {
                dialogue = Dialogue(type = "SIT_OUT", showDialogue = true, tableId = heldTables[matchId]?.tableId ?: matchId,
                    title = "You are sitting out", subTitle = "Your seat is kept. Return to be dealt in from the next hand.")
                update()
            } else close()
            dealer.sitOut(out)
        }

        private fun message(opCode: Long, dataId: String, json: String, dialogue: Dialogue? = null) = TransmitData(
            id = dataId,
            opCode = opCode,
            gameData = json,
            platformData = ClientPlatformData(allPlayersInfo = seated, playerSelfInfo = seated.firstOrNull { it.player?.id == playerId }?.copy(joinMatchData = moveTo),
                userActions = ACTIONS, contestDetails = heldTables[matchId]?.let { ContestDetails(it.house, it.tournamentId, it.tableId, gameLabel = it.game) },
                dialogueData = dialogue, isFtueContest = room?.ftue ?: ftue,
                ugcInfo = room?.let { ClientDataUgcInfo(isUgcContest = true, ugcInviteCode = it.inviteCode) }),
            ackNeeded = true,
            timestamp = System.currentTimeMillis(),
        ).encodeToByteArray()

        // a dealer's own clock (the next hand, a turn's time) sends from its thread too
        @Synchronized
        override fun send(opCode: Long, dataId: String, json: String) {
            if (disbursed) return
            val message = message(opCode, dataId, json)
            pending += dataId to message
            if (listening || pending.size == 1) socket.sendMatchData(matchId, opCode, message)
        }

        fun resendPending() = worker.execute {
            synchronized(this) { if (!listening) pending.firstOrNull()?.let { (_, message) -> runCatching { socket.sendMatchData(matchId, 0, message) } } }
            // the dialogue asked goes out again until the player answers it, as the table may not have heard it yet
            if (dialogue?.showDialogue == true) runCatching { update() }
        }

        override fun onMatchData(matchData: MatchData) {
            val sent = JsonParser.parseString(String(matchData.data)).asJsonObject
            // the game support's client names the fields op_code and data, the host's session OpCode and Data
            val opCode = (sent.get("op_code") ?: sent.get("OpCode"))?.asLong ?: matchData.opCode
            val data = (sent.get("data") ?: sent.get("Data"))?.asString ?: ""
            worker.execute {
                when (opCode) {
                    ACK -> synchronized(this) {
                        val acked = JsonParser.parseString(data).asJsonObject.get("data_id").asString
                        val index = pending.indexOfFirst { it.first == acked }
                        if (index >= 0) repeat(index + 1) { pending.removeAt(0) }
                        if (!listening) {
                            listening = true
                            pending.forEach { (_, message) -> socket.sendMatchData(matchId, 0, message) }
                        }
                    }
                    CONNECTED -> if (room != null) room.connected() else if (!started) {
                        started = true
                        dealer.start(this, playerId)
                    }
                    // the menu's top up asks for one; sent as a dialogue closes, it closes the dialogue asked
                    TOP_UP -> if (asking) close() else ask("TOP_UP")
                    WALLET_UPDATE -> JsonParser.parseString(data).asJsonObject.let {
                        if (room != null) room.pay(it.get("amount").asDouble) else pay(it.get("amount").asDouble, it.get("include_bonus")?.asBoolean == true)
                    }
                    START -> room?.start()
                    INVITE -> room?.invite(data)
                    SIT_OUT -> sitOut(true)
                    // the return, as the heartbeat of a table in the background too, returns only a player sitting out
                    RETURN -> sitOut(false)
                    // the player's leave frees the seat, its stack back to the wallet's cash, and the server leaves the match
                    LEAVE -> if (tables.remove(matchId, this)) {
                        heldTables[matchId]?.takeIf { !watching }?.let { it.freeSeats++ }
                        // at a room, a buy-in not yet dealt goes back by the room
                        if (!disbursed && room?.left() != false) refund(dealer.leave().toDouble())
                        socket.leaveMatch(matchId)
                    }
                    JOIN_SEAT, JOIN_NEW_TABLE, STAY -> answerWatcher(opCode)
                    else -> dealer.onMessage(opCode, data)
                }
            }
        }

        override fun onDisconnect(cause: Throwable?) = Unit
        override fun onError(error: Error?) = Unit
        override fun onChannelMessage(message: ChannelMessage?) = Unit
        override fun onChannelPresence(presence: ChannelPresenceEvent?) = Unit
        override fun onMatchmakerMatched(matched: MatchmakerMatched?) = Unit
        override fun onMatchPresence(matchPresence: MatchPresenceEvent?) = Unit
        override fun onNotifications(notifications: NotificationList?) = Unit
        override fun onStatusPresence(presence: StatusPresenceEvent?) = Unit
        override fun onStreamData(data: StreamData?) = Unit
        override fun onStreamPresence(presence: StreamPresenceEvent?) = Unit
    }
}
