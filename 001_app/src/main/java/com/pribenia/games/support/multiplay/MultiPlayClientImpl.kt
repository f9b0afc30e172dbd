/*
 * Runs a realtime multiplayer session. Construction authenticates with a random custom id and
 * opens a socket whose listener reports back to this class. initGame either queues matchmaking for
 * instant play or creates a match through an RPC. onMatched then joins the match, sends an opcode
 * 200 handshake and starts the game. Outgoing messages wrap a string or byte payload in a
 * timestamped JSON TransmitDataClient. Incoming bytes are decoded as a TransmitData protobuf and
 * forwarded to the GameSocketListener. matchId must be set by a join before any send.
 */
package com.pribenia.games.support.multiplay

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synozo.nakama.Client
import com.synozo.nakama.DefaultClient
import com.synozo.nakama.MatchData
import com.synozo.nakama.Session
import com.synozo.nakama.SocketClient
import com.pribenia.games.support.GameSocketListener
import com.pribenia.games.support.LaunchGameCallback
import com.pribenia.games.support.multiplay.cf.TransmitDataClient
import com.pribenia.games.support.multiplay.pb.v1.TransmitData
import com.pribenia.games.support.multiplay.pb.v1.getPlayerInfo
import pbandk.decodeFromStream
import java.io.ByteArrayInputStream
import java.util.AbstractMap
import java.util.Calendar
import java.util.UUID

