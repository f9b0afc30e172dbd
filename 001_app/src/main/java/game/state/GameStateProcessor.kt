/*
 * Queues incoming GameState snapshots and applies them one at a time, then answers questions about
 * the table from whichever snapshot was applied last. processNextState takes the head of the queue
 * and hands it to applyState. applyState copies the snapshot's fields into this object and records
 * whether the local user is seated. It then refreshes the table through the SnapCallbacks
 * delegate, reports a snapshot to the freeze detector when the state does not chain from the
 * previous dataId, and dispatches on the state type to a TableCallbacks handler. The processing
 * flag stays set until setProcessing(false) or reset is called from outside, so states never
 * overlap.
 */
package game.state

import app.scene.support.eventHandler
import app.scene.support.log
import app.scene.support.networkHandler
import app.scene.support.playerDb

import app.core.GameData
import app.core.GameDiModule
import app.core.PokerHud
import app.di.DiContainer
import app.hud2.FpsOverlay
import app.logging.GameLogger
import app.multiplay.PlayerRegistry
import app.cards3.CardActor
import bench.session.FreezeDetector
import com.badlogic.gdx.math.Vector2
import com.pribenia.games.poker.core.gmnew.StateType
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.Rank
import com.pribenia.games.poker.core.pokerutils.SuitKt
import game.model.BlindInfo
import game.model.Card
import game.model.FinishInfo
import game.model.GameState
import game.model.LastMove
import game.model.PlayerInfo2
import game.model.PlayerShowdown
import game.model.PossibleMoves
import game.model.PotDetails
import game.model.RaiseBar
import game.model.RoundInfo
import game.model.ShowdownHistory
import game.model.TurnInfo
import ping.monitor.PingMonitor

/**
 * mh receives one handler call per applied state, chosen by state type; gmDelegate owns the table
 * UI, the move timer, state delays and the snapshot reason keys.
 */
