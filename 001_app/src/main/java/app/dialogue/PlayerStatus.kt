/*
 * Counts a player as active when the status is PLAYING, SIT_OUT or LEFT_MATCH.
 */
package app.dialogue

import com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo

fun ClientDataPlayerInfo.isActivePlayer(): Boolean {
    return listOf(
        "PLAYING",
        "SIT_OUT",
        "LEFT_MATCH"
    ).contains(this.playerStatus)
}
