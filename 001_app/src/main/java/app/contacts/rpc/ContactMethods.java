package app.contacts.rpc;

import com.google.protobuf.p_2;

import io.grpc.MethodDescriptor;

import proto.ProtoUtils;

public final class ContactMethods {

    private static volatile MethodDescriptor<p_2,
            ContactsOnMegaResponse> contactDetailsMethod;

    public static MethodDescriptor<p_2,
            ContactsOnMegaResponse> getContactAndReferralDetailsMethod() {
        MethodDescriptor<p_2,
                ContactsOnMegaResponse> getContactAndReferralDetailsMethod = contactDetailsMethod;
        if (getContactAndReferralDetailsMethod == null) {
            synchronized (ContactMethods.class) {
                getContactAndReferralDetailsMethod = contactDetailsMethod;
                if (getContactAndReferralDetailsMethod == null) {
                    contactDetailsMethod =
                            getContactAndReferralDetailsMethod =
                                    MethodDescriptor.<p_2,
                                            ContactsOnMegaResponse>newBuilder()
                                            .setType(MethodDescriptor.MethodType.UNARY)
                                            .setFullMethodName(MethodDescriptor.generateFullMethodName(
                                                    "contact.v1.Contacts",
                                                    "GetContactAndReferralDetails"))
                                            .e(true)
                                            .c(ProtoUtils.marshaller(
                                                    p_2.W()))
                                            .d(ProtoUtils.marshaller(
                                                    ContactsOnMegaResponse.emptyInstance()))
                                            .build();
                }
            }
        }
        return getContactAndReferralDetailsMethod;
    }

    private ContactMethods() {
    }
}
