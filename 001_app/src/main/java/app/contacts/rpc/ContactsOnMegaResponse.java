package app.contacts.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class ContactsOnMegaResponse extends
        GeneratedMessageLite<ContactsOnMegaResponse, ContactsOnMegaResponse.Builder> implements
        MessageLiteOrBuilder {
    public static final int CAN_BROADCAST_FIELD_NUMBER = 1;
    public static final int CONTACTS_ON_MEGA_FIELD_NUMBER = 2;
    public static final int PHONE_NUMBER_ON_MEGA_FIELD_NUMBER = 3;
    private static final ContactsOnMegaResponse DEFAULT_INSTANCE;
    private static volatile Parser<ContactsOnMegaResponse> PARSER;
    private boolean canBroadcast_;
    private Internal.ProtobufList<String> contactsOnMega_;
    private Internal.ProtobufList<String> phoneNumberOnMega_;

    static {
        ContactsOnMegaResponse contactsOnMegaResponse = new ContactsOnMegaResponse();
        DEFAULT_INSTANCE = contactsOnMegaResponse;
        registerDefaultInstance(ContactsOnMegaResponse.class, contactsOnMegaResponse);
    }

    private ContactsOnMegaResponse() {
        Internal.ProtobufList<String> emptyList = emptyProtobufList();
        this.contactsOnMega_ = emptyList;
        this.phoneNumberOnMega_ = emptyList;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ContactsOnMegaResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u0007\u0002\u021a\u0003\u021a", new Object[]{"canBroadcast_", "contactsOnMega_", "phoneNumberOnMega_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactsOnMegaResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ContactsOnMegaResponse emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean getCanBroadcast() {
        return this.canBroadcast_;
    }

    public int getPhoneNumberOnMegaCount() {
        return this.phoneNumberOnMega_.size();
    }

    public List<String> getPhoneNumberOnMegaList() {
        return this.phoneNumberOnMega_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ContactsOnMegaResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ContactsOnMegaResponse.DEFAULT_INSTANCE);
        }
    }
}
