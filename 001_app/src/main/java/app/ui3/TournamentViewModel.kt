/*
 * Holds tournament and leaderboard state for the UI and forwards data requests to a
 * Firestore-backed data source. The suspend methods return a single result, while the LiveData
 * getters pass the source's observable streams through unchanged. The last successful leaderboard
 * is kept so that a refresh can carry over its expanded flag. The nested factory builds the view
 * model with its data source, because the constructor takes an argument.
 */
package app.ui3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.game.GameFilter
import app.game.mapToTournament
import app.leaderboard.TournamentRef
import app.remote.FirestoreDataSource2
import app.data.Resource
import logging.Logger
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.model.Membership
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.moonshot.LeaderboardResponse

class TournamentViewModel(private val tournamentRepo: FirestoreDataSource2) :
    ViewModel() {
    private var paramsCache: Map<String, Any> = HashMap()
    private var detailsCache: Map<String, Any> = HashMap()
    private var membershipsList: List<Any> = ArrayList()
    private var resultItems: List<Any> = ArrayList()
    private var filterItems: List<Any> = ArrayList()
    private var items: List<Any> = ArrayList()
    private var tournaments: List<Tournament> = ArrayList()

    var leaderboard: LeaderboardResponse? = null
        private set

    /**
     * Returns the response data even when the call failed, but only a successful response replaces
     * the stored leaderboard.
     */
    suspend fun fetchLeaderboard(leaderboardRequest: TournamentRef): LeaderboardResponse? {
        val response = tournamentRepo.fetchLeaderboard(leaderboardRequest)
        Logger.d(
            "LiveContestScreen",
            "getLeaderboard: ${response.isSuccess()}, ${response.data}, ${response.message}"
        )
        if (response.isSuccess()) {
            val newResponse = response.data
            val oldResponse = leaderboard
            // Carry the expanded state over to the refreshed leaderboard
            oldResponse?.isExpanded?.let { newResponse?.isExpanded = it }
            leaderboard = newResponse
        }
        return response.data
    }

    private val membershipsLiveData: LiveData<Resource<List<Membership>>> by
    lazy { tournamentRepo.getMemberships(MegaIdentity.getInstance().getCurrentUser()!!.uid) }

    suspend fun fetchTournament(
        tournamentId: String,
    ): Tournament? {
        val response = tournamentRepo.fetchTournamentDetails(tournamentId)
        // A failed call and an empty payload both yield null, so callers cannot tell them apart.
        return if (response.isSuccess() && response.data != null) {
            response.data?.mapToTournament()
        } else null
    }


    fun getTournaments(tagIds: List<String>, filterModel: GameFilter) =
        tournamentRepo.getTournaments(tagIds, filterModel)

    fun getTournamentLiveData(
        tournamentId: String,
        tourCollection: String = "houses/mega/tournaments"
    ): LiveData<Resource<Tournament>> = tournamentRepo.getTournamentByRef("$tourCollection/$tournamentId")

    class Factory(private val tournamentRepo: FirestoreDataSource2) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TournamentViewModel(tournamentRepo) as T
        }
    }
}
