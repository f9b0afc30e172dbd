/*
 * Names which single message field of an Envelope is set. Each constant's number is that field's
 * number, and 0 means no field is set. forNumber turns a number back into its constant through a
 * switch that valueOf also uses, and getNumber returns the stored number.
 */
package com.synozo.nakama.rtapi;

public enum Envelope$MessageCase {
  CHANNEL(2),
  CHANNEL_JOIN(3),
  CHANNEL_LEAVE(4),
  CHANNEL_MESSAGE(5),
  CHANNEL_MESSAGE_ACK(6),
  CHANNEL_MESSAGE_SEND(7),
  CHANNEL_MESSAGE_UPDATE(8),
  CHANNEL_MESSAGE_REMOVE(9),
  CHANNEL_PRESENCE_EVENT(10),
  ERROR(11),
  MATCH(12),
  MATCH_CREATE(13),
  MATCH_DATA(14),
  MATCH_DATA_SEND(15),
  MATCH_JOIN(16),
  MATCH_LEAVE(17),
  MATCH_PRESENCE_EVENT(18),
  MATCHMAKER_ADD(19),
  MATCHMAKER_MATCHED(20),
  MATCHMAKER_REMOVE(21),
  MATCHMAKER_TICKET(22),
  NOTIFICATIONS(23),
  RPC(24),
  STATUS(25),
  STATUS_FOLLOW(26),
  STATUS_PRESENCE_EVENT(27),
  STATUS_UNFOLLOW(28),
  STATUS_UPDATE(29),
  STREAM_DATA(30),
  STREAM_PRESENCE_EVENT(31),
  PING(32),
  PONG(33),
  /**
   * Listed last but numbered 0, this is the value for an envelope with no message field set.
   */
  MESSAGE_NOT_SET(0);
  private final int value;
  private Envelope$MessageCase(int value) {
    this.value = value;
  }
  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static Envelope$MessageCase valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number outside the switch gives null. No constant uses 1, and none goes above 33, so
   * forNumber(1) and forNumber(34) both return null.
   */
  public static Envelope$MessageCase forNumber(int value) {
    switch (value) {
      case 2: return CHANNEL;
      case 3: return CHANNEL_JOIN;
      case 4: return CHANNEL_LEAVE;
      case 5: return CHANNEL_MESSAGE;
      case 6: return CHANNEL_MESSAGE_ACK;
      case 7: return CHANNEL_MESSAGE_SEND;
      case 8: return CHANNEL_MESSAGE_UPDATE;
      case 9: return CHANNEL_MESSAGE_REMOVE;
      case 10: return CHANNEL_PRESENCE_EVENT;
      case 11: return ERROR;
      case 12: return MATCH;
      case 13: return MATCH_CREATE;
      case 14: return MATCH_DATA;
      case 15: return MATCH_DATA_SEND;
      case 16: return MATCH_JOIN;
      case 17: return MATCH_LEAVE;
      case 18: return MATCH_PRESENCE_EVENT;
      case 19: return MATCHMAKER_ADD;
      case 20: return MATCHMAKER_MATCHED;
      case 21: return MATCHMAKER_REMOVE;
      case 22: return MATCHMAKER_TICKET;
      case 23: return NOTIFICATIONS;
      case 24: return RPC;
      case 25: return STATUS;
      case 26: return STATUS_FOLLOW;
      case 27: return STATUS_PRESENCE_EVENT;
      case 28: return STATUS_UNFOLLOW;
      case 29: return STATUS_UPDATE;
      case 30: return STREAM_DATA;
      case 31: return STREAM_PRESENCE_EVENT;
      case 32: return PING;
      case 33: return PONG;
      case 0: return MESSAGE_NOT_SET;
      default: return null;
    }
  }
  /**
   * Every constant here has a real number, unlike UNRECOGNIZED in ChannelJoin$Type, so this never
   * throws and returns 0 for MESSAGE_NOT_SET.
   */
  public int getNumber() {
    return this.value;
  }
};
