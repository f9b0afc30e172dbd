/*
 * ViewModel that passes tag requests for a ScheduledFeature to RemoteDataSource and returns its
 * Resource result unchanged. The nested factory supplies both repositories.
 */
package app.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.game.ScheduledFeature
import app.game.TagFilter
import app.remote.MigrationRepository
import app.remote.RemoteDataSource

class PlayerViewModel(
    private val playerRepo: RemoteDataSource,
    private val profileRepo: MigrationRepository) : ViewModel() {

    suspend fun fetchTags(getTagsRequest: ScheduledFeature): Resource<TagFilter> =
        playerRepo.getTags(getTagsRequest)

    class ViewModelFactory(
        private val playerRepository: RemoteDataSource,
        private val profileRepository: MigrationRepository
        ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a PlayerViewModel, so the unchecked cast holds
            // only when this type is requested.
            return PlayerViewModel(playerRepository, profileRepository) as T
        }
    }
}
