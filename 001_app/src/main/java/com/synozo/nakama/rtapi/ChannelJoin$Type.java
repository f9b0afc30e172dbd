/*
 * Maps the kinds of channel join to the integer numbers protobuf uses on the wire, and back.
 * valueOf, the value map and the verifier all delegate to forNumber. Numbers 0 to 3 resolve to a
 * constant and any other number gives null. UNRECOGNIZED carries -1 and has no number that can be
 * written.
 */
package com.synozo.nakama.rtapi;

import com.google.protobuf.Internal;

/**
 * Kind of channel being joined.
 */
public enum ChannelJoin$Type
    implements Internal.EnumLite {
  /**
   * <code>TYPE_UNSPECIFIED = 0;</code>
   */
  TYPE_UNSPECIFIED(0),
  /**
   * <code>ROOM = 1;</code>
   */
  ROOM(1),
  /**
   * <code>DIRECT_MESSAGE = 2;</code>
   */
  DIRECT_MESSAGE(2),
  /**
   * <code>GROUP = 3;</code>
   */
  GROUP(3),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ROOM = 1;</code>
   */
  public static final int ROOM_VALUE = 1;
  /**
   * <code>DIRECT_MESSAGE = 2;</code>
   */
  public static final int DIRECT_MESSAGE_VALUE = 2;
  /**
   * <code>GROUP = 3;</code>
   */
  public static final int GROUP_VALUE = 3;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is no valid wire number, so asking for its number throws
    // instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ChannelJoin$Type valueOf(int value) {
    return forNumber(value);
  }

  public static ChannelJoin$Type forNumber(int value) {
    switch (value) {
      case 0: return TYPE_UNSPECIFIED;
      case 1: return ROOM;
      case 2: return DIRECT_MESSAGE;
      case 3: return GROUP;
      // Unknown numbers give null; for example, forNumber(4) and forNumber(-1) both return null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ChannelJoin$Type>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      ChannelJoin$Type> internalValueMap =
        new Internal.EnumLiteMap<ChannelJoin$Type>() {
          @Override
          public ChannelJoin$Type findValueByNumber(int number) {
            return ChannelJoin$Type.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return TypeVerifier.INSTANCE;
  }

  private static final class TypeVerifier implements
       Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

    @Override
    public boolean isInRange(int number) {
      // In range means forNumber finds a constant: 3 is accepted, while 4 and -1 are rejected, so
      // UNRECOGNIZED never counts as in range.
      return ChannelJoin$Type.forNumber(number) != null;
    }
  };

  /**
   * UNRECOGNIZED holds -1 here, but getNumber never hands that value out.
   */
  private final int value;

  private ChannelJoin$Type(int value) {
    this.value = value;
  }
}
