/*
 * Holds the page state for the module layout and fills it by asking the repository for the layout
 * of a given LMS id. The Factory passes the repository in, because the view model has no
 * no-argument constructor.
 */
package app.lms.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.game.LmsRef
import app.remote.LmsModuleRepository
import com.pribenia.app.datalayer.model.GetModuleLayoutResponse

class LmsModulesViewModel(
    private val repository: LmsModuleRepository
) : ViewModel() {


    val modulesLayout = pageStateHolder<GetModuleLayoutResponse>()

    suspend fun loadModuleLayout(
        lmsId: String
    ) {
        // The fetched response replaces whatever modulesLayout held before, once the suspending
        // call returns.
        modulesLayout.value = repository.fetchModuleLayout(LmsRef(lmsId))
    }

    class Factory(private val repository: LmsModuleRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LmsModulesViewModel(repository) as T
        }
    }
}
