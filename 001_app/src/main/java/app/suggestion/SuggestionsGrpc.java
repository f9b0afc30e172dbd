/*
 * Builds and caches the gRPC descriptor for GetPlayerSuggestion of social.v1.Suggestions, a unary
 * call that takes a PlayerSuggestionRequest and answers with a FriendSuggestion. The lookup uses
 * double-checked locking on the class: a lock-free volatile read first, then a locked re-check
 * before building.
 */
package app.suggestion;

import com.pribenia.app.datalayer.mapi.friend.FriendSuggestion;
import com.pribenia.app.datalayer.mapi.friend.SuggestionsSvc;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * The method descriptors of the social.v1.Suggestions player-suggestion calls, built once on first use.
 */
public final class SuggestionsGrpc {

    private SuggestionsGrpc() {
    }

    /**
     * Volatile, so the unlocked read never sees a half-constructed descriptor published by another
     * thread.
     */
    private static volatile MethodDescriptor<SuggestionsSvc.PlayerSuggestionRequest, FriendSuggestion> getGetPlayerSuggestionMethodDescriptor;

    public static MethodDescriptor<SuggestionsSvc.PlayerSuggestionRequest, FriendSuggestion> getGetPlayerSuggestionMethod() {
        // The field is copied to a local so that later writes by other threads cannot change what
        // this call returns.
        MethodDescriptor<SuggestionsSvc.PlayerSuggestionRequest, FriendSuggestion> descriptor = getGetPlayerSuggestionMethodDescriptor;
        if (descriptor == null) {
            synchronized (SuggestionsGrpc.class) {
                // A second check under the lock is needed because a thread that was waiting on the
                // lock would otherwise build a duplicate after the first thread finished.
                descriptor = getGetPlayerSuggestionMethodDescriptor;
                if (descriptor == null) {
                    // Stores into the field and the local in one statement. The marshallers parse
                    // and serialize proto-lite messages using the default instances as templates,
                    // and the full name becomes "social.v1.Suggestions/GetPlayerSuggestion".
                    getGetPlayerSuggestionMethodDescriptor = descriptor = MethodDescriptor.<SuggestionsSvc.PlayerSuggestionRequest, FriendSuggestion>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("social.v1.Suggestions", "GetPlayerSuggestion"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(SuggestionsSvc.PlayerSuggestionRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(FriendSuggestion.getDefaultInstance()))
                            .build();
                }
            }
        }
        return descriptor;
    }
}
