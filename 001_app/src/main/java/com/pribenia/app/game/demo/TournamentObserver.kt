/*
 * Reacts to tournament responses by storing the first successful one on the host and binding it,
 * either at once or after its game client config loads through GameClientConfigListener. Loading
 * responses show the host's loader.
 */
package com.pribenia.app.game.demo

import com.pribenia.app.datalayer.model.Tournament
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.Task
import g.j.d.o.i_2
import g.l.a.z4.Resource
import kotlin.text.isNullOrBlank

class TournamentObserver<out T> (
    val host: DemoGameHost
) : Observer<Resource<Tournament?>>  {
    override fun onChanged(tournamentREsponse: Resource<Tournament?>) {
        // Only fills an empty tournament slot, so later successes are ignored until the slot is
        // cleared again.
        if (tournamentREsponse.isSuccess() && host.getTournament() == null) {
            host.setTournament(tournamentREsponse.data)
            host.getTournament()?.let { tournament ->
                if (tournament.gameClientConfigId.isNullOrBlank()) {
                    // A null or blank config id skips the config request.
                    host.bindTournament(tournament)
                } else {
                    // load the game client config first, then bind the tournament
                    val configTask: Task<i_2> = host.getViewModel().getGameClientConfig(
                        tournament.game.id,
                        tournament.gameClientConfigId!!
                    )
                    configTask.addOnCompleteListener(
                        GameClientConfigListener<i_2>(
                            tournament,
                            this
                        )
                    )
                }
            }
        }
        // Checked separately, so a loading response shows the loader without touching the stored
        // tournament.
        if (tournamentREsponse.isLoading()) {
            host.showLoading()
        }
    }
}
