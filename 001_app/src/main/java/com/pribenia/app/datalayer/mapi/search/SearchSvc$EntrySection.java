/*
 * Converts between the wire numbers of a protobuf enum and its constants. getNumber reads the
 * stored number and forNumber maps a number back, with internalValueMap delegating to forNumber.
 */
package com.pribenia.app.datalayer.mapi.search;

import com.google.protobuf.Internal;

public enum SearchSvc$EntrySection
        implements Internal.EnumLite {
    Unknown(0),
    Home(1),
    /**
     * Has -1 only as a placeholder: forNumber never returns it and getNumber throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int Unknown_VALUE = 0;
    public static final int Home_VALUE = 1;


    @Override
    public final int getNumber() {
        // Throws rather than give out the placeholder -1.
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
    public static SearchSvc$EntrySection forNumber(int value) {
        // forNumber(1) gives Home, and forNumber(2) or forNumber(-1) give null, never
        // UNRECOGNIZED.
        switch (value) {
            case 0:
                return Unknown;
            case 1:
                return Home;
            default:
                return null;
        }
    }

    private static final Internal.EnumLiteMap<
            SearchSvc$EntrySection> internalValueMap =
            new Internal.EnumLiteMap<SearchSvc$EntrySection>() {
                @Override
                public SearchSvc$EntrySection findValueByNumber(int number) {
                    return SearchSvc$EntrySection.forNumber(number);
                }
            };

    private final int value;

    SearchSvc$EntrySection(int value) {
        this.value = value;
    }

}
