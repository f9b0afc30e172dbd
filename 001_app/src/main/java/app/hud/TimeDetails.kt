/*
 * Pairs remaining and total time; toString prints "remaining + total".
 */
package app.hud

class TimeDetails(val remainingTime: Float, val totalTime: Float) {
    override fun toString(): String {
        return "$remainingTime + $totalTime"
    }
}
