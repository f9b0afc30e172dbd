/*
 * Keeps the client-side model of one rummy table and turns server messages into state changes and
 * state-machine events. The constructor maps numeric opcodes to message classes and subscribes two
 * kinds of handler: typed ones, and byte-array ones that decode with MatchDataCodec and
 * ModelMapper and then call the same typed handler, so both paths share one validation. Every
 * handler runs an elvis chain of validate checks and passes the first error to handleValidation,
 * which either records the step tag or logs the error and, for strict errors, requests a fresh
 * state. Accepted messages update ids, turn info, players, piles and hand, then drive the
 * MoveRelay, while the UI reads converted CardInfo views.
 */
package app.assets

import app.scene.support.config
import app.scene.support.eventHandler
import app.scene.support.gameAssetManager
import app.scene.support.gameContainer
import app.scene.support.gson
import app.scene.support.hudBackwardCompatibilityHandler
import app.scene.support.log
import app.scene.support.networkHandler
import app.scene.support.playerDb
import app.scene.support.typeData

import app.cards.CardInfo
import app.di.DiContainer
import app.events2.EventDispatcher
import app.events2.GameEvent2
import app.events2.MoveRelay
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.multiplay.OpcodeTypeRegistry
import app.multiplay.PlayerRegistry
import app.perf.PerfBenchController
import app.protocol.Card
import app.protocol.Config
import app.protocol.GameState
import app.protocol.Group2
import app.protocol.PlayerGameInfo
import app.protocol.PlayerPrivateInfo
import app.protocol.PlayerTossInfo
import app.protocol.PlayerWinningInfo
import app.protocol.TurnInfo
import app.protocol.TurnMessage
import app.protocol.copyGameInfo
import app.protocol.copyPrivateInfo
import app.protocol.copyTurnInfo
import app.scene.support.roundToDecimals
import codec.MatchDataCodec
import com.badlogic.gdx.Gdx
import com.google.gson.Gson
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TableStatus
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import com.pribenia.games.rummyRF.core.network.backendDataRF.message.PileType
import game.message.DrawMessage
import message.DiscardBroadcast
import message.DrawBroadcast
import message.DropBroadcast
import message.FinishBroadcast
import message.GameEndMessage
import message.GameInitMessage
import message.HudUpdateMessage
import message.ShowBroadcast
import message.SortBroadcast
import message.TurnSwitchMessage
import game.messages.DiscardRelayMessage
import game.messages.DrawRelayMessage
import game.messages.GameEndMessage as GameEndRelayMessage
import game.messages.GameFinish
import game.messages.GameInitMessage as GameInitRelayMessage
import game.messages.ModelMapper
import game.messages.TurnMessage as TurnRelayMessage
import rummy.listener.TableEventListener
import rummy.ui.util.DebugFlags
import app.cards2.PlayerCardGroup.CardName
import java.util.Collections
import java.util.TreeMap

/**
 * Takes its logger, player registry, opcode registry, table session and Gson from the DiContainer
 * during construction, so those must already be bound in di. Constructing an instance also
 * subscribes it to the session, so each extra instance registers a further set of observers.
 */
class RummyGameState(private val di: DiContainer) {

    private lateinit var serverGameConfig: Config
    private var paused = false

    private val playerSession: PlayerRegistry = di.playerDb
    private val loggers: GameLogger = di.log
    private val messageRegistry: OpcodeTypeRegistry = di.typeData
    private val eventBus: GameTableSession = di.networkHandler
    private val gson: Gson = di.gson

    /**
     * Round, turn and action ids that incoming messages are checked against. roundId changes only
     * in applyGameState, on game init; turnId and actionId also change in updateFromGameState.
     * reset zeroes turnId and actionId but keeps roundId.
     */
    private var roundInfo = TurnMessage(-1, dataId = -1)

    val isPaused: Boolean get() = paused

    /**
     * Builds a new list on each call: copies the PlayerGameInfo values, orders them with
     * PlayerComparator and maps them to pids. An empty playerInfos gives an empty list.
     */
    val sortedPlayerIds: ArrayList<String>
        get() {
            val sortedPlayers = ArrayList<PlayerGameInfo>()
            playerInfos.forEach { sortedPlayers.add(it.value) }
            Collections.sort(sortedPlayers, PlayerComparator())
            return ArrayList(sortedPlayers.map { it.pid })
        }

    /**
     * Copied from the server on init and new turn, but its turnState is also advanced locally: an
     * accepted draw sets TurnDiscardCard and an accepted discard sets TurnFinished.
     * validateTurnPlayer reads it, so a second draw or discard in the same turn is rejected until
     * the next turn copies fresh turn info.
     */
    private val turnInfo: TurnInfo = TurnInfo() // configuration for current player (turn)
    private val discardPile: ArrayList<Card> = ArrayList()
    private val stockPile: ArrayList<Card> = ArrayList()
    private var tableStatus: TableStatus = TableStatus.NotStarted
    /**
     * Replaced as a whole on game init and updated in place per key afterwards. Its keys decide
     * who counts as a seated player; the own pid missing from it means this client is a spectator.
     */
    private var playerInfos: HashMap<String, PlayerGameInfo> = HashMap()
    private var results: HashMap<String, PlayerWinningInfo> = HashMap()

    /**
     * Assigned only when an init's game state carries private info. If the own pid is in
     * playerInfos but no private info has arrived yet, currentHand throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var privateInfo: PlayerPrivateInfo //refreshed by turn
    private var tableId = "" //refreshed by turn
    private lateinit var drawnPile: PileType
    private var pendingMessage = ""
    private var drawPid = "" //refreshed when drawn card arrives
    /**
     * Set only by an accepted draw, so getDrawCard throws UninitializedPropertyAccessException if
     * it is called before one.
     */
    private lateinit var drawCard: Card //refreshed when drawn card arrives
    private var discardPid = "" //refreshed when discarded has been shown
    /**
     * Set only by an accepted discard; getDiscardCard throws the same way if it is called before
     * one.
     */
    private lateinit var discardCard: Card //refreshed when discarded has been shown
    /**
     * Rebuilt from playerInfos by refreshDroppedPlayers on new turn and drop; isPlayerOut also
     * consults it.
     */
    private val droppedPids: ArrayList<String> = ArrayList() //derived from playerinfos

