package com.synozo.nakama.rtapi;

/**
 * Tells which id field is set: MATCH_ID (1), TOKEN (2), or neither (0).
 */
public enum MatchJoin$IdCase {
  MATCH_ID(1),
  TOKEN(2),
  ID_NOT_SET(0);
  private final int value;
  private MatchJoin$IdCase(int value) {
    this.value = value;
  }
  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static MatchJoin$IdCase valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Any number other than 0, 1 or 2 gives null.
   */
  public static MatchJoin$IdCase forNumber(int value) {
    switch (value) {
      case 1: return MATCH_ID;
      case 2: return TOKEN;
      case 0: return ID_NOT_SET;
      default: return null;
    }
  }
  public int getNumber() {
    return this.value;
  }
};
