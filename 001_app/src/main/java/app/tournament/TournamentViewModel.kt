/*
 * Keeps tournament screen state as Compose state: a load result filled by a coroutine fetch, and
 * an expanded flag changed only through guarded setters. A nested factory passes in the
 * repository.
 */
package app.tournament

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.data.Resource
import app.lobby.TournamentHub
import app.remote.FirestoreDataSource2
import kotlinx.coroutines.launch

class TournamentViewModel(private val tournamentRepository: FirestoreDataSource2) : ViewModel() {

    val result = mutableStateOf<Resource<TournamentHub>>(Resource())
    private val _expanded = mutableStateOf(false)
    val expanded: State<Boolean>
        get() = _expanded

    fun collapse(){
        // The value is written only when it changes, so calling collapse or expand twice in a row
        // causes no extra state write.
        if (expanded.value){
            _expanded.value = false
        }
    }

    fun expand(){
        if (!expanded.value){
            _expanded.value = true
        }
    }

    fun loadTournament(){
        viewModelScope.launch {
            // The result starts as an empty Resource and is replaced whole when fetchGames
            // returns; overlapping calls each assign, so whichever finishes last sets the result.
            result.value = tournamentRepository.fetchGames()
        }
    }



    class Factory(private val tournamentRepository: FirestoreDataSource2) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun<T: ViewModel> create(modelClass: Class<T>): T {
            return TournamentViewModel(tournamentRepository) as T
        }
    }
}
