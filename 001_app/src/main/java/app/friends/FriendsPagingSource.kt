/*
 * Loads a player's friend list page by page for Android Paging. Each load puts the page key and
 * the player id pid into a PlayerSearchRequest, sends it through FriendRepository, and turns the
 * reply into a Page or an Error. The next key is the playerId of the final player in the final
 * friend entry. Paging stops when that id is missing, empty or "#".
 */
package app.friends

import app.connect.FriendEntry
import app.connect.PlayerSearchRequest
import app.logging.Logger
import app.repository.FriendRepository
import com.pribenia.app.datalayer.model.connect.Intent
import androidx.paging.PagingSource
import androidx.paging.PagingState

class FriendsPagingSource(private val mitraRepository: FriendRepository, private val pid: String) :
    PagingSource<String, FriendEntry>() {

    private var prevKey: String? = null

    override suspend fun load(params: PagingSource.LoadParams<String>): PagingSource.LoadResult<String, FriendEntry> {
        // The initial load has a null key, which is sent as an empty string.
        val showKey = params.key ?: ""
        val req = PlayerSearchRequest(pid, showKey, 0, Intent.CONNECT, null)
        val response = mitraRepository.getFriendsList(req)
        return if (response.isSuccess()) {
            val friendSection = response.data
            // Safe calls give null when data, friends or players is absent, and a null id ends
            // paging. For example, if the last entry's last player has id "p42", then "p42"
            // becomes the next key.
            val lastPageKey =
                friendSection?.friends?.lastOrNull()?.entry?.players?.last()?.playerId
           // Pages load forward only, so no previous key is given.
           prevKey = null
            Logger.d(TAG, "load: prevKey = $prevKey nextKey = $lastPageKey")
            PagingSource.LoadResult.Page(
                response.data?.friends ?: emptyList(),
                prevKey,
                if (lastPageKey.isNullOrEmpty() || lastPageKey == "#") null else lastPageKey
            )
        } else {
            Logger.d(TAG, "load: error ${response.message}")
            // A failed response becomes LoadResult.Error carrying the server message, or "Api
            // failed" when the message is null.
            PagingSource.LoadResult.Error(
                Throwable(
                    response.message
                        ?: "Api failed"
                )
            )
        }
    }

    /**
     * Picks the loaded page nearest the last accessed position and returns its prevKey. With no
     * anchor position, null is returned.
     */
    override fun getRefreshKey(state: PagingState<String, FriendEntry>): String? {
        val anchorPosition = state.anchorPosition
        return if (anchorPosition != null) {
            val anchorPage = state.closestPageToPosition(anchorPosition)
            Logger.d(TAG, "getRefreshKey: prevKey = ${anchorPage?.prevKey} nextKey = ${anchorPage?.nextKey}")
            // Pages carry a null prevKey, so refresh starts from the first page and no earlier
            // page is lost.
            anchorPage?.prevKey
        } else {
            null
        }
    }

    companion object {
        /**
         * Computed once, on first use, from the class's canonical name.
         */
        private val TAG by lazy { FriendsPagingSource::class.java.canonicalName }
    }
}