    private var declaredPid = ""
    private lateinit var declaredCard: Card
    private var showPid = ""
    private var shownCards: ArrayList<Group2>? = null
    private var hiddenCards: ArrayList<Group2>? = null

    private var initialized: Boolean = true
    private var sessionMap: HashMap<String, PlayerTossInfo>? = null

    /**
     * Replaced by reset with a fresh MoveRelay that carries onTurnDataCheck; the instance built
     * here has no such hook. Callbacks set through addStateCallback, removeStateCallback and
     * setRoundCallback go to the current instance only and do not survive a reset.
     */
    private var stateMachine: MoveRelay = MoveRelay(di)
    /**
     * Cleared on game init, on every new turn and on pause; resume queues a state request in it.
     */
    private val actionQueue: GroupSuggestionComposable = GroupSuggestionComposable()
    private val eventSender: EventDispatcher = di.resolve(EventDispatcher::class.java)

    //game info for table
    private var turnTimeLimit: Int = 20

    init {
        loggers.warningLogger.writeUntagged("[MyGameState] game state init called")

        roundInfo.dataId = -5 //initialize invalid values
        // A single listener object observes both the session and the player registry.
        val tableEventListener = TableEventListener(di)
        eventBus.addObserver(tableEventListener)
        playerSession.addObserver(tableEventListener)

        // Opcodes must be registered with their class before the session can map incoming data to
        // the typed observers below.
        messageRegistry.registerType(5800L, GameInitMessage::class.java)
        messageRegistry.registerType(5810L, TurnSwitchMessage::class.java)

        messageRegistry.registerType(5820L, DrawBroadcast::class.java)
        messageRegistry.registerType(5830L, DiscardBroadcast::class.java)
        messageRegistry.registerType(5840L, DropBroadcast::class.java)
        messageRegistry.registerType(5850L, FinishBroadcast::class.java)
        messageRegistry.registerType(5860L, ShowBroadcast::class.java)
        messageRegistry.registerType(5870L, SortBroadcast::class.java)
        messageRegistry.registerType(5880L, HudUpdateMessage::class.java)
        messageRegistry.registerType(5900L, GameEndMessage::class.java)

        // Ten typed observers follow, one per registered class; each lambda forwards to a private
        // handler of this instance.
        eventBus.addTypeObserver(GameInitMessage::class.java) { o -> this.handleGameInit(o) }
        eventBus.addTypeObserver(TurnSwitchMessage::class.java) { o -> this.handleNewTurn(o) }
        eventBus.addTypeObserver(DrawBroadcast::class.java) { o -> this.handleDrawMessage(o) }
        eventBus.addTypeObserver(DiscardBroadcast::class.java) { o -> this.handleDiscardMessage(o) }
        eventBus.addTypeObserver(DropBroadcast::class.java) { o -> this.handlePlayerDrop(o) }
        eventBus.addTypeObserver(FinishBroadcast::class.java) { o -> this.handlePlayerFinish(o) }
        eventBus.addTypeObserver(ShowBroadcast::class.java) { o -> this.handlePlayerShowed(o) }
        eventBus.addTypeObserver(SortBroadcast::class.java) { o -> this.handleSortBroadcast(o) }
        eventBus.addTypeObserver(GameEndMessage::class.java) { o -> this.handleGameEndedMessage(o) }
        eventBus.addTypeObserver(HudUpdateMessage::class.java) { o -> this.handleHudUpdate(o) }

        // Byte-array observers exist for seven of the opcodes; drop, show and sort messages reach
        // this class only through the typed observers above.
        eventBus.addProtoObserver(5800L) { data -> onGameInitProto(data) }
        eventBus.addProtoObserver(5810L) { data -> onNewTurnProto(data) }
        eventBus.addProtoObserver(5820L) { data -> onCardDrawProto(data) }
        eventBus.addProtoObserver(5830L) { data -> onCardDiscardProto(data) }
        eventBus.addProtoObserver(5850L) { data -> onPlayerFinishProto(data) }
        eventBus.addProtoObserver(5880L) { data -> onHudUpdateProto(data) }
        eventBus.addProtoObserver(5900L) { data -> onGameEndedProto(data) }
    }

    val playerId: String get() = playerSession.getSelfPid()
    val currentTurnPid: String get() = turnInfo.currentPid

    /**
     * Returns null for a spectator, where the own pid is not in playerInfos, and also when private
     * info holds no groups. Otherwise each server group becomes one list of view cards.
     */
    val currentHand: java.util.ArrayList<java.util.ArrayList<CardInfo>>?
        get() {
            val handDeck: java.util.ArrayList<java.util.ArrayList<CardInfo>>?
            when {
                !playerInfos.containsKey(playerId) -> {
                    //playing as spectator, return fixed hand
                    handDeck = null
                    loggers.errorLogger.writeUntagged("current hand asked for spectator")
                }
                else -> {
                    val hand: java.util.ArrayList<java.util.ArrayList<CardInfo>> = java.util.ArrayList()
                    privateInfo.hand?.groups?.forEach { group ->
                        hand.add(java.util.ArrayList(group.cards!!.mapNotNull { toViewCard(it) }))
                    }
                    handDeck = if (hand.isEmpty()) null else hand
                }
            }
            loggers.warningLogger.writeUntagged("current hand is:: $handDeck")
            return handDeck
        }

    /**
     * This getter and those below that read serverGameConfig throw
     * UninitializedPropertyAccessException until the first game init is accepted.
     */
    val timeFactor: Float get() = serverGameConfig.conversionRate

    val turnNumber: Int get() = turnTimeLimit

    /**
     * Multiplies conversionRate by turnTimeLimit and passes the result through roundToDecimals(2);
     * for example, conversionRate 0.5 with the default limit of 20 gives 10.0.
     */
    val scaledTimeLeft: Float get() = ((serverGameConfig.conversionRate * turnTimeLimit).roundToDecimals(2))

    val isForceStarted: Boolean get() = forceStarted

    val isGameStarted: Boolean get() = gameStarted

    /**
     * Delegates to whatever provider was set, and returns 80 until setHandScoreProvider is called.
     */
    val handScore: Int get() = handScoreProvider()

    val playerCount: Int get() = playerInfos.size

    /**
     * Returns the relay's own game state object; handleValidation and reset's onTurnDataCheck hook
     * write gameStarted and roundInfo on it.
     */
    val stateCoordinator get() = stateMachine.getGameState()

