/*
 * Declares the Retrofit calls for the pb.Tournament endpoints: joining, joining with a room
 * request, pass checks, and cancelling or refunding a contest membership. Each posts a typed
 * request body and returns a Retrofit Response, so the caller checks the HTTP status before
 * reading the decoded body.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.data.proto.request.CancelMembershipRequest
import app.client.core.data.proto.request.JoinAndRequestRoomRequest
import app.client.core.data.proto.request.JoinTournamentRequest
import app.client.core.data.proto.request.PassApplicableRequest
import app.client.core.data.proto.request.RefundMembershipRequest
import app.client.core.data.proto.request.ValidPassesRequest
import app.client.core.data.proto.response.CancelMembershipResponse
import app.client.core.data.proto.response.MatchmakingResponse
import app.client.core.data.proto.response.Pass
import app.client.core.data.proto.response.PassesResponse
import app.client.core.data.proto.response.RefundMembershipResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TournamentService {
    /**
     * One call both joins and requests a room, and returns a MatchmakingResponse.
     */
    @POST("pb.Tournament/JoinAndRequestRoom")
    suspend fun joinAndRequestRoom(
        @Body request: JoinAndRequestRoomRequest,
    ): Response<MatchmakingResponse>

    /**
     * Posts to TournamentPassApplicable and returns a single Pass, not a list.
     */
    @POST("pb.Tournament/TournamentPassApplicable")
    suspend fun getTournamentWithPasses(@Body request: PassApplicableRequest): Response<Pass>

    /**
     * The join response is typed Any, so this interface sets no shape for the result.
     */
    @POST("pb.Tournament/Join")
    suspend fun join(@Body request: JoinTournamentRequest): Response<Any>

    /**
     * Cancel and refund are separate endpoints, and each has its own request and response types.
     */
    @POST("pb.Tournament/CancelContestMembership")
    suspend fun cancelContestMembership(@Body request: CancelMembershipRequest): Response<CancelMembershipResponse>

    /**
     * Returns the valid passes as a PassesResponse, selected by the fields of the
     * ValidPassesRequest.
     */
    @POST("pb.Tournament/ValidPasses")
    suspend fun getValidPasses(@Body request: ValidPassesRequest): Response<PassesResponse>

    @POST("pb.Tournament/RefundContestMembership")
    suspend fun refundContestMembership(@Body request: RefundMembershipRequest): Response<RefundMembershipResponse>
}
