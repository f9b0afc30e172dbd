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
import t.s_2
import t.z.a
import t.z.l_2

interface TournamentService {
    /**
     * Joining and requesting a room happen in one call, which returns a MatchmakingResponse.
     */
    @l_2("pb.Tournament/JoinAndRequestRoom")
    suspend fun joinAndRequestRoom(
        @a request: JoinAndRequestRoomRequest,
    ): s_2<MatchmakingResponse>

    @l_2("pb.Tournament/TournamentPassApplicable")
    suspend fun getTournamentWithPasses(@a request: PassApplicableRequest): s_2<Pass>

    /**
     * join returns Any, so callers get no typed result.
     */
    @l_2("pb.Tournament/Join")
    suspend fun join(@a request: JoinTournamentRequest): s_2<Any>

    /**
     * Cancel and refund are separate routes, each with its own request and response type.
     */
    @l_2("pb.Tournament/CancelContestMembership")
    suspend fun cancelContestMembership(@a request: CancelMembershipRequest): s_2<CancelMembershipResponse>

    /**
     * ValidPasses returns a PassesResponse, while TournamentPassApplicable returns a single Pass.
     */
    @l_2("pb.Tournament/ValidPasses")
    suspend fun getValidPasses(@a request: ValidPassesRequest): s_2<PassesResponse>

    @l_2("pb.Tournament/RefundContestMembership")
    suspend fun refundContestMembership(@a request: RefundMembershipRequest): s_2<RefundMembershipResponse>
}
