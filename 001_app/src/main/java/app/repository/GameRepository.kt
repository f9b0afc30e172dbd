/*
 * Gathers the app's game-related data access in one singleton object. observeActiveSession turns a
 * Firestore document listener into LiveData of Resource<CountedEntry>, logging and reporting
 * failures to AnalyticsTracker along the way. observeUnified wraps a gRPC fetch in a Flow of
 * ApiResult through GrpcCallWrapper.resultFlow. The remaining suspend methods build request
 * objects and call services from ServiceLocator.instance, mostly through ApiCall.execute, so
 * callers receive a Resource instead of a raw response. The methods keep no shared mutable state
 * between calls and can be called in any order.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.data.Resource
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.CardCollection
import app.game.CountedEntry
import app.grpc.ApiResult
import app.grpc.GrpcCallWrapper
import app.home.feed.CashTournamentsSection
import app.home.feed.GameSearchFilter
import app.home.feed.LayoutFetchOptions
import app.home.feed.TournamentFetchOptions
import app.home.feed.TournamentLayouts
import app.home.feed.TournamentListState
import app.json.GsonProvider
import app.landing.NowTabCategoryRequest
import app.lobby.BannerList
import app.logging.Logger
import app.playtab.NothingHolder
import app.playtab.PlayTabLayout
import app.playtab.RecentSendersPanel
import app.remote.GameRepository.PlayerCache
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse
import com.pribenia.app.datalayer.mapi.garbezo.GarbezoEmptyMessage
import com.pribenia.app.datalayer.model.now.FilterTag
import com.pribenia.app.datalayer.model.playtab.ListGamesRequest
import com.pribenia.app.datalayer.model.playtab.ListGamesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Repository to fetch data from server or firestore
 */
object GameRepository {

    private val playerCache = PlayerCache.getInstance()

    // region: firestore
    fun observeActiveSession(playerId: String): LiveData<Resource<CountedEntry>> {
        // The document path is fixed apart from the player id, so playerId "p1" listens to
        // /players/p1/private/activeSessionProfile.
        val docref = FirebaseFirestore.getInstance().document("/players/$playerId/private/activeSessionProfile")
        // The path is read once here so that every analytics report from this listener carries the
        // same document_path attribute.
        val path = docref.path

        // Each snapshot or error the listener delivers is mapped by this lambda to exactly one
        // Resource. The branch order matters: an error is checked first, then a missing or pending
        // snapshot, and only a confirmed server snapshot reaches parsing.
        return docref.toLiveData { docSnapshot, error ->
            when {
                error != null -> {
                    Logger.error(
                        "DocListen",
                        "Error loading ${CountedEntry::class.java.simpleName}",
                        error
                    )
                    // Falls back to a generic text when the Firestore exception has no message, so
                    // the Resource always carries a non-null message.
                    val message: String = error.message ?: "Error loading ${CountedEntry::class.java.simpleName}"
                    // error.message.toString() sends the literal string "null" to analytics when
                    // the exception has no message. This differs from the fallback text used for
                    // the Resource.
                    AnalyticsTracker.instance.errorFound(
                        "${CountedEntry::class.java.simpleName} DocListen",
                        error.message.toString(),
                        ErrorType.FIRESTORE_ERROR,
                        hashMapOf(Pair("document_path", path))
                    )
                    Resource.error(error, message)
                }
                // Null snapshots, null metadata and any metadata?.hasPendingWrites() result other than false all
                // emit an empty Resource rather than an error, so observers get a neutral state
                // and are not sent a failure.
                docSnapshot == null || docSnapshot.metadata?.hasPendingWrites() != false -> Resource()
                else -> {
                    Logger.debug("DocListen", "DocumentSnapshot : $docSnapshot")
                    when {
                        // A snapshot that exists on the server but has no document is reported as
                        // an error rather than an empty state. Observers can therefore tell "not
                        // created" apart from "still loading".
                        !docSnapshot.exists() -> {
                            AnalyticsTracker.instance.errorFound(
                                "${CountedEntry::class.java.simpleName} DocListen",
                                "Document does not exist",
                                ErrorType.FIRESTORE_ERROR,
                                hashMapOf(
                                    Pair("document_path", path)
                                )
                            )
                            Resource.error(
                                FirestoreErrors.instance.doesNotExistError,
                                "Document does not exist"
                            )
                        }
                        else -> {
                            Logger.debug(
                                "FirestoreListen DocListen success",
                                "T type = ${CountedEntry::class.java.canonicalName}"
                            )

                            // withContext moves the JSON round trip onto the Default dispatcher,
                            // so the parse does not block the listener's calling thread. This only
                            // works because the toLiveData callback is a suspend lambda.
                            val data = withContext(Dispatchers.Default) {
                                try {
                                    // Parsing goes from the snapshot's map to a Gson JSON tree and
                                    // then into CountedEntry. The id is copied from the document
                                    // id, so the path above yields the id "activeSessionProfile".
                                    GsonProvider.gson.fromJson(
                                        GsonProvider.gson.toJsonTree(
                                            docSnapshot.data
                                        ), CountedEntry::class.java
                                    )?.apply { id = docSnapshot.id }
                                } catch (e: Throwable) {
                                    // The reported path comes from the snapshot's own reference,
                                    // which matches the path captured earlier for this listener.
                                    AnalyticsTracker.instance.errorFound(
                                        "${CountedEntry::class.java.simpleName} DocListen",
                                        "Parsing Error: ${e.message}",
                                        ErrorType.FIRESTORE_ERROR,
                                        hashMapOf(
                                            Pair("document_path", docSnapshot.reference.path)
                                        )
                                    )
                                    Logger.error(
                                        "FirestoreParser",
                                        "gson parse error. data=${docSnapshot.data}",
                                        e
                                    )
                                    // Returning null after any Throwable makes a parse failure end
                                    // in the same parsingError branch as a null result from
                                    // fromJson.
                                    null
                                }
                            }

                            // A null here covers both an exception during parsing and Gson
                            // returning null. Both cases give a parsingError Resource, never a
                            // success holding null.
                            if (data != null)
                                Resource.success(data)
                            else
                                Resource.error(
                                    FirestoreErrors.instance.parsingError,
                                    "Something went wrong while parsing"
                                )
                        }
                    }
                }
            }
        }
    }

