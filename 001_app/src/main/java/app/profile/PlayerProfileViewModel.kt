/*
 * Loads a player profile into a page state holder and passes one-shot refresh events to the UI
 * through a channel. When isPrivate is false it fetches another player's entry; when true it
 * fetches the user's own summary. The constructor is private, so instances come from the nested
 * factory, which captures repository, isPrivate and playerId.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.compose.pageStateHolder
import app.data.Resource
import app.players.MutualPlayerEntry
import app.players.PlayerEntry
import app.players.PlayerWithPrivateInfo
import app.repository.PlayerRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PlayerProfileViewModel private constructor(private val repository: PlayerRepository, private val isPrivate: Boolean, val playerId: String) : ViewModel() {
	val state = pageStateHolder<PlayerEntry>()

	/**
	 * State is cleared to an empty Resource only on retry or when it does not already hold a
	 * success. A plain reload of a loaded profile therefore keeps the old data visible until the
	 * fetch result replaces it.
	 */
	suspend fun loadProfile(retry: Boolean = false) {
		if (retry || !state.value.isSuccess()) {
			state.value = Resource()
		}

		if (!isPrivate) {  // fetch others profile
			val response = repository.fetchPlayerEntry(playerId, "PROFILE_PAGE")
			val entry = response.data
			// Success needs both a success status and non-null data. Otherwise the response's
			// error, message and code are copied into an error Resource, so a successful response
			// with null data still ends as an error.
			state.value = if (response.isSuccess() && entry != null) {
				Resource.success(MutualPlayerEntry(entry.playerPublicInfo, entry.mutualInfo, entry.eventEntryId))
			} else {
				Resource.error(response.error, response.message, response.errorCode)
			}
		} else { /*it's private so fetch our self profile */
			val result = repository.fetchSummary()
			val summary = result.data
			state.value = if (result.isSuccess() && summary != null) {
				Resource.success(PlayerWithPrivateInfo(summary.playerPublicInfo, summary.playerPrivateInfo))
			} else {
				Resource.error(result.error, result.message, result.errorCode)
			}
		}
	}

	/**
	 * With default capacity this channel is rendezvous, so sendRefresh suspends until a collector
	 * of events takes the event. receiveAsFlow hands each event to only one collector.
	 */
	private val eventChannel = Channel<ProfileEvent>()
	val events = eventChannel.receiveAsFlow()

	suspend fun sendRefresh() {
		eventChannel.send(ProfileEvent.Refresh)
	}


	/**
	 * Ignores modelClass and returns a PlayerProfileViewModel through an unchecked cast to T.
	 */
	class PlayerProfileViewModelFactory(private val repository: PlayerRepository, private val isPrivate: Boolean, private val playerId: String) : ViewModelProvider.NewInstanceFactory() {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return PlayerProfileViewModel(repository, isPrivate, playerId) as T
		}
	}

}
