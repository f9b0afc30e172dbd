/*
 * Maps the five wire numbers 0 to 4 of a protobuf enum to button constants and back. getNumber
 * reads the number passed to each constant's constructor, and forNumber switches on a number to
 * find the constant, which internalValueMap also uses for its lookups.
 */
package com.pribenia.app.datalayer.mapi.search;

import com.google.protobuf.Internal;

public enum SearchSvc$SearchEntry$ButtonType
        implements Internal.EnumLite {
    Unknown(0),
    FriendRequest(1),
    Message(2),
    RequestSent(3),
    RequestAccept(4),
    /**
     * Holds -1 as a placeholder only; no number maps to it and its number can't be read.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int Unknown_VALUE = 0;
    public static final int FriendRequest_VALUE = 1;
    public static final int Message_VALUE = 2;
    public static final int RequestSent_VALUE = 3;
    public static final int RequestAccept_VALUE = 4;


    @Override
    public final int getNumber() {
        // The placeholder -1 is never handed out as a wire number.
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
    public static SearchSvc$SearchEntry$ButtonType forNumber(int value) {
        // Covers exactly 0 to 4; for example forNumber(3) returns RequestSent, while forNumber(5)
        // or a negative number returns null, so a caller that skips the null check will fail on
        // unknown numbers.
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return FriendRequest;
            case 2:
                return Message;
            case 3:
                return RequestSent;
            case 4:
                return RequestAccept;
            default:
                return null;
        }
    }

    private static final Internal.EnumLiteMap<
            SearchSvc$SearchEntry$ButtonType> internalValueMap =
            new Internal.EnumLiteMap<SearchSvc$SearchEntry$ButtonType>() {
                @Override
                public SearchSvc$SearchEntry$ButtonType findValueByNumber(int number) {
                    return SearchSvc$SearchEntry$ButtonType.forNumber(number);
                }
            };

    private final int value;

    SearchSvc$SearchEntry$ButtonType(int value) {
        this.value = value;
    }
}
