/*
 * Holds a protobuf-lite message made of one group id string and a repeated list of user id
 * strings, with the static parse entry points and a Builder for it. Each parseFrom or
 * parseDelimitedFrom overload passes DEFAULT_INSTANCE and the input to GeneratedMessageLite, which
 * calls back into dynamicMethod to get a fresh instance, the parser and the schema. Builder
 * writers call copyOnWrite first and then the private mutators ending in 2 on the builder's
 * working instance. Those private mutators are the only code that changes the fields. Every
 * mutator that adds to or sets userIds_ goes through ensureUserIdsIsMutable, because the field may
 * still hold the shared empty list.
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

public final class GroupUsers extends GeneratedMessageLite<GroupUsers, GroupUsers.Builder> implements GroupUsersOrBuilder2 {
    public static final int GROUP_ID_FIELD_NUMBER = 1;
    public static final int USER_IDS_FIELD_NUMBER = 2;
    /**
     * Prototype passed to every parse call and to newBuilder below.
     */
    private static final GroupUsers DEFAULT_INSTANCE = new GroupUsers();
    /**
     * Built lazily under GET_PARSER. It is volatile so that a parser published by one thread is
     * seen fully built by others in the double-checked lock.
     */
    private static volatile Parser<GroupUsers> PARSER;
    private String groupId_ = "";
    /**
     * Starts as the shared empty list, which cannot be modified, so writers must copy it before
     * adding or setting.
     */
    private Internal.ProtobufList<String> userIds_ = emptyProtobufList();

    private GroupUsers() {
    }

    static {
        // Registers the prototype with the runtime during class initialization, before any parse
        // or builder call on this type can need it.
        registerDefaultInstance(GroupUsers.class, DEFAULT_INSTANCE);
    }

    // Replaces a shared immutable list with a private mutable copy before writing.
    private void ensureUserIdsIsMutable() {
        Internal.ProtobufList<String> tmp = this.userIds_;
        if (!tmp.isModifiable()) {
            this.userIds_ = mutableCopy(tmp);
        }

    }

    private void addAllUserIds2(Iterable<String> values) {
        this.ensureUserIdsIsMutable();
        AbstractMessageLite.addAll(values, this.userIds_);
    }

    private void addUserIds2(String value) {
        // The getClass() call is a null check: a null value throws NullPointerException before the
        // list is touched.
        value.getClass();
        this.ensureUserIdsIsMutable();
        this.userIds_.add(value);
    }

    private void addUserIdsBytes2(ByteString value) {
        // Throws for bytes that are not valid UTF-8, so only decodable ids reach the list.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ensureUserIdsIsMutable();
        this.userIds_.add(value.toStringUtf8());
    }

    private void setGroupId2(String value) {
        value.getClass();
        this.groupId_ = value;
    }

    private void setGroupIdBytes2(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.groupId_ = value.toStringUtf8();
    }

    private void setUserIds2(int index, String value) {
        value.getClass();
        this.ensureUserIdsIsMutable();
        // The index must already exist (0 to count minus 1). set replaces an entry and does not
        // grow the list.
        this.userIds_.set(index, value);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then that many bytes. At end of stream it returns null
     * instead of a message.
     */
    public static GroupUsers parseDelimitedFrom(InputStream input) throws IOException {
        return (GroupUsers) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException. Fields absent from the input keep
     * their starting values.
     */
    public static GroupUsers parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Encodes the stored string to UTF-8 on every call and returns a new ByteString each time.
     */
    public ByteString getUserIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.userIds_.get(index));
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            // Gives the runtime a blank message to fill during parsing.
            case NEW_MUTABLE_INSTANCE:
                return new GroupUsers();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // These strings name the private fields above, and the runtime uses them to build
                // the schema. Renaming a field without updating this array breaks encoding and
                // parsing.
                Object[] objects = new Object[]{"groupId_", "userIds_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The read outside the lock skips locking once PARSER is set. The second read
                // inside the lock stops two threads from each creating a parser.
                Parser<GroupUsers> parser = PARSER;
                if (parser == null) {
                    synchronized(GroupUsers.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so build and parse never fail an
                // initialization check. For the same reason the setter case below stores nothing.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other MethodToInvoke value is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder starts from a copy of prototype's field values, so later builder edits leave
     * prototype unchanged.
     */
    public static Builder newBuilder(GroupUsers prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupUsers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupUsers) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupUsers parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupUsers parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupUsers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupUsers parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupUsers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupUsers parseFrom(InputStream input) throws IOException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupUsers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupUsers parseFrom(CodedInputStream input) throws IOException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupUsers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GroupUsers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupUsers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearGroupId2() {
        // Resets to the prototype's value, which is the same value groupId_ starts with.
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void clearUserIds2() {
        // Swaps in the shared empty list instead of clearing in place, which works even when the
        // current list cannot be modified. The next add copies it again through
        // ensureUserIdsIsMutable.
        this.userIds_ = emptyProtobufList();
    }

    public static Parser<GroupUsers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    public String getUserIds(int index) {
        return (String)this.userIds_.get(index);
    }

    public int getUserIdsCount() {
        return this.userIds_.size();
    }

    /**
     * Returns the backing list itself. The Builder's version wraps it in a read-only view.
     */
    public List<String> getUserIdsList() {
        return this.userIds_;
    }

    /**
     * Keeps a working message in instance. Readers query it directly, while each writer calls
     * copyOnWrite first so that a message already returned by build is not changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GroupUsers, Builder> implements GroupUsersOrBuilder2 {
        private Builder() {
            super(GroupUsers.DEFAULT_INSTANCE);
        }

        public String getGroupId() {
            return ((GroupUsers)this.instance).getGroupId();
        }

        public ByteString getGroupIdBytes() {
            return ((GroupUsers)this.instance).getGroupIdBytes();
        }

        public String getUserIds(int index) {
            return ((GroupUsers)this.instance).getUserIds(index);
        }

        public ByteString getUserIdsBytes(int index) {
            return ((GroupUsers)this.instance).getUserIdsBytes(index);
        }

        public int getUserIdsCount() {
            return ((GroupUsers)this.instance).getUserIdsCount();
        }

        /**
         * The list is wrapped read-only so that callers cannot edit it without going through
         * copyOnWrite.
         */
        public List<String> getUserIdsList() {
            return Collections.unmodifiableList(((GroupUsers)this.instance).getUserIdsList());
        }

        public Builder setGroupId(String value) {
            this.copyOnWrite();
            ((GroupUsers)this.instance).setGroupId2(value);
            return this;
        }

        public Builder setGroupIdBytes(ByteString value) {
            this.copyOnWrite();
            ((GroupUsers)this.instance).setGroupIdBytes2(value);
            return this;
        }

        public Builder setUserIds(int index, String value) {
            this.copyOnWrite();
            ((GroupUsers)this.instance).setUserIds2(index, value);
            return this;
        }

        public Builder addUserIds(String value) {
            this.copyOnWrite();
            ((GroupUsers)this.instance).addUserIds2(value);
            return this;
        }

        public Builder addUserIdsBytes(ByteString value) {
            this.copyOnWrite();
            ((GroupUsers)this.instance).addUserIdsBytes2(value);
            return this;
        }

        /**
         * Appends in iteration order after the existing entries. Duplicates are kept because the
         * field is a list, not a set.
         */
        public Builder addAllUserIds(Iterable<String> values) {
            this.copyOnWrite();
            ((GroupUsers)this.instance).addAllUserIds2(values);
            return this;
        }

        public Builder clearGroupId() {
            this.copyOnWrite();
            ((GroupUsers)this.instance).clearGroupId2();
            return this;
        }

        public Builder clearUserIds() {
            this.copyOnWrite();
            ((GroupUsers)this.instance).clearUserIds2();
            return this;
        }
    }
}
