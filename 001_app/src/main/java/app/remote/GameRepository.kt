/*
 * Gathers game-related remote access in one singleton: a live Firestore listener for active
 * sessions, thin suspend wrappers that pass service calls to ApiCall.execute or
 * GrpcCallWrapper.safeCall, and an in-memory store of player profiles. Session snapshots become
 * Resource values, and documents that fail to parse are reported and dropped. Profiles come from a
 * batch public-profiles request and are stored in PlayerCache, whose single LruCache backs
 * getPlayer, cachePlayerProfiles and PlayerCache.getPlayers. getPlayer never fetches, so it finds
 * a player only after one of the other two has stored it.
 */
package app.remote

import android.util.LruCache
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.contacts.rpc.ContactsOnMegaResponse
import app.firestore.toLiveData
import app.game.Identifiable
import app.grpc.ApiResult
import app.grpc.GrpcCallWrapper
import app.grpc.social.FtueRequest
import app.grpc.social.FtueSocialGame
import app.grpc.social.FtueStart
import app.json.GsonProvider
import app.logging.Logger
import performance.PerformanceTracer
import app.resource.Resource
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.protobuf.Empty
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc.PlayersToInviteRequest
import com.pribenia.app.datalayer.mapi.social.InviteResult
import com.pribenia.app.datalayer.model.ugc.CreateGameRequest
import com.pribenia.app.datalayer.model.ugc.CreateGameResponse
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkRequest
import com.pribenia.app.datalayer.model.ugc.GameReferralLinkResponse
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateRequest
import com.pribenia.app.datalayer.model.ugc.GetGameTemplateResponse
import com.pribenia.app.datalayer.model.ugc.GetMegaHandleProfileRequest
import com.pribenia.app.datalayer.model.ugc.GetMegaHandleProfileResponse
import com.pribenia.app.datalayer.model.ugc.GetPublicProfilesRequest
import com.pribenia.app.datalayer.model.ugc.InvitePlayersRequest
import com.pribenia.app.datalayer.model.ugc.InvitePlayersResponse
import com.pribenia.app.datalayer.model.ugc.JoinGameRequest
import com.pribenia.app.datalayer.model.ugc.JoinGameResponse
import com.pribenia.app.datalayer.model.ugc.PermissionPromptRequest
import com.pribenia.app.datalayer.model.ugc.PermissionPromptResponse
import com.pribenia.app.datalayer.model.ugc.Player
import com.pribenia.app.datalayer.model.ugc.RejectPlayerInviteRequest
import com.pribenia.app.datalayer.model.ugc.RejectPlayerInviteResponse
import com.pribenia.app.datalayer.model.ugc.Session
import com.pribenia.app.datalayer.model.ugc.UGCPermissionWidgetRequest
import com.pribenia.app.datalayer.model.ugc.UGCPermissionWidgetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Stateless apart from the shared player cache, so every caller goes through the same instance and
 * the same profile store.
 */
object GameRepository {

    /**
     * Holds the same PlayerCache singleton that getInstance returns everywhere else, so players
     * stored here are visible to PlayerCache.getPlayers and the reverse.
     */
    private val playerCache = PlayerCache.getInstance()

    private val tag by lazy { GameRepository::class.java.canonicalName }

    /**
     * Builds the query for sessions under one house and tournament, filtered to documents whose
     * State field equals the string Active.
     */
    private fun buildActiveSessionsQuery(houseId: String, tournamentId: String): Query {
        val firestore = FirebaseFirestore.getInstance()
        val path = "houses/$houseId/tournaments/$tournamentId/sessions"
        return firestore.collection(path)
            .whereEqualTo("State", "Active")
    }

