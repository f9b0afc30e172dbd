/*
 * Two kinds of change a social widget can animate: points or state.
 */
package com.pribenia.games.poker.core.widgets.carouselUI;

enum SocialWidget$AnimationState {
	PointsChanged,
	StateChanged
}