    val timeLeft: Float get() = timeLeftProvider()

    val turnState: TurnState get() = TurnState.fromString(turnInfo.turnState)

    val turnTimeLeft: Float get() = turnInfo.timeLeft

    /**
     * Reads rank 1 from rankingByScore and throws NullPointerException when no result has rank 1,
     * for example before any game end has been accepted.
     */
    val winnerPid: String get() = rankingByScore[1]!!

    /**
     * A null wildCard gives Two of Club. A Joker rank forces Club whatever suit the server sent,
     * and a rank or suit string that parseRank or parseSuit does not know throws.
     */
    val configTopCard: CardName
        get() {
            val config = serverGameConfig
            return config.wildCard?.let {
                val rank = parseRank(it.rank)
                val suit = if (rank == Rank.Joker) Suit.Club else parseSuit(it.suit)
                CardName(rank, suit)
            } ?: CardName(Rank.Two, Suit.Club)
        }

    /**
     * TreeMap keyed by result rank, so iteration runs from the lowest rank upward: results {a:
     * rank 2, b: rank 1} give {1=b, 2=a}. If two pids share a rank, the one visited later in
     * HashMap order overwrites the other.
     */
    val rankingByScore: TreeMap<Int, String>
        get() {
            val rankToPid = TreeMap<Int, String>()
            results.forEach { entry -> rankToPid[entry.value.rank] = entry.key }
            return rankToPid
        }

    /**
     * Returns the first player flagged isDeclared in HashMap iteration order, so with several
     * flagged the choice is not defined; with none it throws. It reads playerInfos, not
     * declaredPid.
     */
    fun getDeclaredPid(): String {
        playerInfos.forEach {
            if (it.value.isDeclared) return it.key
        }

        throw RuntimeException("Declared PID is empty")
    }

    fun getShowPid(): String = showPid

    /**
     * Returns null when the stored card fails isValidCard.
     */
    fun getDrawCard(): CardInfo? = toViewCard(drawCard)

    /**
     * Returns the live map, not a copy. The next game init replaces the map, so a reference held
     * from here then no longer reflects the current state.
     */
    fun getPlayerInfos() = playerInfos

    fun getRoundInfo(): TurnMessage = roundInfo

    /**
     * Comes from the config's maxTurnTime and is separate from the turnTimeLimit field behind
     * turnNumber.
     */
    fun getTurnTimeLimit(): Float = serverGameConfig.maxTurnTime

    fun getActionQueue(): GroupSuggestionComposable = actionQueue

    fun getDiscardCard(): CardInfo? = toViewCard(discardCard)

    fun hasPrivateInfo(): Boolean {
        return playerInfos.containsKey(playerId)
    }

    /**
     * A round mismatch is a strict error that triggers a resync; an older turn is only logged.
     * With the current state at round 4, turn 7: round 4, turn 6 is outdated; round 4, turn 7
     * passes because equal turns are allowed; round 5 is a mismatch.
     */
    private fun validateRoundIds(newIds: TurnMessage): GameStateException? {
        if (roundInfo.roundId != newIds.roundId) {
            return ClientServerMismatchException(roundInfo.roundId, newIds.roundId)
        } else if (roundInfo.turnId > newIds.turnId) {
            return OutdatedGameStateException(roundInfo, newIds)
        }
        return null
    }

    /**
     * Every local player must have an entry in winningInfo; extra entries for unknown pids are
     * allowed. The first missing pid found in key order is reported.
     */
    private fun checkWinningInfo(winningInfo: HashMap<String, PlayerWinningInfo>): GameStateException? {
        playerInfos.keys.forEach { pid ->
            if (!winningInfo.containsKey(pid)) {
                return WinningInfoMissingException(pid)
            }
        }
        return null
    }

    /**
     * Accepts a discard only from the current turn player while the turn is waiting for a discard,
     * which is the state an accepted draw leaves behind.
     */
    private fun handleDiscardMessage(message: DiscardBroadcast) {
        val selfEvent = (playerId == currentTurnPid)
        loggers.warningLogger.writeUntagged("Received Message: Card Discard; self=$selfEvent")
        val tag = discardTag
        // The elvis chain stops at the first non-null error, so the later !! on discardMessage
        // runs only after validateNotNull has passed.
        val err: GameStateException? = validateEmptyPid()
            ?: validateNotStarted()
            ?: validateNotNull(message.discardMessage, "DISCARD message")
            ?: validateTurnPlayer(message.pid, TurnState.TurnDiscardCard)
            ?: validateCard(message.discardMessage!!.card, checkHash = false)

        if (handleValidation(err, tag)) return

        discardPid = currentTurnPid
        discardCard = message.discardMessage!!.card!! // NonNull since this is validated in validation
        // To refresh discard pile.
        val discardEvent = if (selfEvent) StateEvent.AutoDiscard else TouchEvent.CardDiscarded
        stateMachine.handleEvent(discardEvent)
        eventSender.post(StateEvent.MoveComplete)
        // Moving to TurnFinished makes any further draw, discard or finish in this turn fail
        // validateTurnPlayer.
        turnInfo.turnState = TurnState.TurnFinished.getValue()
    }

    /**
     * Decodes the bytes against the relay message type, maps them to the broadcast view, dumps
     * them as JSON only when DebugFlags.debug is set, turns on DebugFlags.trace and then runs the
     * typed handler. The other proto handlers follow the same path.
     */
    private fun onCardDiscardProto(data: ByteArray) {
        val serverData = MatchDataCodec.parse(DiscardRelayMessage, data)
        loggers.infoLogger.write("Rummy", "[proto] Received onCardDiscardProto")
        val deProtoData = ModelMapper.toDiscardRelayView(serverData)
        if (DebugFlags.debug) {
            loggers.infoLogger.write("Rummy", "[proto] de-protofied data :: [onCardDiscardProto] \n ${gson.toJson(deProtoData)}")
        }
        DebugFlags.trace = true

        handleDiscardMessage(deProtoData)
    }

