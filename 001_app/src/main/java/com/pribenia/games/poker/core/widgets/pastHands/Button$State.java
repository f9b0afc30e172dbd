/*
 * Four states a button can be in: active, disabled, touched or hovered.
 */
package com.pribenia.games.poker.core.widgets.pastHands;

enum Button$State {
	ACTIVE, DISABLED, TOUCHED, HOVER
}
