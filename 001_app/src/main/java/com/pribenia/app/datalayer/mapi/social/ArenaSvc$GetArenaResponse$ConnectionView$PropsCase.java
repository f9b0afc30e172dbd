/*
 * Names which variant field of a connection view is set, keyed by field number, with 0 meaning
 * none.
 */
package com.pribenia.app.datalayer.mapi.social;

public enum ArenaSvc$GetArenaResponse$ConnectionView$PropsCase {
    DEFAULT_PROPS(3),
    ZERO_STATE_PROPS(4),
    PROPS_NOT_SET(0);
    private final int value;

    private ArenaSvc$GetArenaResponse$ConnectionView$PropsCase(int value) {
        this.value = value;
    }

}
