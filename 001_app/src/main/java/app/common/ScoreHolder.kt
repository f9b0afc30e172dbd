/*
 * Exposes a read-only integer score and a game-over flag.
 */
package app.common

interface ScoreHolder { val score: Int; val isOver: Boolean }
