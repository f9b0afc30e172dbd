// Stand-in for the app's gRPC API server's social.v1.Connections service (which no registry serves
// and which isn't rebuilt): a gRPC server on this machine's loopback, where remote config's
// `mapi_grpc_host` and `mapi_grpc_port` (res/xml/remote_config_defaults.xml) point the app. It
// answers from SocialRoutes' friendships, for the caller that the bearer ID token names:
// `PlayersToCreateGroup`, a page of the caller's friends whose names hold the search text (the
// all-chats list and the friend picker), and `PlayersToInvite`, the caller's friends (the table's
// invite sheet). It also serves profile.v2.PublicInfo's `GetPublicInfoList`: each player asked
// for, with the handle and stats of SocialRoutes' public profile (a table's mini profile). RestStandIn
// starts and stops it with the REST server.
package standin

import app.contacts.rpc.ContactMethods
import app.grpc.social.SocialMethods
import app.profile.rpc.MethodDescriptors
import com.pribenia.app.datalayer.mapi.profile.PlayerProfileEntry
import com.pribenia.app.datalayer.mapi.profile.InfoSvc.PlayerPublicInfo
import com.pribenia.app.datalayer.mapi.profile.PublicProfileResponse
import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc
import com.pribenia.app.datalayer.mapi.social.FriendsPage
import com.pribenia.app.datalayer.mapi.social.InviteResult
import com.google.protobuf.CodedOutputStream
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

object ConnectionsGrpcStandIn : StandInRoutes {
    const val PORT = 8081
    private const val PAGE_SIZE = 20
    private val CALLER = Context.key<String>("caller")
    private val AUTHORIZATION = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
    private var server: Server? = null

    /** Starts the server, once; one that an earlier test's class loader started is stopped first. */
    @Synchronized
    override fun install() {
        if (server != null) return
        (System.getProperties()["standin.grpcServer"] as? Runnable)?.run()
        val started = OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), InsecureServerCredentials.create())
            .addService(ServerInterceptors.intercept(service(), CallerInterceptor))
            .addService(ServerInterceptors.intercept(publicInfo(), CallerInterceptor))
            .addService(ServerInterceptors.intercept(contacts(), CallerInterceptor))
            .build()
            .start()
        server = started
        System.getProperties()["standin.grpcServer"] = Runnable { started.shutdownNow().awaitTermination(5, TimeUnit.SECONDS) }
    }

    @Synchronized
    fun stop() {
        server?.shutdownNow()?.awaitTermination(5, TimeUnit.SECONDS)
        server = null
    }

    private object CallerInterceptor : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(call: ServerCall<ReqT, RespT>, headers: Metadata, next: ServerCallHandler<ReqT, RespT>): ServerCall.Listener<ReqT> {
            val uid = RestStandIn.uidOf(headers.get(AUTHORIZATION))
            if (uid == null) {
                call.close(Status.UNAUTHENTICATED.withDescription("sign-in required"), Metadata())
                return object : ServerCall.Listener<ReqT>() {}
            }
            return Contexts.interceptCall(Context.current().withValue(CALLER, uid), call, headers, next)
        }
    }

    private fun service() = ServerServiceDefinition.builder("social.v1.Connections")
        .addMethod(SocialMethods.getPlayersToCreateGroupMethod(), ServerCalls.asyncUnaryCall { request, response: StreamObserver<FriendsPage> ->
            val matches = friends(CALLER.get()).filter { it.playerName.contains(request.searchText.trim(), ignoreCase = true) }
            val from = matches.indexOfFirst { it.playerId == request.startAfter } + 1
            val page = matches.drop(from).take(PAGE_SIZE)
            val more = from + page.size < matches.size
            response.onNext(
                FriendsPage.newBuilder()
                    .setTotalCount(matches.size)
                    .setNextKey(if (more) page.last().playerId else "")
                    .addAllFriends(page.map { ConnectionsSvc.Entry.newBuilder().setPlayer(it).build() })
                    .build(),
            )
            response.onCompleted()
        })
        .addMethod(SocialMethods.getPlayersToInviteMethod(), ServerCalls.asyncServerStreamingCall { _, response: StreamObserver<InviteResult> ->
            response.onNext(InviteResult.newBuilder().addAllEntries(friends(CALLER.get()).map { ConnectionsSvc.Entry.newBuilder().setPlayer(it).build() }).build())
            response.onCompleted()
        })
        .build()

    @Suppress("UNCHECKED_CAST")
    private fun publicInfo() = ServerServiceDefinition.builder("profile.v2.PublicInfo")
        .addMethod(MethodDescriptors.getGetPublicInfoListMethod(), ServerCalls.asyncUnaryCall { request, response: StreamObserver<PublicProfileResponse> ->
            response.onNext(PublicProfileResponse.newBuilder().addAllPlayerList(request.playerIdsList.map { pid ->
                val info = SocialRoutes.publicInfo(pid)
                val stats = (info["info_stats"] as List<Map<String, String>>).map { PlayerPublicInfo.PlayerStat.newBuilder().setKey(it["key"]).setValue(it["value"]).build() }
                PlayerProfileEntry.newBuilder().setPlayerPublicInfo(PlayerPublicInfo.newBuilder().setPid(pid).setHandle(info["handle"] as String).addAllInfoStats(stats)).build()
            }).build())
            response.onCompleted()
        })
        .build()

    /** The reply's bytes as written, in the wire format of ContactsOnMegaResponse. */
    private object Encoded : MethodDescriptor.Marshaller<ByteArray> {
        override fun stream(value: ByteArray): InputStream = value.inputStream()
        override fun parse(stream: InputStream): ByteArray = stream.readBytes()
    }

    /**
     * contact.v1.Contacts: the caller's uploaded numbers that are registered players' (as uploaded, so that the app
     * matches them to its address book), those players' ids, and whether a number is left that is neither a player's
     * nor invited yet (can_broadcast).
     */
    private fun contacts() = ServerServiceDefinition.builder("contact.v1.Contacts")
        .addMethod(ContactMethods.getContactAndReferralDetailsMethod().let { it.toBuilder(it.requestMarshaller, Encoded).build() },
            ServerCalls.asyncUnaryCall { _, response: StreamObserver<ByteArray> ->
                val uid = CALLER.get()
                val players = RegisterStandIn.accounts.playersByPhone.values.filter { it.registered }.associateBy { it.phone.takeLast(10) }
                val numbers = ContactSyncRoutes.contactsByUser[uid].orEmpty()
                    .flatMap { c -> c.getAsJsonArray("phone_numbers")?.map { it.asString }.orEmpty() }.distinct()
                val onMega = numbers.filter { it.filter(Char::isDigit).takeLast(10) in players }
                val invited = ReferralRoutes.invitesByUser[uid].orEmpty()
                val bytes = ByteArrayOutputStream()
                CodedOutputStream.newInstance(bytes).apply {
                    writeBool(1, numbers.any { it !in onMega && it !in invited })
                    onMega.map { players.getValue(it.filter(Char::isDigit).takeLast(10)).uid }.distinct().forEach { writeString(2, it) }
                    onMega.forEach { writeString(3, it) }
                    flush()
                }
                response.onNext(bytes.toByteArray())
                response.onCompleted()
            })
        .build()

    /** The player's friends, by name, as the Connections messages carry them. */
    private fun friends(uid: String): List<ConnectionsSvc.Player> =
        SocialRoutes.social.friendsOf(uid).map { friend ->
            ConnectionsSvc.Player.newBuilder().setPlayerId(friend).setPlayerName(SocialRoutes.profile(friend).displayName).build()
        }.sortedBy { it.playerName.lowercase() }
}
