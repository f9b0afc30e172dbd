/*
 * Runs a state machine defined by a table of transitions: processEvent looks up the current
 * state's map, moves to the mapped state and runs onSuccess, or logs and runs onFailure when the
 * event has no entry. A state counts as ended when it has no key in the transitions map, and
 * isEnded is recomputed at construction and after each move.
 */
package app.assets

import app.logging.Loggers
import app.logging.w
import kotlin.random.Random

class FiniteStateMachine<S, E>(
    private val startState: S,
    private val transitions: Map<S, Map<E, S>>
) {

    // State class name followed by a random three-character suffix
    private val name: String = run {
        val symbols = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        "${startState!!::class.java.simpleName}:${
            (1..3).map {
                Random.nextInt(0, symbols.size)
            }.map { symbols[it] }.joinToString("")
        }"
    }

    var currentState: S
        private set

    var isEnded: Boolean = false
        private set

    init {
        Loggers.engineLogger.w("Initialised new FSM::$name")
        currentState = startState
        updateEndState()
    }

    fun processEvent(
        event: E,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {

        // Reaching an end state only logs a warning and does not return. The lookup below still
        // runs, and because an end state has no entry, orEmpty yields an empty map and the call
        // ends in onFailure.
        if (isEnded) {
            Loggers.engineLogger.w("$name::FSM reached end state; event=$event")
        }

        val stateTransitions = transitions[currentState].orEmpty()
        val nextState = stateTransitions[event]

        if (nextState != null) {
            Loggers.defaultLogger.w("$name::FSM transition: currState=$currentState, newState=$nextState")
            currentState = nextState
            updateEndState()
            onSuccess()
        } else {
            Loggers.engineLogger.w("$name::Invalid transition; currState=$currentState, event=$event")
            onFailure()
        }
    }

    private fun updateEndState() {
        isEnded = transitions.containsKey(currentState).not()
    }
}
