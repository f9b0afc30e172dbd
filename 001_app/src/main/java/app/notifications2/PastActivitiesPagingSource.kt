/*
 * Loads notification groups page by page from the repository, using a numeric offset as the page
 * key that starts at zero. Each load either returns a forward-only page or wraps the repository's
 * error.
 */
package app.notifications2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.notification.NotificationGroup
import app.repository.NotificationRepository

class PastActivitiesPagingSource(
    private val repository: NotificationRepository
) : PagingSource<Int, NotificationGroup>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationGroup> {
        val offset = params.key ?: 0
        val response = repository.getNotificationPage(offset, params.loadSize)
        if (response.isSuccess()) {
            val data = response.data!!
            // A page ending with an old notification drops the old entries and stops paging
            val isLastPartReached = data.results.lastOrNull()?.isNotificationOld() ?: false

            // Paging stops when fewer items come back than were requested or when the last item is
            // old. For example, offset 0 with loadSize 20 and 20 fresh results gives nextKey 20.
            return LoadResult.Page(
                data = if(isLastPartReached) data.results.filter { !it.isNotificationOld()  } else data.results,
                prevKey = null,
                nextKey = if (
                    (data.results.size < params.loadSize) ||
                    isLastPartReached
                ) {
                    null
                } else {
                      offset + data.results.size
                }
            )
        } else {
            return LoadResult.Error(
                response.error ?: Throwable(
                    "Failed to fetch past activities. State: ${response.state}"
                )
            )
        }
    }

    /**
     * Returning null makes a refresh load with a null key, which load treats as offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, NotificationGroup>): Int? {
        return null
    }
}