class GameStateProcessor(
    private val di: DiContainer,
    private val mh: TableCallbacks,
    private val gmDelegate: SnapCallbacks,
) {
    /**
     * Set true as a state starts applying and cleared only by setProcessing(false) or reset; while
     * true, processNextState returns without touching the queue.
     */
    private var processing: Boolean = false
    private var currentState: StateType? = null
    private var allPlayerInfo: List<PlayerInfo2>? = null
    private var blinds: BlindInfo? = null
    private var gameTurnInfo: TurnInfo? = null
    private var roundData: RoundInfo? = null
    private var gameFinishInfo: FinishInfo? = null
    /**
     * Both of these and the private fields above are replaced wholesale by loadRawState on every
     * applied state; the getters below read them without copying.
     */
    var lastPlayerMove: LastMove? = null
        private set
    var currentTurn: PossibleMoves? = null
        private set
    private var pillInfo: RaiseBar? = null
    private var pastShowdownInfo: ShowdownHistory? = null
    private val userSession: PlayerRegistry = di.playerDb
    private val gameSettings: GameData = GameDiModule.getGameData2(di)
    private val hud : PokerHud = GameDiModule.getGameDataController2(di)
    private val debugOverlay : FpsOverlay = GameDiModule.getDebugger2(di)
    private val logger : GameLogger = di.log
    /**
     * Lazy, so the two reporters are fetched from the container only on first use: tracker on the
     * first applied state, turnTracker on the first reported snapshot.
     */
    private val trackerLazy : Lazy<PingMonitor> = lazy { GameDiModule.getFreezeReporter2(di) }
    private val turnTrackerLazy : Lazy<FreezeDetector> = lazy { GameDiModule.getReporter2(di) }
    /**
     * First in, first out: enqueueState appends to the end and processNextState consumes index 0.
     */
    private val stateQueue : ArrayList<GameState> = arrayListOf()

    /**
     * dataId of the last applied state; empty means nothing was applied since construction or
     * reset, which makes applyState skip the chain check for the next state.
     */
    private var lastDataId = ""

    private fun loadRawState(
        rawStateData: GameState,
    ) {
        // Every cached field takes the new state's value, so nothing from the previous snapshot
        // survives into the next one.
        blinds = rawStateData.blinds
        allPlayerInfo = rawStateData.allPlayerInfo
        gameTurnInfo = rawStateData.gameTurnInfo
        roundData = rawStateData.gameRoundInfo
        gameFinishInfo = rawStateData.gameFinishInfo
        lastPlayerMove = rawStateData.lastPlayerMove
        currentTurn = rawStateData.nextPlayerPossibleMoves
        pillInfo = rawStateData.raiseBar
        pastShowdownInfo = rawStateData.pastShowdownInfo
    }

    /**
     * Linear search by playerId; throws both before any state is loaded and when the id is absent,
     * listing the loaded ids in the second message.
     */
    fun getPlayerInfo(id: String): PlayerInfo2 {
        if (allPlayerInfo == null) {
            throw RuntimeException("all player info is NULL")
        }
        for (allPlayerInfo in allPlayerInfo!!) {
            if (allPlayerInfo.playerId == id) {
                return allPlayerInfo
            }
        }
        throw RuntimeException("player id " + id + " not present in all player ids : " + getPlayerIds())
    }

    /**
     * Returns the first player whose seatPosition matches; the !! throws before any state is
     * loaded.
     */
    fun getPlayerAtSeat(index: Int): PlayerInfo2 {
        for (playerInfo in allPlayerInfo!!) {
            if (playerInfo.seatPosition == index) {
                println("Player on seat $index :${playerInfo.playerId}")
                return playerInfo
            }
        }
        throw RuntimeException("no player was found at seat position:$index")
    }

    /**
     * The head is removed only after applyState returns; if applyState throws, the state stays at
     * the head and processing stays true, so later calls return early until setProcessing(false)
     * or reset.
     */
    fun processNextState() {
        if (processing) {
            return
        }
        if (stateQueue.size > 0) {
            processing = true
            applyState(stateQueue[0])
            stateQueue.removeAt(0)
        }
    }

    private fun applyState(
        data: GameState,
    ) {
        logger.infoLogger.writeUntagged("Setting State:" + data.stateType)

        // Round ids are read before and after loading so a round change can become a reason tag
        // below; turnData gives -1 when no round data exists yet.
        val beforeRound = turnData.roundId
        loadRawState(data)
        val afterRound = turnData.roundId
        updateIsPlayer(data.allPlayerInfo)

        if (gameSettings._debugMode) {
            debugOverlay.getProcessingLabel().setText("Processing : " + data.stateType)
        }
        // Only a nonzero timePerMove reaches the HUD, so a state carrying 0 keeps the previously
        // set time.
        if (data.nextPlayerPossibleMoves != null && data.nextPlayerPossibleMoves!!.timePerMove != 0f) {
            hud.setTimePerMove(data.nextPlayerPossibleMoves!!.timePerMove)
        }
        if (gmDelegate.isTimerRunning()) {
            gmDelegate.stopTimer()
        }

        gmDelegate.hidePlayerDetails()
        if (blinds != null) {
            gmDelegate.showBlinds()
        }
        gmDelegate.refreshTable()

        currentState = data.stateType


        val rKeys: java.util.ArrayList<String> = java.util.ArrayList()
        var iReason = ""
        // Chaining is checked only once a dataId exists, so the first state after construction or
        // reset never collects reason keys.
        if (lastDataId != "") {
            // the incoming state does not follow the last processed one
            if (data.lastDataId != lastDataId) {
                gmDelegate.collectSnapReasons(rKeys)
            }
        }
        // Stored after the comparison, so the next state is checked against this one.
        lastDataId = data.dataId

        gameSettings.timeStopped = true
        val isPlayer: Boolean = gameSettings.isPlayer

        // A report is considered only when the local user is seated and the delegate supplied at
        // least one reason key; for example, game not started plus round 3 to 4 yields iReason
        // "notStart,round,".
        if (isPlayer && rKeys.size > 0) {
            if (!gameSettings.gameStarted) {
                iReason += "notStart,"
            }
            if (beforeRound != afterRound) {
                iReason += "round,"
            }
            for (key in rKeys) {
                // The break stops at the first matching key, so this tag is added at most once
                // however many keys match.
                if (key.contains("CCCCC3")) {
                    iReason += "cl,"
                    break
                }
            }
            val metaObject : LinkedHashMap<String, Any> = linkedMapOf()
            if (iReason.length > 0) {
                metaObject.put("ir",iReason)
            }
            // With any tag present and the feature flag set to true nothing is reported; otherwise
            // keys ["a","b"] are sent as reason "a,b", with the tags under "ir" in the metadata
            // when there are any.
            if(iReason.length > 0 && gameSettings.features.get("ignoreUndetectedSnaps") == true) {

            } else {
                turnTracker.reportSnapshot(hashMapOf("reason" to rKeys.joinToString(",")), metaObject)
            }
        }
        // Runs for every applied state, whether or not a snapshot was reported.
        tracker.reset()
        // Start states go straight to the handler, while the other known types first run
        // prepareTableForState. Any other type throws after the cached fields and lastDataId have
        // already been updated.
        when (data.stateType) {
            StateType.GameStarted, StateType.RoundStarted -> {
                mh.onGameStarted()
            }

            StateType.MoveComplete -> {
                prepareTableForState()
                mh.onMoveComplete()
            }

            StateType.TurnComplete -> {
                prepareTableForState()
                mh.onTurnComplete()
            }

            StateType.NewTurn -> {
                prepareTableForState()
                mh.onNewTurn()
            }

            StateType.RoundComplete -> {
                prepareTableForState()
                mh.onRoundComplete()
            }

            StateType.GameFinished -> {
                prepareTableForState()
                mh.onGameFinished()
            }

            else -> {
                throw RuntimeException("Unknown State:" + data.stateType)
            }
        }
    }

    /**
     * If the game has not started yet, onGameStarted fires and the next state is delayed by 3
     * before onStatePrepared runs. As a result, a MoveComplete arriving first triggers
     * onGameStarted ahead of onMoveComplete.
     */
    fun prepareTableForState() {

        if (!gameSettings.gameStarted) {
            mh.onGameStarted()
            gmDelegate.delayNextState(3f)
        }

        gmDelegate.onStatePrepared()
    }

    fun getPlayerCount(): Int {
        return getAllPlayerInfo().size
    }

    /**
     * Matches on both face value and suit of each revealed card; returns false for a null id or
     * when no cards are revealed, but throws through getPlayerCards for an unknown id.
     */
    fun hasCard(
        pId: String?,
        card: CardActor,
    ): Boolean {
        if (pId == null) {
            return false
        }
        val cards = getPlayerCards(pId)
        if (cards != null) {
            for (c in cards) {
                if (c != null && c.getFaceValue() == card.getFaceValue() && c.getSuit() == card.getSuit()) {
                    return true
                }
            }
        }
        return false
    }

     fun hasPlayer(id : String) : Boolean {
        val playerInfos = allPlayerInfo
        if(playerInfos != null) {
            for (player in playerInfos) {
                if(player.playerId == id) {
                    return true
                }
            }
        }
        return false
    }

    fun getCurrentState() : StateType? {
        return currentState
    }

    /**
     * Builds a rank character followed by a lowercase suit letter, so "Ten" of "Heart" gives "Th".
     * Names outside these tables contribute nothing, so the result can be one character or empty.
     */
    fun cardToCode(c: Card): String {
        var suffix = ""
        when (c.rank) {
            "Ace" ->
                suffix += "A"
            "Six" ->
                suffix += "6"
            "Ten" ->
                suffix += "T"
            "Two" ->
                suffix += "2"
            "Five" ->
                suffix += "5"
            "Four" ->
                suffix += "4"
            "Jack" ->
                suffix += "J"
            "King" ->
                suffix += "K"
            "Nine" ->
                suffix += "9"
            "Eight" ->
                suffix += "8"
            "Queen" ->
                suffix += "Q"
            "Seven" ->
                suffix += "7"
            "Three" ->
                suffix += "3"
        }
        when (c.suit) {
            "Diamond" ->
                suffix += "d"
            "Club" ->
                suffix += "c"
            "Heart" ->
                suffix += "h"
            "Spade" ->
                suffix += "s"
        }
        return suffix
    }

    /**
     * An empty user id always counts as not seated; the result is written to
     * gameSettings.isPlayer, which applyState reads right after this call.
     */
    fun updateIsPlayer(allPlayerInfo: List<PlayerInfo2>) {
        val id: String = userId
        var isPlayer = false
        if (id != "") {
            isPlayer = allPlayerInfo.any { it.playerId == id }
        }
        logger.infoLogger.write("Game State", "Setting user as, isPlayer: $isPlayer | id: $id")
        gameSettings.isPlayer = isPlayer;
    }

    fun getPlayerIds(): ArrayList<String> {
        val array: ArrayList<String> = arrayListOf()

        for (playerInfo in allPlayerInfo!!) {
            array.add(playerInfo.playerId)
        }
        return array
    }

    /**
     * Orders small blind first, then big blind, then the remaining players in list order, skipping
     * those whose tableAmount is exactly 0. For example, A(SB), B(BB), C(0), D(500) gives [A, B,
     * D]. Both branches produce the same order, and a missing blind leaves an empty-string entry.
     */
    fun getOrderedPlayerIds(): ArrayList<String> {
        val array: ArrayList<String> = arrayListOf()
        var sb = ""
        var bb = ""
        for (playerInfo in allPlayerInfo!!) {
            if(playerInfo.playerType == "SB" || playerInfo.playerType == "DSB") {
                sb = playerInfo.playerId
            } else if (playerInfo.playerType == "BB" || playerInfo.playerType == "DBB") {
                bb = playerInfo.playerId
            } else {
                if (playerInfo.tableAmount == null || playerInfo.tableAmount != 0) {
                    array.add(playerInfo.playerId)
                }
            }
        }

        if (array.isEmpty()) {
            array.add(sb)
            array.add(bb)
        } else {
            array.add(0, bb)
            array.add(0, sb)
        }
        return array
    }

    /**
     * Membership is checked first so getPlayerInfo cannot throw; a null displayPlayerCard counts
     * as not shown.
     */
    fun isPlayerCardsShown(id: String): Boolean {
        val playersId = getPlayerIds()
        var isShown = false
        if (playersId.contains(id)) {
            isShown = getPlayerInfo(id).winningInfo.displayPlayerCard == true
        }
        return isShown
    }

    /**
     * A null model still produces an actor, built with a fixed suit and value; otherwise the rank
     * and suit names are parsed into the actor.
     */
    fun toCard(
        c: Card?,
        cardState: CardState,
    ): CardActor {
        var card: CardActor? = null
        if (c == null) {
            card = CardActor(SuitKt.Spade, 14, cardState, di)
        } else {
            val cardRank: Rank = Rank.Companion.parse(c.rank)
            val cardSuit = SuitKt.parse(c.suit)
            card = CardActor(cardSuit, cardRank.value, cardState, di)
        }
        return card
    }


    /**
     * Returns the first of RAISE, BET or ALL_IN in server list order, or an error string; throws
     * when no turn is loaded.
     */
    val raiseOrBetMove: String
        get() {
            if (currentTurn!!.possibleMoves == null) {
                return "Err: No Raise or Bet"
            }
            for (possibleMove in currentTurn!!.possibleMoves!!) {
                if (possibleMove.move == "RAISE" || possibleMove.move == "BET" || possibleMove.move == "ALL_IN") {
                    return possibleMove.move
                }
            }
            return "Err: No Raise or Bet"
        }

    /**
     * Returns null when the player has no revealed cards; otherwise every card becomes a face-up
     * actor.
     */
    fun getPlayerCards(pid: String): ArrayList<CardActor>? {
        val cards: ArrayList<Card>? = getPlayerInfo(pid).winningInfo.playerCards
        if (cards == null) {
            return null
        }
        val playerCards:ArrayList<CardActor> = ArrayList()
        for (card in cards) {
            val actor: CardActor = toCard(card, CardState.FRONT)
            playerCards.add(actor)
        }
        return playerCards
    }

    fun getFinishReason() : String {
        return gameFinishInfo!!.showdownType
    }

    /**
     * Returns the first of CALL or CHECK in list order; the error string is returned as a value,
     * not thrown.
     */
    val callOrCheckMove: String
        get() {
            if (currentTurn!!.possibleMoves == null) {
                return "Err: No Call or Check"
            }
            for (possibleMove in currentTurn!!.possibleMoves!!) {
                if (possibleMove.move == "CALL" || possibleMove.move == "CHECK") {
                    return possibleMove.move
                }
            }
            return "Err: No Call or Check"
        }

    fun isBusted(pId : String) : Boolean {
        return getPlayerInfo(pId).status == "BUSTED"
    }

    val userPosition: String
        get() = getPlayerInfo(userId).playerType

    fun isCurrentPlayerTurn(): Boolean {
        return userId == currentTurn?.playerId
    }

    fun hasLeftMatch(pId : String) : Boolean {
        return getPlayerInfo(pId).status == "LEFT_MATCH"
    }

    fun getAllPlayerInfo(): List<PlayerInfo2> {
        val allPlayer = allPlayerInfo
        if (allPlayer == null) {
            logger.errorLogger.writeUntagged("all player info list is null")
            return ArrayList()
        }
        return allPlayer
    }

    fun setProcessing(processing: Boolean) {
        this.processing = processing
    }

    fun reset() {
        stateQueue.clear()
        processing = false
        lastDataId = ""
    }

    /**
     * In TurnComplete the amount comes from the last batch's initialAmount, so batches with
     * initial amounts 100 and 250 give 250. With no batches, or in any other state, the central
     * pot amount is used, truncated to Int.
     */
    fun getLastAmount(): Int {
        if (currentState === StateType.TurnComplete) {
            val batches = gameTurnInfo!!.potDetails.centralPotDetails.batches
            var amount: Number = gameTurnInfo!!.potDetails.centralPotDetails.amount
            if (batches.size > 0) {
                amount = batches[batches.size - 1].initialAmount
            }
            return amount.toInt()
        }
        return gameTurnInfo!!.potDetails.centralPotDetails.amount.toInt()
    }

    fun getSplittedPots() : List<PotDetails.SplitPot> {
        return gameTurnInfo!!.potDetails.splitPotDetails
    }

    /**
     * 0 when no turn is loaded, unlike currentPlayerId, which throws.
     */
    val timePerMove : Float get() = if (currentTurn == null) 0f else currentTurn!!.timePerMove

    fun getUserHandDescription(): String {
        return getPlayerInfo(userId).privateInfo.currentHand ?: ""
    }


    fun enqueueState(data: GameState) {
        logger.infoLogger.writeUntagged("Added to data process Queue fo state " + data.stateType)
        stateQueue.add(data)
    }

    fun getBigBlind(): Int {
        return blinds!!.bigBlind.toInt()
    }

    /**
     * Returns the CALL move's minimumAmount as sent, or "-1" when no moves exist or none is a
     * CALL.
     */
    fun getCallAmount(): String {
        if (currentTurn!!.possibleMoves == null) {
            return "-1"
        }
        for (move in currentTurn!!.possibleMoves!!) {
            if (move.move == "CALL") {
                return move.minimumAmount
            }
        }
        return "-1"
    }

    fun getPillCount(): Int {
        return pillInfo!!.stepSize
    }

    /**
     * Uses the ALL_IN bounds only when ALL_IN comes before any BET or RAISE, because
     * raiseOrBetMove returns the first match. x holds the minimum and y the maximum, and both stay
     * 0 when no matching move is found.
     */
    fun getBetRange(): Vector2 {
        val ret = Vector2(0F, 0F)
        val raiseOrBet: String = raiseOrBetMove

        if(raiseOrBet !="ALL_IN"){
        for (move in currentTurn!!.possibleMoves!!){
            if (move.move == "BET" || move.move == "RAISE"){
                ret.set(move.minimumAmount.toFloat(),move.maximumAmount.toFloat())
                break
            }
        }}else {
            for (move in currentTurn!!.possibleMoves!!) {
                if (move.move == "ALL_IN") {
                    ret.set(move.minimumAmount.toFloat(), move.maximumAmount.toFloat())
                    break
                }
            }
        }
        return ret
    }

    fun getPillByName(name: String): RaiseBar.Pill {
        for (pill in pillInfo!!.pills) {
            if (pill.label == name) {
                return pill
            }
        }
        throw RuntimeException("No pill found for name :$name")
    }

    val userId: String get() = userSession.getSelfPid()

    /**
     * Value type compared on both ids; hashCode is roundId * 31 + turnId, so (2, 5) hashes to 67.
     */
    class TurnData(val roundId: Int, val turnId: Int) {
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is TurnData) {
                return false
            }

            return roundId == obj.roundId &&
                    turnId == obj.turnId
        }

        override fun hashCode(): Int {
            return roundId * 31 + turnId
        }

        override fun toString(): String {
            return "TurnData(roundId=$roundId, turnId=$turnId)"
        }
    }

    fun getPastShowdownInfo() : ShowdownHistory? {
        return pastShowdownInfo
    }

    fun getUserInfo() : PlayerInfo2 {
        return getPlayerInfo(userId)
    } 

    /** The local user's info, or null when the user has no seat in the loaded state. */
    fun getCurrentUserInfo(): PlayerInfo2? = if (hasPlayer(userId)) getPlayerInfo(userId) else null

    fun getPlayerDetails(id : String) : PlayerShowdown {
        return getPlayerInfo(id).winningInfo
    }

    /**
     * Built fresh on each read from roundData, falling back to (-1, -1) before any round data is
     * loaded.
     */
    val turnData : TurnData
        get() = if (roundData != null) TurnData(roundData!!.roundNumber, roundData!!.turnNumber) else TurnData(
            -1,
            -1,
        )

    fun isGameFinished() : Boolean {return gameFinishInfo!!.finished}
    val roundCards : ArrayList<Card>get() =  roundData!!.allCommunityCards

    /**
     * Any exception, including an unseated user or missing private info, yields an empty list.
     */
    fun getBestFiveCards(): ArrayList<Card> {
        try {
            return getPlayerInfo(userId).privateInfo.bestFiveCards
        } catch (e: Exception) {
            return ArrayList()
        }
    }
    /**
     * Unlike getBestFiveCards, this throws when the user is not seated and returns null when no
     * best cards are present.
     */
    fun getBestFiveCardModels(): List<CardActor>? {

        val cards: ArrayList<Card>? = getPlayerInfo(userId).privateInfo.bestFiveCards
        if (cards == null) {
            return null
        }
        val playerCards: java.util.ArrayList<CardActor> = java.util.ArrayList()
        for (card in cards) {
            val actor: CardActor = toCard(card, CardState.FRONT)
            playerCards.add(actor)
        }
        return playerCards
    }

    fun isFolded(pid : String) : Boolean{
        return getPlayerInfo(pid).status == "FOLD"
    }

    fun isCurrentPlayerBusted(): Boolean {
        return getPlayerInfo(userId).status == "BUSTED"
    }

    val mainPot get() = gameTurnInfo!!.potDetails.centralPotDetails

    /**
     * Throws through lastPlayerId when no last move is loaded.
     */
    fun isUserLastPlayer(): Boolean {
        return userId == lastPlayerId
    }

    val moveTimeRemaining : Float get() = if (currentTurn == null) 0f else currentTurn!!.moveTimeRemaining

    fun getCurrentPlayerIdOrDefault(): String {
        return currentTurn?.playerId ?: "default"
    }

    /**
     * Throws when no turn is loaded; getCurrentPlayerIdOrDefault is the non-throwing variant.
     */
    val currentPlayerId get() = currentTurn!!.playerId

    val currentPlayerInfo: PlayerInfo2
        get() {
            if (allPlayerInfo == null) {
                throw RuntimeException("all player info is NULL")
            }
            for (allPlayerInfo in allPlayerInfo!!) {
                if (allPlayerInfo.playerId == currentPlayerId) {
                    return allPlayerInfo
                }
            }
            throw RuntimeException(
                "current player id:" + currentPlayerId + " is not present in all player ids : " + getPlayerIds(),
            )
        }

    /**
     * Throws when the applied state carried no last move.
     */
    val lastPlayerId get() = lastPlayerMove!!.playerId

    private val turnTracker get() = turnTrackerLazy.value

    private val tracker  get() = trackerLazy.value

}
