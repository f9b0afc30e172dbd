package com.pribenia.games.poker.core.widgets.playTray.autoAction;

/**
 * Enum to store autoAction autoActionButton states
 */
public enum AutoActionButton$State {
    /**
     * Declaration order fixes ordinal(): HIDDEN is 0 and SELECTED is 3.
     */
    HIDDEN, ACTIVE, DISABLED, SELECTED
}
