package app.net

import app.core.GameData
import app.core.GameDiModule
import app.di.DiContainer
import app.hud2.FpsOverlay
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.scene.support.log
import app.scene.support.networkHandler
import app.scene.support.typeData
import codec.MatchDataCodec
import com.badlogic.gdx.Gdx
import com.pribenia.games.poker.core.gmnew.StateType
import game.model.GameState
import game.state.FlagSwitch
import game.state.GameStateProcessor
import poker.messages.Hand
import poker.messages.mapHand

/**
 * Receives game state data from the server, acknowledges it and passes it on
 * to the game state processor.
 */
class GameStateReceiver(private val gameState: GameStateProcessor, di: DiContainer) {
    private val socket: FlagSwitch
    private val protocol: OpcodeTypeRegistry
    private val dispatcher: GameTableSession
    private val dataSender: DataSender
    private val hud: FpsOverlay
    private val logger: GameLogger
    private val config: GameData
    private var lastDataId = ""

    private var currentState = StateType.Unknown

    /**
     * registers the game state opcodes and the network listener
     *
     * @param di dependency container
     */
    init {
        socket = FlagSwitch()
        protocol = di.typeData
        dispatcher = di.networkHandler
        dataSender = GameDiModule.getDispatcher(di)
        hud = GameDiModule.getDebugger2(di)
        logger = di.log
        config = GameDiModule.getGameData(di)
        Gdx.app.log("Data Receiver", "init called")
        lastDataId = ""
        // Starts as GameFinished rather than Unknown, which is the state the first packet-drop
        // check compares against.
        currentState = StateType.GameFinished

        // game state opcodes
        register(2000L)
        register(2100L)
        register(2110L)
        register(2120L)
        register(2130L)
        register(2140L)
        register(2150L)

        // Connection / lifecycle notifications
        this.dispatcher.addObserver(NetworkListener(di))
    }

    /**
     * Register [opCode] to deserialize into [GameState] wire messages
     * and route both decoded and raw data to [processGameState].
     */
    private fun register(opCode: Long) {
        protocol.registerType(opCode, GameState::class.java)
        // Each opcode gets both a decoded-object path and a raw-bytes path, and both end in
        // processGameState.
        dispatcher.addOpcodeObserver(opCode) { q: GameState? -> processGameState(opCode, q) }
        dispatcher.addProtoObserver(opCode) { bytes: ByteArray -> onPacket(opCode, bytes) }
    }

    /**
     * process raw gameState state data and use it to affect the entire FSM
     *
     * @param opCode the opcode sent for this request
     * @param gState raw state data
     */
    private fun processGameState(opCode: Long, gState: GameState?) {
        if (gState != null) {
            // An empty dataId throws before any acknowledgement is sent.
            if (gState.dataId == "") throw RuntimeException("data Id is null or empty")
            // The ack goes out before the duplicate check, so redundant packets are still
            // acknowledged.
            dataSender.sendAck(gState.dataId)
            // reject packet if its data Id matches the one already processed
            if (lastDataId == gState.dataId) {
                logger.warningLogger.writeUntagged("Not Processing Redundant Data; dataid=" + gState.dataId)
            } else {
                // check if packet has been missed
                if (lastDataId != "" && lastDataId != gState.lastDataId && currentState == gState.stateType) {
                    logger.errorLogger.writeUntagged(
                        "Last ID mismatch, packet drop?; lastId=" + lastDataId
                                + ", lastDataId=" + gState.lastDataId
                    )
                } else {
                    // proceed to processing since all good
                    gState.stateType = StateType.fromOpCode(opCode)
                    hud.getReceivedLabel().setText("Received : " + gState.stateType)
                    logger.infoLogger.writeUntagged(
                        "Game Data Received - State: " + gState.stateType
                                + ",Data: " + gState
                    )
                    gameState.enqueueState(gState)

                    // These are updated only after a packet is accepted, so the next duplicate and
                    // chain checks compare against it.
                    lastDataId = gState.dataId
                    currentState = gState.stateType
                }
            }
        }
    }

    /**
     * Decodes the wire packet via [MatchDataCodec] into a [Hand]
     * envelope, runs [mapHand] to produce a [GameState], then forwards to
     * [processGameState].
     */
    private fun onPacket(opCode: Long, data: ByteArray) {
        Gdx.app.log("Poker", "[proto] Received opcode [$opCode])}")
        val hand = MatchDataCodec.decode(Hand.PROTO_TYPE, data)
        val state = mapHand(hand)
        processGameState(opCode, state)
    }

    /**
     * Returns GameFinished's opcode until the first packet is accepted.
     */
    fun getStateCode(): Long {
        return currentState.opCode
    }

    fun close() {
        socket.enable()
    }
}
