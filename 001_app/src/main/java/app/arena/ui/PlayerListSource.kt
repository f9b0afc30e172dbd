/*
 * Loads pages of live players from the repository for a given context, keyed by a string page
 * token. Each page has no previous key, and its next key is the server token. Any failure,
 * including a null context or a repository error, is logged and returned as a LoadResult.Error, so
 * exceptions never escape load.
 */
package app.arena.ui

import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import com.pribenia.app.datalayer.model.playtab.PlayersListResponse
import com.pribenia.app.ktextensions.getObjectTag
import app.repository.PlayersRepository
import app.logging.Logger
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException

class PlayerListSource(
    private val repository: PlayersRepository,
    private val context: LivePlayersContext?
) : PagingSource<String, PlayersListResponse.PlayerInfo>() {
    
    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, PlayersListResponse.PlayerInfo> {
        try {
            if (context == null) {
                throw NullPointerException("GetPlayersRequest.Context should not be null at PlayerListSource")
            }
            // The first load has no key, so an empty token is sent.
            val pageToken = params.key.orEmpty()
            val res = repository.fetchPlayers(context, pageToken)
            val error = res.error
            if (error != null) {
                // Wraps the repository's error so it travels through the shared catch below.
                throw IOException(error.message, error)
            }
            val payLoad = res.data
            val players = payLoad?.players ?: emptyList()
            return LoadResult.Page(
                players,
                null,
                if (players.isEmpty() || payLoad == null) {
                    null
                } else {
                    payLoad.nextPageToken
                }
            )
        } catch (exception: Exception) {
            Logger.e(getObjectTag(), "load: ${exception.message}", exception)
            return LoadResult.Error(exception)
        }
    }

    /**
     * Because prevKey is always null, refresh starts from the first page so that no earlier
     * pages are lost.
     */
    override fun getRefreshKey(state: PagingState<String, PlayersListResponse.PlayerInfo>): String? {
        return state.anchorPosition?.let { anchorPos ->
            state.closestPageToPosition(anchorPos)?.let { page ->
                page.prevKey
            }
        }
    }
}
