package migration.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.remote.MigrationRepository
import com.pribenia.app.auth.firebase.MegaIdentity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for determining the migration status of the
 * current user and exposing a [MigrationStatusUiState] to the UI layer.
 *
 * The ViewModel evaluates migration progress and app decommission status
 * and emits a corresponding screen state. Additional transient actions
 * are exposed through a UI event queue.
 *
 * @param profileRepository Repository used to observe migration status
 * and app decommission information.
 */
class MigrationStatusViewModel(
    private val profileRepository: MigrationRepository
) : ViewModel() {

    /**
     * Resolved once at construction. With no signed-in user this is null, nothing is collected,
     * and the screen stays Idle.
     */
    private val profileFlow =
        MegaIdentity.getInstance().getCurrentUser()?.uid
            ?.let { profileRepository.observeGridLogic(it) }
            ?.asFlow()

    private val mutableState = MutableStateFlow(MigrationStatusUiState())

    /** Public UI state exposed to the migration status screen. */
    val state : StateFlow<MigrationStatusUiState> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = mutableState.value
    )

    /**
     * Must follow profileFlow and mutableState, because initializers run top to bottom and the
     * collector reads both.
     */
    init {
        viewModelScope.launch {
            collectProfileStatus()
        }
    }

    /** Emits a mail submission event for the UI. */
    val onEmailSubmit = { mail:String -> addEvent(MigrationStatusUiState.Event.SubmitMail(mail)) }

    /** Emits a dismiss event for the UI. */
    val onDismiss = { addEvent(MigrationStatusUiState.Event.Dismiss) }

    /** Removes a previously emitted UI event after it has been consumed. */
    val onRemoveEvent = { eventId:Long ->
        mutableState.update { current ->
            current.copy(events = current.events.filter { it.id != eventId  })
        }
    }

    /**
     * Observes migration status updates and the app's decommission state,
     * emitting the appropriate screen representation.
     */
    private suspend fun collectProfileStatus() {

        // Listen for profile status updates.
        profileFlow?.collect { resource ->

            if ( resource.isSuccess ) {
                // A success with null data leaves the current screen unchanged.
                resource.data?.let { status ->
                    if (status.migrationStatus == "DONE") {
                        setScreen(MigrationStatusUiState.Screen.CompletedMigration(profileRepository.getAppDecommissionedContent()))
                    } else {
                        setScreen(MigrationStatusUiState.Screen.InProgressMigration(profileRepository.getAppMigrationContent()))
                    }
                }
            }
            // Otherwise show the decommissioned screen if the app is decommissioned.
            else if (profileRepository.isMapiDecommissioned() ) {
                // A failure changes the screen only when the app is decommissioned; otherwise the
                // last screen is kept.
                setScreen(MigrationStatusUiState.Screen.DecommissionedApp(profileRepository.getAppDecommissionedContent()))
            }
        }
    }

    /** Appends a UI event to the transient event queue. */
    private fun addEvent(event: MigrationStatusUiState.Event) {
        // update retries its compare-and-set, so events emitted concurrently are not lost.
        mutableState.update { current ->
            current.copy(events = current.events + event)
        }
    }

    private fun setScreen(screen: MigrationStatusUiState.Screen) {
        mutableState.update { current ->
            current.copy(screen = screen )
        }
    }

    /**
     * Factory for creating instances of [MigrationStatusViewModel]
     * with a repository dependency.
     */
    class Factory(private val profileRepository: MigrationRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; the unchecked cast holds only when this factory is asked for
            // MigrationStatusViewModel.
            return MigrationStatusViewModel(profileRepository) as T
        }
    }
}
