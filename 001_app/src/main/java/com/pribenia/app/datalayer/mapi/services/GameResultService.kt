package com.pribenia.app.datalayer.mapi.services

import app.client.core.attestation.AttestedRequest
import app.client.core.data.proto.request.LeaderBoardRequest
import app.client.core.data.proto.request.RankRequest
import app.client.core.data.proto.request.ScoreSubmission
import app.client.core.data.proto.response.LeaderBoardResponse
import app.client.core.data.proto.response.RankResponse
import app.client.core.data.proto.response.SubmitScoreResponse
import t.s_2
import t.z.a
import t.z.l_2

interface GameResultService {
    /**
     * The score must be wrapped in AttestedRequest because this is the attestation route, not a
     * plain submit.
     */
    @l_2("pb.LeaderBoard/SubmitScoreWithAttestation")
    suspend fun submitScore(@a score: AttestedRequest<ScoreSubmission>): s_2<SubmitScoreResponse>

    @l_2("pb.LeaderBoard/GetLeaderBoard")
    suspend fun getLeaderBoard(@a request: LeaderBoardRequest): s_2<LeaderBoardResponse>

    /**
     * Rank and leaderboard each take their own typed request.
     */
    @l_2("pb.LeaderBoard/GetRank")
    suspend fun getRank(@a request: RankRequest): s_2<RankResponse>
}
