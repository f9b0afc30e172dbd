/*
 * Holds the state for a game detail screen and fills it through suspend loaders that the caller
 * runs in a coroutine. The loaders put the game into LiveData, cache the leaderboard and module
 * summary in read-only properties, and write the rake breakdown into a page state holder. Contests
 * are exposed as a paged flow filtered by practice or cash mode. The nested factory builds the
 * view model with the same six arguments.
 */
package com.pribenia.app.ui.gamedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.compose.pageStateHolder
import app.config.RemoteConfigProvider
import app.contest.viewall.ContestPagingSource
import app.game.GameIdRequest
import app.game.RakeBreakdown
import app.home.feed.TournamentListState
import app.json.GsonProvider
import app.leaderboard.GameHouse
import app.playtab.TdsPolicySection
import app.remote.FirestoreDataSource2
import app.remote.GameRepository2
import app.remote.LmsModuleRepository
import app.repository.GameRepository
import com.google.gson.reflect.TypeToken
import resource.Resource
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.Game
import com.pribenia.app.datalayer.model.GetLmsModuleSummaryForGameResponse
import com.pribenia.app.datalayer.model.moonshot.LeaderboardResponse
import com.pribenia.app.datalayer.model.now.FilterTag
import com.pribenia.app.datalayer.model.ugc.JoinEntrySection
import logging.Logger

class GameDetailViewModel(
    private val repository: GameRepository2,
    private val tournamentRepo: FirestoreDataSource2,
    private val playRepo: GameRepository,
    private val lmsRepo: LmsModuleRepository,
    private val gameId: String,
    private val isPractice: Boolean,
) : ViewModel() {

    companion object

    /**
     * Only loadGame writes this, and it sets null if the repository returns no game.
     */
    val gameData = MutableLiveData<Game?>(null)
    var joinEntrySection: JoinEntrySection? = null

    var leaderboard: LeaderboardResponse? = null
        private set

    var lmsSummary: GetLmsModuleSummaryForGameResponse? = null
        private set

    var currentTab: String = "detail"
    private val contestDataState = MutableLiveData<TournamentListState?>(null)

    /**
     * The page size comes from a remote config Long, narrowed with toInt.
     */
    private val pagingConfig = PagingConfig(
        pageSize = RemoteConfigProvider.getInstance().getLong("view_all_contest_page_size").toInt(),
        enablePlaceholders = false,
    )

    /**
     * The Pager calls the factory for a fresh ContestPagingSource on each invalidation, using
     * BONUS for practice and CASH otherwise. cachedIn keeps the loaded pages for the view model's
     * lifetime, so new collectors reuse them.
     */
    val pagingFlow = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            ContestPagingSource(
                playRepo,
                gameId,
                if (isPractice) FilterTag.BONUS else FilterTag.CASH,
            )
        },
    ).flow.cachedIn(viewModelScope)

    /**
     * Parsed once, on first access, from a JSON string in remote config. The TypeToken keeps the
     * List element type so Gson can build TdsPolicySection items.
     */
    val tdsPolicyText: List<TdsPolicySection> by lazy {
        GsonProvider.gson.fromJson(
            RemoteConfigProvider.getInstance().getString("tds_policy_text"),
            object : TypeToken<List<TdsPolicySection>>() {}.type,
        )
    }

    val resultState = pageStateHolder<RakeBreakdown>()

    suspend fun loadGame(gameDocRef: String): Game? {
        val game = repository.getGame(gameDocRef)
        gameData.value = game
        return game
    }

    /**
     * Returns resource.data even when the fetch fails, but the cached leaderboard is replaced only
     * on success.
     */
    suspend fun loadLeaderboard(gameLeaderboardRequest: GameHouse): LeaderboardResponse? {
        val resource = tournamentRepo.fetchGameLeaderboard(gameLeaderboardRequest)
        Logger.d(
            "GameDetailsScreenViewModel",
            "getLeaderboard: ${resource.isSuccess}, ${resource.data}, ${resource.message}",
        )
        if (resource.isSuccess) {
            val response = resource.data
            // Keep the expanded state of the previously loaded leaderboard
            leaderboard?.isExpanded?.let { response?.isExpanded = it }
            leaderboard = response
        }
        return resource.data
    }

    /**
     * On failure the previous summary is kept rather than cleared.
     */
    suspend fun loadLmsSummary(gameId: String) {
        val resource = lmsRepo.fetchModuleSummaryForGame(GameIdRequest(gameId))
        if (resource.isSuccess) {
            lmsSummary = resource.data
        }
    }

    /**
     * The holder is reset to an empty Resource only on retry or when the last result was not
     * SUCCESS. For example, with status SUCCESS and retry false, the old breakdown stays visible
     * until the new fetch result overwrites it.
     */
    suspend fun loadTournamentDetails(retry: Boolean = false) {
        if (retry || resultState.value.status != ResultState.SUCCESS) {
            resultState.value = Resource()
        }
        resultState.value = tournamentRepo.fetchRakeBreakdown(gameId)
    }

    class GameDetailViewModelFactory(
        private val repository: GameRepository2,
        private val tournamentRepo: FirestoreDataSource2,
        private val playRepo: GameRepository,
        private val lmsRepo: LmsModuleRepository,
        private val gameId: String,
        private val isPractice: Boolean,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because this factory returns a GameDetailViewModel whatever
         * modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GameDetailViewModel(
            repository,
            tournamentRepo,
            playRepo,
            lmsRepo,
            gameId,
            isPractice,
        ) as T
    }
}
