/*
 * Converts a connection view's type between wire numbers and constants. Each constant stores its
 * number, getNumber returns it, and forNumber maps numbers back, with internalValueMap calling
 * forNumber.
 */
package com.pribenia.app.datalayer.mapi.social;

import com.google.protobuf.Internal;

public enum ArenaSvc$GetArenaResponse$ConnectionView$Type
        implements Internal.EnumLite {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>ZERO_STATE = 1;</code>
     */
    ZERO_STATE(1),
    /**
     * A placeholder with -1: never returned by forNumber and rejected by getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>ZERO_STATE = 1;</code>
     */
    public static final int ZERO_STATE_VALUE = 1;


    @Override
    public final int getNumber() {
        // The placeholder's -1 is never given out as a number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ArenaSvc$GetArenaResponse$ConnectionView$Type forNumber(int value) {
        // Only 0 and 1 are known; forNumber(1) returns ZERO_STATE, and forNumber(2) returns null,
        // so an unhandled null surfaces in the caller.
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return ZERO_STATE;
            default:
                return null;
        }
    }

    private static final Internal.EnumLiteMap<
            ArenaSvc$GetArenaResponse$ConnectionView$Type> internalValueMap =
            new Internal.EnumLiteMap<ArenaSvc$GetArenaResponse$ConnectionView$Type>() {
                @Override
                public ArenaSvc$GetArenaResponse$ConnectionView$Type findValueByNumber(int number) {
                    return ArenaSvc$GetArenaResponse$ConnectionView$Type.forNumber(number);
                }
            };

    private final int value;

    ArenaSvc$GetArenaResponse$ConnectionView$Type(int value) {
        this.value = value;
    }
}
