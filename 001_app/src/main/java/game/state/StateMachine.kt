/*
 * Runs a finite state machine driven by a map from each state to its table of events and next
 * states. handleEvent looks up the current state's row: if the event is listed, it moves to that
 * state and calls onSuccess; otherwise it logs and calls onFailure. A state with no row counts as
 * finished, and reset, which also runs at construction, returns the machine to the start state.
 */
package game.state

import app.logging.Loggers
import kotlin.random.Random

class StateMachine<S, E>(
    private val startState: S,
    private val transitionMap: Map<S, Map<E, S>>
) {
    
    fun reset() {
        currentState = startState
        updateFinished()
    }
    
    fun handleEvent(event: E, onSuccess: () -> Unit = {}, onFailure: () -> Unit = {}) {
        // Reaching an end state only logs here; the lookup below finds no row and falls through to
        // onFailure.
        if (finished) {
            Loggers.defaultLogger.errorLogger.writeUntagged("$machineName::FSM reached end state; event=$event")
        }
        // For example, with {A: {go: B}}, being in A and receiving go moves to B; since B has no
        // row, finished becomes true.
        val nextState = transitionMap[currentState].orEmpty()[event]
        if (nextState != null) {
            Loggers.defaultLogger.debugLogger.writeUntagged("$machineName::FSM transition: currState=$currentState, newState=$nextState")
            currentState = nextState
            updateFinished()
            onSuccess.invoke()
        } else {
            Loggers.defaultLogger.errorLogger.writeUntagged("$machineName::Invalid transition; currState=$currentState, event=$event")
            onFailure.invoke()
        }
        
    }
    
    var currentState: S = startState
        private set
    
    // random three-character suffix to tell machines apart in the logs
    private val machineName = run {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        // The name is the start state's class name, a colon and three random letters or digits,
        // for example "Idle:x7Q"; a null start state makes the !! throw.
        startState!!::class.java.simpleName + ':' +
            (1..3).map { Random.nextInt(0, chars.size) }
                .map { chars[it] }
                .joinToString(separator = "")
    }
    
    var finished: Boolean = false
        private set
    
    init {
        Loggers.defaultLogger.errorLogger.writeUntagged("Initialised new FSM::${machineName}")
        // Declared after currentState, machineName and finished, so all three are initialized when
        // the log and reset run.
        reset()
    }
    
    private fun updateFinished() {
        // A state counts as finished only when its row is missing; a state with an empty row is
        // not finished, yet every event in it fails.
        finished = !transitionMap.containsKey(currentState)
    }
}
