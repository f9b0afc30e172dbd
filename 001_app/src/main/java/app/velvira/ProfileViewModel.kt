/*
 * Keeps a profile screen's state: refreshProfile stores the PlayerRepository result in
 * profileState, and sendFriendRequest wraps a player id and entry section into a payload for
 * FriendRepository and returns its Resource. A set of pending request ids is emptied whenever a
 * refresh returns data, and the nested factory supplies both repositories.
 */
package app.velvira

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.data.Resource
import friendrequests.UserEntrySectionPayload
import app.players.SectionGroup
import app.repository.FriendRepository
import app.repository.PlayerRepository
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection

class ProfileViewModel(
    private val repository: PlayerRepository,
    private val mitraRepository: FriendRepository
) : ViewModel() {

    val profileState = pageStateHolder<SectionGroup>()

    val pendingRequestIds = MutableLiveData(hashSetOf<String>())

    /**
     * Null when no data has loaded or the loaded group has no subSections list.
     */
    fun getSubSectionCount(): Int? {
        return profileState.value.data?.subSections?.size
    }

    suspend fun refreshProfile() {
        val resource = repository.fetchTop()
        // Failed or empty results keep the ids. Clearing changes the set in place, so observers
        // receive no new value, and the resource is stored in profileState either way.
        if (resource.isSuccess() && resource.data != null) {
            pendingRequestIds.value?.clear()
        }
        profileState.value = resource
    }

    suspend fun sendFriendRequest(
        pid: String,
        entrySection: FriendRequestEntrySection,
        entryPoint: String,
        eventParams: Map<String, Any?>
    ): Resource<Any> {
        val payload = UserEntrySectionPayload(pid, entrySection)
        return mitraRepository.submitEntry(payload, entryPoint, eventParams)
    }

    class ProfileViewModelFactory(
        private val repository: PlayerRepository,
        private val mitraRepository: FriendRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileViewModel(repository, mitraRepository) as T
        }
    }

}
