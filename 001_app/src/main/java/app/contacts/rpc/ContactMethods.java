/*
 * Creates, once, the gRPC MethodDescriptor for the unary call GetContactAndReferralDetails on
 * service contact.v1.Contacts, which sends an Empty request and decodes a ContactsOnMegaResponse,
 * both through protobuf-lite marshallers. Later calls return the cached descriptor.
 */
package app.contacts.rpc;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;

import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class ContactMethods {

    /**
     * volatile so that the double-checked locking below publishes a fully built descriptor to
     * other threads.
     */
    private static volatile MethodDescriptor<Empty,
            ContactsOnMegaResponse> contactDetailsMethod;

    public static MethodDescriptor<Empty,
            ContactsOnMegaResponse> getContactAndReferralDetailsMethod() {
        MethodDescriptor<Empty,
                ContactsOnMegaResponse> getContactAndReferralDetailsMethod = contactDetailsMethod;
        // The lock-free read serves the cached descriptor; the second read inside the lock makes
        // sure that threads arriving together build it only once.
        if (getContactAndReferralDetailsMethod == null) {
            synchronized (ContactMethods.class) {
                getContactAndReferralDetailsMethod = contactDetailsMethod;
                if (getContactAndReferralDetailsMethod == null) {
                    contactDetailsMethod =
                            getContactAndReferralDetailsMethod =
                                    MethodDescriptor.<Empty,
                                            ContactsOnMegaResponse>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                                    "contact.v1.Contacts",
                                                    "GetContactAndReferralDetails"))
                                            .setSampledToLocalTracing(true)
                                            .setRequestMarshaller(ProtoLiteUtils.marshaller(
                                                    Empty.getDefaultInstance()))
                                            .setResponseMarshaller(ProtoLiteUtils.marshaller(
                                                    ContactsOnMegaResponse.emptyInstance()))
                                            .build();
                }
            }
        }
        return getContactAndReferralDetailsMethod;
    }

    /**
     * The private constructor keeps the class from being instantiated; it only offers the static
     * accessor.
     */
    private ContactMethods() {
    }
}
