/*
 * Turns local move events into outgoing network messages. In its constructor it registers itself
 * with the shared EventDispatcher for eleven MoveEvent constants. When one of them is dispatched,
 * onEvent picks a send method, which reads the current turn data, builds a message and passes it
 * with an opcode to the table session. Turn data comes from this relay's own GameStateHolder, or
 * from RummyGameState when that holder has none. The assignable hooks run before the matching
 * reads of the holder.
 */
package app.events2

import app.scene.support.eventHandler
import app.scene.support.gameContainer
import app.scene.support.log
import app.scene.support.networkHandler

import app.assets.RummyGameState
import app.di.DiContainer
import app.logging.GameLogger
import app.multiplay.GameTableSession
import app.protocol.Group2 as Group
import app.protocol.TurnMessage as Snapshot
import app.state.GameStateHolder
import app.timeout.PerfTimeoutChecker
import app.timeout.TimeoutRecord
import com.badlogic.gdx.Gdx
import com.pribenia.games.rummyRF.core.bench.perfTimeout.PerfTimeoutType
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import game.message.DiscardMessage
import game.message.DrawMessage
import game.message.DropMessage
import game.message.FinishMessage
import game.message.GroupMessage
import game.message.ReadyMessage
import game.message.ShowMessage
import game.message.SortMessage
import game.message.StateReqMessage
import rummy.ui.util.DebugFlags

/**
 * It listens to all possible moves initiated from different levels
 * Finally it sends the move data to the server
 */
class MoveRelay(di: DiContainer) : EventListener {
    private val injector: DiContainer = di
    private val logger: GameLogger = di.log
    private val sender: GameTableSession = di.networkHandler
    /**
     * This is resolved before the init block runs, so the registrations below use it, and the
     * container must already hold an EventDispatcher.
     */
    private val dispatcher: EventDispatcher = di.resolve(EventDispatcher::class.java)
    /**
     * A new holder is made for each relay rather than taken from the container, and outside code
     * can reach it only through getGameState.
     */
    private val gameState = GameStateHolder()

    /**
     * The hooks default to no-ops, except onHandUpdate, which only logs. Assigning one replaces
     * it, and each runs synchronously just before its send reads gameState.
     */
    var onFinish: () -> Unit = NoOpFinishAction
    var onCardDiscard: () -> Unit = NoOpCardDiscardAction
    var onHandUpdate: () -> Unit = { logger.infoLogger.writeUntagged("======================updating hand activity basic func") }
    var onTurnDataCheck: () -> Unit = NoOpTurnDataCheckAction

    private object NoOpFinishAction : () -> Unit {
        override fun invoke() {}
    }

    private object NoOpCardDiscardAction : () -> Unit {
        override fun invoke() {}
    }

    private object NoOpTurnDataCheckAction : () -> Unit {
        override fun invoke() {}
    }




    init{
        //register listener for each event
        dispatcher.register(MoveEvent.StockPickMove,this)
        dispatcher.register(MoveEvent.DiscardPickMove,this)
        dispatcher.register(MoveEvent.CardDiscardMove,this)
        dispatcher.register(MoveEvent.SortMove,this)
        dispatcher.register(MoveEvent.HandShuffleMove,this)
        dispatcher.register(MoveEvent.ShowMove,this)
        dispatcher.register(MoveEvent.FinishMove,this)
        dispatcher.register(MoveEvent.DropMove,this)
        dispatcher.register(MoveEvent.RequestStateMove,this)
        dispatcher.register(MoveEvent.ReadyMove,this)
        dispatcher.register(MoveEvent.PerfTimeout,this)
    }


    /**
     * Converts the held hand into protocol groups, each a list of card hashes in hand order. For
     * example, groups [A,B] and [C] become two Groups holding the hashes of A and B, then the hash
     * of C. A null hand or null groups gives an empty list, but a group whose cards are null
     * throws.
     */
    private fun collectHandGroups(): ArrayList<Group> {
        onHandUpdate()

        logger.infoLogger.writeUntagged("player activity hand is::${gameState.hand}")
        val myList = ArrayList<Group>(
        )

        gameState.hand?.groups?.forEach {
            val grp = Group(ArrayList())
            it.cards!!.forEach{ card ->
                grp.cards?.add(card.hash)
            }
            myList.add(grp)
        }

        return myList
    }

    private fun sendCardDiscard() {
        onCardDiscard()

        val data = getTurnData()
        send(5220L, DiscardMessage(data.roundId, data.turnId, data.actionId, data.dataId,
                gameState.discardCard))
    }

    private fun sendPick(fromStock: Boolean) {
        val data = getTurnData()
        // true maps to STOCK_PILE and false to DISCARD_PILE. The final DrawMessage argument is
        // always null here.
        val source = when (fromStock) {
            true -> "STOCK_PILE"
            else -> "DISCARD_PILE"
        }

        send(5210L,DrawMessage(data.roundId,data.turnId,data.actionId,data.dataId,source,null))
    }

