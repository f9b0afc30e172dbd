package com.pribenia.app.game.cf

import com.pribenia.app.datalayer.multiplayer.MultiPlayerSessionManager
import com.pribenia.app.ktextensions.buildAnalyticsProps
import com.pribenia.app.ktextensions.showErrorToast
import com.pribenia.games.support.MegaGameController
import app.remote.TableLaunchParams

/*
 * TableJoinCoroutine
 *
 * Common flow for table join. This is used both while joining a table & while replacing a table.
 * The tournament is fetched, then the manager joins the match & creates the game controller
 * for the given match id. If we are replacing, the old table is swapped out of the game and
 * the old match is left afterwards, even when the join did not succeed.
 */

internal suspend fun GameHostCF.TableJoinCoroutine(
    sessionInfo: TableLaunchParams,
    gameHost: GameHostCF,
    joinForBackgroundReplacement : Boolean
) {
    // Without a match id there is nothing to join; this returns before the leave step, so any old
    // match stays joined.
    val matchId = sessionInfo.matchId ?: return

    val tournament =
        with(gameHost.liveTableView) {
            fetchTournament(sessionInfo.tourId)
        } ?: run {
        gameHost.showErrorToast("Error in fetching tournament.")
        return
    }
    val multiPlayerSessionManager = MultiPlayerSessionManager.instance

    // Only the success flag is used. On failure nothing is registered, but the old match is still
    // left below.
    val (isSuccess, _) = multiPlayerSessionManager.joinMatch(
        matchId,
        sessionInfo.requestId, false, sessionInfo.joinIntent
    )
    if (isSuccess) {
        // The session announces itself at the new table (200), as the host does at its first (joinTournament).
        multiPlayerSessionManager.sendOpCode(200L, "", matchId)
        gameHost.getGameRepository().addTournament(tournament)
        // The gcc document is preferred; the game client config is the fallback
        val gameDocument = sessionInfo.gccPath?.let { path ->
            gameHost.getGameRepository().fetchGccDocument(path, tournament.buildAnalyticsProps())?.data
        } ?: tournament.gameClientConfigId?.let {
            gameHost.getGameRepository().fetchGameDocument(
                tournament.game.id,
                it,
                tournament.buildAnalyticsProps()
            )?.data
        }
        // Set before the controller is built; setActiveTable below reads activeMatchId back.
        multiPlayerSessionManager.setActiveMatchId(matchId)
        @Suppress("UNCHECKED_CAST")
        val controller = MegaGameController(
            tableId = sessionInfo.tableId,
            tournamentId = tournament.id,
            multiPlayClient = multiPlayerSessionManager.getMultiPlayClient(matchId),
            tournamentConfig = tournament.tournamentConfig?.getGameTournamentConfig(),
            tournamentAnalyticsData = tournament.analyticsPropsMap as Map<Any, Any>?,
            gameClientConfig = gameDocument
        )
        // The controller is registered under the match id before the table is added to or swapped
        // into the game.
        gameHost.getGameRepository().services.addMegaGameController(matchId, controller)
        if (joinForBackgroundReplacement) {
            val leaveTableId = sessionInfo.leaveMatchId
            if (leaveTableId != null) {
                // Order: swap the table in place, drop the old table's data, then point the active
                // table at the new match.
                gameHost.getGameRepository().game?.replaceTable(leaveTableId, matchId)
                gameHost.getGameRepository().removeTable(leaveTableId)
                gameHost.getGameRepository().game?.setActiveTable(
                    multiPlayerSessionManager.getActiveMatchId()
                )
            }
        } else {
            gameHost.getGameRepository().game?.addTable(matchId)
        }
    }
    // Runs whether or not the join succeeded, so a failed replacement still leaves the old match.
    if (joinForBackgroundReplacement) {
        val leaveMatchId = sessionInfo.leaveMatchId
        if (leaveMatchId != null) {
            MultiPlayerSessionManager.instance
                .leaveMatch2(leaveMatchId, false, MultiPlayerSessionManager.LeaveGameReason.GAME_EXIT)
        }
    }
}
