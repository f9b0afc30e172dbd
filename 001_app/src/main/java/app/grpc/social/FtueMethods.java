/*
 * Supplies gRPC with the descriptors of two server-streaming calls on social.v1.Suggestions,
 * GetFTUEGame and GetFTUEStart, both sent as an FtueRequest. Each getter builds its descriptor
 * lazily by double-checked locking: it reads a volatile field without a lock, then checks again
 * inside a lock on the class, so threads that race on first use end up with one descriptor and
 * later calls take no lock. Requests and responses are encoded with protobuf lite marshallers made
 * from each message's default instance.
 */
package app.grpc.social;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * The method descriptors of the social.v1.Suggestions first-time calls, built once on first use.
 */
public final class FtueMethods {

    /**
     * No instances: the class only hands out static descriptors.
     */
    private FtueMethods() {
    }

    private static volatile MethodDescriptor<FtueRequest, FtueSocialGame> getFTUEGameMethodDescriptor;

    public static MethodDescriptor<FtueRequest, FtueSocialGame> getFTUEGameMethod() {
        MethodDescriptor<FtueRequest, FtueSocialGame> descriptor = getFTUEGameMethodDescriptor;
        // Fast path: once the field is set, no lock is taken.
        if (descriptor == null) {
            synchronized (FtueMethods.class) {
                descriptor = getFTUEGameMethodDescriptor;
                // Checked again under the lock, since another thread may have built the descriptor
                // between the first read and taking the lock.
                if (descriptor == null) {
                    // Writing through the volatile field lets threads that read it outside the
                    // lock see the fully built descriptor.
                    getFTUEGameMethodDescriptor = descriptor = MethodDescriptor.<FtueRequest, FtueSocialGame>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("social.v1.Suggestions", "GetFTUEGame"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(FtueRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(FtueSocialGame.getDefaultInstance()))
                            .build();
                }
            }
        }
        return descriptor;
    }

    private static volatile MethodDescriptor<FtueRequest, FtueStart> getFTUEStartMethodDescriptor;

    public static MethodDescriptor<FtueRequest, FtueStart> getFTUEStartMethod() {
        MethodDescriptor<FtueRequest, FtueStart> descriptor = getFTUEStartMethodDescriptor;
        if (descriptor == null) {
            synchronized (FtueMethods.class) {
                descriptor = getFTUEStartMethodDescriptor;
                if (descriptor == null) {
                    // Same pattern as GetFTUEGame; only the method name and the FtueStart response
                    // type differ.
                    getFTUEStartMethodDescriptor = descriptor = MethodDescriptor.<FtueRequest, FtueStart>newBuilder()
                            .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("social.v1.Suggestions", "GetFTUEStart"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(FtueRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(FtueStart.getDefaultInstance()))
                            .build();
                }
            }
        }
        return descriptor;
    }
}
