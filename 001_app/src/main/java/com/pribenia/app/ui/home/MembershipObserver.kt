/*
 * Handles each membership resource the LiveData emits. It reloads the screen data, stops observing
 * once a result is no longer loading, and stores ticketsLeft from a successful response. It then
 * asks the screen to handle joining the tournament, using the flag it shares with
 * fetchMembershipAndJoin.
 */
package com.pribenia.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.pribenia.app.datalayer.model.Tournament

import base.lib.core.data.model.Membership
import base.lib.core.data.livedata.LiveDataUtils
import base.lib.core.lifecycle.LifecycleScopes
import app.data.Resource

import kotlin.jvm.internal.Ref

/**
 * Observer for the LiveData of membership
 */
class MembershipObserver(
    private val screen: HomeScreen,
    private val tournament: Tournament,
    private val data: LiveData<Resource<Membership?>>,
    private val ticketsLeft: Ref.BooleanRef
) : Observer<Resource<Membership?>> {
    override fun onChanged(resource: Resource<Membership?>) {
        HomeScreen.reloadFragmentDataOf(screen)
        if (!resource.isLoading()) {
            // Once a success or error arrives, this removes the observers so later emissions do
            // not reach this observer.
            LiveDataUtils.detachObservers(data, LifecycleScopes.lifecycleOwnerOf(screen))
        }
        if (resource.isSuccess()) {
            // A null Membership gives false; when the resource is not a success, the flag keeps
            // its previous value.
            ticketsLeft.element =
                resource.getData()?.ticketsLeft ?: false
        }
        // Runs on every emission, loading ones included, with the current value of the flag.
        HomeScreen.handleRoomJoinOf(
            screen,
            tournament,
            ticketsLeft.element
        )
    }
}
