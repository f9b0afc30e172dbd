package com.pribenia.app.datalayer.mapi.garbezo;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GarbezoEmptyMessage extends
        GeneratedMessageLite<
                GarbezoEmptyMessage, GarbezoEmptyMessage.Builder> implements
        MessageLiteOrBuilder {
    private GarbezoEmptyMessage() {
    }

    public static GarbezoEmptyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder
            extends
            GeneratedMessageLite.Builder<
                    GarbezoEmptyMessage, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GarbezoEmptyMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = null;
                java.lang.String info =
                        "\u0000\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GarbezoEmptyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GarbezoEmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<GarbezoEmptyMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GarbezoEmptyMessage DEFAULT_INSTANCE;

    static {
        GarbezoEmptyMessage defaultInstance = new GarbezoEmptyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GarbezoEmptyMessage.class, defaultInstance);
    }

    private static volatile Parser<GarbezoEmptyMessage> PARSER;
}
