/*
 * Holds the state for one social onboarding step, and SocialOnboardingManager.noneTag decides
 * which step it is. "PEOPLE_YOU_MAY_KNOW" and "DISCOVER_NEW_FRIENDS" load friend suggestions into
 * onboardingSuggestions, and "REFER_AND_EARN" loads data into referAndEarnState through
 * loadContactNames. Friend requests go to FriendRepository one at a time or in a batch. The
 * progress the UI adds is compared with the threshold from the loaded top card to set
 * canContinueAction. The threshold is only re-read in resetProgress, so that call belongs after
 * the matching holder has been filled.
 */
package app.onboarding

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.response.BottomDialogInfo
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse
import com.pribenia.app.datalayer.model.response.ReferAndEarnStepResponse
import common.EventLiveData
import common.Resource
import app.compose.pageStateHolder
import app.repository2.ContactRepository
import friendrequests.UserEntrySectionPayload
import friendrequests.UserIdsEntrySection
import app.remote.OnboardingApi
import app.repository.FriendRepository
import app.social.onboarding.SocialOnboardingManager

class OnboardingViewModel(
    private val appOpenRepository: OnboardingApi,
    private val contactRepository: ContactRepository,
    private val mitraRepository: FriendRepository
) : ViewModel() {

    val friendRequestEvent: EventLiveData<Boolean> = EventLiveData()
    val onboardingSuggestions = pageStateHolder<OnboardingFriendSuggestionsResponse>()
    val referAndEarnState = pageStateHolder<ReferAndEarnStepResponse>()
    val suggestionsLoading = mutableStateOf(false)
    val referLoading = mutableStateOf(false)
    var suggestionLimit: Int = 0

    private var progressCount = 0
    var enableContinueActionCount = 0
        private set

    val canContinueAction = mutableStateOf(false)
    var firstLoad = true

    private fun updateEnableContinueActionCount() {
        // The threshold comes from whichever holder matches the current tag. An unknown tag, or
        // data that has not loaded, gives 0.
        enableContinueActionCount = when (SocialOnboardingManager.noneTag) {
            "PEOPLE_YOU_MAY_KNOW" -> {
                onboardingSuggestions.value.data?.topCardInfo?.enableContinueActionCount ?: 0
            }
            "DISCOVER_NEW_FRIENDS" -> {
                onboardingSuggestions.value.data?.topCardInfo?.enableContinueActionCount ?: 0
            }
            "REFER_AND_EARN" -> {
                referAndEarnState.value.data?.topCardInfo?.enableContinueActionCount ?: 0
            }
            else -> 0
        }
    }

    private fun updateCanContinue() {
        // This is true only while progress is below the threshold. With a threshold of 3, progress
        // 2 gives true and progress 3 gives false. With a threshold of 0, it stays false for any
        // progress of zero or more.
        canContinueAction.value = progressCount < enableContinueActionCount
    }

    private suspend fun fetchPeopleYouMayKnow(): Resource<OnboardingFriendSuggestionsResponse> {
        return appOpenRepository.fetchFriendSuggestions()
    }

    private suspend fun fetchDiscoverFriends(): Resource<OnboardingFriendSuggestionsResponse> {
        return appOpenRepository.fetchFriendSuggestionsList()
    }

    private suspend fun fetchReferAndEarn(): Resource<ReferAndEarnStepResponse> =
        appOpenRepository.fetchReferAndEarnStep()

    /**
     * Any other tag, including "REFER_AND_EARN", leaves onboardingSuggestions as it is.
     * Refer-and-earn data loads through loadContactNames instead.
     */
    suspend fun loadSuggestions(retry: Boolean = false) {
        when (SocialOnboardingManager.noneTag) {
            "PEOPLE_YOU_MAY_KNOW" -> {
                onboardingSuggestions.value = fetchPeopleYouMayKnow()
            }
            "DISCOVER_NEW_FRIENDS" -> {
                onboardingSuggestions.value = fetchDiscoverFriends()
            }
        }
    }

    suspend fun sendFriendRequest(
        pid: String,
        entrySection: FriendRequestEntrySection,
        analyticsEventType: String,
        analyticsHashMap: Map<String, Any>
    ): Resource<Any> =
        mitraRepository.submitEntry(
            UserEntrySectionPayload(userId = pid, entrySection = entrySection),
            analyticsEventType,
            analyticsHashMap
        )

    suspend fun sendBulkFriendRequest(
        userIds: List<String>,
        entrySection: FriendRequestEntrySection,
        entryPoint: String,
        eventParams: Map<String, Any>
    ): Resource<Any> =
        mitraRepository.submitBatchEntry(
            UserIdsEntrySection(userIds = userIds, entrySection = entrySection),
            entryPoint,
            eventParams
        )

    fun addProgress(progress: Int) {
        // The count is cumulative and never clamped. Only resetProgress sets it back to zero.
        progressCount += progress
        updateCanContinue()
    }

    fun onRequestFinished() {
        // Both holders are cleared here. Afterwards the suggestion getters return empty lists and
        // getBottomDialogInfo returns null until the next load.
        friendRequestEvent.postEvent(false)
        clearSuggestions()
    }

    fun resetProgress() {
        progressCount = 0
        // The threshold is refreshed before the comparison, so canContinueAction reflects the data
        // loaded most recently.
        updateEnableContinueActionCount()
        updateCanContinue()
    }

    fun clearSuggestions() {
        onboardingSuggestions.value = Resource()
        referAndEarnState.value = Resource()
    }

    fun getReferSuggestionRequests(): List<ReferPlayersRequest.ReferContact> {
        // Null data or a null suggestion list gives an empty list. A missing display name becomes
        // an empty string.
        return referAndEarnState.value.data?.suggestionCard?.suggestions?.map {
            ReferPlayersRequest.ReferContact(
                phoneNumber = it.phoneNumber,
                contactName = it.displayName ?: ""
            )
        } ?: emptyList()
    }

    fun getOnboardingSuggestionPids(): List<String> {
        return onboardingSuggestions.value.data?.suggestionCard?.suggestions?.map { it.pid }
            ?: emptyList()
    }

    fun getBottomDialogInfo(): BottomDialogInfo? {
        // Every tag other than "REFER_AND_EARN" reads from onboardingSuggestions, including tags
        // that never fill it.
        return if (SocialOnboardingManager.noneTag == "REFER_AND_EARN") {
            referAndEarnState.value.data?.bottomDialogInfo
        } else {
            onboardingSuggestions.value.data?.bottomDialogInfo
        }
    }

    fun getFriendRequestEntrySection(): FriendRequestEntrySection =
        when {
            SocialOnboardingManager.noneTag == "PEOPLE_YOU_MAY_KNOW" -> FriendRequestEntrySection.PYMK_SOCIAL_ONBOARDING
            SocialOnboardingManager.noneTag == "DISCOVER_NEW_FRIENDS" -> FriendRequestEntrySection.DISCOVER_FRIENDS_SOCIAL_ONBOARDING
            else -> FriendRequestEntrySection.UNKNOWN
        }

    suspend fun loadContactNames(retry: Boolean = false) {
        val fetchedData = fetchReferAndEarn()
        // A failed result, or a successful one with no suggestions, is published unchanged.
        if (!fetchedData.isSuccess) {
            referAndEarnState.value = fetchedData
        } else {
            val suggestions = fetchedData.data?.suggestionCard?.suggestions
            if (suggestions.isNullOrEmpty()) {
                referAndEarnState.value = fetchedData
            } else {
                // populate names from local contact repository
                suggestions.forEach { suggestion ->
                    suggestion.contactId?.let { id ->
                        val contact = contactRepository.getContactById(id)
                        if (contact != null) {
                            suggestion.displayName = contact.contact.displayName ?: ""
                            suggestion.imageUrl = contact.contact.photoUri ?: ""
                        }
                    }
                }
                referAndEarnState.value = fetchedData
            }
        }
    }

    fun markFirstLoadDone() {
        // Only this method clears the flag, and nothing here sets it back to true.
        firstLoad = false
    }

    class OnboardingViewModelFactory(
        private val appOpenRepository: OnboardingApi,
        private val contactRepository: ContactRepository,
        private val mitraRepository: FriendRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OnboardingViewModel(
                appOpenRepository,
                contactRepository,
                mitraRepository
            ) as T
        }
    }
}
