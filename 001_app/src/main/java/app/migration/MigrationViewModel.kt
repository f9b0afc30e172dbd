/*
 * Backs the migration screen with one state flow that combines the first migration content item,
 * the terms checkbox value and pending events. Checkbox changes go to termsAcceptedState, and a
 * collector in init rebuilds the Migration screen from them. Accepting the terms saves the
 * preference and queues an event, which the UI removes by id once it has handled it.
 */
package app.migration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.prefs.UserPrefs
import app.remote.MigrationRepository
import com.pribenia.app.datalayer.model.migration.MigrationContentModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MigrationViewModel(private val profileRepository: MigrationRepository) : ViewModel() {

  /**
   * This is read inside mutableState's initializer, so the repository call runs during
   * construction, not on first use elsewhere.
   */
  private val contentModel: MigrationContentModel by lazy {
    profileRepository.getMigrationContentList().first()
  }
  private val mutableState = MutableStateFlow(
    MigrationUiState(
      MigrationUiState.MigrationScreen.Migration(migrationContentModel = contentModel),
    ),
  )
  val state: StateFlow<MigrationUiState> = mutableState.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = mutableState.value,
  )

  /**
   * Declared before init so it is initialized when the collector starts. Its first emission of
   * false rewrites the screen with isTermsAccepted false.
   */
  private val termsAcceptedState = MutableStateFlow(false)

  init {
    viewModelScope.launch {
      termsAcceptedState.collectLatest { accepted ->
        updateScreen(
          MigrationUiState.MigrationScreen.Migration(
            migrationContentModel = contentModel,
            isTermsAccepted = accepted,
          ),
        )
      }
    }
  }

  private fun addEvent(event: MigrationUiState.MigrationEvent) {
    mutableState.update { state ->
      state.copy(
        events = state.events + event,
      )
    }
  }

  private fun updateScreen(screen: MigrationUiState.MigrationScreen) {
    mutableState.update { state ->
      state.copy(
        screen = screen,
      )
    }
  }

  /**
   * The AcceptTerms event stays in state.events until removeEvent is called with its id.
   */
  fun acceptTerms() {
    UserPrefs.migrationTermsAccepted = true
    addEvent(MigrationUiState.MigrationEvent.AcceptTerms)
  }

  fun removeEvent(id: Long) {
    mutableState.update { state ->
      state.copy(
        events = state.events.filter { it.id != id },
      )
    }
  }

  fun setTermsAccepted(checked: Boolean) {
    // StateFlow skips equal values, so setting the same checked value twice does not rebuild the
    // screen.
    termsAcceptedState.update { checked }
  }

  class MigrationViewModelFactory(
    private val profileRepository: MigrationRepository,
  ) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Ignores modelClass and always returns a MigrationViewModel through an unchecked cast.
      return MigrationViewModel(profileRepository) as T
    }
  }
}
