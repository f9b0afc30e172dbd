/*
 * Exposes the signed-in user's private profile and a migration stream from MigrationRepository.
 * The profile LiveData is chosen once, at construction. With no user signed in, it is an empty
 * LiveData from ResourceHelper, and it stays that way after a later sign-in. observeProfile
 * attaches its observer only while a user is signed in.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.Resource
import app.data.ResourceHelper
import app.extensions.observe as observeLiveData
import app.game.UserProfile
import app.remote.MigrationRepository
import app.remote.RemoteDataSource
import app.wallet.PlayerMigration
import com.pribenia.app.auth.firebase.MegaIdentity

class ProfileViewModel(
    private val repo: MigrationRepository
): ViewModel() {
    private val profileData: LiveData<out Resource<UserProfile>>
    private val identity = MegaIdentity.getInstance()


    init {
        profileData = if (identity.getCurrentUser() != null) {
            RemoteDataSource.getPrivateProfile(identity.getCurrentUser()!!.uid)
        } else {
            ResourceHelper.newLiveData<UserProfile>()
        }
    }

    fun getProfileData(): LiveData<out Resource<UserProfile>> {
        return profileData
    }


    fun observeProfile(
        lifecycleOwner: LifecycleOwner?,
        observer: Observer<Resource<PlayerMigration>>
    ) {
        // With no current user the observer is never attached, so it never gets a value.
        identity.getCurrentUser()?.uid?.let {
            repo.observeGridLogic(it).observeLiveData(lifecycleOwner, observer)
        }
    }

    class ProfileViewModelFactory(
        private val profileRepository: MigrationRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each ProfileViewModel gets the repository given to the factory; modelClass only sets
            // the type of the cast.
            return ProfileViewModel(profileRepository) as T
        }
        
    }
}
