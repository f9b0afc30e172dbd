/*
 * Exposes a turn's time as a Float, read-only to callers.
 */
package zennolor

interface TimedTurn {

    val turnTime: Float
}
