package com.pribenia.games.poker.core.gameManager;

/**
 * This enum class holds all the different stage of the game.
 */
public enum GameState$StateType {

	/**
	 * This state indicates a new game is about to start.
	 */
	GameStarted,
	/**
	 * This state indicates a new round within the game is about to start.
	 */
	RoundStarted,
	/**
	 * This state indicates a move within the game has been done by a certain user.
	 */
	MoveComplete,
	/**
	 * This state indicates a user's turn has been completed.
	 */
	TurnComplete,
	/**
	 * This state indicates that it is a specific user turn now.
	 */
	NewTurn,
	/**
	 * This state indicates a round within the game has been completely finished.
	 */
	RoundComplete,
	/**
	 * This state indicates the game has been completely finished.
	 */
	GameFinished
}
