/*
 * Three kinds of entry in a help menu panel: format, game and rules.
 */
package com.pribenia.games.poker.core.widgets.helpMenu;

public enum HelpMenuPanel$HelpMenuItemType {
	FORMAT_HELP,
	GAME_HELP,
	RULES_HELP
}
