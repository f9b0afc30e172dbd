package app.remote

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.firestore.toLiveData
import app.game.GameFilter
import app.game.Identifiable
import app.json.GsonProvider
import app.leaderboard.GameHouse
import app.leaderboard.TournamentRef
import app.logging.Logger
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.Membership
import com.pribenia.app.datalayer.model.Tournament
import com.pribenia.app.datalayer.model.TournamentTableUi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * The tournament screens' source: details, the tournament hub and leaderboards from the API,
 * tournaments, table UIs and game client configs from Firestore.
 */
object FirestoreDataSource2 {

    suspend fun fetchTournamentDetails(tournamentId: String) =
        ApiCall.execute { ServiceLocator.nowApi.getTournamentDetails(TournamentRef(tournamentId)) }

    suspend fun fetchRakeBreakdown(gameId: String) =
        ApiCall.execute { ServiceLocator.nowApi.getRakeBreakdown(app.game.GameIdRequest(gameId)) }

    suspend fun fetchGames() = ApiCall.execute { ServiceLocator.nowApi.getTournamentHub() }

    suspend fun fetchLeaderboard(request: TournamentRef) =
        ApiCall.execute { ServiceLocator.leaderboardsApi.listByTournament(request) }

    suspend fun fetchGameLeaderboard(request: GameHouse) =
        ApiCall.execute { ServiceLocator.leaderboardsApi.listByGame(request) }

    fun getTournamentByRef(path: String): LiveData<Resource<Tournament>> =
        FirestoreDocumentRepository.observeDocument(path)

    fun getTournamentTableUi(ref: String): LiveData<Resource<TournamentTableUi>> =
        FirestoreDocumentRepository.observeDocument(ref)

    /** The game client config document at [path]; null when the path is blank or the read fails. */
    suspend fun fetchDocument(path: String?, meta: Map<*, *>?): DocumentSnapshot? {
        if (path.isNullOrBlank()) return null
        return try {
            FirebaseFirestore.getInstance().document(path).get().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("FirestoreDataSource2", "Error loading $path", e)
            AnalyticsTracker.errorFound(
                tag = "GameClientConfig DocFetch",
                message = e.message.toString(),
                errorType = ErrorType.FIRESTORE_ERROR,
                extras = HashMap<Any?, Any?>(meta.orEmpty()).apply { put("document_path", path) }
            )
            null
        }
    }

    /** A game's client config, stored under the game's document. */
    suspend fun fetchGameClientConfig(gameId: String?, configId: String?, meta: Map<*, *>?): DocumentSnapshot? =
        if (gameId.isNullOrBlank() || configId.isNullOrBlank()) null
        else fetchDocument("games/$gameId/gameClientConfigs/$configId", meta)

    /** The player's tournament memberships, live. */
    fun getMemberships(playerId: String): LiveData<Resource<List<Membership>>> =
        observeQuery(FirebaseFirestore.getInstance().collection("players/$playerId/memberships"))

    /**
     * The mega house's tournaments of [filter]'s game and category in its order, live; with
     * [tagIds], only those whose document's tagIds hold one of them.
     */
    fun getTournaments(tagIds: List<String>, filter: GameFilter): LiveData<Resource<List<Tournament>>> {
        var query: Query = FirebaseFirestore.getInstance().collection(Tournament.getUGCTournamentCol("mega"))
        filter.gameId?.let { query = query.whereEqualTo("game.id", it) }
        filter.gameCategory?.let { query = query.whereEqualTo("gameCategory", it) }
        if (filter.orderBy.isNotBlank()) {
            query = query.orderBy(filter.orderBy, if (filter.isAscending) Query.Direction.ASCENDING else Query.Direction.DESCENDING)
        }
        return observeQuery(query) { doc -> tagIds.isEmpty() || (doc.get("tagIds") as? List<*>).orEmpty().any { it in tagIds } }
    }

    /** The query's documents that [keep] takes, each parsed as [T]; one that fails to parse is left out. */
    private inline fun <reified T : Identifiable> observeQuery(
        query: Query,
        crossinline keep: (DocumentSnapshot) -> Boolean = { true },
    ): LiveData<Resource<List<T>>> = query.toLiveData { snapshot, error ->
        if (error != null) return@toLiveData Resource.error(error, error.message ?: "Error loading ${T::class.java.simpleName}")
        Resource.success(snapshot?.documents.orEmpty().filter { keep(it) }.mapNotNull { doc ->
            try {
                GsonProvider.gson.fromJson(GsonProvider.gson.toJsonTree(doc.data), T::class.java)?.apply { id = doc.id }
            } catch (e: Exception) {
                Logger.e("FirestoreDataSource2", "Error parsing ${doc.reference.path}", e)
                null
            }
        })
    }
}
