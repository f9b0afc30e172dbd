/*
 * Exposes game repository calls to the UI: player profiles with fill-in caching, referral links,
 * live active sessions and join requests. The suspend methods must be called from a coroutine.
 * getSessions hands back the repository's LiveData directly.
 */
package com.pribenia.app.ui.ugc

import app.analytics4.AnalyticsEvents2
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkRequest
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkResponse
import com.pribenia.app.datalayer.model.ugc.JoinGameRequest
import com.pribenia.app.datalayer.model.ugc.JoinGameResponse
import com.pribenia.app.datalayer.model.ugc.Player
import com.pribenia.app.datalayer.model.ugc.Session
import com.pribenia.app.ktextensions.getObjectTag
import logging.Logger
import app.remote.GameRepository
import resource.Resource

class UgcGameViewModel(private val repository: GameRepository) : ViewModel() {

    /**
     * Whatever ViewModel class is requested, this factory returns a UgcGameViewModel built around
     * the given repository, through an unchecked cast.
     */
    class Factory(private val repository: GameRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return UgcGameViewModel(repository) as T
        }
    }

    /**
     * 25 × 60 × 1000 = 1,500,000 ms, which is 25 minutes.
     */
    private val cacheTtl = CacheTtl(25 * 60 * 1000)

    // Loads the profiles that are not cached yet, then returns the cached players.
    suspend fun fetchPlayers(playerIds: List<String>?): List<Player>? {
        // Keys are the ids that had no player yet, and every value is true.
        val missingPlayers = mutableMapOf<String, Boolean>()
        playerIds?.forEach {
            val player = repository.getPlayer(it)
            if (player == null) {
                missingPlayers[it] = true
            }
        }
        // The cache call is made only when at least one id came back null.
        if (missingPlayers.isNotEmpty()) {
            repository.cachePlayerProfiles(missingPlayers)
        }
        // Each id is read again after caching. Ids still not found are dropped, and a null input
        // list gives null.
        return playerIds?.mapNotNull { repository.getPlayer(it) }
    }

    suspend fun fetchReferralLink(inviteCode: String?): GameReferralLinkResponse? {
        // A null invite code is sent as an empty string.
        val linkResponse = repository.getReferralLink(GameReferralLinkRequest(inviteCode.orEmpty()))
        // An error is logged and reported before falling through to null. A response that is
        // neither success nor error also returns null.
        when {
            linkResponse.isSuccess() -> {
                Logger.d(getObjectTag(linkResponse), "getUgcReferralLink: ${linkResponse.data}")
                return linkResponse.data
            }
            linkResponse.isError() -> {
                Logger.e(getObjectTag(linkResponse), "getUgcReferralLink: ${linkResponse.message}", linkResponse.throwable)
                AnalyticsEvents2.logErrorFound("Get Ugc Referral Link", "API error", ErrorType.API_ERROR)
            }
        }
        return null
    }

    fun getSessions(houseId: String, tournamentId: String): LiveData<Resource<List<Session>>> =
        repository.observeActiveSessions(houseId, tournamentId)

    suspend fun joinGame(joinIntent: String?, tableInfo: JoinGameRequest.TableInfo?): Resource<JoinGameResponse> {
        // A null join intent is sent as an empty string, and the second request field is always
        // null.
        return repository.joinGame(JoinGameRequest(joinIntent.orEmpty(), null, tableInfo))
    }
}
