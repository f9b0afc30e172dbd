/*
 * Declares the Retrofit calls for the pb.LeaderBoard endpoints: score submission, leaderboard
 * fetch and rank lookup. Each posts its request as the body and returns a Retrofit Response for
 * the caller to check.
 */
package com.pribenia.app.datalayer.mapi.services

import app.client.core.attestation.AttestedRequest
import app.client.core.data.proto.request.LeaderBoardRequest
import app.client.core.data.proto.request.RankRequest
import app.client.core.data.proto.request.ScoreSubmission
import app.client.core.data.proto.response.LeaderBoardResponse
import app.client.core.data.proto.response.RankResponse
import app.client.core.data.proto.response.SubmitScoreResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GameResultService {
    /**
     * The score goes out wrapped in AttestedRequest, and this method posts only to the attestation
     * endpoint.
     */
    @POST("pb.LeaderBoard/SubmitScoreWithAttestation")
    suspend fun submitScore(@Body score: AttestedRequest<ScoreSubmission>): Response<SubmitScoreResponse>

    @POST("pb.LeaderBoard/GetLeaderBoard")
    suspend fun getLeaderBoard(@Body request: LeaderBoardRequest): Response<LeaderBoardResponse>

    /**
     * Rank lookups take their own RankRequest, separate from the full leaderboard request.
     */
    @POST("pb.LeaderBoard/GetRank")
    suspend fun getRank(@Body request: RankRequest): Response<RankResponse>
}
