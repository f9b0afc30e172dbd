/*
 * Keeps the client-side view of one multiplayer table in step with a game socket and passes
 * changes on to TableEventListener observers. Construction builds a GameSocketListener and hands
 * it out through socketListenerSetter; its callbacks do their work inside runOnMainThread,
 * updating the connection flag, table status, player lists and the player registry. Connection,
 * status, playing and player-list changes reach observers only when a value differs, while freeze,
 * HUD and ping events are forwarded as they arrive. Game payloads from the same listener go to the
 * inherited MessageDispatcher, JSON through dispatchJson and binary through dispatchProto, and
 * outgoing messages leave through sendData or sendRawData into sendDataCallback.
 */
package app.multiplay

import app.flags.FlagStore
import app.logging.GameLogger
import app.observe.ObserverList
import app.observe.ObserverRegistry
import app.scene.support.containsSameElements
import app.logging.alwaysRed
import app.scene.support.identityHash
import app.scene.support.runOnMainThread
import com.google.gson.Gson
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.multiplay.PlayerInfo
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.NetworkModel
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.cf.TableStatus
import com.pribenia.games.support.multiplay.models.NakamaPlayer
import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo
import app.flags.networkLog

class GameTableSession(
    typeData: OpcodeTypeRegistry,
    private val playerDb: PlayerRegistry,
    private val gson2: Gson,
    private val log2: GameLogger,
    private val sendDataCallback: (Long, String) -> Unit,
    socketListenerSetter: (GameSocketListener) ->Unit,

) : MessageDispatcher(typeData, gson2, log2), ObserverRegistry<TableEventListener> {

    /**
     * Backing store for getObservers and register; every notification loop in this class iterates
     * its observers list.
     */
    private val tableObservers = ObserverList<TableEventListener>()

    init {
        // The listener is created and handed out during construction; its callbacks read
        // properties declared further down, which Kotlin initializes after this block in
        // declaration order, so they are only touched when a callback body runs.
        val listener = createSocketListener();
        socketListenerSetter(listener);
    }
    /**
     * Starts as FINISHED, so the first different status from the socket is reported to observers;
     * within this class only setTableStatus assigns it.
     */
    var tableStatus: TableStatus = TableStatus.FINISHED
        private set
    /**
     * alteTixPlayers and waitingPlayers hold player ids from the latest lists; each is cleared and
     * refilled as a whole, and observers are handed these same list objects rather than copies.
     */
    val alteTixPlayers: MutableList<String> = ArrayList()
    val waitingPlayers: MutableList<String> = ArrayList()
    /**
     * Maps player id to parsed status; getPlayerStatus and the player-info callback are its
     * readers here.
     */
    val tablePlayers: MutableMap<String, PlayerStatus> = LinkedHashMap()

    /** Currently registered [TableEventListener] observers. */
    override fun getObservers(): List<TableEventListener> = tableObservers.observers

    override fun register(observer: TableEventListener): Boolean = tableObservers.register(observer)

    /**
     * playing tracks whether the local player's id is a key of tablePlayers; connected mirrors the
     * last socket connect or disconnect callback.
     */
    private var playing = false
    private var connected = false;

    fun setPlaying(value: Boolean) {
        // Equal values return early, so onPlayingChanged fires only on a real transition, e.g.
        // false to true once, never twice for true.
        if (playing == value) return
        if (FlagStore.networkLog) {
            log2.infoLogger.alwaysRed(
                GameTableSession::class.java.toString(),
                " Playing status changed to " + value
            )
        }
        playing = value
        for (listener in getObservers()) {
            listener.onPlayingChanged(value)
        }
    }

    fun setTableStatus(value: TableStatus) {
        // Same change-only guard as setPlaying: repeating a status from the server notifies
        // nobody.
        if (tableStatus == value) return
        if (FlagStore.networkLog) {
            log2.infoLogger.alwaysRed(
                GameTableSession::class.java.toString(),
                " table status updated to " + value
            )
        }
        tableStatus = value
        for (listener in getObservers()) {
            listener.onTableStatusChanged(value)
        }
    }

    /** JSON-encodes [data] (an empty string when null) and sends it. */
    fun sendData(opCode: Long, data: Any?) {
        val dataStr = if (data == null) "" else gson2.toJson(data)

        sendRawData(opCode, dataStr)
    }

    fun sendRawData(opCode: Long, data: String) {
        if (FlagStore.networkLog) {
            log2.infoLogger.alwaysRed(
                GameTableSession::class.java.toString(),
                "Data sent: " + data + ", hash: " + identityHash(this)
            )
        }

        // Nothing is queued or retried here; the string goes straight to the callback supplied at
        // construction with the opcode unchanged.
        sendDataCallback(opCode, data)
    }

    fun setConnected(value: Boolean) {
        // Repeated connect or disconnect callbacks are absorbed by this guard, so observers see
        // alternating true and false values.
        if (connected == value) return
        if (FlagStore.networkLog) {
            log2.infoLogger.alwaysRed(
                GameTableSession::class.java.toString(),
                " Connection state changed to " + value
            )
        }
        connected = value
        for (listener in getObservers()) {
            listener.onConnectionChanged(value)
        }
    }

    fun getPlayerStatus(pid: String): PlayerStatus {
        // Ids not in the table, including any seen before the first player update, resolve to
        // UNKNOWN rather than null.
        return tablePlayers[pid] ?: PlayerStatus.UNKNOWN
    }

    private fun createSocketListener(): GameSocketListener {
        return object : GameSocketListener {
            override fun onConnect() {
                runOnMainThread {
                    setConnected(true)
                }
            }

            override fun onDisconnect() {
                runOnMainThread {
                    setConnected(false)
                }
            }


            override fun onPlayerInfo(player: PlayerInfo, allPlayers: List<PlayerInfo>) {
                runOnMainThread {
                    // The reporting player is added with the extra true flag, then every entry of
                    // allPlayers is added without it.
                    if (player != null) {
                        val nakamaPlayer = player.nakamaPlayer
                        if (nakamaPlayer != null) {
                            playerDb.addPlayer(nakamaPlayer, true)
                        }
                    }
                    if (allPlayers != null) {
                        for (player in allPlayers) {
                            playerDb.addPlayer(player.nakamaPlayer)
                        }
                    }

                    // if updated player status map contains new players
                    var playerAdded: Boolean = false

                    // if opponents change their status, should be updated in the map
                    var playerStatusUpdated: Boolean = false

                    // First pass: noChange turns false only when one incoming player is both new
                    // to the map and has a differing status; example: table {A}, incoming [A
                    // unchanged, B] stops at B with both flags true.
                    var noChange = true
                    if (allPlayers != null) {
                        for (playerInfo in allPlayers) {
                            // Each pass overwrites both flags, so without an early break they
                            // describe only the last player checked; for an id absent from the map
                            // the lookup is null, whose toString gives the text null, so any other
                            // status counts as updated.
                            playerAdded =
                                !tablePlayers.containsKey(playerInfo.nakamaPlayer.id)
                            playerStatusUpdated =
                                tablePlayers[playerInfo.nakamaPlayer.id]
                                    .toString() != playerInfo.playerStatus
                            if (playerStatusUpdated && playerAdded) {
                                noChange = false
                                break
                            }
                        }
                    }

                    // Second pass walks the current table to catch players missing from the
                    // incoming list and status changes the first pass overwrote.
                    if (noChange) {
                        // checking if any player removed/left from the map
                        for ((key, value) in tablePlayers) {
                            var playerRemoved = false
                            if (allPlayers != null) {
                                for (playerInfo in allPlayers) {
                                    // playerRemoved is true when this table key is found in the
                                    // incoming list; a found key also has its status compared
                                    // while no status change has been seen.
                                    playerRemoved = playerInfo.nakamaPlayer.id == key
                                    if (playerRemoved && !playerStatusUpdated) {
                                        playerStatusUpdated =
                                            playerInfo.playerStatus != value.toString()
                                    }

                                    if (playerRemoved) {
                                        break
                                    }
                                }
                            }

                            // A table key missing from the incoming list sets playerAdded, so a
                            // departure triggers the same rebuild as an arrival; example: table
                            // {A, B}, incoming [A] unchanged, key A leaves both flags false, key B
                            // is not found, playerAdded becomes true and the map is rebuilt as
                            // {A}.
                            if (!playerAdded) playerAdded = !playerRemoved

                            if (playerStatusUpdated && playerAdded) break
                        }
                    }

                    if (playerAdded || playerStatusUpdated) {
                        if (playerAdded) {
                            // Membership changes rebuild the map in the incoming list's order; a
                            // status-only change keeps existing keys in place and overwrites their
                            // values.
                            tablePlayers.clear()
                        }
                        if (allPlayers != null) {
                            for (playerInfo in allPlayers) {
                                tablePlayers[playerInfo.nakamaPlayer.id] =
                                    PlayerStatus.parse(
                                        playerInfo.playerStatus
                                    )
                            }
                        }

                        if (player != null) {
                            // Playing is recomputed from whether the local id from playerDb is now
                            // a table key, and setPlaying notifies only if that differs from
                            // before.
                            setPlaying(tablePlayers.containsKey(playerDb.getSelfPid()))
                        }
                        // When both flags are set, observers get onTablePlayersUpdated once. The
                        // call passes the live map, not a copy.
                        if (playerAdded) {
                            for (listener in getObservers()) {
                                listener.onTablePlayersUpdated(tablePlayers)
                            }
                        }
                        if (playerStatusUpdated && !playerAdded) {
                            for (listener in getObservers()) {
                                listener.onTablePlayersUpdated(tablePlayers)
                            }
                        }

                        if (FlagStore.networkLog && (playerAdded || playerStatusUpdated)) {
                            log2.infoLogger.alwaysRed(
                                this.javaClass.toString(),
                                "Table players updated: [$tablePlayers]"
                            )
                        }
                    }
                }
            }

            override fun onPlayerInfo(player: ClientDataPlayerInfo, allPlayers: List<ClientDataPlayerInfo>) {
                runOnMainThread {
                }
            }

            override fun onNetworkUpdate(networkModel: NetworkModel?) {
            }

            override fun onNetworkHealthUpdated(healthLevel: Int) {
            }

            override fun onUpdateWaitingPlayers(allWaitingPlayers: List<NakamaPlayer>?) {
                runOnMainThread {
                    // Every waiting player is registered in playerDb even when the id list turns
                    // out unchanged; a null list is handled as an empty one.
                    for (user in allWaitingPlayers.orEmpty()) playerDb.addPlayer(user)


                    // if contents of list remain the same, we are not updating it.
                    // maybe server sent similar list
                    if (!toIds(allWaitingPlayers.orEmpty()).containsSameElements(waitingPlayers)) {
                        waitingPlayers.clear()
                        waitingPlayers.addAll(toIds(allWaitingPlayers.orEmpty()))

                        for (listener in getObservers()) {
                            // Observers receive waitingPlayers itself, which the next differing
                            // update clears and refills under them.
                            listener.onUpdateWaitingPlayers(waitingPlayers)
                        }
                    }
                }
            }

            override fun onUpdateAlteTixPlayers(allAltetixPlayers: List<NakamaPlayer>) {
                runOnMainThread {
                    // As with waiting players, registration in playerDb happens before and
                    // regardless of the list comparison.
                    for (user in allAltetixPlayers) playerDb.addPlayer(user)

                    // if contents of list remain the same, we are not updating it.
                    // maybe sever sent similar list
                    if (!toIds(allAltetixPlayers).containsSameElements(alteTixPlayers)) {
                        alteTixPlayers.clear()
                        alteTixPlayers.addAll(toIds(allAltetixPlayers))
                        for (listener in getObservers()) {
                            listener.onUpdateAlteTixPlayers(alteTixPlayers)
                        }
                    }
                }
            }

            override fun onRefreshGameClientConfig(gameClientConfig: Map<String, Any?>) {
            }

            override fun onTableStatus(tableStatus: TableStatus?) {
                runOnMainThread {
                    // A null status is ignored, leaving the current one in place.
                    if (tableStatus != null) setTableStatus(tableStatus)
                }
            }

            override fun onGameFreezeReported() {
                runOnMainThread {
                    for (listener in getObservers()) {
                        listener.onGameFreezeReported()
                    }
                }
            }

            override fun onHudData(hudData: HUDModel?) {
                runOnMainThread {
                    for (listener in getObservers()) {
                        // Null HUD payloads, like null ping payloads below, are dropped, so
                        // observers only ever receive non-null models.
                        if (hudData != null) listener.onHudData(hudData)
                    }
                }
            }

            override fun onPingData(pingData: PingModel?) {
                runOnMainThread {
                    for (listener in getObservers()) {
                        if (pingData != null) listener.onPingData(pingData)
                    }
                }
            }

            override fun onGameDataProtoReceived(opCode: Long, data: ByteArray?) {
                runOnMainThread {

                    // These trace lines mark the start of each received message in the trace log
                    // and do not affect dispatch.
                    log2.traceLogger.writeUntagged("\n");
                    log2.traceLogger.alwaysRed(
                        this.javaClass.toString(),
                        "========================================"
                    )

                    log2.traceLogger.alwaysRed(
                        this.javaClass.toString(),
                        "========================================"
                    )


                    // The opcode is logged for every binary message, the payload itself only when
                    // FlagStore.networkLog is on.
                    log2.infoLogger.alwaysRed(
                        this.javaClass.toString(),
                        "Proto Data received for opcode: $opCode"
                    );
                    if (FlagStore.networkLog) {
                        log2.infoLogger.alwaysRed(
                            this.javaClass.toString(),
                            "Proto Data received: $data"
                        );
                    }

                    // Opcode 10000 is answered by sending an empty string back under the same
                    // opcode, and that message never reaches the dispatcher.
                    if (opCode == 10000L) {
                        sendRawData(opCode, "")
                        return@runOnMainThread
                    }
                    // Null binary data is dropped here; dispatchProto itself drops an empty array.
                    if (data != null) dispatchProto(opCode, data);
                }
            }

            override fun onGameDataReceived(opCode: Long, data: String) {
                runOnMainThread {
                    log2.traceLogger.writeUntagged("\n");
                    log2.traceLogger.alwaysRed(
                        this.javaClass.toString(),
                        "========================================"
                    )

                    log2.traceLogger.alwaysRed(
                        this.javaClass.toString(),
                        "========================================"
                    )

                    if (FlagStore.networkLog) {
                        log2.infoLogger.alwaysRed(
                            this.javaClass.toString(),
                            "Data received: $data, hash: ${identityHash(this)}"
                        );
                    }

                    if (opCode == 10000L) {
                        sendRawData(opCode, "")
                        return@runOnMainThread
                    }

                    // String payloads go to dispatchJson, which first tries the packed Base64
                    // envelope and falls back to typed JSON.
                    dispatchJson(opCode, data);
                }
            }
        }

    }

    /**
     * Builds a fresh list in input order, so the session's id lists never share storage with the
     * server's player list.
     */
    private fun toIds(players: List<NakamaPlayer>): MutableList<String> {
        val ids = mutableListOf<String>()
        for (p in players) ids.add(p.id)
        return ids
    }
}
