/*
 * Loads the membership for a tournament and joins it once, on the first finished result, passing
 * whether tickets remain.
 */
package com.pribenia.app.ui.results

import com.pribenia.app.datalayer.model.Tournament
import androidx.lifecycle.Observer
import core.shared.app.data.livedata.observeWith
import core.shared.app.data.livedata.stopObserving
import core.shared.app.extensions.viewOwner

fun onPlayClickCoroutine(screen: ResultsScreen, tournament: Tournament){

    // Stays false on failure, and on a success that has null data or null ticketsLeft.
    var currentTickets = false

    val data = screen.tournamentViewModel.loadMembership(tournament.id)
    data.observeWith(screen.viewOwner(), Observer {
        if (!it.isLoading) {
            // Removed before joining, so later emissions cannot trigger a second join.
            data.stopObserving(screen.viewOwner())
        }
        if (it.isSuccess) {
            currentTickets = it.data?.ticketsLeft ?: false
        }
        // Runs once, on the first non-loading emission, with the latest known currentTickets.
        if (!it.isLoading) {
            screen.joinTournament(tournament, currentTickets)
        }
    })

}
