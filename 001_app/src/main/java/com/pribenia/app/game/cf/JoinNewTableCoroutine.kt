/*
 * Stores the join data in the session manager and posts launch parameters for the new table on the
 * repository's session channel. It then waits for a remotely configured timeout before clearing
 * the host's pending-join flag.
 */
package com.pribenia.app.game.cf

import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.games.support.multiplay.pb.v1.JoinMatchData
import app.config.RemoteConfigProvider
import kotlinx.coroutines.delay
import app.remote.TableLaunchParams

internal suspend fun JoinNewTableCoroutine(data: JoinMatchData, gameHost: GameHostCF) {
    val path = data.tablePath
    MultiPlayerSessionManager.instance.setJoinMatchData(data)
    gameHost.getGameRepository().sessionChannel.postValue(
        TableLaunchParams(
            tableRank = 1,
            tablePath = path,
            matchId = data.matchId,
            leaveMatchId = MultiPlayerSessionManager.instance.getActiveMatchId(),
            tourId = gameHost.tournamentProvider().id,
            joinIntent = gameHost.getPlatformData().playerSelfInfo?.joinMatchData?.intent
                ?: "new",
            requestId = "",
        )
    )
    val delayTime = RemoteConfigProvider.getInstance().getLong("join_new_table_timeout")
    delay(delayTime)
    // If the coroutine is cancelled during the delay, this line is skipped and the flag stays set.
    gameHost.setTableJoinPending(false)
}
