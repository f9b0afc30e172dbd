/*
 * Supplies gRPC with the descriptors of two social.v1.Connections calls. PlayersToCreateGroup is
 * unary, answering a SocialSearchRequest with one FriendsPage. PlayersToInvite is
 * server-streaming, answering one PlayersToInviteRequest with a stream of InviteResult messages.
 * Both getters build lazily with double-checked locking behind volatile fields, and encode
 * messages with protobuf lite marshallers made from each type's default instance.
 */
package app.grpc.social;

import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc.PlayersToInviteRequest;
import com.pribenia.app.datalayer.mapi.social.FriendsPage;
import com.pribenia.app.datalayer.mapi.social.InviteResult;
import com.pribenia.app.datalayer.mapi.social.SocialSearchRequest;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * The method descriptors of the social.v1.Connections calls, built once on first use.
 */
public final class SocialMethods {

    private SocialMethods() {
    }

    /**
     * Null until the first call of getPlayersToCreateGroupMethod; volatile so that a descriptor
     * set under the lock is seen fully built.
     */
    private static volatile MethodDescriptor<SocialSearchRequest, FriendsPage> getPlayersToCreateGroupMethodDescriptor;

    public static MethodDescriptor<SocialSearchRequest, FriendsPage> getPlayersToCreateGroupMethod() {
        MethodDescriptor<SocialSearchRequest, FriendsPage> descriptor = getPlayersToCreateGroupMethodDescriptor;
        if (descriptor == null) {
            // The lock is the class itself, shared by both getters, so their first builds run one
            // at a time.
            synchronized (SocialMethods.class) {
                // Checked again under the lock, since a racing thread may already have stored a
                // descriptor.
                descriptor = getPlayersToCreateGroupMethodDescriptor;
                if (descriptor == null) {
                    // UNARY: one request gets exactly one FriendsPage back.
                    getPlayersToCreateGroupMethodDescriptor = descriptor = MethodDescriptor.<SocialSearchRequest, FriendsPage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("social.v1.Connections", "PlayersToCreateGroup"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SocialSearchRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(FriendsPage.getDefaultInstance()))
                            .build();
                }
            }
        }
        return descriptor;
    }

    private static volatile MethodDescriptor<PlayersToInviteRequest, InviteResult> getPlayersToInviteMethodDescriptor;

    public static MethodDescriptor<PlayersToInviteRequest, InviteResult> getPlayersToInviteMethod() {
        MethodDescriptor<PlayersToInviteRequest, InviteResult> descriptor = getPlayersToInviteMethodDescriptor;
        if (descriptor == null) {
            synchronized (SocialMethods.class) {
                descriptor = getPlayersToInviteMethodDescriptor;
                if (descriptor == null) {
                    // SERVER_STREAMING, unlike the group call: the server may send many
                    // InviteResult messages for one request.
                    getPlayersToInviteMethodDescriptor = descriptor = MethodDescriptor.<PlayersToInviteRequest, InviteResult>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("social.v1.Connections", "PlayersToInvite"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PlayersToInviteRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(InviteResult.getDefaultInstance()))
                            .build();
                }
            }
        }
        return descriptor;
    }
}
