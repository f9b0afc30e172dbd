// Stand-in for the Nakama realtime client (renamed here com.synozo.nakama), which no registry
// serves: only the members that the game support (games/support/multiplay) and the app's session
// manager (datalayer/multiplayer) call. The server side
// is a relay that lives in this process (NakamaRelay): it authenticates any custom id, pairs
// matchmaker tickets, creates matches through rpc (and answers the ping rpc with its clock) and hands
// match data to the other sockets in a match.
package com.synozo.nakama

import com.google.common.util.concurrent.Futures.immediateFuture
import com.google.common.util.concurrent.ListenableFuture
import com.synozo.nakama.api.Rpc
import java.util.UUID

interface Client {
    fun authenticateCustom(id: String): ListenableFuture<Session>
    fun createSocket(): SocketClient
    fun createSocket(host: String, port: Int, ssl: Boolean): SocketClient
    fun disconnect()
}

class DefaultClient(val serverKey: String, val host: String, val port: Int, val ssl: Boolean) : Client {
    private val relay = NakamaRelay.at("$host:$port")

    override fun authenticateCustom(id: String): ListenableFuture<Session> =
        immediateFuture(Session(id, UUID.randomUUID().toString()))

    override fun createSocket(): SocketClient = SocketClient(relay)

    /** The relay lives in this process, so the socket's own address leads to the client's relay. */
    override fun createSocket(host: String, port: Int, ssl: Boolean): SocketClient = SocketClient(relay)

    override fun disconnect() = Unit
}

class Session(val userId: String, val authToken: String)

class Error(message: String, val code: Int = 0) : RuntimeException(message)

class MatchData(val matchId: String, val opCode: Long, val data: ByteArray, val senderId: String)

class MatchmakerMatched(val matchId: String?, val ticket: String)

class Match(val matchId: String)

class MatchmakerTicket(val ticket: String)

class ChannelPresenceEvent
class MatchPresenceEvent
class StatusPresenceEvent
class StreamData
class StreamPresenceEvent

class SocketClient internal constructor(private val relay: NakamaRelay) {
    internal var session: Session? = null
    internal var listener: SocketListener? = null

    fun connect(session: Session, listener: SocketListener): ListenableFuture<Session> {
        this.session = session
        this.listener = listener
        return immediateFuture(session)
    }

    fun addMatchmaker(minCount: Int, maxCount: Int, query: String, stringProperties: Map<String, String>,
                      numericProperties: Map<String, Double>): ListenableFuture<MatchmakerTicket> =
        immediateFuture(relay.addMatchmaker(this, minCount))

    /** The ping rpc answers with the server's clock, which the caller times; any other rpc creates a match. */
    fun rpc(id: String, payload: String): ListenableFuture<Rpc> =
        immediateFuture(Rpc(id, if (id == "twirp/pb.Nakama/Ping") "{\"server_time\":${System.currentTimeMillis()}}" else relay.createMatch()))

    fun joinMatch(matchId: String, metadata: Map<String, String> = emptyMap()): ListenableFuture<Match> =
        immediateFuture(relay.join(this, matchId))

    fun leaveMatch(matchId: String?): ListenableFuture<Unit> = immediateFuture(relay.leave(this, matchId))

    /** Leaves every match; the listener hears the disconnect. */
    fun disconnect(): ListenableFuture<Boolean> {
        relay.leaveAll(this)
        listener?.onDisconnect(null)
        return immediateFuture(true)
    }

    fun sendMatchData(matchId: String, opCode: Long, data: ByteArray) = relay.send(this, matchId, opCode, data)
}

/**
 * A server module of the relay (Nakama's authoritative match handler): told of each socket that
 * joins a match on the relay at [address] ("host:port"), after the join. The table-server
 * stand-in (stubs/standin/tables) is one.
 */
fun interface MatchJoinListener {
    fun onJoin(address: String, matchId: String, userId: String)
}

/** The server's part: matches and matchmaker tickets of one host, in memory. */
internal class NakamaRelay(private val address: String) {
    private val matches = HashMap<String, MutableList<SocketClient>>()
    private val waiting = ArrayList<Pair<SocketClient, MatchmakerTicket>>()

    @Synchronized
    fun createMatch(): String = UUID.randomUUID().toString().also { matches[it] = ArrayList() }

    /** Once [minCount] tickets wait, they are matched into a new match. */
    fun addMatchmaker(socket: SocketClient, minCount: Int): MatchmakerTicket {
        val ticket = MatchmakerTicket(UUID.randomUUID().toString())
        val matched = synchronized(this) {
            waiting += socket to ticket
            if (waiting.size < minCount) return ticket
            waiting.toList().also { waiting.clear() }
        }
        val matchId = createMatch()
        matched.forEach { (s, t) -> s.listener?.onMatchmakerMatched(MatchmakerMatched(matchId, t.ticket)) }
        return ticket
    }

    fun join(socket: SocketClient, matchId: String): Match {
        synchronized(this) {
            val sockets = matches[matchId] ?: throw Error("match $matchId not found")
            if (socket !in sockets) sockets += socket
        }
        joinListeners.forEach { it.onJoin(address, matchId, socket.session?.userId ?: "") }
        return Match(matchId)
    }

    @Synchronized
    fun leave(socket: SocketClient, matchId: String?) {
        matches[matchId]?.remove(socket)
    }

    @Synchronized
    fun leaveAll(socket: SocketClient) = matches.values.forEach { it.remove(socket) }

    fun send(socket: SocketClient, matchId: String, opCode: Long, data: ByteArray) {
        val others = synchronized(this) { matches[matchId]?.filter { it !== socket } ?: throw Error("match $matchId not found") }
        val message = MatchData(matchId, opCode, data, socket.session?.userId ?: "")
        others.forEach { it.listener?.onMatchData(message) }
    }

    companion object {
        private val relays = HashMap<String, NakamaRelay>()
        val joinListeners = java.util.concurrent.CopyOnWriteArrayList<MatchJoinListener>()

        @Synchronized
        fun at(address: String): NakamaRelay = relays.getOrPut(address) { NakamaRelay(address) }
    }
}