    private fun sendDrop() {
        val data = getTurnData()
        send(5230L, DropMessage(data.roundId, data.turnId, data.actionId, data.dataId))
    }

    private fun sendFinish() {
        onFinish()

        val data = getTurnData()
        send(5240L, FinishMessage(data.roundId, data.turnId, data.actionId,
                data.dataId, gameState.finishCard))
    }

    private fun sendHandShuffle() {
        val data = getTurnData()
        val hand = collectHandGroups()
        send(5260L, GroupMessage(data.roundId, data.turnId, data.actionId,
                data.dataId, hand))
    }

    /**
     * Every outgoing message is logged with its opcode and payload through the error logger before
     * the session sends it.
     */
    private fun send(opcode : Long,data: Any){
        logger.errorLogger.writeUntagged("sending message for opcode = $opcode; data = $data")
        sender.sendData(opcode,data)
    }


    private fun sendPerfTimeout() {
        val data = getTurnData()
        // The record takes round and turn from the turn data, with chance fixed at 0, type
        // Turn_Miss and the reason from PerfTimeoutChecker. Its tags are fe, timeout, type and
        // reason in that order, plus proto when DebugFlags.trace is set.
        val timeout = TimeoutRecord()
        timeout.roundNumber = data.roundId
        timeout.turnNumber = data.turnId
        timeout.chanceNumber = 0

        val type = PerfTimeoutType.Turn_Miss.toString()
        timeout.type = type

        val reason = injector.resolve(PerfTimeoutChecker::class.java).checkTimeoutReason().toString()
        timeout.reason = reason

        timeout.tags.addAll(listOf("fe", "timeout", type, reason))
        if (DebugFlags.trace){
            timeout.tags.add("proto")
        }
        send(5261L,timeout)
    }

    private fun sendReady() {
        val data = getTurnData()
        send(5200L, ReadyMessage(data.roundId, data.turnId, data.actionId, data.dataId))
    }

    private fun sendRequestState() {
        onTurnDataCheck()
        // Unlike the other sends, this one carries no turn ids, only the holder's ready flag, read
        // after onTurnDataCheck has run.
        send(5300L, StateReqMessage(isTurnDataReady()))
    }

    private fun sendShow() {
        val data = getTurnData()
        val hand = collectHandGroups()
        send(5250L, ShowMessage(data.roundId, data.turnId, data.actionId, data.dataId, hand))
    }

    private fun sendSort() {
        val data = getTurnData()
        send(5270L, SortMessage(data.roundId, data.turnId, data.actionId, data.dataId))
    }

    /**
     * Every event, including ForceStart, goes through post, which dispatches synchronously. Any
     * MoveEvent this relay listens for is therefore sent before handleEvent returns.
     */
    fun handleEvent(event: GameEvent2) {

        if (event == StateEvent.ForceStart)
            onForceStart()

        dispatcher.post(event)
    }

    /**
     * Runs onTurnDataCheck, then returns the holder's roundInfo. When that is null, it logs
     * through libGDX and the error logger and falls back to RummyGameState.getRoundInfo.
     */
    fun getTurnData(): Snapshot {
        onTurnDataCheck()
        println(onTurnDataCheck)
        val data = gameState.roundInfo
        return if (data != null) {
            data
        } else {
            Gdx.app.error("RUMMY", "game turn data still not available")
            logger.errorLogger.writeUntagged("game turn data still not available")
            injector.resolve(RummyGameState::class.java).getRoundInfo()
        }
    }

    /**
     * Events are compared in this order, and anything with no branch is ignored. ReadyMove and
     * AnimEvent.ShuffleAnimEnded both send a ready message.
     */
    override fun onEvent(event: GameEvent2) {
        if (event == MoveEvent.StockPickMove)
            sendPick(true)
        else if (event == MoveEvent.DiscardPickMove)
            sendPick(false)
        else if (event == MoveEvent.CardDiscardMove)
            sendCardDiscard()
        else if (event == MoveEvent.SortMove)
            sendSort()
        else if (event == MoveEvent.HandShuffleMove)
            sendHandShuffle()
        else if (event == MoveEvent.ShowMove)
            sendShow()
        else if (event == MoveEvent.FinishMove)
            sendFinish()
        else if (event == MoveEvent.DropMove)
            sendDrop()
        else if (event == MoveEvent.RequestStateMove)
            sendRequestState()
        else if (event == MoveEvent.ReadyMove || event == AnimEvent.ShuffleAnimEnded)
            sendReady()
        else if (event == MoveEvent.PerfTimeout)
            sendPerfTimeout()
    }




    private fun isTurnDataReady(): Boolean {
        return gameState.isReady
    }

    private fun onForceStart() {
    }

    /**
     * Returns the live holder, so changes callers make to it are what later sends read.
     */
    fun getGameState(): GameStateHolder {
        return gameState
    }
}
