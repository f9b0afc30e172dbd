package app.group;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message carrying a group id and the ids of its users.
 */
public final class GroupUsers2 extends
    GeneratedMessageLite<GroupUsers2, GroupUsers2.GroupUsersBuilder> implements
    GroupUsersOrBuilder {
  private GroupUsers2() {
    groupId_ = "";
    userIds_ = emptyProtobufList();
  }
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
    return com.google.protobuf.ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string group_id = 1;</code>
   * @param value The groupId to set.
   */
  private void assignGroupId(
      String value) {
    value.getClass();
  
    groupId_ = value;
  }
  /**
   * <code>string group_id = 1;</code>
   */
  private void clearGroupId() {
    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 1;</code>
   */
  private void assignGroupIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();
    
  }

  public static final int USER_IDS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<String> userIds_;
  /**
   * <code>repeated string user_ids = 2;</code>
   * @return A list containing the userIds.
   */
  @Override
  public List<String>
      getUserIdsList() {
    return userIds_;
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @return The count of userIds.
   */
  @Override
  public int getUserIdsCount() {
    return userIds_.size();
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @param index The index of the element to return.
   * @return The userIds at the given index.
   */
  @Override
  public String getUserIds(int index) {
    return userIds_.get(index);
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the userIds at the given index.
   */
  @Override
  public com.google.protobuf.ByteString
      getUserIdsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        userIds_.get(index));
  }
  private void ensureUserIdsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = userIds_;
    if (!tmp.isModifiable()) {
      userIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @param index The index to set the value at.
   * @param value The userIds to set.
   */
  private void setUserIdAt(
      int index, String value) {
    value.getClass();
  ensureUserIdsMutable();
    userIds_.set(index, value);
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @param value The userIds to add.
   */
  private void appendUserId(
      String value) {
    value.getClass();
  ensureUserIdsMutable();
    userIds_.add(value);
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @param values The userIds to add.
   */
  private void appendAllUserIds(
      Iterable<String> values) {
    ensureUserIdsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, userIds_);
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   */
  private void clearUserIds() {
    userIds_ = emptyProtobufList();
  }
  /**
   * <code>repeated string user_ids = 2;</code>
   * @param value The bytes of the userIds to add.
   */
  private void appendUserIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureUserIdsMutable();
    userIds_.add(value.toStringUtf8());
  }

  public static GroupUsersBuilder newBuilder(){
    return (GroupUsersBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GroupUsersBuilder newBuilder(GroupUsers2 prototype){
    return (GroupUsersBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GroupUsers2 parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupUsers2 parseFrom(ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupUsers2 parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupUsers2 parseFrom(com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupUsers2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GroupUsers2 parseFrom(byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GroupUsers2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupUsers2 parseFrom(InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupUsers2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupUsers2 parseDelimitedFrom(InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GroupUsers2 parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GroupUsers2 parseFrom(com.google.protobuf.CodedInputStream input,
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
        return new GroupUsers2();
      }
      case NEW_BUILDER: {
        return new GroupUsersBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "groupId_",
            "userIds_",
          };
          String info = "";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GroupUsers2> parser = PARSER;
        if (parser == null) {
          synchronized (GroupUsers2.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GroupUsers2>(
                      DEFAULT_INSTANCE);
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

  private static final GroupUsers2 DEFAULT_INSTANCE;

  static {
    GroupUsers2 defaultInstance = new GroupUsers2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GroupUsers2.class, defaultInstance);
  }

  public static GroupUsers2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GroupUsers2> PARSER;

  public static com.google.protobuf.Parser<GroupUsers2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Builder for {@link GroupUsers2}.
   */
  public static final class GroupUsersBuilder extends
      GeneratedMessageLite.Builder<
        GroupUsers2, GroupUsersBuilder> implements
      GroupUsersOrBuilder {
    private GroupUsersBuilder() {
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
    public GroupUsersBuilder setGroupId(
        String value) {
      copyOnWrite();
      ((GroupUsers2) instance)
          .assignGroupId(value);
      return this;
    }
    /**
     * <code>string group_id = 1;</code>
     * @return This builder for chaining.
     */
    public GroupUsersBuilder clearGroupId() {
      copyOnWrite();
      ((GroupUsers2) instance).clearGroupId();
      return this;
    }
    /**
     * <code>string group_id = 1;</code>
     * @param value The groupId to set.
     * @return This builder for chaining.
     */
    public GroupUsersBuilder setGroupIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((GroupUsers2) instance)
          .assignGroupIdBytes(value);
      return this;
    }

    /**
     * <code>repeated string user_ids = 2;</code>
     * @return A list containing the userIds.
     */
    @Override
    public List<String>
        getUserIdsList() {
      return Collections.unmodifiableList(
          ((GroupUsers2) instance).getUserIdsList());
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @return The count of userIds.
     */
    @Override
    public int getUserIdsCount() {
      return instance.getUserIdsCount();
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @param index The index of the element to return.
     * @return The userIds at the given index.
     */
    @Override
    public String getUserIds(int index) {
      return instance.getUserIds(index);
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the userIds at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getUserIdsBytes(int index) {
      return instance.getUserIdsBytes(index);
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @param index The index to set the value at.
     * @param value The userIds to set.
     * @return This builder for chaining.
     */
    public GroupUsersBuilder setUserIds(
        int index, String value) {
      copyOnWrite();
      ((GroupUsers2) instance).setUserIdAt(index, value);
      return this;
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @param value The userIds to add.
     * @return This builder for chaining.
     */
    public GroupUsersBuilder addUserIds(
        String value) {
      copyOnWrite();
      ((GroupUsers2) instance).appendUserId(value);
      return this;
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @param values The userIds to add.
     * @return This builder for chaining.
     */
    public GroupUsersBuilder addAllUserIds(
        Iterable<String> values) {
      copyOnWrite();
      ((GroupUsers2) instance).appendAllUserIds(values);
      return this;
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @return This builder for chaining.
     */
    public GroupUsersBuilder clearUserIds() {
      copyOnWrite();
      ((GroupUsers2) instance).clearUserIds();
      return this;
    }
    /**
     * <code>repeated string user_ids = 2;</code>
     * @param value The bytes of the userIds to add.
     * @return This builder for chaining.
     */
    public GroupUsersBuilder addUserIdsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((GroupUsers2) instance).appendUserIdBytes(value);
      return this;
    }
  }
}
