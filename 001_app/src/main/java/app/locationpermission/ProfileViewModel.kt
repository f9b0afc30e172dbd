/*
 * Exposes the repository's migration settings as observable page state, filled by loadProfile; the
 * nested factory passes the repository into each new ViewModel.
 */
package app.locationpermission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.game.LocationStatus
import app.remote.MigrationRepository
import app.compose.pageStateHolder
import kotlinx.coroutines.launch

class ProfileViewModel(private val profileRepo: MigrationRepository) : ViewModel() {

    val profileState = pageStateHolder<LocationStatus>()

    fun loadProfile(){
        viewModelScope.launch {
            // The coroutine is tied to viewModelScope and is cancelled when the ViewModel is
            // cleared; if loadProfile is called again before a fetch ends, whichever fetch
            // finishes last sets the state.
            profileState.value = profileRepo.fetchMigrationSettings()
        }
    }

    class ProfileViewModelFactory(private val profileRepo: MigrationRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileViewModel(profileRepo) as T
        }
    }
}
