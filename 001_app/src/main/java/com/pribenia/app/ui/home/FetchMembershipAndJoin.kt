/*
 * Starts a membership request for the tournament and observes the resulting LiveData with the
 * screen's lifecycle owner. A MembershipObserver handles each result and passes the join decision
 * back to the screen.
 */
package com.pribenia.app.ui.home

import com.pribenia.app.datalayer.model.Tournament

import base.lib.core.data.livedata.LiveDataUtils
import base.lib.core.lifecycle.LifecycleScopes

import kotlin.jvm.internal.Ref

fun HomeScreen.fetchMembershipAndJoin(tournament: Tournament) {
    // Call backend and listen for error or success
    val id = tournament.id
    // The observer sets this flag on a successful response; it starts false, so that is what
    // handleRoomJoinOf receives until a success arrives.
    val ticketsLeft = Ref.BooleanRef()
    ticketsLeft.element = false
    val data = HomeScreen.homeScreenViewModelOf(this)
        .fetchMembership(id)

    LiveDataUtils.attachObserver(
        data,
        LifecycleScopes.lifecycleOwnerOf(this),
        MembershipObserver(this, tournament, data, ticketsLeft)
    )
}
