/*
 * Provides one shared gRPC method descriptor, reused by every caller once built, whose request and
 * response travel as protobuf-lite messages marshalled from each type's default instance.
 */
package app.garbezo.grpc;

import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse;
import com.pribenia.app.datalayer.mapi.garbezo.GarbezoEmptyMessage;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class ArenaMethods {

    private ArenaMethods() {

    }

    /**
     * Volatile so a descriptor stored under the lock is seen fully built by threads reading it
     * without the lock.
     */
    private static volatile MethodDescriptor<GarbezoEmptyMessage, ArenaResponse> descriptor;

    /**
     * Lazily builds the server-streaming descriptor for garbezo.v1.Arena/Get.
     */
    public static MethodDescriptor<GarbezoEmptyMessage, ArenaResponse> getGetDescriptor() {
        // Reads the field once into a local; the second check inside the lock keeps two racing
        // threads from both building a descriptor.
        MethodDescriptor<GarbezoEmptyMessage, ArenaResponse> getDescriptor = descriptor;
        if (getDescriptor == null) {
            synchronized (ArenaMethods.class) {
                getDescriptor = descriptor;
                if (getDescriptor == null) {
                    descriptor = getDescriptor = MethodDescriptor.<GarbezoEmptyMessage, ArenaResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("garbezo.v1.Arena", "Get"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(GarbezoEmptyMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(ArenaResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return getDescriptor;
    }
}