open class MultiPlayClientImpl(mpServerConfig: MultiPlayerServerConfig,private val mmConfig: MatchMakerConfig) :
    MultiPlayClient, SocketListenerImp.Callbacks {


    /**
     * Field names serialize in snake_case, so opCode is written as op_code. HTML escaping is off,
     * so characters like < stay literal.
     */
    private val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()
    private val client: Client =
        DefaultClient(mpServerConfig.serverKey, mpServerConfig.host, mpServerConfig.port, mpServerConfig.ssl)
    private val socketClient: SocketClient = client.createSocket()

    private lateinit var session: Session
    private lateinit var matchId: String
    private var ticket: String? = null

    private lateinit var gameCallback: LaunchGameCallback
    private var glistener: GameSocketListener? = null
    /**
     * The constructor blocks until authentication and the socket connection finish, because both
     * calls end in get(). Either failure throws from the constructor.
     */
    init {
        connect()
    }

    private fun addMatchmaker(config: MatchMakerConfig) {
        socketClient.addMatchmaker(
            config.minCount, config.maxCount, config.query, config.stringParameters, config.numericParameters
        )
    }

    fun buyIn(amount: Int) {
        // The payload is the entry's toString form, for example "amount=50" for an amount of 50.
        sendData(760, AbstractMap.SimpleEntry("amount", amount).toString())
    }

    protected fun connect() {
        session = client.authenticateCustom(UUID.randomUUID().toString())
            .get()
        // This object is the callback target, so isConnected, onMatched and onMatchData arrive
        // here.
        socketClient.connect(session, SocketListenerImp(this)).get()
    }

    fun createMatch(id: String, payLoad: String = ""): String {
        // Blocks until the RPC responds and returns its payload string.
        return socketClient.rpc(id, payLoad).get().payload
    }

    fun initGame(
        gameCallback: LaunchGameCallback,
        gamePlayType: String,
        rpcId: String? = null,
        payLoad: String? = null
    ) {
        // This must be set before any join, because joinMatch calls gameCallback.startGame on this
        // lateinit field.
        this.gameCallback = gameCallback
        when (gamePlayType) {
            GamePlayType.INSTANT -> {
                addMatchmaker(mmConfig)
            }
            else -> {
                // Any type other than INSTANT needs a non-null rpcId, otherwise the !! throws.
                // With no payload, the RPC sends an empty string.
                if (payLoad != null) {
                    gameCallback.onMatchCreated(createMatch(rpcId!!, payLoad))
                } else {
                    gameCallback.onMatchCreated(createMatch(rpcId!!))
                }

            }
        }
    }

    override fun isConnected(isConnected: Boolean) {
        if (isConnected) {
            glistener?.let {
                it.onConnect()
            }
        } else {
            glistener?.let {
                it.onDisconnect()
            }
            // Keep retrying to rejoin the last match until it succeeds
            while (::matchId.isInitialized) {
                // Retries only once a match has been joined. Each failed reconnect or join waits
                // 10 ms before the next try, on whichever thread delivered this callback.
                try {
                    socketClient.connect(session, SocketListenerImp(this)).get()
                    joinMatch(matchId)
                    break
                } catch (e: Exception) {
                    Thread.sleep(10L)
                }
            }
        }
    }

    fun joinMatch(matchId: String, metadata: Map<String, String> = emptyMap()) {
        // The id is stored before joining, so sends and reconnect attempts target this match from
        // here on.
        this.matchId = matchId
        socketClient.joinMatch(matchId, metadata).get()
        // An opcode 200 message with empty data tells the match this client has joined. Only after
        // it is sent does the game start.
        val connectedData =
            gson.toJson(
                TransmitDataClient(
                    opCode = 200,
                    timestamp = Calendar.getInstance().timeInMillis,
                    data = "",
                    dataProto = null
                )
            ).toByteArray()
        socketClient.sendMatchData(matchId, 200, connectedData)
        gameCallback.startGame()
    }

    override fun onMatchData(matchData: MatchData) {


        // Incoming data is protobuf, while this client sends JSON.
        val proto: TransmitData = TransmitData.decodeFromStream(ByteArrayInputStream(matchData.data))
        val platformData = proto.platformData
        val self = platformData?.playerSelfInfo
        // The listener gets the raw self and all-player values first. It then gets them converted,
        // with players that fail conversion dropped.
        if (self != null) glistener?.onPlayerInfo(self, platformData.allPlayersInfo)
        self?.getPlayerInfo()?.let { glistener?.onPlayerInfo(it, platformData.allPlayersInfo.mapNotNull { p -> p.getPlayerInfo() }) }


        // Opcode 600 stops after the player-info step. Other opcodes reach the listener as both
        // the string and the byte payload.
        if (proto.opCode != 600L) {
            glistener?.onGameDataReceived(proto.opCode,proto.gameData)
            glistener?.onGameDataProtoReceived(proto.opCode,proto.gameDataProto.array)
        }
    }

    /**
     * The matchmaker ticket is kept, and the match is joined right away.
     */
    override fun onMatched(matchId: String, ticket: String) {
        this.matchId = matchId
        this.ticket = ticket
        joinMatch(matchId)
    }

    override fun sendData(opCode: Long, data: String) {
        val dataStr = gson.toJson(
            TransmitDataClient(
                opCode = opCode,
                timestamp = Calendar.getInstance().timeInMillis,
                data = data,
                dataProto = null
            )
        ).toByteArray()
        // matchId is lateinit, so sending before any match is set throws.
        socketClient.sendMatchData(matchId, opCode, dataStr)
    }

    override fun sendDataProto(opCode: Long, data: ByteArray) {
        // The string data field keeps its default here.
        val dataStr = gson.toJson(
            TransmitDataClient(
                opCode = opCode,
                timestamp = Calendar.getInstance().timeInMillis,
                dataProto = data
            )
        ).toByteArray()
        socketClient.sendMatchData(matchId, opCode, dataStr)
    }

    fun topUp(amount: Int) {
        sendData(760, AbstractMap.SimpleEntry("amount", amount).toString())
    }

    fun leaveMatch(instantExit: Boolean) {
        sendData(770, "")
    }

    /**
     * The seat and opt-in requests carry an empty payload, and the opcode alone distinguishes
     * them: 740 reserve, 750 unreserve, 720 opt in, 730 opt out.
     */
    fun reserveSeat() {
        sendData(740, "")
    }

    override fun setSocketListener(listener: GameSocketListener) {
        this.glistener = listener
    }

    fun altetixOptIn() {
        sendData(720, "")
    }

    fun altetixOptOut() {
        sendData(730, "")
    }

    fun unreserveSeat() {
        sendData(750, "")
    }
}
