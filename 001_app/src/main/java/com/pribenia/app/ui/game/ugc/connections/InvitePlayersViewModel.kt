/*
 * Holds the invite screen's state and passes its requests on to GameRepository. setIds must run
 * before launchInvite, because launchInvite reads the three lateinit ids. launchInvite collects
 * the players-to-invite stream in viewModelScope and writes each InviteResult to inviteResult. The
 * selection lists and the text fields are plain mutable state that the screen reads and writes.
 */
package com.pribenia.app.ui.game.ugc.connections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc
import com.pribenia.app.datalayer.mapi.social.InviteResult
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import com.pribenia.app.datalayer.model.ugc.GetMegaHandleProfileRequest
import com.pribenia.app.datalayer.model.ugc.InvitePlayersRequest
import com.pribenia.app.datalayer.model.ugc.PlayerPublicProfile
import common.EventLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger
import app.remote.GameRepository
import androidx.lifecycle.MutableLiveData

class InvitePlayersViewModel(
    private val repository: GameRepository,
) : ViewModel() {

    companion object {
        private val TAG by lazy { InvitePlayersViewModel::class.java.canonicalName }
    }

    val inviteResult: MutableLiveData<InviteResult> = MutableLiveData()

    /**
     * Each Boolean is the selected flag that the grid controllers pass to setSelected.
     */
    var playersToInvite: MutableList<Pair<PlayerConnection, Boolean>> = mutableListOf()

    var handleProfiles: MutableList<Pair<PlayerPublicProfile, Boolean>> = mutableListOf()
    var selectedPlayerIds: MutableList<String> = mutableListOf()

    // Invite code
    var inviteCode: String = ""

    // Search  handle
    var searchHandle: String = ""

    /**
     * Reading any of these before setIds throws UninitializedPropertyAccessException.
     */
    lateinit var houseId: String
    lateinit var tournamentId: String
    lateinit var tableId: String

    fun setIds(houseId: String, tournamentId: String, tableId: String) {
        this.houseId = houseId
        this.tournamentId = tournamentId
        this.tableId = tableId
    }

    val loadingState = EventLiveData<Boolean>()

    /**
     * This is a suspend pass-through, so callers need a coroutine. The handle is wrapped in a
     * GetMegaHandleProfileRequest.
     */
    suspend fun fetchHandleProfile(handle: String) = repository.getMegaHandleProfile(
        GetMegaHandleProfileRequest(handle)
    )

    suspend fun invitePlayers(
        inviteCode: String,
        phoneNumbers: List<String>,
        playerIds: List<String>,
        broadcast: Boolean
    ) = repository.invitePlayers(InvitePlayersRequest(inviteCode, phoneNumbers, playerIds, broadcast))

    fun launchInvite(
        intent: ConnectionsSvc.PlayersToInviteRequest.Intent,
    ) {
        // Collection is cancelled when the ViewModel is cleared, since it runs in viewModelScope.
        viewModelScope.launch {
            // On success the call yields a flow. An exception thrown while collecting it is logged
            // by catch and ends the stream. A failed call goes to onErrorAsync and is only logged.
            // In both cases inviteResult keeps its last value.
            repository.observePlayersToInvite(
                houseId,
                tournamentId,
                tableId,
                intent
            ).onSuccessAsync { flow ->
                flow
                    .catch { e ->
                        Logger.e(
                            TAG,
                            "getPlayersToInvite: FLOW_ERROR: ${e.message}",
                            e
                        )
                    }
                    .collect {
                        // Setting value directly needs the main thread, and viewModelScope's
                        // default dispatcher is the main one.
                        inviteResult.value = it
                        Logger.d(TAG, "getPlayersToInvite: $it")
                    }
            }
                .onErrorAsync {
                    Logger.e(
                        TAG,
                        "getPlayersToInvite: ERROR: ${it.message}",
                        it
                    )
                }
        }
    }

    class InvitePlayersViewModelFactory(
        private val repository: GameRepository,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and the cast is unchecked, so this factory only returns
         * InvitePlayersViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InvitePlayersViewModel(repository) as T
        }
    }
}
