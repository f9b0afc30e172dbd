package com.pribenia.app.ui.instant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.core.common.analytics.Analytics
import app.core.common.data.livedata.LiveDataExtensions
import app.core.common.data.model.Membership
import app.core.common.data.model.PrivateProfile
import app.core.common.data.model.TournamentEntry
import app.core.common.data.status.EntryStatus
import app.data.Resource
import app.core.common.screens.category.GameCategories
import app.core.common.screens.tournament.TagRepository
import app.core.common.util.LifecycleScopes
import app.core.common.util.navigate
import com.pribenia.app.R
import com.pribenia.app.databinding.FragmentTournamentDetailBinding
import com.pribenia.app.datalayer.model.Tournament
import io.intercom.android.sdk.Intercom

class TournamentDetailScreen : Fragment() {

	private val args: TournamentDetailScreenArgs by navArgs()
	private val viewModel: TagRepository by viewModels()

	private lateinit var binding: FragmentTournamentDetailBinding

	private var tournament: Tournament? = null
	private val source: String?
		get() = args.source

	// Other tournaments of the same game, keyed by tournament id
	private var gameDetails: MutableMap<String, TournamentEntry> = LinkedHashMap()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentTournamentDetailBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to the view lifecycle, so observers stop when the view is destroyed.
		LiveDataExtensions.observe(viewModel.tournament(args.tournamentId), LifecycleScopes.viewOwner(this), StateObserver())
	}

	private fun bindTournament(tournament: Tournament) {
		this.tournament = tournament
		binding.onSupportClick = {
			if (isAdded) {
				Analytics.trackSupportClick(args.tournamentId, "TournamentDetail")
				Intercom.client().displayMessenger()
			}
		}
	}

	private fun setJoined(joined: Boolean) {
		binding.joined = joined
	}

	private fun updateJoinButton(state: String, joined: Boolean) {
		binding.state = state
		binding.joined = joined
	}

	private fun updateController() {
		binding.gameDetails = gameDetails.values.toList()
	}

	private fun queryTicket() {
		// No query while the activity is finishing.
		if (!requireActivity().isFinishing) viewModel.queryTicket(args.tournamentId)
	}

	private inner class StateObserver : Observer<Resource<Tournament>> {

		override fun onChanged(it: Resource<Tournament>) {
			if (it.isSuccess()) {
				// Null data returns before any child observers are registered.
				bindTournament(it.data ?: return)
				binding.onGameCategoryClick = NavigateToGameCategory()
				binding.onDefaultCategoryClick = NavigateToDefaultCategory()
				val owner = LifecycleScopes.viewOwner(this@TournamentDetailScreen)
				LiveDataExtensions.observe(viewModel.fetchEntry(args.tournamentId), owner, TicketStateObserver())
				LiveDataExtensions.observe(viewModel.countdown(), owner, CountdownObserver())
				LiveDataExtensions.observe(viewModel.profile(), owner, GameTagsObserver())
			}
		}

		inner class CountdownObserver : Observer<Long> {
			override fun onChanged(millis: Long) {
				// Open tournaments count down to start, others to entry close. With no tournament
				// bound this shows "Entry Closes in" and a null time.
				val timeCaption = if (tournament?.isOpen == true) "Contest Starts in" else "Entry Closes in"
				val timeText = if (tournament?.isOpen == true) tournament?.timeToStartFormatted() else tournament?.timeToEndFormatted()
				binding.title = timeCaption
				binding.timeText = timeText
				binding.descriptionHtml = "$timeCaption <b><span style=color:#DF3F57>$timeText</span></b>"
				updateController()
				// A missing tournament counts as zero time left. The ticket is then queried on
				// every tick while time left stays at or below zero.
				if ((tournament?.timeLeft() ?: 0L) <= 0L) queryTicket()
			}
		}

		inner class TournamentListObserver(private val count: Long) : Observer<Resource<List<Tournament>>> {

			override fun onChanged(it: Resource<List<Tournament>>) {
				if (it.isSuccess()) {
					val tournaments = mutableListOf<Tournament>().also { list ->
						list.addAll(it.data ?: mutableListOf())
					}
					// Replaced on each list emission so rows from an earlier list drop out.
					// LinkedHashMap keeps rows in list order.
					gameDetails = LinkedHashMap()
					for (tournament in tournaments) {
						if (tournament.id != args.tournamentId) {
							gameDetails[tournament.id] = TournamentEntry(tournament, null)
							// Refreshed per row so each tournament shows with a null membership
							// before its entry loads.
							updateController()
							LiveDataExtensions.observe(viewModel.fetchEntry(tournament.id), LifecycleScopes.viewOwner(this@TournamentDetailScreen), TournamentEntryObserver(tournament))
							// Checked only after adding a tournament other than this one, so this
							// one never counts toward the limit. With count 2, at most two other
							// tournaments are shown.
							if (gameDetails.size == count.toInt()) break
						}
					}
				}
			}

			inner class TournamentEntryObserver(private val tournament: Tournament) : Observer<Resource<Membership>> {

				override fun onChanged(it: Resource<Membership>) {
					if (it.isSuccess()) {
						// Putting an existing key in a LinkedHashMap keeps the row's position, so
						// a loaded entry replaces its placeholder in place.
						gameDetails[tournament.id] = TournamentEntry(tournament, it.data)
						updateController()
					}
				}
			}
		}

		inner class GameTagsObserver : Observer<Resource<PrivateProfile>> {

			override fun onChanged(it: Resource<PrivateProfile>) {
				val tagIds = when {
					it.isSuccess() -> it.data?.tagIds
					it.isLoading() -> emptyList()
					else -> emptyList()
				}
				// Loading also queries tags, with an empty list. Success with null tagIds passes
				// null. Errors skip the query.
				if (!it.isError()) {
					val tagsLiveData = viewModel.getGameTags(tagIds, tournament?.game?.id.orEmpty(), 2L)
					LiveDataExtensions.observe(tagsLiveData, LifecycleScopes.viewOwner(this@TournamentDetailScreen), TournamentListObserver(2L))
				}
			}
		}

		inner class TicketStateObserver : Observer<Resource<Membership>> {

			override fun onChanged(it: Resource<Membership>) {
				// While an OPEN entry is loading, the button resets to not joined. State falls
				// back to "Draft" when no tournament is bound.
				if (it.isLoading() && it.status == EntryStatus.OPEN.value) {
					val tournamentState = tournament?.state ?: "Draft"
					updateJoinButton(tournamentState, false)
					setJoined(false)
				}
				if (it.isSuccess()) {
					val membership = it.data
					setJoined(membership?.ticketsLeft ?: false)
					val state = tournament?.state ?: "Draft"
					updateJoinButton(state, membership?.ticketsLeft ?: false)
				}
			}
		}

		inner class NavigateToDefaultCategory : () -> Unit {
			override fun invoke() {
				val tournamentId = tournament?.id.orEmpty()
				Analytics.trackDefaultCategoryClick(tournamentId, source)
				if (isAdded) {
					// No pop options here, so back returns to this screen.
					val directions = GameCategories.toDestination()
					this@TournamentDetailScreen.navigate(R.id.tournament_detail_screen, directions)
				}
			}
		}

		inner class NavigateToGameCategory : () -> Unit {
			override fun invoke() {
				val tournamentId = tournament?.id.orEmpty()
				Analytics.trackGameCategoryClick(tournamentId, source)
				if (isAdded) {
					// Inclusive pop removes the home screen as well, so back does not return to
					// it.
					val navOptions = navOptions { popUpTo(R.id.home_screen) { inclusive = true } }
					val directions = GameCategories.toDestination(tournament?.gameCategory.orEmpty())
					this@TournamentDetailScreen.navigate(R.id.tournament_detail_screen, directions, navOptions = navOptions)
				}
			}
		}
	}

	companion object {
		private val TAG by lazy { TournamentDetailScreen::class.java.canonicalName }
	}
}
