/*
 * Tip group identifiers with display text; GROUP2's text is DEPENDENT_GROUP, not its constant
 * name.
 */
package com.pribenia.games.poker.core.widgets.tips.controller;

public enum TipManager$GroupName {
    UNKNOWN("Unknown"),
    GROUP1("GROUP1"),
    CF_GROUP("CF_GROUP"),
    GROUP2("DEPENDENT_GROUP");

    private final String groupText;

    private TipManager$GroupName(String s) {
        groupText = s;
    }


}
