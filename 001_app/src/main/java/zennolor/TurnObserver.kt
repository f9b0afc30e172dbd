/*
 * Called with no arguments after a TurnIndicator property or its config changes.
 */
package zennolor

interface TurnObserver {
    fun onTurnChanged()
}