    /**
     * Accepts a draw only from the current turn player while the turn is waiting for a draw, then
     * moves the turn on to waiting for a discard.
     */
    private fun handleDrawMessage(payload: DrawBroadcast) {
        val selfEvent = (playerId == currentTurnPid)
        loggers.warningLogger.writeUntagged("Received Message: Card Draw; self=$selfEvent")
        val tag = drawTag
        val err: GameStateException? = validateEmptyPid()
            ?: validateNotStarted()
            ?: validateTurnPlayer(payload.pid, TurnState.TurnDrawCard)
            ?: validateDrawPile(payload.drawMessage, selfEvent)

        if (handleValidation(err, tag)) return

        val drawMessage = payload.drawMessage!!
        drawPid = currentTurnPid
        //check if self or other
        val showEvent: GameEvent2 = if (selfEvent) TouchEvent.StockPicked else TouchEvent.StockPickedByOpp
        val hideEvent: GameEvent2 = if (selfEvent) TouchEvent.DiscardPicked else TouchEvent.DiscardPickedByOpp
        drawnPile = PileType.fromValue(drawMessage.pile)
        // An opponent's draw may come without a card, so a default Card is stored in that case.
        drawCard = drawMessage.card ?: Card()
        val drawEvent = when (drawnPile) {
            PileType.StockPile -> showEvent
            PileType.DiscardPile -> hideEvent
            PileType.Unknown -> StateEvent.MoveComplete
        }
        if (drawnPile != PileType.Unknown) {
            stateMachine.handleEvent(drawEvent)
        }
        turnInfo.turnState = TurnState.TurnDiscardCard.getValue()
        eventSender.post(StateEvent.MoveComplete)

    }

    private fun onCardDrawProto(data: ByteArray) {
        val serverData = MatchDataCodec.parse(DrawRelayMessage, data)
        loggers.infoLogger.write("Rummy", "[proto] Received onCardDrawProto")
        val deProtoData = ModelMapper.toDrawRelayView(serverData)
        if (DebugFlags.debug) {
            loggers.infoLogger.write("Rummy", "[proto] de-protofied data :: [onCardDrawProto] \n ${gson.toJson(deProtoData)}")
        }
        DebugFlags.trace = true

        handleDrawMessage(deProtoData)

    }

    /**
     * Does a full replace on init. Unlike updateFromGameState it also sets roundId, swaps in the
     * server's player map by reference and keeps the previous private info when none is sent.
     */
    private fun applyGameState(data: GameState) {
        roundInfo.roundId = data.roundId
        roundInfo.turnId = data.turnId
        roundInfo.actionId = data.actionId

        tableStatus = TableStatus.fromString(data.tableInfo!!.status)
        turnInfo.copyTurnInfo(data.turnInfo)

        playerInfos = data.playersInfo!!
        tableId = data.endReason

        // A null server pile leaves the local pile empty, because copyPile clears it first.
        copyPile(stockPile, data.tableInfo?.stockPile)
        copyPile(discardPile, data.tableInfo?.discardedPile)

        loggers.warningLogger.writeUntagged("copying private info if not null::${data.privateInfo}")
        data.privateInfo?.let {
            privateInfo = it
        }
    }

    /**
     * Requires that every local player has a winning entry, then stores the results, clears both
     * start flags and moves the relay into showdown.
     */
    private fun handleGameEndedMessage(message: GameEndMessage) {
        loggers.warningLogger.writeUntagged("Received Message: Game Ended")
        val tag = endTag
        val err: GameStateException? = validateEmptyPid()
            ?: validateNotStarted()
            ?: validateNotNull(message.winningInfo)
            ?: checkWinningInfo(message.winningInfo!!)

        if (handleValidation(err, tag)) return

        // With gameStarted false, any later message that runs validateNotStarted is rejected as a
        // strict error and triggers a state request.
        gameStarted = false
        forceStarted = false

        results = message.winningInfo!!
        tableId = message.endReason

        stateMachine.handleEvent(StateEvent.ShowdownStart) //enter showdown instead
    }

    private fun onGameEndedProto(data: ByteArray) {
        val serverData = MatchDataCodec.parse(GameEndRelayMessage, data)
        loggers.infoLogger.write("Rummy", "[proto] Received onPlayerFinishProto")
        val deProtoData = ModelMapper.toGameEndView(serverData)
        if (DebugFlags.debug) {
            loggers.infoLogger.write("Rummy", "[proto] de-protofied data :: [onPlayerFinishProto] \n ${gson.toJson(deProtoData)}")
        }
        DebugFlags.trace = true
        handleGameEndedMessage(deProtoData)

    }


    /**
     * Runs validateRoundStart only after the sequence, pid and null checks pass, then adds
     * validateGameState, so the first error found wins.
     */
    private fun handleGameInit(payload: GameInitMessage) {
        loggers.warningLogger.writeUntagged("Received Message: Game Init")

        val tag = gameInitTag
        // validateStateSequence comes first: once the last accepted step is declare, show or end,
        // an init is refused until reset clears lastStateTag.
        var err: GameStateException? = validateStateSequence()
            ?: validateEmptyPid()
            ?: validateNotNull(payload.gameState)
        if (err == null) {
            //if both previous passed, check the round against the current one
            val c = payload.gameState!!
            err = validateRoundStart(c.roundId, payload.config!!.showToss)
        }

        if (handleValidation(err ?: validateGameState(payload.gameState), tag)) return

        // The config is stored before the state is applied so that the getters reading
        // serverGameConfig are valid as soon as the relay reacts.
        setServerConfig(payload.config!!)

        applyGameState(payload.gameState!!)
        initialized = false

        gameStarted = true
        // Any actions queued before a repeated init are dropped.
        actionQueue.clear() //clear old queue on game start, possible reconnect scenario

        loggers.warningLogger.writeUntagged("broadcasting toss start event")
        // With a toss the relay gets TossStart; without one it gets ForceStart and forceStarted is
        // set, which isForceStarted reports.
        if (serverGameConfig.showToss) {
            stateMachine.handleEvent(StateEvent.TossStart)
        } else {
            stateMachine.handleEvent(StateEvent.ForceStart)
            forceStarted = true
        }
    }

    private fun setServerConfig(configData: Config) {
        serverGameConfig = configData
    }

    private fun onGameInitProto(data: ByteArray) {
        val initdata = MatchDataCodec.parse(GameInitRelayMessage, data)
        loggers.infoLogger.write("Rummy", "[proto] Received handleGameInitDataProto")
        val deProtoData = ModelMapper.toGameInitView(initdata)
        if (DebugFlags.debug) {
            loggers.infoLogger.write("Rummy", "[proto] de-protofied data :: [onGameInitProto] \n ${gson.toJson(deProtoData)}")
        }
        DebugFlags.trace = true

        handleGameInit(deProtoData)

    }

