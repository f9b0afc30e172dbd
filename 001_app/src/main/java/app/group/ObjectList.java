/*
 * Holds a repeated list of ObjectItem messages, field number 1, as a protobuf-lite message, and
 * lets callers build, parse and read it. The builder passes each change to a private *Internal
 * method on its own instance after copyOnWrite. Each of those methods that adds, sets or removes
 * calls ensureMutableList first, so a shared unmodifiable list is copied before it is changed.
 * Builder creation and every parse method start from DEFAULT_INSTANCE, which the static block
 * creates and registers. dynamicMethod is the hook through which the protobuf runtime asks for new
 * instances, builders, the field layout and the parser.
 */
package app.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ObjectList extends GeneratedMessageLite<ObjectList, ObjectList.ObjectListBuilder> implements ObjectListOrBuilder {
    private static final ObjectList DEFAULT_INSTANCE;
    public static final int OBJECTS_FIELD_NUMBER = 1;
    /**
     * Created lazily by the GET_PARSER case of dynamicMethod; volatile so that its double-checked
     * locking publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<ObjectList> PARSER;
    /**
     * Starts as the shared empty list. ensureMutableList replaces it with a modifiable copy on the
     * first change, and clearObjectsInternal puts the shared empty list back.
     */
    private com.google.protobuf.Internal.ProtobufList<ObjectItem> objects_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Each mutator calls copyOnWrite first, so the change lands on the builder's own instance and
     * not on a message already returned by build. It then hands off to the matching private method
     * of ObjectList, which does the null check and the list copy.
     */
    public static final class ObjectListBuilder extends GeneratedMessageLite.Builder<ObjectList, ObjectListBuilder> implements ObjectListOrBuilder {
        public ObjectListBuilder addAllObjects(Iterable<? extends ObjectItem> iterable) {
            copyOnWrite();
            ((ObjectList) this.instance).addAllInternal(iterable);
            return this;
        }

        public ObjectListBuilder addObjects(ObjectItem objectItem) {
            copyOnWrite();
            ((ObjectList) this.instance).addInternal(objectItem);
            return this;
        }

        public ObjectListBuilder clearObjects() {
            copyOnWrite();
            ((ObjectList) this.instance).clearObjectsInternal();
            return this;
        }

        @Override
        public List<ObjectItem> getObjectsList() {
            // Wrapped so that callers cannot edit the builder's list directly and skip
            // copyOnWrite.
            return Collections.unmodifiableList(((ObjectList) this.instance).getObjectsList());
        }

        public ObjectListBuilder removeObjects(int index) {
            copyOnWrite();
            ((ObjectList) this.instance).removeInternal(index);
            return this;
        }

        public ObjectListBuilder setObjects(int index, ObjectItem objectItem) {
            copyOnWrite();
            ((ObjectList) this.instance).setInternal(index, objectItem);
            return this;
        }

        private ObjectListBuilder() {
            // Starts from the shared empty default; the first mutation's copyOnWrite gives the
            // builder an instance of its own.
            super(ObjectList.DEFAULT_INSTANCE);
        }

        public ObjectListBuilder addObjects(int index, ObjectItem objectItem) {
            copyOnWrite();
            ((ObjectList) this.instance).addInternal(index, objectItem);
            return this;
        }

        /**
         * The builder is built at call time, so later changes to objectItemBuilder do not reach
         * this list.
         */
        public ObjectListBuilder setObjects(int index, ObjectItem.ObjectItemBuilder objectItemBuilder) {
            copyOnWrite();
            ((ObjectList) this.instance).setInternal(index, objectItemBuilder.build());
            return this;
        }

        public ObjectListBuilder addObjects(ObjectItem.ObjectItemBuilder objectItemBuilder) {
            copyOnWrite();
            ((ObjectList) this.instance).addInternal(objectItemBuilder.build());
            return this;
        }

        public ObjectListBuilder addObjects(int index, ObjectItem.ObjectItemBuilder objectItemBuilder) {
            copyOnWrite();
            ((ObjectList) this.instance).addInternal(index, objectItemBuilder.build());
            return this;
        }

        @Override
        public ObjectItem getObjects(int index) {
            return this.instance.getObjects(index);
        }

        @Override
        public int getObjectsCount() {
            return this.instance.getObjectsCount();
        }
    }

    static {
        // DEFAULT_INSTANCE must be assigned before any builder or parser is made, because both
        // start from it.
        ObjectList objectList = new ObjectList();
        DEFAULT_INSTANCE = objectList;
        GeneratedMessageLite.registerDefaultInstance(ObjectList.class, objectList);
    }

    private ObjectList() {
    }

    private void addAllInternal(Iterable<? extends ObjectItem> iterable) {
        ensureMutableList();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.objects_);
    }

    private void addInternal(int index, ObjectItem objectItem) {
        // getClass() is called only for its NullPointerException, so a null item is rejected
        // before the list is touched.
        objectItem.getClass();
        ensureMutableList();
        // The index must be from 0 to the current size inclusive, or the list throws
        // IndexOutOfBoundsException; items at and after it shift up by one.
        this.objects_.add(index, objectItem);
    }

    private void addInternal(ObjectItem objectItem) {
        objectItem.getClass();
        ensureMutableList();
        this.objects_.add(objectItem);
    }

    /**
     * Example: a new message holds the shared empty list, which is not modifiable, so the first
     * add swaps in a modifiable copy. Later adds see isModifiable return true and reuse that copy.
     */
    private void ensureMutableList() {
        com.google.protobuf.Internal.ProtobufList<ObjectItem> objects = this.objects_;
        if (!objects.isModifiable()) {
            this.objects_ = GeneratedMessageLite.mutableCopy(objects);
        }
    }

    private void removeInternal(int index) {
        ensureMutableList();
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1; later items
        // shift down by one.
        this.objects_.remove(index);
    }

    private void setInternal(int index, ObjectItem objectItem) {
        objectItem.getClass();
        ensureMutableList();
        this.objects_.set(index, objectItem);
    }

    public static ObjectListBuilder newBuilder() {
        // The builder starts empty and copies on its first change, so the shared default itself is
        // never edited.
        return (ObjectListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another can be read from the same stream.
     */
    public static ObjectList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ObjectList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectList();
            case NEW_BUILDER:
                return new ObjectListBuilder();
            case BUILD_MESSAGE_INFO: {
                // Gives the backing field name and its element class, which the runtime uses as
                // the layout for reading and writing the repeated field.
                Object[] objects = {"objects_", ObjectItem.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized read skips the lock once the parser
                // exists, and the second read inside the lock stops two threads from each creating
                // one.
                com.google.protobuf.Parser<ObjectList> parser = PARSER;
                if (parser == null) {
                    synchronized (ObjectList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized every time, and the SET request below is
                // ignored because nothing is cached.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request kind not listed above fails here.
                throw new UnsupportedOperationException();
        }
    }

    public static ObjectListBuilder newBuilder(ObjectList objectList) {
        // The builder starts with the contents of objectList merged onto the default, so it can be
        // edited without changing objectList.
        return (ObjectListBuilder) DEFAULT_INSTANCE.createBuilder(objectList);
    }

    public static ObjectList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ObjectList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ObjectList parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObjectList parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObjectList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObjectList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObjectList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ObjectList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ObjectList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ObjectList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearObjectsInternal() {
        // Swaps in the shared empty list instead of clearing in place, so the old list object is
        // left unchanged. The next add copies it again through ensureMutableList.
        this.objects_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ObjectList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ObjectList> parser() {
        // Returns the same lazily created parser that GET_PARSER hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public ObjectItem getObjects(int index) {
        return this.objects_.get(index);
    }

    @Override
    public int getObjectsCount() {
        return this.objects_.size();
    }

    @Override
    public List<ObjectItem> getObjectsList() {
        // Returns the backing list itself, unwrapped, unlike the builder's getter.
        return this.objects_;
    }

    public ObjectItemOrBuilder getObjectsOrBuilder(int index) {
        // Items are full messages, so each one serves as its own OrBuilder view without
        // conversion.
        return this.objects_.get(index);
    }

    public List<? extends ObjectItemOrBuilder> getObjectsOrBuilderList() {
        return this.objects_;
    }
}
