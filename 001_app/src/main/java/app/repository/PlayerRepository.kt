/*
 * Wraps remote player and profile lookups behind suspend functions, holding no state of its own.
 * Each method builds a request value, looks up its service from ServiceLocator.instance at call
 * time and runs the call inside a wrapper. The two protobuf calls go through
 * GrpcCallWrapper.safeCall and return ApiResult. The rest go through ApiCall.execute and return
 * Resource, so callers handle two different result types depending on the method.
 */
package app.repository

import app.connect.PlayerRef
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.grpc.ApiResult
import app.grpc.GrpcCallWrapper
import app.players.EntryPointInfo
import app.players.MutualPlayerEntry
import app.players.PlayerWithPrivateInfo
import app.players.SectionGroup
import app.players.ViewerRequirement
import app.players.WinsRequest
import app.resource.Resource
import com.pribenia.app.datalayer.mapi.friend.FriendSuggestion
import com.pribenia.app.datalayer.mapi.friend.SuggestionsSvc
import com.pribenia.app.datalayer.mapi.profile.InfoSvc
import com.pribenia.app.datalayer.mapi.profile.PublicInfoRequest
import com.pribenia.app.datalayer.mapi.profile.PublicProfileResponse
import com.pribenia.app.datalayer.model.connect.SuggestionsResponse
import com.pribenia.app.datalayer.model.profile.WinsWinningsResponse
import game.history.ActivityList
import game.history.PagedRequest
import game.history.SessionActivityRef
import game.history.SessionDetailsPage

object PlayerRepository {

    suspend fun fetchProfileInfo(
        playerIdList: List<String>,
        entryPoint: InfoSvc.EntryPoint
    ): ApiResult<PublicProfileResponse> {
        // All ids go into one request with a single entry point, so a batch of players costs one
        // round trip.
        val request = PublicInfoRequest.newBuilder()
            .addAllPlayerIds(playerIdList)
            .setEntryPoint(entryPoint)
            .build()

        // safeCall receives a lambda rather than a finished result, so the wrapper itself runs the
        // gRPC call.
        return GrpcCallWrapper.safeCall {
            ServiceLocator.instance.resultStore.getPublicInfo(request)
        }
    }

    suspend fun fetchSuggestions(
        intent: SuggestionsSvc.PlayerSuggestionRequest.Intent
    ): ApiResult<FriendSuggestion> {
        val request = SuggestionsSvc.PlayerSuggestionRequest.newBuilder()
            .setIntent(intent)
            .build()

        return GrpcCallWrapper.safeCall {
            ServiceLocator.instance.channelPool.getPlayerSuggestion(request)
        }
    }

    suspend fun fetchAll(): Resource<ActivityList> {
        // Live activities are fetched in one call with no cursor, unlike fetchPage, which pages
        // through past activities.
        return ApiCall.execute {
            ServiceLocator.instance.profileService.getLiveActivities()
        }
    }

    /**
     * key and pageSize are passed into PageCursor without any check, so an empty key or a zero
     * size reaches the service as given.
     */
    suspend fun fetchPage(key: String, pageSize: Int): Resource<ActivityList> {
        return ApiCall.execute {
            ServiceLocator.instance.profileService.getPastActivities(
                PagedRequest(
                    PagedRequest.PageCursor(key, pageSize)
                )
            )
        }
    }

    suspend fun fetchSummary(): Resource<PlayerWithPrivateInfo> {
        return ApiCall.execute {
            ServiceLocator.instance.profileService.getPrivateProfile()
        }
    }

    /**
     * limit defaults to 0 and is forwarded unchanged in ViewerRequirement; this method does not
     * decide what 0 means.
     */
    suspend fun fetchTop(limit: Int = 0): Resource<SectionGroup> {
        // This is the only method that passes an argument, 2, to ApiCall.execute; the others use
        // its default.
        return ApiCall.execute(2) {
            ServiceLocator.instance.profileViewService.getProfileViewsWithPlayingRelevance(
                ViewerRequirement(limit)
            )
        }
    }

    suspend fun fetchPlayerEntry(
        pid: String,
        entryPoint: String
    ): Resource<MutualPlayerEntry> {
        return ApiCall.execute {
            ServiceLocator.instance.profileService.getPublicDetails(
                EntryPointInfo(pid, entryPoint)
            )
        }
    }

    suspend fun fetchSession(
        sessionActivityRef: String
    ): Resource<SessionDetailsPage> {
        return ApiCall.execute {
            ServiceLocator.instance.profileService.getSessionActivityDetails(
                SessionActivityRef(sessionActivityRef)
            )
        }
    }

    suspend fun fetchSuggestionsById(
        playerId: String
    ): Resource<SuggestionsResponse> {
        return ApiCall.execute {
            // playerId is wrapped in PlayerRef, the same wrapper type that the connect package
            // uses.
            ServiceLocator.instance.profileService.getSimilarProfiles(
                PlayerRef(playerId)
            )
        }
    }

    suspend fun fetchWins(
        isPrivate: Boolean,
        playerId: String
    ): Resource<WinsWinningsResponse> {
        return ApiCall.execute {
            // isPrivate chooses the endpoint: fetchWins(true, "p1") calls getPrivateWinnings with
            // no arguments and ignores "p1", while false sends WinsRequest("p1").
            if (isPrivate)
                ServiceLocator.instance.profileService.getPrivateWinnings()
            else
                ServiceLocator.instance.profileService.getPublicWinnings(
                    WinsRequest(playerId)
                )
        }
    }

    suspend fun fetchWinsAlt(
        isPrivate: Boolean,
        playerId: String
    ): Resource<WinsWinningsResponse> {
        return ApiCall.execute {
            // The branching matches fetchWins, but this method calls getPrivateWins and getWins
            // instead, so the two methods reach different endpoints for the same inputs.
            if (isPrivate)
                ServiceLocator.instance.profileService.getPrivateWins()
            else
                ServiceLocator.instance.profileService.getWins(
                    WinsRequest(playerId)
                )
        }
    }
}
