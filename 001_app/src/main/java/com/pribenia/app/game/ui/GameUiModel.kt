/*
 * Sealed root of the game screen states that LoadingState and ErrorState extend.
 */
package com.pribenia.app.game.ui

sealed class GameUiModel