    /**
     * Does not parse the bytes; it hands handleHudUpdate an empty HudUpdateMessage from
     * ModelMapper.createEmpty.
     */
    private fun onHudUpdateProto(data: ByteArray) {
        loggers.infoLogger.write("Rummy", "[proto] Received onPlayerFinishProto")
        DebugFlags.trace = true
        val deProtoData: HudUpdateMessage = ModelMapper.createEmpty()

        handleHudUpdate(deProtoData)

    }

    /**
     * Accepts a turn switch only while the game has started and the last step is not declare, show
     * or end. It then merges the server state in place, rebuilds the dropped list and resets the
     * relay for the new turn.
     */
    private fun handleNewTurn(payload: TurnSwitchMessage) {
        loggers.warningLogger.writeUntagged("Received Message: New Turn")
        val tag = newTurnTag
        val err: GameStateException? = validateStateSequence()
            ?: validateEmptyPid()
            ?: validateNotStarted()
            ?: validateGameState(payload.gameState)
            ?: validateRoundIds(payload.gameState!!.toSnapshot())

        if (handleValidation(err, tag)) return

        // turnTimeLimit takes the message's dropPoints, which is what turnNumber and
        // scaledTimeLeft return afterwards.
        turnTimeLimit = payload.dropPoints
        updateFromGameState(payload.gameState!!)

        refreshDroppedPlayers()
        actionQueue.clear()
        // NewTurn has to go first; PopUpCanceled then follows so that the stock card collider is
        // enabled again for the new turn.
        stateMachine.handleEvent(StateEvent.NewTurn) //immediately set to NA, BUT UI events may be pending!
        stateMachine.handleEvent(TouchEvent.PopUpCanceled) //ensure stock card collider is enabled

    }

    private fun onNewTurnProto(data: ByteArray) {
        val serverData = MatchDataCodec.parse(TurnRelayMessage, data)
        loggers.infoLogger.write("Rummy", "[proto] Received onNewTurnProto")
        val deProtoData = ModelMapper.toTurnMessageView(serverData)
        if (DebugFlags.debug) {
            loggers.infoLogger.write("Rummy", "[proto] de-protofied data :: [onNewTurnProto] \n ${gson.toJson(deProtoData)}")
        }
        DebugFlags.trace = true

        handleNewTurn(deProtoData)

    }

    /**
     * Validates that the pid is still an active player, then rebuilds droppedPids from the player
     * infos last copied from the server; the drop message itself carries no data that is applied
     * here.
     */
    private fun handlePlayerDrop(message: DropBroadcast) {
        val selfEvent = (playerId == currentTurnPid)
        loggers.warningLogger.writeUntagged("Received Message: Player Drop; self=$selfEvent")
        val tag = dropTag
        val err: GameStateException? = validateEmptyPid()
            ?: validateNotStarted()
            ?: validatePlayer(message.pid)

        if (handleValidation(err, tag)) return

        refreshDroppedPlayers()
        stateMachine.handleEvent(StateEvent.MoveComplete)

    }

    private fun handlePlayerFinish(message: FinishBroadcast) {
        loggers.warningLogger.writeUntagged("Received Message: Player Finish; gamedeclared=$gameDeclared")
        // A second finish after a declaration returns before validation, so it neither logs an
        // error nor changes lastStateTag.
        if (gameDeclared) return //safety measure
        val tag = declareTag
        // A finish is checked like a discard: it must come from the current turn player while the
        // turn awaits a discard.
        val err: GameStateException? = validateEmptyPid()
            ?: validateNotStarted()
            ?: validateNotNull(message.gameState, "GAME STATE message")
            ?: validateTurnPlayer(message.pid, TurnState.TurnDiscardCard)
            ?: validateCard(message.card, checkHash = false)

        if (handleValidation(err, tag)) return

        declaredPid = message.pid
        declaredCard = message.card!!
        updateFromGameState(message.gameState!!)
        // gameDeclared stays true until reset, so later finish messages are ignored; lastStateTag
        // becomes declareTag, which blocks new turns and inits.
        gameDeclared = true
        stateMachine.handleEvent(StateEvent.GameDeclared)

    }


    private fun onPlayerFinishProto(data: ByteArray) {
        val serverData = MatchDataCodec.parse(GameFinish, data)
        loggers.infoLogger.write("Rummy", "[proto] Received onPlayerFinishProto")
        val deProtoData = ModelMapper.toGameFinishView(serverData)
        if (DebugFlags.debug) {
            loggers.infoLogger.write("Rummy", "[proto] de-protofied data :: [onPlayerFinishProto] \n ${gson.toJson(deProtoData)}")
        }
        DebugFlags.trace = true

        handlePlayerFinish(deProtoData)

    }

    /**
     * Accepts a show only while the table status is Declared and only from a player who has
     * neither dropped nor declared.
     */
    private fun handlePlayerShowed(message: ShowBroadcast) {
        loggers.warningLogger.writeUntagged("Received Message: Player Showed")
        val tag = showTag
        val err: GameStateException? = validateEmptyPid()
            ?: validateNotStarted()
            ?: validateTableStatus(listOf(TableStatus.Declared))
            ?: validatePlayer(message.pid)

        if (handleValidation(err, tag)) return

        showPid = message.pid
        val showData = message.showMessage!!
        shownCards = showData.groups
        stateMachine.handleEvent(StateEvent.ShowOccurred) //only for spectator
    }

    /**
     * Number of messages received while the player id was still empty.
     */
    private var emptyPidCount = 0

    /**
     * Set once a game init message has been applied; cleared on game end and reset.
     * Differs from [forceStarted].
     */
    private var gameStarted = false

    /**
     * Set when the game starts without a toss; cleared on game end and reset.
     * Differs from [gameStarted].
     */
    private var forceStarted = false

    private var gameDeclared = false

    /**
     * A pid missing from results yields "Middle drop"; a present pid yields its dropReason, which
     * may be null.
     */
    fun getResultText(pid: String): String? {
        return if (results.containsKey(pid))
            results[pid]?.dropReason
        else
            "Middle drop"
    }

