package com.pribenia.app.game.demo

import com.pribenia.app.datalayer.model.Tournament
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import g.j.d.o.i_2

class GameClientConfigListener<TResult> (
    val tournament: Tournament,
    val observer: TournamentObserver<*>
) : OnCompleteListener<i_2> {
    override fun onComplete(task: Task<i_2>) {
        // The config id is stored before the tournament is bound. When isSuccessful is false, nothing is
        // bound, and the host lets go of the tournament, so the next response loads the config again.
        if (task.isSuccessful) {
            val host = observer.host
            host.getViewModel().setGameClientConfigId(task.result?.b())
            host.bindTournament(tournament)
        } else {
            observer.host.setTournament(null)
        }
    }
}
