/*
 * Holds one page of data as a protobuf-lite message with two repeated Record lists (field numbers
 * 1 and 2) and two string fields (3 and 4). Outside code can only read a RecordPage, and every
 * change goes through its Builder, which calls copyOnWrite and then a private mutator on its
 * working instance. Each repeated field starts as a shared unmodifiable empty list and is swapped
 * for a modifiable copy on its first change. The parse methods and dynamicMethod hand
 * DEFAULT_INSTANCE to the protobuf runtime, which uses it as the template for new instances,
 * builders, field layout and a lazily made parser.
 */
package app.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code RecordPage}
 */
public final class RecordPage extends
        GeneratedMessageLite<RecordPage, RecordPage.Builder> implements
        RecordPageOrBuilder {
    /**
     * Private so instances come only from the static initializer, from dynamicMethod's
     * NEW_MUTABLE_INSTANCE case, or from parsing and building.
     */
    private RecordPage() {
    }

    public static final int RECORDS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list, so an unchanged message allocates no list of its
     * own; ensureRecordsMutable swaps it before any write.
     */
    private com.google.protobuf.Internal.ProtobufList<Record> records_ = emptyProtobufList();

    /**
     * <code>repeated Record records = 1;</code>
     */
    public List<Record> getRecordsList() {
        // Returns the internal list itself, not a copy, so callers see later writes to this
        // instance; the Builder wraps this call in an unmodifiable view.
        return records_;
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    public List<? extends RecordOrBuilder>
    getRecordsOrBuilderList() {
        return records_;
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    public int getRecordsCount() {
        // Zero for a new or cleared message, because clearRecords puts back the empty list instead
        // of emptying the old one.
        return records_.size();
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    public Record getRecords(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below getRecordsCount().
        return records_.get(index);
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    public RecordOrBuilder getRecordsOrBuilder(
            int index) {
        return records_.get(index);
    }

    /**
     * Every mutator of records_ except clearRecords calls this first, because the empty default
     * list and any list that is not modifiable would throw on set, add or remove.
     */
    private void ensureRecordsMutable() {
        com.google.protobuf.Internal.ProtobufList<Record> tmp = records_;
        // The copy is made only once; later writes find a modifiable list and change it in place.
        if (!tmp.isModifiable()) {
            records_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    private void setRecords(
            int index, Record value) {
        // Calling getClass on a null value throws NullPointerException before the list is touched,
        // so a null never enters the repeated field.
        value.getClass();
        ensureRecordsMutable();
        // Replaces the element at index without changing the size; an index equal to the size
        // throws instead of appending.
        records_.set(index, value);
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    private void addRecords(Record value) {
        value.getClass();
        ensureRecordsMutable();
        records_.add(value);
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    private void addRecords(
            int index, Record value) {
        // Null is rejected before ensureRecordsMutable, so a failed call leaves the list
        // unchanged.
        value.getClass();
        ensureRecordsMutable();
        // Shifts the element at index and all later ones up by one; index may equal the size,
        // which appends.
        records_.add(index, value);
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    private void addAllRecords(
            Iterable<? extends Record> values) {
        // Unlike the single-element adders there is no null check here, because
        // AbstractMessageLite.addAll checks each element itself while copying.
        ensureRecordsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, records_);
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    private void clearRecords() {
        // Points back at the shared empty list instead of clearing in place, so a list that other
        // code still holds is left as it was.
        records_ = emptyProtobufList();
    }

    /**
     * <code>repeated Record records = 1;</code>
     */
    private void removeRecords(int index) {
        ensureRecordsMutable();
        // Shifts the later elements down by one; with three records, removing index 0 leaves the
        // old indexes 1 and 2 at 0 and 1.
        records_.remove(index);
    }

    public static final int OWNER_RECORDS_FIELD_NUMBER = 2;
    /**
     * Handled the same way as records_, but in its own list, so changes to one repeated field
     * never touch the other.
     */
    private com.google.protobuf.Internal.ProtobufList<Record> ownerRecords_ = emptyProtobufList();

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    public List<Record> getOwnerRecordsList() {
        return ownerRecords_;
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    public List<? extends RecordOrBuilder>
    getOwnerRecordsOrBuilderList() {
        return ownerRecords_;
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    public int getOwnerRecordsCount() {
        return ownerRecords_.size();
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    public Record getOwnerRecords(int index) {
        return ownerRecords_.get(index);
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    public RecordOrBuilder getOwnerRecordsOrBuilder(
            int index) {
        return ownerRecords_.get(index);
    }

    /**
     * Same guard as ensureRecordsMutable, applied only to ownerRecords_.
     */
    private void ensureOwnerRecordsMutable() {
        com.google.protobuf.Internal.ProtobufList<Record> tmp = ownerRecords_;
        if (!tmp.isModifiable()) {
            ownerRecords_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    private void setOwnerRecords(
            int index, Record value) {
        // Null check by method call, as in setRecords; it throws NullPointerException and leaves
        // ownerRecords_ unchanged.
        value.getClass();
        ensureOwnerRecordsMutable();
        ownerRecords_.set(index, value);
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    private void addOwnerRecords(Record value) {
        value.getClass();
        ensureOwnerRecordsMutable();
        ownerRecords_.add(value);
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    private void addOwnerRecords(
            int index, Record value) {
        value.getClass();
        ensureOwnerRecordsMutable();
        ownerRecords_.add(index, value);
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    private void addAllOwnerRecords(
            Iterable<? extends Record> values) {
        ensureOwnerRecordsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, ownerRecords_);
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    private void clearOwnerRecords() {
        // Like clearRecords, it swaps in the shared empty list, so the next add makes a fresh
        // modifiable copy.
        ownerRecords_ = emptyProtobufList();
    }

    /**
     * <code>repeated Record owner_records = 2;</code>
     */
    private void removeOwnerRecords(int index) {
        ensureOwnerRecordsMutable();
        ownerRecords_.remove(index);
    }

    public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
    /**
     * Its initial value matches the default instance, so clearNextCursor and a new message give
     * the same value.
     */
    private String nextCursor_ = "";

    /**
     * <code>string next_cursor = 3;</code>
     */
    public String getNextCursor() {
        return nextCursor_;
    }

    /**
     * <code>string next_cursor = 3;</code>
     */
    public com.google.protobuf.ByteString
    getNextCursorBytes() {
        // Encodes the stored String again on each call, so every call allocates a new ByteString;
        // for "ab" it holds 2 bytes, and for a two-byte character such as "é" it also holds 2
        // bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(nextCursor_);
    }

    /**
     * <code>string next_cursor = 3;</code>
     */
    private void setNextCursor(
            String value) {
        // Null throws NullPointerException here, so the field never holds null and getNextCursor
        // never returns null.
        value.getClass();
        nextCursor_ = value;
    }

    /**
     * <code>string next_cursor = 3;</code>
     */
    private void clearNextCursor() {

        // Reads the value from the default instance rather than repeating the literal, so both
        // stay the same.
        nextCursor_ = getDefaultInstance().getNextCursor();
    }

    /**
     * <code>string next_cursor = 3;</code>
     */
    private void setNextCursorBytes(
            com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException on bytes that are not valid UTF-8, before the field is
        // assigned, so a bad input leaves the old value in place.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        // Stored as a String, so a value set through bytes reads back unchanged from
        // getNextCursorBytes.
        nextCursor_ = value.toStringUtf8();

    }

    public static final int PREV_CURSOR_FIELD_NUMBER = 4;
    /**
     * Works like nextCursor_, with its own getters, setters and clear method that never touch
     * field 3.
     */
    private String prevCursor_ = "";

    /**
     * <code>string prev_cursor = 4;</code>
     */
    public String getPrevCursor() {
        return prevCursor_;
    }

    /**
     * <code>string prev_cursor = 4;</code>
     */
    public com.google.protobuf.ByteString
    getPrevCursorBytes() {
        // Also builds a new ByteString on each call; callers that need it more than once should
        // keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(prevCursor_);
    }

    /**
     * <code>string prev_cursor = 4;</code>
     */
    private void setPrevCursor(
            String value) {
        value.getClass();
        prevCursor_ = value;
    }

    /**
     * <code>string prev_cursor = 4;</code>
     */
    private void clearPrevCursor() {

        // Restores the default instance's value, as clearNextCursor does for field 3.
        prevCursor_ = getDefaultInstance().getPrevCursor();
    }

    /**
     * <code>string prev_cursor = 4;</code>
     */
    private void setPrevCursorBytes(
            com.google.protobuf.ByteString value) {
        // Same UTF-8 check as setNextCursorBytes; invalid input throws and prevCursor_ keeps its
        // old value.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        prevCursor_ = value.toStringUtf8();

    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the template and returns a
     * new message; bytes that are not a valid encoding throw InvalidProtocolBufferException.
     */
    public static RecordPage parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    /**
     * The registry form exists for the common parser interface; the parse still uses
     * DEFAULT_INSTANCE as the template.
     */
    public static RecordPage parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordPage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RecordPage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecordPage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RecordPage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream as one message; stream failures come out as IOException.
     */
    public static RecordPage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RecordPage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static RecordPage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RecordPage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the CodedInputStream's current position, so the caller controls where the message
     * begins.
     */
    public static RecordPage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RecordPage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Asks the default instance for a builder; the cast is needed because createBuilder
        // returns the runtime's generic builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RecordPage prototype) {
        // The new builder starts with the prototype's field values merged in, so later setter
        // calls change the builder's copy and not the prototype.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RecordPage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecordPage, Builder> implements
            RecordPageOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE, so a builder nothing has been set on builds a message
         * equal to the default one.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated Record records = 1;</code>
         */
        @Override
        public List<Record> getRecordsList() {
            // Wrapped as unmodifiable because the message getter returns the working list itself,
            // and a direct change would get around copyOnWrite.
            return Collections.unmodifiableList(((RecordPage) instance).getRecordsList());
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        @Override
        public int getRecordsCount() {
            return ((RecordPage) instance).getRecordsCount();
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        @Override
        public Record getRecords(int index) {
            // Reads straight from the working instance; no copy is needed because nothing is
            // written.
            return instance.getRecords(index);
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder setRecords(
                int index, Record value) {
            // copyOnWrite must come before the private mutator, so a message already returned by
            // build() is copied and keeps its contents.
            copyOnWrite();
            ((RecordPage) instance).setRecords(index, value);
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder setRecords(
                int index, Record.Builder builderForValue) {
            // Builds the nested builder now, so later changes to builderForValue do not reach this
            // page.
            copyOnWrite();
            ((RecordPage) instance).setRecords(
                    index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder addRecords(Record value) {
            copyOnWrite();
            ((RecordPage) instance).addRecords(value);
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder addRecords(
                int index, Record value) {
            copyOnWrite();
            ((RecordPage) instance).addRecords(index, value);
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder addRecords(
                Record.Builder builderForValue) {
            copyOnWrite();
            ((RecordPage) instance).addRecords(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder addRecords(
                int index, Record.Builder builderForValue) {
            copyOnWrite();
            ((RecordPage) instance).addRecords(
                    index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder addAllRecords(
                Iterable<? extends Record> values) {
            // One copyOnWrite covers the whole batch, and the private method copies values into
            // the list, so later changes to the passed collection are not seen.
            copyOnWrite();
            ((RecordPage) instance).addAllRecords(values);
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder clearRecords() {
            // Still calls copyOnWrite, even though clearRecords only reassigns the field, so a
            // message already built keeps its records.
            copyOnWrite();
            ((RecordPage) instance).clearRecords();
            return this;
        }

        /**
         * <code>repeated Record records = 1;</code>
         */
        public Builder removeRecords(int index) {
            copyOnWrite();
            ((RecordPage) instance).removeRecords(index);
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        @Override
        public List<Record> getOwnerRecordsList() {
            // Same unmodifiable wrapping as getRecordsList, for the second repeated field.
            return Collections.unmodifiableList(((RecordPage) instance).getOwnerRecordsList());
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        @Override
        public int getOwnerRecordsCount() {
            return ((RecordPage) instance).getOwnerRecordsCount();
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        @Override
        public Record getOwnerRecords(int index) {
            return instance.getOwnerRecords(index);
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder setOwnerRecords(
                int index, Record value) {
            // The owner_records setters work like their records counterparts but change only field
            // 2.
            copyOnWrite();
            ((RecordPage) instance).setOwnerRecords(index, value);
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder setOwnerRecords(
                int index, Record.Builder builderForValue) {
            copyOnWrite();
            ((RecordPage) instance).setOwnerRecords(
                    index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder addOwnerRecords(Record value) {
            copyOnWrite();
            ((RecordPage) instance).addOwnerRecords(value);
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder addOwnerRecords(
                int index, Record value) {
            copyOnWrite();
            ((RecordPage) instance).addOwnerRecords(index, value);
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder addOwnerRecords(
                Record.Builder builderForValue) {
            copyOnWrite();
            ((RecordPage) instance).addOwnerRecords(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder addOwnerRecords(
                int index, Record.Builder builderForValue) {
            copyOnWrite();
            ((RecordPage) instance).addOwnerRecords(
                    index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder addAllOwnerRecords(
                Iterable<? extends Record> values) {
            // Copies values into ownerRecords_ after copyOnWrite; a null element throws from the
            // library copy.
            copyOnWrite();
            ((RecordPage) instance).addAllOwnerRecords(values);
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder clearOwnerRecords() {
            copyOnWrite();
            ((RecordPage) instance).clearOwnerRecords();
            return this;
        }

        /**
         * <code>repeated Record owner_records = 2;</code>
         */
        public Builder removeOwnerRecords(int index) {
            copyOnWrite();
            ((RecordPage) instance).removeOwnerRecords(index);
            return this;
        }

        /**
         * <code>string next_cursor = 3;</code>
         */
        @Override
        public String getNextCursor() {
            // Getters need no copyOnWrite because they only read the working instance.
            return instance.getNextCursor();
        }

        /**
         * <code>string next_cursor = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNextCursorBytes() {
            return instance.getNextCursorBytes();
        }

        /**
         * <code>string next_cursor = 3;</code>
         */
        public Builder setNextCursor(
                String value) {
            // Null throws NullPointerException from the private setter, after copyOnWrite has
            // already run.
            copyOnWrite();
            ((RecordPage) instance).setNextCursor(value);
            return this;
        }

        /**
         * <code>string next_cursor = 3;</code>
         */
        public Builder clearNextCursor() {
            copyOnWrite();
            ((RecordPage) instance).clearNextCursor();
            return this;
        }

        /**
         * <code>string next_cursor = 3;</code>
         */
        public Builder setNextCursorBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws IllegalArgumentException after copyOnWrite, so the builder
            // keeps its previous cursor value.
            copyOnWrite();
            ((RecordPage) instance).setNextCursorBytes(value);
            return this;
        }

        /**
         * <code>string prev_cursor = 4;</code>
         */
        @Override
        public String getPrevCursor() {
            return instance.getPrevCursor();
        }

        /**
         * <code>string prev_cursor = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPrevCursorBytes() {
            return instance.getPrevCursorBytes();
        }

        /**
         * <code>string prev_cursor = 4;</code>
         */
        public Builder setPrevCursor(
                String value) {
            copyOnWrite();
            ((RecordPage) instance).setPrevCursor(value);
            return this;
        }

        /**
         * <code>string prev_cursor = 4;</code>
         */
        public Builder clearPrevCursor() {
            // Resets field 4 to the default instance's value; the three other fields are left as
            // they are.
            copyOnWrite();
            ((RecordPage) instance).clearPrevCursor();
            return this;
        }

        /**
         * <code>string prev_cursor = 4;</code>
         */
        public Builder setPrevCursorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RecordPage) instance).setPrevCursorBytes(value);
            return this;
        }
    }

    /**
     * The protobuf-lite runtime calls this to get what it needs for this type, rather than using
     * reflection on the class for each operation.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance whose lists are the shared empty ones; the runtime fills it while
                // parsing or copying.
                return new RecordPage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // The runtime pairs the objects array with the info descriptor in order, so each entry
            // must match a field name or its element class.
            case BUILD_MESSAGE_INFO: {
                // The field names must spell the private fields exactly, because the runtime finds
                // them by name; renaming a field without changing this array breaks parsing and
                // serializing.
                Object[] objects = new Object[]{
                        "records_",
                        Record.class,
                        "ownerRecords_",
                        Record.class,
                        "nextCursor_",
                        "prevCursor_",
                };
                String info =
                        "";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the re-read inside the lock keeps two threads from each making one.
                com.google.protobuf.Parser<RecordPage> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordPage.class) {
                        parser = PARSER;
                        // Only the first thread to get the lock creates the parser; a thread that
                        // was waiting finds it set and returns the same object.
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1, meaning initialized, so initialization checks pass without walking
                // any fields.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored, since GET_MEMOIZED_IS_INITIALIZED always answers 1.
                return null;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final RecordPage DEFAULT_INSTANCE;

    static {
        // Runs once at class loading, before any static method here can use DEFAULT_INSTANCE.
        RecordPage defaultInstance = new RecordPage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers this instance with the runtime, so code that only knows the class can still
        // find its default instance.
        GeneratedMessageLite.registerDefaultInstance(
                RecordPage.class, defaultInstance);
    }

    public static RecordPage getDefaultInstance() {
        // Shared and never changed, because all builder writes go to copies made by copyOnWrite.
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the parser made in GET_PARSER is fully visible to other threads that read it
     * without the lock.
     */
    private static volatile com.google.protobuf.Parser<RecordPage> PARSER;

    public static com.google.protobuf.Parser<RecordPage> parser() {
        // Goes through the runtime, which ends up in dynamicMethod's GET_PARSER case, so every
        // caller gets the one shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
