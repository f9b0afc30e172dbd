/*
 * Gives the app one access point for chat groups. It turns a Firestore group document into a live
 * Resource stream, keeps player private messaging groups in an in-memory LRU cache, and sends
 * group operations through ServiceLocator. Firestore results pass through analytics and logging
 * before being mapped to success, error or an empty loading Resource. Remote operations are thin
 * wrappers that hand service calls to ApiCall or GrpcCallWrapper, which build the result.
 */
package app.remote

import app.analytics.AnalyticsTracker
import android.util.LruCache
import androidx.lifecycle.LiveData
import app.network.api.ServiceE
import com.google.firebase.firestore.FirebaseFirestore
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.mapi.social.FriendsPage
import com.pribenia.app.datalayer.mapi.social.SocialSearchRequest
import com.pribenia.app.datalayer.model.chatter.AddOrRemoveMembersRequest
import com.pribenia.app.datalayer.model.chatter.CreateGroupRequest
import com.pribenia.app.datalayer.model.chatter.GroupDetailLayoutResponse
import com.pribenia.app.datalayer.model.chatter.GroupsLayoutResponse
import com.pribenia.app.datalayer.model.chatter.PlayerPrivateMessagingGroup
import app.coroutines.ApiCall
import app.coroutines.ServiceLocator
import app.firestore.FirestoreErrors
import app.firestore.toLiveData
import app.game.Identifiable
import app.grpc.ApiResult
import app.grpc.GrpcCallWrapper
import groups.ChatGroup
import groups.GroupIdRef
import groups.GroupKey
import groups.GroupToken
import groups.NilValue
import groups.PlayerId
import app.json.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import resource.Resource

object GroupRepository {

    /**
     * Builds a SocialSearchRequest from the paging key, search text and group dummy id, then
     * passes it to ServiceLocator.requestCache.createGroup.
     */
    suspend fun searchGroups(
        startAfterKey: String,
        searchText: String,
        groupDummyId: String
    ): ApiResult<FriendsPage> {

        val request = SocialSearchRequest.newBuilder()
            .setStartAfter(startAfterKey)
            .setSearchText(searchText)
            .setGroupDummyId(groupDummyId)
            .build()

        // The call runs inside GrpcCallWrapper.safeCall, and its ApiResult is returned unchanged.
        return GrpcCallWrapper.safeCall {
            ServiceLocator.requestCache.createGroup(request)
        }
    }

    /**
     * Listens to the document at the given Firestore path and maps each snapshot, or listener
     * error, to a Resource of ChatGroup. Every error branch reports to AnalyticsTracker with the
     * document path.
     */
    fun listenToDocument(ref: String): LiveData<Resource<ChatGroup>> {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.document(ref)
        val path = docRef.path
        // Because this is fixed at false, any snapshot served from the local cache is treated as
        // still loading.
        val forceCacheLoading = false
        return docRef.toLiveData { snapshot, firestoreException ->
            if (firestoreException != null) {
                Logger.e("DocListen", "Error loading ${ChatGroup::class.java.simpleName}", firestoreException)

                AnalyticsTracker.errorFound(
                    tag = "${ChatGroup::class.java.simpleName} DocListen",
                    message = firestoreException?.message.toString(),
                    errorType = ErrorType.FIRESTORE_ERROR,
                    extras = hashMapOf("document_path" to path)
                )
                return@toLiveData Resource.error(firestoreException, firestoreException.message ?: "Error loading ${ChatGroup::class.java.simpleName}")
            }

            // Only server data is used, unless cached snapshots are allowed by forceCacheLoading
            val isFromServeOrForceCache = (snapshot?.metadata != null && !snapshot.metadata.isFromCache)
            // With forceCacheLoading false, this reduces to the negation of the server check. For
            // example, a cached snapshot (isFromCache true) gives isFromServeOrForceCache false
            // and so isStillInitializing true, and an empty Resource is emitted instead of data.
            val isStillInitializing = !isFromServeOrForceCache && (!forceCacheLoading || snapshot?.metadata?.isFromCache != true)
            if (isStillInitializing) return@toLiveData Resource()

            Logger.d("DocListen", "DocumentSnapshot : $snapshot")

            // A null snapshot fails this check and goes on to parsing, where a null data map ends
            // in the parsing error result.
            if (snapshot?.exists() == false) {
                AnalyticsTracker.errorFound(
                    tag = "${ChatGroup::class.java.simpleName} DocListen",
                    message = "Document does not exist",
                    errorType = ErrorType.FIRESTORE_ERROR,
                    extras = hashMapOf("document_path" to path)
                )

                return@toLiveData Resource.error(FirestoreErrors.doesNotExistError, "Document does not exist")
            }
            Logger.d("FirestoreListen DocListen success", "T type = ${ChatGroup::class.java.canonicalName}")

            // Parsing runs on Dispatchers.Default. The snapshot's data map goes through a Gson
            // JSON tree and then becomes a ChatGroup.
            val result = withContext(Dispatchers.Default) {
                try {
                    val json = GsonProvider.gson.toJsonTree(snapshot?.data)
                    val s = GsonProvider.gson.fromJson(json, ChatGroup::class.java)
                    (s as Identifiable?)?.apply {
                        // A Firestore data map does not include the document id, so the id is
                        // copied from the snapshot.
                        this.id = snapshot!!.id
                    }
                    s
                }catch (e: Throwable) {
                    AnalyticsTracker.errorFound(
                        tag = "${ChatGroup::class.java.simpleName} DocListen",
                        message = "Parsing Error: ${e.message}",
                        errorType = ErrorType.FIRESTORE_ERROR,
                        extras = hashMapOf("document_path" to snapshot!!.reference.path)
                    )
                    Logger.e("FirestoreParser", "gson parse error. data=${snapshot.data}", e)
                    null
                }
            }
            // A non-null ChatGroup becomes a success. A null one becomes a parsing error.
            result?.let { Resource.success(it) } ?: Resource.error(FirestoreErrors.parsingError, "Something went wrong while parsing")
        }
    }

