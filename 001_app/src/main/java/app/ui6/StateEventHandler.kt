/*
 * Turns state events from an EventDispatcher into plain callbacks. The constructor registers the
 * handler for every StateEvent value. onEvent then picks the callback property that matches the
 * incoming event and invokes it. Each property starts as a shared do-nothing function object, so
 * an event that arrives before the owner assigns a callback runs nothing. Owners set the
 * properties after construction, and a reassignment takes effect on the next matching event.
 */
package app.ui6

import app.events2.EventDispatcher
import app.events2.EventListener
import app.events2.GameEvent2
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent

class StateEventHandler(evm: EventDispatcher) : EventListener {
    /**
     * Property initializers run before the init block below, so every callback already holds its
     * no-op default by the time the handler is registered and could first receive an event.
     */
    var tossStart: () -> Unit = TossStartCallbackNoOp.Companion.instance
    var gameStart: () -> Unit = GameStartCallbackNoOp.Companion.instance
    var forceStart: () -> Unit = ForceStartCallbackNoOp.Companion.instance
    var newTurn: () -> Unit = NewTurnCallbackNoOp.Companion.instance
    var turnEnd: () -> Unit = TurnEndCallbackNoOp.Companion.instance
    var moveComplete: () -> Unit = MoveCompleteCallbackNoOp.Companion.instance
    var gameDeclared: () -> Unit = GameDeclaredCallbackNoOp.Companion.instance
    var showOccurred: () -> Unit = ShowOccurredCallbackNoOp.Companion.instance
    var showdownStart: () -> Unit = ShowdownStartCallbackNoOp.Companion.instance
    var showDownEnd: () -> Unit = ShowDownEndCallbackNoOp.Companion.instance
    var gameDropped: () -> Unit = GameDroppedCallbackNoOp.Companion.instance


    /**
     * Registers once per StateEvent value, so the dispatcher delivers each of them here. Any value
     * with no branch in onEvent is received but ignored.
     */
    init {
        for (e in StateEvent.values()) {
            evm.register(e, this)
        }
    }

    /**
     * Compares the event with each StateEvent constant in turn using equals and invokes at most
     * one callback. An event that matches no branch returns without a call. For example,
     * StateEvent.NewTurn fails the first three checks and runs only newTurn.
     */
    override fun onEvent(event: GameEvent2) {
        if (event == StateEvent.TossStart) {
            tossStart()
        } else if (event == StateEvent.GameStart) {
            gameStart()
        } else if (event == StateEvent.ForceStart) {
            forceStart()
        } else if (event == StateEvent.NewTurn) {
            newTurn()
        } else if (event == StateEvent.TurnEnd) {
            turnEnd()
        } else if (event == StateEvent.MoveComplete) {
            moveComplete()
        } else if (event == StateEvent.GameDeclared) {
            gameDeclared()
        } else if (event == StateEvent.ShowOccurred) {
            showOccurred()
        } else if (event == StateEvent.ShowdownStart) {
            showdownStart()
        } else if (event == StateEvent.ShowDownEnd) {
            showDownEnd()
        } else if (event == StateEvent.GameDropped) {
            gameDropped()
        }
    }

    /**
     * Each of these private classes is a do-nothing () -> Unit with a private constructor. Its
     * companion's instance is therefore the only object of that class, and every handler shares it
     * as the default for one callback property.
     */
    private class TurnEndCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: TurnEndCallbackNoOp = TurnEndCallbackNoOp()
        }
    }

    private class GameDeclaredCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: GameDeclaredCallbackNoOp = GameDeclaredCallbackNoOp()
        }
    }

    private class GameDroppedCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: GameDroppedCallbackNoOp = GameDroppedCallbackNoOp()
        }
    }

    private class GameStartCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: GameStartCallbackNoOp = GameStartCallbackNoOp()
        }
    }

    private class MoveCompleteCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: MoveCompleteCallbackNoOp = MoveCompleteCallbackNoOp()
        }
    }

    private class NewTurnCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: NewTurnCallbackNoOp = NewTurnCallbackNoOp()
        }
    }

    private class ShowOccurredCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: ShowOccurredCallbackNoOp = ShowOccurredCallbackNoOp()
        }
    }

    private class ShowDownEndCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: ShowDownEndCallbackNoOp = ShowDownEndCallbackNoOp()
        }
    }

    private class ShowdownStartCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: ShowdownStartCallbackNoOp = ShowdownStartCallbackNoOp()
        }
    }

    private class TossStartCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: TossStartCallbackNoOp = TossStartCallbackNoOp()
        }
    }

    /**
     * Same pattern as the other no-op classes; forceStart uses this instance until an owner
     * replaces it.
     */
    private class ForceStartCallbackNoOp private constructor() : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val instance: ForceStartCallbackNoOp = ForceStartCallbackNoOp()
        }
    }
}
