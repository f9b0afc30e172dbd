/*
 * Loads player suggestions and submits friend-request entry sections, exposing the latest
 * successful suggestion result through friendsFlow. loadSuggestions is the read path through the
 * player repository: only a success stamps lastFetchTime and then emits. fetchSuggestions is the
 * write path through the friend repository. The nested factory builds the view model from both
 * repositories.
 */
package com.pribenia.app.ui.ugc.exploregames

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.clock.ClockSync
import com.pribenia.app.datalayer.mapi.friend.FriendSuggestion
import com.pribenia.app.datalayer.mapi.friend.SuggestionsSvc
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import common.Resource
import friendrequests.UserEntrySectionPayload
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import app.repository.FriendRepository
import app.repository.PlayerRepository

class FriendSuggestionsViewModel(
    private val repository: PlayerRepository,
    private val mitraRepository: FriendRepository
) : ViewModel() {
    /**
     * Stays null until the first successful loadSuggestions, then holds the clock-sync corrected
     * time in milliseconds.
     */
    var lastFetchTime: Long? = null
    val pidFlow = MutableStateFlow<String?>(null)
    /**
     * Starts null; a failed load only logs, so the previous value stays in place.
     */
    val friendsFlow = MutableStateFlow<FriendSuggestion?>(null)
    val pidList = arrayListOf<String>()
    val seenIds = hashSetOf<Int>()
    suspend fun loadSuggestions() {
        val result = repository.fetchSuggestions(SuggestionsSvc.PlayerSuggestionRequest.Intent.GAME_FIRST)
        result.onErrorAsync {
            Logger.e("FindFriendsViewModel", "getSuggestedFriends: ${it.message}", it)
        }.onSuccessAsync {
            // Stamped before the emit, so collectors reacting to the new value already see the
            // matching fetch time.
            lastFetchTime = ClockSync.instance.correctedTimeMillis
            Logger.d("FindFriendsViewModel", "getSuggestedFriends: ${it.suggestionsList}")
            friendsFlow.emit(it)
        }
    }

    suspend fun fetchSuggestions(
        pid: String,
        entrySection: FriendRequestEntrySection,
        entryPoint: String,
    ): Resource<Any> {
        // Despite its name this sends rather than reads: pid and entry section become one payload,
        // sent with an empty extra map, and the repository's Resource is returned unchanged.
        return mitraRepository.submitEntry(UserEntrySectionPayload(pid, entrySection), entryPoint, mapOf())
    }

    class ViewModelFactory(
        private val repository: PlayerRepository,
        private val mitraRepository: FriendRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a FriendSuggestionsViewModel; the cast to T is
         * unchecked, so callers must request this class.
         */
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
            return FriendSuggestionsViewModel(repository, mitraRepository) as T
        }
    }

    companion object
}
