/*
 * Overwrites every turn field from another instance; a null source is ignored.
 */
package app.protocol

fun TurnInfo.copyTurnInfo(other: TurnInfo?) {
    other ?: return
    currentPid = other.currentPid
    turnState = other.turnState
    timeLeft = other.timeLeft
}