    /**
     * Counts every message that arrives while the own pid is still empty; requestStateIfEmptyPid
     * uses this count.
     */
    private fun handleEmptyPlayerId(): Boolean {
        return (0 == playerId.length).also { if (it) emptyPidCount++ }
    }

    /**
     * Matches exact, case-sensitive rank names; any other string, including an empty one, throws.
     */
    private fun parseRank(rank: String): Rank = when (rank) {
        "Ace" -> Rank.Ace
        "Six" -> Rank.Six
        "Ten" -> Rank.Ten
        "Two" -> Rank.Two
        "Five" -> Rank.Five
        "Four" -> Rank.Four
        "Jack" -> Rank.Jack
        "King" -> Rank.King
        "Nine" -> Rank.Nine
        "Eight" -> Rank.Eight
        "Joker" -> Rank.Joker
        "Queen" -> Rank.Queen
        "Seven" -> Rank.Seven
        "Three" -> Rank.Three
        else -> throw RuntimeException("Rank is either empty or null: $rank")
    }

    /**
     * Collects the keys of players with a non-empty dropReason, then replaces the contents of
     * droppedPids with them.
     */
    private fun refreshDroppedPlayers() {
        val newDroppedPids: MutableList<String> = java.util.ArrayList()
        playerInfos.forEach { (key: String, value: PlayerGameInfo) ->
            if (value.dropReason.isNotEmpty()) {
                newDroppedPids.add(key)
            }
        }
        droppedPids.clear()
        droppedPids.addAll(newDroppedPids)
    }

    /**
     * Merges in place: players absent from the local map are ignored, roundId is kept, and private
     * info is copied only when the own pid is a player.
     */
    private fun updateFromGameState(data: GameState) {
        roundInfo.turnId = data.turnId
        roundInfo.actionId = data.actionId
        tableStatus = TableStatus.fromString(data.tableInfo!!.status)
        turnInfo.copyTurnInfo(data.turnInfo)
        playerInfos.forEach { (key: String, value: PlayerGameInfo) -> value.copyGameInfo(data.playersInfo!![key]) }

        copyPile(stockPile, data.tableInfo?.stockPile)
        copyPile(discardPile, data.tableInfo?.discardedPile)

        tableId = data.endReason
        loggers.warningLogger.writeUntagged("updating private info::${data.privateInfo}")
        if (hasPrivateInfo()) privateInfo.copyPrivateInfo(data.privateInfo)
    }

    /**
     * Clears the pile before copying, so a null server pile leaves it empty rather than stale.
     */
    private fun copyPile(pile: MutableList<Card>, serverPile: List<Card>?) {
        pile.clear()
        serverPile?.let { pile.addAll(it) }
    }

    /**
     * The pid check runs first, so a wrong player is reported as IncorrectPlayerException even
     * when the turn state is also wrong.
     */
    private fun validateTurnPlayer(pid: String?, turnState: TurnState): GameStateException? {
        return when {
            turnInfo.currentPid != pid -> IncorrectPlayerException(turnInfo.currentPid, pid)
            TurnState.fromString(turnInfo.turnState) != turnState -> IncorrectTurnException(turnInfo.turnState, turnState)
            else -> null //success, no exception to be thrown
        }
    }


    /**
     * Every call in this class passes checkHash = false, so only the null check and isValidCard
     * apply.
     */
    private fun validateCard(card: Card?, checkHash: Boolean): GameStateException? {
        when {
            card == null -> return InvalidCardException(card)
            checkHash && card.hash.isNullOrEmpty() -> return InvalidCardException(card)
            !isValidCard(card) -> return InvalidCardException(card)
        }
        return null
    }

    /**
     * An empty suit string maps to Heart; other strings must match exactly or the call throws.
     */
    private fun parseSuit(suit: String): Suit = when (suit) {
        "Diamond" -> Suit.Diamond
        "" -> Suit.Heart
        "Club" -> Suit.Club
        "Heart" -> Suit.Heart
        "Spade" -> Suit.Spade
        else -> throw RuntimeException("Suit is either empty or null: $suit")
    }

    /**
     * Jokers are valid with any suit; every other card needs a known rank and a known suit.
     */
    private fun isValidCard(card: Card): Boolean {
        val serverRank = Rank.fromString(card.rank)
        val serverSuit = Suit.fromString(card.suit)

        return when {
            serverRank == Rank.Invalid || (serverRank != Rank.Joker && serverSuit == Suit.Unknown) -> {
                loggers.errorLogger.writeUntagged("Invalid Card=$card")
                false
            }
            else -> true
        }
    }

    /**
     * Reads the first character as the rank and the rest as the suit. An empty string throws
     * StringIndexOutOfBoundsException, and a one-character string passes an empty suit.
     */
    private fun isValidCardString(card: String): Boolean {
        val serverRank = Rank.fromString(card.substring(startIndex = 0, endIndex = 1))
        val serverSuit = Suit.fromString(card.substring(1))

        return when {
            serverRank == Rank.Invalid || (serverRank != Rank.Joker && serverSuit == Suit.Unknown) -> {
                loggers.errorLogger.writeUntagged("Invalid Card=$card")
                false
            }
            else -> true
        }
    }

    /**
     * Only the first matching branch runs, so the card is checked only when the message is present
     * and the pile is known.
     */
    private fun validateDrawPile(message: DrawMessage?, checkCard: Boolean): GameStateException? {
        var err: GameStateException? = null
        when {
            message == null -> err = PayloadNullException()
            PileType.fromValue(message.pile) == PileType.Unknown -> err = UnknownPileException(message.pile)
            checkCard -> if (message.card == null || !isValidCard(message.card!!)) err = InvalidCardException(message.card)
        }
        return err
    }

    /**
     * Checks state, table info, turn info and player infos for null in that order, then rejects a
     * table status that parses as Invalid.
     */
    private fun validateGameState(gameState: GameState?): GameStateException? {
        when {
            gameState == null -> return GameStateNullException()
            gameState.tableInfo == null -> return TableInfoNullException()
            gameState.turnInfo == null -> return TurnInfoNullException()
            gameState.playersInfo == null -> return PlayersInfoNullException()
            TableStatus.fromString(gameState.tableInfo!!.status) == TableStatus.Invalid -> return TableStatusReceivedException(gameState.tableInfo!!.status)
            else -> return null
        }
    }

