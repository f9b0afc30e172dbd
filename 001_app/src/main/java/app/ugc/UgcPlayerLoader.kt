/*
 * Resolves player ids to repository players, first asking the repository to cache profiles for any
 * ids it cannot return, then reading every id again.
 */
package app.ugc

import app.remote.GameRepository
import com.pribenia.app.datalayer.model.ugc.Player

class UgcPlayerLoader(private val ugcRepository: GameRepository) {

    suspend fun fetchPlayers(playerIds: List<String>?): List<Player>? {
        // Map keys collapse duplicate ids; null or empty input skips the cache call.
        val missingIds = mutableMapOf<String, Boolean>()
        playerIds?.forEach {
            if (ugcRepository.getPlayer(it) == null) {
                // Collect players the repository does not hold yet
                missingIds[it] = true
            }
        }

        if (missingIds.isNotEmpty()) {
            ugcRepository.cachePlayerProfiles(missingIds)
        }

        // Ids still missing after caching are dropped, so the result can be shorter.
        return playerIds?.mapNotNull {
            ugcRepository.getPlayer(it)
        }
    }
}
