/*
 * Models a counter that is either empty or holds an integer count.
 */
package app.ui.navbar

sealed class CounterState {
    object EmptyCounter : CounterState()
    class Count(val count: Int) : CounterState()
}