    /**
     * Passes any round while the game has not started. Once it has, with current round 3: with a
     * toss, round 3 is refused and 4 passes; without a toss, round 3 passes and 2 is refused.
     */
    private fun validateRoundStart(roundId: Int, showToss: Boolean): GameStateException? {
        return when {
            !gameStarted -> null
            showToss -> if (roundId <= roundInfo.roundId) MultipleGameInitException(roundId) else null
            !showToss -> if (roundId < roundInfo.roundId) MultipleGameInitException(roundId) else null
            else -> null
        }
    }

    /**
     * A pid that is unknown, dropped or declared is reported as out of game; the flags tell which
     * case it was.
     */
    private fun validatePlayer(pid: String): GameStateException? {
        val pInfo = playerInfos[pid] ?: return PlayerOutOfGameException(pid)
        if (pInfo.isDropped || pInfo.isDeclared) {
            return PlayerOutOfGameException(pid, true, pInfo.isDropped, pInfo.isDeclared)
        }
        return null
    }

    /**
     * These tags are written into lastStateTag by handleValidation and compared by
     * validateStateSequence.
     */
    private val gameInitTag = "Game initiated"
    private val newTurnTag = "New turn started"
    private val drawTag = "Card drawn from pile"
    private val discardTag = "Card discarded"
    private val dropTag = "Player dropped"
    private val declareTag = "State game declared"
    private val showTag = "Player show"
    private val endTag = "Game Ended"
    private var lastStateTag: String = ""

    /**
     * Blocks init and new turn after the last accepted step was a declaration, show or game end.
     */
    private fun validateStateSequence(): GameStateException? = if (lastStateTag == declareTag || lastStateTag == showTag || lastStateTag == endTag)
        RequestStateInvalidException(lastStateTag) else null

    /**
     * Records the state tag when there is no error. Otherwise logs the error and,
     * for strict errors, requests a game state sync with the server.
     *
     * @param err   The exception which caused erroneous state.
     * @param state The game event state.
     * @return Whether a validation error occurred or not.
     */
    private fun handleValidation(err: GameStateException?, state: String): Boolean {
        // On success it records the step tag and returns false. On error it logs through both
        // libGDX and the error logger and returns true, which makes callers stop before changing
        // any state.
        return when {
            err == null -> {
                lastStateTag = state
                false
            }
            else -> {
                Gdx.app.error("[Rummy]", "validation error - ${err.describe()}")
                loggers.errorLogger.writeUntagged("validation error - ${err.describe()}")
                if (err is GameNotSetupException) {

                } else if (err is GameNotInitialisedException || err is ClientServerMismatchException) {
                    //strict errors will cause resync with server

                    loggers.warningLogger.writeUntagged("Requesting game init")
                    stateCoordinator.gameStarted = false
                    eventSender.post(MoveEvent.RequestStateMove)
                } else if (err is GameStateNullException
                        || err is TableInfoNullException
                        || err is TurnInfoNullException
                        || err is PlayersInfoNullException
                        || err is OutdatedGameStateException) {

                } else if (err is RequestStateInvalidException) {

                }
                true
            }
        }
    }

    /**
     * Passes if the current status is in the list; otherwise the list is reported as text, for
     * example "[Declared]".
     */
    private fun validateTableStatus(statuses: List<TableStatus>): GameStateException? {
        statuses.forEach { if (tableStatus == it) return null }
        return TableStatusInvalidException(tableStatus, statuses.joinToString(";", "[", "]"))
    }

    private fun validateEmptyPid(): GameStateException? {
        // Has a side effect: it increments emptyPidCount each time the pid is empty, so every
        // handler running it counts one.
        if (handleEmptyPlayerId()) {
            return GameNotSetupException(false)
        }
        return null
    }

    private fun validateNotStarted(): GameStateException? {
        return if (gameStarted) null else GameNotInitialisedException()
    }

    private fun validateNotNull(obj: Any?, message: String = ""): GameStateException? {
        return if (obj == null) PayloadNullException(message) else null
    }

    /**
     * Returns null for any card that fails isValidCard, and every list getter here skips such
     * cards.
     */
    private fun toViewCard(card: Card): CardInfo? {
        return if (isValidCard(card)) {

            CardInfo(Rank.fromString(card.rank), Suit.fromString(card.suit), card.hash)
        } else {
            null
        }
    }

    /**
     * Card strings from results carry no hash, so the view card gets an empty one.
     */
    private fun toViewCardFromString(card: String): CardInfo? {
        return if (isValidCardString(card)) {
            val serverRank = Rank.fromString(card.substring(startIndex = 0, endIndex = 1))
            val serverSuit = Suit.fromString(card.substring(1))

            CardInfo(serverRank, serverSuit, "")

        } else {
            null
        }
    }

    private fun handleSortBroadcast(sortBroadcast: SortBroadcast) {
    }

    private var updateCallback: () -> Unit = {}

    /** Retries a state request that the server has not answered; the table ticks it each frame. */
    private val retryTimer = RetryTimer()

    fun clock(): RetryTimer = retryTimer


    /**
     * Returns the toss card configured for pid, if any.
     */
    private fun findPlayerCardConfig(pid: String): Card? = serverGameConfig.tossingInfo?.get(pid)?.card

    /**
     * Whether the toss info for pid marks the player as having won.
     */
    private fun checkPlayerEnabled(pid: String): Boolean = serverGameConfig.tossingInfo?.get(pid)?.won
            ?: false

    /**
     * The message contents are not read; the handler only sends HudUpdate to the relay.
     */
    private fun handleHudUpdate(message: HudUpdateMessage) {
        stateMachine.handleEvent(StateEvent.HudUpdate)
    }

    /**
     * Returns the toss card configured for pid, or Joker of Club when there is none; a Joker rank
     * forces Club.
     */
    fun getPlayerDrawCard(pid: String): CardName {
        val card = findPlayerCardConfig(pid)
        if (card != null) {
            val rank = parseRank(card.rank)
            val suit = if (rank == Rank.Joker) Suit.Club else parseSuit(card.suit)
            return CardName(rank, suit)
        }
        return CardName(Rank.Joker, Suit.Club)
    }

