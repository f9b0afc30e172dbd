package com.synozo.nakama.rtapi;

/**
 * Tells which id field is set. Tags here are 2 and 3, unlike MatchJoin$IdCase, and 0 means neither
 * is set.
 */
public enum MatchmakerMatched$IdCase {
  MATCH_ID(2),
  TOKEN(3),
  ID_NOT_SET(0);
  private final int value;
  private MatchmakerMatched$IdCase(int value) {
    this.value = value;
  }
  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MatchmakerMatched$IdCase valueOf(int value) {
    return forNumber(value);
  }

  /**
   * 1 and every number other than 0, 2 or 3 give null.
   */
  public static MatchmakerMatched$IdCase forNumber(int value) {
    switch (value) {
      case 2: return MATCH_ID;
      case 3: return TOKEN;
      case 0: return ID_NOT_SET;
      default: return null;
    }
  }
  public int getNumber() {
    return this.value;
  }
};