    fun observeUnified(emitInProgress: Boolean): Flow<ApiResult<ArenaResponse>> {
        // The fetch takes no parameters, so it sends the default instance of the empty message.
        val request = GarbezoEmptyMessage.getDefaultInstance()
        // emitInProgress is passed unchanged to resultFlow, which decides whether an in-progress
        // result is emitted before the response arrives.
        return GrpcCallWrapper.resultFlow(emitInProgress) {
            ServiceLocator.instance.garbezoService.fetch(
                request
            )
        }
    }

    // endregion

    // region: api

    suspend fun fetchGameList(
        gameId: String,
        isPreferredGame: Boolean,
        lastMinBuyIn: Int?,
        fetchAll: Boolean,
        filterTag: FilterTag?,
        pageSize : Int?
    ): Resource<TournamentListState> {
        // lastMinBuyIn, fetchAll, filterTag and pageSize are passed through unchanged, and null
        // values are handed to the filter as they are.
        val filter = GameSearchFilter(
            gameId = gameId,
            isPreferredGame = isPreferredGame,
            lastMinBuyIn = lastMinBuyIn,
            fetchAll = fetchAll,
            filterTag = filterTag,
            maxEntries = pageSize
        )
        // GameSearchFilter carries pageSize in its maxEntries field. A null pageSize therefore
        // reaches the service as a null maxEntries.
        return ApiCall.execute {
            ServiceLocator.instance.gameService.getTournamentsList(
                filter
            )
        }
    }

    /**
     * Unlike its neighbours, this method returns the service result directly, without
     * ApiCall.execute. Errors reach the caller in whatever form the service raises them, not as a
     * Resource.
     */
    suspend fun loadMtgEntryDescriptorRequest() = ServiceLocator.instance.gameService.getMtgEntryDescriptor()

    suspend fun fetchProfile(): Resource<CardCollection> {
        return ApiCall.execute {
            ServiceLocator.instance.gameService.getActiveTablesForRejoin()
        }
    }

    suspend fun listGames(
        intent: ListGamesRequest.Intent,
        entrySection: String,
        map: Map<String, String>
    ): Resource<ListGamesResponse> {
        return ApiCall.execute {
            // The intent, entrySection and map arguments are packed into a single ListGamesRequest
            // in that order.
            ServiceLocator.instance.playTabService.listAllGames(
                ListGamesRequest(intent, entrySection, map)
            )
        }
    }

    suspend fun sendRequest(request: NowTabCategoryRequest): Resource<BannerList> {
        return ApiCall.execute {
            ServiceLocator.instance.bannerService.getBannerList(request)
        }
    }

    suspend fun fetchRecommendedGames(): Resource<RecentSendersPanel> {
        return ApiCall.execute {
            ServiceLocator.instance.recommendationService.getPendingFriendRequestsCard()
        }
    }

    /**
     * fetchAll defaults to true and is wrapped in TournamentFetchOptions, so a call without
     * arguments asks for the full play tab.
     */
    suspend fun fetchGames(fetchAll: Boolean = true): Resource<CashTournamentsSection> {
        return ApiCall.execute {
            ServiceLocator.instance.gameService.getPlayTab(TournamentFetchOptions(fetchAll))
        }
    }

    suspend fun fetchLobby(): Resource<PlayTabLayout> {
        // This is the only call here that passes an explicit first argument, 2, to
        // ApiCall.execute. The service receives an empty NothingHolder as its request body.
        return ApiCall.execute(2) {
            ServiceLocator.instance.playTabService.getPlayTabLayout(NothingHolder())
        }
    }

    /**
     * This mirrors fetchGames, but it wraps fetchAll in LayoutFetchOptions and calls the practice
     * tab endpoint, returning TournamentLayouts.
     */
    suspend fun fetchFiltered(fetchAll: Boolean = true): Resource<TournamentLayouts> {
        return ApiCall.execute {
            ServiceLocator.instance.gameService.getPracticeTab(LayoutFetchOptions(fetchAll))
        }
    }

    // endregion
}