    /**
     * Returns null for an unknown pid and also when it has no result or an empty shortHand.
     * Invalid card strings are skipped, so a meld can be an empty list.
     */
    fun getPlayerMelds(pid: String): ArrayList<ArrayList<CardInfo>>? {

        if (!playerInfos.containsKey(pid)) {
            // there is no player with this pid
            return null
        }
        val melds: ArrayList<ArrayList<CardInfo>> = ArrayList()
        val res = results[pid]
        res?.shortHand?.forEach { group ->
            val meld: ArrayList<CardInfo> = ArrayList()
            group.cards!!.forEach { cardName ->
                val cardInfo = toViewCardFromString(cardName)
                cardInfo?.let { meld.add(it) }
            }
            melds.add(meld)
        }
        return if (melds.isEmpty()) null else melds
    }

    /**
     * Scans results for pid and returns its winningAmount, or 0 when absent.
     */
    fun getPlayerScore(pid: String): Float {
        for ((pid1, res) in results) {
            if (pid == pid1) {
                return res.winningAmount
            }
        }
        return 0.0f
    }

    /**
     * Scans results for pid and returns its points, or 0 when absent.
     */
    fun getPlayerBonus(pid: String): Float {
        for ((pid1, res) in results) {
            if (pid == pid1) {
                return res.points
            }
        }
        return 0.0f
    }

    /**
     * Defaults to the own pid; an unknown pid yields "Middle drop".
     */
    fun getPlayerStatus(pid: String = playerId): String? {
        return if (playerInfos.containsKey(pid))
            playerInfos[pid]?.dropReason
        else
            "Middle drop"
    }

    /**
     * Converts the stock pile when forStock is true, otherwise the discard pile, into a new list,
     * skipping invalid cards.
     */
    fun getPileCards(forStock: Boolean): ArrayList<CardInfo> {
        val pile = if (forStock) stockPile else discardPile
        val deck: ArrayList<CardInfo> = java.util.ArrayList()
        pile.forEach { c ->
            toViewCard(c)?.let { deck.add(it) }
        }
        return deck
    }

    /**
     * An unknown or null pid counts as out, because status starts as "DROPPED". A known pid is out
     * if it is in droppedPids or its status is DROPPED, BUSTED or LEFT_MATCH.
     */
    fun isPlayerOut(pId: String?): Boolean {
        var status: String? = "DROPPED"
        if (playerInfos.containsKey(pId)) {
            status = playerInfos[pId]?.status
        }
        return droppedPids.contains(pId) || status == "DROPPED" || status == "BUSTED" || status == "LEFT_MATCH"
    }

    /**
     * Only seated players can be enabled; for them the toss info's won flag decides, and it is
     * false when there is no toss info.
     */
    fun isPlayerEnabled(pid: String): Boolean {
        return if (playerInfos.containsKey(pid)) {
            checkPlayerEnabled(pid)
        } else false
    }

    fun getPlayerInfo(pId: String): PlayerGameInfo? {
        return playerInfos[pId]
    }

    /**
     * Stores a callback for state updates.
     *
     * @param cb Any void UI callback.
     */
    fun setUpdateCallback(cb: () -> Unit) {
        updateCallback = cb
    }

    private var handScoreProvider: () -> Int = { 80 }

    fun setHandScoreProvider(handScoreCB: () -> Int) {
        handScoreProvider = handScoreCB
    }

    private var timeLeftProvider: () -> Float = { 0f }

    fun setTimeLeftProvider(timeLeftCB: () -> Float) {
        timeLeftProvider = timeLeftCB
    }

    /**
     * Fills the relay's single onCardDiscard slot, replacing any earlier callback.
     */
    fun addStateCallback(cb: () -> Unit) {
        stateMachine.onCardDiscard = cb
    }

    /**
     * Assigns cb to the relay's onFinish slot; it does not clear anything.
     */
    fun removeStateCallback(cb: () -> Unit) {
        stateMachine.onFinish = cb
    }

    /**
     * Assigns cb to the relay's onHandUpdate slot.
     */
    fun setRoundCallback(cb: () -> Unit) {
        stateMachine.onHandUpdate = cb
    }

    fun setForceStarted(forceStarted: Boolean) {
        this.forceStarted = forceStarted
    }

    /**
     * allows to resume the game after coming back
     */
    fun resume() {
        // Queues a state request and also posts one at once, so two requests can go out if the
        // queue is drained later.
        actionQueue.enqueue { requestStateMove() }
        paused = false
        requestStateMove()
    }

    /**
     * Pauses the game and drops any queued actions.
     */
    fun pause() {
        paused = true
        // Also drops the request that resume queued, if it has not run yet.
        actionQueue.clear()
        di.resolve(PerfBenchController::class.java)?.onDisconnected()
    }

    /**
     * Resets the game state.
     */
    fun reset() {
        // Clears flags, ids, pids and lastStateTag, and replaces the relay. playerInfos, results,
        // piles, private info, config and the action queue keep their contents.
        roundInfo.dataId = -5 //invalid
        initialized = true
        gameDeclared = false
        gameStarted = false
        forceStarted = false
        roundInfo.turnId = 0//invalid
        roundInfo.actionId = 0
        emptyPidCount = 0
        pendingMessage = ""
        drawPid = ""
        showPid = ""
        declaredPid = ""
        discardPid = ""
        tableId = ""
        tableStatus = TableStatus.NotStarted
        shownCards = null
        sessionMap = null
        hiddenCards = null
        droppedPids.clear()

        lastStateTag = ""
        // The new relay's onTurnDataCheck pushes this state's gameStarted flag and roundInfo into
        // the relay's own game state.
        stateMachine = MoveRelay(di).apply {
            onTurnDataCheck = {
                this@RummyGameState.stateCoordinator.gameStarted = this@RummyGameState.isGameStarted
                this@RummyGameState.stateCoordinator.roundInfo = this@RummyGameState.getRoundInfo()
            }
        }
    }


    /**
     * Posts a state request and returns true when the game has not started; returns false without
     * posting when it has.
     */
    fun ensureGameStarted(): Boolean {
        if (!gameStarted)
            eventSender.post(MoveEvent.RequestStateMove)
        return !gameStarted
    }

    /**
     * Asks for state only if some message arrived while the own pid was empty since the last
     * reset.
     */
    fun requestStateIfEmptyPid() {
        if (emptyPidCount != 0)
            ensureGameStarted()
    }

    /**
     * Posts the request unconditionally, whatever gameStarted or paused hold.
     */
    fun requestStateMove() {
        eventSender.post(MoveEvent.RequestStateMove)
    }

}
