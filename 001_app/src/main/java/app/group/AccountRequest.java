/*
 * Holds a protobuf-lite request message with three fields: an Account, a BoolValue flag and a
 * username string. Callers cannot change a built message: the private set, merge and clear methods
 * are called only by the nested Builder, which runs copyOnWrite before each change. Every static
 * parseFrom and parseDelimitedFrom overload decodes through DEFAULT_INSTANCE. dynamicMethod is the
 * hook the protobuf runtime calls to get new instances, builders, the lazily created parser and
 * the field table. The two message fields record presence as non-null, while username uses an
 * empty string when unset.
 */
package app.group;

import com.google.protobuf.GeneratedMessageLite;

public final class AccountRequest extends
GeneratedMessageLite<AccountRequest, AccountRequest.Builder> implements AccountRequestOrBuilder {
  private AccountRequest() {
  }
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; getAccount then returns Account's default instance instead of
   * null, so readers never need a null check.
   */
  private Account account_;
  
  private void clearAccount2() {
    account_ = null;
  }
  

  private void setAccount2(Account value) {
    // Calling getClass on a null argument throws NullPointerException before the field is touched,
    // so null can never be stored.
    value.getClass();
  account_ = value;
    
    }
  

  private void mergeAccount2(Account value) {
    value.getClass();
  // Merges only into a real existing value: fields set in value are layered onto a copy of the
  // current account through a builder. If nothing is set, or only the default instance is held,
  // value simply replaces it.
  if (account_ != null &&
        account_ != Account.getDefaultInstance()) {
      account_ =
        Account.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }
  
  @Override
  public boolean hasAccount() {
    return account_ != null;
  }
  @Override
  public Account getAccount() {
    return account_ == null ? Account.getDefaultInstance() : account_;
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  /**
   * Using the BoolValue wrapper instead of a plain boolean lets hasCreate tell "not sent" apart
   * from an explicit false.
   */
  private com.google.protobuf.BoolValue create_;
  
  private void clearCreate2() {
    create_ = null;
  }
  

  private void setCreate2(com.google.protobuf.BoolValue value) {
    value.getClass();
  create_ = value;
    
    }
  

  private void mergeCreate2(com.google.protobuf.BoolValue value) {
    value.getClass();
  if (create_ != null &&
        create_ != com.google.protobuf.BoolValue.getDefaultInstance()) {
      create_ =
        com.google.protobuf.BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
    
  }
  
  @Override
  public boolean hasCreate() {
    return create_ != null;
  }
  @Override
  public com.google.protobuf.BoolValue getCreate() {
    return create_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : create_;
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  /**
   * Strings have no presence bit here; the empty string is both the initial value and what
   * clearing restores.
   */
  private String username_ = "";
  
  
  private void clearUsername2() {
    
  // The default instance is built with the initializer above, so this resets username to the empty
  // string.
  username_ = getDefaultInstance().getUsername();
    }
  

  private void setUsername2(
      String value) {
    value.getClass();
  
    username_ = value;
    }
  

  private void setUsernameBytes2(
      com.google.protobuf.ByteString value) {
    // Rejects bytes that are not valid UTF-8 by throwing before username_ is assigned, so the
    // field always holds decodable text.
    checkByteStringIsUtf8(value);
    username_ = value.toStringUtf8();
    }
  
  @Override
  public String getUsername() {
    return username_;
  }
  @Override
  public com.google.protobuf.ByteString
      getUsernameBytes() {
    // Encodes a new ByteString from the stored String on every call, so repeated calls repeat the
    // encoding work.
    return com.google.protobuf.ByteString.copyFromUtf8(username_);
  }

  /**
   * Each parseFrom overload hands the input to the runtime with DEFAULT_INSTANCE as the template;
   * malformed input surfaces as InvalidProtocolBufferException or IOException instead of a partial
   * message.
   */
  public static AccountRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AccountRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length prefix and then parses exactly that many bytes,
   * which allows several messages to be read from one stream.
   */
  public static AccountRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AccountRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AccountRequest parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AccountRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the shared default instance; the prototype overload starts from a copy
    // of an existing message's values.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AccountRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype); 
  }

  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatch point the protobuf runtime uses for reflection-free operations; each MethodToInvoke
    // case returns the object the runtime asked for.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AccountRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Lists the backing field names in field-number order (1, 2, 3), which the runtime pairs
          // with the message info to locate each field.
          Object[] objects = new Object[] {
            "account_",
            "create_",
            "username_",
          };
          String info =
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER: the unlocked read covers the common case,
        // and the second read inside the lock keeps two threads from both creating a parser.
        com.google.protobuf.Parser<AccountRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AccountRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AccountRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always answers 1 (initialized), so isInitialized succeeds whatever the field contents; the
      // SET case accordingly stores nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Reached for any method kind not handled above.
    throw new UnsupportedOperationException();
  }


  private static final AccountRequest DEFAULT_INSTANCE;
  static {
    // Registering the default instance lets the runtime find it by class, for example when this
    // message is nested in another and parsed.
    AccountRequest defaultInstance = new AccountRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AccountRequest.class, defaultInstance);
  }

  public static AccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so a parser published inside the synchronized block is fully visible to threads
   * reading it without the lock.
   */
  private static volatile com.google.protobuf.Parser<AccountRequest> PARSER;

  public static com.google.protobuf.Parser<AccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AccountRequest, Builder> implements
      AccountRequestOrBuilder {
    // Construct using app.group.AccountRequest.newBuilder()
    private Builder() {
      // The builder's working instance starts as the default message; copyOnWrite replaces it with
      // a private copy before the first change.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasAccount() {
      // Builder getters read straight from the current working instance, so they reflect every
      // change made so far.
      return instance.hasAccount();
    }
    @Override
    public Account getAccount() {
      return instance.getAccount();
    }
    public Builder setAccount(Account value) {
      // Ensures the builder owns a mutable copy, so messages already returned by build are not
      // altered by this change.
      copyOnWrite();
      instance.setAccount2(value);
      return this;
      }
    public Builder setAccount(
        Account.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built at this point, so later edits to builderForValue do not reach
      // this request.
      instance.setAccount2(builderForValue.build());
      return this;
    }
    public Builder mergeAccount(Account value) {
      copyOnWrite();
      instance.mergeAccount2(value);
      return this;
    }
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount2();
      return this;
    }

    @Override
    public boolean hasCreate() {
      return instance.hasCreate();
    }
    @Override
    public com.google.protobuf.BoolValue getCreate() {
      return instance.getCreate();
    }
    public Builder setCreate(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.setCreate2(value);
      return this;
      }
    public Builder setCreate(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate2(builderForValue.build());
      return this;
    }
    public Builder mergeCreate(com.google.protobuf.BoolValue value) {
      copyOnWrite();
      instance.mergeCreate2(value);
      return this;
    }
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate2();
      return this;
    }

    @Override
    public String getUsername() {
      return instance.getUsername();
    }
    @Override
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername2(value);
      return this;
    }
    public Builder clearUsername() {  copyOnWrite();
      instance.clearUsername2();
      return this;
    }
    public Builder setUsernameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes2(value);
      return this;
    }

  }

}