    fun getPlayerGroup(playerId: String) : PlayerPrivateMessagingGroup? {
        return PlayerGroupCache.instance.getPlayerGroup(playerId)
    }

    /**
     * Replaces any group already stored for this player. The entry is lost if the LRU evicts it or
     * the process ends.
     */
    fun savePlayerGroup(playerId: String, streamGroupId: String, megaGroupId: String) {
        PlayerGroupCache.instance.setPlayerGroup(playerId, PlayerPrivateMessagingGroup(streamGroupId, megaGroupId))
    }

    /**
     * Process-wide singleton built lazily through a private holder object, so every caller shares
     * one cache.
     */
    class PlayerGroupCache private constructor() {
        companion object {
            val instance : PlayerGroupCache by lazy {
                CacheHolder.instance
            }
        }

        /**
         * Holds at most 500 players. When full, the least recently used entry is evicted.
         */
        private val cache: LruCache<String, PlayerPrivateMessagingGroup> = LruCache(500)
        private object CacheHolder {
            val instance = PlayerGroupCache()
        }
        /**
         * An exception on lookup is swallowed and treated as a cache miss.
         */
        private fun getGroup(playerId: String): PlayerPrivateMessagingGroup? {
            return try {
                instance.cache.get(playerId)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * An exception on insert is ignored, so the group simply stays uncached.
         */
        private fun putGroup(playerId: String, group: PlayerPrivateMessagingGroup) {
            try {
                instance.cache.put(playerId, group)
            } catch (e: Exception) {
            }
        }

        fun getPlayerGroup(playerId: String): PlayerPrivateMessagingGroup? {
            return getGroup(playerId)
        }

        fun setPlayerGroup(playerId: String, group: PlayerPrivateMessagingGroup) {
            putGroup(playerId, group)
        }
    }

    /**
     * These service methods hand a ServiceLocator.serviceE call to ApiCall, which produces the
     * result.
     */
    suspend fun addOrRemoveMembers(addOrRemoveMembersRequest: AddOrRemoveMembersRequest) = ApiCall.execute { ServiceLocator.serviceE.addOrRemoveMembers(addOrRemoveMembersRequest) }

    suspend fun createGroup(createGroupRequest: CreateGroupRequest) = ApiCall.execute { ServiceLocator.serviceE.createGroup(createGroupRequest) }

    suspend fun fetchPlayerGroup(playerId: String) = ApiCall.execute { ServiceLocator.serviceE.getPlayerGroup(PlayerId(playerId)) }

    fun observeGroups(request: GroupIdRef) = ApiCall.liveData { ServiceLocator.serviceE.observeGroupList(request) }

    /**
     * A null request is replaced with an empty NilValue, and ApiCall is allowed up to 3 retries.
     */
    suspend fun getGroupsLayout(request: NilValue?) = ApiCall.execute(maxRetries = 3) { ServiceLocator.serviceE.getGroupsLayout(request ?: NilValue()) }

    fun groupFlow() = ServiceE.Streams.groups(ServiceLocator.serviceE)

    suspend fun getGroupDetail(request: GroupKey) = ApiCall.execute(maxRetries = 3){ ServiceLocator.serviceE.getGroupDetail(request) }

    suspend fun leaveGroup(leaveGroupRequest: GroupToken) = ApiCall.execute { ServiceLocator.serviceE.leaveGroup(leaveGroupRequest) }
}
