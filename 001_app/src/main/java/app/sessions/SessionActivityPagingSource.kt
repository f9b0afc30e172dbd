/*
 * Loads pages of past activity items from PlayerRepository for the Paging library. The server's
 * string cursor is the page key, and paging only goes forward.
 */
package app.sessions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.PlayerRepository
import game.history.ActivityItem
import game.history.ActivityList

class SessionActivityPagingSource(
    private val repository: PlayerRepository
) : PagingSource<String, ActivityItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ActivityItem> {
        // The first load has a null key, which is sent to fetchPage as an empty string.
        val nextExclusiveKey = params.key ?: ""
        val limit = params.loadSize

        val result = repository.fetchPage(nextExclusiveKey, limit)

        return if (result.isSuccess()) {
            val data: ActivityList = result.data!!
            val pagingData = data.paging

            LoadResult.Page(
                data = data.activities?.filterNotNull() ?: emptyList(),
                prevKey = null,
                nextKey = if (data.activities.isNullOrEmpty() ||
                    data.activities!!.size < limit
                ) {
                    null
                } else {
                    pagingData.next
                }
            )
        } else {
            LoadResult.Error(
                result.error
                    ?: Throwable("Failed to fetch past activities. State: ${result.status}")
            )
        }
    }

    override fun getRefreshKey(state: PagingState<String, ActivityItem>): String? {
        return null
    }
}
