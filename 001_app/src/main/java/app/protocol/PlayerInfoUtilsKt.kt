/*
 * Merges player updates into existing objects in place, ignoring null updates.
 */
package app.protocol

/**
 * Keeps pid and seatNumber; a null newInfo is ignored.
 */
fun PlayerGameInfo.copyGameInfo(newInfo: PlayerGameInfo?) {
    newInfo ?: return
    status = newInfo.status
    isConnected = newInfo.isConnected
    points = newInfo.points
    isDeclared = newInfo.isDeclared
    isDropped = newInfo.isDropped
    dropReason = newInfo.dropReason
}

fun PlayerPrivateInfo.copyPrivateInfo(newInfo: PlayerPrivateInfo?) {
    newInfo ?: return
    points = newInfo.points
    // Adopts the incoming hand when none is held; otherwise only its groups are taken over.
    if (hand == null)
        hand = newInfo.hand
    hand?.copyHand(newInfo.hand)
}