    /**
     * Each snapshot or listener error is mapped to a Resource, so observers get a stream of error,
     * empty or success values rather than raw snapshots.
     */
    fun observeActiveSessions(houseId: String, tournamentId: String): LiveData<Resource<List<Session>>> {
        val query = buildActiveSessionsQuery(houseId, tournamentId)
        return query.toLiveData<List<Session>> { snapshot, e ->
            val metaData = snapshot?.metadata
            return@toLiveData when {
                e != null -> {
                    val message = e.message ?: "Error loading ${Session::class.java.simpleName}"
                    AnalyticsTracker.errorFound("${Session::class.java.simpleName} Query", e.message.toString(), ErrorType.FIRESTORE_ERROR)
                    Resource.error(e, message)
                }
                // An error is checked first, so it wins even when metadata is present; a null
                // metadata or hasPendingWrites() being true yields an empty Resource rather than an error or a
                // success.
                metaData == null || metaData.hasPendingWrites() -> {
                    Resource()
                }
                else -> {
                    Logger.debug("FirestoreListen QueryListen success", "T type = ${Session::class.java.canonicalName}")

                    // The trace times only the parsing of a snapshot that is not waiting on local
                    // writes.
                    val trace = PerformanceTracer.startTrace("QuerySnapshot.toObjectsGson")

                    // Documents are parsed one by one, and any that fail are left out, so the list
                    // can be shorter than the snapshot's document count.
                    val objects = snapshot
                        .documents
                        .mapNotNull { document ->
                            withContext(Dispatchers.Default) {
                                try {
                                    // Converts the document's map to a JSON tree and then to a
                                    // Session, so Gson field mapping applies instead of
                                    // Firestore's own object mapper; the document id is not part
                                    // of that map and has to be copied in afterwards.
                                    GsonProvider.gson.fromJson(
                                        GsonProvider.gson.toJsonTree(document.data),
                                        Session::class.java
                                    ).apply {
                                        // populate id field if it exists
                                        (this as? Identifiable)?.id = document.id
                                    }
                                } catch (e: Throwable) {
                                    // The document path is attached to the analytics event so the
                                    // bad document can be found.
                                    hashMapOf("document_path" to document.reference.path).let {
                                        val message = "Parsing Error: ${e.message}"
                                        AnalyticsTracker.errorFound(
                                            "${Session::class.java.simpleName} DocListen",
                                            message,
                                            ErrorType.FIRESTORE_ERROR,
                                            it
                                        )

                                    }
                                    Logger.error("FirestoreParser", "gson parse error. data=${document.data}", e)
                                    // Returning null makes mapNotNull drop this document instead
                                    // of failing the whole snapshot.
                                    null
                                }
                            }

                        }

                    // Both counts are recorded; documentChanges can be smaller than documents, for
                    // example when a later snapshot changes one of five sessions.
                    trace.putAttribute("docs_size", "${snapshot.documents.size}")
                    trace.putAttribute("changes_size", "${snapshot.documentChanges.size}")
                    trace.stop()
                    // The change list is passed along with the parsed list, so consumers can react
                    // to changes rather than rebuilding from the full list.
                    Resource.success(objects, snapshot.documentChanges)

                }
            }

        }

    }

    /**
     * Retries are requested explicitly here (maxRetries = 3); the other ApiCall wrappers rely on
     * the default.
     */
    suspend fun getReferralLink(request: GameReferralLinkRequest): Resource<GameReferralLinkResponse> {
        return ApiCall.execute(maxRetries = 3) {
            ServiceLocator.ugcService.getReferralLink(request)
        }
    }


    suspend fun getMegaHandleProfile(request: GetMegaHandleProfileRequest): Resource<GetMegaHandleProfileResponse> {
        return ApiCall.execute {
            ServiceLocator.ugcService.getMegaHandleProfile(request)
        }
    }

    suspend fun getGameTemplate(request: GetGameTemplateRequest): Resource<GetGameTemplateResponse> {
        return ApiCall.execute {
            ServiceLocator.ugcService.getGameTemplate(request)
        }
    }

    /**
     * The result wraps a Flow, so updates arrive as the flow is collected; safeCall only guards
     * setting up the call.
     */
    suspend fun observeFtueSocialGame(): ApiResult<Flow<FtueSocialGame>> {
        return GrpcCallWrapper.safeCall {
            ServiceLocator.requestQueue.getFtueGame(FtueRequest.getDefaultInstance())
        }
    }

    suspend fun observeFtueStart(): ApiResult<Flow<FtueStart>> {
        return GrpcCallWrapper.safeCall {
            ServiceLocator.requestQueue.getFtueStart(FtueRequest.getDefaultInstance())
        }
    }

    suspend fun createGame(request: CreateGameRequest): Resource<CreateGameResponse> {
        return ApiCall.execute {
            ServiceLocator.ugcService.createGame(request)
        }
    }

    suspend fun joinGame(request: JoinGameRequest): Resource<JoinGameResponse> {
        // Passes 2 as the first argument of ApiCall.execute, unlike the calls that use its
        // defaults.
        return ApiCall.execute(2) {
            ServiceLocator.ugcService.joinGame(request)
        }
    }

    /**
     * Sends an empty protobuf message, because the call needs no input.
     */
    suspend fun getGameSettings(): ApiResult<ContactsOnMegaResponse> {
        return GrpcCallWrapper.safeCall {
            ServiceLocator.taskQueue.getContactAndReferralDetails(Empty.getDefaultInstance())
        }

    }

    suspend fun getPermissionPrompt(request: PermissionPromptRequest): Resource<PermissionPromptResponse> {
        return ApiCall.execute { ServiceLocator.ugcService.getPermissionPrompt(request) }
    }

    suspend fun getPermissionWidget(request: UGCPermissionWidgetRequest): Resource<UGCPermissionWidgetResponse> {
        return ApiCall.execute { ServiceLocator.ugcService.getPermissionWidget(request) }
    }

    suspend fun invitePlayers(request: InvitePlayersRequest): Resource<InvitePlayersResponse> {
        return ApiCall.execute { ServiceLocator.ugcService.invitePlayers(request) }
    }

    suspend fun rejectPlayerInvite(request: RejectPlayerInviteRequest): Resource<RejectPlayerInviteResponse> {
        return ApiCall.execute { ServiceLocator.ugcService.rejectPlayerInvite(request) }
    }

