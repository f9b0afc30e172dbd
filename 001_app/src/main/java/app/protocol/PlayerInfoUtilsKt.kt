package app.protocol

/**
 * Keeps pid and seatNo; a null newInfo is ignored.
 */
fun PlayerGameInfo.copyGameInfo(newInfo: PlayerGameInfo?) {
    newInfo ?: return
    status = newInfo.status
    isConnected = newInfo.isConnected
    points = newInfo.points
    declared = newInfo.declared
    dropped = newInfo.dropped
    dropReason = newInfo.dropReason
}

fun PlayerPrivateInfo.copyPrivateInfo(newInfo: PlayerPrivateInfo?) {
    newInfo ?: return
    points = newInfo.points
    // With no hand yet, takes the incoming object itself.
    if (hand == null)
        hand = newInfo.hand
    hand?.copyHand(newInfo.hand)
}
