/*
 * Holds a protobuf-lite message with one token string and a string-to-string vars map, plus parse
 * entry points and a Builder. Parse overloads pass DEFAULT_INSTANCE to GeneratedMessageLite, which
 * calls dynamicMethod for new instances, the parser and the schema, including the map entry
 * description from VarsDefaultEntry. On the message, readers reach the map through getVarsInternal
 * or the getVarsMap view, and Builder readers use that view. Writers go through mutableVarsMap,
 * which copies the shared empty map on the first write. Builder writers call copyOnWrite before
 * touching the working instance.
 */
package app.group;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class TokenVars extends GeneratedMessageLite<TokenVars, TokenVars.Builder> implements TokenVarsOrBuilder {
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int VARS_FIELD_NUMBER = 2;
    private static final TokenVars DEFAULT_INSTANCE = new TokenVars();
    private static volatile Parser<TokenVars> PARSER;
    /**
     * Begins as the shared immutable empty map set in the constructor. Only mutableVars replaces
     * it, swapping in a writable copy.
     */
    private MapFieldLite<String, String> vars_;
    private String token_;

    /**
     * Each instance, the prototype included, starts with the shared empty map and an empty token.
     */
    private TokenVars() {
        this.vars_ = MapFieldLite.emptyMapField();
        this.token_ = "";
    }

    static {
        registerDefaultInstance(TokenVars.class, DEFAULT_INSTANCE);
    }

    // Replaces the shared immutable map with a private mutable copy before writing.
    private MapFieldLite<String, String> mutableVars() {
        // Copies only once. After the first write vars_ is mutable, and later calls return it
        // unchanged.
        if (!this.vars_.isMutable()) {
            this.vars_ = this.vars_.mutableCopy();
        }
        return this.vars_;
    }

    private void setToken2(String value) {
        // Null check: a null token throws NullPointerException and leaves token_ unchanged.
        value.getClass();
        this.token_ = value;
    }

    private void setTokenBytes2(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes. At end of stream it returns null
     * instead of a message.
     */
    public static TokenVars parseDelimitedFrom(InputStream input) throws IOException {
        return (TokenVars) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenVars parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public boolean containsVars(String key) {
        // A null key throws NullPointerException instead of returning false.
        key.getClass();
        return this.getVarsInternal().containsKey(key);
    }

    /**
     * Returns a read-only view, so callers cannot edit vars_ without going through the Builder.
     */
    public Map<String, String> getVarsMap() {
        return Collections.unmodifiableMap(this.getVarsInternal());
    }

    /**
     * Checks containsKey before get, so a present key always returns its stored value. Example:
     * with vars {"env":"prod"}, key "env" gives "prod" and key "region" gives defaultValue.
     */
    public String getVarsOrDefault(String key, String defaultValue) {
        key.getClass();
        Map<String, String> map = this.getVarsInternal();
        return map.containsKey(key) ? (String)map.get(key) : defaultValue;
    }

    /**
     * An absent key throws IllegalArgumentException with no message. Use getVarsOrDefault when a
     * key may be missing.
     */
    public String getVarsOrThrow(String key) {
        key.getClass();
        Map<String, String> map = this.getVarsInternal();
        if (map.containsKey(key)) {
            return (String)map.get(key);
        } else {
            throw new IllegalArgumentException();
        }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new TokenVars();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The default entry comes right after "vars_" so that the runtime knows the key
                // and value types of that map. The field-name strings must match the private
                // fields. Referencing VarsDefaultEntry here is what first initializes that holder
                // class.
                Object[] objects = new Object[]{"token_", "vars_", VarsDefaultEntry.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TokenVars> parser = PARSER;
                // Lazy, lock-once creation of the shared parser. PARSER is volatile, so the
                // published parser is fully visible to other threads.
                if (parser == null) {
                    synchronized(TokenVars.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so build and parse skip any
                // initialization check.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder(TokenVars prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TokenVars parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TokenVars) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenVars parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenVars parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenVars parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenVars parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TokenVars parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TokenVars parseFrom(InputStream input) throws IOException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenVars parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TokenVars parseFrom(CodedInputStream input) throws IOException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TokenVars parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TokenVars) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearToken2() {
        // Restores the prototype's token, the value every instance starts with.
        this.token_ = getDefaultInstance().getToken();
    }

    /**
     * Typed as a plain Map so that the Builder can use put, putAll, remove and clear. Each call
     * may first copy the map through mutableVars.
     */
    private Map<String, String> mutableVarsMap() {
        return this.mutableVars();
    }

    private MapFieldLite<String, String> getVarsInternal() {
        return this.vars_;
    }

    public static TokenVars getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TokenVars> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    /**
     * Deprecated alias that returns the same read-only view as getVarsMap.
     */
    @Deprecated
    public Map<String, String> getVars() {
        return this.getVarsMap();
    }

    public int getVarsCount() {
        return this.getVarsInternal().size();
    }

    // Default entry describing the string-to-string vars map.
    private static final class VarsDefaultEntry {
        /**
         * Built once in the holder's static initializer, the first time VarsDefaultEntry is used.
         */
        static final MapEntryLite<String, String> defaultEntry;

        private VarsDefaultEntry() {
        }

        static {
            // Key and value are both typed STRING, each with the given default.
            defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
        }
    }

    /**
     * Builder reads go to the working instance without copying. Each write calls copyOnWrite
     * first, so messages that were already built stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TokenVars, Builder> implements TokenVarsOrBuilder {
        public boolean containsVars(String key) {
            key.getClass();
            return ((TokenVars)this.instance).getVarsMap().containsKey(key);
        }

        @Deprecated
        public Map<String, String> getVars() {
            return this.getVarsMap();
        }

        public int getVarsCount() {
            // Counts through the read-only view, giving the same result as the message's
            // getVarsCount.
            return ((TokenVars)this.instance).getVarsMap().size();
        }

        public String getVarsOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((TokenVars)this.instance).getVarsMap();
            return map.containsKey(key) ? (String)map.get(key) : defaultValue;
        }

        public String getVarsOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((TokenVars)this.instance).getVarsMap();
            if (map.containsKey(key)) {
                return (String)map.get(key);
            } else {
                throw new IllegalArgumentException();
            }
        }

        public String getToken() {
            return ((TokenVars)this.instance).getToken();
        }

        public ByteString getTokenBytes() {
            return ((TokenVars)this.instance).getTokenBytes();
        }

        public Builder setToken(String value) {
            this.copyOnWrite();
            ((TokenVars)this.instance).setToken2(value);
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            this.copyOnWrite();
            ((TokenVars)this.instance).setTokenBytes2(value);
            return this;
        }

        public Map<String, String> getVarsMap() {
            return Collections.unmodifiableMap(((TokenVars)this.instance).getVarsMap());
        }

        /**
         * Merges values into the map: keys that already exist take the new value, and other
         * existing entries stay as they were.
         */
        public Builder putAllVars(Map<String, String> values) {
            this.copyOnWrite();
            ((TokenVars)this.instance).mutableVarsMap().putAll(values);
            return this;
        }

        /**
         * Key and value are null-checked before copyOnWrite, so a null argument throws without
         * copying the instance. Putting an existing key replaces its value: for example,
         * putVars("env","dev") on {"env":"prod"} leaves {"env":"dev"}.
         */
        public Builder putVars(String key, String value) {
            key.getClass();
            value.getClass();
            this.copyOnWrite();
            ((TokenVars)this.instance).mutableVarsMap().put(key, value);
            return this;
        }

        public Builder clearToken() {
            this.copyOnWrite();
            ((TokenVars)this.instance).clearToken2();
            return this;
        }

        /**
         * Empties the map in place, after mutableVarsMap has made sure it is a private writable
         * copy.
         */
        public Builder clearVars() {
            this.copyOnWrite();
            ((TokenVars)this.instance).mutableVarsMap().clear();
            return this;
        }

        /**
         * Removing an absent key leaves the map as it was, although copyOnWrite still runs.
         */
        public Builder removeVars(String key) {
            key.getClass();
            this.copyOnWrite();
            ((TokenVars)this.instance).mutableVarsMap().remove(key);
            return this;
        }

        /**
         * The Builder starts from the prototype. newBuilder is the public way to get one.
         */
        private Builder() {
            super(TokenVars.DEFAULT_INSTANCE);
        }
    }
}
