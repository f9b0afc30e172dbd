/*
 * Maps the numbers of a protobuf enum field to Java constants and back. getNumber returns the
 * number each constant was built with, forNumber does the reverse lookup, and internalValueMap
 * passes every lookup to forNumber.
 */
package com.pribenia.app.datalayer.mapi.friend;

import com.google.protobuf.Internal;

public enum FriendsSvc$GetFriendsRequest$Intent
        implements Internal.EnumLite {
    /**
     * <code>PRIVATE_PROFILE = 0;</code>
     */
    PRIVATE_PROFILE(0),
    /**
     * <code>CONNECT = 1;</code>
     */
    CONNECT(1),
    /**
     * Carries -1 only so it has a slot: forNumber never returns it, and getNumber refuses it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PRIVATE_PROFILE = 0;</code>
     */
    public static final int PRIVATE_PROFILE_VALUE = 0;
    /**
     * <code>CONNECT = 1;</code>
     */
    public static final int CONNECT_VALUE = 1;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for one throws instead of returning -1.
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
    public static FriendsSvc$GetFriendsRequest$Intent forNumber(int value) {
        // Any other number, -1 included, gives null; for example forNumber(1) returns CONNECT and
        // forNumber(5) returns null, so callers must check for null.
        switch (value) {
            case 0:
                return PRIVATE_PROFILE;
            case 1:
                return CONNECT;
            default:
                return null;
        }
    }

    private static final Internal.EnumLiteMap<
            FriendsSvc$GetFriendsRequest$Intent> internalValueMap =
            new Internal.EnumLiteMap<
                    FriendsSvc$GetFriendsRequest$Intent>() {
                @Override
                public FriendsSvc$GetFriendsRequest$Intent findValueByNumber(int number) {
                    return FriendsSvc$GetFriendsRequest$Intent.forNumber(number);
                }
            };

    private final int value;

    FriendsSvc$GetFriendsRequest$Intent(int value) {
        this.value = value;
    }
}
