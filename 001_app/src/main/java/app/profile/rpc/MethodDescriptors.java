/*
 * Builds and caches the gRPC descriptor for the unary call GetPublicInfoList of
 * profile.v2.PublicInfo. A client passes that descriptor to a channel to send a PublicInfoRequest
 * and parse a PublicProfileResponse. The instance sits in a volatile static field and is created
 * under the class lock, so threads that race on first use all get the same descriptor.
 */
package app.profile.rpc;

import com.pribenia.app.datalayer.mapi.profile.PublicInfoRequest;
import com.pribenia.app.datalayer.mapi.profile.PublicProfileResponse;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * The method descriptors of the profile.v2.PublicInfo calls, built once on first use.
 */
public final class MethodDescriptors {

    private MethodDescriptors() {
    }

    /**
     * Volatile, so that a thread reading it outside the lock sees a fully built descriptor once
     * another thread has stored it.
     */
    private static volatile MethodDescriptor<PublicInfoRequest, PublicProfileResponse> getGetPublicInfoListMethodDescriptor;

    public static MethodDescriptor<PublicInfoRequest, PublicProfileResponse> getGetPublicInfoListMethod() {
        // One volatile read into a local serves the fast path and is the value returned.
        MethodDescriptor<PublicInfoRequest, PublicProfileResponse> descriptor = getGetPublicInfoListMethodDescriptor;
        if (descriptor == null) {
            synchronized (MethodDescriptors.class) {
                // Read again under the lock because another thread may have built it after the
                // first check, and a second descriptor would then replace it.
                descriptor = getGetPublicInfoListMethodDescriptor;
                if (descriptor == null) {
                    // The field and the local are set together. The full name comes out as
                    // "profile.v2.PublicInfo/GetPublicInfoList", and the default instances serve
                    // as the proto-lite parsing prototypes.
                    getGetPublicInfoListMethodDescriptor = descriptor = MethodDescriptor.<PublicInfoRequest, PublicProfileResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("profile.v2.PublicInfo", "GetPublicInfoList"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(PublicInfoRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(PublicProfileResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return descriptor;
    }
}
