/*
 * The choices for an automatic action, with NONE standing for no choice.
 */
package com.pribenia.games.poker.core.widgets.playTray.autoAction;

public enum AutoActionTray$AutoAction {
    NONE, FOLD, CHECK_FOLD, CHECK, CALL
}
