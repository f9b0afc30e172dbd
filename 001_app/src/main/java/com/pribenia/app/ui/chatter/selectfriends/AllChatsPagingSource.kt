/*
 * Loads pages of group-search results for a search text from GroupRepository, using opaque String
 * keys. Each load sends the current key, maps a null, empty or "#" next key to the end of paging
 * and reports that through hasReachedEnd. Callbacks log the first impression with the total count
 * and hide the loader after every load.
 */
package com.pribenia.app.ui.chatter.selectfriends

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pribenia.app.datalayer.mapi.social.PlayerConnection
import logging.Logger
import app.remote.GroupRepository

class AllChatsPagingSource(
    private val repo: GroupRepository,
    private val searchFriendsText: String,
    private val groupDummyId: String,
    private val logImpressionEvent: (String, Int) -> Unit,
    private val hideLoader: ((Boolean) -> Unit)?,
    private val hasReachedEnd: ((Boolean) -> Unit)?,
    ) : PagingSource<String, PlayerConnection>(){

    private var prevKey: String? = null
    /**
     * The impression is logged only once for each instance of this source, no matter how many
     * pages load.
     */
    private var impressionLogged = false
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PlayerConnection> {

        // If neither callback assigns res, load returns this generic error.
        var res: LoadResult<String, PlayerConnection> = LoadResult.Error(Throwable("AllChatsPagingSource Load failed"))

            // The first load has a null key, which is sent as an empty string.
            repo.searchGroups(params.key ?: "", searchFriendsText, groupDummyId).onSuccessAsync {
                if(!impressionLogged) {
                    impressionLogged = true
                    logImpressionEvent(searchFriendsText, it.totalCount)
                }

                prevKey = params.key
                val nextKey = it.nextKey
                Logger.d(TAG, "Prev: $prevKey nextKey: $nextKey")
                val friends = it.friendsList ?: emptyList()
                var nKey: String? = nextKey
                // An empty key or "#" marks the last page
                if(nextKey.isNullOrEmpty() || nextKey == "#"){
                    nKey = null
                    hasReachedEnd?.invoke(true)
                }
                // The previous key is always null, so paging only appends forward; a null next key
                // stops further appends.
                res = LoadResult.Page(friends,null, nKey)

            }.onErrorAsync {
                // A failed load also marks the end, so the UI stops expecting more pages.
                hasReachedEnd?.invoke(true)
                res = LoadResult.Error(Throwable(it.message))
            }
        // The loader is hidden after success and after failure alike.
        hideLoader?.invoke(true)
        return res
    }

    override fun getRefreshKey(state: PagingState<String, PlayerConnection>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            Logger.d(TAG, "getRefreshKey: prevKey = ${anchorPage?.prevKey} nextKey = ${anchorPage?.nextKey}")
            // Pages carry a null prevKey, so refresh starts from the first page and no earlier
            // page is lost.
            anchorPage?.prevKey
        }
    }

    companion object {
        private val TAG by lazy { javaClass.canonicalName }
    }

}
