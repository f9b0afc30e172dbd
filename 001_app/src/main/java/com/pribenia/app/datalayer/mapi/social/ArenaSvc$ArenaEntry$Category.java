/*
 * Translates between protobuf wire numbers and the category constants of an entry. Each constant
 * keeps its number in value, getNumber returns it, and forNumber plus internalValueMap, which
 * calls forNumber, map numbers back.
 */
package com.pribenia.app.datalayer.mapi.social;

import com.google.protobuf.Internal;

public enum ArenaSvc$ArenaEntry$Category
        implements Internal.EnumLite {
    /**
     * <code>CONNECTION = 0;</code>
     */
    CONNECTION(0),
    /**
     * <code>LIVE_GAME = 1;</code>
     */
    LIVE_GAME(1),
    /**
     * Its -1 is a placeholder: forNumber never yields it, and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CONNECTION = 0;</code>
     */
    public static final int CONNECTION_VALUE = 0;
    /**
     * <code>LIVE_GAME = 1;</code>
     */
    public static final int LIVE_GAME_VALUE = 1;


    @Override
    public final int getNumber() {
        // Refuses the placeholder so -1 can't be sent as a number.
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
    public static ArenaSvc$ArenaEntry$Category forNumber(int value) {
        // forNumber(0) gives CONNECTION and forNumber(1) gives LIVE_GAME; any other number, -1
        // included, gives null rather than UNRECOGNIZED.
        switch (value) {
            case 0:
                return CONNECTION;
            case 1:
                return LIVE_GAME;
            default:
                return null;
        }
    }

    private static final Internal.EnumLiteMap<
            ArenaSvc$ArenaEntry$Category> internalValueMap =
            new Internal.EnumLiteMap<ArenaSvc$ArenaEntry$Category>() {
                @Override
                public ArenaSvc$ArenaEntry$Category findValueByNumber(int number) {
                    return ArenaSvc$ArenaEntry$Category.forNumber(number);
                }
            };

    private final int value;

    ArenaSvc$ArenaEntry$Category(int value) {
        this.value = value;
    }
}
