/*
 * Declares the Retrofit contract for the friends service: listing received requests and friends,
 * sending, accepting and rejecting requests, and fetching a pending-requests card. Every call is a
 * POST to a mitra v1 RPC path, and the write calls are typed Response<Any>, which leaves their
 * reply body untyped.
 */
package app.network.api

import app.connect.FriendRequestList
import app.connect.FriendSection
import app.connect.PageRequest
import app.connect.PlayerSearchRequest
import friendrequests.EntrySectionHolder
import friendrequests.UserEntrySection
import friendrequests.UserEntrySectionArgs
import friendrequests.UserEntrySectionPayload
import friendrequests.UserIdsEntrySection
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import app.playtab.RecentSendersPanel

interface FriendsApi2 {

    @POST("mapi.pb.mitra.v1.Mitra/GetReceivedFriendRequestsWithPlayingRelevance")
    suspend fun getReceivedFriendRequestsWithPlayingRelevance(
        @Body request: PageRequest,
    ): Response<FriendRequestList>

    /**
     * Accept and reject take different body types, UserEntrySection and UserEntrySectionArgs, so
     * one request object cannot be reused for both.
     */
    @POST("mapi.pb.mitra.v1.Mitra/AcceptFriendRequest")
    suspend fun acceptFriendRequest(@Body body: UserEntrySection): Response<Any>

    @POST("mapi.pb.mitra.v1.Mitra/RejectFriendRequest")
    suspend fun rejectFriendRequest(@Body body: UserEntrySectionArgs): Response<Any>

    /**
     * Sends the shared EmptyBody unless the caller passes a body.
     */
    @POST("mapi.pb.mitra.v1.Mitra/GetPendingFriendRequestsCard")
    suspend fun getPendingFriendRequestsCard(
        @Body body: Any = EmptyBody,
    ): Response<RecentSendersPanel>

    @POST("mapi.pb.mitra.v1.Mitra/GetFriends")
    suspend fun getFriends(
        @Body request: PlayerSearchRequest,
    ): Response<FriendSection>

    /**
     * Unlike acceptFriendRequest, this takes an EntrySectionHolder body and posts to the bulk
     * AcceptAllFriendRequests path.
     */
    @POST("mapi.pb.mitra.v1.Mitra/AcceptAllFriendRequests")
    suspend fun acceptAllFriendRequests(
        @Body body: EntrySectionHolder,
    ): Response<Any>

    @POST("mapi.pb.mitra.v1.Mitra/SendFriendRequest")
    suspend fun sendFriendRequest(@Body body: UserEntrySectionPayload): Response<Any>

    // Sends a friend request to one or more players.
    @POST("mapi.pb.mitra.v1.Mitra/SendFriendRequests")
    suspend fun sendFriendRequests(@Body body: UserIdsEntrySection): Response<Any>
}
