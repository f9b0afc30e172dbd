/*
 * Adopts the given hand's groups, leaving this hand unchanged when they're null.
 */
package app.protocol

fun Hand.copyHand(hand: Hand?) {
    hand?.groups?.let {
        groups = it
    }
}
