package com.pribenia.app.ui.main

import android.content.Context
import android.content.Intent
import app.game.host.GameHostArgs
import com.pribenia.app.MegaApplication
import com.pribenia.app.datalayer.model.Tournament

/**
 * Opens the game host for a group game that a launch intent names (MainActivityArgs.joinTournament):
 * the host joins the tournament, at the named room when there is one. A UGC game keeps its invite
 * flow.
 */
class JoinGroupGameUseCase(private val context: Context = MegaApplication.instance) {

    fun joinAndLaunchLobby(tournament: Tournament, isUGC: Boolean, entrySection: String?, gameRoomId: String?) {
        val args = GameHostArgs(
            tableId = gameRoomId ?: " ",
            tournament = tournament,
            tournamentId = tournament.id,
            matchId = "",
            skipInviteFlow = !isUGC,
            entrySection = entrySection.orEmpty(),
        )
        // Started by name, as the main graph's gameLauncherCF destination names it.
        val intent = Intent().setClassName(context, "com.pribenia.app.game.cf.GameHostCF")
            .putExtras(args.toBundle())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
