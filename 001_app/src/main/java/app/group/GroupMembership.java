/*
 * Holds one group identifier and an ordered list of user identifiers as a protobuf lite message,
 * with a Builder to assemble it and static methods to parse it from byte arrays, buffers and
 * streams. The Builder changes a private copy of the message through copy-on-write and then calls
 * the message's private setters, which are the only code that writes the two fields. All parsing
 * goes through the shared default instance, whose parser is created lazily in dynamicMethod and
 * then cached for every caller. Strings are stored decoded, and the Bytes accessors re-encode them
 * to UTF-8 on each call.
 */
package app.group;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GroupMembership extends GeneratedMessageLite<GroupMembership, GroupMembership.Builder> implements GroupMembershipOrBuilder {
    /**
     * Shared empty message, registered in the static block; every builder and parser here starts
     * from it, and getDefaultInstance returns it.
     */
    private static final GroupMembership DEFAULT_INSTANCE = new GroupMembership();
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    /**
     * Filled at most once by dynamicMethod under the class lock; volatile so that a thread reading
     * a non-null value sees a fully built parser.
     */
    private static volatile Parser<GroupMembership> PARSER = null;
    public static final int USER_IDS_FIELD_NUMBER = 2;
    private String groupId_ = "";
    /**
     * Starts as the library's shared unmodifiable empty list, so every write must go through
     * ensureUserIdsMutable first.
     */
    private Internal.ProtobufList<String> userIds_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Each mutator calls copyOnWrite before forwarding to the matching private method, so a
     * message already returned by build() is not changed by later edits; each returns this for
     * chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GroupMembership, Builder> implements GroupMembershipOrBuilder {
        public Builder addAllUserIds(Iterable<String> iterable) {
            copyOnWrite();
            ((GroupMembership) this.instance).appendAllUserIds(iterable);
            return this;
        }

        public Builder addUserIds(String str) {
            copyOnWrite();
            ((GroupMembership) this.instance).appendUserId(str);
            return this;
        }

        public Builder addUserIdsBytes(ByteString value) {
            copyOnWrite();
            ((GroupMembership) this.instance).appendUserIdBytes(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            ((GroupMembership) this.instance).clearGroupId();
            return this;
        }

        public Builder clearUserIds() {
            copyOnWrite();
            ((GroupMembership) this.instance).clearUserIds();
            return this;
        }

        @Override
        public String getGroupId() {
            return this.instance.getGroupId();
        }

        @Override
        public ByteString getGroupIdBytes() {
            return this.instance.getGroupIdBytes();
        }

        @Override
        public String getUserIds(int i) {
            return this.instance.getUserIds(i);
        }

        @Override
        public ByteString getUserIdsBytes(int i) {
            return this.instance.getUserIdsBytes(i);
        }

        @Override
        public int getUserIdsCount() {
            return this.instance.getUserIdsCount();
        }

        @Override
        public List<String> getUserIdsList() {
            // Read-only view, so callers cannot change the ids except through the builder's own
            // methods.
            return Collections.unmodifiableList(((GroupMembership) this.instance).getUserIdsList());
        }

        public Builder setGroupId(String str) {
            copyOnWrite();
            ((GroupMembership) this.instance).setGroupId(str);
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            copyOnWrite();
            ((GroupMembership) this.instance).setGroupIdBytes(value);
            return this;
        }

        /**
         * The index must lie in 0 to count minus 1. With two ids, index 2 throws
         * IndexOutOfBoundsException from the list's set.
         */
        public Builder setUserIds(int i, String str) {
            copyOnWrite();
            ((GroupMembership) this.instance).setUserId(i, str);
            return this;
        }

        /**
         * Private; callers get a builder through newBuilder, which goes through the default
         * instance's createBuilder.
         */
        private Builder() {
            super(GroupMembership.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers the default instance with the protobuf runtime when the class loads, before
        // any builder or parser needs it.
        GeneratedMessageLite.registerDefaultInstance(GroupMembership.class, DEFAULT_INSTANCE);
    }

    private GroupMembership() {
    }

    /**
     * Existing ids are kept and the new ones are appended in iteration order, after the list has
     * been made modifiable.
     */
    private void appendAllUserIds(Iterable<String> iterable) {
        ensureUserIdsMutable();
        AbstractMessageLite.addAll(iterable, this.userIds_);
    }

    private void appendUserId(String str) {
        // The getClass call throws NullPointerException on null before the list is touched, so no
        // null ever enters the ids.
        str.getClass();
        ensureUserIdsMutable();
        this.userIds_.add(str);
    }

    private void appendUserIdBytes(ByteString value) {
        // Bytes that are not valid UTF-8 are rejected with an exception before anything is added;
        // valid bytes are stored as a decoded String.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureUserIdsMutable();
        this.userIds_.add(value.toStringUtf8());
    }

    /**
     * The shared empty list and lists frozen by the runtime report themselves unmodifiable; only
     * then is a modifiable copy made, so repeated appends copy at most once.
     */
    private void ensureUserIdsMutable() {
        Internal.ProtobufList<String> list = this.userIds_;
        if (!list.isModifiable()) {
            this.userIds_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setGroupId(String str) {
        str.getClass();
        this.groupId_ = str;
    }

    private void setGroupIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.groupId_ = value.toStringUtf8();
    }

    /**
     * The null check and the copy run before set, so a rejected value leaves the list unchanged.
     */
    private void setUserId(int i, String str) {
        str.getClass();
        ensureUserIdsMutable();
        this.userIds_.set(i, str);
    }

    /**
     * Starts from the default instance, so the group id and the user ids begin at their default
     * values.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static GroupMembership parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupMembership parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override
    public ByteString getUserIdsBytes(int i) {
        // Builds a new ByteString on every call; an index out of range throws from the list's get.
        return ByteString.copyFromUtf8(this.userIds_.get(i));
    }

    // Runtime hook through which the protobuf library builds, describes and parses this message.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<GroupMembership> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GroupMembership();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields in field-number order so the runtime can encode and
                // decode them by reflection.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"groupId_", "userIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock, and
                // only if it is null is the class lock taken and the field checked again, so
                // racing threads still create only one parser.
                Parser<GroupMembership> result = PARSER;
                if (result == null) {
                    synchronized (GroupMembership.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    result = parser;
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so build() and parsing never fail an
                // initialization check, and the SET request can be ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder starts from the given message's contents; later edits are made on a copy and
     * leave that message unchanged.
     */
    public static Builder newBuilder(GroupMembership groupMembership) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(groupMembership);
    }

    public static GroupMembership parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GroupMembership parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GroupMembership parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupMembership parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupMembership parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GroupMembership parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GroupMembership parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GroupMembership parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GroupMembership parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupMembership parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupMembership getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearGroupId() {
        // Resets to the default instance's value instead of a literal, so a cleared message and a
        // fresh one agree.
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void clearUserIds() {
        // Replaces the list rather than emptying it in place; the shared list cannot be modified,
        // so the next append makes a fresh copy through ensureUserIdsMutable.
        this.userIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static Parser<GroupMembership> parser() {
        // Returns the same cached parser that the GET_PARSER branch creates.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public String getGroupId() {
        return this.groupId_;
    }

    @Override
    public ByteString getGroupIdBytes() {
        // Encodes anew on every call, so repeated calls allocate separate ByteStrings.
        return ByteString.copyFromUtf8(this.groupId_);
    }

    @Override
    public String getUserIds(int i) {
        return this.userIds_.get(i);
    }

    @Override
    public int getUserIdsCount() {
        return this.userIds_.size();
    }

    @Override
    public List<String> getUserIdsList() {
        // Returns the internal list itself rather than a copy; the Builder's version wraps it
        // read-only.
        return this.userIds_;
    }
}
