/*
 * Keeps the referral screen's state: a set of selected player ids and the latest result of loading
 * a player's section group. loadObtaLio submits a request through the referral repository and
 * publishes whatever comes back. fetchObtaLio sends an entry through the friend repository and
 * returns its result without touching state. A nested factory builds the model with both
 * repositories.
 */
package app.obtalio

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.landing.PlayerEntryRequest
import app.lobby.PlayerSectionGroup
import app.remote.ReferralRepository
import app.repository.FriendRepository
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import friendrequests.UserEntrySectionPayload
import resource.Resource

class ObtaLioViewModel(
    private val repository: ReferralRepository,
    private val mitraRepository: FriendRepository,
) : ViewModel() {

    val selectedPlayerIds = MutableLiveData<HashSet<String>>(hashSetOf())
    val resultState: MutableState<Resource<PlayerSectionGroup>> = pageStateHolder()

    // Clears the current selection when the new result succeeded
    suspend fun loadObtaLio(entrySection: String, playerId: String) {
        val result = repository.submitReferralDetail(PlayerEntryRequest(playerId, entrySection))
        // The set is emptied in place, so selectedPlayerIds keeps the same instance and dispatches
        // no new value; resultState is still set when the result failed.
        if (result.isSuccess())
            selectedPlayerIds.value?.clear()

        resultState.value = result
    }

    /**
     * Null when there is no data yet or the group has no subSections list.
     */
    fun getSubSectionCount(): Int? = resultState.value.data?.subSections?.size

    suspend fun fetchObtaLio(
        pid: String,
        entrySection: FriendRequestEntrySection,
        entryPoint: String,
        eventParams: MutableMap<String, Any?>
    ): Resource<Any> {
        val payload = UserEntrySectionPayload(pid, entrySection)
        return mitraRepository.submitEntry(payload, entryPoint, eventParams)
    }

    class ObtaLioViewModelFactory(
        private val repository: ReferralRepository,
        private val mitraRepository: FriendRepository,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a ObtaLioViewModel; the cast to T is
         * unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ObtaLioViewModel(
                repository,
                mitraRepository
            ) as T
        }
    }
}
