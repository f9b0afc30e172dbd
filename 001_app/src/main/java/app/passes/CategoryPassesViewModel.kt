package app.passes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.common.Resource
import app.remote.WalletRepository

import com.pribenia.app.datalayer.model.response.CategoryPassesResponse

/**
 * Thin wrapper over the wallet repository that keeps no state, so each loadPasses call hands back
 * whatever LiveData the repository returns.
 */
class CategoryPassesViewModel(
    private val repo: WalletRepository,
) : ViewModel() {

    /** Returns the passes of the given category [type] as provided by the repository. */
    fun loadPasses(type: String): LiveData<Resource<CategoryPassesResponse>> =
        repo.observeCategoryPasses(type)

    /** Factory that hands the repository to the view model. */
    class Factory(private val repo: WalletRepository) : ViewModelProvider.NewInstanceFactory() {
        // Unchecked because create always builds a CategoryPassesViewModel, whatever modelClass
        // asks for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CategoryPassesViewModel(repo) as T
    }

    companion object {
        private val TAG by lazy { CategoryPassesViewModel::class.java.canonicalName }
    }
}
