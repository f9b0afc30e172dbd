/*
 * Presence states a player's social widget can show at the table.
 */
package com.pribenia.games.poker.core.widgets.carouselUI;

public enum SocialWidget$SocialState {
	Connected,
	Disconnected,
	SittingOut,
	Away,
	WaitingForOtherPlayers
}
