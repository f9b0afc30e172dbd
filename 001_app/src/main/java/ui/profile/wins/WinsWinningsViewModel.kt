/*
 * Holds and loads the state for the wins screen. Callers set playerId, ownProfile and statType,
 * then call loadWins from a coroutine. It publishes a loading Resource and then the repository
 * result, or an error Resource, into winsState for Compose to read. The nested factory builds the
 * view model.
 */
package ui.profile.wins

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.data.Resource
import app.repository.PlayerRepository
import app.ugc.UgcPlayerLoader
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse
import java.security.InvalidParameterException

class WinsWinningsViewModel(
    private val repository: PlayerRepository,
    private val playerFromIdUseCase: UgcPlayerLoader
) : ViewModel() {
    private val _winsState = pageStateHolder<WinsWinningsResponse>()
    val winsState: MutableState<Resource<WinsWinningsResponse>> = _winsState
    var playerId = ""
    var ownProfile = true
    var statType = ""

    var displayName = "User"

    suspend fun loadWins(retry: Boolean = false) {
        // Show the loading state unless a successful result is already shown
        if (!_winsState.value.isSuccess || retry) _winsState.value = Resource()
        // statType picks the repository call: TOTAL_WINS uses fetchWinsAlt and TOTAL_WINNINGS uses
        // fetchWins. Any other value, including the default empty string, yields an error without
        // a fetch.
        _winsState.value = when (statType) {
            "TOTAL_WINS" -> repository.fetchWinsAlt(ownProfile, playerId)
            "TOTAL_WINNINGS" -> repository.fetchWins(ownProfile, playerId)
            else -> Resource.error(
                InvalidParameterException("Unknown info-stat type $statType"),
                message = "Unknown info-stat type $statType"
            )
        }
    }

    class WinsViewModelFactory(
        private val playerProfileRepository: PlayerRepository,
       private val playerFromIdUseCase: UgcPlayerLoader
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked, so this returns a WinsWinningsViewModel whatever modelClass is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WinsWinningsViewModel(playerProfileRepository,playerFromIdUseCase ) as T
        }
    }
}
