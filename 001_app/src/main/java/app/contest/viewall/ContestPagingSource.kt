/*
 * Pages tournament summaries for one game out of the repository, keyed by an Int that starts at 0.
 * Each next key is the minimum buy-in of the last tournament on the page just loaded. load passes
 * the key, the filter tag, the preferred-game flag and the page size to fetchGameList, and turns
 * the response into a Page or an Error. A mutable prevKey field carries the previous load's key
 * into the next page, so results depend on the order of the calls.
 */
package app.contest.viewall

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.home.feed.TournamentSummary
import app.logging.Logger
import app.repository.GameRepository
import com.pribenia.app.datalayer.model.now.FilterTag

class ContestPagingSource(
    private val repo: GameRepository,
    private val gameId: String,
    private val filterTag: FilterTag? = null,
    private val isPreferredGame: Boolean = false
) : PagingSource<Int, TournamentSummary>() {

    /**
     * Key of the most recent successful load. It is kept across calls, and it stays null until the
     * first success.
     */
    private var prevKey: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TournamentSummary> {
        val response = repo.fetchGameList(
            gameId, isPreferredGame,
            params.key ?: 0,
            false,
            filterTag = filterTag,
            pageSize = params.loadSize
        )
        return if (response.isSuccess) {
            // Read before prevKey is overwritten, so this page reports the key of the load before
            // it. For example, loads with keys 0 and then 50 give the second page a prevKey of 0,
            // while the first page gets null.
            val previousKey = prevKey
            // The next page key is the minimum buy-in of the last tournament on this page
            val nextKey = response.data?.tournaments?.lastOrNull()?.minBuyInAmount
            Logger.d(TAG, "load: prevKey = $prevKey nextKey = $nextKey")
            prevKey = params.key
            LoadResult.Page(
                data = response.data?.tournaments ?: emptyList(),
                prevKey = previousKey,
                nextKey = nextKey
            )
        } else {
            Logger.d(TAG, "load: error ${response.message}")
            // A null message from the repository falls back to "Api failed".
            LoadResult.Error(Throwable(message = response.message ?: "Api failed"))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TournamentSummary>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            Logger.d(
                TAG,
                "getRefreshKey: prevKey = ${anchorPage?.prevKey} nextKey = ${anchorPage?.nextKey}"
            )
            // Prefers the anchor page's prevKey and uses nextKey only when prevKey is null, as on
            // the first page. The result is null when there is no anchor or no page.
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    companion object {
        private val TAG: String by lazy { ContestPagingSource::class.java.canonicalName }
    }
}