    /**
     * Only the map's keys are used as player ids; the Boolean values are ignored. If the request
     * fails, nothing is cached and no error reaches the caller.
     */
    suspend fun cachePlayerProfiles(playersToFetch: Map<String, Boolean>) {
        val result = requestPublicProfiles(
            GetPublicProfilesRequest(
                playersToFetch.keys.toList().distinct()
            )
        )
        if (result.isSuccess()) {
            // Profiles with a null or blank playerId are skipped, which makes the non-null
            // assertion below hold.
            val profiles = result.data?.profiles?.filter { !it.playerId.isNullOrBlank() }

            profiles?.forEach {
                // A missing display name or photo URL becomes an empty string, so the cached
                // Player never holds nulls.
                val playerId = it.playerId!!
                cachePlayer(
                    playerId,
                    Player(it.displayName.orEmpty(), it.photoUrl.orEmpty(), playerId)
                )
            }
        }
    }

    private suspend fun requestPublicProfiles(request: GetPublicProfilesRequest) = ApiCall.execute {
        ServiceLocator.ugcService.requestPublicProfiles(request)
    }

    private fun cachePlayer(playerId: String, player: Player) {
        playerCache.putPlayer(playerId, player)
    }

    suspend fun observePlayersToInvite(
        houseId: String,
        tournamentId: String,
        tableId: String,
        intent: PlayersToInviteRequest.Intent
    ): ApiResult<Flow<InviteResult>> {
        return GrpcCallWrapper.safeCall {
            val request = PlayersToInviteRequest.newBuilder()
                .setIntent(intent)
                .setLocation(
                    PlayersToInviteRequest.Location.newBuilder().apply {
                        setHouseId(houseId)
                        setTableId(tableId)
                        setTournamentId(tournamentId)
                    }.build()
                ).build()
            ServiceLocator.requestCache.playersToInvite(request)
        }
    }

    /**
     * Reads the cache only; this returns null for any player not yet stored and never starts a
     * request.
     */
    fun getPlayer(playerId: String) = playerCache.loadPlayer(playerId)

    /**
     * Private constructor plus a holder object ensure only one instance exists, reached through
     * getInstance.
     */
    class PlayerCache private constructor() {
        private object SingletonHolder {
            val instance = PlayerCache()
        }

        companion object {
            @get:JvmName("lazyInstance")
            private val instance by lazy { SingletonHolder.instance }
            fun getInstance() = instance
        }

        // Keeps at most 500 players; storing a 501st evicts the least recently used entry, so a
        // player cached earlier can later come back as null.
        private val cache = LruCache<String, Player>(500)

        // Does the same batch request and filtering as cachePlayerProfiles, storing results into
        // this cache.
        private suspend fun fetchMissingPlayers(playersToFetch: Map<String, Boolean>) {
            val result = fetchPublicProfiles(
                GetPublicProfilesRequest(
                    playersToFetch.keys.toList().distinct()
                )
            )
            if (result.isSuccess()) {
                val profiles = result.data?.profiles?.filter { !it.playerId.isNullOrBlank() }

                profiles?.forEach {
                    val playerId = it.playerId!!
                    storePlayer(
                        playerId,
                        Player(it.displayName.orEmpty(), it.photoUrl.orEmpty(), playerId)
                    )
                }
            }
        }

        // Fetches the players missing from the cache, then returns every cached player of the list
        suspend fun getPlayers(playerIds: List<String?>?): List<Player>? {
            // Collecting ids in a map removes duplicates, so a list of a, a, b with nothing cached
            // sends one request for a and b.
            val playersToFetch = mutableMapOf<String, Boolean>()
            // Null ids and ids already cached are skipped; a null list leads to no fetch and a
            // null result.
            playerIds?.forEach { playerId ->
                if (playerId != null && findPlayer(playerId) == null) {
                    playersToFetch[playerId] = true
                }
            }
            // At most one network request per call, and none when everything is already cached.
            if (playersToFetch.isNotEmpty()) {
                fetchMissingPlayers(playersToFetch)
            }
            // The result keeps input order and includes repeats but leaves out null ids and
            // players still missing. With a cached, b uncached and the fetch returning nothing, a,
            // null, b yields just a.
            return playerIds?.mapNotNull { findPlayer(it) }
        }

        private fun findPlayer(playerId: String?) = loadPlayer(playerId)

        private suspend fun fetchPublicProfiles(request: GetPublicProfilesRequest) = ApiCall.execute {
            ServiceLocator.ugcService.requestPublicProfiles(request)
        }

        private fun storePlayer(playerId: String, player: Player) {
            putPlayer(playerId, player)
        }

        // A null key makes the Android LruCache throw, and the catch turns that into a null
        // result, so findPlayer(null) is simply a miss.
        fun loadPlayer(key: String?): Player? {
            return try {
                getInstance().cache[key]
            } catch (ex: Exception) {
                null
            }
        }

        // Any exception from the put is swallowed, so a failed store is silent and shows up only
        // as a later cache miss.
        fun putPlayer(key: String, player: Player) {
            try {
                getInstance().cache.put(key, player)
            } catch (ex: Exception) {
                // ignored
            }
        }
    }

}
