/*
 * Exposes a paged stream of player info for one LivePlayersContext, loaded from PlayersRepository
 * through PlayerListSource, plus a factory that supplies both values.
 */
package app.arena.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.PlayersRepository
import com.pribenia.app.datalayer.model.playtab.LivePlayersContext
import com.pribenia.app.datalayer.model.playtab.PlayersListResponse
import kotlinx.coroutines.flow.Flow

class PlayersViewModel(
    repository: PlayersRepository,
    context: LivePlayersContext
) : ViewModel() {

    /**
     * Pages hold ten items with placeholders on; each new PagingSource gets a fresh
     * PlayerListSource, and cachedIn keeps loaded pages for new collectors until the view model is
     * cleared.
     */
    val players: Flow<PagingData<PlayersListResponse.PlayerInfo>> =
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = { PlayerListSource(repository, context) }
        ).flow.cachedIn(viewModelScope)

    class PlayersViewModelFactory (
        private val repository: PlayersRepository,
        private val context: LivePlayersContext
    ): ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PlayersViewModel(repository, context) as T
        }
    }
}
