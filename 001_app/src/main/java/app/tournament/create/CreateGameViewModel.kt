/*
 * A ViewModel that exposes suspend calls forwarding to repositories: it creates a game, loads a
 * tournament, requests a table join for matchmaking, and reads the wallet summary. Only
 * fetchTournament keeps state, caching the last successfully mapped tournament in a field callers
 * can read but not set. The constructor is private, so instances come only from the nested
 * factory.
 */
package app.tournament.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.game.mapToTournament
import app.lobby.TableJoinRequest
import app.lobby.WalletSummary2
import app.remote.FirestoreDataSource2
import app.remote.GameRepository
import app.remote.GameRequestRepository
import app.remote.WalletRepository
import app.resource.EventLiveData
import app.resource.Resource
import app.data.ResourceHelper
import app.util2.FtueSuggestionsApi
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.ugc.CreateGameData
import com.pribenia.app.datalayer.model.ugc.CreateGameRequest
import com.pribenia.app.datalayer.model.ugc.CreateGameResponse
import com.pribenia.app.datalayer.model.ugc.GetAllGameTemplatesResponse

class CreateGameViewModel private constructor(
    private val repository: GameRepository,
    private val tableRepository: GameRequestRepository,
    private val guidedFlowRepo: FtueSuggestionsApi,
    private val walletRepo: WalletRepository,
    private val tournamentRepo: FirestoreDataSource2
) : ViewModel() {

    val createGameEvents = EventLiveData<CreateGameData>()
    private val templatesLiveData = MutableLiveData<GetAllGameTemplatesResponse>()
    private val joinStatus: MutableLiveData<Resource<Any?>> = ResourceHelper.newLiveData()

    /**
     * Written only by fetchTournament, and only after a successful, non-null fetch.
     */
    internal var tournament: Tournament? = null
        private set

    /**
     * Holds the five repositories so the ViewModel provider can build the ViewModel with them.
     */
    class ViewModelFactory(
        private val repository: GameRepository,
        private val tableRepository: GameRequestRepository,
        private val guidedFlowRepo: FtueSuggestionsApi,
        private val walletRepo: WalletRepository,
        private val tournamentRepo: FirestoreDataSource2
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
            return CreateGameViewModel(repository, tableRepository, guidedFlowRepo, walletRepo, tournamentRepo) as T
        }
    }

    /**
     * request : Payload for game creation
     */
    suspend fun createGame(
        hostIntent: String,
        tournamentTemplateId: String,
        entryOptionId: String,
        playerList: List<CreateGameRequest.Player>,
        privacyType: String?,
        groupId: String
    ): Resource<CreateGameResponse> {
        // A null or blank privacy type falls back to "PUBLIC"; for example, "  " is sent as
        // "PUBLIC" and "PRIVATE" is sent unchanged.
        val request = CreateGameRequest(
            hostIntent, tournamentTemplateId, entryOptionId, playerList,
            if (privacyType.isNullOrBlank()) {
                "PUBLIC"
            } else {
                privacyType
            }, groupId
        )
        return repository.createGame(request)
    }

    suspend fun fetchTournament(tournamentId: String): Tournament? {
        // On a failed or empty response, the method returns null and leaves the previously cached
        // tournament in place.
        val tourRes = tournamentRepo.fetchTournamentDetails(tournamentId)
        var fetched: Tournament? = null
        if (tourRes.isSuccess && tourRes.data != null) {
            val resp = tourRes.data
            fetched = if (resp == null) {
                null
            } else {
                resp.mapToTournament()
            }
            tournament = fetched
        }

        return fetched
    }

    suspend fun fetchTourSuspend(
        tournamentId: String,
        startMatchmaking: Boolean,
        requestId: String
    ): Resource<TableJoinRequest> {
        // Passes the matchmaking flag and request id straight through; the repository's Resource
        // carries the success or failure back to the caller.
        return tableRepository.fetchTourSuspend(tournamentId, startMatchmaking, requestId)
    }

    suspend fun fetchWalletSummary(): Resource<WalletSummary2> {
        return walletRepo.fetchWalletSummary()
    }

}
