/*
 * Lists all states and disallowed states, an optional preselection and a nullable declaration
 * flag.
 */
package app.lobby

class StateSelection(
    val allStates: List<State>,
    val disallowedStates: List<State>,
    val preselected: State?,
    val hasUserDeclared: Boolean?
) {
    class State(
        val isoCode: String,
        val state: String
    )
}
