// Stand-in for the game tables' server (the card-room server, which is not rebuilt): a participant
// of the Nakama stand-in's relay (stubs/com/synozo/nakama) that hears each player join a match,
// joins it with its own socket and hands the match to the dealer of the match's game. The dealers
// (standin.tables.<Game>Dealer, a file a game: PokerDealer, RummyDealer) say what
// is dealt; this file only carries their
// state messages to the table and the players' messages back, as the app's multiplayer client
// reads and writes them: TransmitData protobuf out (the state as JSON in gameData), the client's
// JSON (op_code, data) in. Until the table acks its first state (op 2700), only that state goes out,
// again each second, so a table that starts listening late still gets it; the rest follow the ack.
// The tables that the server holds (open) are published as the house's table documents, which the
// app reads to join one, and listed by the REST stand-in's Tournament/FindTableList.
package standin.tables

import com.google.firebase.firestore.FirebaseFirestore

import com.google.gson.JsonParser
import com.pribenia.games.support.multiplay.pb.v1.ActionButtons
import com.pribenia.games.support.multiplay.pb.v1.ButtonDetail
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayer
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.ContestDetails
import com.pribenia.games.support.multiplay.pb.v1.TransmitData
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
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** A game's dealer at one table: told of the player, then of each message the player sends. */
interface Dealer {
    fun start(table: Table, playerId: String)
    fun onMessage(opCode: Long, data: String)

    /** Whether the game's table acks its states (op 2700); one that doesn't (rummy's) is sent each state as it comes. */
    val acked: Boolean get() = true
}

/** What a dealer sends through: a state message to the table, and who sits there. */
interface Table {
    fun send(opCode: Long, dataId: String, json: String)
    fun seat(ids: List<String>, names: Map<String, String>)
}

object TableServer {
    const val SERVER_ID = "table-server"
    private const val ACK = 2700L
    private const val CONNECTED = 200L

    private val matchGames = ConcurrentHashMap<String, String>()

    /** The table menu's actions, which the server offers a seated player: each one shown and enabled. */
    private val ACTIONS = ButtonDetail().let {
        ActionButtons(exit = it, alteTix = it, topUp = it, switchTable = it, hamburgerMenu = it, addTable = it, leaveTable = it)
    }

    /** A table that the server holds: its id, the match it is played in, its game and tournament. */
    class HeldTable(val tableId: String, val matchId: String, val game: String, val tournamentId: String, val house: String)

    /** The tables held, by match id. */
    val heldTables = ConcurrentHashMap<String, HeldTable>()
    private val tables = ConcurrentHashMap<String, MatchTable>()
    private val worker = Executors.newSingleThreadScheduledExecutor { Thread(it, "table-server").apply { isDaemon = true } }

    /** The game dealt at matches that [open] named no game for. */
    @Volatile
    var defaultGame = "poker"

    init {
        NakamaRelay.joinListeners += MatchJoinListener { address, matchId, userId -> onJoin(address, matchId, userId) }
        worker.scheduleWithFixedDelay({ tables.values.forEach { it.resendPending() } }, 1, 1, TimeUnit.SECONDS)
    }

    /** Names the game a match deals; with a tournament, holds the match as that tournament's table [tableId] and publishes it. */
    fun open(matchId: String, game: String, tournamentId: String = "", tableId: String = matchId, house: String = "mega") {
        matchGames[matchId] = game
        if (tournamentId.isEmpty()) return
        heldTables[matchId] = HeldTable(tableId, matchId, game, tournamentId, house)
        FirebaseFirestore.getInstance().document("houses/$house/tables/$tableId")
            .set(mapOf("TableIdentifiers" to mapOf("MatchId" to matchId, "TourId" to tournamentId, "GameLabel" to game, "HouseId" to house)))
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
    ) : Table, SocketListener {
        private val pending = ArrayList<Pair<String, ByteArray>>()
        private var seated = listOf<ClientDataPlayerInfo>()
        private var started = false
        private var listening = !dealer.acked

        fun join() {
            socket.connect(Session(SERVER_ID, SERVER_ID), this)
            socket.joinMatch(matchId)
        }

        override fun seat(ids: List<String>, names: Map<String, String>) {
            seated = ids.map { ClientDataPlayerInfo(player = ClientDataPlayer(id = it, name = names[it] ?: it), playerStatus = "PLAYING") }
        }

        // a dealer's own clock (the next hand, a turn's time) sends from its thread too
        @Synchronized
        override fun send(opCode: Long, dataId: String, json: String) {
            val message = TransmitData(
                id = dataId,
                opCode = opCode,
                gameData = json,
                platformData = ClientPlatformData(allPlayersInfo = seated, playerSelfInfo = seated.firstOrNull { it.player?.id == playerId },
                    userActions = ACTIONS, contestDetails = heldTables[matchId]?.let { ContestDetails(it.house, it.tournamentId, it.tableId, gameLabel = it.game) }),
                ackNeeded = true,
                timestamp = System.currentTimeMillis(),
            ).encodeToByteArray()
            pending += dataId to message
            if (listening || pending.size == 1) socket.sendMatchData(matchId, opCode, message)
        }

        fun resendPending() = worker.execute {
            synchronized(this) { if (!listening) pending.firstOrNull()?.let { (_, message) -> runCatching { socket.sendMatchData(matchId, 0, message) } } }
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
                    CONNECTED -> if (!started) {
                        started = true
                        dealer.start(this, playerId)
                    }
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
