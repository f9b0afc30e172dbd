/*
 * GroupId2 is a lite protobuf message holding one string field, group_id, with field number 1.
 * Messages are changed only through GroupIdBuilder: each setter calls copyOnWrite and then a
 * private assign or clear method on the builder's own instance. The static parseFrom and
 * parseDelimitedFrom overloads hand the bytes to GeneratedMessageLite together with
 * DEFAULT_INSTANCE. The protobuf runtime then calls dynamicMethod to create instances and
 * builders, to get the field schema and to get the parser, which is made lazily. DEFAULT_INSTANCE
 * is created and registered in the static initializer, so it exists before any parse or builder
 * call.
 */
package app.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message carrying a single group id.
 */
public final class GroupId2 extends
    GeneratedMessageLite<GroupId2, GroupId2.GroupIdBuilder> implements
    Group2OrBuilder {
  /**
   * Starting groupId_ at the empty literal means a fresh message, including the default instance,
   * returns a non-null string from getGroupId.
   */
  private GroupId2() {
    groupId_ = "";
  }
  /**
   * Must match the tag number used on the wire for group_id.
   */
  public static final int GROUP_ID_FIELD_NUMBER = 1;
  private String groupId_;
  /**
   * <code>string group_id = 1;</code>
   * @return The groupId.
   */
  @Override
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string group_id = 1;</code>
   * @return The bytes for groupId.
   */
  @Override
  public com.google.protobuf.ByteString
      getGroupIdBytes() {
    // Encodes a new ByteString from the string on every call; nothing is cached.
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string group_id = 1;</code>
   * @param value The groupId to set.
   */
  private void assignGroupId(
      String value) {
    // getClass throws NullPointerException for a null argument before the field is touched, so a
    // rejected call leaves the old value in place.
    value.getClass();
  
    groupId_ = value;
  }
  /**
   * <code>string group_id = 1;</code>
   */
  private void clearGroupId() {
    // Resets to the default instance's value, which the private constructor set, rather than to
    // null.
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 1;</code>
   */
  private void assignGroupIdBytes(
      com.google.protobuf.ByteString value) {
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, so groupId_ only ever
    // receives decodable text.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static GroupIdBuilder newBuilder(){
    // The builder starts from the default instance; the prototype overload starts from a copy of
    // the given message's field values.
    return (GroupIdBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GroupIdBuilder newBuilder(GroupId2 prototype){
    return (GroupIdBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GroupId2 parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload throws InvalidProtocolBufferException or IOException on malformed
    // input; the registry variants also resolve extensions.
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupId2 parseFrom(ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupId2 parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupId2 parseFrom(com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupId2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupId2 parseFrom(byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupId2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupId2 parseFrom(InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can be
   * read one after another from a single stream.
   */
  public static GroupId2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupId2 parseDelimitedFrom(InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupId2 parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupId2 parseFrom(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GroupId2();
      }
      case NEW_BUILDER: {
        return new GroupIdBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime binds the schema to the field named in this array by reflection, so
          // renaming groupId_ without updating this string breaks parsing and serialization.
          Object[] objects = new Object[] {
            "groupId_",
          };
          String info = "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is read once into a local variable and checked again
        // under the class lock, so only one parser is created and shared by all threads.
        com.google.protobuf.Parser<GroupId2> parser = PARSER;
        if (parser == null) {
          synchronized (GroupId2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GroupId2>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports the message as always initialized and ignores the set request, as the message
        // has no required fields to check.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any other MethodToInvoke value is rejected.
    throw new UnsupportedOperationException();
  }

  private static final GroupId2 DEFAULT_INSTANCE;

  static {
    // Registration lets the runtime find this default instance from the class when parsing nested
    // or generic messages.
    GroupId2 defaultInstance = new GroupId2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GroupId2.class, defaultInstance);
  }

  public static GroupId2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile is needed so the double-checked lock publishes a fully built parser to other threads.
   */
  private static volatile com.google.protobuf.Parser<GroupId2> PARSER;

  public static com.google.protobuf.Parser<GroupId2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Builder for {@link GroupId2}.
   */
  public static final class GroupIdBuilder extends
      GeneratedMessageLite.Builder<
        GroupId2, GroupIdBuilder> implements
      Group2OrBuilder {
    /**
     * The builder wraps the shared default instance at first; the first copyOnWrite replaces it
     * with a private mutable copy.
     */
    private GroupIdBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string group_id = 1;</code>
     * @return The groupId.
     */
    @Override
    public String getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <code>string group_id = 1;</code>
     * @return The bytes for groupId.
     */
    @Override
    public com.google.protobuf.ByteString
        getGroupIdBytes() {
      return instance.getGroupIdBytes();
    }
    /**
     * <code>string group_id = 1;</code>
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public GroupIdBuilder setGroupId(
        String value) {
      // copyOnWrite must run before the change so the message being mutated is the builder's own
      // copy and not a message that was already built or shared.
      copyOnWrite();
      ((GroupId2) instance)
          .assignGroupId(value);
      return this;
    }
    /**
     * <code>string group_id = 1;</code>
     * @return This builder for chaining.
     */
    public GroupIdBuilder clearGroupId() {
      copyOnWrite();
      ((GroupId2) instance).clearGroupId();
      return this;
    }
    /**
     * <code>string group_id = 1;</code>
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public GroupIdBuilder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((GroupId2) instance)
          .assignGroupIdBytes(value);
      return this;
    }
  }
}
