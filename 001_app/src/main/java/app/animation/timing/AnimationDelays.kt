/*
 * Holds a fixed table of nine delays: zero first, then twenty for each of the rest.
 */
package app.animation.timing

object AnimationDelays {
    val delays: LongArray = longArrayOf(0, 20, 20, 20, 20, 20, 20, 20, 20)
}
