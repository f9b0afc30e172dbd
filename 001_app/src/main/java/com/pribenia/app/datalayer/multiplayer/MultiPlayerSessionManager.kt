/*
 * Runs one multiplayer session over a match socket. Outgoing messages are set on a live data
 * value, combined with the socket state and sent in order from one upstream thread, while incoming
 * match data is parsed on a separate downstream thread and handed to the per-match clients and the
 * host's callbacks. Per-match clients are kept in a concurrent map keyed by match id, and the
 * active match id, backed by the previous one, picks which table a leave or exit addresses.
 * Joining a new match restarts both threads, rebuilds the outgoing stream and resets the data id
 * counter before up to five timed join attempts. Leaving queues 770 on the upstream; once it is
 * sent, the socket leaves that match and, for the active one, the host hears the leave.
 */
package com.pribenia.app.datalayer.multiplayer

import app.analytics.AnalyticsTracker
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import app.clock.ClockSync
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.async.coroutine.LifeCycleCoroutineScope
import com.pribenia.app.datalayer.model.response.MtgEntryDescriptorResponse
import com.pribenia.app.datalayer.multiplayer.nakama.ConnectionConfig
import com.pribenia.games.support.MegaGameController
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.TableStatus
import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import com.pribenia.games.support.multiplay.cf.bottomsheets.ClientMsgInvitePlayers
import com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData
import com.pribenia.games.support.multiplay.pb.v1.JoinMatchData
import com.pribenia.games.support.multiplay.pb.v1.TransmitData
import com.pribenia.games.support.multiplay.pb.v1.getPlayerInfo
import livedata.observe
import app.game.TournamentSettings
import app.json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import logging.Logger
import app.multiplayer.MultiPlayClientImpl2
import org.json.JSONObject
import com.synozo.nakama.MatchData
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object MultiPlayerSessionManager : BaseMultiPlayerSessionManager() {
    val TAG: String by lazy { MultiPlayerSessionManager::class.java.simpleName }
    val instance: MultiPlayerSessionManager get() = this
    /**
     * Match that sendOpCode defaults to and that exits leave; blank means none, and disconnect2
     * moves it into previousMatchId while the socket is up.
     */
    private var activeMatchId: String = ""

    /**
     * Each value set here is sent by the upstream collector; resetForNewMatch swaps in a new
     * instance and rebuilds combinedFlow from it, so the old instance no longer feeds the socket.
     */
    var outgoingData = MutableLiveData<TransmitDataClient?>()

    /**
     * combine emits only once both sources have a value, then re-emits the latest pair whenever
     * either changes. A socket state change alone therefore re-delivers the last outgoing data.
     * LiveData's flow keeps only the latest value; its buffer keeps each message set in quick
     * succession, so none is lost before the upstream sends it.
     */
    private var combinedFlow: Flow<Pair<TransmitDataClient?, SocketState?>> =
        outgoingData.asFlow().buffer(Channel.UNLIMITED).combine(
            socketState.asFlow()
        ) { transmitData, state -> Pair(transmitData, state) }

    /**
     * Match that was active before the last switch or disconnect; exitGame falls back to it when
     * activeMatchId is blank.
     */
    private var previousMatchId: String = ""
    private var gameFormat: String? = "INSTANT"
    private var roomId = ""

    /**
     * Bound to the looper of the thread that first initialises this object; used for the delayed
     * disconnect notice and the player info callback.
     */
    private val handler = Handler()

    private lateinit var dataUpStreamScope: CoroutineScope
    private lateinit var dataDownStreamScope: CoroutineScope

    /**
     * Kept so createScopes can close the previous single-thread executors; cancelling a scope
     * alone leaves its executor open.
     */
    private var upStreamDispatcher: ExecutorCoroutineDispatcher? = null
    private var downStreamDispatcher: ExecutorCoroutineDispatcher? = null

    /**
     * Set by leaveMatch2 only while the socket is up and the upstream runs; the collector reads it
     * on its next emission and clears it.
     */
    private var instantExitRequested: Boolean = false

    /**
     * Reason handed to onLeave, whether from the collector, transmitTask or leaveMatch2 directly.
     */
    private var leaveReason: LeaveGameReason = LeaveGameReason.GAME_EXIT

    /**
     * Scopes exist from first access so sendOpCode can queue work, but nothing is collected until
     * a join starts the upstream.
     */
    init {
        createScopes()
    }

    /**
     * Closes the old executors before building new ones, so each call leaves one upstream and one
     * downstream executor. Each scope runs its coroutines one at a time on its own named thread,
     * which keeps sends, and separately receives, in the order they were queued.
     */
    private fun createScopes() {
        upStreamDispatcher?.close()
        downStreamDispatcher?.close()
        dataUpStreamScope = LifeCycleCoroutineScope(
            Executors.newSingleThreadExecutor {
                newUpStreamThread(it)
            }.asCoroutineDispatcher().also { upStreamDispatcher = it }
        )

        dataDownStreamScope = LifeCycleCoroutineScope(
            Executors.newSingleThreadExecutor {
                newDownStreamThread(it)
            }.asCoroutineDispatcher().also { downStreamDispatcher = it }
        )
    }

    /**
     * Cancels both scopes but leaves their executors open; createScopes closes them on its next
     * call. Each cancel is guarded on its own, so a failure on the upstream still lets the
     * downstream be cancelled.
     */
    private fun cancelScopes() {
        try {
            if (::dataUpStreamScope.isInitialized)
                dataUpStreamScope.cancel()
        } catch (e: Exception) {
            Logger.e(TAG, "Error in cancelling dataUpStreamScope with error: ${e.message}")
        }
        try {
            if (::dataDownStreamScope.isInitialized)
                dataDownStreamScope.cancel()
        } catch (e: Exception) {
            Logger.e(TAG, "Error in cancelling dataDownStreamScope with error: ${e.message}")
        }
    }

    /**
     * Guards startUpStream so only one collector runs per scope; resetForNewMatch sets it back to
     * false after making new scopes.
     */
    private val upStreamStarted = AtomicBoolean(false)

    /**
     * Wait before scheduleDownStreamDelay cancels both scopes.
     */
    private const val DISCONNECT_DELAY_MS = 5000L

    /**
     * Starts the one collector of combinedFlow on the upstream thread. Because combine re-emits
     * the last message whenever the socket state changes, a message still held in outgoingData is
     * delivered again after a reconnect.
     */
    private fun startUpStream() {

        // Later calls, such as every successful join after the first, return here while the first
        // collector is still running.
        if (!upStreamStarted.compareAndSet(false, true)) return

        Logger.d("${TAG}_Stream", "started Data UpStream")

        dataUpStreamScope.launch {
            // Runs until the upstream scope is cancelled; the socket state in each pair is not
            // read, it only makes a state change produce an emission.
            combinedFlow.collect { (transmitData, socketState) ->
                if (instantExitRequested) {
                    Logger.d("${TAG}_Stream", "Got instantExitRequested")
                    instantExitRequested = false
                    gameCallbacks?.onLeave(leaveReason)
                } else if (transmitData != null) {
                    sendDataToSocket(transmitData)
                }
            }
        }
    }


    /**
     * Named threads make the upstream and downstream work easy to tell apart in thread dumps and
     * logs.
     */
    private fun newUpStreamThread(runnable: Runnable?): Thread {
        return Thread(runnable, "data-up-background-thread")
    }

    private fun newDownStreamThread(runnable: Runnable?): Thread {
        return Thread(runnable, "data-down-background-thread")
    }

    /**
     * Cancels both scopes after the wait, from a coroutine in the downstream scope itself; while
     * it is suspended in delay, other work queued on the downstream thread still runs, and the
     * coroutine ends with the cancel it makes.
     */
    private fun scheduleDownStreamDelay(delayMs: Long = DISCONNECT_DELAY_MS) {
        dataDownStreamScope.launch {
            try {
                delay(delayMs)
                cancelScopes()
            } catch (e: Exception) {
                Logger.e(TAG, "Error in closing downStreamScope with error: ${e.message}")
            }
        }
    }


    /**
     * Serialises the whole message as JSON and sends it under its own match id and opcode. After
     * the send, 200 tells the host the game starts, and 770 launches transmitTask on the base
     * scope, which leaves that socket match; a null message does nothing.
     */
    fun sendDataToSocket(transmitData: TransmitDataClient?) {
        transmitData?.let { data ->
            socket.sendMatchData(
                data.matchId, data.opCode,
                GsonProvider.gson.toJson(data).toByteArray()
            )
            Logger.d(
                "${TAG}_Data",
                "Data Sent to socket ${data.matchId} ${data.opCode}" +
                        " ${data.data} ${socketState.stateName()}"
            )

            if (data.opCode == 200L)
                gameCallbacks?.onStartGame()

            if (data.opCode == 770L) {
                scope.launch {
                    transmitTask(data)
                }
            }
        }
    }

    /**
     * Queues the work on the upstream thread, so it runs after anything queued earlier; the
     * matchId default is read at call time and is blank when no match is active.
     */
    fun sendOpCode(opCode: Long, data: String, matchId: String = activeMatchId) {
        if (::dataUpStreamScope.isInitialized) {
            dataUpStreamScope.launch {
                sendDataRequestTask(opCode, data, matchId)
            }
        }
    }

    /**
     * Same queueing as sendOpCode, for bytes that are already encoded, with no default match id.
     */
    fun sendBinaryOpCode(opCode: Long, data: ByteArray, matchId: String) {
        if (::dataUpStreamScope.isInitialized) {
            dataUpStreamScope.launch {
                sendProtoBytesTask(opCode, data, matchId)
            }
        }
    }

    private var gameCallbacks: GameCallbacks? = null
    private var matchCallbacks: MatchCallbacks? = null
    /**
     * A key here marks a match as joined: joinMatchAttemptTask reads it as a rejoin, and the
     * heartbeat and ping walk every entry.
     */
    private val multiPlayClientsMap = ConcurrentHashMap<String, MultiPlayClientImpl2>()
    /**
     * Insertion-ordered set handed out as is by getPendingMatchIds; this object only removes from
     * it and clears it.
     */
    private val pendingMatchIds: MutableSet<String> = LinkedHashSet()
    private var joinMatchData: JoinMatchData? = null

    /**
     * Replaced only by a non-empty map; setGameControllers(null) leaves it in place, which is why
     * the clearing paths call clear() first.
     */
    private var gameControllers: HashMap<String, MegaGameController>? = null


    /**
     * Handed to the base class's reconnect timer; on reconnect it cancels the pending disconnect
     * notice and rejoins every match on the base scope.
     */
    private val connectionCallbacks = object : ReconnectCallbacks {
        override fun onReconnected() {
            Logger.i(TAG, "stopReconnectTimer")
            gameCallbacks?.isConnected(true)
            handler.removeCallbacks(reconnectRunnable)
            scope.launch {
                rejoinAllMatchesTask()
            }
        }

        // Passes the timer's remaining time on to the host.
        override fun onTick(timeLeft: Int) {
            gameCallbacks?.onTimeLeft(timeLeft)
        }

        // Reports only if the socket is still down when the timer gives up.
        override fun onReconnectFailed() {
            if (!socketState.isSocketConnected()) {
                AnalyticsTracker.instance.trackError(
                    TAG,
                    "Could not join match, request timed out",
                    ErrorType.CLIENT_ERROR
                )
                gameCallbacks?.onError("Could not join match, request timed out")
            }
        }
    }

    /**
     * Posted by isConnected after a drop, with the config's delay or 2000 ms; a reconnect within
     * that time removes it, so clients hear onDisconnect only for a drop that lasts.
     */
    private val reconnectRunnable = Runnable {
        notifyDisconnected()
        gameCallbacks?.isConnected(socketState.isSocketConnected())
    }

    /**
     * Tracks the order of data ids: an id that does not rise, such as 7 after 9, is reported with
     * the last id 9, and the stored id still becomes 7, so a following 8 passes. Any parse or
     * conversion failure is swallowed by runCatching.
     */
    private fun recordGameData(gameData: String) {
        runCatching {
            val data = parseGameData(gameData)
            Logger.d(TAG, "gameData: $data")
            data.dataId?.toInt()?.let { dataId ->
                if (dataId <= latestDataId)
                    AnalyticsTracker.instance.gameDataIdOrderError(
                        data.toString(),
                        latestDataId
                    )

                latestDataId = dataId
            }
        }
    }

    /**
     * Routes one incoming message: the INSTANT format and messages without platform data stop
     * here; otherwise it is logged, its data id checked, the host told through the handler, and
     * the match's client given player info, table status and, for opcodes other than 600, the game
     * data.
     */
    private fun handleTransmitData(matchId: String, transmitData: TransmitData) {
        if (transmitData.gameFormat == "INSTANT")
            return

        val data = transmitData.platformData ?: return

        AnalyticsTracker.instance.logOnMatchData(transmitData.gameData, transmitData.opCode)

        recordGameData(transmitData.gameData)

        // The host's callbacks run on the main thread (they set its live data and views).
        handler.post { gameCallbacks?.onPlayerInfoUpdate(matchId, transmitData.opCode, data) }
        // The client first hears the players converted through getPlayerInfo, with entries that
        // convert to null left out, then the raw platform records in the guarded call below; a
        // missing self entry or client skips each call.
        data.playerSelfInfo?.getPlayerInfo()?.let { self ->
            getMultiPlayClient(matchId)?.socketListener?.onPlayerInfo(self, data.allPlayersInfo.map {
                it.getPlayerInfo()
            }.filterNotNull() )
        }
        // AbstractMethodError is what the JVM throws when the listener's class has no
        // implementation of the called interface method, so it is logged and routing goes on.
        try {
            data.playerSelfInfo?.let { self ->
                getMultiPlayClient(matchId)?.socketListener?.onPlayerInfo(self, data.allPlayersInfo)
            }
        } catch (e: AbstractMethodError) {
            Logger.e(TAG, "exception in gameListener?.onPlayerInfo: ${e.stackTrace}")
        }
        try {
            // TableStatus.valueOf throws IllegalArgumentException for a name with no matching
            // constant; the general catch logs it and the game data below is still delivered.
            val tableStatus = data.tableStatus
            getMultiPlayClient(matchId)?.socketListener?.onTableStatus(
                TableStatus.valueOf(tableStatus)
            )
        } 
        catch (e: AbstractMethodError) {
            Logger.d(TAG, "Game using older version of support lib")
            AnalyticsTracker.instance.trackError(
                "$TAG table status update",
                e.message ?: "Game using older version of support lib",
                ErrorType.CLIENT_ERROR
            )
        } catch (e: Exception) {   
            Logger.d(TAG,"${e.stackTrace}")
        }
        // The table's own data goes on to the game, as the game support's client hands it on; 600
        // only updates the players.
        if (transmitData.opCode != 600L) getMultiPlayClient(matchId)?.socketListener?.let {
            it.onGameDataReceived(transmitData.opCode, transmitData.gameData)
            it.onGameDataProtoReceived(transmitData.opCode, transmitData.gameDataProto.array)
        }
    }

    /**
     * Joins [matchId] on the socket, with the request id and the join intent as its metadata, and
     * starts the upstream. Answers whether the match was joined and whether it had been joined
     * before (a rejoin).
     */
    private suspend fun joinMatchAttemptTask(
        matchId: String?,
        requestId: String?,
        joinIntent: String?
    ): Pair<Boolean, Boolean> {
        // A blank id or a down socket fails at once, without a network call.
        if (matchId.isNullOrBlank() || !socketState.isSocketConnected()) return false to false
        // Read before the join: an id already in the client map counts as a rejoin.
        val rejoin = multiPlayClientsMap.containsKey(matchId)
        // Only the socket's own error type becomes a failure; other exceptions, including the
        // cancellation from joinMatch's timeout, propagate to the caller.
        return try {
            socket.joinMatch(
                matchId,
                mapOf("request_id" to requestId.orEmpty(), "join_intent" to joinIntent.orEmpty())
            ).await()
            // The upstream starts on the first successful join and stays up for later ones.
            startUpStream()
            true to rejoin
        } catch (e: com.synozo.nakama.Error) {
            Logger.e(TAG, "Error in socket.joinMatch: ${e.message}")
            false to false
        }
    }

    /**
     * After the leave message is sent, the socket leaves the match too; where the active table was left and no other
     * has taken its place, the host hears the leave, as the collector hands it an instant exit.
     */
    private suspend fun transmitTask(data: TransmitDataClient) {
        leaveMatchOnSocket(data.matchId)
        if (data.matchId == activeMatchId) gameCallbacks?.onLeave(leaveReason)
    }

    /**
     * Runs the attempt on the IO dispatcher; withContext is cancellable, so the timeout in
     * joinMatch still ends it.
     */
    private suspend fun joinMatchAttempt(
        matchId: String?,
        requestId: String?,
        joinIntent : String?
    ): Pair<Boolean, Boolean> {
        // A val can be assigned inside the block because withContext declares that its block runs
        // exactly once.
        val joinMatchResult: Pair<Boolean, Boolean>
        withContext(Dispatchers.IO) {
            joinMatchResult = joinMatchAttemptTask(matchId , requestId, joinIntent)
        }
        return joinMatchResult
    }

    // Restarts the streams and clears the data state before joining a new match
    private fun resetForNewMatch(){
        Logger.d("${TAG}_data", "newMatchInit matchId: $activeMatchId")
        // Cancelling first stops the old collector, so it cannot send after the new flow starts;
        // createScopes then closes the old executors.
        cancelScopes()
        createScopes()
        latestDataId = 0
        // A new live data is needed because the old one still holds its last message, which asFlow
        // would emit at once to the new collector.
        outgoingData = MutableLiveData()
        combinedFlow = outgoingData.asFlow().buffer(Channel.UNLIMITED).combine(
            socketState.asFlow()
        ) { transmitData, state -> Pair(transmitData, state) }
        // Reset so the startUpStream call next launches on the new scope instead of returning
        // early.
        upStreamStarted.set(false)
        startUpStream()
    }

    /**
     * Drops every client and pending id and blanks the active id; scopes and callbacks are left as
     * they are.
     */
    private fun clearMatchState(){
        multiPlayClientsMap.clear()
        pendingMatchIds.clear()
        resetActiveMatchId()
    }

    fun setActiveMatchId(value: String) {
        Logger.d(TAG, "activeMatchId updated to $value" )
        activeMatchId = value
    }

    /**
     * With a new match id, first leaves the current active match on the socket (only tracked as an
     * error when the socket is down), then moves the current id into previousMatchId. Passing the
     * id already active leaves that match and keeps it as both active and previous. A null matchId
     * leaves both ids and the format alone; roomId is set on its own.
     */
    suspend fun setMatchInfo2(
        matchId: String? = null,
        roomId: String? = null,
        gameFormatType: String? = "INSTANT"
    ) {
        Logger.d("${TAG}_matchId" , "setMatchInfo() called")
        if(matchId != null){
            if(activeMatchId.isNotBlank()){
                leaveMatchOnSocket(activeMatchId)
            }

            previousMatchId = activeMatchId
            setActiveMatchId(matchId)
            gameFormat = gameFormatType
            Logger.d("${TAG}_matchId","prev: $previousMatchId cur: $matchId")

        }

        if(roomId!=null)
            this.roomId = roomId
    }

    private var mtgEnabled: Boolean = false
    private var gamesInfo = mapOf<String, MtgEntryDescriptorResponse.GameMtgInfo?>()
    /**
     * Only an isEnabled of true turns the user flag on; a null gamesInfo keeps the previous map.
     */
    fun setMtgInfo2(mtgEntryDescriptor: MtgEntryDescriptorResponse) {
        Logger.d(TAG, "setMtgInfo() called with data: $mtgEntryDescriptor")
        mtgEnabled = mtgEntryDescriptor.isEnabled == true
        mtgEntryDescriptor.gamesInfo?.let {
            gamesInfo = it
        }
    }

    /**
     * Last data id seen on the downstream thread; resetForNewMatch sets it back to 0.
     */
    private var latestDataId = 0

    private var heartbeatObserver: HeartbeatObserver? = null

    /**
     * On each tick of the clock's secondPeriod while connected, sends one 205 message with a
     * corrected timestamp straight to every joined match, outside the upstream queue. A throwable
     * is logged and tracked, ending that tick's loop but not later ticks.
     */
    private class HeartbeatObserver : Observer<Long> {
        override fun onChanged(t: Long) {
            try {
                if (socketState.isSocketConnected()) {
                    Logger.i(TAG, "heartbeat: sending heart beat")
                    multiPlayClientsMap.forEach { entry ->
                        socket.sendMatchData(
                            entry.key,
                            205L,
                            GsonProvider.gson.toJson(
                                TransmitDataClient(
                                    opCode = 205L,
                                    dataProto = null,
                                    matchId = entry.key,
                                    timestamp = ClockSync.instance.correctedTimeMillis
                                )
                            ).toByteArray()
                        )
                        Logger.i(TAG, "heartbeat: sent heart beat")
                    }

                } else {
                    Logger.e(TAG, "heartbeat: sending heart beat failed")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Logger.e(TAG, "heartbeat: heart beat error: ${e.message}")
                AnalyticsTracker.instance.trackError(
                    "$TAG heartBeat",
                    e.message ?: "heart beat error",
                    ErrorType.CLIENT_ERROR
                )
            }
        }
    }

    /**
     * Each call makes a new observer and overwrites the field, so unregisterHeartbeat can remove
     * only the one registered last.
     */
    fun registerHeartbeat(lifecycleOwner: LifecycleOwner?) {
        heartbeatObserver = HeartbeatObserver()
        ClockSync.instance.secondPeriod.observe(
            lifecycleOwner,
            heartbeatObserver!!
        )
    }

    /**
     * With no clients, one 720 goes through sendOpCode to the active match; otherwise each client
     * sends its own 720.
     */
    fun sendPingToAllClients() {
        if (multiPlayClientsMap.isEmpty())
            sendOpCode(720L, "")
        else
            multiPlayClientsMap.forEach {
                it.value.sendData(720L, "")
            }
    }

    fun unregisterHeartbeat() {
        heartbeatObserver?.let {
            ClockSync.instance.secondPeriod.removeObserver(it)
        }
    }

    fun sendKeepAlive() {
        sendOpCode(207L, "")
    }

    /**
     * Sends 760 with a body such as {"amount":10.5,"include_bonus":false}; a null includeBonus
     * becomes false.
     */
    fun sendWalletUpdate(amount: Double, includeBonus: Boolean?) {
        sendOpCode(
            760L,
            JSONObject().apply {
                put("amount", amount)
                put("include_bonus", includeBonus == true)
            }.toString()
        )
    }

    fun sendRequest750() {
        sendOpCode(750L, "")
    }

    fun sendRoomRequest730() {
        sendOpCode(730L, "")
    }

    fun sendRequest740() {
        sendOpCode(740L, "")
    }

    fun sendRequest800() {
        sendOpCode(800L, "")
    }

    /**
     * Order matters: exitGame queues the 770 leave for the active or previous id before the
     * disconnect clears it, the disconnect runs in GlobalScope so this returns at once, and the
     * scopes are cancelled five seconds later. Clients, pending ids, controllers and callbacks are
     * then dropped, so a later onLeave reaches no host.
     */
    fun endSession() {
        exitGame(false)
        GlobalScope.launch {
            disconnect2()
        }
        scheduleDownStreamDelay()
        clearMatchState()
        gameControllers?.clear()
        setGameControllers(null)
        gameCallbacks = null
    }

    /**
     * Like endSession without leaving, disconnecting or cancelling scopes; the callbacks are kept.
     */
    fun clearSession() {
        clearMatchState()
        gameControllers?.clear()
        setGameControllers(null)
    }

    fun resetActiveMatchId() {
        setActiveMatchId("")
    }

    fun getActiveMatchId(): String {
        return activeMatchId
    }

    override suspend fun disconnect2() {
        // The id is kept when already disconnected, so a later rejoin can still find it; else it is the previous one.
        if (socketState.isSocketConnected()) {
            previousMatchId = activeMatchId
            setActiveMatchId("")
        }
        super.disconnect2()
    }

    /**
     * Cancels both scopes without making new ones, so they stay cancelled until resetForNewMatch
     * runs. A null config returns false after the disconnect has already happened; a successful
     * connect waits one second before returning.
     */
    suspend fun disconnectAndConnectWithDelay(connectionConfig: ConnectionConfig?): Boolean {
        Logger.d(TAG, "disconnectAndConnectWithDelay() called")
        cancelScopes()
        disconnect2()
        val result = connect(connectionConfig ?: return false)
        if (result)
            delay(1000)
        return result
    }

    fun getAllMatchIds(): List<String> {
        Logger.d(TAG, "allMatchIds: ${multiPlayClientsMap.keys}")
        return multiPlayClientsMap.keys.toList()
    }

    /**
     * Gives some key of the map, which keeps no insertion order, or blank when there are no
     * clients.
     */
    val firstMatchId: String
        get() {
            return if (matchCount > 0) multiPlayClientsMap.keys.first() else ""
        }

    val matchCount: Int
        get() {
            Logger.d(TAG, "allMatchIds: ${multiPlayClientsMap.keys}")
            return multiPlayClientsMap.size
        }

    /**
     * Yields for example "matchId=m1 tourId=t1 tableId=3, matchId=m2 tourId=t2 tableId=5", joined
     * with ", "; null when no controllers are set.
     */
    fun describeGames(): String? {
        val gc = gameControllers ?: return null
        return gc.map { (matchId, c) ->
            "matchId=$matchId tourId=${c.tournamentId} tableId=${c.tableId}"
        }.joinToString { it }
    }

    /**
     * All three flags must be true: the user's, the game's entry in gamesInfo and the
     * tournament's. The check is tracked before the null guard, so a null gameId or config is
     * still recorded, with the tournament flag as false.
     */
    fun isMtgEnabledFor(gameId: String?, tournamentConfig: TournamentSettings?): Boolean {
        Logger.d(
            TAG,
            "isMtgEnabled() called with gameId: $gameId, tournamentConfig: $tournamentConfig, mtgEnabledForUser: $mtgEnabled"
        )
        val mtgEnabledForTournament = (tournamentConfig?.isMtgEnabled ?: false)

        AnalyticsTracker.instance.trackMtgCheck(gameId, mtgEnabledForTournament, mtgEnabled)
        if (gameId.isNullOrBlank() || tournamentConfig == null)
            return false

        return ((gamesInfo.get(gameId)?.isEnabled == true) && mtgEnabled
                && (tournamentConfig.isMtgEnabled == true))
    }

    /**
     * Joins without restarting the streams, with an empty request id and the default "new" intent.
     */
    private suspend fun joinExistingMatch(matchId: String?) {
        joinMatch(matchId, "", false)
    }

    // Up to 5 attempts, each limited to 5 seconds, with 200 ms between failed attempts
    suspend fun joinMatch(
        matchId: String?,
        requestId: String?,
        isNewMatch: Boolean,
        joinIntent : String? = "new",
    ): Pair<Boolean, Boolean> {
        // A new match restarts both threads first, discarding anything still queued for the old
        // match.
        if (isNewMatch) {
            resetForNewMatch()
        }
        var joinMatchResult = false to false
        var i = 0
        while (i < 5) {
            try {
                // A timed-out attempt keeps the earlier result, which can only be a failure, since
                // a success breaks the loop.
                joinMatchResult = withTimeout(5000L) {
                    joinMatchAttempt(matchId, requestId, joinIntent)
                }
            } catch (e: TimeoutCancellationException) {
                AnalyticsTracker.instance.trackError(
                    "$TAG joinMatch time-out after 5 sec for matchId: $matchId",
                    "Couldn't join the match",
                    ErrorType.CLIENT_ERROR
                )
            }

            if (joinMatchResult.first) {
                break
            }
            delay(200)
            i++
        }

        if (i == 5) {
            gameCallbacks?.onError("Couldn't join the match")
            AnalyticsTracker.instance.trackError(
                "$TAG joinMatchRetry",
                "Couldn't join the match",
                ErrorType.CLIENT_ERROR
            )
        }
        // Answers (joined, rejoin). Success on the third try gives i == 2, so (true, rejoin); five
        // failures give i == 5, so (false, false) after onError.
        return Pair(i != 5, joinMatchResult.second)
    }

    /**
     * The active id is set before the join is launched, so sends queued during the join go to this
     * match.
     */
    override fun onMatched(ticket: String, matchId: String?) {
        if (matchId.isNullOrBlank()) {
            matchCallbacks?.onError(null)
        } else {
            matchCallbacks?.onMatchFound()
            setActiveMatchId(matchId)
            scope.launch {
                joinExistingMatch(matchId)
            }
        }
    }

    /**
     * Acts on a change of state only: a connect stops the reconnect timer and resets error
     * reporting; a drop clears a pending message whose opcode isMatchOpCode accepts, so combine
     * cannot re-send it after a reconnect, and starts the timer unless the disconnect was manual.
     */
    override fun isConnected(connected: Boolean) {
        if (connected && !socketState.isSocketConnected()) {
            stopReconnectTimer(connectionCallbacks)
            socketState.value = SocketState.SOCKET_CONNECTED
            errorReported = false
        } else if (!connected && socketState.isSocketConnected()) {
            val latestData = outgoingData.value
            if (isMatchOpCode(latestData?.opCode)) {
                outgoingData.value = null
            }
            if (!isManuallyDisconnected()) {
                startReconnectTimer(connectionCallbacks)
            }
            socketState.value = SocketState.SOCKET_DISCONNECTED
        }

        // Runs on every call, change or not: the host hears a connect at once, while each drop
        // call posts another delayed reconnectRunnable.
        if (connected) {
            gameCallbacks?.isConnected(connected)
            handler.removeCallbacks(reconnectRunnable)
        } else {
            handler.postDelayed(
                reconnectRunnable,
                nakamaConfig.reconnectDelayMs ?: 2000L
            )
        }
    }

    /**
     * Leaves only while the socket is connected; otherwise it tracks the attempt and returns. Only
     * the socket's own errors are caught and tracked.
     */
    suspend fun leaveMatchOnSocket(matchId: String?) {
        try {
            if (socketState.value != SocketState.SOCKET_CONNECTED) {
                AnalyticsTracker.instance.trackError(
                    "$TAG leaveMatch", "trying to leave match when socket disconnected",
                    ErrorType.CLIENT_ERROR
                )
                return
            }
            socket.leaveMatch(matchId).await()
            Logger.i(TAG, "Socket is connected. leaveMatch=$matchId")
        } catch (e: com.synozo.nakama.Error) {
            Logger.e(TAG, "Error in socket.leaveMatch: ${e.message}")
            AnalyticsTracker.instance.trackError(
                "$TAG leaveMatch",
                e.message ?: "leave match failed",
                ErrorType.CLIENT_ERROR
            )
        }
    }

    /**
     * Drops the match from the client map and pending set first, so its incoming data finds no
     * client and a later join counts as new, then queues 770. With the socket up and the upstream
     * running, the exit flag goes to the collector; otherwise the host hears onLeave at once. When
     * connected without an instant exit, the host hears the leave only through transmitTask, and
     * only for the active match.
     */
    fun leaveMatch2(matchId: String, disconnectAndInstantExit: Boolean, leaveGameReason: LeaveGameReason) {
        Logger.d(TAG, "leaveMatch() called for matchId: $matchId")
        multiPlayClientsMap.remove(matchId)
        pendingMatchIds.remove(matchId)
        sendOpCode(770L, "", matchId)

        leaveReason = leaveGameReason
        if (isSocketConnected() && upStreamStarted.get()) {
            instantExitRequested = disconnectAndInstantExit
        } else {
            gameCallbacks?.onLeave(leaveGameReason)
        }
    }


    /**
     * Tells each joined client's listener that the socket is connected.
     */
    fun notifyConnected() {
        multiPlayClientsMap.entries.forEach {
            it.value.socketListener?.onConnect()
        }
    }

    /**
     * Tells each joined client's listener that the socket dropped; called from reconnectRunnable.
     */
    fun notifyDisconnected() {
        multiPlayClientsMap.entries.forEach {
            it.value.socketListener?.onDisconnect()
        }
    }

    fun exitGame(disconnectAndInstantExit: Boolean) {
        // The table's end (END_TABLE) disconnects the session, which clears the active id: the match that was active
        // then (the table that ended, not another that the player still holds) is the one left.
        leaveMatch2(
            activeMatchId.ifEmpty { previousMatchId },
            disconnectAndInstantExit,
            LeaveGameReason.GAME_EXIT

        )
    }

    /**
     * Parses and routes each message on the downstream thread, one at a time in the order they
     * were queued; a failure is logged and the next message still runs.
     */
    override fun onMatchData(matchData: MatchData) {
        if (::dataDownStreamScope.isInitialized) {
            dataDownStreamScope.launch {
                runCatching { handleTransmitData(matchData.matchId, parseTransmitData(matchData.data)) }
                    .onFailure { Logger.e(TAG, "Error in reading match data: ${it.message}") }
            }
        }
    }

    interface MatchCallbacks {
        fun onMatchFound()
        fun onError(e: Throwable?)
    }

    /**
     * onPlayerInfoUpdate arrives through the handler; the other callbacks are called on whichever
     * thread raised the event, such as the upstream thread for onLeave.
     */
    interface GameCallbacks {
        fun onStartGame()
        fun onLeave(leaveGameReason: LeaveGameReason)

        //Opcode Specific
        fun onHudUpdate(hudModel: HUDModel)
        fun onPlayerInfoUpdate(
            matchId:String,
            opCode: Long,
            matchData: ClientPlatformData
        )

        fun onTimeLeft(timeLeft: Int)
        fun isConnected(connected: Boolean)

        fun onError(error: String)
    }

    enum class LeaveGameReason {
        TABLE_EXIT,
        GAME_EXIT,
    }

    fun setJoinMatchData(data: JoinMatchData?) {
        joinMatchData = data
    }

    fun setGameCallbacks(callbacks: GameCallbacks?) {
        gameCallbacks = callbacks
    }

    fun setMatchCallbacks(callbacks: MatchCallbacks?) {
        matchCallbacks = callbacks
    }

    /**
     * Null or empty leaves the current map in place; clearSession and endSession clear it before
     * calling this.
     */
    fun setGameControllers(value: HashMap<String, MegaGameController>?) {
        if (!value.isNullOrEmpty())
            gameControllers = value
    }

    fun sendJoinOrLeaveRequest(joinMatch: Boolean) {
        sendOpCode(
            if (joinMatch) 780L else 790L,
            ""
        )
    }

    fun sendInvitePlayers(data: ClientMsgInvitePlayers) {
        sendOpCode(830L, GsonProvider.gson.toJson(data))
    }

    /**
     * Returns the set itself, not a copy, so additions made through it are what leaveMatch2 and
     * clearMatchState remove.
     */
    fun getPendingMatchIds(): MutableSet<String> {
        return pendingMatchIds
    }

    fun getMultiPlayClient(matchId: String?): MultiPlayClientImpl2? {
        return if (matchId != null) multiPlayClientsMap[matchId] else null
    }


    fun getJoinMatchData() = joinMatchData
    fun getGameControllers() = gameControllers

    /**
     * A null id is ignored and an existing id is replaced; from then on joinMatchAttemptTask
     * treats that match as a rejoin.
     */
    fun addMultiPlayClient(matchId: String?, multiPlayClient: MultiPlayClientImpl2) {
        if (matchId != null) {
            multiPlayClientsMap[matchId] = multiPlayClient
        }
    }
}
