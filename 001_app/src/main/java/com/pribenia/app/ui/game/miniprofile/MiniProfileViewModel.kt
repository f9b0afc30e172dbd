/*
 * Caches public player profiles fetched from the repository for the in-game entry point and
 * signals observers when each load request finishes. loadProfiles requests only ids that are not
 * yet cached. Null input, nothing new to fetch, failure and success each set loadedSignal to true.
 * Callers then read entries through getPlayerProfile.
 */
package com.pribenia.app.ui.game.miniprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribenia.app.datalayer.mapi.profile.InfoSvc.EntryPoint
import com.pribenia.app.datalayer.mapi.profile.PlayerProfileEntry
import app.repository.PlayerRepository
import logging.Logger
import livedata.EventLiveData

class MiniProfileViewModel(
    private val playerProfileRepository: PlayerRepository
) : ViewModel() {

    private val profilesById = mutableMapOf<String, PlayerProfileEntry>()
    private val extras = mutableMapOf<String, Any>()
    val loadedSignal: EventLiveData<Boolean> = EventLiveData()

    suspend fun loadProfiles(playerIds: List<String>?) {
        if (playerIds == null) {
            loadedSignal.value = true
            return
        }
        val pids = profilesById.keys
        val filtered = mutableListOf<String>()
        // Only ids missing from the cache are requested; for example, with A cached, the input [A,
        // B, B] requests [B, B], because duplicates in the input are not removed.
        for (pid in playerIds) {
            if (!pids.contains(pid)) {
                filtered.add(pid)
            }
        }
        if (filtered.isEmpty()) {
            loadedSignal.value = true
            return
        }
        loadPublicProfiles(filtered)
    }

    private suspend fun loadPublicProfiles(pids: List<String>) {
        // On error a log is written and loadedSignal is still set, so observers are not left waiting.
        playerProfileRepository.fetchProfileInfo(pids, EntryPoint.IN_GAME).onErrorAsync {
            Logger.e("MiniProfileViewModel", "getPublicProfile: ${it.message}", it)
            loadedSignal.value = true
        }.onSuccessAsync { res ->
            for (playerProfileEntry in res.playerListList) {
                // Keyed by the pid inside each returned entry, so a later entry with the same pid
                // replaces an earlier one.
                profilesById[playerProfileEntry.playerPublicInfo.pid] = playerProfileEntry
            }
            loadedSignal.value = true
        }
    }

    /**
     * Returns null for ids that were never loaded or whose fetch failed.
     */
    fun getPlayerProfile(playerId: String): PlayerProfileEntry? {
        if (profilesById.containsKey(playerId)) {
            return profilesById[playerId]
        }
        return null
    }

    class ViewModelFactory(private val playerProfileRepository: PlayerRepository) :
        ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MiniProfileViewModel(
                playerProfileRepository
            ) as T
        }
    }

    companion object


}
