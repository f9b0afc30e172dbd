/*
 * Chat group calls under mapi.pb.chatter.v1.Groups. All but one are suspend POSTs returning
 * Retrofit Responses; getChatToken instead returns a Call that the caller runs itself. Changing
 * members and leaving a group answer with an untyped body, while creating a group answers with a
 * FirestoreGroupRef. Streams.groups turns a service instance into a ready token call.
 */
package app.network.api

import com.pribenia.app.datalayer.model.chatter.AddOrRemoveMembersRequest
import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest
import com.pribenia.app.datalayer.model.chatter.GroupDetailLayoutResponse
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse
import groups.ChatGroup
import groups.FirestoreGroupRef
import groups.GroupIdRef
import groups.GroupIdentity
import groups.GroupKey
import groups.GroupToken
import groups.NilValue
import groups.PlayerId
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The groups (chat) API that GroupRepository calls. */
interface ServiceE {
    @POST("mapi.pb.chatter.v1.Groups/AddOrRemoveMembers")
    suspend fun addOrRemoveMembers(@Body request: AddOrRemoveMembersRequest): Response<Any>

    @POST("mapi.pb.chatter.v1.Groups/CreateGroup")
    suspend fun createGroup(@Body request: CreateGroupRequest): Response<FirestoreGroupRef>

    @POST("mapi.pb.chatter.v1.Groups/GetPlayerGroup")
    suspend fun getPlayerGroup(@Body request: PlayerId): Response<GroupIdentity>

    /**
     * Posts to GetGroup once and returns one ChatGroup for the GroupIdRef; nothing here keeps
     * watching for changes.
     */
    @POST("mapi.pb.chatter.v1.Groups/GetGroup")
    suspend fun observeGroupList(@Body request: GroupIdRef): Response<ChatGroup>

    @POST("mapi.pb.chatter.v1.Groups/GetGroupsLayout")
    suspend fun getGroupsLayout(@Body request: NilValue): Response<GroupsLayoutResponse>

    @POST("mapi.pb.chatter.v1.Groups/GetGroupDetail")
    suspend fun getGroupDetail(@Body request: GroupKey): Response<GroupDetailLayoutResponse>

    @POST("mapi.pb.chatter.v1.Groups/LeaveGroup")
    suspend fun leaveGroup(@Body request: GroupToken): Response<Any>

    /** A blocking call: the chat client's token provider runs it off the main thread. */
    @POST("mapi.pb.chatter.v1.Groups/GetChatToken")
    fun getChatToken(@Body body: Any = EmptyBody): Call<ChatToken>

    /**
     * The token is nullable, so a reply without one reaches the caller as null.
     */
    class ChatToken(val token: String?)

    /**
     * Each call of groups builds a new Call. A Retrofit Call can be executed only once, so every
     * token fetch needs a fresh one.
     */
    object Streams {
        /** The call that fetches the player's chat token. */
        fun groups(service: ServiceE): Call<ChatToken> = service.getChatToken()
    }
}
